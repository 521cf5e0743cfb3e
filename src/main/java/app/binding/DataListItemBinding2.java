/*
 * Holds direct references to every child view of one list-row layout, so a row can be filled in
 * without repeated id lookups. The two inflate overloads build the view tree from
 * R.layout.include_recycler_view_for_data_list_item_rtl and pass its root to bind. bind finds each
 * required child by id and fails at the first absent one with a NullPointerException naming that
 * id; when all are found, it passes them to the private constructor. The result exposes the
 * children as public final fields and the root through getRoot. Nothing here sets text, reacts to
 * input or changes any view; callers do that through the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.bravitia.app.R;
import com.android.commonweight.CustomFontTextView;

/**
 * Each instance belongs to one inflated row. Its 56 child references and its root are set once in
 * the constructor and never reassigned. Calling bind again on the same root yields a second object
 * that points at the same views, not at new ones.
 */
public final class DataListItemBinding2 implements ViewBinding {

    /**
     * Private and reached only through getRoot. It holds the very view passed to bind, cast to
     * LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bound from R.id.checkbox. It is the first id bind looks up, so a layout missing several
     * required views reports this one before any other.
     */
    @NonNull
    public final CheckBox checkbox;

    /**
     * Bound from R.id.lLayout_bg and found beneath the root, never as the root itself. Changes
     * applied to it therefore reach only this inner container, not the LinearLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout layoutBg;

    /**
     * The 52 CustomFontTextView fields from here down to zeroGasPressure each come from an id of
     * the form R.id.txt_ plus a snake-case name. Most field names mirror their ids, for example
     * atmosPressure from R.id.txt_atmos_pressure. The exceptions in spelling or case are noted at
     * their fields.
     */
    @NonNull
    public final CustomFontTextView atmosPressure;

    @NonNull
    public final CustomFontTextView convertedConcentration;

    @NonNull
    public final CustomFontTextView dataSource;

    @NonNull
    public final CustomFontTextView dilutionRatio;

    @NonNull
    public final CustomFontTextView dryStateConcentrationMethaneMgm3Ch4;

    @NonNull
    public final CustomFontTextView dryStateConcentrationThcMgm3Ch4;

    @NonNull
    public final CustomFontTextView dryStateConcentrationUnmethaneMgcm3;

    @NonNull
    public final CustomFontTextView dynamicPressure;

    @NonNull
    public final CustomFontTextView emissionPct;

    @NonNull
    public final CustomFontTextView emissionQuantity;

    /**
     * Bound from R.id.txt_equipment_serial_number. It is a separate view from serialNumber further
     * down, which is bound from a different id, so the two can show different text.
     */
    @NonNull
    public final CustomFontTextView equipmentSerialNumber;

    @NonNull
    public final CustomFontTextView flowQuantity;

    @NonNull
    public final CustomFontTextView flowSpeed;

    @NonNull
    public final CustomFontTextView gasPressure;

    @NonNull
    public final CustomFontTextView humidityPct;

    @NonNull
    public final CustomFontTextView hydrogenPressure;

    /**
     * Despite its name this is a text view, bound from R.id.txt_is_qc. Whatever state it shows
     * must be written into it as text by the caller.
     */
    @NonNull
    public final CustomFontTextView isQc;

    @NonNull
    public final CustomFontTextView methaneMgcM3;

    /**
     * Nine fields end in Undiluted, and each pairs with the field of the same name without the
     * suffix, as here with methaneMgcM3. The two ids in a pair differ only by a trailing
     * _undiluted, and each pair holds two distinct views that are looked up separately.
     */
    @NonNull
    public final CustomFontTextView methaneMgcM3Undiluted;

    @NonNull
    public final CustomFontTextView methanePpmCh4;

    /**
     * The ids behind the Ch4 fields spell the suffix ppmCH4 in upper case, for example
     * R.id.txt_methane_ppmCH4_undiluted. Resource ids are case-sensitive, so the layout must keep
     * that exact case.
     */
    @NonNull
    public final CustomFontTextView methanePpmCh4Undiluted;

    @NonNull
    public final CustomFontTextView methaneVol;

    @NonNull
    public final CustomFontTextView methaneVolUndiluted;

