/*
 * Binds the views of the fragment_main_view_dark layout to typed, final fields so that callers can
 * reach each child without searching for it by id. The inflate methods build the view tree and
 * then hand its root to bind. bind finds each required child by resource id in a fixed order,
 * casts the root to DrawerLayout, and wraps the included right drawer in its own
 * DrawerPf300Binding. It then passes every reference to the private constructor. If any required
 * view is absent, bind throws a NullPointerException that names the first missing resource, so a
 * partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.SlideButton;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Implements ViewBinding, so code that works with the generic interface can get the drawer root
 * through getRoot. Every public field is assigned once in the constructor, and only bind can
 * create an instance.
 */
public final class FragmentMainViewDarkBinding implements ViewBinding {
  /**
   * Backs getRoot. bind sets both this field and drawerLayout from the same cast of the root, so
   * the two always refer to the same DrawerLayout object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * The same object as rootView, because bind assigns it by casting the root view itself rather
   * than by looking up a child id. Calls on either field affect the one drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final ImageView imgTimePrint;

  @NonNull
  public final LinearLayout layoutChartRadioGroup;

  @NonNull
  public final LinearLayout layoutSmokeData;

  @NonNull
  public final LinearLayout layoutSync;

  @NonNull
  public final RelativeLayout layoutSyncFailed;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llOxygenPct;

  @NonNull
  public final RelativeLayout llRightButton;

  @NonNull
  public final LinearLayout llSamplingFlow;

  @NonNull
  public final LinearLayout llSectionalAreaSet;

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

  @NonNull
  public final RadioGroup rgChartType;

  /**
   * Holds a nested binding instead of a view, so the drawer's own children are reached through
   * this object's fields. Its root is the view found under R.id.right_draw.
   */
  @NonNull
  public final DrawerPf300Binding rightDraw;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlRv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout scrollView;

  /**
   * This field and the eight SlideButton fields after it are looked up one after another in bind,
   * from sm_atmos_pressure to sm_smoke_temperature. Each is required, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final SlideButton smAtmosPressure;

  @NonNull
  public final SlideButton smDynamicPressure;

  @NonNull
  public final SlideButton smFlowSpeed;

  @NonNull
  public final SlideButton smHumidityPct;

  @NonNull
  public final SlideButton smOxygenPct;

  @NonNull
  public final SlideButton smPressure;

  @NonNull
  public final SlideButton smSamplingFlow;

  @NonNull
  public final SlideButton smSectionalAreaSet;

  @NonNull
  public final SlideButton smSmokeTemperature;

  @NonNull
  public final SwitchCompat switchSync;

  /**
   * Typed as a plain TextView, while the neighbouring txt fields are CustomFontTextView. If the
   * layout's view type changes, this declaration, the constructor parameter and the lookup in bind
   * must change with it.
   */
  @NonNull
  public final TextView tvPf300Unit;

  @NonNull
  public final CustomFontTextView txtAtmosPressure;

  @NonNull
  public final CustomFontTextView txtBluetooth;

  @NonNull
  public final CustomFontTextView txtBluetoothMark;

  @NonNull
  public final CustomFontTextView txtDynamicPressure;

  @NonNull
  public final CustomFontTextView txtErrorMessage;

  @NonNull
  public final CustomFontTextView txtFlowSpeed;

  @NonNull
  public final CustomFontTextView txtHumidityPct;

  @NonNull
  public final CustomFontTextView txtLocationMessage;

  @NonNull
  public final CustomFontTextView txtOperation;

  @NonNull
  public final CustomFontTextView txtOxygenPct;

  @NonNull
  public final CustomFontTextView txtPressure;

  @NonNull
  public final CustomFontTextView txtRange;

  @NonNull
  public final CustomFontTextView txtRecord;

  @NonNull
  public final CustomFontTextView txtSamplingFlow;

  @NonNull
  public final CustomFontTextView txtSamplingName;

  @NonNull
  public final CustomFontTextView txtSamplingNameMark;

