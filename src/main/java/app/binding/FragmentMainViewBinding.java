/*
 * Turns the inflated fragment_main_view layout into an object whose final fields hold direct
 * references to its child views, so callers reach each view without doing their own id lookups.
 * Control runs from either inflate overload, which inflates the layout, into bind, which looks up
 * every required child of the given root and then hands them all to the private constructor in one
 * positional call. bind accepts only a root that contains every listed id, and the first id it
 * cannot find ends the search with a NullPointerException naming that resource. The root itself
 * must be a DrawerLayout and is kept twice, as the value getRoot returns and as the public drawer
 * field. After construction the references never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * ViewBinding for the fragment_main_view layout.
 */
public final class FragmentMainViewBinding implements ViewBinding {

    /**
     * Private backing for getRoot; bind passes the same DrawerLayout here and to drawer, so the
     * two always refer to one object.
     */
    @NonNull
    private final DrawerLayout rootDrawer;

    /**
     * Found anywhere beneath the root by R.id.chart. Like every public field below, it is final
     * and non-null in any instance, because the constructor is private and bind rejects a root
     * that lacks any of these views.
     */
    @NonNull
    public final LineChart chart;
    /**
     * Public alias of the root view rather than a child lookup: bind casts the root itself and
     * passes it in both as rootDrawer and as this field.
     */
    @NonNull
    public final DrawerLayout drawer;
    /**
     * Found by R.id.img_time_print; the field name differs from the id, so trace this view into
     * the layout by the id.
     */
    @NonNull
    public final ImageView timePrintImage;
    /**
     * The LinearLayout and RelativeLayout fields from here down map to the layout_* and ll_* ids
     * in bind. Each view with that id must be of the declared class or a subclass, or its
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout chartRadioGroupLayout;
    @NonNull
    public final LinearLayout smokeDataLayout;
    @NonNull
    public final LinearLayout syncLayout;
    /**
     * Declared RelativeLayout, unlike its LinearLayout neighbours; it is found by
     * R.id.layout_sync_failed.
     */
    @NonNull
    public final RelativeLayout syncFailedLayout;
    @NonNull
    public final LinearLayout analysisModeLayout;
    @NonNull
    public final LinearLayout districtLayout;
    @NonNull
    public final LinearLayout limitMethaneLayout;
    @NonNull
    public final LinearLayout limitTotalHydrocarbonLayout;
    @NonNull
    public final LinearLayout provinceCityLayout;
    @NonNull
    public final LinearLayout unMethaneLayout;

    /**
     * Radio buttons found by the rb_* ids. bind fetches the two RadioGroup fields separately, so
     * each button and its group are held as independent references and nothing here links them.
     */
    @NonNull
    public final RadioButton dynamicPressureRadio;
    @NonNull
    public final RadioButton flowQuantityRadio;
    @NonNull
    public final RadioButton flowSpeedRadio;
    @NonNull
    public final RadioButton humidityPctRadio;
    @NonNull
    public final RadioButton hydrocarbonRadio;
    @NonNull
    public final RadioButton methaneRadio;
    @NonNull
    public final RadioButton oxygenPctRadio;
    @NonNull
    public final RadioButton pressureRadio;
    @NonNull
    public final RadioButton smokeTemperatureRadio;
    @NonNull
    public final RadioButton totalHydrocarbonRadio;
    @NonNull
    public final RadioButton unMethaneRadio;

    @NonNull
    public final RadioGroup analyseModeGroup;
    @NonNull
    public final RadioGroup chartTypeGroup;
    /**
     * Found by R.id.right_draw and declared RelativeLayout, so the view with that id must be a
     * RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout rightDrawLayout;
    /**
     * The androidx SwitchCompat class, not the platform Switch; the view with R.id.switch_sync
     * must be of this class or a subclass.
     */
    @NonNull
    public final SwitchCompat syncSwitch;

