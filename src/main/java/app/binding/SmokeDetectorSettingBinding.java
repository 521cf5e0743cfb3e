/*
 * Gives typed, final access to the views of the smoke detector setting layout: a vertical
 * guideline, an included title bar and four custom-font text views. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up each id in a fixed order. The title bar is
 * first found as a plain view and then wrapped by its own binding. The private constructor runs
 * only after every lookup succeeds, so each field is non-null and stays fixed for the life of the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * View Binding for R.layout.activity_smoke_detector_setting
 */
public final class SmokeDetectorSettingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout to match the layout's root element.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Guideline draws nothing, yet it is still a required view here, so bind fails if
   * guide_vertical_50 is removed from the layout.
   */
  @NonNull
  public final Guideline guideVertical50;

  /**
   * A nested binding for the included title bar, so its children are reached through this object
   * rather than found again.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CustomFontTextView txtChangeConvertedFactor;

  @NonNull
  public final CustomFontTextView txtChangeStandardGasConstantTemperature;

  @NonNull
  public final CustomFontTextView txtConvertedFactor;

  @NonNull
  public final CustomFontTextView txtStandardGasConstantTemperature;

  private SmokeDetectorSettingBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guideVertical50, @NonNull TitleBarBinding titleBar,
      @NonNull CustomFontTextView txtChangeConvertedFactor,
      @NonNull CustomFontTextView txtChangeStandardGasConstantTemperature,
      @NonNull CustomFontTextView txtConvertedFactor,
      @NonNull CustomFontTextView txtStandardGasConstantTemperature) {
    this.root = root;
    this.guideVertical50 = guideVertical50;
    this.titleBar = titleBar;
    this.txtChangeConvertedFactor = txtChangeConvertedFactor;
    this.txtChangeStandardGasConstantTemperature = txtChangeStandardGasConstantTemperature;
    this.txtConvertedFactor = txtConvertedFactor;
    this.txtStandardGasConstantTemperature = txtStandardGasConstantTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmokeDetectorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmokeDetectorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view unattached until the addView below; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smoke_detector_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmokeDetectorSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor order, so when several ids are missing the error names
      // whichever comes first in this sequence.
      id = R.id.guide_vertical_50;
      Guideline guideVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical50 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is searched as a generic View because its concrete type is only handled inside
      // TitleBarBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Each text view below is checked the same way; a null result leaves the block, and later
      // views are not looked up.
      id = R.id.txt_change_converted_factor;
      CustomFontTextView txtChangeConvertedFactor = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeConvertedFactor == null) {
        break missingId;
      }

      id = R.id.txt_change_standard_gas_constant_temperature;
      CustomFontTextView txtChangeStandardGasConstantTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeStandardGasConstantTemperature == null) {
        break missingId;
      }

      id = R.id.txt_converted_factor;
      CustomFontTextView txtConvertedFactor = ViewBindings.findChildViewById(rootView, id);
      if (txtConvertedFactor == null) {
        break missingId;
      }

      id = R.id.txt_standard_gas_constant_temperature;
      CustomFontTextView txtStandardGasConstantTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardGasConstantTemperature == null) {
        break missingId;
      }

      // All six required views were found; the cast requires the root to be a ConstraintLayout.
      return new SmokeDetectorSettingBinding((ConstraintLayout) rootView, guideVertical50,
          binding_titleBar, txtChangeConvertedFactor, txtChangeStandardGasConstantTemperature,
          txtConvertedFactor, txtStandardGasConstantTemperature);
    }
    // Reached only through a break, with id left at the failing lookup; for example, if
    // txt_converted_factor is missing, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
