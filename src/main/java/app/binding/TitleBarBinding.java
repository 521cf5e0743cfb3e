/*
 * Binds the eq_base_title_bar layout: a RelativeLayout root holding a back ImageButton and three
 * text views. It can be inflated on its own or bound onto a view that is already inflated, as
 * MethodListBinding does for its included bar. bind checks the children in order and exposes the
 * root twice: privately for getRoot and publicly as titleBarLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the container
   * directly.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final CustomFontTextView txtBaseTitle;

  @NonNull
  public final CustomFontTextView txtCloseBtn;

  @NonNull
  public final CustomFontTextView txtRightTitle;

  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout titleBarLayout, @NonNull CustomFontTextView txtBaseTitle,
      @NonNull CustomFontTextView txtCloseBtn, @NonNull CustomFontTextView txtRightTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleBarLayout = titleBarLayout;
    this.txtBaseTitle = txtBaseTitle;
    this.txtCloseBtn = txtCloseBtn;
    this.txtRightTitle = txtRightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the bar's own RelativeLayout root.
    View root = inflater.inflate(R.layout.eq_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it cannot be missing and id is left unchanged. A
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups.
      RelativeLayout titleBarLayout = (RelativeLayout) rootView;

      // id is reassigned first, so if txt_base_title is absent, the message names it rather than
      // btn_back.
      id = R.id.txt_base_title;
      CustomFontTextView txtBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseTitle == null) {
        break missingId;
      }

      id = R.id.txt_close_btn;
      CustomFontTextView txtCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseBtn == null) {
        break missingId;
      }

      id = R.id.txt_right_title;
      CustomFontTextView txtRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRightTitle == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, btnBack, titleBarLayout, txtBaseTitle,
          txtCloseBtn, txtRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
