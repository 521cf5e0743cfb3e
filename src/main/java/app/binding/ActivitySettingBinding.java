/*
 * Holds typed references to the views of the settings screen layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from one of the two inflate methods, or
 * from bind on a view that is already inflated. Both inflate methods always end in bind. bind
 * looks up each required child by resource id, in alphabetical order of id name, and throws on the
 * first one that is absent. Only when every id is found does it pass the views to the private
 * constructor, and after that every field stays fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

/**
 * ViewBinding for {@code R.layout.activity_setting}.
 */
public final class ActivitySettingBinding implements ViewBinding {

    /**
     * Outer view of the layout, returned by getRoot. bind fills it by casting its argument to
     * LinearLayout, so the layout's top element must be a LinearLayout or bind fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull public final CustomFontTextView btnChangeDataRange;
    @NonNull public final CustomFontTextView btnChangeDilutionRatio;
    /**
     * The CheckBox fields only expose the widgets; this class reads, writes and stores none of
     * their checked states.
     */
    @NonNull public final CheckBox cbAlwaysShowAdminSetting;
    @NonNull public final CheckBox cbEnableCatalyzeEfficiency;
    @NonNull public final CheckBox cbEnableChromatogram;
    @NonNull public final CheckBox cbEnableDilutionRatio;
    @NonNull public final CheckBox cbEnableHj1331;
    @NonNull public final CheckBox cbEnableNonHydrocarbonCatalyzeTemp;
    @NonNull public final CheckBox cbEnablePyxis;
    @NonNull public final CheckBox cbEnablePyxisTestApi;
    @NonNull public final CheckBox cbEnableQrCode;
    @NonNull public final CheckBox cbEnableSmokeDetector;
    @NonNull public final CheckBox cbEnableSyncOption;
    @NonNull public final CheckBox cbEnableTestQcDevice;
    @NonNull public final CheckBox cbEnableVolUnit;
    @NonNull public final CheckBox cbPrintUnitMgM3Ch4AndMgCM3;
    @NonNull public final CheckBox cbPrintUnitMgcM3;
    @NonNull public final CheckBox cbPrintUnitPpmch4;
    @NonNull public final CheckBox cbPrintUnitVol;
    @NonNull public final CheckBox cbShowDataRange;
    /**
     * The two text inputs use the project ClearEditText type; the binding holds them but reads no
     * text from them.
     */
    @NonNull public final ClearEditText editContext;
    @NonNull public final ClearEditText editPf600WifiFrequencyContext;
    /**
     * Flow and the Guideline fields below are ConstraintLayout helpers, so a ConstraintLayout is
     * nested somewhere under the LinearLayout root.
     */
    @NonNull public final Flow flow1st;
    /**
     * A Guideline is a zero-size positioning line. Holding a reference lets a caller move it at
     * run time, for example with setGuidelinePercent, which shifts every view constrained to it.
     */
    @NonNull public final Guideline guideEncryptEnd;
    @NonNull public final Guideline guideEncryptStart;
    @NonNull public final Guideline guideVertical33;
    @NonNull public final Guideline guideVertical50;
    @NonNull public final Guideline guideVertical66;
    /**
     * Section containers. Setting visibility on one of these changes all of its children together,
     * as for any ViewGroup.
     */
    @NonNull public final LinearLayout llCommunicationMode;
    @NonNull public final LinearLayout llDilution;
    @NonNull public final LinearLayout llPf300DisplayUnit;
    @NonNull public final LinearLayout llPf300Version;
    @NonNull public final LinearLayout llPf600WifiFrequency;
    @NonNull public final LinearLayout llPrintUnit;
    @NonNull public final LinearLayout llPyxisDisplayUnit;
    @NonNull public final LinearLayout llPyxisPrintItem;
    @NonNull public final LinearLayout llSmokeBlock;
    /**
     * Most RadioButton names share a prefix with a RadioGroup field further down. The binding
     * itself does not link a button to a group; membership comes only from how the layout nests
     * them.
     */
    @NonNull public final RadioButton rbCommunicationModeBluetooth;
    @NonNull public final RadioButton rbCommunicationModeWifi;
    @NonNull public final RadioButton rbPf300VersionMgM3Ch4AndMgCM3;
    @NonNull public final RadioButton rbPf300VersionPf200;
    @NonNull public final RadioButton rbPf300VersionPf300;
    @NonNull public final RadioButton rbPf300VersionPf300c;
    @NonNull public final RadioButton rbPf300VersionVol;
    @NonNull public final RadioButton rbPf600VersionPf600;
    @NonNull public final RadioButton rbPrintBeidouTime;
    @NonNull public final RadioButton rbPrintDataTime;
    @NonNull public final RadioButton rbPyxisUnitMgM3;
    @NonNull public final RadioButton rbPyxisUnitPpm;
    @NonNull public final RadioButton rbRgPf300DisplayUnitMgcM3;
    @NonNull public final RadioButton rbRgPf300DisplayUnitPpmch4;
    /**
     * A RadioGroup keeps at most one checked button among its RadioButton children.
     * getCheckedRadioButtonId on these returns that child's id, or -1 when none is checked.
     */
    @NonNull public final RadioGroup rgCommunicationMode;
    @NonNull public final RadioGroup rgPf300DisplayUnit;
    @NonNull public final RadioGroup rgPf300Version;
    @NonNull public final RadioGroup rgPrintTime;
    @NonNull public final RadioGroup rgPyxisDisplayUnit;
    /**
     * Typed as the platform android.widget.Switch, not SwitchCompat. The layout element must be
     * that class or a subclass of it.
     */
    @NonNull public final Switch switchSmokeBlock;
    /**
     * Nested binding for the title bar, not a raw View. The title bar's own children are reached
     * through this object rather than through fields here.
     */
    @NonNull public final TitleBarBinding titleBar;
    @NonNull public final CustomFontTextView tvBoundSerialNumber;
    /**
     * The only text field typed as a plain TextView rather than CustomFontTextView, so the layout
     * element here may be any TextView subclass.
     */
    @NonNull public final TextView tvDilutionRatio;
    @NonNull public final CustomFontTextView tvPasswordTitle;
    @NonNull public final CustomFontTextView tvPf600WifiFrequency;
    @NonNull public final CustomFontTextView txtConfirm;
    @NonNull public final CustomFontTextView txtIntro;

