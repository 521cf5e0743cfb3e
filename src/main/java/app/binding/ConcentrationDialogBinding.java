/*
 * Inflates the dialog_select_converted_concentration layout, or wraps an already inflated copy,
 * and exposes its radio group, three custom-font radio buttons and three custom-font text views as
 * final fields. Both inflate overloads pass through bind, which resolves every child by id before
 * the private constructor runs, so an instance never holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;

public final class ConcentrationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomFontRadioButton radioButton1;

  @NonNull
  public final CustomFontRadioButton radioButton3Dot5;

  @NonNull
  public final CustomFontRadioButton radioButton9;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtTop;

  /**
   * Private so every instance comes from bind after all seven lookups have succeeded; it only
   * stores the references.
   */
  private ConcentrationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull CustomFontRadioButton radioButton1,
      @NonNull CustomFontRadioButton radioButton3Dot5, @NonNull CustomFontRadioButton radioButton9,
      @NonNull CustomFontTextView txtCancel, @NonNull CustomFontTextView txtConfirm,
      @NonNull CustomFontTextView txtTop) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioButton1 = radioButton1;
    this.radioButton3Dot5 = radioButton3Dot5;
    this.radioButton9 = radioButton9;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcentrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcentrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_select_converted_concentration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcentrationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are absent
      // the exception names the earliest: if rbtn_1 and txt_top are both missing, id still holds
      // rbtn_1 at the break.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn_1;
      CustomFontRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rbtn_3_dot_5;
      CustomFontRadioButton radioButton3Dot5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3Dot5 == null) {
        break missingId;
      }

      id = R.id.rbtn_9;
      CustomFontRadioButton radioButton9 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton9 == null) {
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

      id = R.id.txt_top;
      CustomFontTextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other view type fails
      // here with a ClassCastException, not the missing-view error.
      return new ConcentrationDialogBinding((RelativeLayout) rootView, radioGroup, radioButton1,
          radioButton3Dot5, radioButton9, txtCancel, txtConfirm, txtTop);
    }
    // Reached only through a break, with id holding the lookup that returned null; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
