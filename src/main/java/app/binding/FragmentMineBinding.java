/*
 * Wraps the views of the mine fragment layout, which the second inflate overload loads from its
 * dark variant. The binding exposes the logo image, the section containers and the text views for
 * the current user, device ID, version, phone, website and terms. inflate builds the layout and
 * hands its root to bind. bind looks up all 23 required children by ID and only then calls the
 * private constructor, so every public field of a returned binding is non-null. getRoot returns
 * the FrameLayout that a fragment would return from onCreateView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, not from an ID lookup, so the layout's root
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayoutCompat bdsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout deviceInfoLayout;

  @NonNull
  public final LinearLayoutCompat logManageLayout;

  @NonNull
  public final LinearLayoutCompat settingLayout;

  @NonNull
  public final LinearLayout userLogoutLayout;

  @NonNull
  public final LinearLayoutCompat userManageLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final RelativeLayout webLayout;

  @NonNull
  public final CustomFontTextView currentUserText;

  @NonNull
  public final CustomFontTextView deviceIdText;

  @NonNull
  public final CustomFontTextView logoutText;

  @NonNull
  public final CustomFontTextView phoneText;

  @NonNull
  public final CustomFontTextView phoneMarkText;

  @NonNull
  public final CustomFontTextView privacyPolicyText;

  @NonNull
  public final CustomFontTextView setDeviceIdText;

  @NonNull
  public final CustomFontTextView termOfServiceText;

  @NonNull
  public final CustomFontTextView versionText;

  @NonNull
  public final CustomFontTextView websiteText;

  @NonNull
  public final CustomFontTextView websiteMarkText;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   * Many parameters share the CustomFontTextView or LinearLayout type, so a swapped argument in
   * bind's call would still compile and silently bind the wrong view. The order here and at the
   * call must match.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView logoImage,
      @NonNull LinearLayoutCompat bdsLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout deviceInfoLayout, @NonNull LinearLayoutCompat logManageLayout,
      @NonNull LinearLayoutCompat settingLayout, @NonNull LinearLayout userLogoutLayout,
      @NonNull LinearLayoutCompat userManageLayout, @NonNull LinearLayout contactLayout,
      @NonNull RelativeLayout phoneLayout, @NonNull LinearLayout termsLayout,
      @NonNull RelativeLayout webLayout, @NonNull CustomFontTextView currentUserText,
      @NonNull CustomFontTextView deviceIdText, @NonNull CustomFontTextView logoutText,
      @NonNull CustomFontTextView phoneText, @NonNull CustomFontTextView phoneMarkText,
      @NonNull CustomFontTextView privacyPolicyText, @NonNull CustomFontTextView setDeviceIdText,
      @NonNull CustomFontTextView termOfServiceText, @NonNull CustomFontTextView versionText,
      @NonNull CustomFontTextView websiteText, @NonNull CustomFontTextView websiteMarkText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.bdsLayout = bdsLayout;
    this.contentLayout = contentLayout;
    this.deviceInfoLayout = deviceInfoLayout;
    this.logManageLayout = logManageLayout;
    this.settingLayout = settingLayout;
    this.userLogoutLayout = userLogoutLayout;
    this.userManageLayout = userManageLayout;
    this.contactLayout = contactLayout;
    this.phoneLayout = phoneLayout;
    this.termsLayout = termsLayout;
    this.webLayout = webLayout;
    this.currentUserText = currentUserText;
    this.deviceIdText = deviceIdText;
    this.logoutText = logoutText;
    this.phoneText = phoneText;
    this.phoneMarkText = phoneMarkText;
    this.privacyPolicyText = privacyPolicyText;
    this.setDeviceIdText = setDeviceIdText;
    this.termOfServiceText = termOfServiceText;
    this.versionText = versionText;
    this.websiteText = websiteText;
    this.websiteMarkText = websiteMarkText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The root's layout params then come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked. With true, the inflater would return
    // the parent, and bind would cast and search the wrong view. Attaching is instead done by
    // addView, which calls a method on parent and so requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_pf550_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Records the ID currently being resolved, so the error path after the block can report which
    // view was absent.
    int id;
    // A missing view at any step jumps past the remaining lookups and the constructor to the throw
    // below. Only the first missing ID is reported, even when several views are absent. For
    // example, if both txt_phone and txt_website are absent, the message names txt_phone, because
    // it is looked up first.
    missingId: {
      id = R.id.img_logo;
      // The lookup's result is cast to the declared local type at this assignment. If a view with
      // this ID is found but has another class, a ClassCastException is thrown here rather than
      // the missing-view error.
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ll_bds;
      LinearLayoutCompat bdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdsLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_log_manage;
      LinearLayoutCompat logManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (logManageLayout == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_logout;
      LinearLayout userLogoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLogoutLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_manage;
      LinearLayoutCompat userManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userManageLayout == null) {
        break missingId;
      }

      id = R.id.llayout_contact;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_phone;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The ID prefix does not decide the type. The view found for rlayout_terms is taken as a
      // LinearLayout, so the layout must declare a LinearLayout or a subclass under this ID.
      id = R.id.rlayout_terms;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.rlayout_web;
      RelativeLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.txt_current_user;
      CustomFontTextView currentUserText = ViewBindings.findChildViewById(rootView, id);
      if (currentUserText == null) {
        break missingId;
      }

      id = R.id.txt_device_id;
      CustomFontTextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      CustomFontTextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      CustomFontTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txt_phone_mark;
      CustomFontTextView phoneMarkText = ViewBindings.findChildViewById(rootView, id);
      if (phoneMarkText == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      CustomFontTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.txt_set_device_id;
      CustomFontTextView setDeviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (setDeviceIdText == null) {
        break missingId;
      }

      id = R.id.txt_term_of_service;
      CustomFontTextView termOfServiceText = ViewBindings.findChildViewById(rootView, id);
      if (termOfServiceText == null) {
        break missingId;
      }

      id = R.id.txt_version;
      CustomFontTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.txt_website;
      CustomFontTextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      id = R.id.txt_website_mark;
      CustomFontTextView websiteMarkText = ViewBindings.findChildViewById(rootView, id);
      if (websiteMarkText == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned views. The root cast is the one step not
      // checked beforehand.
      return new FragmentMineBinding((FrameLayout) rootView, logoImage, bdsLayout, contentLayout,
          deviceInfoLayout, logManageLayout, settingLayout, userLogoutLayout, userManageLayout,
          contactLayout, phoneLayout, termsLayout, webLayout, currentUserText, deviceIdText,
          logoutText, phoneText, phoneMarkText, privacyPolicyText, setDeviceIdText,
          termOfServiceText, versionText, websiteText, websiteMarkText);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
