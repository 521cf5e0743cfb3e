/*
 * Shows gas measurement records (PF300Data) as rows of a vlayout DelegateAdapter, one row per
 * record, with each row's columns picked from a saved list of display labels. The constructor
 * reads those labels from preferences, and updateDisplaySettings can replace them later. Both set
 * the show* flags, which onBindViewHolder turns into column visibility before it fills in texts,
 * colors and listeners from the record. Selection is stored on each record: the row checkbox, or a
 * click on the row, writes it back and re-binds that row, and getSelectedData collects the
 * selected records. The list starts empty until setData supplies records.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.JsonUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.BaiduMapActivity;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.alibaba.fastjson.JSONException;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据列表适配器
 */

public class DataListItemAdapter extends DelegateAdapter.Adapter<DataListItemAdapter.DataListItemViewHolder> {

    /**
     * Three-decimal pattern for concentrations, raw values and smoke data. With the "0"
     * placeholders, 1.5 prints as "1.500" and 0.0004 as "0.000". It is static, so every instance
     * shares it.
     */
    private static DecimalFormat threeDecimalFormat = new DecimalFormat("0.000");
    /**
     * Five-decimal pattern for the volume columns, so small fractions such as 0.00012 print as
     * "0.00012" instead of rounding to "0.000".
     */
    private static final DecimalFormat fiveDecimalFormat = new DecimalFormat("0.00000");

    /**
     * The adapter's own list of records. setData clears and refills it, and the positions passed
     * to bind index straight into it, so it must stay in step with the notify calls.
     */
    List<PF300Data> dataList = new ArrayList<>();
    /**
     * Row layout inflated for every holder; the constructor may swap in the right-to-left layout.
     * Both layouts must contain every view id the holder looks up.
     */
    private int layoutId = R.layout.include_recycler_view_for_data_list_item;

    /**
     * Unit column flags. All start false; the constructor and updateDisplaySettings set each one
     * from whether its display label appears in the settings list.
     */
    private boolean showMgcM3;
    private boolean showPpmCh4;
    private boolean showVol;

    /**
     * showUndiluted adds undiluted columns for whichever units are shown.
     * hideEquipmentSerialNumber hides both the equipment number column and the data source column.
     */
    private boolean showUndiluted;
    private boolean hideEquipmentSerialNumber = false;

    private boolean showRawData;

    /**
     * When true, rows show no checkbox and a row click no longer toggles selection; only
     * setCheckboxHidden changes it.
     */
    private boolean checkboxHidden;

    /**
     * Smoke-detector group: these eight flags are always set together, all true or all false.
     * showFlowQuantity sits among them but is set separately from its own label.
     */
    private boolean showHumidity;
    private boolean showPressure;
    private boolean showDynamicPressure;
    private boolean showFlowSpeed;
    private boolean showSectionalArea;
    private boolean showFlowQuantity;
    private boolean showAtmosPressure;
    private boolean showSmokeTemperature;
    private boolean showOxygen;

    /**
     * Derived emission columns. Each flag follows its own label and does not depend on the smoke
     * detector preference, yet their values are filled only when the record has smoke detector
     * data.
     */
    private boolean showStandardConcentration;
    private boolean showDryStateConcentration;
    private boolean showStandardDryFlowQuantity;
    private boolean showConvertedConcentration;
    private boolean showEmissionPct;
    private boolean showEmissionQuantity;

    private Context context;
    /**
     * Last toast shown by a long press, kept so the next long press can cancel it and show its own
     * at once.
     */
    private Toast toast;

    /**
     * ifLayoutRTL picks the row layout. hideEquipmentSerialNumber is fixed for the adapter's life,
     * since no setter changes it.
     */
    public DataListItemAdapter(Context context, boolean ifLayoutRTL,boolean hideEquipmentSerialNumber) {

        this.context = context;

        if (ifLayoutRTL) {
            layoutId = R.layout.include_recycler_view_for_data_list_item_rtl;
        }


        this.hideEquipmentSerialNumber = hideEquipmentSerialNumber;

        // The stored setting is a JSON array of display label strings, matched against localized
        // string resources. A missing value comes back as the empty default, which skips parsing
        // and leaves every flag false; binding then still shows the mg/m³ columns.
        String dataDisplaySettingJson = PreferenceUtils.getString2(context, "DATA_DISPLAY_SETTING_KEY_KEY", "");

        if (!TextUtils.isEmpty(dataDisplaySettingJson)) {
            try {
                // If parsing throws a JSONException, the catch below only logs it, so all flags
                // keep their false defaults.
                List<String> settings = JsonUtils.parseList(dataDisplaySettingJson, String.class);

                showRawData = settings.contains(context.getString(R.string.text_raw_data));
                showMgcM3 = settings.contains(context.getString(R.string.text_mgc_m3_value));
                showPpmCh4 = settings.contains(context.getString(R.string.text_ppmCH4_value));
                showVol = settings.contains(context.getString(R.string.text_vol_value));
                showUndiluted = settings.contains(context.getString(R.string.text_undiluted_value));
                // The smoke label alone is not enough: the smoke detector preference must also be
                // on, or the eight smoke columns stay hidden even when the user picked them.
                if (settings.contains(context.getString(R.string.text_smoke_state))
                        && PreferenceUtils.getBoolean2(context, "ENABLE_SMOKE_DETECTOR_KEY", false)) {
                    showHumidity = true;
                    showPressure = true;
                    showDynamicPressure = true;
                    showFlowSpeed = true;
                    showSectionalArea = true;
                    showAtmosPressure = true;
                    showSmokeTemperature = true;
                    showOxygen = true;
                } else {
                    showHumidity = false;
                    showPressure = false;
                    showDynamicPressure = false;
                    showFlowSpeed = false;
                    showSectionalArea = false;
                    showAtmosPressure = false;
                    showSmokeTemperature = false;
                    showOxygen = false;
                }

                // These lookups repeat those in updateDisplaySettings. A label change must be made
                // in both places so that startup and later updates agree.
                showFlowQuantity = settings.contains(context.getString(R.string.flow_quantity));
                showStandardConcentration = settings.contains(context.getString(R.string.standard_concentration));
                showDryStateConcentration = settings.contains(context.getString(R.string.dry_state_concentration));
                showStandardDryFlowQuantity = settings.contains(context.getString(R.string.standard_dry_flow_quantity));
                showConvertedConcentration = settings.contains(context.getString(R.string.converted_concentration));
                showEmissionPct = settings.contains(context.getString(R.string.emission_pct));
                showEmissionQuantity = settings.contains(context.getString(R.string.emission_quantity));

            } catch (JSONException e) {
                Log.e("DataListItemAdapter", "json to String: " + e);
            }
        }
    }