    /**
     * From here to the last field, the views are CustomFontTextView instances found by the txt_*
     * ids. Pairs such as timeText and timeMarkText come from separate ids (txt_time,
     * txt_time_mark) and are looked up and checked independently.
     */
    @NonNull
    public final CustomFontTextView analyseModeLabel;
    @NonNull
    public final CustomFontTextView atmosPressureText;
    @NonNull
    public final CustomFontTextView bluetoothText;
    @NonNull
    public final CustomFontTextView bluetoothMarkText;
    @NonNull
    public final CustomFontTextView clearText;
    @NonNull
    public final CustomFontTextView confirmText;
    @NonNull
    public final CustomFontTextView districtText;
    @NonNull
    public final CustomFontTextView districtLabel;
    @NonNull
    public final CustomFontTextView dynamicPressureText;
    @NonNull
    public final CustomFontTextView errorMessageText;
    @NonNull
    public final CustomFontTextView excludingHydrocarbonTempText;
    @NonNull
    public final CustomFontTextView flowQuantityText;
    @NonNull
    public final CustomFontTextView flowSpeedText;
    @NonNull
    public final CustomFontTextView gasPressureText;
    @NonNull
    public final CustomFontTextView gasPressureMarkText;
    @NonNull
    public final CustomFontTextView humidityPctText;
    @NonNull
    public final CustomFontTextView hydrogenPressureText;
    @NonNull
    public final CustomFontTextView hydrogenPressureMarkText;
    @NonNull
    public final CustomFontTextView limitMethaneText;
    @NonNull
    public final CustomFontTextView limitMethaneLabel;
    @NonNull
    public final CustomFontTextView limitTotalHydrocarbonText;
    @NonNull
    public final CustomFontTextView limitTotalHydrocarbonLabel;
    @NonNull
    public final CustomFontTextView limitUnMethaneText;
    @NonNull
    public final CustomFontTextView limitUnMethaneLabel;
    @NonNull
    public final CustomFontTextView locationMessageText;
    @NonNull
    public final CustomFontTextView methaneText;
    @NonNull
    public final CustomFontTextView methaneMarkText;
    @NonNull
    public final CustomFontTextView operationText;
    @NonNull
    public final CustomFontTextView oxygenPctText;
    @NonNull
    public final CustomFontTextView pressureText;
    @NonNull
    public final CustomFontTextView provinceCityText;
    @NonNull
    public final CustomFontTextView provinceCityLabel;
    @NonNull
    public final CustomFontTextView rangeText;
    @NonNull
    public final CustomFontTextView recordText;
    @NonNull
    public final CustomFontTextView samplingNameText;
    @NonNull
    public final CustomFontTextView samplingNameMarkText;
    @NonNull
    public final CustomFontTextView samplingPlaceText;
    @NonNull
    public final CustomFontTextView samplingPlaceMarkText;
    @NonNull
    public final CustomFontTextView scenePhotoText;
    @NonNull
    public final CustomFontTextView sectionalAreaText;
    @NonNull
    public final CustomFontTextView sectionalAreaMarkText;
    @NonNull
    public final CustomFontTextView smokeTemperatureText;
    @NonNull
    public final CustomFontTextView syncFailText;
    @NonNull
    public final CustomFontTextView timeText;
    @NonNull
    public final CustomFontTextView timeMarkText;
    @NonNull
    public final CustomFontTextView totalHydrocarbonText;
    @NonNull
    public final CustomFontTextView totalHydrocarbonMarkText;
    @NonNull
    public final CustomFontTextView unMethaneText;
    @NonNull
    public final CustomFontTextView unMethaneMarkText;
    @NonNull
    public final CustomFontTextView zeroGasPressureText;
    /**
     * Last field. Adding a view takes a field, a constructor parameter, an assignment and a lookup
     * in bind, with the parameter and its argument at the same position in both lists.
     */
    @NonNull
    public final CustomFontTextView zeroGasPressureMarkText;

