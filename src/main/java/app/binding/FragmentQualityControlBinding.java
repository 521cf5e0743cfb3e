/*
 * Wraps the inflated quality-control screen, whose root is a DrawerLayout, and gives callers typed
 * references to its chart, radio buttons, switch, containers and text views, so they need no
 * findViewById calls of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up 49 child views by resource id in a fixed order and stops at the
 * first one that is absent. The private constructor runs only when every lookup succeeds, so a
 * returned binding never holds a null field. getRoot returns the same DrawerLayout that the public
 * drawerLayout field exposes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * A view binding for the fragment_quality_control layout.
 */
public final class FragmentQualityControlBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes this same object in as
   * drawerLayout too, so the two fields always refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The first lookup in bind, so a layout that lacks this chart is reported by this id before any
   * other view is checked.
   */
  @NonNull
  public final LineChart chart;

  /**
   * Not found by id: bind casts the root itself. A layout whose root is some other type fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This and the other two containers are looked up straight after the chart, before any control
   * they may hold. Each id is searched from the root, so nesting does not change whether it is
   * found.
   */
  @NonNull
  public final LinearLayout layoutChartRadioGroup;

  @NonNull
  public final LinearLayout layoutQualityControl;

  @NonNull
  public final LinearLayout layoutSmokeData;

  /**
   * First of eight radio buttons held as separate fields. Each needs its own id in the layout,
   * checked independently of rgChartType, so the group alone does not satisfy bind.
   */
  @NonNull
  public final RadioButton rbDynamicPressure;

  @NonNull
  public final RadioButton rbFlowQuantity;

  @NonNull
  public final RadioButton rbFlowSpeed;

  @NonNull
  public final RadioButton rbHumidityPct;

  @NonNull
  public final RadioButton rbHydrocarbon;

  @NonNull
  public final RadioButton rbOxygenPct;

  @NonNull
  public final RadioButton rbPressure;

  @NonNull
  public final RadioButton rbSmokeTemperature;

  /**
   * Checked only after all eight buttons. If a layout lacks both a button and this group, the
   * button's id is the one reported.
   */
  @NonNull
  public final RadioGroup rgChartType;

  /**
   * Its type must match the widget the layout declares under this id. findChildViewById's generic
   * result is cast on assignment, so a mismatch throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchQualityControl;

  /**
   * First of 35 CustomFontTextView fields. Declarations and bind's lookups both follow the
   * alphabetical order of the ids, and keeping the two in step makes the constructor call easy to
   * check.
   */
  @NonNull
  public final CustomFontTextView txtAtmosPressure;

  @NonNull
  public final CustomFontTextView txtCancelQc;

  @NonNull
  public final CustomFontTextView txtDynamicPressure;

  @NonNull
  public final CustomFontTextView txtErrorMessage;

  @NonNull
  public final CustomFontTextView txtFlowQuantity;

  @NonNull
  public final CustomFontTextView txtFlowSpeed;

  @NonNull
  public final CustomFontTextView txtGasPressure;

  /**
   * Each field ending in Mark sits directly after the field with the same stem, as here after
   * txtGasPressure. bind checks them in the same pairwise order.
   */
  @NonNull
  public final CustomFontTextView txtGasPressureMark;

  @NonNull
  public final CustomFontTextView txtHumidityPct;

  @NonNull
  public final CustomFontTextView txtHydrogenPressure;

  @NonNull
  public final CustomFontTextView txtHydrogenPressureMark;

  @NonNull
  public final CustomFontTextView txtLocationMessage;

  @NonNull
  public final CustomFontTextView txtMethane;

  @NonNull
  public final CustomFontTextView txtMethaneMark;

  @NonNull
  public final CustomFontTextView txtOperation;

  @NonNull
  public final CustomFontTextView txtOxygenPct;

  @NonNull
  public final CustomFontTextView txtPressure;

  @NonNull
  public final CustomFontTextView txtRecord;

  @NonNull
  public final CustomFontTextView txtSamplingName;

  @NonNull
  public final CustomFontTextView txtSamplingNameMark;

  @NonNull
  public final CustomFontTextView txtSamplingPlace;

  @NonNull
  public final CustomFontTextView txtSamplingPlaceMark;

  @NonNull
  public final CustomFontTextView txtSectionalArea;

  @NonNull
  public final CustomFontTextView txtSectionalAreaMark;

  @NonNull
  public final CustomFontTextView txtSmokeTemperature;

  /**
   * This and txtSyncState are separate required views, so removing either id from the layout makes
   * bind throw even if the other remains.
   */
  @NonNull
  public final CustomFontTextView txtSyncFail;

  @NonNull
  public final CustomFontTextView txtSyncState;

  @NonNull
  public final CustomFontTextView txtTime;

  @NonNull
  public final CustomFontTextView txtTimeMark;

  @NonNull
  public final CustomFontTextView txtTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView txtTotalHydrocarbonMark;

  @NonNull
  public final CustomFontTextView txtUnMethane;

  @NonNull
  public final CustomFontTextView txtUnMethaneMark;

  @NonNull
  public final CustomFontTextView txtZeroGasPressure;

  @NonNull
  public final CustomFontTextView txtZeroGasPressureMark;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   * Parameters follow the field order, and 35 of them share one type, so swapping two adjacent
   * text-view arguments would compile and silently wire the wrong views.
   */
  private FragmentQualityControlBinding(@NonNull DrawerLayout rootView, @NonNull LineChart chart,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutChartRadioGroup,
      @NonNull LinearLayout layoutQualityControl, @NonNull LinearLayout layoutSmokeData,
      @NonNull RadioButton rbDynamicPressure, @NonNull RadioButton rbFlowQuantity,
      @NonNull RadioButton rbFlowSpeed, @NonNull RadioButton rbHumidityPct,
      @NonNull RadioButton rbHydrocarbon, @NonNull RadioButton rbOxygenPct,
      @NonNull RadioButton rbPressure, @NonNull RadioButton rbSmokeTemperature,
      @NonNull RadioGroup rgChartType, @NonNull SwitchCompat switchQualityControl,
      @NonNull CustomFontTextView txtAtmosPressure, @NonNull CustomFontTextView txtCancelQc,
      @NonNull CustomFontTextView txtDynamicPressure, @NonNull CustomFontTextView txtErrorMessage,
      @NonNull CustomFontTextView txtFlowQuantity, @NonNull CustomFontTextView txtFlowSpeed,
      @NonNull CustomFontTextView txtGasPressure, @NonNull CustomFontTextView txtGasPressureMark,
      @NonNull CustomFontTextView txtHumidityPct, @NonNull CustomFontTextView txtHydrogenPressure,
      @NonNull CustomFontTextView txtHydrogenPressureMark,
      @NonNull CustomFontTextView txtLocationMessage, @NonNull CustomFontTextView txtMethane,
      @NonNull CustomFontTextView txtMethaneMark, @NonNull CustomFontTextView txtOperation,
      @NonNull CustomFontTextView txtOxygenPct, @NonNull CustomFontTextView txtPressure,
      @NonNull CustomFontTextView txtRecord, @NonNull CustomFontTextView txtSamplingName,
      @NonNull CustomFontTextView txtSamplingNameMark, @NonNull CustomFontTextView txtSamplingPlace,
      @NonNull CustomFontTextView txtSamplingPlaceMark, @NonNull CustomFontTextView txtSectionalArea,
      @NonNull CustomFontTextView txtSectionalAreaMark,
      @NonNull CustomFontTextView txtSmokeTemperature, @NonNull CustomFontTextView txtSyncFail,
      @NonNull CustomFontTextView txtSyncState, @NonNull CustomFontTextView txtTime,
      @NonNull CustomFontTextView txtTimeMark, @NonNull CustomFontTextView txtTotalHydrocarbon,
      @NonNull CustomFontTextView txtTotalHydrocarbonMark,
      @NonNull CustomFontTextView txtUnMethane, @NonNull CustomFontTextView txtUnMethaneMark,
      @NonNull CustomFontTextView txtZeroGasPressure,
      @NonNull CustomFontTextView txtZeroGasPressureMark) {
    // Kept apart from drawerLayout even though bind supplies the same object for both, so the
    // ViewBinding contract is met through this private field.
    this.rootView = rootView;
    this.chart = chart;
    this.drawerLayout = drawerLayout;
    this.layoutChartRadioGroup = layoutChartRadioGroup;
    this.layoutQualityControl = layoutQualityControl;
    this.layoutSmokeData = layoutSmokeData;
    // Assignments mirror the parameter list one to one. A new view needs a field, a parameter, an
    // assignment here, a lookup in bind and an argument in bind's constructor call, all in
    // matching position.
    this.rbDynamicPressure = rbDynamicPressure;
    this.rbFlowQuantity = rbFlowQuantity;
    this.rbFlowSpeed = rbFlowSpeed;
    this.rbHumidityPct = rbHumidityPct;
    this.rbHydrocarbon = rbHydrocarbon;
    this.rbOxygenPct = rbOxygenPct;
    this.rbPressure = rbPressure;
    this.rbSmokeTemperature = rbSmokeTemperature;
    this.rgChartType = rgChartType;
    this.switchQualityControl = switchQualityControl;
    // The text-view block starts here and runs to the end in the same alphabetical order as the
    // lookups in bind.
    this.txtAtmosPressure = txtAtmosPressure;
    this.txtCancelQc = txtCancelQc;
    this.txtDynamicPressure = txtDynamicPressure;
    this.txtErrorMessage = txtErrorMessage;
    this.txtFlowQuantity = txtFlowQuantity;
    this.txtFlowSpeed = txtFlowSpeed;
    this.txtGasPressure = txtGasPressure;
    this.txtGasPressureMark = txtGasPressureMark;
    this.txtHumidityPct = txtHumidityPct;
    this.txtHydrogenPressure = txtHydrogenPressure;
    this.txtHydrogenPressureMark = txtHydrogenPressureMark;
    this.txtLocationMessage = txtLocationMessage;
    this.txtMethane = txtMethane;
    this.txtMethaneMark = txtMethaneMark;
    this.txtOperation = txtOperation;
    this.txtOxygenPct = txtOxygenPct;
    this.txtPressure = txtPressure;
    this.txtRecord = txtRecord;
    this.txtSamplingName = txtSamplingName;
    this.txtSamplingNameMark = txtSamplingNameMark;
    this.txtSamplingPlace = txtSamplingPlace;
    this.txtSamplingPlaceMark = txtSamplingPlaceMark;
    this.txtSectionalArea = txtSectionalArea;
    this.txtSectionalAreaMark = txtSectionalAreaMark;
    this.txtSmokeTemperature = txtSmokeTemperature;
    this.txtSyncFail = txtSyncFail;
    this.txtSyncState = txtSyncState;
    this.txtTime = txtTime;
    this.txtTimeMark = txtTimeMark;
    this.txtTotalHydrocarbon = txtTotalHydrocarbon;
    this.txtTotalHydrocarbonMark = txtTotalHydrocarbonMark;
    this.txtUnMethane = txtUnMethane;
    this.txtUnMethaneMark = txtUnMethaneMark;
    this.txtZeroGasPressure = txtZeroGasPressure;
    this.txtZeroGasPressureMark = txtZeroGasPressureMark;
  }

  /**
   * Satisfies ViewBinding with a covariant DrawerLayout return type, so callers can use drawer
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Used when no container is known. It delegates with a null parent and attachToParent false,
   * which keeps the null parent from being dereferenced. With no parent, the inflater has nothing
   * to build the root's layout params from.
   */
  @NonNull
  public static FragmentQualityControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. With attachToParent true, parent must be non-null, because it
   * is dereferenced to add the view.
   */
  @NonNull
  public static FragmentQualityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only lets the inflater create
    // layout params suited to it, and the call returns the layout's own root instead of the
    // parent, which is what bind must search.
    View root = inflater.inflate(cn.com.bravitia.app.R.layout.fragment_quality_control, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation attaches it just as attachToRoot true would, while
      // root still points at the DrawerLayout rather than at parent.
      parent.addView(root);
    }
    // If any required id is absent, bind throws here, after the view may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. The view must be a DrawerLayout whose descendants carry
   * every required id; otherwise a NullPointerException naming the first absent id is thrown.
   */
  @NonNull
  public static FragmentQualityControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block used as a forward jump: each failed check breaks out, skipping the return, and
    // control falls to the throw with id still set to the lookup that failed. For example, if the
    // chart and three layouts are found but rb_dynamic_pressure is absent, id holds that value and
    // the remaining 44 lookups never run.
    missingId: {
      id = cn.com.bravitia.app.R.id.chart;
      // findChildViewById searches each child of rootView and that child's subtree, not rootView
      // itself. It returns null when nothing matches or when rootView is not a ViewGroup.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // The root is the drawer, so it is taken by cast rather than searched for. Reaching this
      // line means the chart was found, so rootView is a ViewGroup, but a ViewGroup that is not a
      // DrawerLayout still throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = cn.com.bravitia.app.R.id.layout_chart_radio_group;
      LinearLayout layoutChartRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartRadioGroup == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.layout_quality_control;
      LinearLayout layoutQualityControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutQualityControl == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.layout_smoke_data;
      LinearLayout layoutSmokeData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmokeData == null) {
        break missingId;
      }

      // The eight button lookups run in alphabetical order of their ids. Only the first one
      // missing in that order is reported, even if several are absent.
      id = cn.com.bravitia.app.R.id.rb_dynamic_pressure;
      RadioButton rbDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (rbDynamicPressure == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.rb_flow_quantity;
      RadioButton rbFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rbFlowQuantity == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.rb_flow_speed;
      RadioButton rbFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rbFlowSpeed == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.rb_humidity_pct;
      RadioButton rbHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (rbHumidityPct == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.rb_hydrocarbon;
      RadioButton rbHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (rbHydrocarbon == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.rb_oxygen_pct;
      RadioButton rbOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (rbOxygenPct == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.rb_pressure;
      RadioButton rbPressure = ViewBindings.findChildViewById(rootView, id);
      if (rbPressure == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.rb_smoke_temperature;
      RadioButton rbSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rbSmokeTemperature == null) {
        break missingId;
      }

      // The group is found independently of the buttons, so finding the buttons says nothing about
      // whether this id exists.
      id = cn.com.bravitia.app.R.id.rg_chart_type;
      RadioGroup rgChartType = ViewBindings.findChildViewById(rootView, id);
      if (rgChartType == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.switch_quality_control;
      SwitchCompat switchQualityControl = ViewBindings.findChildViewById(rootView, id);
      if (switchQualityControl == null) {
        break missingId;
      }

      // From here all 35 lookups expect CustomFontTextView. If one of these ids is declared as a
      // plain TextView, the assignment throws ClassCastException instead of reaching the
      // missing-id path.
      id = cn.com.bravitia.app.R.id.txt_atmos_pressure;
      CustomFontTextView txtAtmosPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtAtmosPressure == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_cancel_qc;
      CustomFontTextView txtCancelQc = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelQc == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_dynamic_pressure;
      CustomFontTextView txtDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicPressure == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_error_message;
      CustomFontTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_flow_quantity;
      CustomFontTextView txtFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtFlowQuantity == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_flow_speed;
      CustomFontTextView txtFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtFlowSpeed == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_gas_pressure;
      CustomFontTextView txtGasPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtGasPressure == null) {
        break missingId;
      }

      // Mark lookups immediately follow their value counterpart, so a layout missing both views of
      // a pair reports the value id first.
      id = cn.com.bravitia.app.R.id.txt_gas_pressure_mark;
      CustomFontTextView txtGasPressureMark = ViewBindings.findChildViewById(rootView, id);
      if (txtGasPressureMark == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_humidity_pct;
      CustomFontTextView txtHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidityPct == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_hydrogen_pressure;
      CustomFontTextView txtHydrogenPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtHydrogenPressure == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_hydrogen_pressure_mark;
      CustomFontTextView txtHydrogenPressureMark = ViewBindings.findChildViewById(rootView, id);
      if (txtHydrogenPressureMark == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_location_message;
      CustomFontTextView txtLocationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationMessage == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_methane;
      CustomFontTextView txtMethane = ViewBindings.findChildViewById(rootView, id);
      if (txtMethane == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_methane_mark;
      CustomFontTextView txtMethaneMark = ViewBindings.findChildViewById(rootView, id);
      if (txtMethaneMark == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_operation;
      CustomFontTextView txtOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtOperation == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_oxygen_pct;
      CustomFontTextView txtOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (txtOxygenPct == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_pressure;
      CustomFontTextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_record;
      CustomFontTextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_sampling_name;
      CustomFontTextView txtSamplingName = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingName == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_sampling_name_mark;
      CustomFontTextView txtSamplingNameMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingNameMark == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_sampling_place;
      CustomFontTextView txtSamplingPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingPlace == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_sampling_place_mark;
      CustomFontTextView txtSamplingPlaceMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingPlaceMark == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_sectional_area;
      CustomFontTextView txtSectionalArea = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionalArea == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_sectional_area_mark;
      CustomFontTextView txtSectionalAreaMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionalAreaMark == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_smoke_temperature;
      CustomFontTextView txtSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtSmokeTemperature == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_sync_fail;
      CustomFontTextView txtSyncFail = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncFail == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_sync_state;
      CustomFontTextView txtSyncState = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncState == null) {
        break missingId;
      }

      // txt_time is looked up before txt_time_mark and after the sync views, in the same
      // alphabetical sequence as the fields.
      id = cn.com.bravitia.app.R.id.txt_time;
      CustomFontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_time_mark;
      CustomFontTextView txtTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeMark == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_total_hydrocarbon;
      CustomFontTextView txtTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHydrocarbon == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_total_hydrocarbon_mark;
      CustomFontTextView txtTotalHydrocarbonMark = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHydrocarbonMark == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_un_methane;
      CustomFontTextView txtUnMethane = ViewBindings.findChildViewById(rootView, id);
      if (txtUnMethane == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_un_methane_mark;
      CustomFontTextView txtUnMethaneMark = ViewBindings.findChildViewById(rootView, id);
      if (txtUnMethaneMark == null) {
        break missingId;
      }

      id = cn.com.bravitia.app.R.id.txt_zero_gas_pressure;
      CustomFontTextView txtZeroGasPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtZeroGasPressure == null) {
        break missingId;
      }

      // Last of the 49 lookups. Passing this check means every id resolved and construction can
      // proceed.
      id = cn.com.bravitia.app.R.id.txt_zero_gas_pressure_mark;
      CustomFontTextView txtZeroGasPressureMark = ViewBindings.findChildViewById(rootView, id);
      if (txtZeroGasPressureMark == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing drawerLayout. Both expressions give the same
      // object, so the private root and the public drawerLayout end up identical.
      return new FragmentQualityControlBinding((DrawerLayout) rootView, chart, drawerLayout,
          layoutChartRadioGroup, layoutQualityControl, layoutSmokeData, rbDynamicPressure,
          rbFlowQuantity, rbFlowSpeed, rbHumidityPct, rbHydrocarbon, rbOxygenPct, rbPressure,
          rbSmokeTemperature, rgChartType, switchQualityControl, txtAtmosPressure, txtCancelQc,
          txtDynamicPressure, txtErrorMessage, txtFlowQuantity, txtFlowSpeed, txtGasPressure,
          txtGasPressureMark, txtHumidityPct, txtHydrogenPressure, txtHydrogenPressureMark,
          txtLocationMessage, txtMethane, txtMethaneMark, txtOperation, txtOxygenPct, txtPressure,
          txtRecord, txtSamplingName, txtSamplingNameMark, txtSamplingPlace, txtSamplingPlaceMark,
          txtSectionalArea, txtSectionalAreaMark, txtSmokeTemperature, txtSyncFail, txtSyncState,
          txtTime, txtTimeMark, txtTotalHydrocarbon, txtTotalHydrocarbonMark, txtUnMethane,
          txtUnMethaneMark, txtZeroGasPressure, txtZeroGasPressureMark);
    }
    // Turns the numeric id into its resource name in package:type/entry form so the message is
    // readable. This works because id always comes from the app's own R class, which rootView's
    // Resources can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never null-check a binding. A layout that
    // disagrees with this class fails at inflate or bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
