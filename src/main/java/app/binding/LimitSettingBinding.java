/*
 * Binds activity_limit_setting and keeps its RecyclerView plus a nested TitleBarBinding built from
 * the title_bar view. inflate builds the tree and bind checks ry_data_view, then title_bar. bind
 * throws with the first missing id's resource name when either one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class LimitSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryDataView;

  /**
   * Holds the binding that TitleBarBinding.bind returned for the title_bar view, not the view
   * itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private LimitSettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ryDataView,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.ryDataView = ryDataView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout. A later addView happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_limit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ry_data_view;
      RecyclerView ryDataView = ViewBindings.findChildViewById(rootView, id);
      if (ryDataView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View and then passed to TitleBarBinding.bind, whose exceptions
      // propagate from that call.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Both lookups have passed by now, so a root of a type other than LinearLayout surfaces as
      // ClassCastException here.
      return new LimitSettingBinding((LinearLayout) rootView, ryDataView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