    /**
     * Private, so bind is the only path to an instance and every argument has already been checked
     * non-null. All parameters are positional and many share a type, so swapping two
     * CustomFontTextView arguments in bind's call would compile and silently wire each field to
     * the other's view; this order must match the argument list at the end of bind.
     */
    private FragmentMainViewBinding(
            @NonNull DrawerLayout rootDrawer,
            @NonNull LineChart chart, @NonNull DrawerLayout drawer,
            @NonNull ImageView timePrintImage,
            @NonNull LinearLayout chartRadioGroupLayout,
            @NonNull LinearLayout smokeDataLayout,
            @NonNull LinearLayout syncLayout,
            @NonNull RelativeLayout syncFailedLayout,
            @NonNull LinearLayout analysisModeLayout,
            @NonNull LinearLayout districtLayout,
            @NonNull LinearLayout limitMethaneLayout,
            @NonNull LinearLayout limitTotalHydrocarbonLayout,
            @NonNull LinearLayout provinceCityLayout,
            @NonNull LinearLayout unMethaneLayout,
            @NonNull RadioButton dynamicPressureRadio,
            @NonNull RadioButton flowQuantityRadio,
            @NonNull RadioButton flowSpeedRadio,
            @NonNull RadioButton humidityPctRadio,
            @NonNull RadioButton hydrocarbonRadio,
            @NonNull RadioButton methaneRadio,
            @NonNull RadioButton oxygenPctRadio,
            @NonNull RadioButton pressureRadio,
            @NonNull RadioButton smokeTemperatureRadio,
            @NonNull RadioButton totalHydrocarbonRadio,
            @NonNull RadioButton unMethaneRadio,
            @NonNull RadioGroup analyseModeGroup,
            @NonNull RadioGroup chartTypeGroup,
            @NonNull RelativeLayout rightDrawLayout,
            @NonNull SwitchCompat syncSwitch,
            @NonNull CustomFontTextView analyseModeLabel,
            @NonNull CustomFontTextView atmosPressureText,
            @NonNull CustomFontTextView bluetoothText,
            @NonNull CustomFontTextView bluetoothMarkText,
            @NonNull CustomFontTextView clearText,
            @NonNull CustomFontTextView confirmText,
            @NonNull CustomFontTextView districtText,
            @NonNull CustomFontTextView districtLabel,
            @NonNull CustomFontTextView dynamicPressureText,
            @NonNull CustomFontTextView errorMessageText,
            @NonNull CustomFontTextView excludingHydrocarbonTempText,
            @NonNull CustomFontTextView flowQuantityText,
            @NonNull CustomFontTextView flowSpeedText,
            @NonNull CustomFontTextView gasPressureText,
            @NonNull CustomFontTextView gasPressureMarkText,
            @NonNull CustomFontTextView humidityPctText,
            @NonNull CustomFontTextView hydrogenPressureText,
            @NonNull CustomFontTextView hydrogenPressureMarkText,
            @NonNull CustomFontTextView limitMethaneText,
            @NonNull CustomFontTextView limitMethaneLabel,
            @NonNull CustomFontTextView limitTotalHydrocarbonText,
            @NonNull CustomFontTextView limitTotalHydrocarbonLabel,
            @NonNull CustomFontTextView limitUnMethaneText,
            @NonNull CustomFontTextView limitUnMethaneLabel,
            @NonNull CustomFontTextView locationMessageText,
            @NonNull CustomFontTextView methaneText,
            @NonNull CustomFontTextView methaneMarkText,
            @NonNull CustomFontTextView operationText,
            @NonNull CustomFontTextView oxygenPctText,
            @NonNull CustomFontTextView pressureText,
            @NonNull CustomFontTextView provinceCityText,
            @NonNull CustomFontTextView provinceCityLabel,
            @NonNull CustomFontTextView rangeText,
            @NonNull CustomFontTextView recordText,
            @NonNull CustomFontTextView samplingNameText,
            @NonNull CustomFontTextView samplingNameMarkText,
            @NonNull CustomFontTextView samplingPlaceText,
            @NonNull CustomFontTextView samplingPlaceMarkText,
            @NonNull CustomFontTextView scenePhotoText,
            @NonNull CustomFontTextView sectionalAreaText,
            @NonNull CustomFontTextView sectionalAreaMarkText,
            @NonNull CustomFontTextView smokeTemperatureText,
            @NonNull CustomFontTextView syncFailText,
            @NonNull CustomFontTextView timeText,
            @NonNull CustomFontTextView timeMarkText,
            @NonNull CustomFontTextView totalHydrocarbonText,
            @NonNull CustomFontTextView totalHydrocarbonMarkText,
            @NonNull CustomFontTextView unMethaneText,
            @NonNull CustomFontTextView unMethaneMarkText,
            @NonNull CustomFontTextView zeroGasPressureText,
            @NonNull CustomFontTextView zeroGasPressureMarkText
    ) {
        // Stores the root first; bind passes the same object again as the third argument, which
        // becomes drawer.
        this.rootDrawer = rootDrawer;
        this.chart = chart;
        this.drawer = drawer;
        this.timePrintImage = timePrintImage;
        this.chartRadioGroupLayout = chartRadioGroupLayout;
        this.smokeDataLayout = smokeDataLayout;
        this.syncLayout = syncLayout;
        this.syncFailedLayout = syncFailedLayout;
        this.analysisModeLayout = analysisModeLayout;
        this.districtLayout = districtLayout;
        this.limitMethaneLayout = limitMethaneLayout;
        this.limitTotalHydrocarbonLayout = limitTotalHydrocarbonLayout;
        this.provinceCityLayout = provinceCityLayout;
        this.unMethaneLayout = unMethaneLayout;
        // Plain field copies continue; nothing is validated here because bind has already rejected
        // any null view.
        this.dynamicPressureRadio = dynamicPressureRadio;
        this.flowQuantityRadio = flowQuantityRadio;
        this.flowSpeedRadio = flowSpeedRadio;
        this.humidityPctRadio = humidityPctRadio;
        this.hydrocarbonRadio = hydrocarbonRadio;
        this.methaneRadio = methaneRadio;
        this.oxygenPctRadio = oxygenPctRadio;
        this.pressureRadio = pressureRadio;
        this.smokeTemperatureRadio = smokeTemperatureRadio;
        this.totalHydrocarbonRadio = totalHydrocarbonRadio;
        this.unMethaneRadio = unMethaneRadio;
        this.analyseModeGroup = analyseModeGroup;
        this.chartTypeGroup = chartTypeGroup;
        this.rightDrawLayout = rightDrawLayout;
        this.syncSwitch = syncSwitch;
        this.analyseModeLabel = analyseModeLabel;
        this.atmosPressureText = atmosPressureText;
        this.bluetoothText = bluetoothText;
        this.bluetoothMarkText = bluetoothMarkText;
        this.clearText = clearText;
        this.confirmText = confirmText;
        this.districtText = districtText;
        this.districtLabel = districtLabel;
        this.dynamicPressureText = dynamicPressureText;
        this.errorMessageText = errorMessageText;
        this.excludingHydrocarbonTempText = excludingHydrocarbonTempText;
        this.flowQuantityText = flowQuantityText;
        this.flowSpeedText = flowSpeedText;
        this.gasPressureText = gasPressureText;
        this.gasPressureMarkText = gasPressureMarkText;
        this.humidityPctText = humidityPctText;
        this.hydrogenPressureText = hydrogenPressureText;
        this.hydrogenPressureMarkText = hydrogenPressureMarkText;
        this.limitMethaneText = limitMethaneText;
        this.limitMethaneLabel = limitMethaneLabel;
        this.limitTotalHydrocarbonText = limitTotalHydrocarbonText;
        this.limitTotalHydrocarbonLabel = limitTotalHydrocarbonLabel;
        this.limitUnMethaneText = limitUnMethaneText;
        this.limitUnMethaneLabel = limitUnMethaneLabel;
        this.locationMessageText = locationMessageText;
        this.methaneText = methaneText;
        this.methaneMarkText = methaneMarkText;
        this.operationText = operationText;
        this.oxygenPctText = oxygenPctText;
        this.pressureText = pressureText;
        this.provinceCityText = provinceCityText;
        this.provinceCityLabel = provinceCityLabel;
        this.rangeText = rangeText;
        this.recordText = recordText;
        this.samplingNameText = samplingNameText;
        this.samplingNameMarkText = samplingNameMarkText;
        this.samplingPlaceText = samplingPlaceText;
        this.samplingPlaceMarkText = samplingPlaceMarkText;
        this.scenePhotoText = scenePhotoText;
        this.sectionalAreaText = sectionalAreaText;
        this.sectionalAreaMarkText = sectionalAreaMarkText;
        this.smokeTemperatureText = smokeTemperatureText;
        this.syncFailText = syncFailText;
        this.timeText = timeText;
        this.timeMarkText = timeMarkText;
        this.totalHydrocarbonText = totalHydrocarbonText;
        this.totalHydrocarbonMarkText = totalHydrocarbonMarkText;
        this.unMethaneText = unMethaneText;
        this.unMethaneMarkText = unMethaneMarkText;
        this.zeroGasPressureText = zeroGasPressureText;
        this.zeroGasPressureMarkText = zeroGasPressureMarkText;
    }

