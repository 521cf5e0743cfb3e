/*
 * Collects the views of the fragment_quality_control_dark layout, whose root is a DrawerLayout,
 * into one object of typed, final, non-null fields. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or hand an inflated root straight to bind.
 * bind looks up 66 child IDs in the alphabetical order of their names and calls the private
 * constructor only when every lookup returns a view. The first ID that comes back missing stops
 * the search and is named in a NullPointerException. After construction nothing changes, and
 * rootLayout and drawerLayout hold the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every field has already
 * passed bind's null check. The fields are final and set once, so an instance stays tied to the
 * one view tree it was built from.
 */
public final class QualityControlDarkBinding implements ViewBinding {
    /**
     * This is the root that getRoot returns. bind passes the same DrawerLayout object for this and
     * for the public drawerLayout field, so both always refer to one instance and a change made
     * through either shows in the other.
     */
    @NonNull
    private final DrawerLayout rootLayout;
    /**
     * Bound from R.id.txt_atmos_pressure, the first of the txt_ IDs that bind checks. The value is
     * cast to CustomFontTextView, so the layout must declare that ID on that class or a subclass,
     * or bind fails with a ClassCastException.
     */
    @NonNull
    public final CustomFontTextView atmosPressureText;
    /**
     * Bound from R.id.txt_cancel_qc. Like every public field here it is non-null once the object
     * exists, so callers can use it without checking for null first.
     */
    @NonNull
    public final CustomFontTextView cancelQcText;
    /**
     * Bound from R.id.ll_catalyze_efficiency and cast to LinearLayout. It is the sixth ID bind
     * checks, so a layout without it fails there and the exception message names this ID.
     */
    @NonNull
    public final LinearLayout catalyzeEfficiencyLayout;
    /**
     * Bound from R.id.fl_chart, the second lookup. It runs only after the chart is found and the
     * root has been cast to DrawerLayout.
     */
    @NonNull
    public final FrameLayout chartFrame;
    /**
     * Bound from R.id.layout_chart_radio_group as a LinearLayout. It is a separate field from
     * chartTypeRadioGroup, which comes from R.id.rg_chart_type much later in the lookup order.
     */
    @NonNull
    public final LinearLayout chartRadioGroupLayout;
    /**
     * Bound from R.id.rg_chart_type and cast to RadioGroup. It is looked up after all eight rb_
     * buttons, so a missing button is reported before a missing group.
     */
    @NonNull
    public final RadioGroup chartTypeRadioGroup;
    /**
     * Bound from R.id.txt_dynamic_pressure. This text view and dynamicPressureRadio come from
     * different IDs, one txt_ and one rb_, so each must exist in the layout on its own.
     */
    @NonNull
    public final CustomFontTextView dynamicPressureText;
    /**
     * Bound from R.id.rb_dynamic_pressure, the first of the eight RadioButton lookups. bind only
     * checks that the ID exists under the root. It does not check that the button sits inside
     * chartTypeRadioGroup.
     */
    @NonNull
    public final RadioButton dynamicPressureRadio;
    /**
     * Not found by ID. bind casts the root view itself to DrawerLayout and stores it here, so this
     * is the same object getRoot returns, exposed publicly with the DrawerLayout type.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * Bound from R.id.txt_error_message and cast to CustomFontTextView. The layout must give that
     * ID to a view of that class.
     */
    @NonNull
    public final CustomFontTextView errorMessageText;
    /**
     * Bound from R.id.rb_flow_quantity, the second RadioButton lookup. Unlike most of the rb_
     * buttons, it has no txt_ text field with the same stem in this binding.
     */
    @NonNull
    public final RadioButton flowQuantityRadio;
    /**
     * Bound from R.id.txt_flow_speed. It shares a name stem with flowSpeedRadio, but nothing in
     * this class links the two views.
     */
    @NonNull
    public final CustomFontTextView flowSpeedText;
    /**
     * Bound from R.id.rb_flow_speed, the third RadioButton lookup, which runs right after
     * rb_flow_quantity because the IDs are checked in alphabetical order.
     */
    @NonNull
    public final RadioButton flowSpeedRadio;
    /**
     * Declared and cast as a plain TextView, not CustomFontTextView, when looked up from
     * R.id.txt_gas_pressure. Its _mark and _unit siblings are held to the narrower
     * CustomFontTextView type.
     */
    @NonNull
    public final TextView gasPressureText;
    /**
     * Bound from R.id.txt_gas_pressure_mark. It is the middle view of the gas pressure trio of
     * value, mark and unit, and is looked up right after the value view.
     */
    @NonNull
    public final CustomFontTextView gasPressureMarkText;
    /**
     * Bound from R.id.txt_gas_pressure_unit and closes that trio. The same pattern of a plain
     * TextView value followed by CustomFontTextView mark and unit repeats for hydrogen pressure,
     * methane, total hydrocarbon, unMethane and zero gas pressure.
     */
    @NonNull
    public final CustomFontTextView gasPressureUnitText;
    /**
     * Bound from R.id.txt_humidity_pct. It is checked between the gas pressure trio and the
     * hydrogen pressure trio.
     */
    @NonNull
    public final CustomFontTextView humidityPctText;
    /**
     * Bound from R.id.rb_humidity_pct, the fourth RadioButton lookup.
     */
    @NonNull
    public final RadioButton humidityPctRadio;
    /**
     * A plain TextView from R.id.txt_hydrogen_pressure. It heads the hydrogen pressure trio, whose
     * mark and unit views follow in the next two lookups.
     */
    @NonNull
    public final TextView hydrogenPressureText;
    /**
     * Bound from R.id.txt_hydrogen_pressure_mark as a CustomFontTextView.
     */
    @NonNull
    public final CustomFontTextView hydrogenPressureMarkText;
    /**
     * Bound from R.id.txt_hydrogen_pressure_unit. It is the last lookup before
     * R.id.txt_location_message.
     */
    @NonNull
    public final CustomFontTextView hydrogenPressureUnitText;
    /**
     * Bound from R.id.rb_hydrocarbon, the fifth RadioButton lookup. Like flowQuantityRadio, it has
     * no text field with the same stem. totalHydrocarbonText is a separate ID with a different
     * name.
     */
    @NonNull
    public final RadioButton hydrocarbonRadio;
    /**
     * Bound from R.id.chart, the very first lookup in bind. It is the only view checked before the
     * root is cast to DrawerLayout. So a root of the wrong type that also lacks the chart reports
     * the missing chart, not a ClassCastException.
     */
    @NonNull
    public final LineChart lineChart;
    /**
     * Bound from R.id.txt_location_message. It is looked up between the hydrogen pressure trio and
     * the methane trio.
     */
    @NonNull
    public final CustomFontTextView locationMessageText;
    /**
     * A plain TextView from R.id.txt_methane. methaneLayout is a different view, a LinearLayout
     * from R.id.ll_methane, found much earlier in bind.
     */
    @NonNull
    public final TextView methaneText;
    /**
     * Bound from R.id.txt_methane_mark, the middle view of the methane trio.
     */
    @NonNull
    public final CustomFontTextView methaneMarkText;
    /**
     * Bound from R.id.txt_methane_unit. It closes the methane trio and comes just before
     * R.id.txt_operation.
     */
    @NonNull
    public final CustomFontTextView methaneUnitText;
    /**
     * Bound from R.id.ll_methane as a LinearLayout. It is the seventh lookup and comes right after
     * ll_catalyze_efficiency.
     */
    @NonNull
    public final LinearLayout methaneLayout;
    /**
     * Bound from R.id.ll_non_hydrocarbon_catalyze_temp as a LinearLayout. It is the eighth lookup.
     */
    @NonNull
    public final LinearLayout nonHydrocarbonCatalyzeTempLayout;
    /**
     * Bound from R.id.txt_operation and cast to CustomFontTextView.
     */
    @NonNull
    public final CustomFontTextView operationText;
    /**
     * Bound from R.id.txt_oxygen_pct. The oxygen_pct stem appears on three IDs, ll_, rb_ and txt_,
     * which bind checks at widely separated points in its lookup order.
     */
    @NonNull
    public final CustomFontTextView oxygenPctText;
    /**
     * Bound from R.id.rb_oxygen_pct, the sixth RadioButton lookup.
     */
    @NonNull
    public final RadioButton oxygenPctRadio;
    /**
     * Bound from R.id.ll_oxygen_pct as a LinearLayout. It is the ninth lookup, the last
     * LinearLayout checked before the RelativeLayout at ll_right_button.
     */
    @NonNull
    public final LinearLayout oxygenPctLayout;
    /**
     * The only field whose ID uses the tv_ prefix, R.id.tv_pf300_unit. It is cast to plain
     * TextView and looked up after the switch and before every txt_ ID.
     */
    @NonNull
    public final TextView pf300UnitText;
    /**
     * Bound from R.id.txt_pressure. This is a different ID from the gas, hydrogen, atmos, dynamic
     * and zero gas pressure views, each of which has its own field.
     */
    @NonNull
    public final CustomFontTextView pressureText;
    /**
     * Bound from R.id.rb_pressure, the seventh RadioButton lookup.
     */
    @NonNull
    public final RadioButton pressureRadio;
    /**
     * Bound from R.id.layout_quality_control as a LinearLayout. It is the fourth lookup and a
     * different view from qualityControlSwitch.
     */
    @NonNull
    public final LinearLayout qualityControlLayout;
    /**
     * Bound from R.id.txt_record and cast to CustomFontTextView.
     */
    @NonNull
    public final CustomFontTextView recordText;
    /**
     * Its ID starts with ll_, but bind casts it to RelativeLayout. The layout must declare
     * R.id.ll_right_button on a RelativeLayout or a subclass. A LinearLayout under that ID makes
     * bind throw a ClassCastException.
     */
    @NonNull
    public final RelativeLayout rightButtonLayout;
    /**
     * Bound from R.id.ll_sampling_flow as a LinearLayout. It is the eleventh lookup.
     */
    @NonNull
    public final LinearLayout samplingFlowLayout;
    /**
     * Bound from R.id.txt_sampling_flow. It is the first of the txt_sampling_ IDs that bind
     * checks.
     */
    @NonNull
    public final CustomFontTextView samplingFlowText;
    /**
     * Bound from R.id.txt_sampling_name. It pairs with a mark view but has no unit view, unlike
     * the trios elsewhere in this binding.
     */
    @NonNull
    public final CustomFontTextView samplingNameText;
    /**
     * Bound from R.id.txt_sampling_name_mark and looked up right after the name view.
     */
    @NonNull
    public final CustomFontTextView samplingNameMarkText;
    /**
     * Bound from R.id.txt_sampling_place. Like the sampling name, it comes as a value and mark
     * pair with no unit.
     */
    @NonNull
    public final CustomFontTextView samplingPlaceText;
    /**
     * Bound from R.id.txt_sampling_place_mark. It is the last sampling_ lookup before the
     * sectional area trio.
     */
    @NonNull
    public final CustomFontTextView samplingPlaceMarkText;
    /**
     * Cast to HorizontalScrollView from R.id.scroll_view. A vertical ScrollView there would fail
     * the cast, because ScrollView does not extend HorizontalScrollView.
     */
    @NonNull
    public final HorizontalScrollView scrollView;
    /**
     * Bound from R.id.txt_sectional_area. Unlike the other value views that have a mark and a
     * unit, this one is held as CustomFontTextView rather than plain TextView.
     */
    @NonNull
    public final CustomFontTextView sectionalAreaText;
    /**
     * Bound from R.id.txt_sectional_area_mark, the middle view of the sectional area trio.
     */
    @NonNull
    public final CustomFontTextView sectionalAreaMarkText;
    /**
     * Bound from R.id.txt_sectional_area_unit. It closes the sectional area trio.
     */
    @NonNull
    public final CustomFontTextView sectionalAreaUnitText;
    /**
     * Bound from R.id.ll_sectional_area as a LinearLayout. It is the twelfth lookup and the last
     * layout container before the rb_ buttons.
     */
    @NonNull
    public final LinearLayout sectionalAreaLayout;
    /**
     * Bound from R.id.layout_smoke_data as a LinearLayout. It is the fifth lookup and the last
     * layout_ ID.
     */
    @NonNull
    public final LinearLayout smokeDataLayout;
    /**
     * Bound from R.id.txt_smoke_temperature. It is checked just before the two sync text views.
     */
    @NonNull
    public final CustomFontTextView smokeTemperatureText;
    /**
     * Bound from R.id.rb_smoke_temperature, the eighth and last RadioButton lookup, which runs
     * just before the group at rg_chart_type.
     */
    @NonNull
    public final RadioButton smokeTemperatureRadio;
    /**
     * Bound from R.id.txt_sync_fail, a view separate from syncStateText. Both must be present for
     * bind to succeed.
     */
    @NonNull
    public final CustomFontTextView syncFailText;
    /**
     * Bound from R.id.txt_sync_state and looked up directly after txt_sync_fail.
     */
    @NonNull
    public final CustomFontTextView syncStateText;
    /**
     * Bound from R.id.txt_time. It pairs with a mark view and has no unit.
     */
    @NonNull
    public final CustomFontTextView timeText;
    /**
     * Bound from R.id.txt_time_mark and looked up right after txt_time.
     */
    @NonNull
    public final CustomFontTextView timeMarkText;
    /**
     * A plain TextView from R.id.txt_total_hydrocarbon. It heads the total hydrocarbon trio.
     */
    @NonNull
    public final TextView totalHydrocarbonText;
    /**
     * Bound from R.id.txt_total_hydrocarbon_mark.
     */
    @NonNull
    public final CustomFontTextView totalHydrocarbonMarkText;
    /**
     * Bound from R.id.txt_total_hydrocarbon_unit. It closes the total hydrocarbon trio.
     */
    @NonNull
    public final CustomFontTextView totalHydrocarbonUnitText;
    /**
     * A plain TextView from R.id.txt_un_methane. It is a different ID from txt_methane, so both
     * views must exist in the layout.
     */
    @NonNull
    public final TextView unMethaneText;
    /**
     * Bound from R.id.txt_un_methane_mark.
     */
    @NonNull
    public final CustomFontTextView unMethaneMarkText;
    /**
     * Bound from R.id.txt_un_methane_unit. It closes the unMethane trio.
     */
    @NonNull
    public final CustomFontTextView unMethaneUnitText;
    /**
     * A plain TextView from R.id.txt_zero_gas_pressure. It heads the last trio that bind checks.
     */
    @NonNull
    public final TextView zeroGasPressureText;
    /**
     * Bound from R.id.txt_zero_gas_pressure_mark.
     */
    @NonNull
    public final CustomFontTextView zeroGasPressureMarkText;
    /**
     * Bound from R.id.txt_zero_gas_pressure_unit, the final lookup. When it succeeds, bind goes
     * straight on to build the object.
     */
    @NonNull
    public final CustomFontTextView zeroGasPressureUnitText;
    /**
     * Cast to androidx SwitchCompat from R.id.switch_quality_control. A framework
     * android.widget.Switch under that ID would fail the cast, because the two classes are not
     * related by inheritance.
     */
    @NonNull
    public final SwitchCompat qualityControlSwitch;

