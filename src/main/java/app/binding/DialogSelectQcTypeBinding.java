package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;

import app.annotations.j0_2;
import app.annotations.k0_2;

import p0.c_2;
import p0.d_2;

/**
 * Binds the QC type dialog: a radio group with standard-gas and zero-gas buttons, plus cancel,
 * confirm and top labels. All of them are required.
 */
public final class DialogSelectQcTypeBinding implements c_2 {
  @j0_2
  private final RelativeLayout rootView;

  @j0_2
  public final RadioGroup radioGroup;

  @j0_2
  public final CustomFontRadioButton standardGasRadioButton;

  @j0_2
  public final CustomFontRadioButton zeroGasRadioButton;

  @j0_2
  public final CustomFontTextView cancelText;

  @j0_2
  public final CustomFontTextView confirmText;

  @j0_2
  public final CustomFontTextView topText;

  private DialogSelectQcTypeBinding(@j0_2 RelativeLayout rootView,
      @j0_2 RadioGroup radioGroup, @j0_2 CustomFontRadioButton standardGasRadioButton,
      @j0_2 CustomFontRadioButton zeroGasRadioButton, @j0_2 CustomFontTextView cancelText,
      @j0_2 CustomFontTextView confirmText, @j0_2 CustomFontTextView topText) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.standardGasRadioButton = standardGasRadioButton;
    this.zeroGasRadioButton = zeroGasRadioButton;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.topText = topText;
  }

  @Override
  @j0_2
  public RelativeLayout a() {
    return rootView;
  }

  @j0_2
  public static DialogSelectQcTypeBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when asked. attachToParent true with a
   * null parent throws on addView.
   */
  @j0_2
  public static DialogSelectQcTypeBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_qc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static DialogSelectQcTypeBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The radio group is checked first, then the two buttons, then the labels. The first null
    // stops the checks, so this order decides the id that is reported.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) d_2.a(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn_standard_gas;
      CustomFontRadioButton standardGasRadioButton = (CustomFontRadioButton) d_2.a(rootView, id);
      if (standardGasRadioButton == null) {
        break missingId;
      }

      id = R.id.rbtn_zero_gas;
      CustomFontRadioButton zeroGasRadioButton = (CustomFontRadioButton) d_2.a(rootView, id);
      if (zeroGasRadioButton == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      CustomFontTextView cancelText = (CustomFontTextView) d_2.a(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView confirmText = (CustomFontTextView) d_2.a(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView topText = (CustomFontTextView) d_2.a(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new DialogSelectQcTypeBinding((RelativeLayout) rootView, radioGroup,
          standardGasRadioButton, zeroGasRadioButton, cancelText, confirmText, topText);
    }
    // The message is built from the resource name of the failed id, e.g. "Missing required view
    // with ID: ...:id/rbtn_zero_gas".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
