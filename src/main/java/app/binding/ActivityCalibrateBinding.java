/*
 * Gives typed, non-null references to the views of the activity_calibrate layout, so an activity
 * or fragment can use them without repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which resolves each required id in a fixed order and then calls
 * the private constructor that stores every reference once. Any absent id ends bind with a
 * NullPointerException naming the first missing resource, so a half-filled binding is never
 * returned. The layout's root must be a ConstraintLayout, because bind casts it to that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.wdullaer.materialdatetimepicker.VerticalTextView;

public final class ActivityCalibrateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which ViewBinding callers use to attach or show the
   * whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView btnCalibrate;

  /**
   * The cbName, etConc, etPbe, etPbs, etPbsWidth, etPmp, etPmpWidth and ivZoom groups each hold
   * four views suffixed 0 to 3, so a caller can treat one suffix across the groups as one row of
   * related controls.
   */
  @NonNull
  public final CheckBox cbName0;

  @NonNull
  public final CheckBox cbName1;

  @NonNull
  public final CheckBox cbName2;

  @NonNull
  public final CheckBox cbName3;

  @NonNull
  public final LineChart chart;

  /**
   * The EditText fields give raw view access only; reading, parsing and checking their text is
   * left to the caller.
   */
  @NonNull
  public final EditText etConc0;

  @NonNull
  public final EditText etConc1;

  @NonNull
  public final EditText etConc2;

  @NonNull
  public final EditText etConc3;

  @NonNull
  public final EditText etPbe0;

  @NonNull
  public final EditText etPbe1;

  @NonNull
  public final EditText etPbe2;

  @NonNull
  public final EditText etPbe3;

  @NonNull
  public final EditText etPbs0;

  @NonNull
  public final EditText etPbs1;

  @NonNull
  public final EditText etPbs2;

  @NonNull
  public final EditText etPbs3;

  @NonNull
  public final EditText etPbsWidth0;

  @NonNull
  public final EditText etPbsWidth1;

  @NonNull
  public final EditText etPbsWidth2;

  @NonNull
  public final EditText etPbsWidth3;

  @NonNull
  public final EditText etPmp0;

  @NonNull
  public final EditText etPmp1;

  @NonNull
  public final EditText etPmp2;

  @NonNull
  public final EditText etPmp3;

  @NonNull
  public final EditText etPmpWidth0;

  @NonNull
  public final EditText etPmpWidth1;

  @NonNull
  public final EditText etPmpWidth2;

  @NonNull
  public final EditText etPmpWidth3;

  @NonNull
  public final ImageView ivZoom0;

  @NonNull
  public final ImageView ivZoom1;

  @NonNull
  public final ImageView ivZoom2;

  @NonNull
  public final ImageView ivZoom3;

  /**
   * Both tables are bound as plain containers; their rows are not bound here, so code filling them
   * must add or find children itself.
   */
  @NonNull
  public final TableLayout tableLeft;

  @NonNull
  public final TableLayout tableRight;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvHighlightData;

  @NonNull
  public final CustomFontTextView tvSelectedMeasure;

  @NonNull
  public final TextView tvWifiState;

  @NonNull
  public final TextView tvXUnit;

  /**
   * Typed as the library's VerticalTextView rather than TextView, so callers can use that class's
   * own methods on the left axis label.
   */
  @NonNull
  public final VerticalTextView tvYUnitLeft;

  /**
   * Private, so bind is the only way to build an instance, and each reference it passes has
   * already been checked for null.
   */
  private ActivityCalibrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView btnCalibrate, @NonNull CheckBox cbName0,
      @NonNull CheckBox cbName1, @NonNull CheckBox cbName2, @NonNull CheckBox cbName3,
      @NonNull LineChart chart, @NonNull EditText etConc0, @NonNull EditText etConc1,
      @NonNull EditText etConc2, @NonNull EditText etConc3, @NonNull EditText etPbe0,
      @NonNull EditText etPbe1, @NonNull EditText etPbe2, @NonNull EditText etPbe3,
      @NonNull EditText etPbs0, @NonNull EditText etPbs1, @NonNull EditText etPbs2,
      @NonNull EditText etPbs3, @NonNull EditText etPbsWidth0, @NonNull EditText etPbsWidth1,
      @NonNull EditText etPbsWidth2, @NonNull EditText etPbsWidth3, @NonNull EditText etPmp0,
      @NonNull EditText etPmp1, @NonNull EditText etPmp2, @NonNull EditText etPmp3,
      @NonNull EditText etPmpWidth0, @NonNull EditText etPmpWidth1, @NonNull EditText etPmpWidth2,
      @NonNull EditText etPmpWidth3, @NonNull ImageView ivZoom0, @NonNull ImageView ivZoom1,
      @NonNull ImageView ivZoom2, @NonNull ImageView ivZoom3, @NonNull TableLayout tableLeft,
      @NonNull TableLayout tableRight, @NonNull CustomFontTextView tvDate,
      @NonNull TextView tvDeviceState, @NonNull TextView tvHighlightData,
      @NonNull CustomFontTextView tvSelectedMeasure, @NonNull TextView tvWifiState,
      @NonNull TextView tvXUnit, @NonNull VerticalTextView tvYUnitLeft) {
    // Plain assignment of each argument to its matching final field; nothing is copied or looked
    // up again after construction.
    this.rootView = rootView;
    this.btnCalibrate = btnCalibrate;
    this.cbName0 = cbName0;
    this.cbName1 = cbName1;
    this.cbName2 = cbName2;
    this.cbName3 = cbName3;
    this.chart = chart;
    this.etConc0 = etConc0;
    this.etConc1 = etConc1;
    this.etConc2 = etConc2;
    this.etConc3 = etConc3;
    this.etPbe0 = etPbe0;
    this.etPbe1 = etPbe1;
    this.etPbe2 = etPbe2;
    this.etPbe3 = etPbe3;
    this.etPbs0 = etPbs0;
    this.etPbs1 = etPbs1;
    this.etPbs2 = etPbs2;
    this.etPbs3 = etPbs3;
    this.etPbsWidth0 = etPbsWidth0;
    this.etPbsWidth1 = etPbsWidth1;
    this.etPbsWidth2 = etPbsWidth2;
    this.etPbsWidth3 = etPbsWidth3;
    this.etPmp0 = etPmp0;
    this.etPmp1 = etPmp1;
    this.etPmp2 = etPmp2;
    this.etPmp3 = etPmp3;
    this.etPmpWidth0 = etPmpWidth0;
    this.etPmpWidth1 = etPmpWidth1;
    this.etPmpWidth2 = etPmpWidth2;
    this.etPmpWidth3 = etPmpWidth3;
    this.ivZoom0 = ivZoom0;
    this.ivZoom1 = ivZoom1;
    this.ivZoom2 = ivZoom2;
    this.ivZoom3 = ivZoom3;
    this.tableLeft = tableLeft;
    this.tableRight = tableRight;
    this.tvDate = tvDate;
    this.tvDeviceState = tvDeviceState;
    this.tvHighlightData = tvHighlightData;
    this.tvSelectedMeasure = tvSelectedMeasure;
    this.tvWifiState = tvWifiState;
    this.tvXUnit = tvXUnit;
    this.tvYUnitLeft = tvYUnitLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must place the returned root itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root, not
    // the parent; the parent is still passed so the inflater can build layout params that suit
    // that parent type.
    View root = inflater.inflate(R.layout.activity_calibrate, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before bind is
    // reached.
    if (attachToParent) {
      // Adds the root by hand after inflation, which gives the same result as attaching during
      // inflation while keeping the root in hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below; on
    // success the method returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.btn_calibrate;
      // findChildViewById is generic, so the cast to the declared type happens on assignment; a
      // view that has this id but a different class throws ClassCastException here rather than
      // taking the missing-id path.
      CustomFontTextView btnCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibrate == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are absent, the first in this sequence is
      // the one reported; for example, with both cb_name_2 and tv_date absent, the error names
      // cb_name_2.
      id = R.id.cb_name_0;
      CheckBox cbName0 = ViewBindings.findChildViewById(rootView, id);
      if (cbName0 == null) {
        break missingId;
      }

      id = R.id.cb_name_1;
      CheckBox cbName1 = ViewBindings.findChildViewById(rootView, id);
      if (cbName1 == null) {
        break missingId;
      }

      id = R.id.cb_name_2;
      CheckBox cbName2 = ViewBindings.findChildViewById(rootView, id);
      if (cbName2 == null) {
        break missingId;
      }

      id = R.id.cb_name_3;
      CheckBox cbName3 = ViewBindings.findChildViewById(rootView, id);
      if (cbName3 == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // From here, the four-view groups are looked up one group at a time, suffixes 0 to 3, in the
      // same order as the constructor parameters.
      id = R.id.et_conc_0;
      EditText etConc0 = ViewBindings.findChildViewById(rootView, id);
      if (etConc0 == null) {
        break missingId;
      }

      id = R.id.et_conc_1;
      EditText etConc1 = ViewBindings.findChildViewById(rootView, id);
      if (etConc1 == null) {
        break missingId;
      }

      id = R.id.et_conc_2;
      EditText etConc2 = ViewBindings.findChildViewById(rootView, id);
      if (etConc2 == null) {
        break missingId;
      }

      id = R.id.et_conc_3;
      EditText etConc3 = ViewBindings.findChildViewById(rootView, id);
      if (etConc3 == null) {
        break missingId;
      }

      id = R.id.et_pbe_0;
      EditText etPbe0 = ViewBindings.findChildViewById(rootView, id);
      if (etPbe0 == null) {
        break missingId;
      }

      id = R.id.et_pbe_1;
      EditText etPbe1 = ViewBindings.findChildViewById(rootView, id);
      if (etPbe1 == null) {
        break missingId;
      }

      id = R.id.et_pbe_2;
      EditText etPbe2 = ViewBindings.findChildViewById(rootView, id);
      if (etPbe2 == null) {
        break missingId;
      }

      id = R.id.et_pbe_3;
      EditText etPbe3 = ViewBindings.findChildViewById(rootView, id);
      if (etPbe3 == null) {
        break missingId;
      }

      id = R.id.et_pbs_0;
      EditText etPbs0 = ViewBindings.findChildViewById(rootView, id);
      if (etPbs0 == null) {
        break missingId;
      }

      id = R.id.et_pbs_1;
      EditText etPbs1 = ViewBindings.findChildViewById(rootView, id);
      if (etPbs1 == null) {
        break missingId;
      }

      id = R.id.et_pbs_2;
      EditText etPbs2 = ViewBindings.findChildViewById(rootView, id);
      if (etPbs2 == null) {
        break missingId;
      }

      id = R.id.et_pbs_3;
      EditText etPbs3 = ViewBindings.findChildViewById(rootView, id);
      if (etPbs3 == null) {
        break missingId;
      }

      id = R.id.et_pbs_width_0;
      EditText etPbsWidth0 = ViewBindings.findChildViewById(rootView, id);
      if (etPbsWidth0 == null) {
        break missingId;
      }

      id = R.id.et_pbs_width_1;
      EditText etPbsWidth1 = ViewBindings.findChildViewById(rootView, id);
      if (etPbsWidth1 == null) {
        break missingId;
      }

      id = R.id.et_pbs_width_2;
      EditText etPbsWidth2 = ViewBindings.findChildViewById(rootView, id);
      if (etPbsWidth2 == null) {
        break missingId;
      }

      id = R.id.et_pbs_width_3;
      EditText etPbsWidth3 = ViewBindings.findChildViewById(rootView, id);
      if (etPbsWidth3 == null) {
        break missingId;
      }

      id = R.id.et_pmp_0;
      EditText etPmp0 = ViewBindings.findChildViewById(rootView, id);
      if (etPmp0 == null) {
        break missingId;
      }

      id = R.id.et_pmp_1;
      EditText etPmp1 = ViewBindings.findChildViewById(rootView, id);
      if (etPmp1 == null) {
        break missingId;
      }

      id = R.id.et_pmp_2;
      EditText etPmp2 = ViewBindings.findChildViewById(rootView, id);
      if (etPmp2 == null) {
        break missingId;
      }

      id = R.id.et_pmp_3;
      EditText etPmp3 = ViewBindings.findChildViewById(rootView, id);
      if (etPmp3 == null) {
        break missingId;
      }

      id = R.id.et_pmp_width_0;
      EditText etPmpWidth0 = ViewBindings.findChildViewById(rootView, id);
      if (etPmpWidth0 == null) {
        break missingId;
      }

      id = R.id.et_pmp_width_1;
      EditText etPmpWidth1 = ViewBindings.findChildViewById(rootView, id);
      if (etPmpWidth1 == null) {
        break missingId;
      }

      id = R.id.et_pmp_width_2;
      EditText etPmpWidth2 = ViewBindings.findChildViewById(rootView, id);
      if (etPmpWidth2 == null) {
        break missingId;
      }

      id = R.id.et_pmp_width_3;
      EditText etPmpWidth3 = ViewBindings.findChildViewById(rootView, id);
      if (etPmpWidth3 == null) {
        break missingId;
      }

      // The zoom icons are checked like the inputs; the layout needs all four before any binding
      // is made.
      id = R.id.iv_zoom_0;
      ImageView ivZoom0 = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom0 == null) {
        break missingId;
      }

      id = R.id.iv_zoom_1;
      ImageView ivZoom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom1 == null) {
        break missingId;
      }

      id = R.id.iv_zoom_2;
      ImageView ivZoom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom2 == null) {
        break missingId;
      }

      id = R.id.iv_zoom_3;
      ImageView ivZoom3 = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom3 == null) {
        break missingId;
      }

      // Both tables are required, so a layout variant without one of them fails bind.
      id = R.id.table_left;
      TableLayout tableLeft = ViewBindings.findChildViewById(rootView, id);
      if (tableLeft == null) {
        break missingId;
      }

      id = R.id.table_right;
      TableLayout tableRight = ViewBindings.findChildViewById(rootView, id);
      if (tableRight == null) {
        break missingId;
      }

      // The remaining text views are checked next; after the final check passes, all 43 lookups
      // have succeeded.
      id = R.id.tv_date;
      CustomFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_highlight_data;
      TextView tvHighlightData = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightData == null) {
        break missingId;
      }

      id = R.id.tv_selected_measure;
      CustomFontTextView tvSelectedMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMeasure == null) {
        break missingId;
      }

      id = R.id.tv_wifi_state;
      TextView tvWifiState = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiState == null) {
        break missingId;
      }

      id = R.id.tv_x_unit;
      TextView tvXUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvXUnit == null) {
        break missingId;
      }

      id = R.id.tv_y_unit_left;
      VerticalTextView tvYUnitLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnitLeft == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded and throws ClassCastException if the
      // root is some other ViewGroup. Argument order must match the constructor exactly: most
      // arguments are EditTexts, so swapping two would still compile but would bind the wrong
      // views.
      return new ActivityCalibrateBinding((ConstraintLayout) rootView, btnCalibrate, cbName0,
          cbName1, cbName2, cbName3, chart, etConc0, etConc1, etConc2, etConc3, etPbe0, etPbe1,
          etPbe2, etPbe3, etPbs0, etPbs1, etPbs2, etPbs3, etPbsWidth0, etPbsWidth1, etPbsWidth2,
          etPbsWidth3, etPmp0, etPmp1, etPmp2, etPmp3, etPmpWidth0, etPmpWidth1, etPmpWidth2,
          etPmpWidth3, ivZoom0, ivZoom1, ivZoom2, ivZoom3, tableLeft, tableRight, tvDate,
          tvDeviceState, tvHighlightData, tvSelectedMeasure, tvWifiState, tvXUnit, tvYUnitLeft);
    }
    // Turns the failing numeric id into its full resource name, in the form package:id/entry, so
    // the message names the view that is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose to report a layout that lacks a required view;
    // callers get no null binding or null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
