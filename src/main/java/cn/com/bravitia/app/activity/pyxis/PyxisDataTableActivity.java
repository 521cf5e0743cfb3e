/*
 * Shows stored readings from a local greenDAO table, lets the user filter them by a time range,
 * name and place, and acts on the rows ticked in the adapter: export to text, Excel or image,
 * print over Bluetooth, or mark them deleted. Selection lives on the PyxisData objects themselves,
 * so search, select-all, export, print and delete all meet through adapter.getSelectedItems() and
 * the shared dataList. Syncing is separate: onStart registers a device-state callback, which loads
 * the list of available dates from apiService. A two-step date picker then picks a range from that
 * list and starts a foreground service with it. onCreate must run first, because it creates the
 * DAO, the API service and the disposable container that those callbacks use.
 */
package cn.com.bravitia.app.activity.pyxis;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import cn.com.norvotro.net.JsonRecord;
import cn.com.norvotro.net.JsonRecordArray;
import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.SelectFileActivity;
import cn.com.bravitia.app.activity.presenter.SelectNameOrPlaceActivity;
import cn.com.bravitia.app.adapter.PyxisDataAdapter;
import cn.com.bravitia.app.base.AppConstants;
import cn.com.bravitia.app.base.DisplaySizes;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.db.greendaodemo.db.PyxisDataDao;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.bravitia.app.entry.AllDates;
import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.bravitia.app.network.PyxisApiClient;
import cn.com.bravitia.app.network.PyxisService;
import cn.com.bravitia.app.service.SyncPyxisDataService;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.ui.ExportFormatDialog;
import cn.com.bravitia.app.ui.MenuPopup;
import cn.com.bravitia.app.ui.UnitSelectDialog;
import cn.com.bravitia.app.utils.BarcodeUtils;

import com.android.commonweight.CustomFontTextView;
import com.android.commonweight.pickerview.TimePickerView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.bradania.library.develop.utils.other.Logger;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import app.binding.PyxisDataTableBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import monitor.DeviceStateMonitor;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Views are bound in onCreate, and every clickable view is routed to click, which dispatches on
 * the view's resource id.
 */
public class PyxisDataTableActivity extends AppCompatActivity {

    /**
     * Taken from the application's DaoSession in onCreate; both search and deleteSelected use it.
     */
    private PyxisDataDao pyxisDataDao;

    /**
     * Holds the current search result and is handed to the adapter. search clears and refills it,
     * select-all flips its selection flags, and deleteSelected removes rows from it.
     */
    private List<PyxisData> dataList = new ArrayList<>();

    private List<Date> dateList = new ArrayList<>();
    /**
     * Built by initPickers. Each picker writes its chosen moment into a text view in the
     * YYYY_MM_DD_HH_MM style, which search parses back.
     */
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    private PyxisDataAdapter adapter;

    /**
     * Holds the enable flag from the most recent device-state callback.
     */
    private boolean syncing;
    /**
     * A new receiver is registered each time a sync starts, and onStop unregisters whichever one
     * this field holds at that point.
     */
    private BroadcastReceiver syncReceiver;

    /**
     * Chosen once in onCreate from a preference flag; it supplies the available dates through
     * getDailyMeasures.
     */
    private PyxisService apiService;
    /**
     * Holds the date-loading subscription so that onStop can cancel it.
     */
    private CompositeDisposable disposables;

    /**
     * Stays null until the first non-empty date load. The loops in showSyncDialog stop at the
     * first entry past a bound, so they treat this array as sorted in ascending date order.
     */
    private Calendar[] availableDates;

