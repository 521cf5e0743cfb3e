/*
 * Binds R.layout.include_recycler_view_for_wifi, a ConstraintLayout root with one
 * CustomFontTextView, to a typed field. Both inflate overloads build the view tree and delegate to
 * bind. bind has a single lookup, so its exception can only name tv_wifi_ssid.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class IncludeRecyclerViewForWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView tvWifiSsid;

  private IncludeRecyclerViewForWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView tvWifiSsid) {
    this.rootView = rootView;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned typed as ConstraintLayout, narrowing ViewBinding's View return so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerViewForWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerViewForWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters to the root without attaching it; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.include_recycler_view_for_wifi, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerViewForWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_wifi_ssid;
      CustomFontTextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a ConstraintLayout, for
      // example a view from another layout that also contains tv_wifi_ssid.
      return new IncludeRecyclerViewForWifiBinding((ConstraintLayout) rootView, tvWifiSsid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
