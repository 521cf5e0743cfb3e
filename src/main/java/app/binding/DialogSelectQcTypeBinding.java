/*
 * Gives typed access to the dialog_select_qc_type layout: a radio group, standard-gas and zero-gas
 * radio buttons, and cancel, confirm and top texts under a RelativeLayout root. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent, and end in bind, which
 * also serves a root inflated elsewhere. bind looks up the six children in order and throws
 * NullPointerException naming the first one absent, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectQcTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like the buttons; bind does not check that the two radio buttons sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomFontRadioButton standardGasRadioButton;

  @NonNull
  public final CustomFontRadioButton zeroGasRadioButton;

  @NonNull
  public final CustomFontTextView cancelText;

  @NonNull
  public final CustomFontTextView confirmText;

  @NonNull
  public final CustomFontTextView topText;

  /**
   * Private: instances come only from bind, after every lookup succeeded.
   */
  private DialogSelectQcTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull CustomFontRadioButton standardGasRadioButton,
      @NonNull CustomFontRadioButton zeroGasRadioButton, @NonNull CustomFontTextView cancelText,
      @NonNull CustomFontTextView confirmText, @NonNull CustomFontTextView topText) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.standardGasRadioButton = standardGasRadioButton;
    this.zeroGasRadioButton = zeroGasRadioButton;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectQcTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectQcTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent with a null parent makes
    // the addView below fail.
    View root = inflater.inflate(R.layout.dialog_select_qc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectQcTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the reported id: when several views are missing, only the first in this
      // sequence, starting with radio_group, is named.
      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn_standard_gas;
      CustomFontRadioButton standardGasRadioButton = (CustomFontRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (standardGasRadioButton == null) {
        break missingId;
      }

      id = R.id.rbtn_zero_gas;
      CustomFontRadioButton zeroGasRadioButton = (CustomFontRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zeroGasRadioButton == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      CustomFontTextView cancelText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView confirmText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView topText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another type passes every
      // null check and only then throws ClassCastException.
      return new DialogSelectQcTypeBinding((RelativeLayout) rootView, radioGroup,
          standardGasRadioButton, zeroGasRadioButton, cancelText, confirmText, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
