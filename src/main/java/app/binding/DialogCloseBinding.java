/*
 * Binds the close-confirmation dialog layout, inflated from
 * R.layout.dialog_manage_factory_pattern_close, to three typed text views. inflate leads to bind,
 * which looks up the cancel, confirm and top text in that order. It builds the object only if all
 * three are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class DialogCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtTop;

  /**
   * Only bind calls this. txtCancel and txtConfirm share a type, so swapping them at the call
   * would compile and bind each to the other's view.
   */
  private DialogCloseBinding(@NonNull RelativeLayout rootView, @NonNull CustomFontTextView txtCancel,
      @NonNull CustomFontTextView txtConfirm, @NonNull CustomFontTextView txtTop) {
    this.rootView = rootView;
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
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_manage_factory_pattern_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new DialogCloseBinding((RelativeLayout) rootView, txtCancel, txtConfirm, txtTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
