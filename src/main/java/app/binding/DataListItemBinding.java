/*
 * Holds typed references to every view in one inflated list-item layout, so a caller can fill a
 * row without looking views up by id each time. Objects are built only through the static methods.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and then
 * passes it to bind. bind looks up each required child by id and either returns a fully populated
 * binding or throws, naming the first id it could not find. After construction the binding holds
 * nothing but final view references, and the root must be a LinearLayout because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.bravitia.app.R;
import com.android.commonweight.CustomFontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the row through getRoot. Besides the root it
 * exposes 58 child views. Each field is assigned once, in the constructor, and is non-null
 * whenever an instance exists, because bind throws before constructing if any lookup comes back
 * empty.
 */
public final class DataListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that bind received,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The public fields are declared in alphabetical order, and the constructor parameters and the
   * lookups in bind follow the same order. Keeping the three lists aligned makes a missing or
   * swapped entry easy to spot.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivSerialNumberLimitIndicator;

  /**
   * Bound from the id lLayout_bg, whose name does not match the field name, so searching the
   * layout for this field's name will not find it.
   */
  @NonNull
  public final LinearLayout layoutBg;

  /**
   * From here to the end of the list, every field is a CustomFontTextView. Because the types are
   * identical, the compiler cannot catch a text view passed into the wrong slot.
   */
  @NonNull
  public final CustomFontTextView txtAtmosPressure;

  @NonNull
  public final CustomFontTextView txtConvertedConcentration;

  @NonNull
  public final CustomFontTextView txtDataSource;

  @NonNull
  public final CustomFontTextView txtDilutionRatio;

  @NonNull
  public final CustomFontTextView txtDryStateConcentrationMethaneMgm3Ch4;

  @NonNull
  public final CustomFontTextView txtDryStateConcentrationThcMgm3Ch4;

  @NonNull
  public final CustomFontTextView txtDryStateConcentrationUnmethaneMgcm3;

  @NonNull
  public final CustomFontTextView txtDynamicPressure;

  @NonNull
  public final CustomFontTextView txtEmissionPct;

  @NonNull
  public final CustomFontTextView txtEmissionQuantity;

  @NonNull
  public final CustomFontTextView txtEquipmentSerialNumber;

  @NonNull
  public final CustomFontTextView txtFlowQuantity;

  @NonNull
  public final CustomFontTextView txtFlowSpeed;

  @NonNull
  public final CustomFontTextView txtGasPressure;

  @NonNull
  public final CustomFontTextView txtHumidityPct;

  @NonNull
  public final CustomFontTextView txtHydrogenPressure;

  @NonNull
  public final CustomFontTextView txtIsQc;

  /**
   * Each methane reading below comes as a plain and an Undiluted field, bound to ids that differ
   * only by an _undiluted suffix. Mixing up a pair still compiles and binds without error, so only
   * the displayed values would reveal it.
   */
  @NonNull
  public final CustomFontTextView txtMethaneMgcM3;

  @NonNull
  public final CustomFontTextView txtMethaneMgcM3Undiluted;

  /**
   * Bound from txt_methane_ppmCH4, whose upper-case CH4 differs from the field's spelling. The
   * same holds for every field ending in PpmCh4.
   */
  @NonNull
  public final CustomFontTextView txtMethanePpmCh4;

  @NonNull
  public final CustomFontTextView txtMethanePpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView txtMethaneVol;

  @NonNull
  public final CustomFontTextView txtMethaneVolUndiluted;

  @NonNull
  public final CustomFontTextView txtName;

  @NonNull
  public final CustomFontTextView txtOxygenPct;

  @NonNull
  public final CustomFontTextView txtPlace;

  @NonNull
  public final CustomFontTextView txtPressure;

  @NonNull
  public final CustomFontTextView txtQcGroupName;

  @NonNull
  public final CustomFontTextView txtQcStandardGasType;

  @NonNull
  public final CustomFontTextView txtQcType;

  @NonNull
  public final CustomFontTextView txtRawMethane;

  @NonNull
  public final CustomFontTextView txtRawTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView txtSamplingFlow;

  @NonNull
  public final CustomFontTextView txtSectionalArea;

  /**
   * The name is used exactly as it stands and is bound from the id txt_serial_numbe. Renaming the
   * field leaves the lookup untouched, but renaming the id in the layout also requires editing
   * bind.
   */
  @NonNull
  public final CustomFontTextView txtSerialNumbe;

  @NonNull
  public final CustomFontTextView txtSmokeTemperature;

  @NonNull
  public final CustomFontTextView txtStandardConcentration;

  @NonNull
  public final CustomFontTextView txtStandardDryFlowQuantity;

  @NonNull
  public final CustomFontTextView txtSyncState;

  @NonNull
  public final CustomFontTextView txtTime;

  /**
   * Total-hydrocarbon fields follow the same plain/Undiluted pairing as the methane ones, in three
   * forms each: MgcM3, PpmCh4 and Vol.
   */
  @NonNull
  public final CustomFontTextView txtTotalHydrocarbonMgcM3;

  @NonNull
  public final CustomFontTextView txtTotalHydrocarbonMgcM3Undiluted;

  @NonNull
  public final CustomFontTextView txtTotalHydrocarbonPpmCh4;

  @NonNull
  public final CustomFontTextView txtTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView txtTotalHydrocarbonVol;

  @NonNull
  public final CustomFontTextView txtTotalHydrocarbonVolUndiluted;

  /**
   * The UnMethane group repeats the same six-field pattern of three forms, each with a plain and
   * an Undiluted variant.
   */
  @NonNull
  public final CustomFontTextView txtUnMethaneTotalHydrocarbonMgcM3;

  @NonNull
  public final CustomFontTextView txtUnMethaneTotalHydrocarbonMgcM3Undiluted;

  @NonNull
  public final CustomFontTextView txtUnMethaneTotalHydrocarbonPpmCh4;

  @NonNull
  public final CustomFontTextView txtUnMethaneTotalHydrocarbonPpmCh4Undiluted;

  @NonNull
  public final CustomFontTextView txtUnMethaneTotalHydrocarbonVol;

  @NonNull
  public final CustomFontTextView txtUnMethaneTotalHydrocarbonVolUndiluted;

  @NonNull
  public final CustomFontTextView txtUserName;

  @NonNull
  public final CustomFontTextView txtZeroGasPressure;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are positional and most
   * share one type, so the call in bind must list them in exactly this order, or views end up in
   * the wrong fields without any error.
   */
  private DataListItemBinding(@NonNull LinearLayout root, @NonNull CheckBox checkBox,
      @NonNull ImageView imgLocation, @NonNull ImageView ivSerialNumberLimitIndicator,
      @NonNull LinearLayout layoutBg, @NonNull CustomFontTextView txtAtmosPressure,
      @NonNull CustomFontTextView txtConvertedConcentration,
      @NonNull CustomFontTextView txtDataSource, @NonNull CustomFontTextView txtDilutionRatio,
      @NonNull CustomFontTextView txtDryStateConcentrationMethaneMgm3Ch4,
      @NonNull CustomFontTextView txtDryStateConcentrationThcMgm3Ch4,
      @NonNull CustomFontTextView txtDryStateConcentrationUnmethaneMgcm3,
      @NonNull CustomFontTextView txtDynamicPressure, @NonNull CustomFontTextView txtEmissionPct,
      @NonNull CustomFontTextView txtEmissionQuantity,
      @NonNull CustomFontTextView txtEquipmentSerialNumber,
      @NonNull CustomFontTextView txtFlowQuantity, @NonNull CustomFontTextView txtFlowSpeed,
      @NonNull CustomFontTextView txtGasPressure, @NonNull CustomFontTextView txtHumidityPct,
      @NonNull CustomFontTextView txtHydrogenPressure, @NonNull CustomFontTextView txtIsQc,
      @NonNull CustomFontTextView txtMethaneMgcM3,
      @NonNull CustomFontTextView txtMethaneMgcM3Undiluted,
      @NonNull CustomFontTextView txtMethanePpmCh4,
      @NonNull CustomFontTextView txtMethanePpmCh4Undiluted,
      @NonNull CustomFontTextView txtMethaneVol, @NonNull CustomFontTextView txtMethaneVolUndiluted,
      @NonNull CustomFontTextView txtName, @NonNull CustomFontTextView txtOxygenPct,
      @NonNull CustomFontTextView txtPlace, @NonNull CustomFontTextView txtPressure,
      @NonNull CustomFontTextView txtQcGroupName, @NonNull CustomFontTextView txtQcStandardGasType,
      @NonNull CustomFontTextView txtQcType, @NonNull CustomFontTextView txtRawMethane,
      @NonNull CustomFontTextView txtRawTotalHydrocarbon,
      @NonNull CustomFontTextView txtSamplingFlow, @NonNull CustomFontTextView txtSectionalArea,
      @NonNull CustomFontTextView txtSerialNumbe, @NonNull CustomFontTextView txtSmokeTemperature,
      @NonNull CustomFontTextView txtStandardConcentration,
      @NonNull CustomFontTextView txtStandardDryFlowQuantity,
      @NonNull CustomFontTextView txtSyncState, @NonNull CustomFontTextView txtTime,
      @NonNull CustomFontTextView txtTotalHydrocarbonMgcM3,
      @NonNull CustomFontTextView txtTotalHydrocarbonMgcM3Undiluted,
      @NonNull CustomFontTextView txtTotalHydrocarbonPpmCh4,
      @NonNull CustomFontTextView txtTotalHydrocarbonPpmCh4Undiluted,
      @NonNull CustomFontTextView txtTotalHydrocarbonVol,
      @NonNull CustomFontTextView txtTotalHydrocarbonVolUndiluted,
      @NonNull CustomFontTextView txtUnMethaneTotalHydrocarbonMgcM3,
      @NonNull CustomFontTextView txtUnMethaneTotalHydrocarbonMgcM3Undiluted,
      @NonNull CustomFontTextView txtUnMethaneTotalHydrocarbonPpmCh4,
      @NonNull CustomFontTextView txtUnMethaneTotalHydrocarbonPpmCh4Undiluted,
      @NonNull CustomFontTextView txtUnMethaneTotalHydrocarbonVol,
      @NonNull CustomFontTextView txtUnMethaneTotalHydrocarbonVolUndiluted,
      @NonNull CustomFontTextView txtUserName, @NonNull CustomFontTextView txtZeroGasPressure) {
    // Plain field assignments with no checks. Non-null is guaranteed only by bind having rejected
    // every null lookup before reaching the constructor.
    this.root = root;
    this.checkBox = checkBox;
    this.imgLocation = imgLocation;
    this.ivSerialNumberLimitIndicator = ivSerialNumberLimitIndicator;
    this.layoutBg = layoutBg;
    this.txtAtmosPressure = txtAtmosPressure;
    this.txtConvertedConcentration = txtConvertedConcentration;
    this.txtDataSource = txtDataSource;
    this.txtDilutionRatio = txtDilutionRatio;
    this.txtDryStateConcentrationMethaneMgm3Ch4 = txtDryStateConcentrationMethaneMgm3Ch4;
    this.txtDryStateConcentrationThcMgm3Ch4 = txtDryStateConcentrationThcMgm3Ch4;
    this.txtDryStateConcentrationUnmethaneMgcm3 = txtDryStateConcentrationUnmethaneMgcm3;
    this.txtDynamicPressure = txtDynamicPressure;
    this.txtEmissionPct = txtEmissionPct;
    this.txtEmissionQuantity = txtEmissionQuantity;
    this.txtEquipmentSerialNumber = txtEquipmentSerialNumber;
    this.txtFlowQuantity = txtFlowQuantity;
    this.txtFlowSpeed = txtFlowSpeed;
    this.txtGasPressure = txtGasPressure;
    this.txtHumidityPct = txtHumidityPct;
    this.txtHydrogenPressure = txtHydrogenPressure;
    this.txtIsQc = txtIsQc;
    this.txtMethaneMgcM3 = txtMethaneMgcM3;
    this.txtMethaneMgcM3Undiluted = txtMethaneMgcM3Undiluted;
    this.txtMethanePpmCh4 = txtMethanePpmCh4;
    this.txtMethanePpmCh4Undiluted = txtMethanePpmCh4Undiluted;
    this.txtMethaneVol = txtMethaneVol;
    this.txtMethaneVolUndiluted = txtMethaneVolUndiluted;
    this.txtName = txtName;
    this.txtOxygenPct = txtOxygenPct;
    this.txtPlace = txtPlace;
    this.txtPressure = txtPressure;
    this.txtQcGroupName = txtQcGroupName;
    this.txtQcStandardGasType = txtQcStandardGasType;
    this.txtQcType = txtQcType;
    this.txtRawMethane = txtRawMethane;
    this.txtRawTotalHydrocarbon = txtRawTotalHydrocarbon;
    this.txtSamplingFlow = txtSamplingFlow;
    this.txtSectionalArea = txtSectionalArea;
    this.txtSerialNumbe = txtSerialNumbe;
    this.txtSmokeTemperature = txtSmokeTemperature;
    this.txtStandardConcentration = txtStandardConcentration;
    this.txtStandardDryFlowQuantity = txtStandardDryFlowQuantity;
    this.txtSyncState = txtSyncState;
    this.txtTime = txtTime;
    this.txtTotalHydrocarbonMgcM3 = txtTotalHydrocarbonMgcM3;
    this.txtTotalHydrocarbonMgcM3Undiluted = txtTotalHydrocarbonMgcM3Undiluted;
    this.txtTotalHydrocarbonPpmCh4 = txtTotalHydrocarbonPpmCh4;
    this.txtTotalHydrocarbonPpmCh4Undiluted = txtTotalHydrocarbonPpmCh4Undiluted;
    this.txtTotalHydrocarbonVol = txtTotalHydrocarbonVol;
    this.txtTotalHydrocarbonVolUndiluted = txtTotalHydrocarbonVolUndiluted;
    this.txtUnMethaneTotalHydrocarbonMgcM3 = txtUnMethaneTotalHydrocarbonMgcM3;
    this.txtUnMethaneTotalHydrocarbonMgcM3Undiluted = txtUnMethaneTotalHydrocarbonMgcM3Undiluted;
    this.txtUnMethaneTotalHydrocarbonPpmCh4 = txtUnMethaneTotalHydrocarbonPpmCh4;
    this.txtUnMethaneTotalHydrocarbonPpmCh4Undiluted = txtUnMethaneTotalHydrocarbonPpmCh4Undiluted;
    this.txtUnMethaneTotalHydrocarbonVol = txtUnMethaneTotalHydrocarbonVol;
    this.txtUnMethaneTotalHydrocarbonVolUndiluted = txtUnMethaneTotalHydrocarbonVolUndiluted;
    this.txtUserName = txtUserName;
    this.txtZeroGasPressure = txtZeroGasPressure;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use LinearLayout methods
   * on the row without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Delegates with no parent and attachment off. Layout parameters on the XML root then cannot be
   * resolved against a parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly. With false, parent is used only during inflation, and the returned row is left
   * detached.
   */
  @NonNull
  public static DataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when the caller asked to attach. LayoutInflater
    // with attachment on returns the parent instead of the inflated item, and bind needs the
    // item's own root. Passing parent still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.include_recycler_view_for_data_list_item, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation; addView without an index appends the row as the
      // parent's last child.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails the same way in every
    // case.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout. Lookups search beneath rootView and run
   * in the same alphabetical order as the fields, so the exception reports the first missing id in
   * that order, not every missing id.
   */
  @NonNull
  public static DataListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block works as a forward jump. Any break skips the return and lands on the
    // exception code, with id still holding the failed lookup's value. For example, if the layout
    // lacked txt_place, lookups up to txt_oxygen_pct would succeed, id would be set to txt_place,
    // that lookup would return null, and the break would lead to an exception naming that id.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById's generic result takes its type from the assigned variable. A view with
      // the right id but a different class therefore fails with ClassCastException at this
      // assignment, not with the missing-view message below.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.iv_serial_number_limit_indicator;
      ImageView ivSerialNumberLimitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialNumberLimitIndicator == null) {
        break missingId;
      }

      // The id is spelled lLayout_bg, and it feeds the layoutBg field.
      id = R.id.lLayout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.txt_atmos_pressure;
      CustomFontTextView txtAtmosPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtAtmosPressure == null) {
        break missingId;
      }

      id = R.id.txt_converted_concentration;
      CustomFontTextView txtConvertedConcentration = ViewBindings.findChildViewById(rootView, id);
      if (txtConvertedConcentration == null) {
        break missingId;
      }

      id = R.id.txt_data_source;
      CustomFontTextView txtDataSource = ViewBindings.findChildViewById(rootView, id);
      if (txtDataSource == null) {
        break missingId;
      }

      id = R.id.txt_dilution_ratio;
      CustomFontTextView txtDilutionRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtDilutionRatio == null) {
        break missingId;
      }

      id = R.id.txt_dry_state_concentration_methane_mgm3_ch4;
      CustomFontTextView txtDryStateConcentrationMethaneMgm3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDryStateConcentrationMethaneMgm3Ch4 == null) {
        break missingId;
      }

      id = R.id.txt_dry_state_concentration_thc_mgm3_ch4;
      CustomFontTextView txtDryStateConcentrationThcMgm3Ch4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDryStateConcentrationThcMgm3Ch4 == null) {
        break missingId;
      }

      id = R.id.txt_dry_state_concentration_unmethane_mgcm3;
      CustomFontTextView txtDryStateConcentrationUnmethaneMgcm3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDryStateConcentrationUnmethaneMgcm3 == null) {
        break missingId;
      }

      id = R.id.txt_dynamic_pressure;
      CustomFontTextView txtDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicPressure == null) {
        break missingId;
      }

      id = R.id.txt_emission_pct;
      CustomFontTextView txtEmissionPct = ViewBindings.findChildViewById(rootView, id);
      if (txtEmissionPct == null) {
        break missingId;
      }

      id = R.id.txt_emission_quantity;
      CustomFontTextView txtEmissionQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtEmissionQuantity == null) {
        break missingId;
      }

      id = R.id.txt_equipment_serial_number;
      CustomFontTextView txtEquipmentSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtEquipmentSerialNumber == null) {
        break missingId;
      }

      id = R.id.txt_flow_quantity;
      CustomFontTextView txtFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtFlowQuantity == null) {
        break missingId;
      }

      id = R.id.txt_flow_speed;
      CustomFontTextView txtFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtFlowSpeed == null) {
        break missingId;
      }

      id = R.id.txt_gas_pressure;
      CustomFontTextView txtGasPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtGasPressure == null) {
        break missingId;
      }

      id = R.id.txt_humidity_pct;
      CustomFontTextView txtHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidityPct == null) {
        break missingId;
      }

      id = R.id.txt_hydrogen_pressure;
      CustomFontTextView txtHydrogenPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtHydrogenPressure == null) {
        break missingId;
      }

      id = R.id.txt_is_qc;
      CustomFontTextView txtIsQc = ViewBindings.findChildViewById(rootView, id);
      if (txtIsQc == null) {
        break missingId;
      }

      id = R.id.txt_methane_mgc_m3;
      CustomFontTextView txtMethaneMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMethaneMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_methane_mgc_m3_undiluted;
      CustomFontTextView txtMethaneMgcM3Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtMethaneMgcM3Undiluted == null) {
        break missingId;
      }

      // The id uses upper-case CH4 while the local and field names use Ch4. Both spellings must be
      // kept as they are.
      id = R.id.txt_methane_ppmCH4;
      CustomFontTextView txtMethanePpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (txtMethanePpmCh4 == null) {
        break missingId;
      }

      id = R.id.txt_methane_ppmCH4_undiluted;
      CustomFontTextView txtMethanePpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtMethanePpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_methane_vol;
      CustomFontTextView txtMethaneVol = ViewBindings.findChildViewById(rootView, id);
      if (txtMethaneVol == null) {
        break missingId;
      }

      id = R.id.txt_methane_vol_undiluted;
      CustomFontTextView txtMethaneVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtMethaneVolUndiluted == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomFontTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_oxygen_pct;
      CustomFontTextView txtOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (txtOxygenPct == null) {
        break missingId;
      }

      id = R.id.txt_place;
      CustomFontTextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txt_pressure;
      CustomFontTextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.txt_qc_group_name;
      CustomFontTextView txtQcGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtQcGroupName == null) {
        break missingId;
      }

      id = R.id.txt_qc_standard_gas_type;
      CustomFontTextView txtQcStandardGasType = ViewBindings.findChildViewById(rootView, id);
      if (txtQcStandardGasType == null) {
        break missingId;
      }

      id = R.id.txt_qc_type;
      CustomFontTextView txtQcType = ViewBindings.findChildViewById(rootView, id);
      if (txtQcType == null) {
        break missingId;
      }

      id = R.id.txt_raw_methane;
      CustomFontTextView txtRawMethane = ViewBindings.findChildViewById(rootView, id);
      if (txtRawMethane == null) {
        break missingId;
      }

      id = R.id.txt_raw_total_hydrocarbon;
      CustomFontTextView txtRawTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (txtRawTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.txt_sampling_flow;
      CustomFontTextView txtSamplingFlow = ViewBindings.findChildViewById(rootView, id);
      if (txtSamplingFlow == null) {
        break missingId;
      }

      id = R.id.txt_sectional_area;
      CustomFontTextView txtSectionalArea = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionalArea == null) {
        break missingId;
      }

      // The lookup uses txt_serial_numbe exactly as written, and this id is distinct from
      // txt_equipment_serial_number looked up earlier.
      id = R.id.txt_serial_numbe;
      CustomFontTextView txtSerialNumbe = ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumbe == null) {
        break missingId;
      }

      id = R.id.txt_smoke_temperature;
      CustomFontTextView txtSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtSmokeTemperature == null) {
        break missingId;
      }

      id = R.id.txt_standard_concentration;
      CustomFontTextView txtStandardConcentration = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardConcentration == null) {
        break missingId;
      }

      id = R.id.txt_standard_dry_flow_quantity;
      CustomFontTextView txtStandardDryFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardDryFlowQuantity == null) {
        break missingId;
      }

      id = R.id.txt_sync_state;
      CustomFontTextView txtSyncState = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomFontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_total_hydrocarbon_mgc_m3;
      CustomFontTextView txtTotalHydrocarbonMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHydrocarbonMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_total_hydrocarbon_mgc_m3_undiluted;
      CustomFontTextView txtTotalHydrocarbonMgcM3Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHydrocarbonMgcM3Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_total_hydrocarbon_ppmCH4;
      CustomFontTextView txtTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.txt_total_hydrocarbon_ppmCH4_undiluted;
      CustomFontTextView txtTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_total_hydrocarbon_vol;
      CustomFontTextView txtTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.txt_total_hydrocarbon_vol_undiluted;
      CustomFontTextView txtTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      id = R.id.txt_un_methane_total_hydrocarbon_mgc_m3;
      CustomFontTextView txtUnMethaneTotalHydrocarbonMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnMethaneTotalHydrocarbonMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_un_methane_total_hydrocarbon_mgc_m3_undiluted;
      CustomFontTextView txtUnMethaneTotalHydrocarbonMgcM3Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtUnMethaneTotalHydrocarbonMgcM3Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_un_methane_total_hydrocarbon_ppmCH4;
      CustomFontTextView txtUnMethaneTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnMethaneTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.txt_un_methane_total_hydrocarbon_ppmCH4_undiluted;
      CustomFontTextView txtUnMethaneTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtUnMethaneTotalHydrocarbonPpmCh4Undiluted == null) {
        break missingId;
      }

      id = R.id.txt_un_methane_total_hydrocarbon_vol;
      CustomFontTextView txtUnMethaneTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (txtUnMethaneTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.txt_un_methane_total_hydrocarbon_vol_undiluted;
      CustomFontTextView txtUnMethaneTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtUnMethaneTotalHydrocarbonVolUndiluted == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      CustomFontTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means all 58 children were found, so the constructor
      // call below receives no nulls.
      id = R.id.txt_zero_gas_pressure;
      CustomFontTextView txtZeroGasPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtZeroGasPressure == null) {
        break missingId;
      }

      // The cast of rootView is checked only at runtime. A root of any other class throws
      // ClassCastException here, after all child lookups have passed, and that failure bypasses
      // the missing-id message. The argument order must match the constructor's parameter order
      // exactly.
      return new DataListItemBinding((LinearLayout) rootView, checkbox, imgLocation,
          ivSerialNumberLimitIndicator, layoutBg, txtAtmosPressure, txtConvertedConcentration,
          txtDataSource, txtDilutionRatio, txtDryStateConcentrationMethaneMgm3Ch4,
          txtDryStateConcentrationThcMgm3Ch4, txtDryStateConcentrationUnmethaneMgcm3,
          txtDynamicPressure, txtEmissionPct, txtEmissionQuantity, txtEquipmentSerialNumber,
          txtFlowQuantity, txtFlowSpeed, txtGasPressure, txtHumidityPct, txtHydrogenPressure,
          txtIsQc, txtMethaneMgcM3, txtMethaneMgcM3Undiluted, txtMethanePpmCh4,
          txtMethanePpmCh4Undiluted, txtMethaneVol, txtMethaneVolUndiluted, txtName, txtOxygenPct,
          txtPlace, txtPressure, txtQcGroupName, txtQcStandardGasType, txtQcType, txtRawMethane,
          txtRawTotalHydrocarbon, txtSamplingFlow, txtSectionalArea, txtSerialNumbe,
          txtSmokeTemperature, txtStandardConcentration, txtStandardDryFlowQuantity, txtSyncState,
          txtTime, txtTotalHydrocarbonMgcM3, txtTotalHydrocarbonMgcM3Undiluted,
          txtTotalHydrocarbonPpmCh4, txtTotalHydrocarbonPpmCh4Undiluted, txtTotalHydrocarbonVol,
          txtTotalHydrocarbonVolUndiluted, txtUnMethaneTotalHydrocarbonMgcM3,
          txtUnMethaneTotalHydrocarbonMgcM3Undiluted, txtUnMethaneTotalHydrocarbonPpmCh4,
          txtUnMethaneTotalHydrocarbonPpmCh4Undiluted, txtUnMethaneTotalHydrocarbonVol,
          txtUnMethaneTotalHydrocarbonVolUndiluted, txtUserName, txtZeroGasPressure);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // turns it into the package:type/entry form, which is readable where the raw integer is not.
    // An id unknown to these resources would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. Callers that catch
    // NullPointerException around inflate or bind will also catch this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