    @NonNull
    public final CustomFontTextView name;

    @NonNull
    public final CustomFontTextView oxygenPct;

    @NonNull
    public final CustomFontTextView place;

    @NonNull
    public final CustomFontTextView pressure;

    @NonNull
    public final CustomFontTextView qcGroupName;

    @NonNull
    public final CustomFontTextView qcStandardGasType;

    @NonNull
    public final CustomFontTextView qcType;

    @NonNull
    public final CustomFontTextView rawMethane;

    @NonNull
    public final CustomFontTextView rawTotalHydrocarbon;

    @NonNull
    public final CustomFontTextView sectionalArea;

    /**
     * Bound from R.id.txt_serial_numbe, not from an id built from the field name. A search for the
     * field's own name will therefore not find its entry in the layout.
     */
    @NonNull
    public final CustomFontTextView serialNumber;

    @NonNull
    public final CustomFontTextView smokeTemperature;

    @NonNull
    public final CustomFontTextView standardConcentration;

    @NonNull
    public final CustomFontTextView standardDryFlowQuantity;

    @NonNull
    public final CustomFontTextView syncState;

    @NonNull
    public final CustomFontTextView time;

    @NonNull
    public final CustomFontTextView totalHydrocarbonMgcM3;

    @NonNull
    public final CustomFontTextView totalHydrocarbonMgcM3Undiluted;

    @NonNull
    public final CustomFontTextView totalHydrocarbonPpmCh4;

    @NonNull
    public final CustomFontTextView totalHydrocarbonPpmCh4Undiluted;

    @NonNull
    public final CustomFontTextView totalHydrocarbonVol;

    @NonNull
    public final CustomFontTextView totalHydrocarbonVolUndiluted;

    @NonNull
    public final CustomFontTextView unMethaneTotalHydrocarbonMgcM3;

    @NonNull
    public final CustomFontTextView unMethaneTotalHydrocarbonMgcM3Undiluted;

    @NonNull
    public final CustomFontTextView unMethaneTotalHydrocarbonPpmCh4;

    @NonNull
    public final CustomFontTextView unMethaneTotalHydrocarbonPpmCh4Undiluted;

    @NonNull
    public final CustomFontTextView unMethaneTotalHydrocarbonVol;

    @NonNull
    public final CustomFontTextView unMethaneTotalHydrocarbonVolUndiluted;

    @NonNull
    public final CustomFontTextView zeroGasPressure;

    /**
     * Bound from R.id.iv_serial_number_limit_indicator. That id uses the iv_ prefix, while the
     * other image uses img_, so the field and id prefixes do not line up here.
     */
    @NonNull
    public final ImageView imgSerialNumberLimitIndicator;

    /**
     * Bound from R.id.img_location. It is declared and passed to the constructor last, yet bind
     * looks it up second, right after the checkbox.
     */
    @NonNull
    public final ImageView imgLocation;

