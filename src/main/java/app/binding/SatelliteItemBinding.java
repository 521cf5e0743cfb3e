/*
 * Gives typed, final access to the six text views of one satellite item row, whose root is a
 * LinearLayout. A row is built by inflating the item layout and passing the root to bind, or by
 * calling bind on an already inflated row. bind checks each required view in order and stops at
 * the first one missing. A successful call fills every field, so callers can set the texts without
 * any null checks.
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

/**
 * View Binding for R.layout.item_satellite
 */
public final class SatelliteItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvAzimuth;

  /**
   * Each of these text views is required; a layout variant without any one of them cannot be
   * bound.
   */
  @NonNull
  public final TextView tvCn0;

  @NonNull
  public final TextView tvElevation;

  @NonNull
  public final TextView tvGnss;

  @NonNull
  public final TextView tvPrn;

  @NonNull
  public final TextView tvUsed;

  private SatelliteItemBinding(@NonNull LinearLayout root, @NonNull TextView tvAzimuth,
      @NonNull TextView tvCn0, @NonNull TextView tvElevation, @NonNull TextView tvGnss,
      @NonNull TextView tvPrn, @NonNull TextView tvUsed) {
    this.root = root;
    this.tvAzimuth = tvAzimuth;
    this.tvCn0 = tvCn0;
    this.tvElevation = tvElevation;
    this.tvGnss = tvGnss;
    this.tvPrn = tvPrn;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SatelliteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from inflate so that attaching happens through addView; callers
    // that attach later pass false, and then a null parent is accepted.
    View root = inflater.inflate(R.layout.item_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor parameter order; when one returns null the block is left
      // and the rest are skipped.
      id = R.id.tv_azimuth;
      TextView tvAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAzimuth == null) {
        break missingId;
      }

      id = R.id.tv_cn0;
      TextView tvCn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCn0 == null) {
        break missingId;
      }

      id = R.id.tv_elevation;
      TextView tvElevation = ViewBindings.findChildViewById(rootView, id);
      if (tvElevation == null) {
        break missingId;
      }

      id = R.id.tv_gnss;
      TextView tvGnss = ViewBindings.findChildViewById(rootView, id);
      if (tvGnss == null) {
        break missingId;
      }

      id = R.id.tv_prn;
      TextView tvPrn = ViewBindings.findChildViewById(rootView, id);
      if (tvPrn == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // Only reached once all six views are found; the root must be a LinearLayout or the cast
      // throws.
      return new SatelliteItemBinding((LinearLayout) rootView, tvAzimuth, tvCn0, tvElevation,
          tvGnss, tvPrn, tvUsed);
    }
    // id is the one that ended the block; for example, a missing tv_gnss after three successful
    // lookups makes the message name tv_gnss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