    /**
     * Called only from bind, with every argument already non-null. The parameter order differs
     * from the field order: the root comes first and again third, then containers, buttons and
     * texts. Many parameters share the CustomFontTextView or TextView type, so swapping two of
     * them at the call in bind would compile and silently bind the wrong views.
     */
    private QualityControlDarkBinding(@NonNull DrawerLayout rootLayout, @NonNull LineChart lineChart, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout chartFrame, @NonNull LinearLayout chartRadioGroupLayout, @NonNull LinearLayout qualityControlLayout, @NonNull LinearLayout smokeDataLayout, @NonNull LinearLayout catalyzeEfficiencyLayout, @NonNull LinearLayout methaneLayout, @NonNull LinearLayout nonHydrocarbonCatalyzeTempLayout, @NonNull LinearLayout oxygenPctLayout, @NonNull RelativeLayout rightButtonLayout, @NonNull LinearLayout samplingFlowLayout, @NonNull LinearLayout sectionalAreaLayout, @NonNull RadioButton dynamicPressureRadio, @NonNull RadioButton flowQuantityRadio, @NonNull RadioButton flowSpeedRadio, @NonNull RadioButton humidityPctRadio, @NonNull RadioButton hydrocarbonRadio, @NonNull RadioButton oxygenPctRadio, @NonNull RadioButton pressureRadio, @NonNull RadioButton smokeTemperatureRadio, @NonNull RadioGroup chartTypeRadioGroup, @NonNull HorizontalScrollView scrollView, @NonNull SwitchCompat qualityControlSwitch, @NonNull TextView pf300UnitText, @NonNull CustomFontTextView atmosPressureText, @NonNull CustomFontTextView cancelQcText, @NonNull CustomFontTextView dynamicPressureText, @NonNull CustomFontTextView errorMessageText, @NonNull CustomFontTextView flowSpeedText, @NonNull TextView gasPressureText, @NonNull CustomFontTextView gasPressureMarkText, @NonNull CustomFontTextView gasPressureUnitText, @NonNull CustomFontTextView humidityPctText, @NonNull TextView hydrogenPressureText, @NonNull CustomFontTextView hydrogenPressureMarkText, @NonNull CustomFontTextView hydrogenPressureUnitText, @NonNull CustomFontTextView locationMessageText, @NonNull TextView methaneText, @NonNull CustomFontTextView methaneMarkText, @NonNull CustomFontTextView methaneUnitText, @NonNull CustomFontTextView operationText, @NonNull CustomFontTextView oxygenPctText, @NonNull CustomFontTextView pressureText, @NonNull CustomFontTextView recordText, @NonNull CustomFontTextView samplingFlowText, @NonNull CustomFontTextView samplingNameText, @NonNull CustomFontTextView samplingNameMarkText, @NonNull CustomFontTextView samplingPlaceText, @NonNull CustomFontTextView samplingPlaceMarkText, @NonNull CustomFontTextView sectionalAreaText, @NonNull CustomFontTextView sectionalAreaMarkText, @NonNull CustomFontTextView sectionalAreaUnitText, @NonNull CustomFontTextView smokeTemperatureText, @NonNull CustomFontTextView syncFailText, @NonNull CustomFontTextView syncStateText, @NonNull CustomFontTextView timeText, @NonNull CustomFontTextView timeMarkText, @NonNull TextView totalHydrocarbonText, @NonNull CustomFontTextView totalHydrocarbonMarkText, @NonNull CustomFontTextView totalHydrocarbonUnitText, @NonNull TextView unMethaneText, @NonNull CustomFontTextView unMethaneMarkText, @NonNull CustomFontTextView unMethaneUnitText, @NonNull TextView zeroGasPressureText, @NonNull CustomFontTextView zeroGasPressureMarkText, @NonNull CustomFontTextView zeroGasPressureUnitText) {
        // Receives the root that bind also passes as drawerLayout, so rootLayout and drawerLayout
        // end up identical.
        this.rootLayout = rootLayout;
        this.atmosPressureText = atmosPressureText;
        this.cancelQcText = cancelQcText;
        this.catalyzeEfficiencyLayout = catalyzeEfficiencyLayout;
        this.chartFrame = chartFrame;
        this.chartRadioGroupLayout = chartRadioGroupLayout;
        this.chartTypeRadioGroup = chartTypeRadioGroup;
        this.dynamicPressureText = dynamicPressureText;
        this.dynamicPressureRadio = dynamicPressureRadio;
        // This is the same object assigned to rootLayout above. It comes from the third
        // constructor argument, which bind fills with the cast root view.
        this.drawerLayout = drawerLayout;
        this.errorMessageText = errorMessageText;
        this.flowQuantityRadio = flowQuantityRadio;
        this.flowSpeedText = flowSpeedText;
        this.flowSpeedRadio = flowSpeedRadio;
        this.gasPressureText = gasPressureText;
        this.gasPressureMarkText = gasPressureMarkText;
        this.gasPressureUnitText = gasPressureUnitText;
        this.humidityPctText = humidityPctText;
        this.humidityPctRadio = humidityPctRadio;
        this.hydrogenPressureText = hydrogenPressureText;
        this.hydrogenPressureMarkText = hydrogenPressureMarkText;
        this.hydrogenPressureUnitText = hydrogenPressureUnitText;
        this.hydrocarbonRadio = hydrocarbonRadio;
        this.lineChart = lineChart;
        this.locationMessageText = locationMessageText;
        this.methaneText = methaneText;
        this.methaneMarkText = methaneMarkText;
        this.methaneUnitText = methaneUnitText;
        this.methaneLayout = methaneLayout;
        this.nonHydrocarbonCatalyzeTempLayout = nonHydrocarbonCatalyzeTempLayout;
        this.operationText = operationText;
        this.oxygenPctText = oxygenPctText;
        this.oxygenPctRadio = oxygenPctRadio;
        this.oxygenPctLayout = oxygenPctLayout;
        this.pf300UnitText = pf300UnitText;
        this.pressureText = pressureText;
        this.pressureRadio = pressureRadio;
        this.qualityControlLayout = qualityControlLayout;
        this.recordText = recordText;
        this.rightButtonLayout = rightButtonLayout;
        this.samplingFlowLayout = samplingFlowLayout;
        this.samplingFlowText = samplingFlowText;
        this.samplingNameText = samplingNameText;
        this.samplingNameMarkText = samplingNameMarkText;
        this.samplingPlaceText = samplingPlaceText;
        this.samplingPlaceMarkText = samplingPlaceMarkText;
        this.scrollView = scrollView;
        this.sectionalAreaText = sectionalAreaText;
        this.sectionalAreaMarkText = sectionalAreaMarkText;
        this.sectionalAreaUnitText = sectionalAreaUnitText;
        this.sectionalAreaLayout = sectionalAreaLayout;
        this.smokeDataLayout = smokeDataLayout;
        this.smokeTemperatureText = smokeTemperatureText;
        this.smokeTemperatureRadio = smokeTemperatureRadio;
        this.syncFailText = syncFailText;
        this.syncStateText = syncStateText;
        this.timeText = timeText;
        this.timeMarkText = timeMarkText;
        this.totalHydrocarbonText = totalHydrocarbonText;
        this.totalHydrocarbonMarkText = totalHydrocarbonMarkText;
        this.totalHydrocarbonUnitText = totalHydrocarbonUnitText;
        this.unMethaneText = unMethaneText;
        this.unMethaneMarkText = unMethaneMarkText;
        this.unMethaneUnitText = unMethaneUnitText;
        this.zeroGasPressureText = zeroGasPressureText;
        this.zeroGasPressureMarkText = zeroGasPressureMarkText;
        this.zeroGasPressureUnitText = zeroGasPressureUnitText;
        // This is the only assignment out of declaration order. The switch field is declared last,
        // but its parameter comes in the middle of the constructor's list.
        this.qualityControlSwitch = qualityControlSwitch;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower DrawerLayout return type, which Java's
     * covariant returns allow. Callers therefore get drawer methods without a cast.
     */
    @NonNull
    @Override
    public DrawerLayout getRoot() {
        // Returns the same instance held in drawerLayout. Adding this root to a window or parent
        // is left to the caller when inflate was given no parent.
        return this.rootLayout;
    }

    /**
     * This short form inflates with no parent and no attachment. With a null parent,
     * LayoutInflater creates no layout params for the root, so its layout_ attributes are not
     * applied until the caller adds getRoot to a container.
     */
    @NonNull
    public static QualityControlDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false. The null parent is safe here because
        // attachToParent is false, so the three-argument form never calls addView.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent may be true only with a non-null parent. Otherwise
     * parent.addView throws a NullPointerException after inflation.
     */
    @NonNull
    public static QualityControlDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. That way inflate returns the layout's own root
        // rather than the parent, which bind needs. A non-null parent is still used to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_quality_control_dark, parent, false);
        // Attaching here gives the same result as inflating with attachToRoot true, while keeping
        // a reference to the new root instead of the parent.
        if (attachToParent) {
            // The root joins the parent before bind runs. If bind then throws for a missing view,
            // the parent already holds the root.
            parent.addView(root);
        }
        // Every inflate path ends here. The same ID checks apply to freshly inflated views and to
        // views given to bind directly.
        return bind(root);
    }

