/*
 * Keeps typed references to the views of the printer configuration layout, so callers look each
 * one up only once. Both inflate overloads end in bind. bind walks seven ids in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. The
 * private constructor is reached only when all seven views were found, so bind never returns a
 * partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * Binds R.layout.activity_print, the printer configuration screen of PrintConfigView, rooted at a
 * LinearLayout. titleBar binds the included eq_base_title_bar; futureGenerationsText has the id
 * txt_future_generations that PrintConfigView listens on; the other ids are the field names in
 * snake case.
 */
public final class ActivityPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView closeText;

  /**
   * Three check box ids do not follow the field names: ppmCheckBox is cb_print_unit_text_ppm,
   * mgM3CheckBox is cb_print_unit_text_mg_m3, and mgM3Ch4CheckBox is third_check_box, as the
   * lookups in bind show.
   */
  @NonNull
  public final CheckBox ppmCheckBox;

  @NonNull
  public final CustomFontTextView futureGenerationsText;

  @NonNull
  public final RecyclerView printerList;

  @NonNull
  public final CheckBox mgM3CheckBox;

  @NonNull
  public final CheckBox mgM3Ch4CheckBox;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityPrintBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView closeText,
      @NonNull CheckBox ppmCheckBox,
      @NonNull CustomFontTextView futureGenerationsText,
      @NonNull RecyclerView printerList,
      @NonNull CheckBox mgM3CheckBox,
      @NonNull CheckBox mgM3Ch4CheckBox,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.ppmCheckBox = ppmCheckBox;
    this.futureGenerationsText = futureGenerationsText;
    this.printerList = printerList;
    this.mgM3CheckBox = mgM3CheckBox;
    this.mgM3Ch4CheckBox = mgM3Ch4CheckBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can give the root LayoutParams
    // of the parent's kind. The add happens in the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a break fires it holds the id that was not found.
    // getResourceName then turns that id into the readable name used in the message.
    int id;
    missingId: {
      id = R.id.close_text;
      CustomFontTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.cb_print_unit_text_ppm;
      CheckBox ppmCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ppmCheckBox == null) {
        break missingId;
      }

      id = R.id.txt_future_generations;
      CustomFontTextView futureGenerationsText = ViewBindings.findChildViewById(rootView, id);
      if (futureGenerationsText == null) {
        break missingId;
      }

      id = R.id.printer_list;
      RecyclerView printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.cb_print_unit_text_mg_m3;
      CheckBox mgM3CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mgM3CheckBox == null) {
        break missingId;
      }

      id = R.id.third_check_box;
      CheckBox mgM3Ch4CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mgM3Ch4CheckBox == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The included title bar is found as a plain View and handed to TitleBarBinding.bind. Only
      // after that is the root cast to LinearLayout, so a root of another class fails with
      // ClassCastException once all lookups have passed.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

      return new ActivityPrintBinding((LinearLayout) rootView, closeText, ppmCheckBox,
          futureGenerationsText, printerList, mgM3CheckBox, mgM3Ch4CheckBox, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
