/*
 * Holds typed references to the views of the chromatogram EMG layout: a DoubleEMGView, three
 * EditText and SeekBar pairs for peak area, center and height, and two label TextViews. Callers
 * either call inflate, which builds the layout and passes its root to bind, or call bind on a root
 * they inflated themselves. bind resolves every required child by ID before the private
 * constructor runs, so a returned binding holds no null view. getRoot returns the top-level
 * ConstraintLayout, for example to hand to setContentView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.DoubleEMGView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChromatogramEmgBinding implements ViewBinding {
  /**
   * Not looked up by ID but cast from the view given to bind, so the layout's own root must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoubleEMGView emgView;

  @NonNull
  public final EditText peakAreaEditText;

  @NonNull
  public final SeekBar peakAreaSeekBar;

  @NonNull
  public final EditText peakCenterEditText;

  @NonNull
  public final SeekBar peakCenterSeekBar;

  @NonNull
  public final EditText peakHeightEditText;

  @NonNull
  public final SeekBar peakHeightSeekBar;

  @NonNull
  public final TextView aLabelText;

  @NonNull
  public final TextView hLabelText;

  private ActivityChromatogramEmgBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleEMGView emgView, @NonNull EditText peakAreaEditText,
      @NonNull SeekBar peakAreaSeekBar, @NonNull EditText peakCenterEditText,
      @NonNull SeekBar peakCenterSeekBar, @NonNull EditText peakHeightEditText,
      @NonNull SeekBar peakHeightSeekBar, @NonNull TextView aLabelText,
      @NonNull TextView hLabelText) {
    this.rootView = rootView;
    this.emgView = emgView;
    this.peakAreaEditText = peakAreaEditText;
    this.peakAreaSeekBar = peakAreaSeekBar;
    this.peakCenterEditText = peakCenterEditText;
    this.peakCenterSeekBar = peakCenterSeekBar;
    this.peakHeightEditText = peakHeightEditText;
    this.peakHeightSeekBar = peakHeightSeekBar;
    this.aLabelText = aLabelText;
    this.hLabelText = hLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChromatogramEmgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChromatogramEmgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. parent only supplies layout params here, and attaching is done by addView below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chromatogram_emg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChromatogramEmgBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // The lookups run in a fixed order and break out of this labelled block at the first missing
    // view, skipping the rest and the constructor. For example, if emg_view is found but
    // peak_area_edit_text is not, id stays R.id.peak_area_edit_text and the message ends in
    // id/peak_area_edit_text.
    missingId: {
      id = R.id.emg_view;
      DoubleEMGView emgView = ViewBindings.findChildViewById(rootView, id);
      if (emgView == null) {
        break missingId;
      }

      id = R.id.peak_area_edit_text;
      EditText peakAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (peakAreaEditText == null) {
        break missingId;
      }

      id = R.id.peak_area_seek_bar;
      SeekBar peakAreaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (peakAreaSeekBar == null) {
        break missingId;
      }

      id = R.id.peak_center_edit_text;
      EditText peakCenterEditText = ViewBindings.findChildViewById(rootView, id);
      if (peakCenterEditText == null) {
        break missingId;
      }

      id = R.id.peak_center_seek_bar;
      SeekBar peakCenterSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (peakCenterSeekBar == null) {
        break missingId;
      }

      id = R.id.peak_height_edit_text;
      EditText peakHeightEditText = ViewBindings.findChildViewById(rootView, id);
      if (peakHeightEditText == null) {
        break missingId;
      }

      id = R.id.peak_height_seek_bar;
      SeekBar peakHeightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (peakHeightSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView aLabelText = ViewBindings.findChildViewById(rootView, id);
      if (aLabelText == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView hLabelText = ViewBindings.findChildViewById(rootView, id);
      if (hLabelText == null) {
        break missingId;
      }

      return new ActivityChromatogramEmgBinding((ConstraintLayout) rootView, emgView,
          peakAreaEditText, peakAreaSeekBar, peakCenterEditText, peakCenterSeekBar,
          peakHeightEditText, peakHeightSeekBar, aLabelText, hLabelText);
    }
    // Turns the numeric ID into its package:type/entry resource name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