  @NonNull
  public final CustomFontTextView txtSamplingPlace;

  @NonNull
  public final CustomFontTextView txtSamplingPlaceMark;

  @NonNull
  public final CustomFontTextView txtSectionalAreaSet;

  @NonNull
  public final CustomFontTextView txtSmokeTemperature;

  @NonNull
  public final CustomFontTextView txtSyncFail;

  @NonNull
  public final CustomFontTextView txtTime;

  @NonNull
  public final CustomFontTextView txtTimeMark;

  /**
   * Reached only from bind. The parameters are positional, and many neighbouring parameters share
   * a type, such as the eight RadioButtons, the nine SlideButtons and the run of
   * CustomFontTextViews. Swapping two of them at the call site would still compile but would bind
   * the wrong views, so the argument order in bind must follow this list exactly.
   */
  private FragmentMainViewDarkBinding(@NonNull DrawerLayout rootView, @NonNull LineChart chart,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flChart,
      @NonNull ImageView imgTimePrint, @NonNull LinearLayout layoutChartRadioGroup,
      @NonNull LinearLayout layoutSmokeData, @NonNull LinearLayout layoutSync,
      @NonNull RelativeLayout layoutSyncFailed, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llOxygenPct, @NonNull RelativeLayout llRightButton,
      @NonNull LinearLayout llSamplingFlow, @NonNull LinearLayout llSectionalAreaSet,
      @NonNull RadioButton rbDynamicPressure, @NonNull RadioButton rbFlowQuantity,
      @NonNull RadioButton rbFlowSpeed, @NonNull RadioButton rbHumidityPct,
      @NonNull RadioButton rbHydrocarbon, @NonNull RadioButton rbOxygenPct,
      @NonNull RadioButton rbPressure, @NonNull RadioButton rbSmokeTemperature,
      @NonNull RadioGroup rgChartType, @NonNull DrawerPf300Binding rightDraw,
      @NonNull RelativeLayout rlChart, @NonNull RelativeLayout rlRv, @NonNull RecyclerView rv,
      @NonNull LinearLayout scrollView, @NonNull SlideButton smAtmosPressure,
      @NonNull SlideButton smDynamicPressure, @NonNull SlideButton smFlowSpeed,
      @NonNull SlideButton smHumidityPct, @NonNull SlideButton smOxygenPct,
      @NonNull SlideButton smPressure, @NonNull SlideButton smSamplingFlow,
      @NonNull SlideButton smSectionalAreaSet, @NonNull SlideButton smSmokeTemperature,
      @NonNull SwitchCompat switchSync, @NonNull TextView tvPf300Unit,
      @NonNull CustomFontTextView txtAtmosPressure, @NonNull CustomFontTextView txtBluetooth,
      @NonNull CustomFontTextView txtBluetoothMark,
      @NonNull CustomFontTextView txtDynamicPressure, @NonNull CustomFontTextView txtErrorMessage,
      @NonNull CustomFontTextView txtFlowSpeed, @NonNull CustomFontTextView txtHumidityPct,
      @NonNull CustomFontTextView txtLocationMessage, @NonNull CustomFontTextView txtOperation,
      @NonNull CustomFontTextView txtOxygenPct, @NonNull CustomFontTextView txtPressure,
      @NonNull CustomFontTextView txtRange, @NonNull CustomFontTextView txtRecord,
      @NonNull CustomFontTextView txtSamplingFlow, @NonNull CustomFontTextView txtSamplingName,
      @NonNull CustomFontTextView txtSamplingNameMark,
      @NonNull CustomFontTextView txtSamplingPlace,
      @NonNull CustomFontTextView txtSamplingPlaceMark,
      @NonNull CustomFontTextView txtSectionalAreaSet,
      @NonNull CustomFontTextView txtSmokeTemperature, @NonNull CustomFontTextView txtSyncFail,
      @NonNull CustomFontTextView txtTime, @NonNull CustomFontTextView txtTimeMark) {
    // Assigns the root first. Each remaining line copies one argument into the public field of the
    // same name, with no checks, because bind has already rejected null values.
    this.rootView = rootView;
    this.chart = chart;
    this.drawerLayout = drawerLayout;
    this.flChart = flChart;
    this.imgTimePrint = imgTimePrint;
    this.layoutChartRadioGroup = layoutChartRadioGroup;
    this.layoutSmokeData = layoutSmokeData;
    this.layoutSync = layoutSync;
    this.layoutSyncFailed = layoutSyncFailed;
    this.llEmpty = llEmpty;
    this.llOxygenPct = llOxygenPct;
    this.llRightButton = llRightButton;
    this.llSamplingFlow = llSamplingFlow;
    this.llSectionalAreaSet = llSectionalAreaSet;
    this.rbDynamicPressure = rbDynamicPressure;
    this.rbFlowQuantity = rbFlowQuantity;
    this.rbFlowSpeed = rbFlowSpeed;
    this.rbHumidityPct = rbHumidityPct;
    this.rbHydrocarbon = rbHydrocarbon;
    this.rbOxygenPct = rbOxygenPct;
    this.rbPressure = rbPressure;
    this.rbSmokeTemperature = rbSmokeTemperature;
    this.rgChartType = rgChartType;
    // Stores the DrawerPf300Binding built in bind rather than a raw view, which matches the
    // field's declared type.
    this.rightDraw = rightDraw;
    this.rlChart = rlChart;
    this.rlRv = rlRv;
    this.rv = rv;
    this.scrollView = scrollView;
    this.smAtmosPressure = smAtmosPressure;
    this.smDynamicPressure = smDynamicPressure;
    this.smFlowSpeed = smFlowSpeed;
    this.smHumidityPct = smHumidityPct;
    this.smOxygenPct = smOxygenPct;
    this.smPressure = smPressure;
    this.smSamplingFlow = smSamplingFlow;
    this.smSectionalAreaSet = smSectionalAreaSet;
    this.smSmokeTemperature = smSmokeTemperature;
    this.switchSync = switchSync;
    this.tvPf300Unit = tvPf300Unit;
    this.txtAtmosPressure = txtAtmosPressure;
    this.txtBluetooth = txtBluetooth;
    this.txtBluetoothMark = txtBluetoothMark;
    this.txtDynamicPressure = txtDynamicPressure;
    this.txtErrorMessage = txtErrorMessage;
    this.txtFlowSpeed = txtFlowSpeed;
    this.txtHumidityPct = txtHumidityPct;
    this.txtLocationMessage = txtLocationMessage;
    this.txtOperation = txtOperation;
    this.txtOxygenPct = txtOxygenPct;
    this.txtPressure = txtPressure;
    this.txtRange = txtRange;
    this.txtRecord = txtRecord;
    this.txtSamplingFlow = txtSamplingFlow;
    this.txtSamplingName = txtSamplingName;
    this.txtSamplingNameMark = txtSamplingNameMark;
    this.txtSamplingPlace = txtSamplingPlace;
    this.txtSamplingPlaceMark = txtSamplingPlaceMark;
    this.txtSectionalAreaSet = txtSectionalAreaSet;
    this.txtSmokeTemperature = txtSmokeTemperature;
    this.txtSyncFail = txtSyncFail;
    this.txtTime = txtTime;
    this.txtTimeMark = txtTimeMark;
  }

