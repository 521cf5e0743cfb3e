/*
 * Gives typed, non-null references to the views of the fragment_data layout, so callers do not
 * need repeated id lookups. Control runs from inflate to bind to the private constructor. inflate
 * builds the view tree, and bind searches that tree for every required id in a fixed sequence.
 * Only when all are found does bind pass the views to the constructor, which just stores them. The
 * first id that cannot be found stops the search and throws a NullPointerException naming that id,
 * so a binding object either holds every view or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.ScrollControlHorizontalScrollView;

import com.android.commonweight.CustomFontTextView;

public final class FragmentDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires; it is the
   * same view object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Bound through a generic lookup, so if the view carrying the hsv_data id is not a
   * ScrollControlHorizontalScrollView, bind fails with a ClassCastException at the assignment
   * rather than with the missing-view NullPointerException; the same holds for every typed field
   * here.
   */
  @NonNull
  public final ScrollControlHorizontalScrollView hsvData;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgPlace;

  @NonNull
  public final ImageView imgSecond;

  /**
   * Changing the type of this view in the layout requires changing this field type, bind's local
   * variable and the constructor parameter together, since all three must agree.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Holds only the list widget itself; its adapter and layout manager are not set anywhere in this
   * class, so whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView ryDataView;

  @NonNull
  public final CustomFontTextView txtAmount;

  @NonNull
  public final CustomFontTextView txtColumnAtmosPressure;

  @NonNull
  public final CustomFontTextView txtColumnDynamicPressure;

  @NonNull
  public final CustomFontTextView txtColumnFlowQuantity;

  @NonNull
  public final CustomFontTextView txtColumnFlowSpeed;

  @NonNull
  public final CustomFontTextView txtColumnHumidityPct;

  @NonNull
  public final CustomFontTextView txtColumnMethaneMgcM3;

  /**
   * Its id is R.id.txt_column_methane_ppmCH4, with uppercase letters, while the field is
   * txtColumnMethanePpmCh4; nothing links the two except the matching lookup line in bind, so
   * renaming either side means editing that line by hand.
   */
  @NonNull
  public final CustomFontTextView txtColumnMethanePpmCh4;

  @NonNull
  public final CustomFontTextView txtColumnMethaneVol;

  @NonNull
  public final CustomFontTextView txtColumnOxygenPct;

  @NonNull
  public final CustomFontTextView txtColumnPressure;

  @NonNull
  public final CustomFontTextView txtColumnRawMethane;

  @NonNull
  public final CustomFontTextView txtColumnRawTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView txtColumnSectionalArea;

  @NonNull
  public final CustomFontTextView txtColumnSmokeTemperature;

  @NonNull
  public final CustomFontTextView txtColumnTotalHydrocarbonMgcM3;

  @NonNull
  public final CustomFontTextView txtColumnTotalHydrocarbonPpmCh4;

  @NonNull
  public final CustomFontTextView txtColumnTotalHydrocarbonVol;

  @NonNull
  public final CustomFontTextView txtColumnUnmethaneMgcM3;

  @NonNull
  public final CustomFontTextView txtColumnUnmethanePpmCh4;

  @NonNull
  public final CustomFontTextView txtColumnUnmethaneVol;

  @NonNull
  public final CustomFontTextView txtConvertedConcentration;

  @NonNull
  public final CustomFontTextView txtDataSource;

  @NonNull
  public final CustomFontTextView txtDryStateConcentrationMethaneMgm3Ch4;

  @NonNull
  public final CustomFontTextView txtDryStateConcentrationThcMgm3Ch4;

  @NonNull
  public final CustomFontTextView txtDryStateConcentrationUnmethaneMgcm3;

  @NonNull
  public final CustomFontTextView txtEmissionPct;

  @NonNull
  public final CustomFontTextView txtEmissionQuantity;

  @NonNull
  public final CustomFontTextView txtFirstTime;

  @NonNull
  public final CustomFontTextView txtFirstTimeMark;

  @NonNull
  public final CustomFontTextView txtIsQc;

  @NonNull
  public final CustomFontTextView txtName;

  @NonNull
  public final CustomFontTextView txtNameMark;

  @NonNull
  public final CustomFontTextView txtOperation;

  @NonNull
  public final CustomFontTextView txtPlace;

  @NonNull
  public final CustomFontTextView txtPlaceMark;

  @NonNull
  public final CustomFontTextView txtPlayback;

  @NonNull
  public final CustomFontTextView txtQcGroupName;

  @NonNull
  public final CustomFontTextView txtQcStandardGasType;

  @NonNull
  public final CustomFontTextView txtQcType;

  @NonNull
  public final CustomFontTextView txtSearch;

  @NonNull
  public final CustomFontTextView txtSearchFile;

  @NonNull
  public final CustomFontTextView txtSecondTime;

  @NonNull
  public final CustomFontTextView txtSecondTimeMark;

  @NonNull
  public final CustomFontTextView txtSend;

  @NonNull
  public final CustomFontTextView txtStandardConcentration;

  @NonNull
  public final CustomFontTextView txtStandardDryFlowQuantity;

  @NonNull
  public final CustomFontTextView txtSyncState;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument
   * for null. The parameter order must match the argument list of the single call in bind. Most
   * parameters share one type, so a swap would still compile and silently bind the wrong views to
   * fields.
   */
  private FragmentDataBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ScrollControlHorizontalScrollView hsvData, @NonNull ImageView imgName,
      @NonNull ImageView imgPlace, @NonNull ImageView imgSecond, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView ryDataView, @NonNull CustomFontTextView txtAmount,
      @NonNull CustomFontTextView txtColumnAtmosPressure,
      @NonNull CustomFontTextView txtColumnDynamicPressure,
      @NonNull CustomFontTextView txtColumnFlowQuantity,
      @NonNull CustomFontTextView txtColumnFlowSpeed,
      @NonNull CustomFontTextView txtColumnHumidityPct,
      @NonNull CustomFontTextView txtColumnMethaneMgcM3,
      @NonNull CustomFontTextView txtColumnMethanePpmCh4,
      @NonNull CustomFontTextView txtColumnMethaneVol,
      @NonNull CustomFontTextView txtColumnOxygenPct, @NonNull CustomFontTextView txtColumnPressure,
      @NonNull CustomFontTextView txtColumnRawMethane,
      @NonNull CustomFontTextView txtColumnRawTotalHydrocarbon,
      @NonNull CustomFontTextView txtColumnSectionalArea,
      @NonNull CustomFontTextView txtColumnSmokeTemperature,
      @NonNull CustomFontTextView txtColumnTotalHydrocarbonMgcM3,
      @NonNull CustomFontTextView txtColumnTotalHydrocarbonPpmCh4,
      @NonNull CustomFontTextView txtColumnTotalHydrocarbonVol,
      @NonNull CustomFontTextView txtColumnUnmethaneMgcM3,
      @NonNull CustomFontTextView txtColumnUnmethanePpmCh4,
      @NonNull CustomFontTextView txtColumnUnmethaneVol,
      @NonNull CustomFontTextView txtConvertedConcentration,
      @NonNull CustomFontTextView txtDataSource,
      @NonNull CustomFontTextView txtDryStateConcentrationMethaneMgm3Ch4,
      @NonNull CustomFontTextView txtDryStateConcentrationThcMgm3Ch4,
      @NonNull CustomFontTextView txtDryStateConcentrationUnmethaneMgcm3,
      @NonNull CustomFontTextView txtEmissionPct,
      @NonNull CustomFontTextView txtEmissionQuantity, @NonNull CustomFontTextView txtFirstTime,
      @NonNull CustomFontTextView txtFirstTimeMark, @NonNull CustomFontTextView txtIsQc,
      @NonNull CustomFontTextView txtName, @NonNull CustomFontTextView txtNameMark,
      @NonNull CustomFontTextView txtOperation, @NonNull CustomFontTextView txtPlace,
      @NonNull CustomFontTextView txtPlaceMark, @NonNull CustomFontTextView txtPlayback,
      @NonNull CustomFontTextView txtQcGroupName,
      @NonNull CustomFontTextView txtQcStandardGasType, @NonNull CustomFontTextView txtQcType,
      @NonNull CustomFontTextView txtSearch, @NonNull CustomFontTextView txtSearchFile,
      @NonNull CustomFontTextView txtSecondTime, @NonNull CustomFontTextView txtSecondTimeMark,
      @NonNull CustomFontTextView txtSend,
      @NonNull CustomFontTextView txtStandardConcentration,
      @NonNull CustomFontTextView txtStandardDryFlowQuantity,
      @NonNull CustomFontTextView txtSyncState) {
    // Plain reference copies with no checks or side effects; the views stay owned by the view
    // hierarchy, and the binding only points at them.
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.hsvData = hsvData;
    this.imgName = imgName;
    this.imgPlace = imgPlace;
    this.imgSecond = imgSecond;
    this.llEmpty = llEmpty;
    this.ryDataView = ryDataView;
    this.txtAmount = txtAmount;
    this.txtColumnAtmosPressure = txtColumnAtmosPressure;
    this.txtColumnDynamicPressure = txtColumnDynamicPressure;
    this.txtColumnFlowQuantity = txtColumnFlowQuantity;
    this.txtColumnFlowSpeed = txtColumnFlowSpeed;
    this.txtColumnHumidityPct = txtColumnHumidityPct;
    this.txtColumnMethaneMgcM3 = txtColumnMethaneMgcM3;
    this.txtColumnMethanePpmCh4 = txtColumnMethanePpmCh4;
    this.txtColumnMethaneVol = txtColumnMethaneVol;
    this.txtColumnOxygenPct = txtColumnOxygenPct;
    this.txtColumnPressure = txtColumnPressure;
    this.txtColumnRawMethane = txtColumnRawMethane;
    this.txtColumnRawTotalHydrocarbon = txtColumnRawTotalHydrocarbon;
    this.txtColumnSectionalArea = txtColumnSectionalArea;
    this.txtColumnSmokeTemperature = txtColumnSmokeTemperature;
    this.txtColumnTotalHydrocarbonMgcM3 = txtColumnTotalHydrocarbonMgcM3;
    this.txtColumnTotalHydrocarbonPpmCh4 = txtColumnTotalHydrocarbonPpmCh4;
    this.txtColumnTotalHydrocarbonVol = txtColumnTotalHydrocarbonVol;
    this.txtColumnUnmethaneMgcM3 = txtColumnUnmethaneMgcM3;
    this.txtColumnUnmethanePpmCh4 = txtColumnUnmethanePpmCh4;
    this.txtColumnUnmethaneVol = txtColumnUnmethaneVol;
    this.txtConvertedConcentration = txtConvertedConcentration;
    this.txtDataSource = txtDataSource;
    this.txtDryStateConcentrationMethaneMgm3Ch4 = txtDryStateConcentrationMethaneMgm3Ch4;
    this.txtDryStateConcentrationThcMgm3Ch4 = txtDryStateConcentrationThcMgm3Ch4;
    this.txtDryStateConcentrationUnmethaneMgcm3 = txtDryStateConcentrationUnmethaneMgcm3;
    this.txtEmissionPct = txtEmissionPct;
    this.txtEmissionQuantity = txtEmissionQuantity;
    this.txtFirstTime = txtFirstTime;
    this.txtFirstTimeMark = txtFirstTimeMark;
    this.txtIsQc = txtIsQc;
    this.txtName = txtName;
    this.txtNameMark = txtNameMark;
    this.txtOperation = txtOperation;
    this.txtPlace = txtPlace;
    this.txtPlaceMark = txtPlaceMark;
    this.txtPlayback = txtPlayback;
    this.txtQcGroupName = txtQcGroupName;
    this.txtQcStandardGasType = txtQcStandardGasType;
    this.txtQcType = txtQcType;
    this.txtSearch = txtSearch;
    this.txtSearchFile = txtSearchFile;
    this.txtSecondTime = txtSecondTime;
    this.txtSecondTimeMark = txtSecondTimeMark;
    this.txtSend = txtSend;
    this.txtStandardConcentration = txtStandardConcentration;
    this.txtStandardDryFlowQuantity = txtStandardDryFlowQuantity;
    this.txtSyncState = txtSyncState;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the root's layout_ attributes from the XML into
   * LayoutParams, so those attributes are ignored; use the three-argument form when the view will
   * be placed into a known container.
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind would then search the parent. Passing parent still
    // lets the inflater create matching LayoutParams for the new root.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException. The view is added only after inflation, so it carries the LayoutParams
    // created above.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces from here as bind's exception; if attachToParent was true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one made by inflate. Lookups go through
   * ViewBindings.findChildViewById, which searches the children of rootView and returns null when
   * rootView is not a ViewGroup or no descendant has the id.
   */
  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labelled block gives one exit point for every failure: each break jumps past the return
    // at the end of the block straight to the error code below, and that return is the only other
    // way out of the block.
    missingId: {
      // Lookups follow the field order. Example: a rootView that is a plain View, not a ViewGroup,
      // fails right here with id still R.id.checkbox, and only the checkbox id is reported even
      // though every other view is missing too.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.hsv_data;
      // If several descendants share this id, the first match found while walking the children in
      // order is the one bound.
      ScrollControlHorizontalScrollView hsvData = ViewBindings.findChildViewById(rootView, id);
      if (hsvData == null) {
        break missingId;
      }

      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.img_place;
      ImageView imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Example of the early stop: if ll_empty above is present but ry_data_view is absent, id is
      // R.id.ry_data_view when the break runs, no later lookup is attempted, and the message names
      // ry_data_view.
      id = R.id.ry_data_view;
      RecyclerView ryDataView = ViewBindings.findChildViewById(rootView, id);
      if (ryDataView == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      CustomFontTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // The lookups keep the same order as the field declarations. Adding a view means adding a
      // field, a constructor parameter, an assignment, a lookup block and a constructor argument,
      // all in matching positions.
      id = R.id.txt_column_atmos_pressure;
      CustomFontTextView txtColumnAtmosPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnAtmosPressure == null) {
        break missingId;
      }

      id = R.id.txt_column_dynamic_pressure;
      CustomFontTextView txtColumnDynamicPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnDynamicPressure == null) {
        break missingId;
      }

      id = R.id.txt_column_flow_quantity;
      CustomFontTextView txtColumnFlowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnFlowQuantity == null) {
        break missingId;
      }

      id = R.id.txt_column_flow_speed;
      CustomFontTextView txtColumnFlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnFlowSpeed == null) {
        break missingId;
      }

      id = R.id.txt_column_humidity_pct;
      CustomFontTextView txtColumnHumidityPct = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnHumidityPct == null) {
        break missingId;
      }

      id = R.id.txt_column_methane_mgc_m3;
      CustomFontTextView txtColumnMethaneMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnMethaneMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_column_methane_ppmCH4;
      CustomFontTextView txtColumnMethanePpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnMethanePpmCh4 == null) {
        break missingId;
      }

      id = R.id.txt_column_methane_vol;
      CustomFontTextView txtColumnMethaneVol = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnMethaneVol == null) {
        break missingId;
      }

      id = R.id.txt_column_oxygen_pct;
      CustomFontTextView txtColumnOxygenPct = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnOxygenPct == null) {
        break missingId;
      }

      id = R.id.txt_column_pressure;
      CustomFontTextView txtColumnPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnPressure == null) {
        break missingId;
      }

      id = R.id.txt_column_raw_methane;
      CustomFontTextView txtColumnRawMethane = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnRawMethane == null) {
        break missingId;
      }

      id = R.id.txt_column_raw_total_hydrocarbon;
      CustomFontTextView txtColumnRawTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnRawTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.txt_column_sectional_area;
      CustomFontTextView txtColumnSectionalArea = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnSectionalArea == null) {
        break missingId;
      }

      id = R.id.txt_column_smoke_temperature;
      CustomFontTextView txtColumnSmokeTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnSmokeTemperature == null) {
        break missingId;
      }

      id = R.id.txt_column_total_hydrocarbon_mgc_m3;
      CustomFontTextView txtColumnTotalHydrocarbonMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnTotalHydrocarbonMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_column_total_hydrocarbon_ppmCH4;
      CustomFontTextView txtColumnTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnTotalHydrocarbonPpmCh4 == null) {
        break missingId;
      }

      id = R.id.txt_column_total_hydrocarbon_vol;
      CustomFontTextView txtColumnTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnTotalHydrocarbonVol == null) {
        break missingId;
      }

      id = R.id.txt_column_unmethane_mgc_m3;
      CustomFontTextView txtColumnUnmethaneMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnUnmethaneMgcM3 == null) {
        break missingId;
      }

      id = R.id.txt_column_unmethane_ppmCH4;
      CustomFontTextView txtColumnUnmethanePpmCh4 = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnUnmethanePpmCh4 == null) {
        break missingId;
      }

      id = R.id.txt_column_unmethane_vol;
      CustomFontTextView txtColumnUnmethaneVol = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnUnmethaneVol == null) {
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

      // Long ids like this one must match the layout XML exactly, case included; a spelling
      // mismatch shows up only at runtime, when bind throws for this id.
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

      id = R.id.txt_first_time;
      CustomFontTextView txtFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTime == null) {
        break missingId;
      }

      id = R.id.txt_first_time_mark;
      CustomFontTextView txtFirstTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTimeMark == null) {
        break missingId;
      }

      id = R.id.txt_is_qc;
      CustomFontTextView txtIsQc = ViewBindings.findChildViewById(rootView, id);
      if (txtIsQc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomFontTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_mark;
      CustomFontTextView txtNameMark = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMark == null) {
        break missingId;
      }

      id = R.id.txt_operation;
      CustomFontTextView txtOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtOperation == null) {
        break missingId;
      }

      id = R.id.txt_place;
      CustomFontTextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txt_place_mark;
      CustomFontTextView txtPlaceMark = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceMark == null) {
        break missingId;
      }

      id = R.id.txt_playback;
      CustomFontTextView txtPlayback = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayback == null) {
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

      id = R.id.txt_search;
      CustomFontTextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_search_file;
      CustomFontTextView txtSearchFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchFile == null) {
        break missingId;
      }

      id = R.id.txt_second_time;
      CustomFontTextView txtSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTime == null) {
        break missingId;
      }

      id = R.id.txt_second_time_mark;
      CustomFontTextView txtSecondTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTimeMark == null) {
        break missingId;
      }

      id = R.id.txt_send;
      CustomFontTextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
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

      // Last lookup; reaching the return below means every earlier check passed, so the
      // constructor never receives a null.
      id = R.id.txt_sync_state;
      CustomFontTextView txtSyncState = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncState == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a layout whose root is not a LinearLayout
      // but contains every id throws a ClassCastException here rather than the missing-view error.
      return new FragmentDataBinding((LinearLayout) rootView, checkbox, hsvData, imgName, imgPlace,
          imgSecond, llEmpty, ryDataView, txtAmount, txtColumnAtmosPressure,
          txtColumnDynamicPressure, txtColumnFlowQuantity, txtColumnFlowSpeed,
          txtColumnHumidityPct, txtColumnMethaneMgcM3, txtColumnMethanePpmCh4, txtColumnMethaneVol,
          txtColumnOxygenPct, txtColumnPressure, txtColumnRawMethane, txtColumnRawTotalHydrocarbon,
          txtColumnSectionalArea, txtColumnSmokeTemperature, txtColumnTotalHydrocarbonMgcM3,
          txtColumnTotalHydrocarbonPpmCh4, txtColumnTotalHydrocarbonVol, txtColumnUnmethaneMgcM3,
          txtColumnUnmethanePpmCh4, txtColumnUnmethaneVol, txtConvertedConcentration, txtDataSource,
          txtDryStateConcentrationMethaneMgm3Ch4, txtDryStateConcentrationThcMgm3Ch4,
          txtDryStateConcentrationUnmethaneMgcm3, txtEmissionPct, txtEmissionQuantity, txtFirstTime,
          txtFirstTimeMark, txtIsQc, txtName, txtNameMark, txtOperation, txtPlace, txtPlaceMark,
          txtPlayback, txtQcGroupName, txtQcStandardGasType, txtQcType, txtSearch, txtSearchFile,
          txtSecondTime, txtSecondTimeMark, txtSend, txtStandardConcentration,
          txtStandardDryFlowQuantity, txtSyncState);
    }
    // id holds the lookup that failed, because each step sets id before searching. getResourceName
    // gives the full name in package:type/entry form, e.g. cn.com.bravitia.app:id/txt_sync_state.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so handlers that catch other exception
    // types will not intercept it. The message is the fixed prefix followed by the resource name,
    // for example "Missing required view with ID: cn.com.bravitia.app:id/ry_data_view" for the
    // case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
