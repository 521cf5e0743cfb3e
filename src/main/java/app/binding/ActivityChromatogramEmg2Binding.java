/*
 * Wraps the view tree of R.layout.activity_chromatogram_emg2 and holds typed references to its
 * LineChart and CustomFontTextView children. Both inflate overloads end in bind, which looks up
 * each required child by id and builds an instance only when every lookup succeeds, so a returned
 * instance never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityChromatogramEmg2Binding implements ViewBinding {
  /**
   * getRoot returns this view typed as LinearLayout; bind casts the given root to that type, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final CustomFontTextView tvGenerateImage;

  private ActivityChromatogramEmg2Binding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull CustomFontTextView tvGenerateImage) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvGenerateImage = tvGenerateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChromatogramEmg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChromatogramEmg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent,
    // while the next step decides whether to attach it.
    View root = inflater.inflate(R.layout.activity_chromatogram_emg2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChromatogramEmg2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_generate_image;
      CustomFontTextView tvGenerateImage = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateImage == null) {
        break missingId;
      }

      return new ActivityChromatogramEmg2Binding((LinearLayout) rootView, lineChart,
          tvGenerateImage);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
