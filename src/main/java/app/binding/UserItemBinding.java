/*
 * Gives typed, final access to the five required views of one user list item, whose root is a
 * ConstraintLayout. An inflate overload builds the tree and passes its root to bind, or bind is
 * called on an existing item view. bind resolves each id in order and calls the private
 * constructor only when all are present. Otherwise it throws, naming the first missing id, so
 * callers never get an instance with a null view field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * View Binding for R.layout.item_user_item
 */
public final class UserItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Required like the other views; this binding does not control whether the tag is shown.
   */
  @NonNull
  public final CustomFontTextView txtAdminTag;

  @NonNull
  public final CustomFontTextView txtUserAlter;

  @NonNull
  public final CustomFontTextView txtUserDelete;

  @NonNull
  public final CustomFontTextView txtUserName;

  private UserItemBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llUserInfo,
      @NonNull CustomFontTextView txtAdminTag, @NonNull CustomFontTextView txtUserAlter,
      @NonNull CustomFontTextView txtUserDelete, @NonNull CustomFontTextView txtUserName) {
    this.root = root;
    this.llUserInfo = llUserInfo;
    this.txtAdminTag = txtAdminTag;
    this.txtUserAlter = txtUserAlter;
    this.txtUserDelete = txtUserDelete;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; a view made this way gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself; the addView below attaches instead, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order matches the constructor parameters; the first null leaves the block with
      // id still set.
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.txt_admin_tag;
      CustomFontTextView txtAdminTag = ViewBindings.findChildViewById(rootView, id);
      if (txtAdminTag == null) {
        break missingId;
      }

      id = R.id.txt_user_alter;
      CustomFontTextView txtUserAlter = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAlter == null) {
        break missingId;
      }

      id = R.id.txt_user_delete;
      CustomFontTextView txtUserDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtUserDelete == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      CustomFontTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // All five views were found; the cast assumes the item layout's root is a ConstraintLayout.
      return new UserItemBinding((ConstraintLayout) rootView, llUserInfo, txtAdminTag,
          txtUserAlter, txtUserDelete, txtUserName);
    }
    // For example, if ll_user_info is present but txt_admin_tag is not, id still holds
    // txt_admin_tag and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
