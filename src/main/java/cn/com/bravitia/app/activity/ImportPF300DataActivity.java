/*
 * Loads PF300 measurement records from files picked on USB storage, shows them in a list, lets the
 * user narrow the list to a time window and tick rows, and stores the ticked rows in the greenDAO
 * PF300Data table. Every button routes through click: file selection replaces allData and hands it
 * to the adapter, performSearch fills searchResults from allData and hands that to the adapter
 * instead, and the import branch turns the adapter's selected items into entities.
 * showingSearchResults tells the select-all checkbox which of the two lists it acts on. onCreate
 * must run first, since it binds the views and creates the adapter and both time pickers that
 * click relies on.
 */
package cn.com.bravitia.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.ActivityImportPf300DataBinding;
import app.binding.TitleBarBinding;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.ImportDataAdapter;
import cn.com.bravitia.app.base.DisplaySizes;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendaodemo.db.PF300DataDao;
import cn.com.bravitia.app.entry.ImportPF300Data;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.ui.UsbFileSelectFragment;
import cn.com.bravitia.app.utils.MeasureReportUtils;

import com.android.commonweight.CustomFontTextView;
import com.android.commonweight.pickerview.TimePickerView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import org.greenrobot.greendao.AbstractDao;

public class ImportPF300DataActivity extends AppCompatActivity {

    ImageButton backButton;

    CustomFontTextView titleView;

    CustomFontTextView firstTimeView;

    CustomFontTextView secondTimeView;

    CustomFontTextView searchView;

    CheckBox selectAllCheckBox;

    RecyclerView recyclerView;

    CustomFontTextView importButton;

    private TimePickerView firstTimePicker;
    private TimePickerView secondTimePicker;
    private ImportDataAdapter adapter;
    /**
     * Every record parsed from the latest file selection; a new selection replaces the contents
     * rather than appending. The search loop and the import's start/end choice both treat this
     * list as ordered newest first.
     */
    private final List<ImportPF300Data> allData = new ArrayList<>();
    /**
     * Subset of allData matching the last search; cleared at the start of each search and shown by
     * the adapter while search mode is on.
     */
    private final List<ImportPF300Data> searchResults = new ArrayList<>();
    /**
     * True from a search until the next file selection; decides whether select-all ticks
     * searchResults or allData.
     */
    private boolean showingSearchResults;