    /**
     * The same yyyy-MM-dd pattern is used to parse dates from the server and to format the dates
     * passed to the sync service.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Any view whose id has no case here does nothing when clicked.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.txt_name:
                // Type 0 asks for a name and type 1 for a place. The choice comes back through
                // onActivityResult and onSelectResult.
                SelectNameOrPlaceActivity.start(this, 0, false);
                break;
            case R.id.txt_place:
                SelectNameOrPlaceActivity.start(this, 1, false);
                break;
            case R.id.txt_start_time:
                // Checking isShowing first keeps a fast double tap from opening the picker twice.
                if (!startTimePicker.isShowing()) {
                    startTimePicker.show();
                }
                break;
            case R.id.txt_first_time_mark:
                onFirstTimeMark();
                break;
            case R.id.txt_end_time:
                if (!endTimePicker.isShowing()) {
                    endTimePicker.show();
                }
                break;
            case R.id.txt_generate:
                onGenerateClick();
                break;
            case R.id.txt_search:
                search();
                break;
            case R.id.txt_search_file:
                startActivity(new Intent(this, SelectFileActivity.class)
                        .putExtra("extra_type", "btex"));
                break;
            case R.id.img_name:
                // Clearing the text removes that filter, because search only adds a name or place
                // condition when the text is non-empty.
                nameText.setText(null);
                break;
            case R.id.img_place:
                placeText.setText(null);
                break;
            case R.id.txt_print:
                printSelected();
                break;
            case R.id.txt_sync:
                // A null start date opens the first of the two date pickers.
                showSyncDialog(null);
                break;
            case R.id.txt_action:
                showPopupMenu();
                break;
            default:
                break;
        }
    }

    private void onFirstTimeMark() {

    }


    /**
     * Each selected row is numbered from 1 in selection order and turned into a JsonRecord. The
     * array is written as a GB2312 text file, and the returned flag decides which toast appears.
     */
    private void exportTxt(String showName) {
        JsonRecordArray jsonArray = new JsonRecordArray();
        for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
            PyxisData bluetoothData = adapter.getSelectedItems().get(i);
            JsonRecord jsonRecord = toJsonRecord(bluetoothData, String.valueOf(i + 1));
            jsonArray.put(jsonRecord);
        }
        boolean state = FileExportUtils.saveAsText(jsonArray, showName, "GB2312");
        if (state) {
            ToastUtils.showTextToastGCST(
                    ResourceUtils.getString3(R.string.text_success_to_generate_file));
        } else {
            ToastUtils.showTextToastGCST(
                    ResourceUtils.getString3(R.string.text_failed_to_generate_file));
        }
    }

    /**
     * Builds the same numbered records as exportTxt. For images the call's outcome is not read and
     * state is simply set to true; for Excel the flag returned by saveAsExcel decides the toast.
     */
    private void exportData(String name, boolean png) {
        List<JsonRecord> objList = new ArrayList<>();
        for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
            PyxisData longSampleData = adapter.getSelectedItems().get(i);
            JsonRecord jsonRecord = toJsonRecord(longSampleData, String.valueOf(i + 1));
            objList.add(jsonRecord);
        }
        boolean state = false;
        if (png) {
            FileExportUtils.saveAsImage(objList, name);
            state = true;
        } else {
            state = FileExportUtils.saveAsExcel(objList, name);
        }
        if (state) {
            ToastUtils.showTextToastGCST(
                    ResourceUtils.getString3(R.string.text_success_to_generate_file));
        } else {
            ToastUtils.showTextToastGCST(
                    ResourceUtils.getString3(R.string.text_failed_to_generate_file));
        }
    }


    /**
     * 搜索
     */
    public void search() {
        // These texts are empty until a picker has filled them, so the three checks below tell the
        // user which time is still missing.
        String startTimeText = this.startTimeText.getText().toString().trim();
        String endTimeText = this.endTimeText.getText().toString().trim();

        if (TextUtils.isEmpty(startTimeText) && !TextUtils.isEmpty(endTimeText)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_first_time));
            return;
        }

        if (TextUtils.isEmpty(endTimeText) && !TextUtils.isEmpty(startTimeText)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_second_time));
            return;
        }

        if (TextUtils.isEmpty(endTimeText) && TextUtils.isEmpty(startTimeText)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_time));
            return;
        }

        // Both strings are parsed in the same style the pickers write them in.
        Date startDate = DateUtils.parse(startTimeText, DateStyle.YYYY_MM_DD_HH_MM);
        Date endDate = DateUtils.parse(endTimeText, DateStyle.YYYY_MM_DD_HH_MM);

        // Only a start strictly later than the end is rejected. For example, start 10:30 and end
        // 10:30 on the same day passes and searches that single minute.
        if (startDate.getTime() > endDate.getTime()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_choose_the_deadline_of_not_less_than_actually_date));
            return;
        }

        // The button is disabled and relabelled while the query runs. The query runs
        // synchronously, so setSearching(true) below restores it in the same call.
        setSearching(false);
        String names = nameText.getText().toString();
        String places = placeText.getText().toString();

        // Each where call adds one more condition, and greenDAO combines them with AND.
        QueryBuilder queryBuilder = pyxisDataDao.queryBuilder();

        // Once the checks above pass, both texts are non-empty, so the time range is always
        // applied. SQL BETWEEN includes both end points.
        if (!TextUtils.isEmpty(startTimeText) && !TextUtils.isEmpty(endTimeText)) {
            queryBuilder = queryBuilder.where(PyxisDataDao.Properties.Time
                    .between(startDate, endDate));
        }
        if (!TextUtils.isEmpty(names)) {
            // Name and place are matched exactly, not as substrings.
            queryBuilder = queryBuilder.where(PyxisDataDao.Properties.Name.eq(names));
        }
        if (!TextUtils.isEmpty(places)) {
            queryBuilder = queryBuilder.where(PyxisDataDao.Properties.Place.eq(places));
        }

        // Rows flagged by deleteSelected are left out, and the newest rows come first.
        List<PyxisData> dataList = queryBuilder.where(PyxisDataDao.Properties.Delete.eq(false))
                .orderDesc(PyxisDataDao.Properties.Time).build().list();

        // Selection is stored on the entities themselves, so every fetched row is reset to
        // unselected before it is shown.
        this.dataList.clear();
        adapter.clearItems();
        if (dataList != null) {
            for (PyxisData item : dataList) {
                item.setSelect(false);
            }
            this.dataList.addAll(dataList);
        }
        setSearching(true);

        adapter.setItems(this.dataList);
        if (this.dataList.isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_temporarily_no_data));
        } else {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_search_success));
        }
    }


    /**
     * A missing mType reads as 0, so any value other than 1 fills the name field.
     */
    private void onSelectResult(Intent data) {
        String context = data.getStringExtra("context");
        int type = data.getIntExtra("mType", 0);
        if (1 != type) {
            nameText.setText(context);
        } else {
            placeText.setText(context);
        }
    }

    /**
     * true enables the button with the search label; false disables it and shows the searching
     * label.
     */
    private void setSearching(boolean searching) {
        searchText.setEnabled(searching);
        if (searching) {
            searchText.setText(getString(R.string.text_search));
        } else {
            searchText.setText(getString(R.string.text_searching));
        }
    }

    /**
     * Assigned from the view binding in onCreate.
     */
    CustomFontTextView startTimeText;
    CustomFontTextView endTimeText;
    CustomFontTextView nameText;
    CustomFontTextView placeText;
    CustomFontTextView searchText;
    CustomFontTextView syncButton;
    CustomFontTextView actionAnchor;
    CheckBox selectAllCheckBox;

    /**
     * Builds the UI, then the DAO, the API service and the disposable container. All of these must
     * exist before onStart registers the device-state callback, which can call loadDates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PyxisDataTableBinding binding = PyxisDataTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startTimeText = binding.startTimeText;
        endTimeText = binding.endTimeText;
        nameText = binding.nameText;
        placeText = binding.placeText;
        searchText = binding.searchText;
        syncButton = binding.syncText;
        actionAnchor = binding.actionText;
        selectAllCheckBox = binding.checkbox;
        
        startTimeText.setOnClickListener(this::click);
        endTimeText.setOnClickListener(this::click);
        nameText.setOnClickListener(this::click);
        placeText.setOnClickListener(this::click);
        searchText.setOnClickListener(this::click);
        syncButton.setOnClickListener(this::click);
        binding.searchFileText.setOnClickListener(this::click);
        binding.generateText.setOnClickListener(this::click);
        binding.printText.setOnClickListener(this::click);
        actionAnchor.setOnClickListener(this::click);
        binding.imageName.setOnClickListener(this::click);
        binding.imagePlace.setOnClickListener(this::click);
        binding.firstTimeMarkText.setOnClickListener(this::click);

        RecyclerView rv = findViewById(R.id.rv_data);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new PyxisDataAdapter(this);
        rv.setAdapter(adapter);
        new FastScrollerBuilder(rv)
                .setThumbDrawable(ContextCompat.getDrawable(this, R.drawable.fast_scroll_thumb))
                .build();
        // Must run before the time fields can be clicked, because click calls methods on both
        // pickers.
        initPickers();


        // ppm columns default to shown and mg/m³ columns to hidden. Both kinds can be on or off
        // together. refreshColumns in showPopupMenu repeats this logic after the unit dialog
        // changes these preferences.
        boolean ppmUnit = PreferenceUtils.getBoolean2(this, "PYXIS_UNIT_PPM_KEY", true);
        boolean mgM3Unit = PreferenceUtils.getBoolean2(this, "PYXIS_UNIT_MG_M3_KEY", false);

        findViewById(R.id.tv_col_benzene_ppm).setVisibility(ppmUnit ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_col_toluene_ppm).setVisibility(ppmUnit ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_col_ethylbenzene_ppm).setVisibility(ppmUnit ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_col_xylene_ppm).setVisibility(ppmUnit ? View.VISIBLE : View.GONE);

        findViewById(R.id.tv_col_benzene_mg_m3).setVisibility(mgM3Unit ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_col_toluene_mg_m3).setVisibility(mgM3Unit ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_col_ethylbenzene_mg_m3).setVisibility(mgM3Unit ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_col_xylene_mg_m3).setVisibility(mgM3Unit ? View.VISIBLE : View.GONE);

        // Sets the checkbox state on every row in dataList and hands the list back to the adapter.
        // With no rows it returns at once, though the checkbox itself still toggles.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i("sdf", "dsf:" + dataList.size());
                if (dataList.isEmpty()) {
                    return;
                }
                for (PyxisData item : dataList) {
                    item.setSelect(isChecked);
                }
                adapter.setItems(dataList);
            }
        });

        // The cast assumes the application object is an HKApplication.
        pyxisDataDao = ((HKApplication) getApplication()).getDaoSession().getPyxisDataDao();

        // If the preference is absent it counts as false, which selects LocalPyxisService. Both
        // implementations are used only through the PyxisService interface.
        apiService = PreferenceUtils.getBooleanOrFalse(this, "PYXIS_ENABLE_TEST_API_KEY") ?
                PyxisApiClient.getInstance() : LocalPyxisService.getInstance();

        disposables = new CompositeDisposable();
    }

    /**
     * When enabled with no dates loaded yet, it starts loadDates, which keeps the button disabled
     * until dates arrive. When dates are already loaded, it just enables the button. When
     * disabled, it disables the button. state and connected are not used.
     */
    private void onSyncStateChanged(int state, boolean enable, boolean connected) {
        syncing = enable;
        if (enable) {
            if (availableDates == null) {
                loadDates();
            } else {
                syncButton.setEnabled(true);
            }
        } else {
            syncButton.setEnabled(false);
        }
    }

    /**
     * Deletion is soft: after confirmation the selected rows get their Delete flag set and are
     * saved in one transaction. They then leave dataList, and later searches filter them out.
     */
    private void deleteSelected() {
        if (adapter.getSelectedItems().isEmpty()) {
            ToastUtils.showTextToastGCST(
                    ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_generate));
            return;
        }

        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setMessage(ResourceUtils.getString3(R.string.text_dialog_delete_data_confirm));
        commonDialog.setButtonMode(1);
        commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
            @Override
            public void onConfirm(CommonDialog dialog) {
                for (PyxisData item : adapter.getSelectedItems()) {
                    item.setDelete(true);
                }
                // updateInTx writes every changed row in a single database transaction.
                pyxisDataDao.updateInTx(adapter.getSelectedItems());
                for (PyxisData item : adapter.getSelectedItems()) {
                    dataList.remove(item);
                }

                adapter.notifyDataSetChanged();

                dialog.onStop2();
            }

            @Override
            public void onCancel(CommonDialog dialog) {
                dialog.onStop2();
            }
        });
        commonDialog.show();
    }

    /**
     * If the printer is already connected, it prints straight away. Otherwise it looks through the
     * Bluetooth connected devices for the first name that BarcodeUtils accepts. If no device
     * passes that check, the method ends with no message.
     */
    private void printSelected() {
        PrinterManager printerManager = PrinterManager.getInstance(this);
        if (printerManager.isConnected()) {
            sendToPrinter();
        } else {
            BtManager btManager = BtManager.getBtManagerNullable();
            // 判断是否有连接的设备
            if (null == btManager) {
                Toast.makeText(this, getString(R.string.text_please_connect_bluetooth_printer), Toast.LENGTH_LONG).show();
                return;
            }

            for (final BtDevice device : btManager.getConnectedDevices()) {
                if (BarcodeUtils.isPrinterName(device.getName())) {
                    // If that device is not yet connected, the connection is opened on the
                    // application executor, off the main thread. This tap then only shows a
                    // prompt, and printing waits for a later tap.
                    if (!(PrinterManager.getInstance(this).isConnected())) {
                        HKApplication.getInstance().getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                PrinterManager.getInstance(PyxisDataTableActivity.this).connectDevice(device.getBluetoothDevice());
                            }
                        });
                        ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_connect_bluetooth_printer));
                    } else {
                        sendToPrinter();
                    }
                    break;
                }
            }
        }
    }

    /**
     * The selection is copied into a new list so the printer gets a snapshot. The unit and time
     * flags are read with the same defaults that the column headers use.
     */
    private void sendToPrinter() {
        if (adapter.getSelectedItems().isEmpty()) {
            ToastUtils.showTextToastGCST(
                    ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_send));
            return;
        }

        List<PyxisData> dataObjectList = new ArrayList<>(adapter.getSelectedItems());
        if (dataObjectList.isEmpty()) {
            ToastUtils.showTextToastGCST(
                    ResourceUtils.getString3(R.string.text_not_conform_to_the_requirements_of_the_data));
            return;
        }

        boolean ppmUnit = PreferenceUtils.getBoolean2(this, "PYXIS_UNIT_PPM_KEY", true);
        boolean mgM3Unit = PreferenceUtils.getBoolean2(this, "PYXIS_UNIT_MG_M3_KEY", false);
        boolean printDataTime = PreferenceUtils.getBoolean2(this, "PYXIS_PRINT_DATA_TIME_KEY", true);

        PrinterManager.getInstance(this).printPyxisList(dataObjectList, ppmUnit, mgM3Unit, printDataTime);
    }

    // Called first without a start date to pick it, then again with it to pick the end date and start syncing
    private void showSyncDialog(Calendar startDate) {
        // The date arrives as endDate in both rounds: in the first round it becomes the start
        // passed to the second round, and in the second round it is the real end date.
        DatePickerDialog.OnDateSetListener dialogListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog m, int year, int monthOfYear, int dayOfMonth) {
                Calendar endDate = Calendar.getInstance();
                // Setting 01:01:01 puts a picked day after that day's midnight entry in
                // availableDates. So the start day's own entry counts as before startDate, and the
                // end day's entry counts as not after endDate.
                endDate.set(year, monthOfYear, dayOfMonth, 1, 1, 1);
                if (startDate != null) {
                    // The button stays disabled until the sync service sends the
                    // action_pyxis_sync_data local broadcast.
                    syncButton.setEnabled(false);
                    syncReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            syncButton.setEnabled(true);
                        }
                    };
                    LocalBroadcastManager.getInstance(PyxisDataTableActivity.this)
                            .registerReceiver(syncReceiver, new IntentFilter("action_pyxis_sync_data"));
                    // The start day is added first because its midnight entry fails the
                    // before-check below. Example: available days D1<D2<D3<D4, with start D2 and
                    // end D3. D2 comes from this line, D1 and D2 are skipped, D3 is added, and the
                    // loop breaks at D4, giving [D2, D3].
                    List<String> prefixSelectedDateStrList = new ArrayList<>();
                    prefixSelectedDateStrList.add(dateFormat.format(startDate.getTime()));
                    // availableDates cannot be null here, because the sync button is only enabled
                    // after a non-empty date load.
                    for (Calendar cal : availableDates) {
                        if (!cal.before(startDate)) {
                            if (!cal.after(endDate)) {
                                prefixSelectedDateStrList.add(dateFormat.format(cal.getTime()));
                            } else {
                                break;
                            }
                        }
                    }
                    // A foreground service start, so the sync can keep running while the app is in
                    // the background. It receives the start and end strings and the chosen day
                    // strings.
                    ContextCompat.startForegroundService(PyxisDataTableActivity.this,
                            new Intent(PyxisDataTableActivity.this, SyncPyxisDataService.class)
                                    .putExtra("extra_start_time", dateFormat.format(startDate.getTime()))
                                    .putExtra("extra_end_time", dateFormat.format(endDate.getTime()))
                                    .putExtra("extra_selected_date_str_arr", prefixSelectedDateStrList.toArray(new String[0])));
                } else {
                    showSyncDialog(endDate);
                }
            }
        };
        DatePickerDialog datePickerDialog;
        if (startDate != null) {
            datePickerDialog = DatePickerDialog.newInstance(dialogListener, startDate);
            // i is the first date later than the start, so i-1 is the start day's own entry, and
            // the selectable days run from there to the end. Example: [D1,D2,D3] with start D2
            // gives i=2, so [D2,D3] is selectable.
            for (int i = 0; i < availableDates.length; i++) {
                if (availableDates[i].after(startDate)) {
                    datePickerDialog.setSelectableDays(Arrays.copyOfRange(availableDates, i - 1, availableDates.length));
                    break;
                }
            }
            // If no available date is later than the start, the start day is the only one that can
            // be chosen as the end.
            if (datePickerDialog.getSelectableDays() == null) {
                datePickerDialog.setSelectableDays(new Calendar[]{startDate});
            }
        } else {
            datePickerDialog = DatePickerDialog.newInstance(dialogListener);
            // In the first round, every loaded date can be chosen as the start.
            datePickerDialog.setSelectableDays(availableDates);
        }

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.setTitle(startDate == null ? "请选择起始日期" : "请选择截止日期");
        datePickerDialog.setLocale(Locale.CHINA);
        datePickerDialog.setCancelText("取消");
        datePickerDialog.setOkText("确定");
        datePickerDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Builds one export row: the 1-based serial passed in by the caller, name, place, user info,
     * then the date and the clock time split from the single time field. The four concentrations
     * always use keys with the ppm suffix, whatever unit preference is set. If a JSONException is
     * thrown, it is logged and the partly filled record is still returned.
     */
    private JsonRecord toJsonRecord(PyxisData pyxisData, String number) {
        JsonRecord jsonObject = new JsonRecord();

        try {
            jsonObject.putString(AppConstants.ExportHeaders.SERIAL_NUMBER, number);// 序号
            jsonObject.putString(AppConstants.ExportHeaders.NAME, pyxisData.getName());//名称
            jsonObject.putString(AppConstants.ExportHeaders.PLACE, pyxisData.getPlace());// 地点
            jsonObject.putString(AppConstants.ExportHeaders.USER_INFO, pyxisData.getUserInfo());
            jsonObject.putString(AppConstants.ExportHeaders.DATE,
                    DateUtils.format(pyxisData.getTime(), DateStyle.YYYY_MM_DD));//日期
            jsonObject.putString(AppConstants.ExportHeaders.DATA_TIME,
                    DateUtils.format(pyxisData.getTime(), DateStyle.HH_MM_SS));//时间

            jsonObject.putNumber(AppConstants.ExportHeaders.BENZENE + " " + ResourceUtils.getString3(R.string.text_ppm),
                    pyxisData.getBenzeneConc());
            jsonObject.putNumber(AppConstants.ExportHeaders.TOLUENE + " " + ResourceUtils.getString3(R.string.text_ppm),
                    pyxisData.getTolueneConc());
            jsonObject.putNumber(AppConstants.ExportHeaders.EYLBENZENE + " " + ResourceUtils.getString3(R.string.text_ppm),
                    pyxisData.getEthylbenzeneConc());
            jsonObject.putNumber(AppConstants.ExportHeaders.XYLBENZENE + " " + ResourceUtils.getString3(R.string.text_ppm),
                    pyxisData.getXyleneConc());
        } catch (JSONException e) {
            Logger.error("list to jsonArray", e);
        }

        return jsonObject;
    }

    /**
     * Without write permission, it either shows a rationale dialog that then requests write
     * permission, or requests read and write permission directly. Once permission is granted, at
     * least one selected row is needed. The format dialog then returns "0" for text, "1" for Excel
     * or "2" for image. The entered name gets "_btex" appended, so "site" becomes "site_btex".
     */
    private void onGenerateClick() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.setMessage(ResourceUtils.getString3(R.string.storage_permissions_remind));
                commonDialog.setButtonMode(1);
                commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CommonDialog commonDialog) {
                        commonDialog.onStop2();
                        ActivityCompat.requestPermissions(PyxisDataTableActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                DisplaySizes.sizeSmall);
                    }

                    @Override
                    public void onCancel(CommonDialog commonDialog) {
                        commonDialog.onStop2();
                    }
                });
                commonDialog.show();
            } else {
                ActivityCompat.requestPermissions(PyxisDataTableActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
            }
        } else {
            if (adapter.getSelectedItems().isEmpty()) {
                ToastUtils.showTextToastGCST(
                        ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_generate));
                return;
            }

            new ExportFormatDialog(this, new ExportFormatDialog.ExportListener() {
                @Override
                public void onConfirm(String choice, String name) {
                    String showName = name + "_btex";
                    switch (choice) {
                        case "0":
                            exportTxt(showName);
                            break;
                        case "1":
                            exportData(showName, false);
                            break;
                        case "2":
                            exportData(showName, true);
                            break;
                        default:
                            break;
                    }
                }
            }).show();
        }
    }

    /**
     * Only request code 1001 with result code 1002 is passed on to onSelectResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (1002 == resultCode) {
                onSelectResult(data);
            }
        }
    }

    /**
     * Disables the button, fetches the dates on the io scheduler and delivers the result on the
     * main thread. On failure onDatesError only logs, so availableDates stays null and the next
     * enable callback in onSyncStateChanged tries again.
     */
    private void loadDates() {
        syncButton.setEnabled(false);
        disposables.add(apiService.getDailyMeasures()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allDates -> onDatesLoaded(allDates), throwable -> onDatesError(throwable)));
    }

    private void onDatesLoaded(AllDates allDates) throws Exception {
        // With an empty list it returns, leaving the button disabled and availableDates null, so a
        // later enable callback reloads.
        if (allDates.getValues().getRecord().isEmpty()) {
            return;
        }

        syncButton.setEnabled(true);

        // Stored in reverse order of the received records
        availableDates = new Calendar[allDates.getValues().getRecord().size()];
        // Position size-i-1 reverses the order: received records [A, B, C] are stored as [C, B,
        // A].
        for (int i = 0; i < allDates.getValues().getRecord().size(); i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(allDates.getValues().getRecord().get(i).getDatam()));
            availableDates[allDates.getValues().getRecord().size() - i - 1] = calendar;
        }
    }

    /**
     * Logs the exception's class name and message under the getAllDates tag; the type checks after
     * it take no action.
     */
    private static void onDatesError(Throwable throwable) throws Exception {
        Log.e("getAllDates", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        if (throwable instanceof ConnectException) {
        } else if (throwable instanceof SocketTimeoutException) {
        } else if (throwable instanceof UnknownHostException) {
        }
    }

    /**
     * currentYear is one more than the present year, so for a present year Y both pickers offer
     * years Y-19 through Y+1.
     */
    private void initPickers() {
        final Date now = new Date();
        int currentYear = DateUtils.getYear(now) + 1;
        int currentMonth = DateUtils.getMonth(now);
        int currentDay = DateUtils.getDay(now);

        startTimePicker = new TimePickerView(this, TimePickerView.Type.ALL, false);
        startTimePicker.setTitle(ResourceUtils.getString3(R.string.text_please_select_first_time));
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        startTimePicker.setRange(currentYear - 20, currentYear);
        startTimePicker.setTime(now, false);
        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Written in the same YYYY_MM_DD_HH_MM style that search uses to parse it.
                String time = DateUtils.format(date, DateStyle.YYYY_MM_DD_HH_MM);
                startTimeText.setText(time);
            }
        });

        endTimePicker = new TimePickerView(this, TimePickerView.Type.ALL, false);
        endTimePicker.setTitle(ResourceUtils.getString3(R.string.text_please_select_second_time));
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        endTimePicker.setRange(currentYear - 20, currentYear);
        endTimePicker.setTime(now, true);
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String time = DateUtils.format(date, DateStyle.YYYY_MM_DD_HH_MM);
                endTimeText.setText(time);
            }
        });
    }

    /**
     * Shows the menu 20 pixels below the action view. One listener serves both items: it closes
     * the popup, then either runs deleteSelected or opens the unit dialog.
     */
    private void showPopupMenu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pyxis_data_menu, null);
        MenuPopup menuPopup = new MenuPopup.Builder(this)
                .setContentView(contentView)
                .create()
                .showAsDropDown(actionAnchor, 0, 20);
        View.OnClickListener listener = new View.OnClickListener() {
            // Called when the unit dialog finishes. It refreshes the adapter's units and applies
            // the same preference-to-visibility rules as onCreate, so the headers match the cells.
            private void refreshColumns() {
                adapter.refreshUnits();

                boolean ppmUnit = PreferenceUtils.getBoolean2(PyxisDataTableActivity.this, "PYXIS_UNIT_PPM_KEY", true);
                boolean mgM3Unit = PreferenceUtils.getBoolean2(PyxisDataTableActivity.this, "PYXIS_UNIT_MG_M3_KEY", false);

                findViewById(R.id.tv_col_benzene_ppm).setVisibility(ppmUnit ? View.VISIBLE : View.GONE);
                findViewById(R.id.tv_col_toluene_ppm).setVisibility(ppmUnit ? View.VISIBLE : View.GONE);
                findViewById(R.id.tv_col_ethylbenzene_ppm).setVisibility(ppmUnit ? View.VISIBLE : View.GONE);
                findViewById(R.id.tv_col_xylene_ppm).setVisibility(ppmUnit ? View.VISIBLE : View.GONE);

                findViewById(R.id.tv_col_benzene_mg_m3).setVisibility(mgM3Unit ? View.VISIBLE : View.GONE);
                findViewById(R.id.tv_col_toluene_mg_m3).setVisibility(mgM3Unit ? View.VISIBLE : View.GONE);
                findViewById(R.id.tv_col_ethylbenzene_mg_m3).setVisibility(mgM3Unit ? View.VISIBLE : View.GONE);
                findViewById(R.id.tv_col_xylene_mg_m3).setVisibility(mgM3Unit ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onClick(View view) {
                if (menuPopup != null) {
                    menuPopup.dismiss();
                }

                switch (view.getId()) {
                    case R.id.txt_delete:
                        deleteSelected();
                        break;
                    case R.id.txt_data_display_setting:
                        new UnitSelectDialog(PyxisDataTableActivity.this,() -> refreshColumns()).show();
                        break;
                }
            }
        };

        contentView.findViewById(R.id.txt_delete).setOnClickListener(listener);
        contentView.findViewById(R.id.txt_data_display_setting).setOnClickListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The monitor's callback drives the sync button through onSyncStateChanged. It is paired
        // with unregister in onStop, so it only acts while the activity is started.
        DeviceStateMonitor.getInstance(this).register((state, enable, connected) -> onSyncStateChanged(state, enable, connected));
    }

    @Override
    protected void onStop() {
        // Clearing cancels a pending date request so its callbacks do not touch views after stop.
        if (!disposables.isDisposed()) {
            // clear, unlike dispose, leaves the container usable if the activity starts again,
            // since onCreate creates it only once.
            disposables.clear();
        }
        DeviceStateMonitor.getInstance(this).unregister();

        // Removes the most recent sync receiver so the service's broadcast no longer reaches this
        // activity's views.
        if (syncReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
        }
        super.onStop();
    }
}
