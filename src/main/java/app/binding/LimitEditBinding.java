/*
 * Holds references to the views of activity_limit_edit: four ClearEditText fields, nine
 * CustomFontTextViews, six LinearLayouts, three RadioButtons, a RadioGroup and a nested
 * TitleBarBinding. inflate builds the view tree and passes its root to bind, which checks each of
 * the twenty-four ids in a fixed order. The title_bar step differs from the rest: the view found
 * there is handed to TitleBarBinding.bind, and the field keeps that binding instead of the raw
 * view. Any missing id stops the pass with an exception naming it, so a returned instance always
 * has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

/**
 * The private constructor leaves bind as the only way in, so every public field here is non-null
 * once an instance exists.
 */
public final class LimitEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editDistrict;

  @NonNull
  public final ClearEditText editLimitMethane;

  @NonNull
  public final ClearEditText editLimitTotalHydrocarbon;

  @NonNull
  public final ClearEditText editLimitUnMethane;

  /**
   * Declared as CustomFontTextView, not as ClearEditText like the other edit-prefixed fields, so
   * code using it must go through the CustomFontTextView type.
   */
  @NonNull
  public final CustomFontTextView editProvinceCity;

  @NonNull
  public final LinearLayout llAnalysisMode;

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

  @NonNull
  public final RadioButton rbMethane;

  @NonNull
  public final RadioButton rbTotalHydrocarbon;

  @NonNull
  public final RadioButton rbUnMethane;

  /**
   * bind finds this group by id separately from the three RadioButtons. It checks only that each
   * view exists, not how they are nested.
   */
  @NonNull
  public final RadioGroup rgAnalyseMode;

  /**
   * Holds the result of TitleBarBinding.bind applied to the view with id title_bar, rather than
   * that view itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CustomFontTextView txtAnalyseModeLabel;

  @NonNull
  public final CustomFontTextView txtCancel;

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
  public final CustomFontTextView txtProvinceCity;

  /**
   * Takes its twenty-five arguments in the same order as the fields are declared. Many parameters
   * share a type, so a swapped argument in bind would still compile and quietly bind the wrong
   * view.
   */
  private LimitEditBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText editDistrict,
      @NonNull ClearEditText editLimitMethane, @NonNull ClearEditText editLimitTotalHydrocarbon,
      @NonNull ClearEditText editLimitUnMethane, @NonNull CustomFontTextView editProvinceCity,
      @NonNull LinearLayout llAnalysisMode, @NonNull LinearLayout llDistrict,
      @NonNull LinearLayout llLimitMethane, @NonNull LinearLayout llLimitTotalHydrocarbon,
      @NonNull LinearLayout llProvinceCity, @NonNull LinearLayout llUnMethane,
      @NonNull RadioButton rbMethane, @NonNull RadioButton rbTotalHydrocarbon,
      @NonNull RadioButton rbUnMethane, @NonNull RadioGroup rgAnalyseMode,
      @NonNull TitleBarBinding titleBar, @NonNull CustomFontTextView txtAnalyseModeLabel,
      @NonNull CustomFontTextView txtCancel, @NonNull CustomFontTextView txtConfirm,
      @NonNull CustomFontTextView txtDistrict, @NonNull CustomFontTextView txtLimitMethane,
      @NonNull CustomFontTextView txtLimitTotalHydrocarbon,
      @NonNull CustomFontTextView txtLimitUnMethane, @NonNull CustomFontTextView txtProvinceCity) {
    this.rootView = rootView;
    this.editDistrict = editDistrict;
    this.editLimitMethane = editLimitMethane;
    this.editLimitTotalHydrocarbon = editLimitTotalHydrocarbon;
    this.editLimitUnMethane = editLimitUnMethane;
    this.editProvinceCity = editProvinceCity;
    this.llAnalysisMode = llAnalysisMode;
    this.llDistrict = llDistrict;
    this.llLimitMethane = llLimitMethane;
    this.llLimitTotalHydrocarbon = llLimitTotalHydrocarbon;
    this.llProvinceCity = llProvinceCity;
    this.llUnMethane = llUnMethane;
    this.rbMethane = rbMethane;
    this.rbTotalHydrocarbon = rbTotalHydrocarbon;
    this.rbUnMethane = rbUnMethane;
    this.rgAnalyseMode = rgAnalyseMode;
    this.titleBar = titleBar;
    this.txtAnalyseModeLabel = txtAnalyseModeLabel;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtDistrict = txtDistrict;
    this.txtLimitMethane = txtLimitMethane;
    this.txtLimitTotalHydrocarbon = txtLimitTotalHydrocarbon;
    this.txtLimitUnMethane = txtLimitUnMethane;
    this.txtProvinceCity = txtProvinceCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given LayoutParams from a container, so
   * callers such as an activity setting its content view get a free-standing tree.
   */
  @NonNull
  public static LimitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent,
    // since bind needs the root to search and cast.
    View root = inflater.inflate(R.layout.activity_limit_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call fails on a null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked from edit_district through txt_province_city in declaration order. If both
    // rb_methane and txt_cancel are missing, for example, the block exits at rb_methane with id
    // set to it, and that is the name reported.
    missingId: {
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

      id = R.id.edit_province_city;
      CustomFontTextView editProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (editProvinceCity == null) {
        break missingId;
      }

      id = R.id.ll_analysis_mode;
      LinearLayout llAnalysisMode = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisMode == null) {
        break missingId;
      }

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

      id = R.id.rb_methane;
      RadioButton rbMethane = ViewBindings.findChildViewById(rootView, id);
      if (rbMethane == null) {
        break missingId;
      }

      id = R.id.rb_total_hydrocarbon;
      RadioButton rbTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (rbTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.rb_un_methane;
      RadioButton rbUnMethane = ViewBindings.findChildViewById(rootView, id);
      if (rbUnMethane == null) {
        break missingId;
      }

      id = R.id.rg_analyse_mode;
      RadioGroup rgAnalyseMode = ViewBindings.findChildViewById(rootView, id);
      if (rgAnalyseMode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because its children are resolved by the nested binding on the
      // next line rather than here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This call runs before the remaining ids are checked, so any exception it throws propagates
      // from here, ahead of any missing-view error for txt_analyse_mode_label or later ids.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.txt_analyse_mode_label;
      CustomFontTextView txtAnalyseModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalyseModeLabel == null) {
        break missingId;
      }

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

      id = R.id.txt_province_city;
      CustomFontTextView txtProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (txtProvinceCity == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new LimitEditBinding((LinearLayout) rootView, editDistrict, editLimitMethane,
          editLimitTotalHydrocarbon, editLimitUnMethane, editProvinceCity, llAnalysisMode,
          llDistrict, llLimitMethane, llLimitTotalHydrocarbon, llProvinceCity, llUnMethane,
          rbMethane, rbTotalHydrocarbon, rbUnMethane, rgAnalyseMode, binding_titleBar,
          txtAnalyseModeLabel, txtCancel, txtConfirm, txtDistrict, txtLimitMethane,
          txtLimitTotalHydrocarbon, txtLimitUnMethane, txtProvinceCity);
    }
    // Maps the last assigned id to its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
