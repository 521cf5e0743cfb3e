/*
 * Binds the fragment_pyxis layout: a ConstraintLayout root holding four compound checkboxes, a
 * LineChart, Barrier and Flow helpers, and a set of text views for dates, units, realtime values
 * and actions. inflate turns the layout into views, attaches them to a parent only on request, and
 * always hands the root to bind. bind resolves the 23 children one after another in the order of
 * the fields. It constructs the holder only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id not found, so later absent views stay unreported until
 * that one is restored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.wdullaer.materialdatetimepicker.VerticalTextView;

public final class PyxisFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Flow are ConstraintLayout helper views, yet bind treats them like any other child:
   * a layout without barrier_realtime_state or flow_checkbox fails to bind.
   */
  @NonNull
  public final Barrier barrierRealtimeState;

  @NonNull
  public final CheckBox cbBenzene;

  @NonNull
  public final CheckBox cbEthylbenzene;

  @NonNull
  public final CheckBox cbToluene;

  @NonNull
  public final CheckBox cbXylene;

  /**
   * A com.github.mikephil.charting LineChart; it is located by id like the text views, and nothing
   * in this class configures it.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final Flow flowCheckbox;

  @NonNull
  public final CustomFontTextView tvCurrMethod;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvDeviceSwitch;

  @NonNull
  public final TextView tvHighlightData;

  @NonNull
  public final TextView tvLatestMeasureData;

  @NonNull
  public final TextView tvLatestMeasureDataTitle;

  @NonNull
  public final TextView tvLatestMeasureDataUnit;

  @NonNull
  public final CustomFontTextView tvOpenGroupData;

  @NonNull
  public final CustomFontTextView tvRealtimeStatus;

  @NonNull
  public final TextView tvRealtimeTemp;

  @NonNull
  public final CustomFontTextView tvRealtimeTimer;

  @NonNull
  public final CustomFontTextView tvRefresh;

  @NonNull
  public final TextView tvWifiState;

  @NonNull
  public final TextView tvXUnit;

  /**
   * The only field typed as the date-time picker library's VerticalTextView. If the layout
   * declares a different class under tv_y_unit_left, bind fails with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final VerticalTextView tvYUnitLeft;

  @NonNull
  public final CustomFontTextView txtOperation;

  /**
   * Only stores the references; bind is the sole caller and has already checked each one for null.
   */
  private PyxisFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRealtimeState, @NonNull CheckBox cbBenzene,
      @NonNull CheckBox cbEthylbenzene, @NonNull CheckBox cbToluene, @NonNull CheckBox cbXylene,
      @NonNull LineChart chart, @NonNull Flow flowCheckbox, @NonNull CustomFontTextView tvCurrMethod,
      @NonNull CustomFontTextView tvDate, @NonNull CustomFontTextView tvDeviceSwitch,
      @NonNull TextView tvHighlightData, @NonNull TextView tvLatestMeasureData,
      @NonNull TextView tvLatestMeasureDataTitle, @NonNull TextView tvLatestMeasureDataUnit,
      @NonNull CustomFontTextView tvOpenGroupData, @NonNull CustomFontTextView tvRealtimeStatus,
      @NonNull TextView tvRealtimeTemp, @NonNull CustomFontTextView tvRealtimeTimer,
      @NonNull CustomFontTextView tvRefresh, @NonNull TextView tvWifiState,
      @NonNull TextView tvXUnit, @NonNull VerticalTextView tvYUnitLeft,
      @NonNull CustomFontTextView txtOperation) {
    this.rootView = rootView;
    this.barrierRealtimeState = barrierRealtimeState;
    this.cbBenzene = cbBenzene;
    this.cbEthylbenzene = cbEthylbenzene;
    this.cbToluene = cbToluene;
    this.cbXylene = cbXylene;
    this.chart = chart;
    this.flowCheckbox = flowCheckbox;
    this.tvCurrMethod = tvCurrMethod;
    this.tvDate = tvDate;
    this.tvDeviceSwitch = tvDeviceSwitch;
    this.tvHighlightData = tvHighlightData;
    this.tvLatestMeasureData = tvLatestMeasureData;
    this.tvLatestMeasureDataTitle = tvLatestMeasureDataTitle;
    this.tvLatestMeasureDataUnit = tvLatestMeasureDataUnit;
    this.tvOpenGroupData = tvOpenGroupData;
    this.tvRealtimeStatus = tvRealtimeStatus;
    this.tvRealtimeTemp = tvRealtimeTemp;
    this.tvRealtimeTimer = tvRealtimeTimer;
    this.tvRefresh = tvRefresh;
    this.tvWifiState = tvWifiState;
    this.tvXUnit = tvXUnit;
    this.tvYUnitLeft = tvYUnitLeft;
    this.txtOperation = txtOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PyxisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root the caller must place in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PyxisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent.
    // Attachment is then done by the explicit addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pyxis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PyxisFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path below, so the success
    // path needs no flags. id is reassigned before each search, so after a break it still equals
    // the id that was not found.
    missingId: {
      id = R.id.barrier_realtime_state;
      Barrier barrierRealtimeState = ViewBindings.findChildViewById(rootView, id);
      if (barrierRealtimeState == null) {
        break missingId;
      }

      id = R.id.cb_benzene;
      CheckBox cbBenzene = ViewBindings.findChildViewById(rootView, id);
      if (cbBenzene == null) {
        break missingId;
      }

      id = R.id.cb_ethylbenzene;
      CheckBox cbEthylbenzene = ViewBindings.findChildViewById(rootView, id);
      if (cbEthylbenzene == null) {
        break missingId;
      }

      id = R.id.cb_toluene;
      CheckBox cbToluene = ViewBindings.findChildViewById(rootView, id);
      if (cbToluene == null) {
        break missingId;
      }

      id = R.id.cb_xylene;
      CheckBox cbXylene = ViewBindings.findChildViewById(rootView, id);
      if (cbXylene == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both chart and tv_refresh are missing, the
      // block stops here and the message names chart.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.flow_checkbox;
      Flow flowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (flowCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_curr_method;
      CustomFontTextView tvCurrMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrMethod == null) {
        break missingId;
      }

      // Every lookup takes the expected type from its local variable. A widget of another class
      // under one of these ids throws a ClassCastException on assignment, before the null check
      // runs.
      id = R.id.tv_date;
      CustomFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device_switch;
      CustomFontTextView tvDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSwitch == null) {
        break missingId;
      }

      id = R.id.tv_highlight_data;
      TextView tvHighlightData = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightData == null) {
        break missingId;
      }

      id = R.id.tv_latest_measure_data;
      TextView tvLatestMeasureData = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestMeasureData == null) {
        break missingId;
      }

      id = R.id.tv_latest_measure_data_title;
      TextView tvLatestMeasureDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestMeasureDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_latest_measure_data_unit;
      TextView tvLatestMeasureDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestMeasureDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_open_group_data;
      CustomFontTextView tvOpenGroupData = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGroupData == null) {
        break missingId;
      }

      id = R.id.tv_realtime_status;
      CustomFontTextView tvRealtimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_realtime_temp;
      TextView tvRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.tv_realtime_timer;
      CustomFontTextView tvRealtimeTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeTimer == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      CustomFontTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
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

      // Last two lookups; only after txt_operation is found does control reach the constructor
      // call.
      id = R.id.tv_y_unit_left;
      VerticalTextView tvYUnitLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnitLeft == null) {
        break missingId;
      }

      id = R.id.txt_operation;
      CustomFontTextView txtOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtOperation == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast requires the inflated root to
      // be a ConstraintLayout.
      return new PyxisFragmentBinding((ConstraintLayout) rootView, barrierRealtimeState, cbBenzene,
          cbEthylbenzene, cbToluene, cbXylene, chart, flowCheckbox, tvCurrMethod, tvDate,
          tvDeviceSwitch, tvHighlightData, tvLatestMeasureData, tvLatestMeasureDataTitle,
          tvLatestMeasureDataUnit, tvOpenGroupData, tvRealtimeStatus, tvRealtimeTemp,
          tvRealtimeTimer, tvRefresh, tvWifiState, tvXUnit, tvYUnitLeft, txtOperation);
    }
    // Only a break reaches this point; getResourceName turns the stored id into its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
