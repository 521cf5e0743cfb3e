/*
 * Binds the activity_encry_setting layout. inflate builds it, and bind collects a LinearLayout
 * row, an included title bar and a ToggleButton by id, throwing if any is absent. Inside bind the
 * title bar view is wrapped in its own TitleBarBinding, so callers reach its children through that
 * nested binding and not through the raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class EncrySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llPyxisDisplayUnit;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ToggleButton toggleButton;

  private EncrySettingBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llPyxisDisplayUnit, @NonNull TitleBarBinding titleBar,
      @NonNull ToggleButton toggleButton) {
    this.root = root;
    this.llPyxisDisplayUnit = llPyxisDisplayUnit;
    this.titleBar = titleBar;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EncrySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncrySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the explicit addView below does the attaching, so
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_encry_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncrySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_pyxis_display_unit;
      LinearLayout llPyxisDisplayUnit = ViewBindings.findChildViewById(rootView, id);
      if (llPyxisDisplayUnit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding built next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before the toggle lookup, so this nested bind runs even when toggle_button later
      // turns out to be missing.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.toggle_button;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new EncrySettingBinding((LinearLayout) rootView, llPyxisDisplayUnit, binding_titleBar,
          toggleButton);
    }
    // Reached only through a break, so id always holds the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