    /**
     * Single click handler wired in onCreate for the back, file, time, search and import views; it
     * dispatches on the view id.
     */
    public void click(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.txt_first_time:
                // The isShowing check keeps a repeated tap from opening the same picker a second
                // time.
                if (!firstTimePicker.isShowing()) {
                    firstTimePicker.show();
                }
                break;
            case R.id.txt_second_time:
                if (!secondTimePicker.isShowing()) {
                    secondTimePicker.show();
                }
                break;
            case R.id.txt_search:
                performSearch();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_select_file:
                new UsbFileSelectFragment((selectedFiles, importFailed) -> {
                    // An empty selection leaves the current list, search mode and checkbox as they
                    // are.
                    if (!selectedFiles.isEmpty()) {
                        try {
                            // Unchecking select-all in code does not touch the items, because the
                            // checkbox listener ignores changes that are not from a press.
                            selectAllCheckBox.setChecked(false);
                            showingSearchResults = false;
                            allData.clear();
                            allData.addAll(MeasureReportUtils.parsePF300FidFiles(selectedFiles));
                            adapter.setItems(allData);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Log.e("parse import", e.getMessage() + "");
                        }
                    }
                }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.btn_import: {
                // The selection comes from the adapter, so it covers whichever list is shown; with
                // nothing ticked, a toast is shown and nothing is stored.
                List<?> selectedItems = adapter.getSelectedItems();
                if (selectedItems.isEmpty()) {
                    ToastUtils.showTextToast(getString(R.string.toast_no_selected_data));
                    return;
                }
                // The button is disabled and the dialog is not cancelable while the batch is
                // converted; both the success path and the parse-failure path restore the button.
                importButton.setClickable(false);
                importButton.setText(R.string.importing);
                ProgressDialog pd = new ProgressDialog(this);
                pd.setMessage(getString(R.string.toast_importing));
                pd.setIndeterminate(true);
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setCancelable(false);
                pd.show();
                // With items ordered newest first, the last selected item is the oldest and the
                // first is the newest. For example, a selection at 10:00, 09:00 and 08:00 queries
                // between 08:00 and 10:00.
                Date startTime = adapter.getSelectedItems().get(adapter.getSelectedItems().size() - 1).getTime();
                Date endTime = adapter.getSelectedItems().get(0).getTime();
                AbstractDao<PF300Data, Long> dataDao = ((HKApplication) getApplication()).getDaoSession().getPF300DataDao();
                // Stored rows inside that time range, used only to drop entities that already
                // exist before inserting.
                List<PF300Data> history = dataDao
                        .queryBuilder()
                        .where(PF300DataDao.Properties.timeProperty.between(startTime, endTime))
                        .orderAsc(PF300DataDao.Properties.timeProperty)
                        .build()
                        .list();
                // parse reads the reading text as a number using the default locale's symbols and
                // throws ParseException when the text does not start with a number.
                DecimalFormat decimalFormat = new DecimalFormat("0.000");
                List<PF300Data> data = new ArrayList<>();
                for (ImportPF300Data item : adapter.getSelectedItems()) {
                    // Each selected item becomes a new entity; name, place and the three pressure
                    // fields get "/" and the data source is set to "1".
                    PF300Data pf300Data = new PF300Data();
                    pf300Data.setEquipmentSerialNumber(item.getEquipmentSerialNumber());
                    pf300Data.setAnalysisTyp(item.getAnalysisType());
                    pf300Data.setTime(item.getTime());
                    pf300Data.setName("/");
                    pf300Data.setPlace("/");
                    pf300Data.setUnit(item.getUnit());
                    pf300Data.setAbnormal(item.isAbnormal());
                    pf300Data.setDataSource("1");
                    pf300Data.setGasPressure("/");
                    pf300Data.setHydrogenPressure("/");
                    pf300Data.setZeroGasPressure("/");
                    // Readings of abnormal items are never parsed, so such an item cannot fail the
                    // batch; its concentration fields are all stored as 0.
                    if (item.isAbnormal()) {
                        pf300Data.setRawTotalHydrocarbon(0);
                        pf300Data.setTotalHydrocarbonMgc_M3(0);
                        pf300Data.setTotalHydrocarbonPpmCH4(0);
                        pf300Data.setTotalHydrocarbonVol(0);
                        pf300Data.setRawMethane(0);
                        pf300Data.setMethaneMgc_M3(0);
                        pf300Data.setMethanePpmCH4(0);
                        pf300Data.setMethaneVol(0);
                        pf300Data.setUnMethaneMgc_M3(0);
                        pf300Data.setUnMethanePpmCH4(0);
                        pf300Data.setUnMethaneVol(0);
                    } else {
                        try {
                            // Negative readings are clamped to 0 for the derived values while the
                            // raw values keep their sign. For example, rawMethane -0.012 and
                            // rawTotal 2.5 give methane 0, total 2.5 and unMethane 2.5; rawMethane
                            // 3 with rawTotal 2 gives unMethane 0.
                            float rawMethane = decimalFormat.parse(item.getRawMethane()).floatValue();
                            float methane = Math.max(rawMethane, 0);
                            float rawTotal = decimalFormat.parse(item.getRawTotalHydrocarbon()).floatValue();
                            float totalHydrocarbon = Math.max(rawTotal, 0);
                            float unMethane = Math.max(totalHydrocarbon - methane, 0);
                            // Type "2" stores total, methane and their difference, "1" only
                            // methane and "0" only total hydrocarbon. Any other type string sets
                            // none of the concentration fields, yet the entity is still added to
                            // the batch.
                            switch (item.getAnalysisType()) {
                                case "2":
                                    pf300Data.setRawTotalHydrocarbon(rawTotal);
                                    pf300Data.setTotalHydrocarbon(totalHydrocarbon);
                                    pf300Data.setRawMethane(rawMethane);
                                    pf300Data.setMethane(methane);
                                    pf300Data.setUnMethane(unMethane);
                                    // For the "ppmCH4" unit the reading is stored as-is in the
                                    // PpmCH4 field and converted for the other two; every other
                                    // unit string stores the reading as-is in the Mgc_M3 field and
                                    // converts it with volToMassConc and Vol2MassConc.
                                    switch (item.getUnit()) {
                                        case "ppmCH4":
                                            pf300Data.setTotalHydrocarbonMgc_M3(MeasureReportUtils.methaneMassToCarbon(totalHydrocarbon));
                                            pf300Data.setTotalHydrocarbonPpmCH4(totalHydrocarbon);
                                            pf300Data.setTotalHydrocarbonVol(MeasureReportUtils.divideBy10000(totalHydrocarbon));
                                            pf300Data.setMethaneMgc_M3(MeasureReportUtils.methaneMassToCarbon(methane));
                                            pf300Data.setMethanePpmCH4(methane);
                                            pf300Data.setMethaneVol(MeasureReportUtils.divideBy10000(methane));
                                            pf300Data.setUnMethaneMgc_M3(MeasureReportUtils.methaneMassToCarbon(unMethane));
                                            pf300Data.setUnMethanePpmCH4(unMethane);
                                            pf300Data.setUnMethaneVol(MeasureReportUtils.divideBy10000(unMethane));
                                            break;
                                        default:
                                            pf300Data.setTotalHydrocarbonMgc_M3(totalHydrocarbon);
                                            pf300Data.setTotalHydrocarbonPpmCH4(MeasureReportUtils.volToMassConc(totalHydrocarbon));
                                            pf300Data.setTotalHydrocarbonVol(MeasureReportUtils.Vol2MassConc(totalHydrocarbon));
                                            pf300Data.setMethaneMgc_M3(methane);
                                            pf300Data.setMethanePpmCH4(MeasureReportUtils.volToMassConc(methane));
                                            pf300Data.setMethaneVol(MeasureReportUtils.Vol2MassConc(methane));
                                            pf300Data.setUnMethaneMgc_M3(unMethane);
                                            pf300Data.setUnMethanePpmCH4(MeasureReportUtils.volToMassConc(unMethane));
                                            pf300Data.setUnMethaneVol(MeasureReportUtils.Vol2MassConc(unMethane));
                                            break;
                                    }
                                    break;
                                // Methane only: every total-hydrocarbon field and every
                                // non-methane field is zeroed.
                                case "1":
                                    pf300Data.setRawTotalHydrocarbon(0);
                                    pf300Data.setTotalHydrocarbon(0);
                                    pf300Data.setTotalHydrocarbonMgc_M3(0);
                                    pf300Data.setTotalHydrocarbonPpmCH4(0);
                                    pf300Data.setTotalHydrocarbonVol(0);
                                    pf300Data.setRawMethane(rawMethane);
                                    pf300Data.setMethane(methane);
                                    switch (item.getUnit()) {
                                        case "ppmCH4":
                                            pf300Data.setMethaneMgc_M3(MeasureReportUtils.methaneMassToCarbon(methane));
                                            pf300Data.setMethanePpmCH4(methane);
                                            pf300Data.setMethaneVol(MeasureReportUtils.divideBy10000(methane));
                                            break;
                                        default:
                                            pf300Data.setMethaneMgc_M3(methane);
                                            pf300Data.setMethanePpmCH4(MeasureReportUtils.volToMassConc(methane));
                                            pf300Data.setMethaneVol(MeasureReportUtils.Vol2MassConc(methane));
                                            break;
                                    }
                                    pf300Data.setUnMethane(0L);
                                    pf300Data.setUnMethaneMgc_M3(0L);
                                    pf300Data.setUnMethanePpmCH4(0L);
                                    pf300Data.setUnMethaneVol(0L);
                                    break;
                                // Total hydrocarbon only: every methane and non-methane field is
                                // zeroed.
                                case "0":
                                    pf300Data.setRawTotalHydrocarbon(rawTotal);
                                    pf300Data.setTotalHydrocarbon(totalHydrocarbon);
                                    switch (item.getUnit()) {
                                        case "ppmCH4":
                                            pf300Data.setTotalHydrocarbonMgc_M3(MeasureReportUtils.methaneMassToCarbon(totalHydrocarbon));
                                            pf300Data.setTotalHydrocarbonPpmCH4(totalHydrocarbon);
                                            pf300Data.setTotalHydrocarbonVol(MeasureReportUtils.divideBy10000(totalHydrocarbon));
                                            break;
                                        default:
                                            pf300Data.setTotalHydrocarbonMgc_M3(totalHydrocarbon);
                                            pf300Data.setTotalHydrocarbonPpmCH4(MeasureReportUtils.volToMassConc(totalHydrocarbon));
                                            pf300Data.setTotalHydrocarbonVol(MeasureReportUtils.Vol2MassConc(totalHydrocarbon));
                                            break;
                                    }
                                    pf300Data.setRawMethane(0L);
                                    pf300Data.setMethane(0L);
                                    pf300Data.setMethaneMgc_M3(0L);
                                    pf300Data.setMethanePpmCH4(0L);
                                    pf300Data.setMethaneVol(0L);
                                    pf300Data.setUnMethane(0L);
                                    pf300Data.setUnMethaneMgc_M3(0L);
                                    pf300Data.setUnMethanePpmCH4(0L);
                                    pf300Data.setUnMethaneVol(0L);
                                    break;
                            }
                        } catch (ParseException e) {
                            // nothing of this batch is stored; the failure is reported instead of success
                            Log.e("import", e.getMessage() + "");
                            // Entities are only inserted after the loop ends, so one unparsable
                            // reading aborts the whole batch and nothing is written.
                            ToastUtils.showTextToast(getString(R.string.toast_import_fail, e.getMessage()));
                            pd.dismiss();
                            importButton.setClickable(true);
                            importButton.setText(R.string.import_data);
                            return;
                        }
                    }
                    data.add(pf300Data);
                }
                // Which new entities count as already stored is decided by PF300Data's equals; the
                // rest are written in a single transaction.
                data.removeAll(history);
                dataDao.insertOrReplaceInTx(data);
                pd.dismiss();
                ToastUtils.showTextToast(getString(R.string.toast_import_success));
                importButton.setClickable(true);
                importButton.setText(R.string.import_data);
            }
            break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityImportPf300DataBinding inflate =
                ActivityImportPf300DataBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        TitleBarBinding bind = inflate.titleBar;
        backButton = bind.btnBack;
        titleView = bind.txtBaseTitle;
        firstTimeView = inflate.txtFirstTime;
        secondTimeView = inflate.txtSecondTime;
        searchView = inflate.txtSearch;
        selectAllCheckBox = inflate.checkbox;
        recyclerView = inflate.rvData;
        importButton = inflate.btnImport;
        backButton.setOnClickListener(this::click);
        inflate.btnSelectFile.setOnClickListener(this::click);
        firstTimeView.setOnClickListener(this::click);
        secondTimeView.setOnClickListener(this::click);
        searchView.setOnClickListener(this::click);
        importButton.setOnClickListener(this::click);
        titleView.setText(getString(R.string.text_import_file_data_preview));
        backButton.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ImportDataAdapter();
        recyclerView.setAdapter(adapter);
        new FastScrollerBuilder(recyclerView)
                .setThumbDrawable(ContextCompat.getDrawable(this, R.drawable.fast_scroll_thumb))
                .build();
        initTimePickers();
        // Acts only on user presses, so the setChecked(false) calls made by file selection and
        // search do not untick every item. It ticks or unticks the list currently shown and then
        // refreshes the whole adapter.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                List<ImportPF300Data> data;
                if (showingSearchResults) {
                    data = searchResults;
                } else {
                    data = allData;
                }
                if (data.isEmpty()) {
                    return;
                }
                for (ImportPF300Data item : data) {
                    item.setSelected(isChecked);
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The request code is DisplaySizes.sizeLarge, and onRequestPermissionsResult matches that
        // same constant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, the dialog asks first: cancel closes the activity, and
            // confirm makes the request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.setMessage(ResourceUtils.getString(R.string.storage_permissions_remind));
                commonDialog.setButtonMode(1);
                commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onCancel(CommonDialog commonDialog) {
                        commonDialog.onStop2();
                        finish();
                    }

                    @Override
                    public void onConfirm(CommonDialog commonDialog) {
                        commonDialog.onStop2();
                        ActivityCompat.requestPermissions(ImportPF300DataActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DisplaySizes.sizeLarge);
                    }
                });
                commonDialog.show();
            } else {
                ActivityCompat.requestPermissions(ImportPF300DataActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DisplaySizes.sizeLarge);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == DisplaySizes.sizeLarge) {
            // An empty result, which happens when the request is interrupted, is treated as a
            // denial, and so is a refusal; either one closes the activity. Only the first entry is
            // checked because a single permission is requested.
            if (permissions.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish();
            }
        }
    }

    /**
     * Both pickers span 21 years ending next year, so in year Y they run from Y-19 to Y+1, and
     * both start at the current moment.
     */
    private void initTimePickers() {
        Date date = new Date();
        int year = DateUtils.getYear(date);
        final int endYear = year + 1;
        int monthOfYear = DateUtils.getMonth(date);
        int dayOfMonth = DateUtils.getDay(date);
        firstTimePicker = new TimePickerView(this, TimePickerView.Type.ALL, false);
        firstTimePicker.setTitle(ResourceUtils.getString(R.string.text_please_select_first_time));
        firstTimePicker.setCyclic(false);
        firstTimePicker.setCancelable(true);
        firstTimePicker.setRange(endYear - 20, endYear);
        firstTimePicker.setTime(date, false);
        firstTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen time is kept only as this text, which performSearch parses back with
                // the same pattern.
                firstTimeView.setText(DateUtils.formatDate(date, DateStyle.YYYY_MM_DD_HH_MM));
            }
        });
        secondTimePicker = new TimePickerView(this, TimePickerView.Type.ALL, false);
        secondTimePicker.setTitle(ResourceUtils.getString(R.string.text_please_select_second_time));
        secondTimePicker.setCyclic(false);
        secondTimePicker.setCancelable(true);
        secondTimePicker.setRange(endYear - 20, endYear);
        secondTimePicker.setTime(date, true);
        secondTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                secondTimeView.setText(DateUtils.formatDate(date, DateStyle.YYYY_MM_DD_HH_MM));
            }
        });
    }

    /**
     * Requires both times and a first time no later than the second, with a separate toast for
     * each missing case, before it rebuilds searchResults from allData.
     */
    public void performSearch() {
        String firstTime = firstTimeView.getText().toString().trim();
        String secondTime = secondTimeView.getText().toString().trim();
        if (TextUtils.isEmpty(firstTime) &&
                !TextUtils.isEmpty(secondTime)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString(R.string.text_please_select_first_time));
            return;
        }
        if (TextUtils.isEmpty(secondTime) &&
                !TextUtils.isEmpty(firstTime)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString(R.string.text_please_select_second_time));
            return;
        }
        if (TextUtils.isEmpty(secondTime) &&
                TextUtils.isEmpty(firstTime)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString(R.string.text_please_select_time));
            return;
        }
        if (DateUtils.parseDate(firstTime, DateStyle.YYYY_MM_DD_HH_MM).getTime() > DateUtils.parseDate(secondTime, DateStyle.YYYY_MM_DD_HH_MM).getTime()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString(R.string.text_choose_the_deadline_of_not_less_than_actually_date));
            return;
        }
        searchResults.clear();
        for (ImportPF300Data item : allData) {
            // Both bounds are inclusive, and the loop stops at the first item older than the
            // window, which only works because allData is newest first. For example, with a window
            // of 08:00–10:00 and items at 11:00, 10:00, 09:00, 07:00 and 08:30, it skips 11:00,
            // keeps 10:00 and 09:00, and stops at 07:00, so 08:30 is never reached.
            if (item.getTime().after(DateUtils.parseDate(secondTime, DateStyle.YYYY_MM_DD_HH_MM))) {
                continue;
            }
            if (item.getTime().before(DateUtils.parseDate(firstTime, DateStyle.YYYY_MM_DD_HH_MM))) {
                break;
            }
            searchResults.add(item);
        }
        if (searchResults.isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString(R.string.text_temporarily_no_data));
        } else {
            ToastUtils.showTextToastGCST(ResourceUtils.getString(R.string.text_search_success));
        }
        // Search mode is entered even when nothing matched, which shows an empty list, and
        // select-all is reset for the new list.
        showingSearchResults = true;
        selectAllCheckBox.setChecked(false);
        adapter.setItems(searchResults);
    }
}