    /**
     * Returns the root that bind received, typed as DrawerLayout. The ViewBinding interface
     * declares View, and the narrower return type is allowed as a covariant override.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Same object as the public drawer field.
        return rootDrawer;
    }

    /**
     * Overload with no parent: the root is inflated without a parent to derive layout params from
     * and is left unattached.
     */
    @NonNull
    public static FragmentMainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null
     * because the root is added to it with addView.
     */
    @NonNull
    public static FragmentMainViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachment is requested. The inflater still
        // uses a non-null parent to build layout params for the root. It then returns the inflated
        // root itself rather than the parent, which inflate returns when it attaches, so bind
        // always gets the layout's own root.
        View root = inflater.inflate(R.layout.fragment_main_view, parent, false);
        if (attachToParent) {
            // Attachment happens after inflation through addView, which appends the root as the
            // parent's last child using the layout params made above.
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Binds an already inflated root. The root must be a DrawerLayout containing every listed id.
     * Otherwise bind throws rather than returning a partial binding, and it never returns null.
     */
    @NonNull
    public static FragmentMainViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, the code below the block
        // still sees the id that was being looked up when the search stopped.
        int id;
        // Labeled block used as a single exit for failures. Each break checkId jumps past the
        // return to the error path, while success leaves through the return inside, so the code
        // after the block runs only when a view is missing.
        checkId: {
            // Each id is stored before its lookup, so at a break id names the view that just came
            // back null. Lookups run in alphabetical order of id name and stop at the first miss.
            // If ll_district and txt_time were both absent, the error would name ll_district only,
            // because it is checked earlier.
            id = R.id.chart;
            // findChildViewById searches only the descendants of rootView, not rootView itself,
            // and returns null when rootView is not a ViewGroup. Its result is cast to the
            // variable's type on assignment, so a view of the wrong class fails here with a
            // ClassCastException instead of reaching the missing-view path.
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            // Checked before the cast below. A root that is a plain View, not a ViewGroup, gives
            // null here and is reported as a missing R.id.chart rather than failing the cast.
            if (chart == null) break checkId;
            // The root is cast, not looked up. A ViewGroup root of another class that does hold
            // the chart fails here with a ClassCastException, which the missing-view message does
            // not cover.
            DrawerLayout drawer = (DrawerLayout) rootView;

            id = R.id.img_time_print;
            ImageView timePrintImage = ViewBindings.findChildViewById(rootView, id);
            if (timePrintImage == null) break checkId;

            // Views at any depth below the root are found, because findViewById on each child
            // searches that child's whole subtree. With duplicate ids, the first match in child
            // order wins.
            id = R.id.layout_chart_radio_group;
            LinearLayout chartRadioGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (chartRadioGroupLayout == null) break checkId;

            id = R.id.layout_smoke_data;
            LinearLayout smokeDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (smokeDataLayout == null) break checkId;

            id = R.id.layout_sync;
            LinearLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
            if (syncLayout == null) break checkId;

            id = R.id.layout_sync_failed;
            // Declared RelativeLayout; if R.id.layout_sync_failed names a LinearLayout in the
            // layout, the assignment throws a ClassCastException rather than taking the break.
            RelativeLayout syncFailedLayout = ViewBindings.findChildViewById(rootView, id);
            if (syncFailedLayout == null) break checkId;

            id = R.id.ll_analysis_mode;
            LinearLayout analysisModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (analysisModeLayout == null) break checkId;

            id = R.id.ll_district;
            LinearLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
            if (districtLayout == null) break checkId;

            id = R.id.ll_limit_methane;
            LinearLayout limitMethaneLayout = ViewBindings.findChildViewById(rootView, id);
            if (limitMethaneLayout == null) break checkId;

            id = R.id.ll_limit_total_hydrocarbon;
            LinearLayout limitTotalHydrocarbonLayout = ViewBindings.findChildViewById(rootView, id);
            if (limitTotalHydrocarbonLayout == null) break checkId;

            id = R.id.ll_province_city;
            LinearLayout provinceCityLayout = ViewBindings.findChildViewById(rootView, id);
            if (provinceCityLayout == null) break checkId;

            id = R.id.ll_un_methane;
            LinearLayout unMethaneLayout = ViewBindings.findChildViewById(rootView, id);
            if (unMethaneLayout == null) break checkId;

            // Each radio button is fetched from the root directly, not from its RadioGroup, so
            // moving a button between groups in the layout needs no change here.
            id = R.id.rb_dynamic_pressure;
            RadioButton dynamicPressureRadio = ViewBindings.findChildViewById(rootView, id);
            if (dynamicPressureRadio == null) break checkId;

            id = R.id.rb_flow_quantity;
            RadioButton flowQuantityRadio = ViewBindings.findChildViewById(rootView, id);
            if (flowQuantityRadio == null) break checkId;

            id = R.id.rb_flow_speed;
            RadioButton flowSpeedRadio = ViewBindings.findChildViewById(rootView, id);
            if (flowSpeedRadio == null) break checkId;

            id = R.id.rb_humidity_pct;
            RadioButton humidityPctRadio = ViewBindings.findChildViewById(rootView, id);
            if (humidityPctRadio == null) break checkId;

            id = R.id.rb_hydrocarbon;
            RadioButton hydrocarbonRadio = ViewBindings.findChildViewById(rootView, id);
            if (hydrocarbonRadio == null) break checkId;

            id = R.id.rb_methane;
            RadioButton methaneRadio = ViewBindings.findChildViewById(rootView, id);
            if (methaneRadio == null) break checkId;

            id = R.id.rb_oxygen_pct;
            RadioButton oxygenPctRadio = ViewBindings.findChildViewById(rootView, id);
            if (oxygenPctRadio == null) break checkId;

            id = R.id.rb_pressure;
            RadioButton pressureRadio = ViewBindings.findChildViewById(rootView, id);
            if (pressureRadio == null) break checkId;

            id = R.id.rb_smoke_temperature;
            RadioButton smokeTemperatureRadio = ViewBindings.findChildViewById(rootView, id);
            if (smokeTemperatureRadio == null) break checkId;

            id = R.id.rb_total_hydrocarbon;
            RadioButton totalHydrocarbonRadio = ViewBindings.findChildViewById(rootView, id);
            if (totalHydrocarbonRadio == null) break checkId;

            id = R.id.rb_un_methane;
            RadioButton unMethaneRadio = ViewBindings.findChildViewById(rootView, id);
            if (unMethaneRadio == null) break checkId;

            // The groups come after the buttons only because of alphabetical id order. The order
            // matters only for which id is reported when more than one is missing.
            id = R.id.rg_analyse_mode;
            RadioGroup analyseModeGroup = ViewBindings.findChildViewById(rootView, id);
            if (analyseModeGroup == null) break checkId;

            id = R.id.rg_chart_type;
            RadioGroup chartTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (chartTypeGroup == null) break checkId;

            id = R.id.right_draw;
            RelativeLayout rightDrawLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightDrawLayout == null) break checkId;

            // A platform Switch with this id would fail the cast, because Switch is not a
            // SwitchCompat or a subclass of it.
            id = R.id.switch_sync;
            SwitchCompat syncSwitch = ViewBindings.findChildViewById(rootView, id);
            if (syncSwitch == null) break checkId;

            // Text view lookups begin here. A view whose class is a TextView other than
            // CustomFontTextView or its subclasses fails the cast on assignment.
            id = R.id.txt_analyse_mode_label;
            CustomFontTextView analyseModeLabel = ViewBindings.findChildViewById(rootView, id);
            if (analyseModeLabel == null) break checkId;

            id = R.id.txt_atmos_pressure;
            CustomFontTextView atmosPressureText = ViewBindings.findChildViewById(rootView, id);
            if (atmosPressureText == null) break checkId;

            id = R.id.txt_bluetooth;
            CustomFontTextView bluetoothText = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothText == null) break checkId;