    /**
     * Private, so instances come only from bind, which ensures every argument is non-null.
     * Parameters follow the field order exactly. Many of them share a type, so swapped arguments
     * at the call site would still compile and would silently bind the wrong view.
     */
    private ActivitySettingBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomFontTextView btnChangeDataRange,
            @NonNull CustomFontTextView btnChangeDilutionRatio,
            @NonNull CheckBox cbAlwaysShowAdminSetting,
            @NonNull CheckBox cbEnableCatalyzeEfficiency,
            @NonNull CheckBox cbEnableChromatogram,
            @NonNull CheckBox cbEnableDilutionRatio,
            @NonNull CheckBox cbEnableHj1331,
            @NonNull CheckBox cbEnableNonHydrocarbonCatalyzeTemp,
            @NonNull CheckBox cbEnablePyxis,
            @NonNull CheckBox cbEnablePyxisTestApi,
            @NonNull CheckBox cbEnableQrCode,
            @NonNull CheckBox cbEnableSmokeDetector,
            @NonNull CheckBox cbEnableSyncOption,
            @NonNull CheckBox cbEnableTestQcDevice,
            @NonNull CheckBox cbEnableVolUnit,
            @NonNull CheckBox cbPrintUnitMgM3Ch4AndMgCM3,
            @NonNull CheckBox cbPrintUnitMgcM3,
            @NonNull CheckBox cbPrintUnitPpmch4,
            @NonNull CheckBox cbPrintUnitVol,
            @NonNull CheckBox cbShowDataRange,
            @NonNull ClearEditText editContext,
            @NonNull ClearEditText editPf600WifiFrequencyContext,
            @NonNull Flow flow1st,
            @NonNull Guideline guideEncryptEnd,
            @NonNull Guideline guideEncryptStart,
            @NonNull Guideline guideVertical33,
            @NonNull Guideline guideVertical50,
            @NonNull Guideline guideVertical66,
            @NonNull LinearLayout llCommunicationMode,
            @NonNull LinearLayout llDilution,
            @NonNull LinearLayout llPf300DisplayUnit,
            @NonNull LinearLayout llPf300Version,
            @NonNull LinearLayout llPf600WifiFrequency,
            @NonNull LinearLayout llPrintUnit,
            @NonNull LinearLayout llPyxisDisplayUnit,
            @NonNull LinearLayout llPyxisPrintItem,
            @NonNull LinearLayout llSmokeBlock,
            @NonNull RadioButton rbCommunicationModeBluetooth,
            @NonNull RadioButton rbCommunicationModeWifi,
            @NonNull RadioButton rbPf300VersionMgM3Ch4AndMgCM3,
            @NonNull RadioButton rbPf300VersionPf200,
            @NonNull RadioButton rbPf300VersionPf300,
            @NonNull RadioButton rbPf300VersionPf300c,
            @NonNull RadioButton rbPf300VersionVol,
            @NonNull RadioButton rbPf600VersionPf600,
            @NonNull RadioButton rbPrintBeidouTime,
            @NonNull RadioButton rbPrintDataTime,
            @NonNull RadioButton rbPyxisUnitMgM3,
            @NonNull RadioButton rbPyxisUnitPpm,
            @NonNull RadioButton rbRgPf300DisplayUnitMgcM3,
            @NonNull RadioButton rbRgPf300DisplayUnitPpmch4,
            @NonNull RadioGroup rgCommunicationMode,
            @NonNull RadioGroup rgPf300DisplayUnit,
            @NonNull RadioGroup rgPf300Version,
            @NonNull RadioGroup rgPrintTime,
            @NonNull RadioGroup rgPyxisDisplayUnit,
            @NonNull Switch switchSmokeBlock,
            @NonNull TitleBarBinding titleBar,
            @NonNull CustomFontTextView tvBoundSerialNumber,
            @NonNull TextView tvDilutionRatio,
            @NonNull CustomFontTextView tvPasswordTitle,
            @NonNull CustomFontTextView tvPf600WifiFrequency,
            @NonNull CustomFontTextView txtConfirm,
            @NonNull CustomFontTextView txtIntro
    ) {
        // Plain assignments with no checks or copies. Each field holds the same object that sits
        // in the view tree, so a change made through a field shows on screen.
        this.rootView = rootView;
        this.btnChangeDataRange = btnChangeDataRange;
        this.btnChangeDilutionRatio = btnChangeDilutionRatio;
        this.cbAlwaysShowAdminSetting = cbAlwaysShowAdminSetting;
        this.cbEnableCatalyzeEfficiency = cbEnableCatalyzeEfficiency;
        this.cbEnableChromatogram = cbEnableChromatogram;
        this.cbEnableDilutionRatio = cbEnableDilutionRatio;
        this.cbEnableHj1331 = cbEnableHj1331;
        this.cbEnableNonHydrocarbonCatalyzeTemp = cbEnableNonHydrocarbonCatalyzeTemp;
        this.cbEnablePyxis = cbEnablePyxis;
        this.cbEnablePyxisTestApi = cbEnablePyxisTestApi;
        this.cbEnableQrCode = cbEnableQrCode;
        this.cbEnableSmokeDetector = cbEnableSmokeDetector;
        this.cbEnableSyncOption = cbEnableSyncOption;
        this.cbEnableTestQcDevice = cbEnableTestQcDevice;
        this.cbEnableVolUnit = cbEnableVolUnit;
        this.cbPrintUnitMgM3Ch4AndMgCM3 = cbPrintUnitMgM3Ch4AndMgCM3;
        this.cbPrintUnitMgcM3 = cbPrintUnitMgcM3;
        this.cbPrintUnitPpmch4 = cbPrintUnitPpmch4;
        this.cbPrintUnitVol = cbPrintUnitVol;
        this.cbShowDataRange = cbShowDataRange;
        this.editContext = editContext;
        this.editPf600WifiFrequencyContext = editPf600WifiFrequencyContext;
        this.flow1st = flow1st;
        this.guideEncryptEnd = guideEncryptEnd;
        this.guideEncryptStart = guideEncryptStart;
        this.guideVertical33 = guideVertical33;
        this.guideVertical50 = guideVertical50;
        this.guideVertical66 = guideVertical66;
        this.llCommunicationMode = llCommunicationMode;
        this.llDilution = llDilution;
        this.llPf300DisplayUnit = llPf300DisplayUnit;
        this.llPf300Version = llPf300Version;
        this.llPf600WifiFrequency = llPf600WifiFrequency;
        this.llPrintUnit = llPrintUnit;
        this.llPyxisDisplayUnit = llPyxisDisplayUnit;
        this.llPyxisPrintItem = llPyxisPrintItem;
        this.llSmokeBlock = llSmokeBlock;
        this.rbCommunicationModeBluetooth = rbCommunicationModeBluetooth;
        this.rbCommunicationModeWifi = rbCommunicationModeWifi;
        this.rbPf300VersionMgM3Ch4AndMgCM3 = rbPf300VersionMgM3Ch4AndMgCM3;
        this.rbPf300VersionPf200 = rbPf300VersionPf200;
        this.rbPf300VersionPf300 = rbPf300VersionPf300;
        this.rbPf300VersionPf300c = rbPf300VersionPf300c;
        this.rbPf300VersionVol = rbPf300VersionVol;
        this.rbPf600VersionPf600 = rbPf600VersionPf600;
        this.rbPrintBeidouTime = rbPrintBeidouTime;
        this.rbPrintDataTime = rbPrintDataTime;
        this.rbPyxisUnitMgM3 = rbPyxisUnitMgM3;
        this.rbPyxisUnitPpm = rbPyxisUnitPpm;
        this.rbRgPf300DisplayUnitMgcM3 = rbRgPf300DisplayUnitMgcM3;
        this.rbRgPf300DisplayUnitPpmch4 = rbRgPf300DisplayUnitPpmch4;
        this.rgCommunicationMode = rgCommunicationMode;
        this.rgPf300DisplayUnit = rgPf300DisplayUnit;
        this.rgPf300Version = rgPf300Version;
        this.rgPrintTime = rgPrintTime;
        this.rgPyxisDisplayUnit = rgPyxisDisplayUnit;
        this.switchSmokeBlock = switchSmokeBlock;
        // Stores the nested binding that bind built from the title bar view, not the view it was
        // found as.
        this.titleBar = titleBar;
        this.tvBoundSerialNumber = tvBoundSerialNumber;
        this.tvDilutionRatio = tvDilutionRatio;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvPf600WifiFrequency = tvPf600WifiFrequency;
        this.txtConfirm = txtConfirm;
        this.txtIntro = txtIntro;
    }

    /**
     * Implements ViewBinding.getRoot with a covariant LinearLayout return type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the very view that bind received and cast in its return statement. Pass this to
        // setContentView or addView.
        return rootView;
    }

    /**
     * Form for a screen with no parent: inflates the layout detached, then binds it.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false. With no parent, LayoutInflater builds no
        // layout params from the root element's layout_width and layout_height, so whoever adds
        // the view later decides them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the settings layout, adds it to parent if asked, and binds it. When attachToParent
     * is true, parent must be non-null, because parent.addView is called directly with no null
     * check.
     */
    @NonNull
    public static ActivitySettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false here, even when attachToParent is true. A non-null parent still lets
        // LayoutInflater build layout params of the parent's type from the root's attributes.
        // Attaching by hand below keeps the returned View as the inflated root rather than the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Attaching happens before bind, so if bind throws for a missing view, the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All id lookups happen in bind; inflate adds none of its own.
        return bind(root);
    }

    /**
     * Binds to a view tree that already exists. Each required id is searched for among rootView's
     * descendants, alphabetically by id name. The first one not found ends the method with the
     * exception from missingId. So if both txt_confirm and txt_intro were absent, the message
     * would name only txt_confirm.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The one id variable is reused for every lookup, so the value passed to missingId is
        // always the id that was just searched for.
        int id = R.id.btn_change_data_range;
        // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup or when no
        // descendant has the id; rootView itself is never matched. The result goes to the declared
        // type through an unchecked generic cast, so an element of another class with this id
        // fails with ClassCastException here rather than returning null.
        CustomFontTextView btnChangeDataRange = ViewBindings.findChildViewById(rootView, id);
        // Null means the layout has no view with this id. Throwing keeps every field non-null, as
        // declared.
        if (btnChangeDataRange == null) {
            // missingId only builds the exception and does not throw it. Writing throw here lets
            // the compiler see that this branch ends.
            throw missingId(rootView, id);
        }

        // Every following block repeats the same three steps: set id, look it up, throw on null.
        // Adding a view means adding a block here, a field, a constructor parameter, an assignment
        // and an argument in the final call, all in matching positions.
        id = R.id.btn_change_dilution_ratio;
        CustomFontTextView btnChangeDilutionRatio = ViewBindings.findChildViewById(rootView, id);
        if (btnChangeDilutionRatio == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_always_show_admin_setting;
        CheckBox cbAlwaysShowAdminSetting = ViewBindings.findChildViewById(rootView, id);
        if (cbAlwaysShowAdminSetting == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_catalyze_efficiency;
        CheckBox cbEnableCatalyzeEfficiency = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableCatalyzeEfficiency == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_chromatogram;
        CheckBox cbEnableChromatogram = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableChromatogram == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_dilution_ratio;
        CheckBox cbEnableDilutionRatio = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableDilutionRatio == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_hj_1331;
        CheckBox cbEnableHj1331 = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableHj1331 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_non_hydrocarbon_catalyze_temp;
        CheckBox cbEnableNonHydrocarbonCatalyzeTemp = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableNonHydrocarbonCatalyzeTemp == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_pyxis;
        CheckBox cbEnablePyxis = ViewBindings.findChildViewById(rootView, id);
        if (cbEnablePyxis == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_pyxis_test_api;
        CheckBox cbEnablePyxisTestApi = ViewBindings.findChildViewById(rootView, id);
        if (cbEnablePyxisTestApi == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_qr_code;
        CheckBox cbEnableQrCode = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableQrCode == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_smoke_detector;
        CheckBox cbEnableSmokeDetector = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableSmokeDetector == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_sync_option;
        CheckBox cbEnableSyncOption = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableSyncOption == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_test_qc_device;
        CheckBox cbEnableTestQcDevice = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableTestQcDevice == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_enable_vol_unit;
        CheckBox cbEnableVolUnit = ViewBindings.findChildViewById(rootView, id);
        if (cbEnableVolUnit == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_print_unit_mg_m3_ch4_and_mg_c_m3;
        CheckBox cbPrintUnitMgM3Ch4AndMgCM3 = ViewBindings.findChildViewById(rootView, id);
        if (cbPrintUnitMgM3Ch4AndMgCM3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_print_unit_mgc_m3;
        CheckBox cbPrintUnitMgcM3 = ViewBindings.findChildViewById(rootView, id);
        if (cbPrintUnitMgcM3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_print_unit_ppmch4;
        CheckBox cbPrintUnitPpmch4 = ViewBindings.findChildViewById(rootView, id);
        if (cbPrintUnitPpmch4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_print_unit_vol;
        CheckBox cbPrintUnitVol = ViewBindings.findChildViewById(rootView, id);
        if (cbPrintUnitVol == null) {
            throw missingId(rootView, id);
        }

        id = R.id.cb_show_data_range;
        CheckBox cbShowDataRange = ViewBindings.findChildViewById(rootView, id);
        if (cbShowDataRange == null) {
            throw missingId(rootView, id);
        }

        // Required whatever their visibility: a view hidden with GONE stays in the tree and is
        // still found by this search.
        id = R.id.edit_context;
        ClearEditText editContext = ViewBindings.findChildViewById(rootView, id);
        if (editContext == null) {
            throw missingId(rootView, id);
        }

        id = R.id.edit_pf600_wifi_frequency_context;
        ClearEditText editPf600WifiFrequencyContext = ViewBindings.findChildViewById(rootView, id);
        if (editPf600WifiFrequencyContext == null) {
            throw missingId(rootView, id);
        }

        // Flow and Guideline draw nothing, yet bind requires them just like any visible widget.
        id = R.id.flow_1st;
        Flow flow1st = ViewBindings.findChildViewById(rootView, id);
        if (flow1st == null) {
            throw missingId(rootView, id);
        }

        // Guidelines are checked end before start, then 33, 50 and 66. This order affects only
        // which id a missing-view error names when several are absent.
        id = R.id.guide_encrypt_end;
        Guideline guideEncryptEnd = ViewBindings.findChildViewById(rootView, id);
        if (guideEncryptEnd == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guide_encrypt_start;
        Guideline guideEncryptStart = ViewBindings.findChildViewById(rootView, id);
        if (guideEncryptStart == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guide_vertical_33;
        Guideline guideVertical33 = ViewBindings.findChildViewById(rootView, id);
        if (guideVertical33 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guide_vertical_50;
        Guideline guideVertical50 = ViewBindings.findChildViewById(rootView, id);
        if (guideVertical50 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.guide_vertical_66;
        Guideline guideVertical66 = ViewBindings.findChildViewById(rootView, id);
        if (guideVertical66 == null) {
            throw missingId(rootView, id);
        }

        // Section containers are found like leaf widgets. How deep a view sits under rootView does
        // not change whether the lookup finds it.
        id = R.id.ll_communication_mode;
        LinearLayout llCommunicationMode = ViewBindings.findChildViewById(rootView, id);
        if (llCommunicationMode == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_dilution;
        LinearLayout llDilution = ViewBindings.findChildViewById(rootView, id);
        if (llDilution == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_pf300_display_unit;
        LinearLayout llPf300DisplayUnit = ViewBindings.findChildViewById(rootView, id);
        if (llPf300DisplayUnit == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_pf300_version;
        LinearLayout llPf300Version = ViewBindings.findChildViewById(rootView, id);
        if (llPf300Version == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_pf600_wifi_frequency;
        LinearLayout llPf600WifiFrequency = ViewBindings.findChildViewById(rootView, id);
        if (llPf600WifiFrequency == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_print_unit;
        LinearLayout llPrintUnit = ViewBindings.findChildViewById(rootView, id);
        if (llPrintUnit == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_pyxis_display_unit;
        LinearLayout llPyxisDisplayUnit = ViewBindings.findChildViewById(rootView, id);
        if (llPyxisDisplayUnit == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_pyxis_print_item;
        LinearLayout llPyxisPrintItem = ViewBindings.findChildViewById(rootView, id);
        if (llPyxisPrintItem == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_smoke_block;
        LinearLayout llSmokeBlock = ViewBindings.findChildViewById(rootView, id);
        if (llSmokeBlock == null) {
            throw missingId(rootView, id);
        }

        // Radio buttons are checked before their groups because the order is alphabetical, not
        // tree order. Nothing here checks that a button sits inside a given group.
        id = R.id.rb_communication_mode_bluetooth;
        RadioButton rbCommunicationModeBluetooth = ViewBindings.findChildViewById(rootView, id);
        if (rbCommunicationModeBluetooth == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_communication_mode_wifi;
        RadioButton rbCommunicationModeWifi = ViewBindings.findChildViewById(rootView, id);
        if (rbCommunicationModeWifi == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_pf300_version_mg_m3_ch4_and_mg_c_m3;
        RadioButton rbPf300VersionMgM3Ch4AndMgCM3 = ViewBindings.findChildViewById(rootView, id);
        if (rbPf300VersionMgM3Ch4AndMgCM3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_pf300_version_pf200;
        RadioButton rbPf300VersionPf200 = ViewBindings.findChildViewById(rootView, id);
        if (rbPf300VersionPf200 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_pf300_version_pf300;
        RadioButton rbPf300VersionPf300 = ViewBindings.findChildViewById(rootView, id);
        if (rbPf300VersionPf300 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_pf300_version_pf300c;
        RadioButton rbPf300VersionPf300c = ViewBindings.findChildViewById(rootView, id);
        if (rbPf300VersionPf300c == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_pf300_version_vol;
        RadioButton rbPf300VersionVol = ViewBindings.findChildViewById(rootView, id);
        if (rbPf300VersionVol == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_pf600_version_pf600;
        RadioButton rbPf600VersionPf600 = ViewBindings.findChildViewById(rootView, id);
        if (rbPf600VersionPf600 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_print_beidou_time;
        RadioButton rbPrintBeidouTime = ViewBindings.findChildViewById(rootView, id);
        if (rbPrintBeidouTime == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_print_data_time;
        RadioButton rbPrintDataTime = ViewBindings.findChildViewById(rootView, id);
        if (rbPrintDataTime == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_pyxis_unit_mg_m3;
        RadioButton rbPyxisUnitMgM3 = ViewBindings.findChildViewById(rootView, id);
        if (rbPyxisUnitMgM3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_pyxis_unit_ppm;
        RadioButton rbPyxisUnitPpm = ViewBindings.findChildViewById(rootView, id);
        if (rbPyxisUnitPpm == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_rg_pf300_display_unit_mgc_m3;
        RadioButton rbRgPf300DisplayUnitMgcM3 = ViewBindings.findChildViewById(rootView, id);
        if (rbRgPf300DisplayUnitMgcM3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rb_rg_pf300_display_unit_ppmch4;
        RadioButton rbRgPf300DisplayUnitPpmch4 = ViewBindings.findChildViewById(rootView, id);
        if (rbRgPf300DisplayUnitPpmch4 == null) {
            throw missingId(rootView, id);
        }

        // RadioGroup lookups. A group is found by id like any other ViewGroup, separately from the
        // buttons already matched above.
        id = R.id.rg_communication_mode;
        RadioGroup rgCommunicationMode = ViewBindings.findChildViewById(rootView, id);
        if (rgCommunicationMode == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rg_pf300_display_unit;
        RadioGroup rgPf300DisplayUnit = ViewBindings.findChildViewById(rootView, id);
        if (rgPf300DisplayUnit == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rg_pf300_version;
        RadioGroup rgPf300Version = ViewBindings.findChildViewById(rootView, id);
        if (rgPf300Version == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rg_print_time;
        RadioGroup rgPrintTime = ViewBindings.findChildViewById(rootView, id);
        if (rgPrintTime == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rg_pyxis_display_unit;
        RadioGroup rgPyxisDisplayUnit = ViewBindings.findChildViewById(rootView, id);
        if (rgPyxisDisplayUnit == null) {
            throw missingId(rootView, id);
        }

        // Found as android.widget.Switch, so a SwitchCompat in the layout would fail the cast at
        // this assignment, since SwitchCompat does not extend Switch.
        id = R.id.switch_smoke_block;
        Switch switchSmokeBlock = ViewBindings.findChildViewById(rootView, id);
        if (switchSmokeBlock == null) {
            throw missingId(rootView, id);
        }

        // The only entry not typed as its widget class: it is found as a plain View and then
        // handed to a second binding.
        id = R.id.title_bar;
        // The variable holds the raw view only until the nested binding below replaces it for the
        // constructor.
        View titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            throw missingId(rootView, id);
        }
        // Runs before the remaining lookups. If TitleBarBinding.bind throws, the ids after this
        // point are never checked, and that exception propagates out of this method unchanged.
        TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

        // The tv and txt lookups below are all typed CustomFontTextView, except tv_dilution_ratio.
        id = R.id.tv_bound_serial_number;
        CustomFontTextView tvBoundSerialNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvBoundSerialNumber == null) {
            throw missingId(rootView, id);
        }

        // Found as TextView, matching its field.
        id = R.id.tv_dilution_ratio;
        TextView tvDilutionRatio = ViewBindings.findChildViewById(rootView, id);
        if (tvDilutionRatio == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_password_title;
        CustomFontTextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPasswordTitle == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_pf600_wifi_frequency;
        CustomFontTextView tvPf600WifiFrequency = ViewBindings.findChildViewById(rootView, id);
        if (tvPf600WifiFrequency == null) {
            throw missingId(rootView, id);
        }

        // If the element under this id is a plain TextView rather than CustomFontTextView, the
        // cast at this assignment fails.
        id = R.id.txt_confirm;
        CustomFontTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
        if (txtConfirm == null) {
            throw missingId(rootView, id);
        }

        // Last lookup. Reaching the return below means every required id resolved.
        id = R.id.txt_intro;
        CustomFontTextView txtIntro = ViewBindings.findChildViewById(rootView, id);
        if (txtIntro == null) {
            throw missingId(rootView, id);
        }

        // Arguments must stay in constructor order. The cast of rootView to LinearLayout happens
        // only here, after all child lookups, so a wrong root type shows up as ClassCastException
        // rather than as a missing-view error.
        return new ActivitySettingBinding(
                (LinearLayout) rootView,
                btnChangeDataRange,
                btnChangeDilutionRatio,
                cbAlwaysShowAdminSetting,
                cbEnableCatalyzeEfficiency,
                cbEnableChromatogram,
                cbEnableDilutionRatio,
                cbEnableHj1331,
                cbEnableNonHydrocarbonCatalyzeTemp,
                cbEnablePyxis,
                cbEnablePyxisTestApi,
                cbEnableQrCode,
                cbEnableSmokeDetector,
                cbEnableSyncOption,
                cbEnableTestQcDevice,
                cbEnableVolUnit,
                cbPrintUnitMgM3Ch4AndMgCM3,
                cbPrintUnitMgcM3,
                cbPrintUnitPpmch4,
                cbPrintUnitVol,
                cbShowDataRange,
                editContext,
                editPf600WifiFrequencyContext,
                flow1st,
                guideEncryptEnd,
                guideEncryptStart,
                guideVertical33,
                guideVertical50,
                guideVertical66,
                llCommunicationMode,
                llDilution,
                llPf300DisplayUnit,
                llPf300Version,
                llPf600WifiFrequency,
                llPrintUnit,
                llPyxisDisplayUnit,
                llPyxisPrintItem,
                llSmokeBlock,
                rbCommunicationModeBluetooth,
                rbCommunicationModeWifi,
                rbPf300VersionMgM3Ch4AndMgCM3,
                rbPf300VersionPf200,
                rbPf300VersionPf300,
                rbPf300VersionPf300c,
                rbPf300VersionVol,
                rbPf600VersionPf600,
                rbPrintBeidouTime,
                rbPrintDataTime,
                rbPyxisUnitMgM3,
                rbPyxisUnitPpm,
                rbRgPf300DisplayUnitMgcM3,
                rbRgPf300DisplayUnitPpmch4,
                rgCommunicationMode,
                rgPf300DisplayUnit,
                rgPf300Version,
                rgPrintTime,
                rgPyxisDisplayUnit,
                switchSmokeBlock,
                titleBarBinding,
                tvBoundSerialNumber,
                tvDilutionRatio,
                tvPasswordTitle,
                tvPf600WifiFrequency,
                txtConfirm,
                txtIntro
        );
    }

    /**
     * Builds, but does not throw, the error for a missing id, so each lookup in bind can end with
     * a single throw statement.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName returns the full name in package:type/entry form, such as one ending in
        // id/txt_intro, so the message points to the layout id rather than a bare integer. If the
        // id is unknown to these resources, this call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The error type is NullPointerException, matching the null that findChildViewById
        // returned. The resource name is appended after the fixed prefix, and only the message
        // carries the resource name.
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
