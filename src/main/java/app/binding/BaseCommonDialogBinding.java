package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import app.annotations.j0_2;
import app.annotations.k0_2;

import p0.c_2;
import p0.d_2;

/**
 * Binds the common dialog. container is not a separate child but the root itself, so container and
 * the root field refer to the same LinearLayout.
 */
public final class BaseCommonDialogBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final LinearLayout container;

  @j0_2
  public final CustomFontTextView cancelText;

  @j0_2
  public final CustomFontTextView titleText;

  @j0_2
  public final CustomFontTextView messageText;

  @j0_2
  public final CustomFontTextView submitText;

  @j0_2
  public final View middleView;

  private BaseCommonDialogBinding(@j0_2 LinearLayout rootView, @j0_2 LinearLayout container,
      @j0_2 CustomFontTextView cancelText, @j0_2 CustomFontTextView titleText,
      @j0_2 CustomFontTextView messageText, @j0_2 CustomFontTextView submitText,
      @j0_2 View middleView) {
    this.rootView = rootView;
    this.container = container;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.messageText = messageText;
    this.submitText = submitText;
    this.middleView = middleView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static BaseCommonDialogBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is inflated detached
   * and then added with addView.
   */
  @j0_2
  public static BaseCommonDialogBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static BaseCommonDialogBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be the missing view. A root that is
      // not a LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txt_cancel;
      CustomFontTextView cancelText = (CustomFontTextView) d_2.a(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      CustomFontTextView titleText = (CustomFontTextView) d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_message;
      CustomFontTextView messageText = (CustomFontTextView) d_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      CustomFontTextView submitText = (CustomFontTextView) d_2.a(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // view_middle is kept as a plain View, so any view type under that id is accepted.
      id = R.id.view_middle;
      View middleView = d_2.a(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      return new BaseCommonDialogBinding((LinearLayout) rootView, container, cancelText, titleText,
          messageText, submitText, middleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
