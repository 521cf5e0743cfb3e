/*
 * Binds the activity_setting_basic_info layout: a LinearLayout root, a nested title bar, and text
 * views for the name, place and user values, their change actions, and an init confirm and
 * warning. inflate builds the view tree from the layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the children by id in field order. The title bar view is
 * wrapped in its own TitleBarBinding before the remaining lookups run. If any view is missing,
 * bind throws a NullPointerException naming the first absent id, and the holder's references never
 * change once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class SettingBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, so callers reach the title bar's children through
   * titleBar's own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CustomFontTextView tvInitConfirm;

  @NonNull
  public final TextView tvInitSettingWarning;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvPlace;

  @NonNull
  public final CustomFontTextView tvUser;

  @NonNull
  public final CustomFontTextView txtChangeName;

  @NonNull
  public final CustomFontTextView txtChangePlace;

  @NonNull
  public final CustomFontTextView txtChangeUser;

  private SettingBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull CustomFontTextView tvInitConfirm, @NonNull TextView tvInitSettingWarning,
      @NonNull CustomFontTextView tvName, @NonNull CustomFontTextView tvPlace,
      @NonNull CustomFontTextView tvUser, @NonNull CustomFontTextView txtChangeName,
      @NonNull CustomFontTextView txtChangePlace, @NonNull CustomFontTextView txtChangeUser) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvInitConfirm = tvInitConfirm;
    this.tvInitSettingWarning = tvInitSettingWarning;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvUser = tvUser;
    this.txtChangeName = txtChangeName;
    this.txtChangePlace = txtChangePlace;
    this.txtChangeUser = txtChangeUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_setting_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it names the first view not found, and the
    // message reports that one even if later views are also missing.
    missingId: {
      id = R.id.title_bar;
      // The title bar is fetched as a plain View because it is handed to TitleBarBinding.bind
      // instead of being stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the other lookups. If this call throws, the checks for tv_init_confirm and the
      // later views are never reached, and that call's exception propagates instead of the one
      // below.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_init_confirm;
      CustomFontTextView tvInitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvInitConfirm == null) {
        break missingId;
      }

      // Each lookup's expected type comes from its local variable. A different widget class under
      // the same id throws a ClassCastException before the null check.
      id = R.id.tv_init_setting_warning;
      TextView tvInitSettingWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvInitSettingWarning == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      CustomFontTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_user;
      CustomFontTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.txt_change_name;
      CustomFontTextView txtChangeName = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeName == null) {
        break missingId;
      }

      id = R.id.txt_change_place;
      CustomFontTextView txtChangePlace = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePlace == null) {
        break missingId;
      }

      id = R.id.txt_change_user;
      CustomFontTextView txtChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUser == null) {
        break missingId;
      }

      // Reached only when the title bar and all eight text views were found. The cast requires the
      // inflated root to be a LinearLayout.
      return new SettingBasicInfoBinding((LinearLayout) rootView, binding_titleBar, tvInitConfirm,
          tvInitSettingWarning, tvName, tvPlace, tvUser, txtChangeName, txtChangePlace,
          txtChangeUser);
    }
    // Only a break gets here; getResourceName renders the failing id as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
