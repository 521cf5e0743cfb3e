/*
 * Wraps the views of the activity_mail_setting layout in typed fields, so callers reach them
 * without doing their own lookups. The inflate overloads build the layout and pass its root to
 * bind. A caller that already has a root can call bind directly. bind resolves nine child views in
 * a fixed order and hands them to the private constructor. It either returns a binding with every
 * field set or throws, so no caller ever holds a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMailSettingBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot hands out; it is typed RelativeLayout
   * because bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText authorizationCodeEdit;

  @NonNull
  public final ClearEditText qqMailEdit;

  @NonNull
  public final LinearLayout authorizationCodeLayout;

  /**
   * Held as the nested binding built by TitleBarBinding.bind, not as the bare view found under
   * title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CustomFontTextView authorizationCodeMarkText;

  @NonNull
  public final CustomFontTextView confirmText;

  @NonNull
  public final CustomFontTextView mailSettingText;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final CustomFontTextView qqMarkText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private ActivityMailSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText authorizationCodeEdit, @NonNull ClearEditText qqMailEdit,
      @NonNull LinearLayout authorizationCodeLayout, @NonNull TitleBarBinding titleBar,
      @NonNull CustomFontTextView authorizationCodeMarkText,
      @NonNull CustomFontTextView confirmText, @NonNull CustomFontTextView mailSettingText,
      @NonNull LinearLayout qqLayout, @NonNull CustomFontTextView qqMarkText) {
    this.rootView = rootView;
    this.authorizationCodeEdit = authorizationCodeEdit;
    this.qqMailEdit = qqMailEdit;
    this.authorizationCodeLayout = authorizationCodeLayout;
    this.titleBar = titleBar;
    this.authorizationCodeMarkText = authorizationCodeMarkText;
    this.confirmText = confirmText;
    this.mailSettingText = mailSettingText;
    this.qqLayout = qqLayout;
    this.qqMarkText = qqMarkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout with no container to supply
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here: the parent, when given, only supplies layout parameters,
    // and the check below adds the view. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mail_setting, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves the labeled block through break. Only the path that finds all nine
    // views reaches the return inside it, so falling out of the block always means id holds the
    // missing view's id.
    missingId: {
      id = R.id.edit_authorization_code;
      ClearEditText authorizationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (authorizationCodeEdit == null) {
        break missingId;
      }

      id = R.id.edit_qq_mail;
      ClearEditText qqMailEdit = ViewBindings.findChildViewById(rootView, id);
      if (qqMailEdit == null) {
        break missingId;
      }

      id = R.id.rl_authorization_code;
      LinearLayout authorizationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorizationCodeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped as soon as it is found, before the remaining lookups, so the
      // constructor receives a TitleBarBinding.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.txt_authorization_code_mark;
      CustomFontTextView authorizationCodeMarkText = ViewBindings.findChildViewById(rootView, id);
      if (authorizationCodeMarkText == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txt_mail_setting;
      CustomFontTextView mailSettingText = ViewBindings.findChildViewById(rootView, id);
      if (mailSettingText == null) {
        break missingId;
      }

      id = R.id.txt_qq;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.txt_qq_mark;
      CustomFontTextView qqMarkText = ViewBindings.findChildViewById(rootView, id);
      if (qqMarkText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here even when all children were found.
      return new ActivityMailSettingBinding((RelativeLayout) rootView, authorizationCodeEdit,
          qqMailEdit, authorizationCodeLayout, binding_titleBar, authorizationCodeMarkText,
          confirmText, mailSettingText, qqLayout, qqMarkText);
    }
    // Example: if edit_qq_mail is absent, the first lookup succeeds and the second breaks out with
    // id set to R.id.edit_qq_mail. The message then ends with that resource name, of the form
    // package:id/edit_qq_mail. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
