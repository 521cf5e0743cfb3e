/*
 * Gives typed access to the views of the activity_import_pf300_data layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from that layout and pass it to bind.
 * bind looks up fifteen required children by ID in a fixed order, wraps the title bar child in its
 * own TitleBarBinding, and passes everything to the private constructor. If any lookup fails, bind
 * throws at once and no binding is built, so every public field of a returned instance refers to a
 * found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class ActivityImportPf300DataBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView btnImport;

  @NonNull
  public final CustomFontTextView btnSelectFile;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A nested binding rather than a view: it wraps the title_bar child, so the title bar's own
   * views are reached through this field.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CustomFontTextView txtColumnRawMethane;

  @NonNull
  public final CustomFontTextView txtColumnRawTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView txtColumnUnmethaneMgcM3;

  @NonNull
  public final CustomFontTextView txtFirstTime;

  @NonNull
  public final CustomFontTextView txtFirstTimeMark;

  @NonNull
  public final CustomFontTextView txtSearch;

  @NonNull
  public final CustomFontTextView txtSecondTime;

  @NonNull
  public final CustomFontTextView txtSecondTimeMark;

  @NonNull
  public final CustomFontTextView txtUnit;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor only stores them.
   */
  private ActivityImportPf300DataBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView btnImport, @NonNull CustomFontTextView btnSelectFile,
      @NonNull CheckBox checkbox, @NonNull ImageView imgSecond, @NonNull RecyclerView rvData,
      @NonNull TitleBarBinding titleBar, @NonNull CustomFontTextView txtColumnRawMethane,
      @NonNull CustomFontTextView txtColumnRawTotalHydrocarbon,
      @NonNull CustomFontTextView txtColumnUnmethaneMgcM3,
      @NonNull CustomFontTextView txtFirstTime, @NonNull CustomFontTextView txtFirstTimeMark,
      @NonNull CustomFontTextView txtSearch, @NonNull CustomFontTextView txtSecondTime,
      @NonNull CustomFontTextView txtSecondTimeMark, @NonNull CustomFontTextView txtUnit) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.btnSelectFile = btnSelectFile;
    this.checkbox = checkbox;
    this.imgSecond = imgSecond;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.txtColumnRawMethane = txtColumnRawMethane;
    this.txtColumnRawTotalHydrocarbon = txtColumnRawTotalHydrocarbon;
    this.txtColumnUnmethaneMgcM3 = txtColumnUnmethaneMgcM3;
    this.txtFirstTime = txtFirstTime;
    this.txtFirstTimeMark = txtFirstTimeMark;
    this.txtSearch = txtSearch;
    this.txtSecondTime = txtSecondTime;
    this.txtSecondTimeMark = txtSecondTimeMark;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportPf300DataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportPf300DataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build the root's layout parameters
    // for that parent without adding it. The add is done by hand just below, so bind still
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_import_pf300_data, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from this layout whose root is a LinearLayout; otherwise the cast at
   * the return throws ClassCastException. Children are searched among rootView's descendants, not
   * rootView itself.
   */
  @NonNull
  public static ActivityImportPf300DataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported below.
    int id;
    // id is set before each lookup, so a break out of this block leaves id naming the child that
    // was not found. For example, if only txt_unit is absent, the first fourteen lookups succeed
    // and the exception names txt_unit. If several children are absent, only the first in this
    // order is reported.
    missingId: {
      id = R.id.btn_import;
      CustomFontTextView btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_select_file;
      CustomFontTextView btnSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFile == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is typed only through its wrapper; the null check has
      // to come first, since the wrap on the next step needs the found view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.txt_column_raw_methane;
      CustomFontTextView txtColumnRawMethane = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnRawMethane == null) {
        break missingId;
      }

      id = R.id.txt_column_raw_total_hydrocarbon;
      CustomFontTextView txtColumnRawTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnRawTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.txt_column_unmethane_mgc_m3;
      CustomFontTextView txtColumnUnmethaneMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnUnmethaneMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_first_time;
      CustomFontTextView txtFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTime == null) {
        break missingId;
      }

      id = R.id.txt_first_time_mark;
      CustomFontTextView txtFirstTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTimeMark == null) {
        break missingId;
      }

      id = R.id.txt_search;
      CustomFontTextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_second_time;
      CustomFontTextView txtSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTime == null) {
        break missingId;
      }

      id = R.id.txt_second_time_mark;
      CustomFontTextView txtSecondTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTimeMark == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      CustomFontTextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded.
      return new ActivityImportPf300DataBinding((LinearLayout) rootView, btnImport, btnSelectFile,
          checkbox, imgSecond, rvData, binding_titleBar, txtColumnRawMethane,
          txtColumnRawTotalHydrocarbon, txtColumnUnmethaneMgcM3, txtFirstTime, txtFirstTimeMark,
          txtSearch, txtSecondTime, txtSecondTimeMark, txtUnit);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so the message says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