    /**
     * Long-press handler. For each limit that applies to the record's analysis type it adds an
     * "over limit" line when the matching exceeded flag is set, or else a plain limit line when
     * that limit is above zero. Every path returns true, so the long press is consumed. The
     * exceeded flags come from onBindViewHolder at bind time.
     */
    private boolean showLimitExceededToast(PF300Data data, boolean methaneExceeded, boolean totalHydrocarbonExceeded, boolean noMethaneExceeded, View view) {
        // Records without limits show no toast.
        if (!data.getHasLimit()) {
            return true;
        }
        List<String> limitInfo = new ArrayList<>();
        // Switching on a String throws NullPointerException for null, so the record's analysis
        // type must be set. Types other than "0", "1" and "2" add no lines and end at the empty
        // check below.
        switch (data.getAnalysisTyp()) {
            // Methane only: at most one line, either the over-limit text with the limit appended
            // or the plain limit text.
            case "1": // 甲烷
                if (methaneExceeded) {
                    limitInfo.add("甲烷超限，限值：" + data.getMethaneOfLimit());
                } else if (data.getMethaneOfLimit() > 0) {
                    limitInfo.add("甲烷限值：" + data.getMethaneOfLimit());
                }
                break;
            case "0": // 总烃
                if (totalHydrocarbonExceeded) {
                    limitInfo.add("总烃超限，限值：" + data.getTotalHydrocarbonOfLimit());
                } else if (data.getTotalHydrocarbonOfLimit() > 0) {
                    limitInfo.add("总烃限值：" + data.getTotalHydrocarbonOfLimit());
                }
                break;
            // Non-methane total hydrocarbon checks all three limits in turn. Example: methane
            // exceeded with limit 10, total hydrocarbon limit 0, and non-methane limit 5 not
            // exceeded. That gives two lines: the methane over-limit line, then the non-methane
            // limit line. The zero total hydrocarbon limit is skipped.
            case "2": // 非甲烷总烃
                if (methaneExceeded) {
                    limitInfo.add("甲烷超限，限值：" + data.getMethaneOfLimit());
                } else if (data.getMethaneOfLimit() > 0) {
                    limitInfo.add("甲烷限值：" + data.getMethaneOfLimit());
                }
                if (totalHydrocarbonExceeded) {
                    limitInfo.add("总烃超限，限值：" + data.getTotalHydrocarbonOfLimit());
                } else if (data.getTotalHydrocarbonOfLimit() > 0) {
                    limitInfo.add("总烃限值：" + data.getTotalHydrocarbonOfLimit());
                }
                if (noMethaneExceeded) {
                    limitInfo.add("非甲烷总烃超限，限值：" + data.getUnMethaneOfLimit());
                } else if (data.getUnMethaneOfLimit() > 0) {
                    limitInfo.add("非甲烷总烃限值：" + data.getUnMethaneOfLimit());
                }
                break;
        }
        // Nothing is shown when no relevant limit is above zero, for example a "1" record whose
        // methane limit is 0.
        if (limitInfo.isEmpty()) {
            return true;
        }
        // Each line gets a trailing newline, and the substring below drops the last one so the
        // toast has no empty final line. limitInfo is non-empty here, so there is always a
        // character to drop.
        StringBuilder sb = new StringBuilder();
        for (String info : limitInfo) {
            sb.append(info).append("\n");
        }
        String info = sb.toString();

        // Cancelling the previous toast makes repeated long presses replace it instead of queuing
        // behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, info.substring(0, info.length() - 1), Toast.LENGTH_SHORT);
        toast.show();
        return true;
    }