    /**
     * Works on a view tree that already exists and inflates nothing. It returns a new binding on
     * each call. Preconditions: rootView must be a DrawerLayout, and it must contain every
     * required ID with a compatible view type.
     */
    @NonNull
    public static QualityControlDarkBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. Each step reassigns it before its
        // lookup, so when a lookup returns null the throw at the end names exactly that ID.
        int id = R.id.chart;
        // findChildViewById searches beneath rootView and returns null when nothing carries the
        // ID. Casting null is legal in Java, so the cast fails only when a view with the ID exists
        // but has an incompatible type.
        LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, R.id.chart);
        // Each success enters the next nested lookup. A null anywhere skips every deeper block and
        // falls through to the throw, so the return near the bottom is the only way out without an
        // exception.
        if (lineChart != null) {
            // The root is cast here, after the chart check. If the root is not a DrawerLayout but
            // does contain a chart, bind throws a ClassCastException rather than the missing-view
            // exception.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            // From here on, IDs are checked in the alphabetical order of their names. The first
            // missing ID in that order is the one the exception reports.
            id = R.id.fl_chart;
            FrameLayout chartFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_chart);
            if (chartFrame != null) {
                id = R.id.layout_chart_radio_group;
                LinearLayout chartRadioGroupLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_chart_radio_group);
                if (chartRadioGroupLayout != null) {
                    // The two layout_ containers come next, after layout_chart_radio_group. All
                    // three are cast to LinearLayout.
                    id = R.id.layout_quality_control;
                    LinearLayout qualityControlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_quality_control);
                    if (qualityControlLayout != null) {
                        id = R.id.layout_smoke_data;
                        LinearLayout smokeDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_smoke_data);
                        if (smokeDataLayout != null) {
                            // This starts the ll_ containers, ll_catalyze_efficiency through
                            // ll_sectional_area. All of them are LinearLayout except
                            // ll_right_button.
                            id = R.id.ll_catalyze_efficiency;
                            LinearLayout catalyzeEfficiencyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_catalyze_efficiency);
                            if (catalyzeEfficiencyLayout != null) {
                                id = R.id.ll_methane;
                                LinearLayout methaneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_methane);
                                if (methaneLayout != null) {
                                    id = R.id.ll_non_hydrocarbon_catalyze_temp;
                                    LinearLayout nonHydrocarbonCatalyzeTempLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_non_hydrocarbon_catalyze_temp);
                                    if (nonHydrocarbonCatalyzeTempLayout != null) {
                                        id = R.id.ll_oxygen_pct;
                                        LinearLayout oxygenPctLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_oxygen_pct);
                                        if (oxygenPctLayout != null) {
                                            // This is the one ll_ ID cast to RelativeLayout. The
                                            // layout must use that type here despite the prefix.
                                            id = R.id.ll_right_button;
                                            RelativeLayout rightButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_right_button);
                                            if (rightButtonLayout != null) {
                                                id = R.id.ll_sampling_flow;
                                                LinearLayout samplingFlowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_sampling_flow);
                                                if (samplingFlowLayout != null) {
                                                    id = R.id.ll_sectional_area;
                                                    LinearLayout sectionalAreaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_sectional_area);
                                                    if (sectionalAreaLayout != null) {
                                                        // This starts the eight rb_ RadioButton lookups,
                                                        // which are checked in alphabetical order from
                                                        // dynamic_pressure to smoke_temperature.
                                                        id = R.id.rb_dynamic_pressure;
                                                        RadioButton dynamicPressureRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_dynamic_pressure);
                                                        if (dynamicPressureRadio != null) {
                                                            id = R.id.rb_flow_quantity;
                                                            RadioButton flowQuantityRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_flow_quantity);
                                                            if (flowQuantityRadio != null) {
                                                                id = R.id.rb_flow_speed;
                                                                RadioButton flowSpeedRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_flow_speed);
                                                                if (flowSpeedRadio != null) {
                                                                    id = R.id.rb_humidity_pct;
                                                                    RadioButton humidityPctRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_humidity_pct);
                                                                    if (humidityPctRadio != null) {
                                                                        id = R.id.rb_hydrocarbon;
                                                                        RadioButton hydrocarbonRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_hydrocarbon);
                                                                        if (hydrocarbonRadio != null) {
                                                                            id = R.id.rb_oxygen_pct;
                                                                            RadioButton oxygenPctRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_oxygen_pct);
                                                                            if (oxygenPctRadio != null) {
                                                                                id = R.id.rb_pressure;
                                                                                RadioButton pressureRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_pressure);
                                                                                if (pressureRadio != null) {
                                                                                    id = R.id.rb_smoke_temperature;
                                                                                    RadioButton smokeTemperatureRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_smoke_temperature);
                                                                                    if (smokeTemperatureRadio != null) {
                                                                                        // The RadioGroup is checked only after all eight
                                                                                        // buttons are found.
                                                                                        id = R.id.rg_chart_type;
                                                                                        RadioGroup chartTypeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_chart_type);
                                                                                        if (chartTypeRadioGroup != null) {
                                                                                            // The scroll view is required as a
                                                                                            // HorizontalScrollView, and its lookup sits between
                                                                                            // the RadioGroup and the switch.
                                                                                            id = R.id.scroll_view;
                                                                                            HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
                                                                                            if (scrollView != null) {
                                                                                                // The switch must be an androidx SwitchCompat for
                                                                                                // the cast to succeed.
                                                                                                id = R.id.switch_quality_control;
                                                                                                SwitchCompat qualityControlSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_quality_control);
                                                                                                if (qualityControlSwitch != null) {
                                                                                                    // The lone tv_ ID is cast to plain TextView. Any
                                                                                                    // TextView subclass satisfies the cast.
                                                                                                    id = R.id.tv_pf300_unit;
                                                                                                    TextView pf300UnitText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pf300_unit);
                                                                                                    if (pf300UnitText != null) {
                                                                                                        // This starts the run of txt_ lookups that fills
                                                                                                        // every remaining text field. txt_atmos_pressure is
                                                                                                        // first and txt_zero_gas_pressure_unit is last.
                                                                                                        id = R.id.txt_atmos_pressure;
                                                                                                        CustomFontTextView atmosPressureText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_atmos_pressure);
                                                                                                        if (atmosPressureText != null) {
                                                                                                            id = R.id.txt_cancel_qc;
                                                                                                            CustomFontTextView cancelQcText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_cancel_qc);
                                                                                                            if (cancelQcText != null) {
                                                                                                                id = R.id.txt_dynamic_pressure;
                                                                                                                CustomFontTextView dynamicPressureText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_dynamic_pressure);
                                                                                                                if (dynamicPressureText != null) {
                                                                                                                    id = R.id.txt_error_message;
                                                                                                                    CustomFontTextView errorMessageText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_error_message);
                                                                                                                    if (errorMessageText != null) {
                                                                                                                        id = R.id.txt_flow_speed;
                                                                                                                        CustomFontTextView flowSpeedText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_flow_speed);
                                                                                                                        if (flowSpeedText != null) {
                                                                                                                            // The value view of each trio, such as
                                                                                                                            // txt_gas_pressure here, is cast to plain TextView.
                                                                                                                            // Its mark and unit views are cast to
                                                                                                                            // CustomFontTextView.
                                                                                                                            id = R.id.txt_gas_pressure;
                                                                                                                            TextView gasPressureText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_gas_pressure);
                                                                                                                            if (gasPressureText != null) {
                                                                                                                                id = R.id.txt_gas_pressure_mark;
                                                                                                                                CustomFontTextView gasPressureMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_gas_pressure_mark);
                                                                                                                                if (gasPressureMarkText != null) {
                                                                                                                                    id = R.id.txt_gas_pressure_unit;
                                                                                                                                    CustomFontTextView gasPressureUnitText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_gas_pressure_unit);
                                                                                                                                    if (gasPressureUnitText != null) {
                                                                                                                                        id = R.id.txt_humidity_pct;
                                                                                                                                        CustomFontTextView humidityPctText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_humidity_pct);
                                                                                                                                        if (humidityPctText != null) {
                                                                                                                                            id = R.id.txt_hydrogen_pressure;
                                                                                                                                            TextView hydrogenPressureText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_hydrogen_pressure);
                                                                                                                                            if (hydrogenPressureText != null) {
                                                                                                                                                id = R.id.txt_hydrogen_pressure_mark;
                                                                                                                                                CustomFontTextView hydrogenPressureMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_hydrogen_pressure_mark);
                                                                                                                                                if (hydrogenPressureMarkText != null) {
                                                                                                                                                    id = R.id.txt_hydrogen_pressure_unit;
                                                                                                                                                    CustomFontTextView hydrogenPressureUnitText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_hydrogen_pressure_unit);
                                                                                                                                                    if (hydrogenPressureUnitText != null) {
                                                                                                                                                        id = R.id.txt_location_message;
                                                                                                                                                        CustomFontTextView locationMessageText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_location_message);
                                                                                                                                                        if (locationMessageText != null) {
                                                                                                                                                            id = R.id.txt_methane;
                                                                                                                                                            TextView methaneText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_methane);
                                                                                                                                                            if (methaneText != null) {
                                                                                                                                                                id = R.id.txt_methane_mark;
                                                                                                                                                                CustomFontTextView methaneMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_methane_mark);
                                                                                                                                                                if (methaneMarkText != null) {
                                                                                                                                                                    id = R.id.txt_methane_unit;
                                                                                                                                                                    CustomFontTextView methaneUnitText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_methane_unit);
                                                                                                                                                                    if (methaneUnitText != null) {
                                                                                                                                                                        id = R.id.txt_operation;
                                                                                                                                                                        CustomFontTextView operationText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_operation);
                                                                                                                                                                        if (operationText != null) {
                                                                                                                                                                            id = R.id.txt_oxygen_pct;
                                                                                                                                                                            CustomFontTextView oxygenPctText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_oxygen_pct);
                                                                                                                                                                            if (oxygenPctText != null) {
                                                                                                                                                                                id = R.id.txt_pressure;
                                                                                                                                                                                CustomFontTextView pressureText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_pressure);
                                                                                                                                                                                if (pressureText != null) {
                                                                                                                                                                                    id = R.id.txt_record;
                                                                                                                                                                                    CustomFontTextView recordText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_record);
                                                                                                                                                                                    if (recordText != null) {
                                                                                                                                                                                        id = R.id.txt_sampling_flow;
                                                                                                                                                                                        CustomFontTextView samplingFlowText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sampling_flow);
                                                                                                                                                                                        if (samplingFlowText != null) {
                                                                                                                                                                                            id = R.id.txt_sampling_name;
                                                                                                                                                                                            CustomFontTextView samplingNameText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sampling_name);
                                                                                                                                                                                            if (samplingNameText != null) {
                                                                                                                                                                                                id = R.id.txt_sampling_name_mark;
                                                                                                                                                                                                CustomFontTextView samplingNameMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sampling_name_mark);
                                                                                                                                                                                                if (samplingNameMarkText != null) {
                                                                                                                                                                                                    id = R.id.txt_sampling_place;
                                                                                                                                                                                                    CustomFontTextView samplingPlaceText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sampling_place);
                                                                                                                                                                                                    if (samplingPlaceText != null) {
                                                                                                                                                                                                        id = R.id.txt_sampling_place_mark;
                                                                                                                                                                                                        CustomFontTextView samplingPlaceMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sampling_place_mark);
                                                                                                                                                                                                        if (samplingPlaceMarkText != null) {
                                                                                                                                                                                                            // The sectional area value is cast to
                                                                                                                                                                                                            // CustomFontTextView, the one trio whose value uses
                                                                                                                                                                                                            // the narrower type.
                                                                                                                                                                                                            id = R.id.txt_sectional_area;
                                                                                                                                                                                                            CustomFontTextView sectionalAreaText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sectional_area);
                                                                                                                                                                                                            if (sectionalAreaText != null) {
                                                                                                                                                                                                                id = R.id.txt_sectional_area_mark;
                                                                                                                                                                                                                CustomFontTextView sectionalAreaMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sectional_area_mark);
                                                                                                                                                                                                                if (sectionalAreaMarkText != null) {
                                                                                                                                                                                                                    id = R.id.txt_sectional_area_unit;
                                                                                                                                                                                                                    CustomFontTextView sectionalAreaUnitText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sectional_area_unit);
                                                                                                                                                                                                                    if (sectionalAreaUnitText != null) {
                                                                                                                                                                                                                        id = R.id.txt_smoke_temperature;
                                                                                                                                                                                                                        CustomFontTextView smokeTemperatureText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_smoke_temperature);
                                                                                                                                                                                                                        if (smokeTemperatureText != null) {
                                                                                                                                                                                                                            // Example: if the layout lacks both txt_sync_fail
                                                                                                                                                                                                                            // and txt_time, every lookup up to
                                                                                                                                                                                                                            // txt_smoke_temperature succeeds. id is then set
                                                                                                                                                                                                                            // here, this lookup returns null, and the exception
                                                                                                                                                                                                                            // names txt_sync_fail. txt_time is never checked.
                                                                                                                                                                                                                            id = R.id.txt_sync_fail;
                                                                                                                                                                                                                            CustomFontTextView syncFailText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sync_fail);
                                                                                                                                                                                                                            if (syncFailText != null) {
                                                                                                                                                                                                                                id = R.id.txt_sync_state;
                                                                                                                                                                                                                                CustomFontTextView syncStateText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_sync_state);
                                                                                                                                                                                                                                if (syncStateText != null) {
                                                                                                                                                                                                                                    id = R.id.txt_time;
                                                                                                                                                                                                                                    CustomFontTextView timeText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_time);
                                                                                                                                                                                                                                    if (timeText != null) {
                                                                                                                                                                                                                                        id = R.id.txt_time_mark;
                                                                                                                                                                                                                                        CustomFontTextView timeMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_time_mark);
                                                                                                                                                                                                                                        if (timeMarkText != null) {
                                                                                                                                                                                                                                            id = R.id.txt_total_hydrocarbon;
                                                                                                                                                                                                                                            TextView totalHydrocarbonText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_total_hydrocarbon);
                                                                                                                                                                                                                                            if (totalHydrocarbonText != null) {
                                                                                                                                                                                                                                                id = R.id.txt_total_hydrocarbon_mark;
                                                                                                                                                                                                                                                CustomFontTextView totalHydrocarbonMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_total_hydrocarbon_mark);
                                                                                                                                                                                                                                                if (totalHydrocarbonMarkText != null) {
                                                                                                                                                                                                                                                    id = R.id.txt_total_hydrocarbon_unit;
                                                                                                                                                                                                                                                    CustomFontTextView totalHydrocarbonUnitText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_total_hydrocarbon_unit);
                                                                                                                                                                                                                                                    if (totalHydrocarbonUnitText != null) {
                                                                                                                                                                                                                                                        id = R.id.txt_un_methane;
                                                                                                                                                                                                                                                        TextView unMethaneText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_un_methane);
                                                                                                                                                                                                                                                        if (unMethaneText != null) {
                                                                                                                                                                                                                                                            id = R.id.txt_un_methane_mark;
                                                                                                                                                                                                                                                            CustomFontTextView unMethaneMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_un_methane_mark);
                                                                                                                                                                                                                                                            if (unMethaneMarkText != null) {
                                                                                                                                                                                                                                                                id = R.id.txt_un_methane_unit;
                                                                                                                                                                                                                                                                CustomFontTextView unMethaneUnitText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_un_methane_unit);
                                                                                                                                                                                                                                                                if (unMethaneUnitText != null) {
                                                                                                                                                                                                                                                                    id = R.id.txt_zero_gas_pressure;
                                                                                                                                                                                                                                                                    TextView zeroGasPressureText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_zero_gas_pressure);
                                                                                                                                                                                                                                                                    if (zeroGasPressureText != null) {
                                                                                                                                                                                                                                                                        id = R.id.txt_zero_gas_pressure_mark;
                                                                                                                                                                                                                                                                        CustomFontTextView zeroGasPressureMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_zero_gas_pressure_mark);
                                                                                                                                                                                                                                                                        if (zeroGasPressureMarkText != null) {
                                                                                                                                                                                                                                                                            // This is the last reassignment of id. If this
                                                                                                                                                                                                                                                                            // lookup also succeeds, no throw is possible.
                                                                                                                                                                                                                                                                            id = R.id.txt_zero_gas_pressure_unit;
                                                                                                                                                                                                                                                                            CustomFontTextView zeroGasPressureUnitText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, R.id.txt_zero_gas_pressure_unit);
                                                                                                                                                                                                                                                                            if (zeroGasPressureUnitText != null) {
                                                                                                                                                                                                                                                                                // Reached only when all 66 lookups are non-null.
                                                                                                                                                                                                                                                                                // drawerLayout is passed first as the root and again
                                                                                                                                                                                                                                                                                // third as the public field, so both fields share
                                                                                                                                                                                                                                                                                // one object.
                                                                                                                                                                                                                                                                                return new QualityControlDarkBinding(drawerLayout, lineChart, drawerLayout, chartFrame, chartRadioGroupLayout, qualityControlLayout, smokeDataLayout, catalyzeEfficiencyLayout, methaneLayout, nonHydrocarbonCatalyzeTempLayout, oxygenPctLayout, rightButtonLayout, samplingFlowLayout, sectionalAreaLayout, dynamicPressureRadio, flowQuantityRadio, flowSpeedRadio, humidityPctRadio, hydrocarbonRadio, oxygenPctRadio, pressureRadio, smokeTemperatureRadio, chartTypeRadioGroup, scrollView, qualityControlSwitch, pf300UnitText, atmosPressureText, cancelQcText, dynamicPressureText, errorMessageText, flowSpeedText, gasPressureText, gasPressureMarkText, gasPressureUnitText, humidityPctText, hydrogenPressureText, hydrogenPressureMarkText, hydrogenPressureUnitText, locationMessageText, methaneText, methaneMarkText, methaneUnitText, operationText, oxygenPctText, pressureText, recordText, samplingFlowText, samplingNameText, samplingNameMarkText, samplingPlaceText, samplingPlaceMarkText, sectionalAreaText, sectionalAreaMarkText, sectionalAreaUnitText, smokeTemperatureText, syncFailText, syncStateText, timeText, timeMarkText, totalHydrocarbonText, totalHydrocarbonMarkText, totalHydrocarbonUnitText, unMethaneText, unMethaneMarkText, unMethaneUnitText, zeroGasPressureText, zeroGasPressureMarkText, zeroGasPressureUnitText);
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup. id holds the ID that failed, and getResourceName turns
        // it into a package-qualified name in package:id/entry form. For example, a missing
        // txt_record gives a message ending in id/txt_record.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
