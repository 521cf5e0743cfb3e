/*
 * Gives typed access to the views of a password dialog layout: an editable field, its container,
 * and cancel, confirm and title texts. inflate builds the layout detached, adds it to the parent
 * only when asked, and passes the root to bind. bind resolves the five required children by id in
 * a fixed order. The first missing one aborts with a NullPointerException carrying its resource
 * name, so a partly filled binding is never returned.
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

public final class ManagePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText passwordEdit;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final CustomFontTextView cancelText;

  @NonNull
  public final CustomFontTextView confirmText;

  @NonNull
  public final CustomFontTextView titleText;

  private ManagePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText passwordEdit, @NonNull LinearLayout passwordLayout,
      @NonNull CustomFontTextView cancelText, @NonNull CustomFontTextView confirmText,
      @NonNull CustomFontTextView titleText) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the root handed to bind is the dialog layout's own
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_manage_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePasswordBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookup order decides which id is reported: if txt_cancel and txt_confirm are both
    // absent, the message names txt_cancel because it is checked first.
    missingId: {
      id = R.id.edit_password;
      ClearEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      CustomFontTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the bound view is the dialog layout's RelativeLayout root, so passing a
      // view of any other type fails here.
      return new ManagePasswordBinding((RelativeLayout) rootView, passwordEdit, passwordLayout,
          cancelText, confirmText, titleText);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as one ending in
    // id/edit_password, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
