/*
 * Presents the stored PF550 measurement history as a filterable, selectable table and drives
 * exporting, printing, playback and averaging of the selected rows. A search reads records through
 * the greenDAO DAO by time range, name and place, and limits non-admin users to their own records.
 * It fills dataList and hands it to a DataListAdapter, which refreshData creates lazily from the
 * first stored record; the handlers call refreshData first and then check the adapter for null
 * again. Header columns are rebuilt from the stored display-setting list and that first record's
 * components, then widened on a posted layout pass to fill the scroll view. Selected rows reach
 * other screens through an activity-scoped HistoryViewModel and the static selectedData list, go
 * to CSV, TXT or PNG files, or go to a Bluetooth printer. A separate path builds detection-limit
 * reports from imported PF300 records.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import cn.com.norvotro.net.JsonRecord;
import cn.com.norvotro.net.JsonRecordArray;
import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.JsonUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.ImportPF300DataActivity;
import cn.com.bravitia.app.activity.SelectSceneFolderActivity;
import cn.com.bravitia.app.activity.presenter.ChromatogramSettingActivity;
import cn.com.bravitia.app.activity.presenter.DataDisplaySettingActivity;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.activity.presenter.PrintActivity;
import cn.com.bravitia.app.activity.presenter.SelectFileActivity;
import cn.com.bravitia.app.activity.presenter.SelectNameOrPlaceActivity;
import cn.com.bravitia.app.activity.presenter.ShowCalibrationLogActivity;
import cn.com.bravitia.app.activity.presenter.ShowLogActivity;
import cn.com.bravitia.app.activity.view.PyxisDataView;
import cn.com.bravitia.app.adapter.DataListAdapter;
import cn.com.bravitia.app.base.AppConstants;
import cn.com.bravitia.app.base.BaseLftPresenter;
import cn.com.bravitia.app.base.DisplaySizes;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.PF300DataDao;
import cn.com.bravitia.app.db.greendaodemo.db.PF550DataDao;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.bravitia.app.entry.MeasureData;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.ui.ComponentUnitDialog;
import cn.com.bravitia.app.ui.ExportFormatDialog;
import cn.com.bravitia.app.ui.F550PrintDialog;
import cn.com.bravitia.app.ui.ImageDialog;
import cn.com.bravitia.app.ui.ReportExportDialog;
import cn.com.bravitia.app.ui.ScrollControlHorizontalScrollView;
import cn.com.bravitia.app.utils.InactiveTimeManager;
import cn.com.bravitia.app.utils.MeasureReportUtils;
import cn.com.bravitia.app.utils.BarcodeUtils;

import com.android.commonweight.CustomFontTextView;
import com.galmedex.print.sdk.PrinterInstance;
import com.bradania.library.develop.utils.other.Logger;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.other.TextFormatUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import org.greenrobot.greendao.query.QueryBuilder;

import viewmodel.HistoryViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PyxisDataFragment extends BaseLftPresenter<PyxisDataView> implements
        PyxisDataView.DataPresenter {
    /**
     * Bundle keys for the four filter fields: onSaveInstanceState writes them and initData reads
     * them back. The start time is the amount text, the end time is the label text, and the place
     * is the date text.
     */
    private static final String FIRST_TIME_KEY = "first";
    private static final String SECOND_TIME_KEY = "second";
    private static final String NAME_KEY = "name";
    private static final String PLACE_KEY = "place";

    /**
     * Stays null until refreshData finds at least one stored record, so every handler that touches
     * it checks for null first.
     */
    private DataListAdapter adapter;
    private PF550DataDao dataDao;
    /**
     * Rows of the last non-empty search, newest first. A delete removes the deleted rows from this
     * list and gives the list back to the adapter.
     */
    private List<PF550Data> dataList = new ArrayList<>();
    private ExportFormatDialog exportDialog;
    private F550PrintDialog amountDialog;
    /**
     * Static, so every instance shares the same list. onPlaybackClick refills it, and
     * onSearchClick and onDestroy clear it.
     */
    public static List<PF550Data> selectedData = new ArrayList<>();
    private HistoryViewModel viewModel;
    private ImageDialog csvPreviewDialog;
    /**
     * Set by onDataSourceClick: "" for all sources, "0" for collected and "1" for imported.
     */
    private String dataSourceFilter = "";
    /**
     * Holds "" when no mean is applied, "1" from the first switch, "5" or "15" from the preset
     * options, or "other" for a custom interval. The mean dialog reads the previous value here
     * before replacing it.
     */
    private String meanInterval = "";
    /**
     * These two flags decide whether each ppm-type component gets a ppm column, an mg/m3 column,
     * or both. applyDisplaySettings and rebuildHeaderColumns both recompute them from the display
     * list.
     */
    private boolean mgM3Enabled = false;
    private boolean ppmEnabled = true;
    private int meanSelection = 0; // 0:无,1:5,2:15,3:自定义
    /**
     * Column names currently applied to the header and the adapter; initData falls back to a
     * single ppm entry.
     */
    private List<String> displayItems = new ArrayList<>();

    private PrinterInstance printer;

    private void emptyHook() {}

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The ViewModel is scoped to the host activity, so the tab that onPlaybackClick switches
        // to can read the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(HistoryViewModel.class);
        // The four field texts come back only when the fragment is recreated, and they overwrite
        // the defaults set in initViews.
        if (savedInstanceState != null) {
            dataView.getAmountText().setText(savedInstanceState.getString(FIRST_TIME_KEY));
            dataView.getLabelText().setText(savedInstanceState.getString(SECOND_TIME_KEY));
            dataView.getName().setText(savedInstanceState.getString(NAME_KEY));
            dataView.getDateText().setText(savedInstanceState.getString(PLACE_KEY));
        }
        // The DAO comes from the application-wide DaoSession, so deletes here act on the same
        // database that the other screens read.
        dataDao = ((HKApplication)activity.getApplication()).getDaoSession().getPF550DataDao();

        // The table stays hidden behind the empty state until a search returns rows.
        setEmptyState(true);

        // The display setting is a JSON list of column names stored under the same key the
        // exporters and rebuildHeaderColumns read. A missing or empty value keeps the defaults.
        String dataDisplaySetting = PreferenceUtils.getString2(activity, "DATA_DISPLAY_SETTING_KEY_KEY", "");
        if (dataDisplaySetting != null && !dataDisplaySetting.isEmpty()) {
            displayItems = JsonUtils.parseList(dataDisplaySetting, String.class);
            mgM3Enabled = displayItems.contains(ResourceUtils.getString3(R.string.text_mg_m3));
            ppmEnabled = displayItems.contains(ResourceUtils.getString3(R.string.text_ppm));
        }
        // 默认显示 ppm（用户未设置时）
        if (displayItems.size() == 0) {
            displayItems.add(ResourceUtils.getString3(R.string.text_ppm));
        }
        // The header is built here even though no adapter exists yet; applyDisplaySettings only
        // updates the adapter when one is present.
        applyDisplaySettings(displayItems);
    }

    @Override
    public void onSecondTimeSelected(Date date) {
        // Minute precision in the same style onSearchClick parses, so a picked end time can be
        // searched directly.
        String format = DateUtils.formatDate(date, DateStyle.YYYY_MM_DD_HH_MM);
        dataView.getLabelText().setText(format);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        super.initViews();
        // A missing ENABLE_Hj1331 preference reads as false, which hides the header row.
        boolean hj1331 = PreferenceUtils.getBooleanOrFalse(activity, "ENABLE_Hj1331");
        dataView.getHeaderRow().setVisibility(hj1331 ? View.VISIBLE : View.GONE);
        updateBdTimeTitle();
        Date currentData = new Date();
        // Both range fields start from the current time, the start in the ZERO style and the end
        // in the _24 style.
        String format = DateUtils.formatDate(currentData, DateStyle.YYYY_MM_DD_HH_MM_ZERO);
        String end = DateUtils.formatDate(currentData, DateStyle.YYYY_MM_DD_HH_MM_24);
        dataView.getAmountText().setText(format);
        dataView.getLabelText().setText(end);
        dataView.onResult(this);
        dataView.getSelectBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all applies to every loaded row and does nothing when no adapter or rows
                // exist.
                if (adapter == null || adapter.getDataList().isEmpty()) return;
                for (PF550Data data : adapter.getDataList()) {
                    data.setSelect(isChecked);
                }
                // A full refresh is used because every row's checked state may have changed.
                adapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        dataView.getRecyclerView().setLayoutManager(layoutManager);
        // While a finger is down on the list, the outer horizontal scroll view is locked so
        // vertical list scrolling is not taken over by it. It is unlocked on up or cancel.
        dataView.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        dataView.getScrollView().setScrollEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        dataView.getScrollView().setScrollEnabled(true);
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and handles taps.
                return false;
            }
        });

        // Adds a draggable fast-scroll thumb to the list, plus a vertical divider between rows.
        FastScrollerBuilder fastScrollerBuilder = new FastScrollerBuilder(dataView.getRecyclerView());
        fastScrollerBuilder.setThumbDrawable(ContextCompat.getDrawable(activity, R.drawable.fast_scroll_thumb)).build();
        dataView.getRecyclerView().addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onPlaybackClick() {
        // Playback needs at least one selected row; otherwise only a toast is shown.
        if (adapter == null || adapter.getSelectedItems().isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_playback));
            return;
        }
        ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_playback_success));
        Intent broadcast = new Intent("data_found_playback");
        if (!selectedData.isEmpty()) selectedData.clear();
        for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
        }
        // The ViewModel and the static list are filled before the broadcast is sent and the tab is
        // switched, so receivers and the next tab see the new selection.
        viewModel.setData(adapter.getSelectedItems());
        selectedData.addAll(adapter.getSelectedItems());
        activity.sendBroadcast(broadcast);
        ((MainActivity)activity).setCurrentTab(1);
    }

    @Override
    public void onBluetoothPrintClick() {
        // With a printer already connected, the print screen opens at once and the selection check
        // below is skipped.
        if (PrinterManager.getInstance(activity).isConnected()) {
            PrintActivity.start(this);
        } else {
            // A null manager means no Bluetooth SPP manager is available, so a long toast asks for
            // a printer connection.
            BtManager btManager = BtManager.getBtManagerNullable();
            if (btManager == null) {
                Toast.makeText(activity,getString(R.string.text_please_connect_bluetooth_printer),Toast.LENGTH_LONG).show();
                return;
            }
            // The first connected device whose name BarcodeUtils accepts as a printer is used; the
            // loop returns as soon as one is found.
            for (BtDevice device : btManager.getConnectedDevices()) {
                if (BarcodeUtils.isPrinterName(device.getName())) {
                    // Only this path, where the printer is not yet connected, requires a selection
                    // before opening the print screen.
                    if (adapter == null || adapter.getSelectedItems().isEmpty()) {
                        ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_send));
                        return;
                    }
                    // 后台连接蓝牙打印机
                    if (!PrinterManager.getInstance(activity).isConnected()) {
                        // The connect call runs on the application executor, off the main thread.
                        // The print screen opens without waiting for it, and handlePrintResult
                        // later waits for the connection through a listener.
                        HKApplication.getInstance().getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                PrinterManager.getInstance(activity).connectDevice(device.getBluetoothDevice());
                            }
                        });
                    }
                    PrintActivity.start(this);
                    return;
                }
            }
            // Reached only when no connected Bluetooth device has a printer name.
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_connect_bluetooth_printer));
        }
    }

    @Override
    public void onSearchFileClick() {
        // The "f550" extra tells the file picker which record type to list.
        startActivity(new Intent(activity, SelectFileActivity.class).putExtra("extra_type", "f550"));
    }

    @Override
    public void onQrCodeClick() {
        // The null check on getSelectedItems is part of the guard, so a null selection gets the
        // same toast as an empty one.
        if (adapter == null || adapter.getSelectedItems() == null || adapter.getSelectedItems().isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_generate));
            return;
        }
        // More than 15 selected rows are refused with a tip toast.
        if (adapter.getSelectedItems().size() > 15) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_dialog_tip_15));
            return;
        }
        adapter.getSelectedItems();
        StringBuilder sb = new StringBuilder();
        sb.append("SN,THC,MHC,NMHC").append(",").append("TIME");
        sb.append("\n");
        // A new preview dialog is built on every tap; onPause dismisses it if it is still showing.
        csvPreviewDialog = new ImageDialog(activity,sb.toString());
        if (!csvPreviewDialog.isShowing()) {
            csvPreviewDialog.show();
        }
    }

    @Override
    public void onDataSourceClick() {
        new AlertDialog.Builder(activity)
                .setTitle("请选择")
                .setItems(new String[]{"全部", "采集", "导入"}, (dialog, which) -> {
                    // The index of the chosen item maps to the filter: 0 all (""), 1 collected
                    // ("0"), 2 imported ("1"). The title text shows the choice.
                    switch (which) {
                        case 0:
                            dataSourceFilter = "";
                            dataView.getTitleText().setText("数据来源：全部");
                            break;
                        case 1:
                            dataSourceFilter = "0";
                            dataView.getTitleText().setText("数据来源：采集");
                            break;
                        case 2:
                            dataSourceFilter = "1";
                            dataView.getTitleText().setText("数据来源：导入");
                            break;
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onMeanValueClick() {
        // The dialog view is inflated fresh on each tap, so all listeners below are bound to this
        // view only.
        View inflate = getLayoutInflater().inflate(R.layout.custom_dialog_layout, null);
        RadioGroup radioGroup = inflate.findViewById(R.id.radioGroup);
        RadioButton zeroButton = inflate.findViewById(R.id.option_0);
        RadioButton fiveButton = inflate.findViewById(R.id.option_5);
        RadioButton fifteenButton = inflate.findViewById(R.id.option_15);
        RadioButton otherButton = inflate.findViewById(R.id.option_other);
        EditText editText = inflate.findViewById(R.id.editText);
        // A saved custom interval is shown in the edit box and on the custom option's label only
        // when it is all digits.
        String mean = PreferenceUtils.getStringOrDefault(activity, "MEAN_KEY");
        if (TextFormatUtils.isDigits(mean)) {
            editText.setText(mean);
            otherButton.setText(getString(R.string.text_mean_other,mean));
        }
        // 根据保存的选项恢复选中状态
        switch (meanSelection) {
            case 1:
                fiveButton.setChecked(true);
                break;
            case 2:
                fifteenButton.setChecked(true);
                break;
            case 3:
                otherButton.setChecked(true);
                break;
            case 0:
                zeroButton.setChecked(true);
                break;
        }
        // Each insertion is checked against the full text it would produce; only "0" alone or
        // digits without a leading zero pass. For example, typing 5 after "0" gives "05", which is
        // dropped, while typing 5 after "1" gives "15", which is kept.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 删除字符时 end 不大于 start，直接放行
                if (end > start) {
                    // 组合成完整字符串模拟真实输入后的结果
                    String destStr = dest.toString();
                    // The would-be text is the part before the edit, the inserted characters, and
                    // the part after the replaced range.
                    String result = destStr.substring(0, dstart)
                            + source.subSequence(start, end)
                            + destStr.substring(dend);

                    // 校验规则：匹配合法的数字格式 (或返回 "" 表示丢弃输入)
                    if (!result.matches("^0|[1-9]\\d*$")) {
                        return ""; // 过滤掉非法输入内容
                    }
                }
                return null; // 返回 null 表示允许输入
            }
        }});
        // The number box is shown only while the custom option is checked and is hidden for the
        // three preset options.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.option_0:
                    case R.id.option_5:
                    case R.id.option_15:
                        editText.setVisibility(View.GONE);
                        break;
                    case R.id.option_other:
                        editText.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Done or Next copies a non-empty entry onto the custom option's label and hides the
        // keyboard. Returning true consumes the action; other actions return false.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {
                    // 用户点击了完成或下一项按钮
                    String inputText = editText.getText().toString();
                    if (inputText!= null && inputText.length() > 0) {
                        otherButton.setText(getString(R.string.text_input_other_holder,inputText));
                    }
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        new AlertDialog.Builder(activity)
                .setTitle("请选择均值时间")
                .setView(inflate)
                .setPositiveButton("确定", (dialog, which) -> {
                    // value comes from the interval in force before this dialog: "1" gives 1, "5"
                    // gives 5, "15" gives 15, and "" or "other" give 0. It is passed as the first
                    // argument of onItemStateChanged.
                    int value = 0;
                    // 确定按钮的点击事件
                    switch (meanInterval) {
                        case "1":value = 1;break;
                        case "5":value = 5;break;
                        case "15":value = 15;break;
                    }
                    // The enable switch state is passed along so the adapter applies the mean with
                    // the current second-switch mode.
                    boolean secondSwitchChecked = dataView.getEnableSwitch().isChecked();
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        // Choosing no mean clears the interval, resets the label, tells the
                        // adapter to use interval 0, and turns the auto switch off.
                        case R.id.option_0:
                            meanSelection = 0;
                            meanInterval = "";
                            dataView.getCountText().setText("均值计算：未计算");
                            if (adapter != null) adapter.onItemStateChanged(value, 0, secondSwitchChecked);
                            dataView.getAutoSwitch().setChecked(false);
                            break;
                        case R.id.option_5:
                            meanSelection = 1;
                            dataView.getCountText().setText("均值计算：5分钟");
                            // Each preset option turns the auto switch on if it is off, then
                            // stores its interval string.
                            if (!dataView.getAutoSwitch().isChecked()) {
                                dataView.getAutoSwitch().setChecked(true);
                            }
                            meanInterval = "5";
                            if (adapter != null) adapter.onItemStateChanged(value, 5, secondSwitchChecked);
                            break;
                        case R.id.option_15:
                            meanSelection = 2;
                            dataView.getCountText().setText("均值计算：15分钟");
                            if (!dataView.getAutoSwitch().isChecked()) {
                                dataView.getAutoSwitch().setChecked(true);
                            }
                            meanInterval = "15";
                            if (adapter != null) adapter.onItemStateChanged(value, 15, secondSwitchChecked);
                            break;
                        case R.id.option_other:
                            String inputText = editText.getText().toString();
                            // An empty custom entry leaves the selection, label and interval
                            // unchanged, but the dialog is still dismissed.
                            if (inputText.isEmpty()) break;
                            meanSelection = 3;
                            int other = Integer.parseInt(inputText);
                            dataView.getCountText().setText(getString(R.string.text_mean_other,inputText));
                            if (!dataView.getAutoSwitch().isChecked()) {
                                dataView.getAutoSwitch().setChecked(true);
                            }
                            meanInterval = "other";
                            // The custom value is saved under MEAN_KEY so the next dialog can show
                            // it again.
                            PreferenceUtils.putString(activity, "MEAN_KEY", inputText);
                            if (adapter != null) adapter.onItemStateChanged(value, other, secondSwitchChecked);
                            break;
                    }
                    dialog.dismiss();
                }).setNegativeButton("取消", (dialog, which) -> {
                    // 取消按钮的点击事件
                    dialog.dismiss(); // 关闭对话框
                }).show();

    }

    @Override
    public void onDeleteClick() {
        // Deleting needs a selection; the rows are removed only after the confirm button in the
        // dialog.
        if (adapter == null || adapter.getSelectedItems().isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_delete));
            return;
        }
        CommonDialog commonDialog = new CommonDialog(activity);
        commonDialog.setButtonMode(1);
        commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
            @Override
            public void onCancel(CommonDialog commonDialog) {
                commonDialog.onStop2();
            }

            @Override
            public void onConfirm(CommonDialog commonDialog) {
                commonDialog.onStop2();
                // deleteInTx removes every selected record in one database transaction. The same
                // rows are then dropped from dataList and the adapter is reset with the smaller
                // list.
                List<PF550Data> selected = adapter.getSelectedItems();
                dataDao.deleteInTx(selected);
                dataList.removeAll(selected);
                adapter.setData(dataList);
            }
        });

        commonDialog.show();
    }

    @Override
    public void onSecondSwitchChanged(boolean isChecked) {
        // Turning the second switch on makes sure the CH4 mg/m3 column is in the display list and
        // saves the list. Turning it off leaves the stored list as it is.
        if (isChecked) {
            String setting = PreferenceUtils.getString2(activity, "DATA_DISPLAY_SETTING_KEY_KEY", "");
            List<String> items;
            if (setting != null && !setting.isEmpty()) {
                items = JsonUtils.parseList(setting, String.class);
                if (!items.contains(getString(R.string.text_mg_m3_ch4_value))) {
                    items.add(getString(R.string.text_mg_m3_ch4_value));
                }
            } else {
                // With no stored setting, the list becomes only the CH4 mg/m3 column.
                items = Collections.singletonList(getString(R.string.text_mg_m3_ch4_value));
            }
            applyDisplaySettings(items);
            // The updated list is saved under the key that initData, rebuildHeaderColumns and the
            // exporters read.
            PreferenceUtils.putString(activity, "DATA_DISPLAY_SETTING_KEY_KEY", JsonUtils.toJsonString(items));
        }
        // The adapter's selectable mode follows the switch both on and off.
        if (adapter != null) adapter.setSelectable(isChecked);
    }

    @Override
    public void onRefresh() {
        startActivity(new Intent(activity, ShowLogActivity.class));
    }

    @Override
    public void onCalibrationDataClick() {
        startActivity(new Intent(activity, ShowCalibrationLogActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open dialogs are dismissed so none outlives the fragment.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        if (amountDialog != null && amountDialog.isShowing()) {
            amountDialog.dismiss();
        }
        // The shared static selection is cleared together with this fragment.
        if (!selectedData.isEmpty()) {
            selectedData.clear();
        }
        // The printer connection is closed and the field cleared, so no stale instance remains.
        if (printer != null) {
            printer.closeConnection();
            printer = null;
        }
    }

    @Override
    public void onFirstTimeSelected(Date date) {
        String format = DateUtils.formatDate(date, DateStyle.YYYY_MM_DD_HH_MM);
        dataView.getAmountText().setText(format);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is paired with one result code: 1001 needs 1002 for a name or place,
        // 5001 needs 5002 for print columns, and 5011 needs RESULT_OK for display columns.
        switch (requestCode) {
            case 1001:
                if (1002 == resultCode) {
                    handleNameOrPlaceResult(data);
                }
                break;
            case 5001:
                if (5002 == resultCode) {
                    handlePrintResult(data);
                }
                break;
            case 5011:
                if (Activity.RESULT_OK == resultCode) {
                    // The column list is stored under the same key that initData and the exporters
                    // read, then applied.
                    List<String> s = (List<String>) data.getSerializableExtra("mLists");
                    // 本地存储列表
                    PreferenceUtils.putString(activity, "DATA_DISPLAY_SETTING_KEY_KEY", JsonUtils.toJsonString(s));
                    applyDisplaySettings(s);
                }
                break;
        }
    }

    /**
     * A null list is ignored. Otherwise the list becomes the current display items, the unit flags
     * are recomputed, and the header is rebuilt before the adapter is updated.
     */
    private void applyDisplaySettings(List<String> items) {
        if (items == null) return;
        displayItems = items;
        mgM3Enabled = items.contains(ResourceUtils.getString3(R.string.text_mg_m3));
        ppmEnabled = items.contains(ResourceUtils.getString3(R.string.text_ppm));
        // The header is rebuilt before the adapter check, so it follows the setting even when no
        // rows are loaded.
        rebuildHeaderColumns();
        if (adapter == null) return;
        adapter.updateDisplaySettings(items);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Open dialogs are dismissed on pause so none stays attached while the fragment is not in
        // front.
        if (exportDialog != null && exportDialog.isShowing()) {exportDialog.dismiss();}
        if (csvPreviewDialog != null && csvPreviewDialog.isShowing()) {csvPreviewDialog.dismiss();}
        if (amountDialog != null && amountDialog.isShowing()) {amountDialog.dismiss();}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the Beidou-time preference each time the fragment resumes, so a change made on
        // another screen shows here.
        updateBdTimeTitle();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field texts are saved as shown; initData puts them back after recreation.
        outState.putString(FIRST_TIME_KEY, dataView.getAmountText().getText().toString());
        outState.putString(SECOND_TIME_KEY, dataView.getLabelText().getText().toString());
        outState.putString(NAME_KEY, dataView.getName().getText().toString());
        outState.putString(PLACE_KEY, dataView.getDateText().getText().toString());
    }

    @Override
    public void onGenerateFileClick() {
        // Writing export files first needs the storage write permission.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CommonDialog commonDialog = new CommonDialog(activity);
                commonDialog.setMessage(ResourceUtils.getString3(R.string.storage_permissions_remind));
                commonDialog.setButtonMode(1);
                commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        dialog.onStop2();
                        // After the rationale dialog is confirmed, only the write permission is
                        // requested, with DisplaySizes.sizeSmall as the request code.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                DisplaySizes.sizeSmall);
                    }
                    @Override
                    public void onCancel(CommonDialog dialog) {
                        dialog.onStop2();
                    }
                });
                commonDialog.show();
            } else {
                // Without a rationale, both read and write are requested with request code 1.
                ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
            }
            // The export does not continue after a permission request; onRequestPermissionsResult
            // only calls super, so the user has to tap again once permission is granted.
            return;
        }
        // The adapter is built here if needed. Because refreshData does not load rows, an adapter
        // made at this point normally has no selection yet.
        if (adapter == null) {
            refreshData();
        }
        if (adapter == null || adapter.getSelectedItems() == null || adapter.getSelectedItems().isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_generate));
            return;
        }

        // The export dialog is built once and then reused, and its listener stays the same across
        // taps.
        if (exportDialog == null) {
            exportDialog = new ExportFormatDialog(activity, new ExportFormatDialog.ExportListener() {
                @Override
                public void onConfirm(String pos, String fileName) {
                    // The format code from the dialog picks the writer: "0" CSV, "1" TXT, "2" PNG.
                    // Any other code does nothing.
                    switch (pos) {
                        case "0":
                            dealWithCSV(fileName);
                            break;
                        case "1":
                            dealWithTXT(fileName);
                            break;
                        case "2":
                            dealWithPNG(fileName);
                            break;
                    }
                }
            });
        }
        if (!exportDialog.isShowing()) {
            exportDialog.show();
        }
    }

    private void dealWithCSV(String originalName) {
        for (PF550Data data : adapter.getSelectedItems()) {
        }
        // The file name gets the current user's prefix, as in the other two writers.
        final String finalName = prefixWithUserName(originalName);
        Log.d("CSV_GEN", "dealWithCSV originalName=" + originalName + ", prefixedName=" + finalName);
        Log.d("CSV_GEN", "dealWithCSV ROOT_FOLDER_NAME=" + FileExportUtils.DATA_DIR);

        // Columns come from the stored display setting and fall back to a single ppm column when
        // none is stored.
        String displaySetting = PreferenceUtils.getString2(activity, "DATA_DISPLAY_SETTING_KEY_KEY", "");
        List<String> columns = JsonUtils.parseList(
                displaySetting == null || displaySetting.isEmpty() ?
                        JsonUtils.toJsonString(Collections.singletonList(getString(R.string.text_ppm))) : displaySetting,
                String.class);

        JsonRecordArray rows = new JsonRecordArray();
        // Rows are numbered from 1 in selection order; for example, three selected rows become
        // rows "1", "2" and "3".
        for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
            rows.add(MeasureReportUtils.toPf550Map(adapter.getSelectedItems().get(i), String.valueOf(i + 1), columns));
        }
        // A last row under key "M" is appended after the data rows in all three formats.
        JsonRecord note = new JsonRecord();
        note.put("M", "代表此数据为手动输入的数据");
        rows.add(note);
        // The CSV is written in GB2312, and its success flag chooses the toast.
        boolean success = FileExportUtils.exportCsv(rows, finalName, "GB2312");
        // The expected path is DATA_DIR plus the name plus ".csv"; it is only logged together with
        // whether that file exists.
        String finalPath = FileExportUtils.DATA_DIR + finalName + ".csv";
        Log.d("CSV_GEN", "dealWithCSV finalPath=" + finalPath + ", exists=" + new File(finalPath).exists());
        ToastUtils.showTextToastGCST(ResourceUtils.getString3(success ?
                R.string.text_success_to_generate_file : R.string.text_failed_to_generate_file));
    }

    private void dealWithTXT(String originalName) {
        List<JsonRecord> list = new ArrayList<>();
        final String finalName = prefixWithUserName(originalName);
        String displaySetting = PreferenceUtils.getString2(activity, "DATA_DISPLAY_SETTING_KEY_KEY", "");
        List<String> columns = JsonUtils.parseList(
                displaySetting == null || displaySetting.isEmpty() ?
                        JsonUtils.toJsonString(Collections.singletonList(getString(R.string.text_ppm))) : displaySetting,
                String.class);
        // Same row building as the CSV writer, using the same column list and 1-based numbering.
        for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
            list.add(MeasureReportUtils.toPf550Map(adapter.getSelectedItems().get(i), String.valueOf(i + 1), columns));
        }
        JsonRecord note = new JsonRecord();
        note.put("M", "代表此数据为手动输入的数据");
        list.add(note);
        // The text table writer's boolean result chooses between the success and failure toast.
        boolean result = FileExportUtils.exportTableToText(list, finalName);
        ToastUtils.showTextToastGCST(ResourceUtils.getString3(result ? R.string.text_success_to_generate_file : R.string.text_failed_to_generate_file));
    }

    private void dealWithPNG(String originalName) {
        List<JsonRecord> list = new ArrayList<>();
        final String finalName = prefixWithUserName(originalName);
        String displaySetting = PreferenceUtils.getString2(activity, "DATA_DISPLAY_SETTING_KEY_KEY", "");
        List<String> columns = JsonUtils.parseList(
                displaySetting == null || displaySetting.isEmpty() ?
                        JsonUtils.toJsonString(Collections.singletonList(getString(R.string.text_ppm))) : displaySetting,
                String.class);
        // Same rows again, written as PNG images by the batched image writer.
        for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
            list.add(MeasureReportUtils.toPf550Map(adapter.getSelectedItems().get(i), String.valueOf(i + 1), columns));
        }
        JsonRecord note = new JsonRecord();
        note.put("M", "代表此数据为手动输入的数据");
        list.add(note);
        FileExportUtils.exportPngBatched(list, finalName);
        ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_success_to_generate_file));
    }

    @Override
    public void onAmountClick() {
        // The print-amount dialog also needs a selection, after the adapter has been created
        // lazily if needed.
        if (adapter == null) {refreshData();}
        if (adapter == null || adapter.getSelectedItems() == null || adapter.getSelectedItems().isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_amount));
            return;
        }
        // Collections.reverse reorders the list that getSelectedItems returned, in place; that
        // list is then given to the dialog.
        List<PF550Data> datas = adapter.getSelectedItems();
        Collections.reverse(datas);
        if (amountDialog == null) {
            amountDialog = new F550PrintDialog(activity, new ExportFormatDialog.ExportListener() {
                @Override
                public void onConfirm(String pos, String fileName) {

                }
            });
        }
        // In factory mode the print mode is always 0. Otherwise it depends on how the selected
        // rows sit in the loaded list.
        boolean factoryMode = PreferenceUtils.getBoolean2(activity, "Setting_enable_factory_pattern_key", false);
        if (!factoryMode) {
            List<PF550Data> selectedItems = adapter.getSelectedItems();
            List<PF550Data> dataList = adapter.getDataList();
            amountDialog.setPrintMode(0);
            // With two or more rows selected, a gap gives mode 1. For example, if the first
            // selected row is at index 2 and the last at index 6, the span is 5 rows, so 3
            // selected rows means a gap. Without a gap, mode 2 is used only if the first and last
            // rows are at most 60 seconds apart; otherwise mode stays 0.
            if (selectedItems.size() > 1) {
                PF550Data data0 = selectedItems.get(0);
                PF550Data dataN = selectedItems.get(selectedItems.size() - 1);
                int index0 = dataList.indexOf(data0);
                int indexN = dataList.indexOf(dataN);
                if (selectedItems.size() < (indexN - index0 + 1)) {
                    amountDialog.setPrintMode(1);
                } else {
                    // The time span is taken as an absolute number of seconds, so the order of the
                    // two rows does not matter; for example, 90000 ms gives 90 s, which keeps mode
                    // 0.
                    long dTime = dataN.getTime().getTime() - data0.getTime().getTime();
                    dTime = Math.abs(dTime / 1000);
                    if (dTime <= 60) {
                        amountDialog.setPrintMode(2);
                    }
                }
            } else {
                // A single selected row always gives mode 2.
                amountDialog.setPrintMode(2);
            }
        } else {
            amountDialog.setPrintMode(0);
        }
        amountDialog.setDataList(datas);
        if (!amountDialog.isShowing()) {amountDialog.show();}
    }

    @Override
    public void onSearchClick() {
        if (adapter == null) {refreshData();}
        // The search uses the two time texts as shown and needs both of them; each missing case
        // has its own toast.
        String firstTime = dataView.getAmountText().getText().toString().trim();
        String secondTime = dataView.getLabelText().getText().toString().trim();
        if (TextUtils.isEmpty(firstTime) && !TextUtils.isEmpty(secondTime)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_first_time));
            return;
        }
        if (TextUtils.isEmpty(secondTime) && !TextUtils.isEmpty(firstTime)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_second_time));
            return;
        }
        if (TextUtils.isEmpty(secondTime) && TextUtils.isEmpty(firstTime)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_time));
            return;
        }
        // Both texts are parsed in minute precision, the same style the time pickers write.
        Date startDate = DateUtils.parseDate(firstTime, DateStyle.YYYY_MM_DD_HH_MM);
        Date endDate = DateUtils.parseDate(secondTime, DateStyle.YYYY_MM_DD_HH_MM);
        long t1 = startDate.getTime();
        long t2 = endDate.getTime();
        // A start later than the end is refused. Equal times pass and match only records at that
        // exact minute.
        if (t1 > t2) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_choose_the_deadline_of_not_less_than_actually_date));
            return;
        }
        // Select-all is cleared because the row list is about to change.
        if (dataView.getSelectBox().isChecked()) {
            dataView.getSelectBox().setChecked(false);
        }

        String name = dataView.getName().getText().toString();
        String place = dataView.getDateText().getText().toString();
        QueryBuilder<PF550Data> builder = dataDao.queryBuilder();
        // With no current user, isAdmin is false and the name is empty, so no user filter is
        // added.
        UserData u = InactiveTimeManager.getInstance(activity).findCurrentUser();
        boolean isAdmin = u != null && u.getIsAdmin();
        String currentUserName = u != null ? u.getName() : "";
        // 非管理员只能查询自己的数据
        if (!isAdmin && !TextUtils.isEmpty(currentUserName)) {
            // A non-admin with a known name sees only records saved under that user name; admins
            // see everyone's records.
            builder = builder.where(PF550DataDao.Properties.userName.eq(currentUserName));
        }
        // 按时间范围筛选
        if (!TextUtils.isEmpty(firstTime) && !TextUtils.isEmpty(secondTime)) {
            // greenDAO's between condition includes both ends, so records exactly at the start or
            // end time are included.
            builder = builder.where(PF550DataDao.Properties.time.between(DateUtils.parseDate(firstTime, DateStyle.YYYY_MM_DD_HH_MM), DateUtils.parseDate(secondTime, DateStyle.YYYY_MM_DD_HH_MM)));
        }
        if (!TextUtils.isEmpty(name)) {builder = builder.where(PF550DataDao.Properties.name.eq(name));}
        if (!TextUtils.isEmpty(place)) {builder = builder.where(PF550DataDao.Properties.place.eq(place));}
        // Results are ordered newest first, which is the order dataList and the adapter keep.
        List<PF550Data> searchedDatas = builder.orderDesc(PF550DataDao.Properties.time).build().list();
        if (searchedDatas.isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_temporarily_no_data));
        } else {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_search_success));
        }
        // An empty result shows the empty state and returns, leaving dataList and the adapter as
        // they were.
        if (searchedDatas.size() == 0) {
            setEmptyState(true);
            return;
        } else {
            setEmptyState(false);
        }
        if (!dataList.isEmpty()) dataList.clear();
        dataList.addAll(searchedDatas);
        // Each record's stored pyxis JSON is parsed into its measurement list so the adapter can
        // show the component columns; empty JSON is skipped.
        for (int i = 0; i < searchedDatas.size(); i++) {
            PF550Data pf550Data = searchedDatas.get(i);
            String pyxisJson = pf550Data.getPyxisList();
            if (!TextUtils.isEmpty(pyxisJson)) {
                List<MeasureData> measureData = cn.com.bravitia.app.utils.JsonUtils.toList(pyxisJson, MeasureData.class);
                pf550Data.setMeasureDataList(measureData);
            }
        }
        // The shared selection and every row's select flag are reset, so a new search starts with
        // nothing selected.
        selectedData.clear();
        for (PF550Data d : dataList) {
            d.setSelect(false);
        }
        if (adapter != null) {adapter.setData(dataList);}
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the superclass handles the permission result here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPhotoFileClick() {
        startActivity(new Intent(activity, SelectSceneFolderActivity.class));
    }

    private void refreshData() {
        // An empty table shows the empty state and leaves the adapter null, which the handlers
        // check for.
        if (dataDao.queryBuilder().list().isEmpty()) {
            setEmptyState(true);
            return;
        }
        // The first record of an unordered query supplies the measurement list the adapter is
        // built with.
        PF550Data pf550Data = dataDao.queryBuilder().list().get(0);
        if (pf550Data != null) {
            String pyxisJson = pf550Data.getPyxisList();
            if (!TextUtils.isEmpty(pyxisJson)){
                List<MeasureData> measureData = cn.com.bravitia.app.utils.JsonUtils.toList(pyxisJson, MeasureData.class);
                pf550Data.setMeasureDataList(measureData);
            }
            // The adapter is built from that one record's measurement list and attached to the
            // list view. The rows themselves arrive later through setData.
            adapter = new DataListAdapter(activity, true, pf550Data.getMeasureDataList());
            dataView.getRecyclerView().setAdapter(adapter);
            // The new adapter gets the current column scale, so its fonts match a header that has
            // already been widened.
            adapter.setFontScale(columnScale);
        }
        // The current display items are applied again, now that an adapter exists to receive them.
        applyDisplaySettings(displayItems);
    }

    private void setEmptyState(boolean isEmpty) {
        // Returns without changes when the view has no action row. Otherwise the action row and
        // the list are switched so only one of them shows.
        if (dataView.getActionRow() == null) return;
        dataView.getActionRow().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        dataView.getRecyclerView().setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Detection limit of the imported PF300 records in the searched time range: the component and
     * unit are chosen first, then the report dialog computes the limit and exports it as a DL-
     * file (CSV or PNG) or prints it.
     */
    @Override
    public void onDetectLimitCalcClick() {
        // PF300 records are read from the time range shown in the two fields, oldest first, with
        // no user, name or place filter.
        List<PF300Data> records = ((HKApplication) activity.getApplication()).getDaoSession().getPF300DataDao().queryBuilder()
                .where(PF300DataDao.Properties.timeProperty.between(
                        DateUtils.parseDate(dataView.getAmountText().getText().toString().trim(), DateStyle.YYYY_MM_DD_HH_MM),
                        DateUtils.parseDate(dataView.getLabelText().getText().toString().trim(), DateStyle.YYYY_MM_DD_HH_MM)))
                .orderAsc(PF300DataDao.Properties.timeProperty).build().list();
        // With no records there is nothing to report, so the component dialog is not shown.
        if (records.isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_temporarily_no_data));
            return;
        }
        new ComponentUnitDialog(activity, new ComponentUnitDialog.ComponentUnitListener() {
            @Override
            public void onConfirm(String component, String unit) {
                // The report dialog receives the chosen component and unit and the queried
                // records; its three callbacks reuse these same values.
                new ReportExportDialog(activity, component, unit, records, new ReportExportDialog.ReportExportListener() {
                    @Override
                    public void exportCsv(String fileName, String result) {
                        JsonRecordArray table = new JsonRecordArray();
                        for (JsonRecord row : detectLimitRows(records, component, unit, result)) {
                            table.add(row);
                        }
                        // CSV file names get the AppConstants.DL prefix, and the file is written
                        // in GB2312 like the PF550 export.
                        boolean success = FileExportUtils.exportCsv(table, AppConstants.DL + fileName, "GB2312");
                        ToastUtils.showTextToastGCST(ResourceUtils.getString3(success ?
                                R.string.text_success_to_generate_file : R.string.text_failed_to_generate_file));
                    }

                    @Override
                    public void exportPng(String fileName, String result) {
                        // The PNG export uses the same rows and prefix, and its result chooses the
                        // toast.
                        boolean success = FileExportUtils.exportPngBatched(detectLimitRows(records, component, unit, result), AppConstants.DL + fileName);
                        ToastUtils.showTextToastGCST(ResourceUtils.getString3(success ?
                                R.string.text_success_to_generate_file : R.string.text_failed_to_generate_file));
                    }

                    @Override
                    public void print(String result) {
                        // Printing needs a printer that is already connected; this path does not
                        // start a connection.
                        if (PrinterManager.getInstance(activity).isConnected()) {
                            PrinterManager.getInstance(activity).printPf300List(records, component, unit, result);
                        } else {
                            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_connect_bluetooth_printer));
                        }
                    }
                }).show();
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Rows of a DL- file as PrintCsvParser.readDetectLimit reads them back: one numbered row per
     * record, then the detection-limit row and the device serial row.
     */
    private List<JsonRecord> detectLimitRows(List<PF300Data> records, String component, String unit, String result) {
        // For example, three records give rows "1" to "3", then the limit row, then the serial
        // row: five rows in total.
        List<JsonRecord> rows = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            rows.add(MeasureReportUtils.toPf300UnitMap(records.get(i), String.valueOf(i + 1), component, unit));
        }
        JsonRecord limit = new JsonRecord();
        limit.put(AppConstants.ReportHeaders.serialHeader, AppConstants.ReportHeaders.detectLimit);
        // The limit value is written as the result, a space and the unit, in the alternate date
        // column.
        limit.put(AppConstants.ReportHeaders.dateHeaderAlt, result + " " + unit);
        rows.add(limit);
        JsonRecord serial = new JsonRecord();
        serial.put(AppConstants.ReportHeaders.serialHeader, AppConstants.ReportHeaders.deviceSerialHeader);
        // records.get(0) cannot fail for the caller shown, which returns earlier when the list is
        // empty. The serial comes from the oldest record.
        serial.put(AppConstants.ReportHeaders.dateHeaderAlt, records.get(0).getEquipmentSerialNumber());
        rows.add(serial);
        return rows;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSyncClick() {
        
    }

    private float columnScale = 1f;

    @Override
    public void onFirstSwitchChanged(boolean isChecked) {
        boolean secondSwitchChecked = dataView.getEnableSwitch().isChecked();
        // The adapter gets 1 as the first argument and 1 or 0 depending on the switch state, plus
        // the second switch's state.
        if (adapter != null) adapter.onItemStateChanged(1, isChecked ? 1 : 0, secondSwitchChecked);
        if (!isChecked) {
            // Switching off clears the interval and resets the mean label; switching on sets the
            // interval to "1".
            meanInterval = "";
            dataView.getCountText().setText("均值计算：未计算");
        } else {
            meanInterval = "1";
        }
    }

    private void cacheOriginalWidths(LinearLayout layout) {
        // Each child's original width is stored only once, so later scaling always starts from the
        // unscaled width and never compounds.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Object tag = child.getTag(R.id.tag_original_width);
            if (tag == null) {
                int originalWidth = child.getLayoutParams().width;
                // A width of zero or less means the layout gives no fixed pixel width, so the
                // child is measured with no limits and that measured width is cached instead.
                if (originalWidth <= 0) {
                    child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    originalWidth = child.getMeasuredWidth();
                }
                child.setTag(R.id.tag_original_width, originalWidth);
            }
        }
    }

    private void scaleColumnsToWidth(LinearLayout headerLayout, ScrollControlHorizontalScrollView horizontalScrollView) {
        // The space available is the scroll view's width minus the header parent's left and right
        // padding.
        ViewGroup parent = (ViewGroup) headerLayout.getParent();
        int available = horizontalScrollView.getWidth();
        if (parent != null) {
            available -= (parent.getPaddingLeft() + parent.getPaddingRight());
        }
        // Before layout the width is 0, so nothing is scaled and the stored scale is not changed.
        if (available <= 0) return;

        // Only visible children with a cached width count toward the original total.
        int originalTotal = 0;
        int childCount = headerLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = headerLayout.getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            Object tag = child.getTag(R.id.tag_original_width);
            if (tag instanceof Integer) {
                originalTotal += (int) tag;
            }
        }

        float ratio = 1f;
        // Columns are only ever widened, never narrowed. For example, 800 px of columns in 1000 px
        // gives a ratio of 1.25, while 1200 px of columns keeps a ratio of 1 and the view scrolls.
        boolean needScale = originalTotal > 0 && originalTotal < available;
        if (needScale) {
            ratio = (float) available / (float) originalTotal;
        }
        // The ratio is kept so an adapter created later by refreshData can use the same font
        // scale.
        columnScale = ratio;

        for (int i = 0; i < childCount; i++) {
            View child = headerLayout.getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            Object tag = child.getTag(R.id.tag_original_width);
            if (!(tag instanceof Integer)) continue;
            int originalWidth = (int) tag;
            // Each visible cached column gets its original width times the ratio, cut to whole
            // pixels; for example, 197 × 1.25 = 246.25 becomes 246.
            int targetWidth = (int) (originalWidth * ratio);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            lp.width = targetWidth;
            child.setLayoutParams(lp);
        }

        // The adapter gets the same ratio as a font scale, and all rows are redrawn to match the
        // new widths.
        if (adapter != null) {
            adapter.setFontScale(columnScale);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Orders ppm or mg/m3 components before all other units.
     */
    private static int compareByUnitType(MeasureData d1, MeasureData d2) {
        boolean m1 = MeasureReportUtils.isPpmUnit(d1.getmOriginUnit()) || MeasureReportUtils.isMg_m3Unit(d1.getmOriginUnit());
        boolean m2 = MeasureReportUtils.isPpmUnit(d2.getmOriginUnit()) || MeasureReportUtils.isMg_m3Unit(d2.getmOriginUnit());
        // If only d1 has such a unit, Boolean.compare(false, true) returns -1, so d1 sorts first.
        // Two rows of the same kind compare equal, and Collections.sort keeps their order.
        return Boolean.compare(m2, m1);
    }

    private void addHeaderCell(LinearLayout header, String text, int position) {
        CustomFontTextView child = new CustomFontTextView(getContext());
        // Each new header cell is 75 dp wide, converted to pixels for the current screen density.
        int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthPx, LinearLayout.LayoutParams.MATCH_PARENT);
        child.setLayoutParams(lp);
        child.setGravity(Gravity.CENTER);
        child.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The width is tagged before the cell is added, so cacheOriginalWidths skips it and
        // scaling starts from 75 dp.
        child.setTag(R.id.tag_original_width, widthPx);
        // Cells are inserted at the given position, which places them before the trailing fixed
        // cells.
        header.addView(child, position);
        child.setText(text);
    }

    private void postColumnScaling(LinearLayout headerLayout) {
        ScrollControlHorizontalScrollView horizontalScrollView = dataView.getScrollView();
        if (horizontalScrollView == null) return;
        // The scaling is posted to the scroll view's message queue so it runs after a layout pass,
        // when the widths are known.
        horizontalScrollView.post(() -> {scaleColumnsToWidth(headerLayout, horizontalScrollView);});
    }

    private void rebuildHeaderColumns() {
        LinearLayout headerLayout = dataView.getFooterRow();
        if (headerLayout == null) return;

        // The first six cells and the last three stay, and only the dynamic cells between them are
        // removed. For example, with 12 cells, removeCount is 9 and indices 8, 7 and 6 are
        // removed, leaving 9 cells. Removing from the highest index down keeps the remaining
        // indices valid.
        int removeCount = headerLayout.getChildCount() - 3;
        if (removeCount < 6) removeCount = 6;
        for (int i = removeCount - 1; i >= 6; i--) {
            if (i >= 0 && i < headerLayout.getChildCount()) {
                headerLayout.removeViewAt(i);
            }
        }

        // When a setting is stored, the unit flags are taken from it again, even if a different
        // list was just passed to applyDisplaySettings.
        String setting = PreferenceUtils.getString2(activity, "DATA_DISPLAY_SETTING_KEY_KEY", "");
        if (setting != null && !setting.isEmpty()) {
            List<String> s = JsonUtils.parseList(setting, String.class);
            mgM3Enabled = s.contains(ResourceUtils.getString3(R.string.text_mg_m3));
            ppmEnabled = s.contains(ResourceUtils.getString3(R.string.text_ppm));
        }

        // New cells start at index 6, right after the six fixed leading cells.
        int currentIndex = 6;
        // The component columns come from one stored record; with no records, only the fixed cells
        // remain.
        List<PF550Data> records = dataDao.queryBuilder().limit(1).list();
        if (records != null && !records.isEmpty()) {
            PF550Data pf550Data = records.get(0);
            List<MeasureData> measureDataList = cn.com.bravitia.app.utils.JsonUtils.toList(pf550Data.getPyxisList(), MeasureData.class);
            if (measureDataList != null && !measureDataList.isEmpty()) {
                // The sort puts ppm and mg/m3 components first, so their columns come before
                // components in other units.
                Collections.sort(measureDataList, (d1, d2) -> compareByUnitType(d1, d2));
                for (MeasureData data : measureDataList) {
                    // A ppm-type component can get two columns, ppm and then mg/m3, depending on
                    // the two flags; if both are off, it gets none.
                    if (data.isPpmType()) {
                        if (ppmEnabled) {
                            addHeaderCell(headerLayout, data.getChineseName() + "\n" + "ppm", currentIndex++);
                        }
                        if (mgM3Enabled) {
                            addHeaderCell(headerLayout, data.getChineseName() + "\n" + "mg/m3", currentIndex++);
                        }
                    } else {
                        // Other components always get one column in their own original unit.
                        addHeaderCell(headerLayout, data.getChineseName() + "\n" + data.getmOriginUnit(), currentIndex++);
                    }
                }
            }
        }

        // Widths are cached for any fixed cells that have no cached width yet, and then the
        // scaling runs after layout.
        cacheOriginalWidths(headerLayout);
        postColumnScaling(headerLayout);
    }

    @Override
    public void onNameClick() {
        // Type 0 asks the picker for a name and type 1 for a place; handleNameOrPlaceResult uses
        // the same numbers.
        SelectNameOrPlaceActivity.start(this, 0, false);
    }
    @Override
    public void onIndustryClick() {}

    @Override
    public void onPlaceClick() {
        SelectNameOrPlaceActivity.start(this, 1, false);
    }

    @Override
    public void onImportDataFromFile() {
        startActivity(new Intent(activity, ImportPF300DataActivity.class));
    }

    @Override
    public void onFirstTimeMarkClick() {

    }

    @Override
    public void onDataDisplaySettingClick() {
        DataDisplaySettingActivity.startFromFragment(this);
    }

    @Override
    public void onChromatogramSettingClick() {
        startActivity(new Intent(getActivity(), ChromatogramSettingActivity.class));
    }

    /**
     * 在文件名前拼接当前用户名并以下划线分隔：userName_fileName
     */
    private String prefixWithUserName(String combinedWithDefaultName) {
        // With no current user, the name is empty and the file name is returned unchanged.
        UserData u = InactiveTimeManager.getInstance(activity).findCurrentUser();
        String userName = u != null ? u.getName() : "";
        Log.d("CSV_GEN", "prefixWithUserName userName=" + userName + ", inputName=" + combinedWithDefaultName);
        if (TextUtils.isEmpty(userName)) {return combinedWithDefaultName;}
        final String prefix = userName + "_";
        // A name that already starts with the prefix is not prefixed twice; for example, with user
        // "op1", "report" becomes "op1_report" and "op1_report" stays as it is.
        if (combinedWithDefaultName.startsWith(prefix)) {
            return combinedWithDefaultName;
        }
        String result = prefix + combinedWithDefaultName;
        Log.d("CSV_GEN", "prefixWithUserName result=" + result);
        return result;
    }

    private void updateBdTimeTitle() {
        if (getView() == null) return;
        TextView tvTitle = getView().findViewById(R.id.txt_title_bd_time);
        if (tvTitle == null) return;
        // A missing preference reads as true, so the Beidou time title is the default.
        boolean showBdTime = PreferenceUtils.getBoolean2(activity, "PYXIS_PRINT_BEIDOU_TIME_KEY", true);
        tvTitle.setText(showBdTime ? R.string.text_bd_time : R.string.text_data_time);
    }

    private void handleNameOrPlaceResult(Intent data) {
        // The picked text comes in "context" and its kind in "mType", which defaults to 0.
        String context = data.getStringExtra("context");
        int type = data.getIntExtra("mType", 0);
        // Type 0 fills the name field, type 4 fills the description, and any other type fills the
        // place, which is stored in the date text field. That same field is saved under PLACE_KEY
        // and used as the place filter.
        if (type == 0) {
            dataView.getName().setText(context);
            dataView.getThumbView().setVisibility(View.VISIBLE);
        } else if (4 == type) {
            dataView.getDescriptionView().setText(context);
            dataView.getIconView().setVisibility(View.VISIBLE);
        } else {
            dataView.getDateText().setText(context);
            dataView.getIconView().setVisibility(View.VISIBLE);
        }
    }

    private void handlePrintResult(Intent data) {
        // mLists holds the print columns chosen on the print screen; without it nothing is
        // printed.
        List mLists = (List) data.getSerializableExtra("mLists");
        if (mLists == null) {
            return;
        }
        Logger.debug(mLists.toString());
        // The selection is copied, so the rows to print stay fixed even if the selection changes
        // before a delayed print.
        List<PF550Data> mergedList = adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.getSelectedItems());
        if (mergedList.isEmpty()) {
            ToastUtils.showTextToastLongTime(ResourceUtils.getString3(R.string.text_not_conform_to_the_requirements_of_the_data));
            return;
        }
        if (PrinterManager.getInstance(activity).isConnected()) {
            // With a live connection, the rows are printed at once.
            PrinterManager.getInstance(activity).printPf550List(mergedList, mLists);
        } else {
            BtManager btManager = BtManager.getBtManagerNullable();
            if (btManager == null) {
                Toast.makeText(activity, getString(R.string.text_please_connect_bluetooth_printer), Toast.LENGTH_LONG).show();
                return;
            }
            for (BtDevice device : btManager.getConnectedDevices()) {
                if (BarcodeUtils.isPrinterName(device.getName())) {
                    // Still connecting: the rows are printed once the connection is up (message 101).
                    PrinterManager.getInstance(activity).setConnectionListener(() -> PrinterManager.getInstance(activity).printPf550List(mergedList, mLists));
                    return;
                }
            }
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_connect_bluetooth_printer));
        }
    }
}