  /**
   * Narrows the ViewBinding return type from View to DrawerLayout. Callers of this class can
   * therefore use drawer methods on the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, LayoutInflater cannot resolve
   * the root's layout parameters, so the caller must add the root to a container later and supply
   * any layout parameters that are needed.
   */
  @NonNull
  public static FragmentMainViewDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. A null parent with true fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static FragmentMainViewDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view itself. The parent serves only
    // to generate layout parameters, and any attachment happens in the next step.
    View root = inflater.inflate(R.layout.fragment_main_view_dark, parent, false);
    // Attaching happens before bind runs. If bind then throws because a view is missing, the root
    // has already been added to the parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The whole inflated tree is validated here. Nothing is returned unless every required view is
    // found.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only on one produced by inflate. The root must be a
   * DrawerLayout that contains every required id, and the lookups run in a fixed order so that the
   * reported id is always the first one missing. For example, if only txt_range is absent, every
   * lookup through txt_pressure succeeds, id is set to R.id.txt_range, the lookup returns null and
   * the method throws naming that resource.
   */
  @NonNull
  public static FragmentMainViewDarkBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A labelled block serves as a single failure exit. Any break skips the return at the end of
    // the block and falls through to the throw. At that point id still holds the last id that was
    // tried, which is the missing one.
    missingId: {
      id = R.id.chart;
      // The library method is generic, so the cast to LineChart happens here at the assignment. A
      // view that exists but has a different type therefore raises a ClassCastException, not the
      // missing-view NullPointerException below.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Runs after the chart lookup. A layout missing the chart reports that id before this cast
      // is attempted. A root that is not a DrawerLayout fails here with a ClassCastException
      // instead of a missing-id message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_chart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.img_time_print;
      ImageView imgTimePrint = ViewBindings.findChildViewById(rootView, id);
      if (imgTimePrint == null) {
        break missingId;
      }

      id = R.id.layout_chart_radio_group;
      LinearLayout layoutChartRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartRadioGroup == null) {
        break missingId;
      }

