/*
 * Binds R.layout.dialog_limit_edit, whose root is a RelativeLayout, to eighteen typed child
 * references: four ClearEditText inputs, five LinearLayout containers and nine CustomFontTextView
 * views. Callers either inflate the layout through this class or pass an existing root to bind.
 * Both paths go through bind, which resolves the ids in field order and throws on the first one
 * missing. A returned instance therefore never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

public final class DialogLimitEditBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, narrowing ViewBinding's View return so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each ClearEditText field is checked only for presence by id; bind reads no text and sets no
   * value.
   */
  @NonNull
  public final ClearEditText editDistrict;

  @NonNull
  public final ClearEditText editLimitMethane;

  @NonNull
  public final ClearEditText editLimitTotalHydrocarbon;

  @NonNull
  public final ClearEditText editLimitUnMethane;

  /**
   * Declared and looked up as CustomFontTextView, unlike the four ClearEditText fields that share
   * its edit prefix.
   */
  @NonNull
  public final CustomFontTextView editProvinceCity;

  /**
   * Each ll field is a LinearLayout found under its own id, independent of the edit and txt
   * fields; bind does not check which views sit inside it.
   */
  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llLimitMethane;

  @NonNull
  public final LinearLayout llLimitTotalHydrocarbon;

  @NonNull
  public final LinearLayout llProvinceCity;

  @NonNull
  public final LinearLayout llUnMethane;

  /**
   * Like every other field, final and set once in the constructor, so these references stay fixed
   * for the binding's life.
   */
  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtDistrict;

  @NonNull
  public final CustomFontTextView txtLimitMethane;

  @NonNull
  public final CustomFontTextView txtLimitTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView txtLimitUnMethane;

  @NonNull
  public final CustomFontTextView txtPrint;

  @NonNull
  public final CustomFontTextView txtProvinceCity;

  @NonNull
  public final CustomFontTextView txtTop;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * argument has been found.
   */
  private DialogLimitEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText editDistrict, @NonNull ClearEditText editLimitMethane,
      @NonNull ClearEditText editLimitTotalHydrocarbon,
      @NonNull ClearEditText editLimitUnMethane,
      @NonNull CustomFontTextView editProvinceCity, @NonNull LinearLayout llDistrict,
      @NonNull LinearLayout llLimitMethane, @NonNull LinearLayout llLimitTotalHydrocarbon,
      @NonNull LinearLayout llProvinceCity, @NonNull LinearLayout llUnMethane,
      @NonNull CustomFontTextView txtConfirm, @NonNull CustomFontTextView txtDistrict,
      @NonNull CustomFontTextView txtLimitMethane,
      @NonNull CustomFontTextView txtLimitTotalHydrocarbon,
      @NonNull CustomFontTextView txtLimitUnMethane, @NonNull CustomFontTextView txtPrint,
      @NonNull CustomFontTextView txtProvinceCity, @NonNull CustomFontTextView txtTop) {
    this.rootView = rootView;
    this.editDistrict = editDistrict;
    this.editLimitMethane = editLimitMethane;
    this.editLimitTotalHydrocarbon = editLimitTotalHydrocarbon;
    this.editLimitUnMethane = editLimitUnMethane;
    this.editProvinceCity = editProvinceCity;
    this.llDistrict = llDistrict;
    this.llLimitMethane = llLimitMethane;
    this.llLimitTotalHydrocarbon = llLimitTotalHydrocarbon;
    this.llProvinceCity = llProvinceCity;
    this.llUnMethane = llUnMethane;
    this.txtConfirm = txtConfirm;
    this.txtDistrict = txtDistrict;
    this.txtLimitMethane = txtLimitMethane;
    this.txtLimitTotalHydrocarbon = txtLimitTotalHydrocarbon;
    this.txtLimitUnMethane = txtLimitUnMethane;
    this.txtPrint = txtPrint;
    this.txtProvinceCity = txtProvinceCity;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static DialogLimitEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached;
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root even though attach is false here; attaching
    // is handled by the next step.
    View root = inflater.inflate(R.layout.dialog_limit_edit, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view tree inflated elsewhere; it does no inflation and requires
   * rootView to be a RelativeLayout holding all eighteen ids.
   */
  @NonNull
  public static DialogLimitEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; if both edit_district and ll_district are missing, for
      // example, the exception names edit_district because it is checked first.
      id = R.id.edit_district;
      ClearEditText editDistrict = ViewBindings.findChildViewById(rootView, id);
      if (editDistrict == null) {
        break missingId;
      }

      id = R.id.edit_limit_methane;
      ClearEditText editLimitMethane = ViewBindings.findChildViewById(rootView, id);
      if (editLimitMethane == null) {
        break missingId;
      }

      id = R.id.edit_limit_total_hydrocarbon;
      ClearEditText editLimitTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (editLimitTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.edit_limit_un_methane;
      ClearEditText editLimitUnMethane = ViewBindings.findChildViewById(rootView, id);
      if (editLimitUnMethane == null) {
        break missingId;
      }

      // findChildViewById is generic over the result type, so a view of another class under this
      // id makes the assignment throw ClassCastException rather than reach the missing-id message.
      id = R.id.edit_province_city;
      CustomFontTextView editProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (editProvinceCity == null) {
        break missingId;
      }

      // From here the five LinearLayout containers are checked before any txt view, so a missing
      // container is reported ahead of a missing label.
      id = R.id.ll_district;
      LinearLayout llDistrict = ViewBindings.findChildViewById(rootView, id);
      if (llDistrict == null) {
        break missingId;
      }

      id = R.id.ll_limit_methane;
      LinearLayout llLimitMethane = ViewBindings.findChildViewById(rootView, id);
      if (llLimitMethane == null) {
        break missingId;
      }

      id = R.id.ll_limit_total_hydrocarbon;
      LinearLayout llLimitTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (llLimitTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.ll_province_city;
      LinearLayout llProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceCity == null) {
        break missingId;
      }

      id = R.id.ll_un_methane;
      LinearLayout llUnMethane = ViewBindings.findChildViewById(rootView, id);
      if (llUnMethane == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_district;
      CustomFontTextView txtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txt_limit_methane;
      CustomFontTextView txtLimitMethane = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitMethane == null) {
        break missingId;
      }

      id = R.id.txt_limit_total_hydrocarbon;
      CustomFontTextView txtLimitTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.txt_limit_un_methane;
      CustomFontTextView txtLimitUnMethane = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitUnMethane == null) {
        break missingId;
      }

      id = R.id.txt_print;
      CustomFontTextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.txt_province_city;
      CustomFontTextView txtProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (txtProvinceCity == null) {
        break missingId;
      }

      // txtTop is the last lookup; passing it means all eighteen references are non-null.
      id = R.id.txt_top;
      CustomFontTextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root class throws
      // ClassCastException here even when every id was found.
      return new DialogLimitEditBinding((RelativeLayout) rootView, editDistrict, editLimitMethane,
          editLimitTotalHydrocarbon, editLimitUnMethane, editProvinceCity, llDistrict,
          llLimitMethane, llLimitTotalHydrocarbon, llProvinceCity, llUnMethane, txtConfirm,
          txtDistrict, txtLimitMethane, txtLimitTotalHydrocarbon, txtLimitUnMethane, txtPrint,
          txtProvinceCity, txtTop);
    }
    // getResourceName maps the id saved before the failed lookup to its package-qualified name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
