/*
 * Holds typed references to the password field, the two LinearLayout rows, the auth-code text and
 * the cancel, confirm and top labels of the dialog_manage_factory_pattern layout, rooted in a
 * RelativeLayout. inflate creates the view tree from the layout, optionally adds it to a parent,
 * and passes the root to bind. bind resolves all seven children by id in declaration order and
 * builds the holder only when every one exists. The first missing id stops the search and is
 * reported in a NullPointerException. The references are fixed at construction and the class keeps
 * no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

public final class ManageFactoryPatternDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText editPassword;

  @NonNull
  public final LinearLayout llAuthCode;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final CustomFontTextView textAuthCode;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtTop;

  private ManageFactoryPatternDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText editPassword, @NonNull LinearLayout llAuthCode,
      @NonNull LinearLayout llPassword, @NonNull CustomFontTextView textAuthCode,
      @NonNull CustomFontTextView txtCancel, @NonNull CustomFontTextView txtConfirm,
      @NonNull CustomFontTextView txtTop) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.llAuthCode = llAuthCode;
    this.llPassword = llPassword;
    this.textAuthCode = textAuthCode;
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
  public static ManageFactoryPatternDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: nothing is attached, and the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageFactoryPatternDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its root, not parent; when
    // attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_manage_factory_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageFactoryPatternDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is set before each search so the exception can name
    // the view that was not found. findChildViewById returns whatever type the call site expects.
    // If the layout holds a different widget class under one of these ids, such as a plain
    // EditText for edit_password, the assignment fails with a ClassCastException instead of the
    // missing-view error.
    missingId: {
      id = R.id.edit_password;
      ClearEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.ll_auth_code;
      LinearLayout llAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (llAuthCode == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.text_auth_code;
      CustomFontTextView textAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (textAuthCode == null) {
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

      // Reached only when all seven views were found. The cast requires the layout's root to be a
      // RelativeLayout; any other root class throws a ClassCastException here.
      return new ManageFactoryPatternDialogBinding((RelativeLayout) rootView, editPassword,
          llAuthCode, llPassword, textAuthCode, txtCancel, txtConfirm, txtTop);
    }
    // Only a break gets here; id still holds the id that failed, which getResourceName renders as
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