      id = R.id.layout_smoke_data;
      LinearLayout layoutSmokeData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmokeData == null) {
        break missingId;
      }

      id = R.id.layout_sync;
      LinearLayout layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }

      id = R.id.layout_sync_failed;
      RelativeLayout layoutSyncFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSyncFailed == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_oxygen_pct;
      LinearLayout llOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (llOxygenPct == null) {
        break missingId;
      }

      id = R.id.ll_right_button;
      RelativeLayout llRightButton = ViewBindings.findChildViewById(rootView, id);
      if (llRightButton == null) {
        break missingId;
      }

      id = R.id.ll_sampling_flow;
      LinearLayout llSamplingFlow = ViewBindings.findChildViewById(rootView, id);
      if (llSamplingFlow == null) {
        break missingId;
      }

      id = R.id.ll_sectional_area_set;
      LinearLayout llSectionalAreaSet = ViewBindings.findChildViewById(rootView, id);
      if (llSectionalAreaSet == null) {
        break missingId;
      }

      // This lookup starts a run of eight RadioButton lookups, from rb_dynamic_pressure through
      // rb_smoke_temperature. Their order here decides which missing id is reported first when
      // several are absent.
      id = R.id.rb_dynamic_pressure;
      RadioButton rbDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (rbDynamicPressure == null) {
        break missingId;
      }

      id = R.id.rb_flow_quantity;
      RadioButton rbFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rbFlowQuantity == null) {
        break missingId;
      }

      id = R.id.rb_flow_speed;
      RadioButton rbFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rbFlowSpeed == null) {
        break missingId;
      }

      id = R.id.rb_humidity_pct;
      RadioButton rbHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (rbHumidityPct == null) {
        break missingId;
      }

      id = R.id.rb_hydrocarbon;
      RadioButton rbHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (rbHydrocarbon == null) {
        break missingId;
      }

      id = R.id.rb_oxygen_pct;
      RadioButton rbOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (rbOxygenPct == null) {
        break missingId;
      }

      id = R.id.rb_pressure;
      RadioButton rbPressure = ViewBindings.findChildViewById(rootView, id);
      if (rbPressure == null) {
        break missingId;
      }

      id = R.id.rb_smoke_temperature;
      RadioButton rbSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rbSmokeTemperature == null) {
        break missingId;
      }

      // The radio group is looked up separately from the eight buttons above. bind only checks
      // that each id exists and does not check whether the buttons sit inside this group.
      id = R.id.rg_chart_type;
      RadioGroup rgChartType = ViewBindings.findChildViewById(rootView, id);
      if (rgChartType == null) {
        break missingId;
      }

      id = R.id.right_draw;
      // Looked up as a plain View because it is handed on to DrawerPf300Binding instead of being
      // stored directly.
      View rightDraw = ViewBindings.findChildViewById(rootView, id);
      if (rightDraw == null) {
        break missingId;
      }
      // The included view is wrapped by DrawerPf300Binding.bind. The rightDraw field stores that
      // binding rather than the raw View, and anything that call rejects surfaces from this point,
      // after all earlier views were found.
      DrawerPf300Binding binding_rightDraw = DrawerPf300Binding.bind(rightDraw);

      // Lookups resume after the nested drawer binding has been built, so a failure from
      // DrawerPf300Binding.bind takes precedence over any missing id from here on.
      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.rl_rv;
      RelativeLayout rlRv = ViewBindings.findChildViewById(rootView, id);
      if (rlRv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The id and the field name follow the layout's naming, but the lookup is typed as
      // LinearLayout. The view under this id must be a LinearLayout or a subclass of it, or the
      // assignment throws a ClassCastException.
      id = R.id.scroll_view;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This lookup starts the block of nine SlideButton lookups. SlideButton is an app view
      // class, and the only requirement placed on it here is that the view found has that type.
      id = R.id.sm_atmos_pressure;
      SlideButton smAtmosPressure = ViewBindings.findChildViewById(rootView, id);
      if (smAtmosPressure == null) {
        break missingId;
      }

      id = R.id.sm_dynamic_pressure;
      SlideButton smDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (smDynamicPressure == null) {
        break missingId;
      }

      id = R.id.sm_flow_speed;
      SlideButton smFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (smFlowSpeed == null) {
        break missingId;
      }

      id = R.id.sm_humidity_pct;
      SlideButton smHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (smHumidityPct == null) {
        break missingId;
      }

      id = R.id.sm_oxygen_pct;
      SlideButton smOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (smOxygenPct == null) {
        break missingId;
      }

      id = R.id.sm_pressure;
      SlideButton smPressure = ViewBindings.findChildViewById(rootView, id);
      if (smPressure == null) {
        break missingId;
      }

      id = R.id.sm_sampling_flow;
      SlideButton smSamplingFlow = ViewBindings.findChildViewById(rootView, id);
      if (smSamplingFlow == null) {
        break missingId;
      }

      id = R.id.sm_sectional_area_set;
      SlideButton smSectionalAreaSet = ViewBindings.findChildViewById(rootView, id);
      if (smSectionalAreaSet == null) {
        break missingId;
      }

      id = R.id.sm_smoke_temperature;
      SlideButton smSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (smSmokeTemperature == null) {
        break missingId;
      }

      // SwitchCompat comes from AppCompat, so the layout must use that class or a subclass for
      // this id. A framework Switch would fail the cast at this assignment.
      id = R.id.switch_sync;
      SwitchCompat switchSync = ViewBindings.findChildViewById(rootView, id);
      if (switchSync == null) {
        break missingId;
      }

      // This is the only lookup in the method typed as a plain TextView. A CustomFontTextView
      // placed here would still be accepted only if it is a TextView subclass.
      id = R.id.tv_pf300_unit;
      TextView tvPf300Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvPf300Unit == null) {
        break missingId;
      }

      // This lookup begins the final run of twenty-three CustomFontTextView lookups, which follow
      // alphabetical id order from txt_atmos_pressure to txt_time_mark.
      id = R.id.txt_atmos_pressure;
      CustomFontTextView txtAtmosPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtAtmosPressure == null) {
        break missingId;
      }

      id = R.id.txt_bluetooth;
      CustomFontTextView txtBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetooth == null) {
        break missingId;
      }

      id = R.id.txt_bluetooth_mark;
      CustomFontTextView txtBluetoothMark = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetoothMark == null) {
        break missingId;
      }

      id = R.id.txt_dynamic_pressure;
      CustomFontTextView txtDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicPressure == null) {
        break missingId;
      }

      id = R.id.txt_error_message;
      CustomFontTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txt_flow_speed;
      CustomFontTextView txtFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtFlowSpeed == null) {
        break missingId;
      }

      id = R.id.txt_humidity_pct;
      CustomFontTextView txtHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidityPct == null) {
        break missingId;
      }

      id = R.id.txt_location_message;
      CustomFontTextView txtLocationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationMessage == null) {
        break missingId;
      }

      id = R.id.txt_operation;
      CustomFontTextView txtOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtOperation == null) {
        break missingId;
      }

      id = R.id.txt_oxygen_pct;
      CustomFontTextView txtOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (txtOxygenPct == null) {
        break missingId;
      }

      id = R.id.txt_pressure;
      CustomFontTextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.txt_range;
      CustomFontTextView txtRange = ViewBindings.findChildViewById(rootView, id);
      if (txtRange == null) {
        break missingId;
      }

      id = R.id.txt_record;
      CustomFontTextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.txt_sampling_flow;
      CustomFontTextView txtSamplingFlow = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingFlow == null) {
        break missingId;
      }

      id = R.id.txt_sampling_name;
      CustomFontTextView txtSamplingName = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingName == null) {
        break missingId;
      }

      id = R.id.txt_sampling_name_mark;
      CustomFontTextView txtSamplingNameMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingNameMark == null) {
        break missingId;
      }

      id = R.id.txt_sampling_place;
      CustomFontTextView txtSamplingPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingPlace == null) {
        break missingId;
      }

      id = R.id.txt_sampling_place_mark;
      CustomFontTextView txtSamplingPlaceMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingPlaceMark == null) {
        break missingId;
      }

      id = R.id.txt_sectional_area_set;
      CustomFontTextView txtSectionalAreaSet = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionalAreaSet == null) {
        break missingId;
      }

      id = R.id.txt_smoke_temperature;
      CustomFontTextView txtSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtSmokeTemperature == null) {
        break missingId;
      }

      id = R.id.txt_sync_fail;
      CustomFontTextView txtSyncFail = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncFail == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomFontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local view is non-null and the
      // constructor call below can run.
      id = R.id.txt_time_mark;
      CustomFontTextView txtTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeMark == null) {
        break missingId;
      }

      // The root is cast a second time, for the rootView parameter, while the earlier cast
      // supplies drawerLayout. Both refer to the same object. The nested drawer is passed as
      // binding_rightDraw, not as the raw rightDraw view.
      return new FragmentMainViewDarkBinding((DrawerLayout) rootView, chart, drawerLayout,
          flChart, imgTimePrint, layoutChartRadioGroup, layoutSmokeData, layoutSync,
          layoutSyncFailed, llEmpty, llOxygenPct, llRightButton, llSamplingFlow,
          llSectionalAreaSet, rbDynamicPressure, rbFlowQuantity, rbFlowSpeed, rbHumidityPct,
          rbHydrocarbon, rbOxygenPct, rbPressure, rbSmokeTemperature, rgChartType,
          binding_rightDraw, rlChart, rlRv, rv, scrollView, smAtmosPressure, smDynamicPressure,
          smFlowSpeed, smHumidityPct, smOxygenPct, smPressure, smSamplingFlow, smSectionalAreaSet,
          smSmokeTemperature, switchSync, tvPf300Unit, txtAtmosPressure, txtBluetooth,
          txtBluetoothMark, txtDynamicPressure, txtErrorMessage, txtFlowSpeed, txtHumidityPct,
          txtLocationMessage, txtOperation, txtOxygenPct, txtPressure, txtRange, txtRecord,
          txtSamplingFlow, txtSamplingName, txtSamplingNameMark, txtSamplingPlace,
          txtSamplingPlaceMark, txtSectionalAreaSet, txtSmokeTemperature, txtSyncFail, txtTime,
          txtTimeMark);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into the
    // resource's full name, in the form package:type/entry, so the message shows a readable id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked NullPointerException, so callers of inflate or bind do not have to declare
    // or catch anything. A layout that does not match fails the first time the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