    /**
     * Private, so bind is the only way to create an instance. The parameters are positional, and
     * 52 of them share the type CustomFontTextView. Swapping two of those arguments in bind's call
     * still compiles but wires a field to the wrong view. The parameter order follows the field
     * declarations, not the order in which bind looks views up.
     */
    private DataListItemBinding2(@NonNull LinearLayout rootLayout,
                                 @NonNull CheckBox checkbox,
                                 @NonNull LinearLayout layoutBg,
                                 @NonNull CustomFontTextView atmosPressure,
                                 @NonNull CustomFontTextView convertedConcentration,
                                 @NonNull CustomFontTextView dataSource,
                                 @NonNull CustomFontTextView dilutionRatio,
                                 @NonNull CustomFontTextView dryStateConcentrationMethaneMgm3Ch4,
                                 @NonNull CustomFontTextView dryStateConcentrationThcMgm3Ch4,
                                 @NonNull CustomFontTextView dryStateConcentrationUnmethaneMgcm3,
                                 @NonNull CustomFontTextView dynamicPressure,
                                 @NonNull CustomFontTextView emissionPct,
                                 @NonNull CustomFontTextView emissionQuantity,
                                 @NonNull CustomFontTextView equipmentSerialNumber,
                                 @NonNull CustomFontTextView flowQuantity,
                                 @NonNull CustomFontTextView flowSpeed,
                                 @NonNull CustomFontTextView gasPressure,
                                 @NonNull CustomFontTextView humidityPct,
                                 @NonNull CustomFontTextView hydrogenPressure,
                                 @NonNull CustomFontTextView isQc,
                                 @NonNull CustomFontTextView methaneMgcM3,
                                 @NonNull CustomFontTextView methaneMgcM3Undiluted,
                                 @NonNull CustomFontTextView methanePpmCh4,
                                 @NonNull CustomFontTextView methanePpmCh4Undiluted,
                                 @NonNull CustomFontTextView methaneVol,
                                 @NonNull CustomFontTextView methaneVolUndiluted,
                                 @NonNull CustomFontTextView name,
                                 @NonNull CustomFontTextView oxygenPct,
                                 @NonNull CustomFontTextView place,
                                 @NonNull CustomFontTextView pressure,
                                 @NonNull CustomFontTextView qcGroupName,
                                 @NonNull CustomFontTextView qcStandardGasType,
                                 @NonNull CustomFontTextView qcType,
                                 @NonNull CustomFontTextView rawMethane,
                                 @NonNull CustomFontTextView rawTotalHydrocarbon,
                                 @NonNull CustomFontTextView sectionalArea,
                                 @NonNull CustomFontTextView serialNumber,
                                 @NonNull CustomFontTextView smokeTemperature,
                                 @NonNull CustomFontTextView standardConcentration,
                                 @NonNull CustomFontTextView standardDryFlowQuantity,
                                 @NonNull CustomFontTextView syncState,
                                 @NonNull CustomFontTextView time,
                                 @NonNull CustomFontTextView totalHydrocarbonMgcM3,
                                 @NonNull CustomFontTextView totalHydrocarbonMgcM3Undiluted,
                                 @NonNull CustomFontTextView totalHydrocarbonPpmCh4,
                                 @NonNull CustomFontTextView totalHydrocarbonPpmCh4Undiluted,
                                 @NonNull CustomFontTextView totalHydrocarbonVol,
                                 @NonNull CustomFontTextView totalHydrocarbonVolUndiluted,
                                 @NonNull CustomFontTextView unMethaneTotalHydrocarbonMgcM3,
                                 @NonNull CustomFontTextView unMethaneTotalHydrocarbonMgcM3Undiluted,
                                 @NonNull CustomFontTextView unMethaneTotalHydrocarbonPpmCh4,
                                 @NonNull CustomFontTextView unMethaneTotalHydrocarbonPpmCh4Undiluted,
                                 @NonNull CustomFontTextView unMethaneTotalHydrocarbonVol,
                                 @NonNull CustomFontTextView unMethaneTotalHydrocarbonVolUndiluted,
                                 @NonNull CustomFontTextView zeroGasPressure,
                                 @NonNull ImageView imgSerialNumberLimitIndicator,
                                 @NonNull ImageView imgLocation) {
        // Each assignment stores the reference it was given, so every field and the on-screen view
        // are the same object. Setting text through a field changes the displayed row directly.
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.layoutBg = layoutBg;
        this.atmosPressure = atmosPressure;
        this.convertedConcentration = convertedConcentration;
        this.dataSource = dataSource;
        this.dilutionRatio = dilutionRatio;
        this.dryStateConcentrationMethaneMgm3Ch4 = dryStateConcentrationMethaneMgm3Ch4;
        this.dryStateConcentrationThcMgm3Ch4 = dryStateConcentrationThcMgm3Ch4;
        this.dryStateConcentrationUnmethaneMgcm3 = dryStateConcentrationUnmethaneMgcm3;
        this.dynamicPressure = dynamicPressure;
        this.emissionPct = emissionPct;
        this.emissionQuantity = emissionQuantity;
        this.equipmentSerialNumber = equipmentSerialNumber;
        this.flowQuantity = flowQuantity;
        this.flowSpeed = flowSpeed;
        this.gasPressure = gasPressure;
        this.humidityPct = humidityPct;
        this.hydrogenPressure = hydrogenPressure;
        this.isQc = isQc;
        this.methaneMgcM3 = methaneMgcM3;
        this.methaneMgcM3Undiluted = methaneMgcM3Undiluted;
        this.methanePpmCh4 = methanePpmCh4;
        this.methanePpmCh4Undiluted = methanePpmCh4Undiluted;
        this.methaneVol = methaneVol;
        this.methaneVolUndiluted = methaneVolUndiluted;
        this.name = name;
        this.oxygenPct = oxygenPct;
        this.place = place;
        this.pressure = pressure;
        this.qcGroupName = qcGroupName;
        this.qcStandardGasType = qcStandardGasType;
        this.qcType = qcType;
        this.rawMethane = rawMethane;
        this.rawTotalHydrocarbon = rawTotalHydrocarbon;
        this.sectionalArea = sectionalArea;
        this.serialNumber = serialNumber;
        this.smokeTemperature = smokeTemperature;
        this.standardConcentration = standardConcentration;
        this.standardDryFlowQuantity = standardDryFlowQuantity;
        this.syncState = syncState;
        this.time = time;
        this.totalHydrocarbonMgcM3 = totalHydrocarbonMgcM3;
        this.totalHydrocarbonMgcM3Undiluted = totalHydrocarbonMgcM3Undiluted;
        this.totalHydrocarbonPpmCh4 = totalHydrocarbonPpmCh4;
        this.totalHydrocarbonPpmCh4Undiluted = totalHydrocarbonPpmCh4Undiluted;
        this.totalHydrocarbonVol = totalHydrocarbonVol;
        this.totalHydrocarbonVolUndiluted = totalHydrocarbonVolUndiluted;
        this.unMethaneTotalHydrocarbonMgcM3 = unMethaneTotalHydrocarbonMgcM3;
        this.unMethaneTotalHydrocarbonMgcM3Undiluted = unMethaneTotalHydrocarbonMgcM3Undiluted;
        this.unMethaneTotalHydrocarbonPpmCh4 = unMethaneTotalHydrocarbonPpmCh4;
        this.unMethaneTotalHydrocarbonPpmCh4Undiluted = unMethaneTotalHydrocarbonPpmCh4Undiluted;
        this.unMethaneTotalHydrocarbonVol = unMethaneTotalHydrocarbonVol;
        this.unMethaneTotalHydrocarbonVolUndiluted = unMethaneTotalHydrocarbonVolUndiluted;
        this.zeroGasPressure = zeroGasPressure;
        // The two ImageView fields come last here, matching their place at the end of both the
        // field list and the parameter list.
        this.imgSerialNumberLimitIndicator = imgSerialNumberLimitIndicator;
        this.imgLocation = imgLocation;
    }

