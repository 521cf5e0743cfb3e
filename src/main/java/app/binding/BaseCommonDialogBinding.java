/*
 * Wraps the views of the base_common_dialog layout so callers reach its cancel, title, message and
 * submit texts and its middle view through typed final fields. Callers either go through an
 * inflate overload, which inflates the layout and hands the root to bind, or pass an already
 * inflated root to bind directly. bind resolves each child id in a fixed order and either returns
 * a complete instance or throws, so no field of a returned binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseCommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child;
   * changing container changes the view getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomFontTextView cancelText;

  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final CustomFontTextView messageText;

  @NonNull
  public final CustomFontTextView submitText;

  @NonNull
  public final View middleView;

  /**
   * Private, so every instance comes from bind after all five children were found.
   */
  private BaseCommonDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CustomFontTextView cancelText, @NonNull CustomFontTextView titleText,
      @NonNull CustomFontTextView messageText, @NonNull CustomFontTextView submitText,
      @NonNull View middleView) {
    this.rootView = rootView;
    this.container = container;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.messageText = messageText;
    this.submitText = submitText;
    this.middleView = middleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params; attaching happens below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCommonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txt_cancel;
      CustomFontTextView cancelText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      CustomFontTextView titleText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_message;
      CustomFontTextView messageText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      CustomFontTextView submitText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      return new BaseCommonDialogBinding((LinearLayout) rootView, container, cancelText, titleText,
          messageText, submitText, middleView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