            id = R.id.txt_bluetooth_mark;
            CustomFontTextView bluetoothMarkText = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothMarkText == null) break checkId;

            id = R.id.txt_clear;
            CustomFontTextView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) break checkId;

            id = R.id.txt_confirm;
            CustomFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) break checkId;

            id = R.id.txt_district;
            CustomFontTextView districtText = ViewBindings.findChildViewById(rootView, id);
            if (districtText == null) break checkId;

            id = R.id.txt_district_label;
            CustomFontTextView districtLabel = ViewBindings.findChildViewById(rootView, id);
            if (districtLabel == null) break checkId;

            id = R.id.txt_dynamic_pressure;
            CustomFontTextView dynamicPressureText = ViewBindings.findChildViewById(rootView, id);
            if (dynamicPressureText == null) break checkId;

            id = R.id.txt_error_message;
            CustomFontTextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) break checkId;

            id = R.id.txt_excluding_hydrocarbon_temp;
            CustomFontTextView excludingHydrocarbonTempText = ViewBindings.findChildViewById(rootView, id);
            if (excludingHydrocarbonTempText == null) break checkId;

            id = R.id.txt_flow_quantity;
            CustomFontTextView flowQuantityText = ViewBindings.findChildViewById(rootView, id);
            if (flowQuantityText == null) break checkId;

            id = R.id.txt_flow_speed;
            CustomFontTextView flowSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (flowSpeedText == null) break checkId;

            id = R.id.txt_gas_pressure;
            CustomFontTextView gasPressureText = ViewBindings.findChildViewById(rootView, id);
            if (gasPressureText == null) break checkId;

            id = R.id.txt_gas_pressure_mark;
            CustomFontTextView gasPressureMarkText = ViewBindings.findChildViewById(rootView, id);
            if (gasPressureMarkText == null) break checkId;

            id = R.id.txt_humidity_pct;
            CustomFontTextView humidityPctText = ViewBindings.findChildViewById(rootView, id);
            if (humidityPctText == null) break checkId;

            id = R.id.txt_hydrogen_pressure;
            CustomFontTextView hydrogenPressureText = ViewBindings.findChildViewById(rootView, id);
            if (hydrogenPressureText == null) break checkId;

            id = R.id.txt_hydrogen_pressure_mark;
            CustomFontTextView hydrogenPressureMarkText = ViewBindings.findChildViewById(rootView, id);
            if (hydrogenPressureMarkText == null) break checkId;

            id = R.id.txt_limit_methane;
            CustomFontTextView limitMethaneText = ViewBindings.findChildViewById(rootView, id);
            if (limitMethaneText == null) break checkId;

            id = R.id.txt_limit_methane_label;
            CustomFontTextView limitMethaneLabel = ViewBindings.findChildViewById(rootView, id);
            if (limitMethaneLabel == null) break checkId;

            id = R.id.txt_limit_total_hydrocarbon;
            CustomFontTextView limitTotalHydrocarbonText = ViewBindings.findChildViewById(rootView, id);
            if (limitTotalHydrocarbonText == null) break checkId;

            id = R.id.txt_limit_total_hydrocarbon_label;
            CustomFontTextView limitTotalHydrocarbonLabel = ViewBindings.findChildViewById(rootView, id);
            if (limitTotalHydrocarbonLabel == null) break checkId;

            // The limit_un_methane text and its label are separate required views; a layout that
            // drops either one fails bind.
            id = R.id.txt_limit_un_methane;
            CustomFontTextView limitUnMethaneText = ViewBindings.findChildViewById(rootView, id);
            if (limitUnMethaneText == null) break checkId;

            id = R.id.txt_limit_un_methane_label;
            CustomFontTextView limitUnMethaneLabel = ViewBindings.findChildViewById(rootView, id);
            if (limitUnMethaneLabel == null) break checkId;

            id = R.id.txt_location_message;
            CustomFontTextView locationMessageText = ViewBindings.findChildViewById(rootView, id);
            if (locationMessageText == null) break checkId;

            id = R.id.txt_methane;
            CustomFontTextView methaneText = ViewBindings.findChildViewById(rootView, id);
            if (methaneText == null) break checkId;

            id = R.id.txt_methane_mark;
            CustomFontTextView methaneMarkText = ViewBindings.findChildViewById(rootView, id);
            if (methaneMarkText == null) break checkId;

            id = R.id.txt_operation;
            CustomFontTextView operationText = ViewBindings.findChildViewById(rootView, id);
            if (operationText == null) break checkId;

            id = R.id.txt_oxygen_pct;
            CustomFontTextView oxygenPctText = ViewBindings.findChildViewById(rootView, id);
            if (oxygenPctText == null) break checkId;

            id = R.id.txt_pressure;
            CustomFontTextView pressureText = ViewBindings.findChildViewById(rootView, id);
            if (pressureText == null) break checkId;

            id = R.id.txt_province_city;
            CustomFontTextView provinceCityText = ViewBindings.findChildViewById(rootView, id);
            if (provinceCityText == null) break checkId;

            id = R.id.txt_province_city_label;
            CustomFontTextView provinceCityLabel = ViewBindings.findChildViewById(rootView, id);
            if (provinceCityLabel == null) break checkId;

            id = R.id.txt_range;
            CustomFontTextView rangeText = ViewBindings.findChildViewById(rootView, id);
            if (rangeText == null) break checkId;

            id = R.id.txt_record;
            CustomFontTextView recordText = ViewBindings.findChildViewById(rootView, id);
            if (recordText == null) break checkId;

            id = R.id.txt_sampling_name;
            CustomFontTextView samplingNameText = ViewBindings.findChildViewById(rootView, id);
            if (samplingNameText == null) break checkId;

            id = R.id.txt_sampling_name_mark;
            CustomFontTextView samplingNameMarkText = ViewBindings.findChildViewById(rootView, id);
            if (samplingNameMarkText == null) break checkId;

            id = R.id.txt_sampling_place;
            CustomFontTextView samplingPlaceText = ViewBindings.findChildViewById(rootView, id);
            if (samplingPlaceText == null) break checkId;

            id = R.id.txt_sampling_place_mark;
            CustomFontTextView samplingPlaceMarkText = ViewBindings.findChildViewById(rootView, id);
            if (samplingPlaceMarkText == null) break checkId;

            id = R.id.txt_scene_photo;
            CustomFontTextView scenePhotoText = ViewBindings.findChildViewById(rootView, id);
            if (scenePhotoText == null) break checkId;

            id = R.id.txt_sectional_area;
            CustomFontTextView sectionalAreaText = ViewBindings.findChildViewById(rootView, id);
            if (sectionalAreaText == null) break checkId;

            id = R.id.txt_sectional_area_mark;
            CustomFontTextView sectionalAreaMarkText = ViewBindings.findChildViewById(rootView, id);
            if (sectionalAreaMarkText == null) break checkId;

            id = R.id.txt_smoke_temperature;
            CustomFontTextView smokeTemperatureText = ViewBindings.findChildViewById(rootView, id);
            if (smokeTemperatureText == null) break checkId;

            // txt_sync_fail is checked apart from layout_sync_failed above. Both are required,
            // even though one is looked up as a layout and the other as a text view.
            id = R.id.txt_sync_fail;
            CustomFontTextView syncFailText = ViewBindings.findChildViewById(rootView, id);
            if (syncFailText == null) break checkId;

            // txt_time and txt_time_mark are separate lookups. Removing the mark view from the
            // layout fails binding even when txt_time is present.
            id = R.id.txt_time;
            CustomFontTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) break checkId;

            id = R.id.txt_time_mark;
            CustomFontTextView timeMarkText = ViewBindings.findChildViewById(rootView, id);
            if (timeMarkText == null) break checkId;

            id = R.id.txt_total_hydrocarbon;
            CustomFontTextView totalHydrocarbonText = ViewBindings.findChildViewById(rootView, id);
            if (totalHydrocarbonText == null) break checkId;

            id = R.id.txt_total_hydrocarbon_mark;
            CustomFontTextView totalHydrocarbonMarkText = ViewBindings.findChildViewById(rootView, id);
            if (totalHydrocarbonMarkText == null) break checkId;

            id = R.id.txt_un_methane;
            CustomFontTextView unMethaneText = ViewBindings.findChildViewById(rootView, id);
            if (unMethaneText == null) break checkId;

            id = R.id.txt_un_methane_mark;
            CustomFontTextView unMethaneMarkText = ViewBindings.findChildViewById(rootView, id);
            if (unMethaneMarkText == null) break checkId;

            id = R.id.txt_zero_gas_pressure;
            CustomFontTextView zeroGasPressureText = ViewBindings.findChildViewById(rootView, id);
            if (zeroGasPressureText == null) break checkId;

            // Final lookup. Passing it means every required view exists and has a compatible
            // class, so the return below always yields a complete binding.
            id = R.id.txt_zero_gas_pressure_mark;
            CustomFontTextView zeroGasPressureMarkText = ViewBindings.findChildViewById(rootView, id);
            if (zeroGasPressureMarkText == null) break checkId;

            // drawer is passed twice, first as rootDrawer and then as the drawer field, so
            // getRoot() and drawer return the same object. The argument order mirrors the
            // constructor's parameter list exactly and must stay in step with it.
            return new FragmentMainViewBinding(
                    drawer, chart, drawer, timePrintImage, chartRadioGroupLayout, smokeDataLayout, syncLayout,
                    syncFailedLayout, analysisModeLayout, districtLayout, limitMethaneLayout,
                    limitTotalHydrocarbonLayout, provinceCityLayout, unMethaneLayout,
                    dynamicPressureRadio, flowQuantityRadio, flowSpeedRadio, humidityPctRadio,
                    hydrocarbonRadio, methaneRadio, oxygenPctRadio, pressureRadio,
                    smokeTemperatureRadio, totalHydrocarbonRadio, unMethaneRadio,
                    analyseModeGroup, chartTypeGroup, rightDrawLayout, syncSwitch,
                    analyseModeLabel, atmosPressureText, bluetoothText, bluetoothMarkText,
                    clearText, confirmText, districtText, districtLabel, dynamicPressureText,
                    errorMessageText, excludingHydrocarbonTempText, flowQuantityText,
                    flowSpeedText, gasPressureText, gasPressureMarkText, humidityPctText,
                    hydrogenPressureText, hydrogenPressureMarkText, limitMethaneText,
                    limitMethaneLabel, limitTotalHydrocarbonText, limitTotalHydrocarbonLabel,
                    limitUnMethaneText, limitUnMethaneLabel, locationMessageText, methaneText,
                    methaneMarkText, operationText, oxygenPctText, pressureText,
                    provinceCityText, provinceCityLabel, rangeText, recordText, samplingNameText,
                    samplingNameMarkText, samplingPlaceText, samplingPlaceMarkText,
                    scenePhotoText, sectionalAreaText, sectionalAreaMarkText, smokeTemperatureText,
                    syncFailText, timeText, timeMarkText, totalHydrocarbonText,
                    totalHydrocarbonMarkText, unMethaneText, unMethaneMarkText,
                    zeroGasPressureText, zeroGasPressureMarkText
            );
        }
        // Reached when a required child view is missing; id holds the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name in the package:type/entry form that
        // getResourceName returns, for example ending in id/txt_time when that view is absent. The
        // exception is unchecked and ends the whole bind, so no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