    /**
     * Recomputes every column flag from a new label list using the constructor's rules, then
     * redraws all rows. The list must be non-null. It reads the smoke detector preference again,
     * so a change to that preference takes effect here. The labels are not stored by this method.
     */
    public void updateDisplaySettings(List<String> settings) {
        showRawData = settings.contains(context.getString(R.string.text_raw_data));
        showMgcM3 = settings.contains(context.getString(R.string.text_mgc_m3_value));
        showPpmCh4 = settings.contains(context.getString(R.string.text_ppmCH4_value));
        showVol = settings.contains(context.getString(R.string.text_vol_value));
        showUndiluted = settings.contains(context.getString(R.string.text_undiluted_value));
        if (settings.contains(context.getString(R.string.text_smoke_state))
                && PreferenceUtils.getBoolean2(context, "ENABLE_SMOKE_DETECTOR_KEY", false)) {
            showHumidity = true;
            showPressure = true;
            showDynamicPressure = true;
            showFlowSpeed = true;
            showSectionalArea = true;
            showAtmosPressure = true;
            showSmokeTemperature = true;
            showOxygen = true;
        } else {
            showHumidity = false;
            showDynamicPressure = false;
            showPressure = false;
            showFlowSpeed = false;
            showSectionalArea = false;
            showAtmosPressure = false;
            showSmokeTemperature = false;
            showOxygen = false;
        }
        showFlowQuantity = settings.contains(context.getString(R.string.flow_quantity));

        showStandardConcentration = settings.contains(context.getString(R.string.standard_concentration));
        showDryStateConcentration = settings.contains(context.getString(R.string.dry_state_concentration));
        showStandardDryFlowQuantity = settings.contains(context.getString(R.string.standard_dry_flow_quantity));
        showConvertedConcentration = settings.contains(context.getString(R.string.converted_concentration));
        showEmissionPct = settings.contains(context.getString(R.string.emission_pct));
        showEmissionQuantity = settings.contains(context.getString(R.string.emission_quantity));

        // Full redraw, because every row's column visibility depends on these flags.
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the selected records in list order. No records or no selection gives
     * an empty list.
     */
    public List<PF300Data> getSelectedData() {
        List<PF300Data> selected = new ArrayList<>();
        for (PF300Data data : dataList) {
            if (data.getSelect()) {
                selected.add(data);
            }
        }
        return selected;
    }

    /**
     * Binds one row in a fixed order: column visibility from the flags, then the checkbox listener
     * and its state, texts by analysis type, background and text color, smoke data, the location
     * icon, and the click handlers. Views are set here on every bind because holders are recycled
     * and keep whatever an earlier record left.
     */
    @Override
    public void onBindViewHolder(final DataListItemViewHolder holder, int position) {
        // mg/m³ is the fallback unit: its three columns show when mg/m³ is chosen or when neither
        // ppm nor vol is. Labels with only ppm show the ppm columns alone, and an empty label list
        // shows mg/m³ alone.
        holder.totalHydrocarbonMgcM3.setVisibility((showMgcM3 || (!showPpmCh4 && !showVol)) ? View.VISIBLE : View.GONE);
        holder.methaneMgcM3.setVisibility((showMgcM3 || (!showPpmCh4 && !showVol)) ? View.VISIBLE : View.GONE);
        holder.unMethaneTotalHydrocarbonMgcM3.setVisibility((showMgcM3 || (!showPpmCh4 && !showVol)) ? View.VISIBLE : View.GONE);
        holder.totalHydrocarbonPpmCh4.setVisibility(showPpmCh4 ? View.VISIBLE : View.GONE);
        holder.methanePpmCh4.setVisibility(showPpmCh4 ? View.VISIBLE : View.GONE);
        holder.unMethaneTotalHydrocarbonPpmCh4.setVisibility(showPpmCh4 ? View.VISIBLE : View.GONE);
        holder.totalHydrocarbonVol.setVisibility(showVol ? View.VISIBLE : View.GONE);
        holder.methaneVol.setVisibility(showVol ? View.VISIBLE : View.GONE);
        holder.unMethaneTotalHydrocarbonVol.setVisibility(showVol ? View.VISIBLE : View.GONE);
        holder.rawTotalHydrocarbon.setVisibility(showRawData ? View.VISIBLE : View.GONE);
        holder.rawMethane.setVisibility(showRawData ? View.VISIBLE : View.GONE);
        // An undiluted column needs both its unit to be visible and the undiluted flag, so it
        // always pairs with a shown diluted column. The mg/m³ test repeats the fallback rule
        // above.
        holder.totalHydrocarbonMgcM3Undiluted.setVisibility(((showMgcM3 || (!showPpmCh4 && !showVol)) && showUndiluted) ? View.VISIBLE : View.GONE);
        holder.methaneMgcM3Undiluted.setVisibility(((showMgcM3 || (!showPpmCh4 && !showVol)) && showUndiluted) ? View.VISIBLE : View.GONE);
        holder.unMethaneTotalHydrocarbonMgcM3Undiluted.setVisibility(((showMgcM3 || (!showPpmCh4 && !showVol)) && showUndiluted) ? View.VISIBLE : View.GONE);
        holder.totalHydrocarbonPpmCh4Undiluted.setVisibility((showPpmCh4 && showUndiluted) ? View.VISIBLE : View.GONE);
        holder.methanePpmCh4Undiluted.setVisibility((showPpmCh4 && showUndiluted) ? View.VISIBLE : View.GONE);
        holder.unMethaneTotalHydrocarbonPpmCh4Undiluted.setVisibility((showPpmCh4 && showUndiluted) ? View.VISIBLE : View.GONE);
        holder.totalHydrocarbonVolUndiluted.setVisibility((showVol && showUndiluted) ? View.VISIBLE : View.GONE);
        holder.methaneVolUndiluted.setVisibility((showVol && showUndiluted) ? View.VISIBLE : View.GONE);
        holder.unMethaneTotalHydrocarbonVolUndiluted.setVisibility((showVol && showUndiluted) ? View.VISIBLE : View.GONE);

        // The dilution ratio column follows only the undiluted flag.
        holder.dilutionRatio.setVisibility(showUndiluted ? View.VISIBLE : View.GONE);
        holder.humidityPct.setVisibility(showHumidity ? View.VISIBLE : View.GONE);
        holder.pressure.setVisibility(showPressure ? View.VISIBLE : View.GONE);
        holder.dynamicPressure.setVisibility(showDynamicPressure ? View.VISIBLE : View.GONE);
        holder.flowSpeed.setVisibility(showFlowSpeed ? View.VISIBLE : View.GONE);
        holder.sectionalArea.setVisibility(showSectionalArea ? View.VISIBLE : View.GONE);
        holder.flowQuantity.setVisibility(showFlowQuantity ? View.VISIBLE : View.GONE);
        holder.atmosPressure.setVisibility(showAtmosPressure ? View.VISIBLE : View.GONE);
        holder.smokeTemperature.setVisibility(showSmokeTemperature ? View.VISIBLE : View.GONE);
        holder.oxygenPct.setVisibility(showOxygen ? View.VISIBLE : View.GONE);

        holder.standardConcentration.setVisibility(showStandardConcentration ? View.VISIBLE : View.GONE);
        holder.dryStateConcentrationThcMgm3Ch4.setVisibility(showDryStateConcentration ? View.VISIBLE : View.GONE);
        holder.dryStateConcentrationMethaneMgm3Ch4.setVisibility(showDryStateConcentration ? View.VISIBLE : View.GONE);
        holder.dryStateConcentrationUnMethaneMgCm3.setVisibility(showDryStateConcentration ? View.VISIBLE : View.GONE);
        holder.standardDryFlowQuantity.setVisibility(showStandardDryFlowQuantity ? View.VISIBLE : View.GONE);
        holder.convertedConcentration.setVisibility(showConvertedConcentration ? View.VISIBLE : View.GONE);
        holder.emissionPct.setVisibility(showEmissionPct ? View.VISIBLE : View.GONE);
        holder.emissionQuantity.setVisibility(showEmissionQuantity ? View.VISIBLE : View.GONE);

        // GONE, not INVISIBLE, so a hidden checkbox gives its space to the columns.
        holder.checkbox.setVisibility(checkboxHidden ? View.GONE : View.VISIBLE);

        // data is final so the listeners below can capture it.
        final PF300Data data = dataList.get(position);
        // The new listener replaces the one a recycled holder kept from an earlier record. It is
        // set before setChecked below, so setChecked cannot fire a listener still bound to another
        // record.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                data.setSelect(b);
                // The re-bind is posted instead of called directly, because RecyclerView throws if
                // it is notified of changes while computing layout. A bind's setChecked can fire
                // this listener at exactly that point. Re-binding redraws the row background for
                // the new selection state.
                holder.checkbox.post(() -> notifyRowChanged(position));
            }

            private void notifyRowChanged(int position) {
                notifyItemChanged(position);
            }
        });
        // Fires the listener only if the recycled checkbox's state differs. The listener then
        // writes the same value back into the record and posts a re-bind, which finds the state
        // already matching, so it does not loop.
        holder.checkbox.setChecked(data.getSelect());

        // One-based row number: position 0 shows "1".
        holder.serialNumber.setText(String.valueOf(position + 1));
        if (hideEquipmentSerialNumber) {
            holder.equipmentSerialNumber.setVisibility(View.GONE);
        } else {
            holder.equipmentSerialNumber.setVisibility(View.VISIBLE);
            holder.equipmentSerialNumber.setText(data.getEquipmentSerialNumber());
        }
        holder.name.setText(data.getName());
        holder.place.setText(data.getPlace());
        boolean hideValuesUndiluted;
        // A dilution ratio of 0 means no dilution: every undiluted value and the ratio itself show
        // "/".
        hideValuesUndiluted = data.getDilutionRatio() == 0;
        // Each branch sets all 20 concentration texts, either to a value or to "/", so a recycled
        // row shows no leftover numbers.
        switch (data.getAnalysisTyp()) {
            // Total hydrocarbon only: the methane and non-methane columns show "/".
            case "0": // 总烃
                holder.rawTotalHydrocarbon.setText(threeDecimalFormat.format(data.getRawTotalHydrocarbon()));
                holder.totalHydrocarbonMgcM3.setText(threeDecimalFormat.format(data.getTotalHydrocarbonMgc_M3()));
                holder.totalHydrocarbonPpmCh4.setText(threeDecimalFormat.format(data.getTotalHydrocarbonPpmCH4()));
                holder.totalHydrocarbonVol.setText(fiveDecimalFormat.format(data.getTotalHydrocarbonVol()));
                // Undiluted value = diluted value × dilution ratio; for example, 2.5 at ratio 4
                // shows "10.000".
                holder.totalHydrocarbonMgcM3Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getTotalHydrocarbonMgc_M3() * data.getDilutionRatio()));
                holder.totalHydrocarbonPpmCh4Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getTotalHydrocarbonPpmCH4() * data.getDilutionRatio()));
                holder.totalHydrocarbonVolUndiluted.setText(hideValuesUndiluted ? "/" : fiveDecimalFormat.format(data.getTotalHydrocarbonVol() * data.getDilutionRatio()));
                holder.rawMethane.setText("/");
                holder.methaneMgcM3.setText("/");
                holder.methanePpmCh4.setText("/");
                holder.methaneVol.setText("/");
                holder.methaneMgcM3Undiluted.setText("/");
                holder.methanePpmCh4Undiluted.setText("/");
                holder.methaneVolUndiluted.setText("/");
                holder.unMethaneTotalHydrocarbonMgcM3.setText("/");
                holder.unMethaneTotalHydrocarbonPpmCh4.setText("/");
                holder.unMethaneTotalHydrocarbonVol.setText("/");
                holder.unMethaneTotalHydrocarbonMgcM3Undiluted.setText("/");
                holder.unMethaneTotalHydrocarbonPpmCh4Undiluted.setText("/");
                holder.unMethaneTotalHydrocarbonVolUndiluted.setText("/");
                break;
            // Methane only: the total hydrocarbon and non-methane columns show "/".
            case "1": // 甲烷
                holder.rawTotalHydrocarbon.setText("/");
                holder.totalHydrocarbonMgcM3.setText("/");
                holder.totalHydrocarbonPpmCh4.setText("/");
                holder.totalHydrocarbonVol.setText("/");
                holder.totalHydrocarbonMgcM3Undiluted.setText("/");
                holder.totalHydrocarbonPpmCh4Undiluted.setText("/");
                holder.totalHydrocarbonVolUndiluted.setText("/");
                holder.rawMethane.setText(threeDecimalFormat.format(data.getRawMethane()));
                holder.methaneMgcM3.setText(threeDecimalFormat.format(data.getMethaneMgc_M3()));
                holder.methanePpmCh4.setText(threeDecimalFormat.format(data.getMethanePpmCH4()));
                holder.methaneVol.setText(fiveDecimalFormat.format(data.getMethaneVol()));
                holder.methaneMgcM3Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getMethaneMgc_M3() * data.getDilutionRatio()));
                holder.methanePpmCh4Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getMethanePpmCH4() * data.getDilutionRatio()));
                holder.methaneVolUndiluted.setText(hideValuesUndiluted ? "/" : fiveDecimalFormat.format(data.getMethaneVol() * data.getDilutionRatio()));
                holder.unMethaneTotalHydrocarbonMgcM3.setText("/");
                holder.unMethaneTotalHydrocarbonPpmCh4.setText("/");
                holder.unMethaneTotalHydrocarbonVol.setText("/");
                holder.unMethaneTotalHydrocarbonMgcM3Undiluted.setText("/");
                holder.unMethaneTotalHydrocarbonPpmCh4Undiluted.setText("/");
                holder.unMethaneTotalHydrocarbonVolUndiluted.setText("/");
                break;
            // "2" and any unknown type fill all three groups. The toast and background checks
            // treat only "0", "1" and "2".
            case "2": // 非甲烷总烃
            default:
                holder.rawTotalHydrocarbon.setText(threeDecimalFormat.format(data.getRawTotalHydrocarbon()));
                holder.totalHydrocarbonMgcM3.setText(threeDecimalFormat.format(data.getTotalHydrocarbonMgc_M3()));
                holder.totalHydrocarbonPpmCh4.setText(threeDecimalFormat.format(data.getTotalHydrocarbonPpmCH4()));
                holder.totalHydrocarbonVol.setText(fiveDecimalFormat.format(data.getTotalHydrocarbonVol()));
                holder.totalHydrocarbonMgcM3Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getTotalHydrocarbonMgc_M3() * data.getDilutionRatio()));
                holder.totalHydrocarbonPpmCh4Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getTotalHydrocarbonPpmCH4() * data.getDilutionRatio()));
                holder.totalHydrocarbonVolUndiluted.setText(hideValuesUndiluted ? "/" : fiveDecimalFormat.format(data.getTotalHydrocarbonVol() * data.getDilutionRatio()));
                holder.rawMethane.setText(threeDecimalFormat.format(data.getRawMethane()));
                holder.methaneMgcM3.setText(threeDecimalFormat.format(data.getMethaneMgc_M3()));
                holder.methanePpmCh4.setText(threeDecimalFormat.format(data.getMethanePpmCH4()));
                holder.methaneVol.setText(fiveDecimalFormat.format(data.getMethaneVol()));
                holder.methaneMgcM3Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getMethaneMgc_M3() * data.getDilutionRatio()));
                holder.methanePpmCh4Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getMethanePpmCH4() * data.getDilutionRatio()));
                holder.methaneVolUndiluted.setText(hideValuesUndiluted ? "/" : fiveDecimalFormat.format(data.getMethaneVol() * data.getDilutionRatio()));
                holder.unMethaneTotalHydrocarbonMgcM3.setText(threeDecimalFormat.format(data.getUnMethaneMgc_M3()));
                holder.unMethaneTotalHydrocarbonPpmCh4.setText(threeDecimalFormat.format(data.getUnMethanePpmCH4()));
                holder.unMethaneTotalHydrocarbonVol.setText(fiveDecimalFormat.format(data.getUnMethaneVol()));
                holder.unMethaneTotalHydrocarbonMgcM3Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getUnMethaneMgc_M3() * data.getDilutionRatio()));
                holder.unMethaneTotalHydrocarbonPpmCh4Undiluted.setText(hideValuesUndiluted ? "/" : threeDecimalFormat.format(data.getUnMethanePpmCH4() * data.getDilutionRatio()));
                holder.unMethaneTotalHydrocarbonVolUndiluted.setText(hideValuesUndiluted ? "/" : fiveDecimalFormat.format(data.getUnMethaneVol() * data.getDilutionRatio()));
                break;
        }
        // String concatenation gives the ratio's default string form, not one of the decimal
        // patterns above.
        holder.dilutionRatio.setText(
                hideValuesUndiluted ? "/" : "" + data.getDilutionRatio());
        holder.zeroGasPressure.setText(data.getZeroGasPressure());
        holder.gasPressure.setText(data.getGasPressure());
        holder.hydrogenPressure.setText(data.getHydrogenPressure());
        holder.time.setText(DateUtils.formatDate(data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        // The data source column is hidden together with the equipment number. "1" shows "导入"
        // (imported); any other value, including null, shows "采集" (collected).
        if(hideEquipmentSerialNumber){
            holder.dataSource.setVisibility(View.GONE);
        }else{
            holder.dataSource.setVisibility(View.VISIBLE);
            holder.dataSource.setText(data.getDataSource() != null && data.getDataSource().equals("1") ? "导入" : "采集");
        }
        // 同步状态
        if (PreferenceUtils.getBooleanOrFalse(context, "ENABLE_SYNC_OPTION_KEY")) {
            holder.syncState.setVisibility(View.VISIBLE);
            holder.syncState.setText(data.getIsSynced() ? "已同步" : "未同步");
        } else {
            holder.syncState.setVisibility(View.GONE);
        }
        // A record counts as quality control only when it has a non-empty group name. Otherwise
        // the four QC columns read "否" (no) or "/".
        if(data.getQcGroupName() == null || data.getQcGroupName().isEmpty()){
            holder.isQc.setText("否");
            holder.qcType.setText("/");
            holder.qcStandardGasType.setText("/");
            holder.qcGroupName.setText("/");
        }else{
            holder.isQc.setText("是");
            // In this branch the QC type must be non-null: "1" means standard-gas verification and
            // anything else means zero-gas verification. The standard gas type is read only for
            // type "1" and must then be non-null; "METHANE" shows methane and any other value
            // shows propane.
            holder.qcType.setText(data.getQcType().equals("1") ? "验证标气":"验证零气");
            holder.qcStandardGasType.setText(data.getQcType().equals("1") ? (data.getQcStandardGasType().equals("METHANE") ? "甲烷": "丙烷"):"/");
            holder.qcGroupName.setText(data.getQcGroupName());
        }
        // A limit counts only when it is above zero, and the value must be strictly greater than
        // it: methane 10 against limit 10 is not exceeded, but 10.1 is. These three flags feed
        // both the background below and the long-press toast.
        boolean methaneExceeded = data.getMethaneOfLimit() > 0 && data.getMethane() > data.getMethaneOfLimit();
        boolean totalHydrocarbonExceeded = data.getTotalHydrocarbonOfLimit() > 0 && data.getTotalHydrocarbon() > data.getTotalHydrocarbonOfLimit();
        boolean noMethaneExceeded = data.getUnMethaneOfLimit() > 0 && data.getUnMethane() > data.getUnMethaneOfLimit();

        // Background precedence: selected, then QC group, then abnormal, then over limit for its
        // analysis type, then plain. A selected row that is also over limit shows only the
        // selected background.
        if (data.getSelect()) {
            holder.backgroundLayout.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_lime_stroke_dddddd);
        } else if((data.getQcGroupName() != null) && (!data.getQcGroupName().isEmpty())){
            holder.backgroundLayout.setBackgroundResource(R.drawable.bg_shape_border_bbdefb_stroke_dddddd);
        } else if (data.getAbnormal()) {
            holder.backgroundLayout.setBackgroundResource(R.drawable.bg_shape_border_e60020_stroke_dddddd);
        } else {
            // Which limits count depends on the analysis type: methane for "1", total hydrocarbon
            // for "0", and any of the three for "2". Other types never get the over-limit
            // background, and the type must be non-null here too.
            boolean isMethaneAndExceeded = data.getAnalysisTyp().equals("1") && methaneExceeded;
            boolean isTotalHydrocarbonAndExceeded = data.getAnalysisTyp().equals("0") && totalHydrocarbonExceeded;
            boolean isNoMethaneAndExceeded = data.getAnalysisTyp().equals("2") && (methaneExceeded || totalHydrocarbonExceeded || noMethaneExceeded);
            if (isMethaneAndExceeded || isTotalHydrocarbonAndExceeded || isNoMethaneAndExceeded) {
                holder.backgroundLayout.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_ffff00_stroke_dddddd);
            } else {
                holder.backgroundLayout.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_ffffff_stroke_dddddd);
            }
        }
        // Abnormal records get a separate text color on the identity, mg/m³, ppm, raw, pressure,
        // time and source columns. The vol, undiluted, dilution, smoke, sync and QC columns are
        // not recolored here.
        int textColor;
        if (data.getAbnormal()) {
            textColor = context.getResources().getColor(R.color.color_E60020);
        } else {
            textColor = context.getResources().getColor(R.color.color_FF0958E4);
        }
        holder.serialNumber.setTextColor(textColor);
        holder.equipmentSerialNumber.setTextColor(textColor);
        holder.name.setTextColor(textColor);
        holder.place.setTextColor(textColor);
        holder.totalHydrocarbonMgcM3.setTextColor(textColor);
        holder.rawMethane.setTextColor(textColor);
        holder.rawTotalHydrocarbon.setTextColor(textColor);
        holder.methaneMgcM3.setTextColor(textColor);
        holder.unMethaneTotalHydrocarbonMgcM3.setTextColor(textColor);
        holder.totalHydrocarbonPpmCh4.setTextColor(textColor);
        holder.methanePpmCh4.setTextColor(textColor);
        holder.unMethaneTotalHydrocarbonPpmCh4.setTextColor(textColor);
        holder.zeroGasPressure.setTextColor(textColor);
        holder.gasPressure.setTextColor(textColor);
        holder.hydrogenPressure.setTextColor(textColor);
        holder.time.setTextColor(textColor);
        holder.dataSource.setTextColor(textColor);
        // Smoke and emission values are filled only when the record has smoke detector data.
        // Otherwise all 17 show "/", whichever columns are visible.
        if (data.getHasSmokeDetectorData()) {
            holder.humidityPct.setText(threeDecimalFormat.format(data.getHumidityPct()));
            holder.pressure.setText(threeDecimalFormat.format(data.getPressure()));
            holder.dynamicPressure.setText(threeDecimalFormat.format(data.getDynamicPressure()));
            holder.flowSpeed.setText(threeDecimalFormat.format(data.getFlowSpeed()));
            holder.sectionalArea.setText(threeDecimalFormat.format(data.getSectionalArea()));
            holder.flowQuantity.setText(threeDecimalFormat.format(data.getFlowQuantity()));
            holder.atmosPressure.setText(threeDecimalFormat.format(data.getAtmosPressure()));
            holder.smokeTemperature.setText(threeDecimalFormat.format(data.getSmokeTemperature()));
            holder.oxygenPct.setText(threeDecimalFormat.format(data.getOxygenPct()));

            holder.standardConcentration.setText(threeDecimalFormat.format(data.getStandardConcentration()));
            holder.dryStateConcentrationThcMgm3Ch4.setText(threeDecimalFormat.format(data.getDryStateConcentrationByThcMgm3Ch4()));
            holder.dryStateConcentrationMethaneMgm3Ch4.setText(threeDecimalFormat.format(data.getDryStateConcentrationByMethaneMgm3Ch4()));
            holder.dryStateConcentrationUnMethaneMgCm3.setText(threeDecimalFormat.format(data.getDryStateConcentrationByUnMethaneMgCm3()));
            holder.standardDryFlowQuantity.setText(threeDecimalFormat.format(data.getStandardDryFlowQuantity()));
            // Converted concentration is read only when its column is shown; while the column is
            // hidden, its text is not updated here.
            if (showConvertedConcentration) {
                float convertedConcentration = data.getConvertedConcentration1();
                // The factor preference picks one of three stored variants: 0 selects the "1"
                // variant, 1 the "3dot5" variant, and 2 the "9" variant. Any other value keeps the
                // "1" variant assigned just above.
                switch (PreferenceUtils.getInt2(context, "CONVERTED_CONCENTRATION_FACTOR_KEY", 0)) {
                    case 0:
                        convertedConcentration = data.getConvertedConcentration1();
                        break;
                    case 1:
                        convertedConcentration = data.getConvertedConcentration3dot5();
                        break;
                    case 2:
                        convertedConcentration = data.getConvertedConcentration9();
                        break;
                }
                holder.convertedConcentration.setText(threeDecimalFormat.format(convertedConcentration));
            }
            holder.emissionPct.setText(threeDecimalFormat.format(data.getEmissionPct()));
            holder.emissionQuantity.setText(threeDecimalFormat.format(data.getEmissionQuantity()));
        } else {
            holder.humidityPct.setText("/");
            holder.pressure.setText("/");
            holder.dynamicPressure.setText("/");
            holder.flowSpeed.setText("/");
            holder.sectionalArea.setText("/");
            holder.flowQuantity.setText("/");
            holder.atmosPressure.setText("/");
            holder.smokeTemperature.setText("/");
            holder.oxygenPct.setText("/");
            holder.standardConcentration.setText("/");
            holder.dryStateConcentrationThcMgm3Ch4.setText("/");
            holder.dryStateConcentrationMethaneMgm3Ch4.setText("/");
            holder.dryStateConcentrationUnMethaneMgCm3.setText("/");
            holder.standardDryFlowQuantity.setText("/");
            holder.convertedConcentration.setText("/");
            holder.emissionPct.setText("/");
            holder.emissionQuantity.setText("/");
        }
        // Marks the row number when the record carries limits; the same flag decides whether a
        // long press shows a toast.
        holder.serialNumberLimitIndicator.setVisibility(data.getHasLimit() ? View.VISIBLE : View.GONE);
        double longitude = data.getLongitude();
        double latitude = data.getLatitude();
        // A coordinate equal to this parsed value is treated like a missing location.
        double exception_value = Double.parseDouble("4.9e-324");
        // When both coordinates are 0, or either equals the value above, the icon is hidden.
        // INVISIBLE instead of GONE keeps the icon's space in the row.
        if ((longitude == 0 && latitude == 0) || (longitude == exception_value) || (latitude == exception_value)) {
            holder.locationImage.setVisibility(View.INVISIBLE);
        } else {
            holder.locationImage.setVisibility(View.VISIBLE);
            // The click opens the map activity with the captured coordinates as double extras
            // "latitude" and "longitude".
            holder.locationImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BaiduMapActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    context.startActivity(intent);
                }
            });
        }
        // With checkboxes shown, a row click acts like a checkbox tap. Clearing the listener
        // otherwise stops a recycled row from toggling selection after checkboxes are hidden.
        if (!checkboxHidden) {
            holder.backgroundLayout.setOnClickListener(view -> toggleSelection(holder, data, view));
        } else {
            holder.backgroundLayout.setOnClickListener(null);
        }
        // Every row gets the long press, with or without checkboxes, using the exceeded flags
        // computed at this bind.
        holder.backgroundLayout.setOnLongClickListener(view -> showLimitExceededToast(data, methaneExceeded, totalHydrocarbonExceeded, noMethaneExceeded, view));
    }


    /**
     * Copies the given records into the adapter's own list; null just empties it. Later changes to
     * the caller's list are not seen until setData is called again.
     */
    public void setData(List<PF300Data> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * With updateNow false, the flag applies only to rows bound later, for example by the next
     * setData or updateDisplaySettings redraw.
     */
    public void setCheckboxHidden(boolean hidden, boolean updateNow) {
        this.checkboxHidden = hidden;
        if (updateNow) {
            notifyDataSetChanged();
        }
    }

    /**
     * Shows the columns named by the given display labels only (see updateDisplaySettings).
     */
    public void setUnitLabels(List<String> labels) {
        updateDisplaySettings(labels);
    }

    /**
     * Same as setCheckboxHidden.
     */
    public void updateDisplaySettings(boolean checkboxHidden, boolean updateNow) {
        setCheckboxHidden(checkboxHidden, updateNow);
    }

    /**
     * Lays rows out in a single column with left and right margins of the h20 dimension and no top
     * or bottom margin.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        int h20 = (int) ResourceUtils.getDimension2(R.dimen.h20);
        layoutHelper.setMargin(h20, 0, h20, 0);
        return layoutHelper;
    }

    /**
     * Flips the checkbox, not the record. The checkbox listener set in onBindViewHolder writes the
     * record and posts the re-bind, so both ways of selecting share one path.
     */
    private static void toggleSelection(DataListItemViewHolder holder, PF300Data data, View view) {
        holder.checkbox.setChecked(!data.getSelect());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public DataListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout chosen in the constructor without attaching it, as RecyclerView
        // requires for item views.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new DataListItemViewHolder(view);
    }

    /**
     * Looks up every row view once per holder so binds do not search the view tree. An id missing
     * from the inflated layout gives null here, which fails at its first use in onBindViewHolder.
     */
    public class DataListItemViewHolder extends RecyclerView.ViewHolder {

        CustomFontTextView serialNumber;
        ImageView serialNumberLimitIndicator;
        CustomFontTextView equipmentSerialNumber;
        CustomFontTextView name;
        CustomFontTextView place;
        CustomFontTextView totalHydrocarbonMgcM3;
        CustomFontTextView totalHydrocarbonMgcM3Undiluted;
        CustomFontTextView totalHydrocarbonPpmCh4;
        CustomFontTextView totalHydrocarbonPpmCh4Undiluted;
        CustomFontTextView totalHydrocarbonVol;
        CustomFontTextView totalHydrocarbonVolUndiluted;
        CustomFontTextView rawTotalHydrocarbon;

        CustomFontTextView methaneMgcM3;
        CustomFontTextView methaneMgcM3Undiluted;
        CustomFontTextView methanePpmCh4;
        CustomFontTextView methanePpmCh4Undiluted;
        CustomFontTextView methaneVol;
        CustomFontTextView methaneVolUndiluted;
        CustomFontTextView rawMethane;

        CustomFontTextView unMethaneTotalHydrocarbonMgcM3;
        CustomFontTextView unMethaneTotalHydrocarbonMgcM3Undiluted;
        CustomFontTextView unMethaneTotalHydrocarbonPpmCh4;
        CustomFontTextView unMethaneTotalHydrocarbonPpmCh4Undiluted;
        CustomFontTextView unMethaneTotalHydrocarbonVol;
        CustomFontTextView unMethaneTotalHydrocarbonVolUndiluted;

        CustomFontTextView dilutionRatio;
        CustomFontTextView humidityPct;
        CustomFontTextView pressure;
        CustomFontTextView dynamicPressure;
        CustomFontTextView flowSpeed;
        CustomFontTextView sectionalArea;
        CustomFontTextView flowQuantity;
        CustomFontTextView atmosPressure;
        CustomFontTextView smokeTemperature;
        CustomFontTextView oxygenPct;

        CustomFontTextView standardConcentration;
        CustomFontTextView dryStateConcentrationThcMgm3Ch4;
        CustomFontTextView dryStateConcentrationMethaneMgm3Ch4;
        CustomFontTextView dryStateConcentrationUnMethaneMgCm3;
        CustomFontTextView standardDryFlowQuantity;
        CustomFontTextView convertedConcentration;
        CustomFontTextView emissionPct;
        CustomFontTextView emissionQuantity;

        CustomFontTextView zeroGasPressure;
        CustomFontTextView gasPressure;
        CustomFontTextView hydrogenPressure;

        CustomFontTextView time;

        CustomFontTextView dataSource;
        CustomFontTextView syncState;
        CustomFontTextView isQc;
        CustomFontTextView qcType;
        CustomFontTextView qcStandardGasType;
        CustomFontTextView qcGroupName;
        CheckBox checkbox;

        LinearLayout backgroundLayout;

        ImageView locationImage;

        public DataListItemViewHolder(View itemView) {
            super(itemView);
            serialNumber = (CustomFontTextView) itemView.findViewById(R.id.txt_serial_numbe);
            serialNumberLimitIndicator = (ImageView) itemView.findViewById(R.id.iv_serial_number_limit_indicator);
            equipmentSerialNumber = (CustomFontTextView) itemView.findViewById(R.id.txt_equipment_serial_number);
            name = (CustomFontTextView) itemView.findViewById(R.id.txt_name);
            place = (CustomFontTextView) itemView.findViewById(R.id.txt_place);
            totalHydrocarbonMgcM3 = (CustomFontTextView) itemView.findViewById(R.id.txt_total_hydrocarbon_mgc_m3);
            totalHydrocarbonMgcM3Undiluted = (CustomFontTextView) itemView.findViewById(R.id.txt_total_hydrocarbon_mgc_m3_undiluted);
            totalHydrocarbonPpmCh4 = (CustomFontTextView) itemView.findViewById(R.id.txt_total_hydrocarbon_ppmCH4);
            totalHydrocarbonPpmCh4Undiluted = (CustomFontTextView) itemView.findViewById(R.id.txt_total_hydrocarbon_ppmCH4_undiluted);
            totalHydrocarbonVol = (CustomFontTextView) itemView.findViewById(R.id.txt_total_hydrocarbon_vol);
            totalHydrocarbonVolUndiluted = (CustomFontTextView) itemView.findViewById(R.id.txt_total_hydrocarbon_vol_undiluted);
            rawTotalHydrocarbon = (CustomFontTextView) itemView.findViewById(R.id.txt_raw_total_hydrocarbon);

            methaneMgcM3 = (CustomFontTextView) itemView.findViewById(R.id.txt_methane_mgc_m3);
            methaneMgcM3Undiluted = (CustomFontTextView) itemView.findViewById(R.id.txt_methane_mgc_m3_undiluted);
            methanePpmCh4 = (CustomFontTextView) itemView.findViewById(R.id.txt_methane_ppmCH4);
            methanePpmCh4Undiluted = (CustomFontTextView) itemView.findViewById(R.id.txt_methane_ppmCH4_undiluted);
            methaneVol = (CustomFontTextView) itemView.findViewById(R.id.txt_methane_vol);
            methaneVolUndiluted = (CustomFontTextView) itemView.findViewById(R.id.txt_methane_vol_undiluted);
            rawMethane = (CustomFontTextView) itemView.findViewById(R.id.txt_raw_methane);
            unMethaneTotalHydrocarbonMgcM3 = (CustomFontTextView) itemView.findViewById(R.id.txt_un_methane_total_hydrocarbon_mgc_m3);
            unMethaneTotalHydrocarbonMgcM3Undiluted = (CustomFontTextView) itemView.findViewById(R.id.txt_un_methane_total_hydrocarbon_mgc_m3_undiluted);
            unMethaneTotalHydrocarbonPpmCh4 = (CustomFontTextView) itemView.findViewById(R.id.txt_un_methane_total_hydrocarbon_ppmCH4);
            unMethaneTotalHydrocarbonPpmCh4Undiluted = (CustomFontTextView) itemView.findViewById(R.id.txt_un_methane_total_hydrocarbon_ppmCH4_undiluted);
            unMethaneTotalHydrocarbonVol = (CustomFontTextView) itemView.findViewById(R.id.txt_un_methane_total_hydrocarbon_vol);
            unMethaneTotalHydrocarbonVolUndiluted = (CustomFontTextView) itemView.findViewById(R.id.txt_un_methane_total_hydrocarbon_vol_undiluted);
            dilutionRatio = (CustomFontTextView) itemView.findViewById(R.id.txt_dilution_ratio);
            humidityPct = (CustomFontTextView) itemView.findViewById(R.id.txt_humidity_pct);
            pressure = (CustomFontTextView) itemView.findViewById(R.id.txt_pressure);
            dynamicPressure = (CustomFontTextView) itemView.findViewById(R.id.txt_dynamic_pressure);
            flowSpeed = (CustomFontTextView) itemView.findViewById(R.id.txt_flow_speed);
            sectionalArea = (CustomFontTextView) itemView.findViewById(R.id.txt_sectional_area);
            flowQuantity = (CustomFontTextView) itemView.findViewById(R.id.txt_flow_quantity);
            atmosPressure = (CustomFontTextView) itemView.findViewById(R.id.txt_atmos_pressure);
            smokeTemperature = (CustomFontTextView) itemView.findViewById(R.id.txt_smoke_temperature);
            oxygenPct = (CustomFontTextView) itemView.findViewById(R.id.txt_oxygen_pct);

            standardConcentration = (CustomFontTextView) itemView.findViewById(R.id.txt_standard_concentration);
            dryStateConcentrationThcMgm3Ch4 = (CustomFontTextView) itemView.findViewById(R.id.txt_dry_state_concentration_thc_mgm3_ch4);
            dryStateConcentrationMethaneMgm3Ch4 = (CustomFontTextView) itemView.findViewById(R.id.txt_dry_state_concentration_methane_mgm3_ch4);
            dryStateConcentrationUnMethaneMgCm3 = (CustomFontTextView) itemView.findViewById(R.id.txt_dry_state_concentration_unmethane_mgcm3);
            standardDryFlowQuantity = (CustomFontTextView) itemView.findViewById(R.id.txt_standard_dry_flow_quantity);
            convertedConcentration = (CustomFontTextView) itemView.findViewById(R.id.txt_converted_concentration);
            emissionPct = (CustomFontTextView) itemView.findViewById(R.id.txt_emission_pct);
            emissionQuantity = (CustomFontTextView) itemView.findViewById(R.id.txt_emission_quantity);

            zeroGasPressure = (CustomFontTextView) itemView.findViewById(R.id.txt_zero_gas_pressure);
            gasPressure = (CustomFontTextView) itemView.findViewById(R.id.txt_gas_pressure);
            hydrogenPressure = (CustomFontTextView) itemView.findViewById(R.id.txt_hydrogen_pressure);
            time = (CustomFontTextView) itemView.findViewById(R.id.txt_time);
            dataSource = (CustomFontTextView) itemView.findViewById(R.id.txt_data_source);
            syncState = itemView.findViewById(R.id.txt_sync_state);
            isQc = itemView.findViewById(R.id.txt_is_qc);
            qcType = itemView.findViewById(R.id.txt_qc_type);
            qcStandardGasType = itemView.findViewById(R.id.txt_qc_standard_gas_type);
            qcGroupName = itemView.findViewById(R.id.txt_qc_group_name);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);

            backgroundLayout = (LinearLayout) itemView.findViewById(R.id.lLayout_bg);

            locationImage = (ImageView) itemView.findViewById(R.id.img_location);
        }
    }
}