    /**
     * Implements ViewBinding.getRoot with a narrowed LinearLayout return type, so callers get the
     * concrete type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object on every call, namely the view first passed to bind. For the
        // inflate overloads that is the freshly inflated layout root.
        return rootLayout;
    }

    /**
     * Passes a null parent and false. With no parent, LayoutInflater creates no LayoutParams from
     * the root's layout attributes in the XML. Whoever later adds this view to a container
     * supplies its own params.
     */
    @NonNull
    public static DataListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, so the inflation and binding steps stay in one
        // place.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
     * When attachToParent is false, parent may be null, or it may be given only so that layout
     * params are created from the XML.
     */
    @NonNull
    public static DataListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when a parent is given. The parent then
        // only supplies LayoutParams for the root's layout attributes, and inflate returns the
        // layout root itself rather than the parent. bind needs that layout root, so passing true
        // here would hand bind the parent instead.
        View root = inflater.inflate(R.layout.include_recycler_view_for_data_list_item_rtl, parent, false);
        // Attaching is done by hand after inflation. The root keeps the parent-derived
        // LayoutParams and is added as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception comes after
        // root has already been added to parent. With attachToParent true, that leaves the parent
        // holding the unbound row.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all 56 ids and whose top is a LinearLayout, not only
     * views made by inflate. A row already inflated elsewhere from the same layout can be bound
     * directly. Views are searched beneath rootView, never rootView itself.
     */
    @NonNull
    public static DataListItemBinding2 bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each exception message names the id that was
        // just searched. Any added or moved block must assign id before its own lookup, or its
        // error would name the previous id.
        int id;

