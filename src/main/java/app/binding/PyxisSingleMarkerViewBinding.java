/*
 * Binds R.layout.pyxis_single_marker_view, a RelativeLayout root with two TextView children, to
 * typed fields. Both inflate forms end in bind, which checks tv_measure_value before tv_pid_value
 * and throws naming whichever is missing first. If both are absent, the message names
 * tv_measure_value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class PyxisSingleMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMeasureValue;

  @NonNull
  public final TextView tvPidValue;

  private PyxisSingleMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMeasureValue, @NonNull TextView tvPidValue) {
    this.rootView = rootView;
    this.tvMeasureValue = tvMeasureValue;
    this.tvPidValue = tvPidValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned typed as RelativeLayout, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static PyxisSingleMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PyxisSingleMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for the root's layout parameters; attaching is left to the following
    // step.
    View root = inflater.inflate(R.layout.pyxis_single_marker_view, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PyxisSingleMarkerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_measure_value;
      TextView tvMeasureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureValue == null) {
        break missingId;
      }

      id = R.id.tv_pid_value;
      TextView tvPidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPidValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a RelativeLayout root.
      return new PyxisSingleMarkerViewBinding((RelativeLayout) rootView, tvMeasureValue,
          tvPidValue);
    }
    // getResourceName turns the id saved before the failed lookup into its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
