/*
 * Binds the views of dialog_setting_data: a password field, its container row, and four text
 * views, all under a RelativeLayout root. inflate creates the tree and passes its root to bind.
 * bind searches the root's descendants for each id and builds the holder only when all six are
 * present. Otherwise it throws a NullPointerException that carries the resource name of the first
 * id it missed. The fields are final and public, so callers read the views directly after one
 * successful bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSettingDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText editPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtTop;

  private DialogSettingDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText editPassword, @NonNull LinearLayout llPassword,
      @NonNull CustomFontTextView tvName, @NonNull CustomFontTextView txtCancel,
      @NonNull CustomFontTextView txtConfirm, @NonNull CustomFontTextView txtTop) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.llPassword = llPassword;
    this.tvName = tvName;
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
  public static DialogSettingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added with
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_setting_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingDataBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Lookups run in declaration order and the labeled block exits on the first null, so later ids
    // are not searched once one is missing.
    missingId: {
      id = R.id.edit_password;
      ClearEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root is not searched for; it must itself be a RelativeLayout, or this cast throws
      // ClassCastException after every child was found.
      return new DialogSettingDataBinding((RelativeLayout) rootView, editPassword, llPassword,
          tvName, txtCancel, txtConfirm, txtTop);
    }
    // Only reachable by a break, so id holds the failed child, whose resource name makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