        // Lookups run in alphabetical order of id name: checkbox, img_location,
        // iv_serial_number_limit_indicator, lLayout_bg, then the 52 txt_ ids. The first missing id
        // stops the method. For example, if both txt_oxygen_pct and txt_zero_gas_pressure are
        // absent, only txt_oxygen_pct is reported.
        id = R.id.checkbox;
        // findChildViewById is generic, and its result is cast to the declared type at this
        // assignment. A view that exists under this id but is not a CheckBox fails with
        // ClassCastException rather than the NullPointerException below. The same holds for every
        // later lookup.
        CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
            // getResourceName returns the full package:type/entry form. A missing checkbox
            // therefore yields a message like "Missing required view with ID:
            // <package>:id/checkbox", which names the exact resource to restore in the layout.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The image views are looked up before the background container and the text views. Their
        // position follows the alphabetical order of the ids, not the order of the fields.
        id = R.id.img_location;
        ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
        if (imgLocation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_serial_number_limit_indicator;
        ImageView imgSerialNumberLimitIndicator = ViewBindings.findChildViewById(rootView, id);
        if (imgSerialNumberLimitIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The only LinearLayout child looked up. It is a separate view from rootView, which is
        // cast to LinearLayout only when the object is built at the end.
        id = R.id.lLayout_bg;
        LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
        if (layoutBg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The 52 text-view lookups begin here. Each follows the same three steps: set id, find the
        // child, throw if it is null.
        id = R.id.txt_atmos_pressure;
        CustomFontTextView atmosPressure = ViewBindings.findChildViewById(rootView, id);
        if (atmosPressure == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_converted_concentration;
        CustomFontTextView convertedConcentration = ViewBindings.findChildViewById(rootView, id);
        if (convertedConcentration == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_data_source;
        CustomFontTextView dataSource = ViewBindings.findChildViewById(rootView, id);
        if (dataSource == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_dilution_ratio;
        CustomFontTextView dilutionRatio = ViewBindings.findChildViewById(rootView, id);
        if (dilutionRatio == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_dry_state_concentration_methane_mgm3_ch4;
        CustomFontTextView dryStateConcentrationMethaneMgm3Ch4 = ViewBindings.findChildViewById(rootView, id);
        if (dryStateConcentrationMethaneMgm3Ch4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_dry_state_concentration_thc_mgm3_ch4;
        CustomFontTextView dryStateConcentrationThcMgm3Ch4 = ViewBindings.findChildViewById(rootView, id);
        if (dryStateConcentrationThcMgm3Ch4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_dry_state_concentration_unmethane_mgcm3;
        CustomFontTextView dryStateConcentrationUnmethaneMgcm3 = ViewBindings.findChildViewById(rootView, id);
        if (dryStateConcentrationUnmethaneMgcm3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_dynamic_pressure;
        CustomFontTextView dynamicPressure = ViewBindings.findChildViewById(rootView, id);
        if (dynamicPressure == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_emission_pct;
        CustomFontTextView emissionPct = ViewBindings.findChildViewById(rootView, id);
        if (emissionPct == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_emission_quantity;
        CustomFontTextView emissionQuantity = ViewBindings.findChildViewById(rootView, id);
        if (emissionQuantity == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_equipment_serial_number;
        CustomFontTextView equipmentSerialNumber = ViewBindings.findChildViewById(rootView, id);
        if (equipmentSerialNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_flow_quantity;
        CustomFontTextView flowQuantity = ViewBindings.findChildViewById(rootView, id);
        if (flowQuantity == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_flow_speed;
        CustomFontTextView flowSpeed = ViewBindings.findChildViewById(rootView, id);
        if (flowSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_gas_pressure;
        CustomFontTextView gasPressure = ViewBindings.findChildViewById(rootView, id);
        if (gasPressure == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_humidity_pct;
        CustomFontTextView humidityPct = ViewBindings.findChildViewById(rootView, id);
        if (humidityPct == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_hydrogen_pressure;
        CustomFontTextView hydrogenPressure = ViewBindings.findChildViewById(rootView, id);
        if (hydrogenPressure == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_is_qc;
        CustomFontTextView isQc = ViewBindings.findChildViewById(rootView, id);
        if (isQc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_methane_mgc_m3;
        CustomFontTextView methaneMgcM3 = ViewBindings.findChildViewById(rootView, id);
        if (methaneMgcM3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_methane_mgc_m3_undiluted;
        CustomFontTextView methaneMgcM3Undiluted = ViewBindings.findChildViewById(rootView, id);
        if (methaneMgcM3Undiluted == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The id here uses upper-case CH4 while the local variable uses Ch4. The same holds for
        // the other five ppmCH4 lookups below.
        id = R.id.txt_methane_ppmCH4;
        CustomFontTextView methanePpmCh4 = ViewBindings.findChildViewById(rootView, id);
        if (methanePpmCh4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_methane_ppmCH4_undiluted;
        CustomFontTextView methanePpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
        if (methanePpmCh4Undiluted == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_methane_vol;
        CustomFontTextView methaneVol = ViewBindings.findChildViewById(rootView, id);
        if (methaneVol == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_methane_vol_undiluted;
        CustomFontTextView methaneVolUndiluted = ViewBindings.findChildViewById(rootView, id);
        if (methaneVolUndiluted == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_name;
        CustomFontTextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_oxygen_pct;
        CustomFontTextView oxygenPct = ViewBindings.findChildViewById(rootView, id);
        if (oxygenPct == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_place;
        CustomFontTextView place = ViewBindings.findChildViewById(rootView, id);
        if (place == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_pressure;
        CustomFontTextView pressure = ViewBindings.findChildViewById(rootView, id);
        if (pressure == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_qc_group_name;
        CustomFontTextView qcGroupName = ViewBindings.findChildViewById(rootView, id);
        if (qcGroupName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_qc_standard_gas_type;
        CustomFontTextView qcStandardGasType = ViewBindings.findChildViewById(rootView, id);
        if (qcStandardGasType == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_qc_type;
        CustomFontTextView qcType = ViewBindings.findChildViewById(rootView, id);
        if (qcType == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_raw_methane;
        CustomFontTextView rawMethane = ViewBindings.findChildViewById(rootView, id);
        if (rawMethane == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_raw_total_hydrocarbon;
        CustomFontTextView rawTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
        if (rawTotalHydrocarbon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_sectional_area;
        CustomFontTextView sectionalArea = ViewBindings.findChildViewById(rootView, id);
        if (sectionalArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Looks up R.id.txt_serial_numbe exactly as spelled. A view in the layout carrying any
        // other spelling would not match, and bind would throw here.
        id = R.id.txt_serial_numbe;
        CustomFontTextView serialNumber = ViewBindings.findChildViewById(rootView, id);
        if (serialNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_smoke_temperature;
        CustomFontTextView smokeTemperature = ViewBindings.findChildViewById(rootView, id);
        if (smokeTemperature == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_standard_concentration;
        CustomFontTextView standardConcentration = ViewBindings.findChildViewById(rootView, id);
        if (standardConcentration == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_standard_dry_flow_quantity;
        CustomFontTextView standardDryFlowQuantity = ViewBindings.findChildViewById(rootView, id);
        if (standardDryFlowQuantity == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_sync_state;
        CustomFontTextView syncState = ViewBindings.findChildViewById(rootView, id);
        if (syncState == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_time;
        CustomFontTextView time = ViewBindings.findChildViewById(rootView, id);
        if (time == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_total_hydrocarbon_mgc_m3;
        CustomFontTextView totalHydrocarbonMgcM3 = ViewBindings.findChildViewById(rootView, id);
        if (totalHydrocarbonMgcM3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_total_hydrocarbon_mgc_m3_undiluted;
        CustomFontTextView totalHydrocarbonMgcM3Undiluted = ViewBindings.findChildViewById(rootView, id);
        if (totalHydrocarbonMgcM3Undiluted == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_total_hydrocarbon_ppmCH4;
        CustomFontTextView totalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
        if (totalHydrocarbonPpmCh4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_total_hydrocarbon_ppmCH4_undiluted;
        CustomFontTextView totalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
        if (totalHydrocarbonPpmCh4Undiluted == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_total_hydrocarbon_vol;
        CustomFontTextView totalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
        if (totalHydrocarbonVol == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_total_hydrocarbon_vol_undiluted;
        CustomFontTextView totalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
        if (totalHydrocarbonVolUndiluted == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_un_methane_total_hydrocarbon_mgc_m3;
        CustomFontTextView unMethaneTotalHydrocarbonMgcM3 = ViewBindings.findChildViewById(rootView, id);
        if (unMethaneTotalHydrocarbonMgcM3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_un_methane_total_hydrocarbon_mgc_m3_undiluted;
        CustomFontTextView unMethaneTotalHydrocarbonMgcM3Undiluted = ViewBindings.findChildViewById(rootView, id);
        if (unMethaneTotalHydrocarbonMgcM3Undiluted == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_un_methane_total_hydrocarbon_ppmCH4;
        CustomFontTextView unMethaneTotalHydrocarbonPpmCh4 = ViewBindings.findChildViewById(rootView, id);
        if (unMethaneTotalHydrocarbonPpmCh4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_un_methane_total_hydrocarbon_ppmCH4_undiluted;
        CustomFontTextView unMethaneTotalHydrocarbonPpmCh4Undiluted = ViewBindings.findChildViewById(rootView, id);
        if (unMethaneTotalHydrocarbonPpmCh4Undiluted == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_un_methane_total_hydrocarbon_vol;
        CustomFontTextView unMethaneTotalHydrocarbonVol = ViewBindings.findChildViewById(rootView, id);
        if (unMethaneTotalHydrocarbonVol == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_un_methane_total_hydrocarbon_vol_undiluted;
        CustomFontTextView unMethaneTotalHydrocarbonVolUndiluted = ViewBindings.findChildViewById(rootView, id);
        if (unMethaneTotalHydrocarbonVolUndiluted == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The last lookup. Getting past this check means all 56 required children were found.
        id = R.id.txt_zero_gas_pressure;
        CustomFontTextView zeroGasPressure = ViewBindings.findChildViewById(rootView, id);
        if (zeroGasPressure == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The rootView cast happens only after every lookup has passed. A root that is not a
        // LinearLayout therefore fails with ClassCastException only once all children were found.
        // The arguments are rearranged from lookup order into constructor order, with imgLocation
        // moved from second to last.
        return new DataListItemBinding2((LinearLayout) rootView,
                checkbox,
                layoutBg,
                atmosPressure,
                convertedConcentration,
                dataSource,
                dilutionRatio,
                dryStateConcentrationMethaneMgm3Ch4,
                dryStateConcentrationThcMgm3Ch4,
                dryStateConcentrationUnmethaneMgcm3,
                dynamicPressure,
                emissionPct,
                emissionQuantity,
                equipmentSerialNumber,
                flowQuantity,
                flowSpeed,
                gasPressure,
                humidityPct,
                hydrogenPressure,
                isQc,
                methaneMgcM3,
                methaneMgcM3Undiluted,
                methanePpmCh4,
                methanePpmCh4Undiluted,
                methaneVol,
                methaneVolUndiluted,
                name,
                oxygenPct,
                place,
                pressure,
                qcGroupName,
                qcStandardGasType,
                qcType,
                rawMethane,
                rawTotalHydrocarbon,
                sectionalArea,
                serialNumber,
                smokeTemperature,
                standardConcentration,
                standardDryFlowQuantity,
                syncState,
                time,
                totalHydrocarbonMgcM3,
                totalHydrocarbonMgcM3Undiluted,
                totalHydrocarbonPpmCh4,
                totalHydrocarbonPpmCh4Undiluted,
                totalHydrocarbonVol,
                totalHydrocarbonVolUndiluted,
                unMethaneTotalHydrocarbonMgcM3,
                unMethaneTotalHydrocarbonMgcM3Undiluted,
                unMethaneTotalHydrocarbonPpmCh4,
                unMethaneTotalHydrocarbonPpmCh4Undiluted,
                unMethaneTotalHydrocarbonVol,
                unMethaneTotalHydrocarbonVolUndiluted,
                zeroGasPressure,
                imgSerialNumberLimitIndicator,
                imgLocation);
    }
}
