/*
 * Binds the layout R.layout.fragment_pyxis_dark to 31 typed fields. These cover a PyxisLineChart,
 * four FrameLayouts, value and unit text views for benzene, toluene, ethylbenzene and xylene,
 * several bar containers, and status, date, timer and axis-unit labels. Callers inflate through
 * one of the inflate overloads or pass an existing root to bind. bind resolves each child by id in
 * a fixed order and constructs the object only when all are present, so no field of a built
 * instance is null. A missing child stops the lookups at that point and raises a
 * NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.PyxisLineChart;

import com.android.commonweight.CustomFontTextView;

public final class PyxisFragmentBinding2 implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout; bind casts whatever root it is given to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.chart. The class declared in the layout must match PyxisLineChart, or the
   * inferred cast in bind fails.
   */
  @NonNull
  public final PyxisLineChart chart;

  /**
   * Bound from fl_benzene, and likewise fl_ethylbenzene, fl_toluene and fl_xylene below; each is
   * found anywhere beneath the root, not only among its direct children.
   */
  @NonNull
  public final FrameLayout flBenzene;

  @NonNull
  public final FrameLayout flEthylbenzene;

  @NonNull
  public final FrameLayout flToluene;

  @NonNull
  public final FrameLayout flXylene;

  /**
   * Bound from R.id.ll_2nd_bar, so the field name and the id differ; search the layout for that
   * id, not for the field name.
   */
  @NonNull
  public final LinearLayoutCompat llSecondBar;

  /**
   * Typed ConstraintLayout despite its name, so only ConstraintLayout members are available
   * through this field.
   */
  @NonNull
  public final ConstraintLayout llDataBar;

  @NonNull
  public final LinearLayout llLatestDataTitle;

  @NonNull
  public final LinearLayoutCompat llTopBar;

  /**
   * The value view is a plain TextView while its unit label is a CustomFontTextView. The same
   * split holds for toluene, ethylbenzene and xylene, so value and unit views never share a type.
   */
  @NonNull
  public final TextView tvBenzene;

  @NonNull
  public final CustomFontTextView tvBenzeneUnit;

  @NonNull
  public final CustomFontTextView tvCurrMethod;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvDeviceSwitch;

  @NonNull
  public final TextView tvEthylbenzene;

  @NonNull
  public final CustomFontTextView tvEthylbenzeneUnit;

  @NonNull
  public final TextView tvLatestDate;

  @NonNull
  public final TextView tvLatestMeasureData;

  @NonNull
  public final TextView tvLatestMeasureDataTitle;

  @NonNull
  public final TextView tvLatestTime;

  @NonNull
  public final TextView tvRealtimeTemp;

  @NonNull
  public final CustomFontTextView tvRealtimeTimer;

  @NonNull
  public final CustomFontTextView tvRefresh;

  @NonNull
  public final TextView tvToluene;

  @NonNull
  public final CustomFontTextView tvTolueneUnit;

  @NonNull
  public final TextView tvWifiState;

  @NonNull
  public final TextView tvXUnit;

  @NonNull
  public final TextView tvXylene;

  @NonNull
  public final CustomFontTextView tvXyleneUnit;

  @NonNull
  public final TextView tvYUnitLeft;

  @NonNull
  public final CustomFontTextView txtOperation;

  /**
   * Only bind calls this. Its 32 parameters are positional and most are TextView or
   * CustomFontTextView, so reordering this list or bind's argument list without the other still
   * compiles and binds labels to the wrong views.
   */
  private PyxisFragmentBinding2(@NonNull ConstraintLayout rootView, @NonNull PyxisLineChart chart,
      @NonNull FrameLayout flBenzene, @NonNull FrameLayout flEthylbenzene,
      @NonNull FrameLayout flToluene, @NonNull FrameLayout flXylene,
      @NonNull LinearLayoutCompat llSecondBar, @NonNull ConstraintLayout llDataBar,
      @NonNull LinearLayout llLatestDataTitle, @NonNull LinearLayoutCompat llTopBar,
      @NonNull TextView tvBenzene, @NonNull CustomFontTextView tvBenzeneUnit,
      @NonNull CustomFontTextView tvCurrMethod, @NonNull CustomFontTextView tvDate,
      @NonNull CustomFontTextView tvDeviceSwitch, @NonNull TextView tvEthylbenzene,
      @NonNull CustomFontTextView tvEthylbenzeneUnit, @NonNull TextView tvLatestDate,
      @NonNull TextView tvLatestMeasureData, @NonNull TextView tvLatestMeasureDataTitle,
      @NonNull TextView tvLatestTime, @NonNull TextView tvRealtimeTemp,
      @NonNull CustomFontTextView tvRealtimeTimer, @NonNull CustomFontTextView tvRefresh,
      @NonNull TextView tvToluene, @NonNull CustomFontTextView tvTolueneUnit,
      @NonNull TextView tvWifiState, @NonNull TextView tvXUnit, @NonNull TextView tvXylene,
      @NonNull CustomFontTextView tvXyleneUnit, @NonNull TextView tvYUnitLeft,
      @NonNull CustomFontTextView txtOperation) {
    this.rootView = rootView;
    this.chart = chart;
    this.flBenzene = flBenzene;
    this.flEthylbenzene = flEthylbenzene;
    this.flToluene = flToluene;
    this.flXylene = flXylene;
    this.llSecondBar = llSecondBar;
    this.llDataBar = llDataBar;
    this.llLatestDataTitle = llLatestDataTitle;
    this.llTopBar = llTopBar;
    this.tvBenzene = tvBenzene;
    this.tvBenzeneUnit = tvBenzeneUnit;
    this.tvCurrMethod = tvCurrMethod;
    this.tvDate = tvDate;
    this.tvDeviceSwitch = tvDeviceSwitch;
    this.tvEthylbenzene = tvEthylbenzene;
    this.tvEthylbenzeneUnit = tvEthylbenzeneUnit;
    this.tvLatestDate = tvLatestDate;
    this.tvLatestMeasureData = tvLatestMeasureData;
    this.tvLatestMeasureDataTitle = tvLatestMeasureDataTitle;
    this.tvLatestTime = tvLatestTime;
    this.tvRealtimeTemp = tvRealtimeTemp;
    this.tvRealtimeTimer = tvRealtimeTimer;
    this.tvRefresh = tvRefresh;
    this.tvToluene = tvToluene;
    this.tvTolueneUnit = tvTolueneUnit;
    this.tvWifiState = tvWifiState;
    this.tvXUnit = tvXUnit;
    this.tvXylene = tvXylene;
    this.tvXyleneUnit = tvXyleneUnit;
    this.tvYUnitLeft = tvYUnitLeft;
    this.txtOperation = txtOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PyxisFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root from the layout file's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PyxisFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own
    // ConstraintLayout rather than parent. That keeps bind's root cast valid, and adding to the
    // parent is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_pyxis_dark, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PyxisFragmentBinding2 bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      // Lookups go top to bottom in this order and the first miss ends them, so with two views
      // absent only the earlier one is reported. Each result is cast to the declared variable
      // type, so a view present under the right id but of another class throws ClassCastException
      // instead.
      id = R.id.chart;
      PyxisLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.fl_benzene;
      FrameLayout flBenzene = ViewBindings.findChildViewById(rootView, id);
      if (flBenzene == null) {
        break missingId;
      }

      id = R.id.fl_ethylbenzene;
      FrameLayout flEthylbenzene = ViewBindings.findChildViewById(rootView, id);
      if (flEthylbenzene == null) {
        break missingId;
      }

      id = R.id.fl_toluene;
      FrameLayout flToluene = ViewBindings.findChildViewById(rootView, id);
      if (flToluene == null) {
        break missingId;
      }

      id = R.id.fl_xylene;
      FrameLayout flXylene = ViewBindings.findChildViewById(rootView, id);
      if (flXylene == null) {
        break missingId;
      }

      // Example: a layout lacking ll_2nd_bar passes the first five lookups, breaks here with id
      // equal to R.id.ll_2nd_bar, and the exception names that entry.
      id = R.id.ll_2nd_bar;
      LinearLayoutCompat llSecondBar = ViewBindings.findChildViewById(rootView, id);
      if (llSecondBar == null) {
        break missingId;
      }

      id = R.id.ll_data_bar;
      ConstraintLayout llDataBar = ViewBindings.findChildViewById(rootView, id);
      if (llDataBar == null) {
        break missingId;
      }

      id = R.id.ll_latest_data_title;
      LinearLayout llLatestDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLatestDataTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayoutCompat llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.tv_benzene;
      TextView tvBenzene = ViewBindings.findChildViewById(rootView, id);
      if (tvBenzene == null) {
        break missingId;
      }

      id = R.id.tv_benzene_unit;
      CustomFontTextView tvBenzeneUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenzeneUnit == null) {
        break missingId;
      }

      id = R.id.tv_curr_method;
      CustomFontTextView tvCurrMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrMethod == null) {
        break missingId;
      }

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

      id = R.id.tv_ethylbenzene;
      TextView tvEthylbenzene = ViewBindings.findChildViewById(rootView, id);
      if (tvEthylbenzene == null) {
        break missingId;
      }

      id = R.id.tv_ethylbenzene_unit;
      CustomFontTextView tvEthylbenzeneUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEthylbenzeneUnit == null) {
        break missingId;
      }

      id = R.id.tv_latest_date;
      TextView tvLatestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestDate == null) {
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

      id = R.id.tv_latest_time;
      TextView tvLatestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestTime == null) {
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

      id = R.id.tv_toluene;
      TextView tvToluene = ViewBindings.findChildViewById(rootView, id);
      if (tvToluene == null) {
        break missingId;
      }

      id = R.id.tv_toluene_unit;
      CustomFontTextView tvTolueneUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTolueneUnit == null) {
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

      id = R.id.tv_xylene;
      TextView tvXylene = ViewBindings.findChildViewById(rootView, id);
      if (tvXylene == null) {
        break missingId;
      }

      id = R.id.tv_xylene_unit;
      CustomFontTextView tvXyleneUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvXyleneUnit == null) {
        break missingId;
      }

      id = R.id.tv_y_unit_left;
      TextView tvYUnitLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnitLeft == null) {
        break missingId;
      }

      id = R.id.txt_operation;
      CustomFontTextView txtOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtOperation == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast needs the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new PyxisFragmentBinding2((ConstraintLayout) rootView, chart, flBenzene,
          flEthylbenzene, flToluene, flXylene, llSecondBar, llDataBar, llLatestDataTitle, llTopBar,
          tvBenzene, tvBenzeneUnit, tvCurrMethod, tvDate, tvDeviceSwitch, tvEthylbenzene,
          tvEthylbenzeneUnit, tvLatestDate, tvLatestMeasureData, tvLatestMeasureDataTitle,
          tvLatestTime, tvRealtimeTemp, tvRealtimeTimer, tvRefresh, tvToluene, tvTolueneUnit,
          tvWifiState, tvXUnit, tvXylene, tvXyleneUnit, tvYUnitLeft, txtOperation);
    }
    // getResourceName turns the stored int into a full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
