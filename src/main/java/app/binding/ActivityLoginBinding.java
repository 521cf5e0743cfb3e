/*
 * Gives typed access to the views of the activity_login layout. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by id and returns a
 * holder of final references, or throws naming the first id it could not find. The references are
 * set once in the private constructor; callers reach the root through getRoot and the children
 * through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView btLogin;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so
   * anything done to container acts on the root layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CustomFontTextView tvLoginTitle;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView btLogin, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etUserName,
      @NonNull ImageView imgLogo, @NonNull CustomFontTextView tvLoginTitle) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.container = container;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.imgLogo = imgLogo;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params suited to parent but
    // defers attachment to the check below; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.bt_login;
      CustomFontTextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      // No lookup here: the root view must itself be a ConstraintLayout, or this cast throws
      // ClassCastException before the remaining children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      AppCompatEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      CustomFontTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, container, etPassword,
          etUserName, imgLogo, tvLoginTitle);
    }
    // Reached only through a break, with id still holding the child that was not found, which is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
