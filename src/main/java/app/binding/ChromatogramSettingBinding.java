/*
 * Binds the chromatogram settings screen's view tree to typed fields in one pass. Callers either
 * inflate the layout through one of the inflate overloads, which end in bind, or pass an already
 * inflated root straight to bind. bind resolves every required child by id in a fixed order and
 * wraps the title bar in its own nested binding. Only then does it build the object, so a
 * constructed instance never holds a null field. If any view is missing, no instance is created; a
 * NullPointerException names the first absent id instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

/**
 * 说明：谱图设置
 */
public final class ChromatogramSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editMethanePeakArea;

  @NonNull
  public final ClearEditText editMethaneStandardGasConcentration;

  @NonNull
  public final ClearEditText editPeakArea;

  @NonNull
  public final ClearEditText editStandardGasConcentration;

  /**
   * A nested binding, not a View: bind hands the found title bar view to TitleBarBinding.bind, so
   * the title bar's children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtMethanePeakAreaTip;

  @NonNull
  public final CustomFontTextView txtMethaneStandardGasConcentrationTip;

  @NonNull
  public final CustomFontTextView txtPeakAreaTip;

  @NonNull
  public final CustomFontTextView txtStandardGasConcentrationTip;

  /**
   * Only bind calls this. The arguments are positional and several share a type, so swapping two
   * of them in bind's call would still compile and would bind the wrong views.
   */
  private ChromatogramSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editMethanePeakArea,
      @NonNull ClearEditText editMethaneStandardGasConcentration,
      @NonNull ClearEditText editPeakArea, @NonNull ClearEditText editStandardGasConcentration,
      @NonNull TitleBarBinding titleBar, @NonNull CustomFontTextView txtCancel,
      @NonNull CustomFontTextView txtConfirm, @NonNull CustomFontTextView txtMethanePeakAreaTip,
      @NonNull CustomFontTextView txtMethaneStandardGasConcentrationTip,
      @NonNull CustomFontTextView txtPeakAreaTip,
      @NonNull CustomFontTextView txtStandardGasConcentrationTip) {
    this.rootView = rootView;
    this.editMethanePeakArea = editMethanePeakArea;
    this.editMethaneStandardGasConcentration = editMethaneStandardGasConcentration;
    this.editPeakArea = editPeakArea;
    this.editStandardGasConcentration = editStandardGasConcentration;
    this.titleBar = titleBar;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtMethanePeakAreaTip = txtMethanePeakAreaTip;
    this.txtMethaneStandardGasConcentrationTip = txtMethaneStandardGasConcentrationTip;
    this.txtPeakAreaTip = txtPeakAreaTip;
    this.txtStandardGasConcentrationTip = txtStandardGasConcentrationTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromatogramSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromatogramSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A given parent still lets LayoutInflater build matching layout params, and
    // attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.activity_chromatogram_setting, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromatogramSettingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names exactly the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. The result is cast to the variable's
      // type, so a view under this id of another class throws ClassCastException instead of the
      // missing-id error.
      id = R.id.edit_methane_peak_area;
      ClearEditText editMethanePeakArea = ViewBindings.findChildViewById(rootView, id);
      if (editMethanePeakArea == null) {
        break missingId;
      }

      id = R.id.edit_methane_standard_gas_concentration;
      ClearEditText editMethaneStandardGasConcentration = ViewBindings.findChildViewById(rootView, id);
      if (editMethaneStandardGasConcentration == null) {
        break missingId;
      }

      id = R.id.edit_peak_area;
      ClearEditText editPeakArea = ViewBindings.findChildViewById(rootView, id);
      if (editPeakArea == null) {
        break missingId;
      }

      id = R.id.edit_standard_gas_concentration;
      ClearEditText editStandardGasConcentration = ViewBindings.findChildViewById(rootView, id);
      if (editStandardGasConcentration == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.txt_cancel;
      CustomFontTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_methane_peak_area_tip;
      CustomFontTextView txtMethanePeakAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (txtMethanePeakAreaTip == null) {
        break missingId;
      }

      id = R.id.txt_methane_standard_gas_concentration_tip;
      CustomFontTextView txtMethaneStandardGasConcentrationTip = ViewBindings.findChildViewById(rootView, id);
      if (txtMethaneStandardGasConcentrationTip == null) {
        break missingId;
      }

      id = R.id.txt_peak_area_tip;
      CustomFontTextView txtPeakAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (txtPeakAreaTip == null) {
        break missingId;
      }

      id = R.id.txt_standard_gas_concentration_tip;
      CustomFontTextView txtStandardGasConcentrationTip = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardGasConcentrationTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new ChromatogramSettingBinding((LinearLayout) rootView, editMethanePeakArea,
          editMethaneStandardGasConcentration, editPeakArea, editStandardGasConcentration,
          binding_titleBar, txtCancel, txtConfirm, txtMethanePeakAreaTip,
          txtMethaneStandardGasConcentrationTip, txtPeakAreaTip, txtStandardGasConcentrationTip);
    }
    // Example: if only edit_peak_area is absent, the first two lookups pass and id stays at
    // R.id.edit_peak_area. getResourceName then gives a name ending in id/edit_peak_area, which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
