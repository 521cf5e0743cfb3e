/*
 * Shows and edits the settings of a Pyxis device through PyxisService. onCreate picks the test or
 * the regular client from a stored flag, then starts three separate requests: run state, device
 * time and active method. Each request delivers its result or its error on the main thread to a
 * handler that updates a label or the enabled state of the edit controls. Clicking the method
 * label fetches a list and shows it in a dialog whose selection is posted back. Clicking the time
 * label opens a date/time picker whose confirmation posts a JSON time string. Every subscription
 * goes into one CompositeDisposable, which onDestroy disposes.
 */
package cn.com.bravitia.app.activity.pyxis;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.binding.PyxisSettingBinding;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.ActiveMethod;
import cn.com.bravitia.app.entry.BasePyxisData;
import cn.com.bravitia.app.entry.DeviceTime;
import cn.com.bravitia.app.entry.RtValues;
import cn.com.bravitia.app.entry.pyxis.PyxisMethodList;
import cn.com.bravitia.app.network.PyxisClient;
import cn.com.bravitia.app.network.PyxisService;
import cn.com.bravitia.app.network.PyxisTestClient;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <pre>
 *     desc   : Pyxis 信息修改
 * </pre>
 */

public class PyxisSettingActivity extends AppCompatActivity {

    /**
     * These view fields are only assigned in onCreate from the generated binding, so they are null
     * before setContentView runs.
     */
    ImageButton backButton; // 返回按钮
    CustomFontTextView titleText; // 頁面标题
    CustomFontTextView deviceTimeText, modifyMethodText, activeMethodText, modifyTimeText;
    CustomFontTextView stateHintView;
    /**
     * Holds each request subscription. It is created in onCreate before any load call adds to it,
     * and it is disposed in onDestroy so that pending results stop reaching the handlers.
     */
    private CompositeDisposable disposables;
    /**
     * Chosen once in onCreate, and then either the test client or the regular client serves every
     * request on this screen.
     */
    private PyxisService apiService;

    /**
     * 从服务器拉取当前激活的方法
     */
    private void loadActiveMethod() {
        // The network call runs on the io scheduler, and results are observed on the main thread
        // so that the handlers can safely touch views.
        disposables.add(apiService.getActiveMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateActiveMethod, this::onActiveMethodError));
    }

    /**
     * 从服务器拉取设备时间
     */
    private void loadDeviceTime() {
        disposables.add(apiService.getDeviceTime()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showDeviceTime, this::onDeviceTimeError));
    }

    /**
     * 从服务器拉取方法列表
     */
    private void loadMethodList() {
        // The stored token falls back to -1 when no value is saved, and "A" is passed through
        // unchanged as the second argument.
        disposables.add(apiService.getMethodList(
                PreferenceUtils.getLong2(this, "PYXIS_TOKEN_KEY", -1L)
                , "A")
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showMethodListDialog, this::onMethodListError));
    }

    /**
     * 从服务器拉取系统状态
     */
    private void loadRtValues() {
        disposables.add(apiService.getRtValues()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateRtValues, this::onRtValuesError));
    }

    /**
     * 更新当前设置的方法
     */
    private void updateActiveMethod(ActiveMethod activeMethod) throws Exception {
        // The status is lowercased before comparison, so "OK", "Ok" and "ok" all count as success.
        if (activeMethod.getStatus().toLowerCase().equals("ok")) {
            activeMethodText.setText(activeMethod.getValues().getActiveMethodFile());
        } else {
            activeMethodText.setText(getString(R.string.loading_fail));
        }
    }

    /**
     * 拉取激活方法失败
     */
    private void onActiveMethodError(Throwable throwable) throws Exception {
        activeMethodText.setText(getString(R.string.loading_fail));
        Log.e("getActiveMethod", "" + throwable.getMessage());
    }

    /**
     * 显示设备时间到界面
     */
    private void showDeviceTime(DeviceTime deviceTime) throws Exception {
        if (deviceTime.getStatus().toLowerCase().equals("ok")) {
            DeviceTime.Values time = deviceTime.getValues();
            // Each field below 10 gets a leading zero while the year is left as is, so 2020/3/7
            // 9:05 shows as "2020-03-07 09:05".
            String month = (time.getMonth() > 9 ? "" : "0") + time.getMonth();
            String day = (time.getDay() > 9 ? "" : "0") + time.getDay();
            String hour = (time.getHour() > 9 ? "" : "0") + time.getHour();
            String minute = (time.getMinute() > 9 ? "" : "0") + time.getMinute();
            deviceTimeText.setText(
                    time.getYear()
                            + "-" + month
                            + "-" + day
                            + " " + hour
                            + ":" + minute
            );
        } else {
            deviceTimeText.setText(getString(R.string.loading_fail));
        }
    }

    /**
     * 拉取设备时间失败
     */
    private void onDeviceTimeError(Throwable throwable) throws Exception {
        deviceTimeText.setText(getString(R.string.loading_fail));
        Log.e("getDeviceTime", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
    }

    /**
     * 在dialog中显示方法列表
     */
    private void showMethodListDialog(PyxisMethodList methodList) throws Exception {
        // Names are collected in server order, so the dialog position `which` indexes straight
        // back into this list to find the selected method.
        if (methodList.getStatus().toLowerCase().equals("ok")) {
            List<String> methods = new ArrayList<>();
            for (PyxisMethodList.Method method : methodList.getValues().getMethods()) {
                methods.add(method.getName());
            }

            // Tapping an item posts that method name through setActiveMethod. The label only
            // changes later, in onActiveMethodSet, if the device answers ok.
            new AlertDialog.Builder(this).setTitle("请选择方法")
                    .setAdapter(new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, methods), (dialog, which) -> {
                        //修改设备上面选择的方法
                        setActiveMethod(methods.get(which));
                    })
                    .setNegativeButton(R.string.text_dialog_cancel, PyxisSettingActivity::dismissDialog)
                    .show();
        } else {
            // A non-ok status shows the server's description text as a toast instead of the
            // dialog.
            ToastUtils.showTextToast(methodList.getDesc());
        }
    }

    /**
     * 加载方法列表出错
     */
    private void onMethodListError(Throwable throwable) throws Exception {
        Log.e("getMethodList", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        // Only connection, timeout and unknown-host failures produce a toast; every other error is
        // only logged.
        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * 更新系统状态信息
     */
    private void updateRtValues(RtValues rtValues) throws Exception {
        if (rtValues.getStatus().toLowerCase().equals("ok")) {
            // Only "eReady" enables time editing and hides the running warning; "eRunning" and any
            // unrecognised state disable it and show the warning. This branch leaves the method
            // control as it was.
            switch (rtValues.getValues().getStatus()) {
                case "eReady":
                    modifyTimeText.setEnabled(true);
                    modifyTimeText.setClickable(true);
                    stateHintView.setVisibility(View.GONE);
                    break;
                case "eRunning":
                default:
                    modifyTimeText.setEnabled(false);
                    modifyTimeText.setClickable(false);
                    stateHintView.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // A non-ok response disables both the time and the method controls, not only time.
            modifyTimeText.setEnabled(false);
            modifyMethodText.setEnabled(false);
            modifyTimeText.setClickable(false);
            modifyMethodText.setClickable(false);
            ToastUtils.showTextToastLongTime(getString(R.string.loading_fail));
        }
    }

    /**
     * 拉取系统状态出错
     */
    private void onRtValuesError(Throwable throwable) throws Exception {
        Log.e("getRTValues", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        } else {
            ToastUtils.showTextToastLongTime(getString(R.string.loading_fail));
        }
        // Whatever the error type, both edit controls end up disabled after the toast.
        modifyTimeText.setEnabled(false);
        modifyMethodText.setEnabled(false);
        modifyTimeText.setClickable(false);
        modifyMethodText.setClickable(false);
    }

    /**
     * 设置激活方法的完成事件
     *
     * @param methodName 方法名称
     * @param o          响应结果
     */
    private void onActiveMethodSet(String methodName, BasePyxisData o) throws Exception {
        // Only an ok status updates the label and reports success.
        if (o.getStatus().toLowerCase().equals("ok")) {
            activeMethodText.setText(methodName);
            ToastUtils.showTextToastLongTime(getString(R.string.text_setting_success));
        } else {
            // The failure toast fills the resource's format argument with the server's
            // description.
            ToastUtils.showTextToastLongTime(getString(R.string.text_setting_fail_param, o.getDesc()));
        }
    }

    /**
     * 设置激活方法的时候产生了错误事件
     */
    private void onActiveMethodSetError(Throwable throwable) throws Exception {
        Log.e("setActiveMethod", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        // Non-network errors are only logged here, so the user sees no message for them.
        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
        }
    }

    /**
     * 设置设备时间的完成事件
     *
     * @param o 服务器响应
     */
    private void onDeviceTimeSet(int year, int month, int day, int hour, int minuter,
                                 BasePyxisData o) throws Exception {
        if (o.getStatus().toLowerCase().equals("ok")) {
            ToastUtils.showTextToast(getString(R.string.text_setting_success));
            // The label is written without zero padding, unlike showDeviceTime, so 2020/3/7 9:05
            // shows as "2020-3-7 9:5".
            deviceTimeText.setText("" + year + "-" + month + "-" + day + " " + hour + ":" + minuter);
        } else {
            ToastUtils.showTextToast(getString(R.string.text_setting_fail_param, o.getDesc()));
        }
    }

    /**
     * 设置设备时间的时候产生了错误事件
     */
    private void onDeviceTimeSetError(Throwable throwable) throws Exception {
        // Every error type produces a toast here, using the throwable's message as the format
        // argument.
        ToastUtils.showTextToast(getString(R.string.text_setting_fail_param, throwable.getMessage()));
        Log.e("getDeviceTime", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
    }

    /**
     * 设置激活的方法
     *
     * @param methodName 方法名称
     */
    private void setActiveMethod(final String methodName) {
        disposables.add(apiService.setActiveMethod(methodName)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> onActiveMethodSet(methodName, o),
                        this::onActiveMethodSetError));
    }

    /**
     * 设置设备时间
     *
     * @param year   4位年份，如2020
     * @param month  月
     * @param day    日
     * @param hour   小时，24小时制
     * @param minute 分钟
     */
    private void setDeviceTime(int year, int month, int day, int hour, int minute) {
        // Locale.US keeps %d as ASCII digits. For example, 2020-03-07 09:05 becomes
        // {"Hour":9,"Minute":5,"Day":7,"Month":3,"Year":2020}.
        String dateTime = String.format(Locale.US,
                "{\"Hour\":%d,"
                        + "\"Minute\":%d,"
                        + "\"Day\":%d,"
                        + "\"Month\":%d,"
                        + "\"Year\":%d}", hour, minute, day, month, year);
        Log.i("setDeviceTime", dateTime);
        // The lambda captures the submitted values, so on success the label shows what was sent
        // rather than a value read back from the device.
        disposables.add(apiService.setPbDateTime(dateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> onDeviceTimeSet(year, month, day, hour, minute, o),
                        this::onDeviceTimeSetError));
    }

    /**
     * onCreate registers this dispatcher for the back button, the method label and the time label;
     * any other view id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back: // 返回按钮
                this.onBackPressed();
                break;
            case R.id.txt_modify_method:
                loadMethodList();
                break;
            case R.id.txt_modify_time:
                // A new picker dialog is inflated on each click, so the pickers start from their
                // default values rather than from the last submitted time.
                View viewDialog = View.inflate(PyxisSettingActivity.this, R.layout.dialog_date_time_picker, null);
                final AlertDialog dateDialog = new AlertDialog.Builder(this).create();
                viewDialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dateDialog.dismiss();
                    }
                });

                viewDialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DatePicker datePicker = (DatePicker) viewDialog.findViewById(R.id.date_picker);
                        TimePicker timePicker = (TimePicker) viewDialog.findViewById(R.id.time_picker);

                        int year = datePicker.getYear();
                        // DatePicker months are zero-based, so +1 gives the 1–12 range that
                        // setDeviceTime sends. For example, March returns 2 and is sent as 3.
                        int month = datePicker.getMonth() + 1;
                        int day = datePicker.getDayOfMonth();
                        // getCurrentHour reports 0–23 whatever the display mode, which matches the
                        // 24-hour value setDeviceTime expects.
                        final int hour = timePicker.getCurrentHour();
                        final int minute = timePicker.getCurrentMinute();

                        //发送数据设置时间
                        setDeviceTime(year, month, day, hour, minute);
                        // The dialog closes as soon as the request is queued; the outcome arrives
                        // later as a toast.
                        dateDialog.dismiss();
                    }
                });
                dateDialog.setView(viewDialog);
                dateDialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        PyxisSettingBinding binding = PyxisSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        backButton = binding.titleBar.btnBack;
        titleText = binding.titleBar.txtBaseTitle;
        deviceTimeText = binding.txtCurrTime;
        modifyMethodText = binding.txtModifyMethod;
        activeMethodText = binding.txtCurrMethod;
        modifyTimeText = binding.txtModifyTime;
        stateHintView = binding.txtDeviceRunningWarning;

        // All three clickable views share onClick, which tells them apart by view id.
        backButton.setOnClickListener(this::onClick);
        modifyMethodText.setOnClickListener(this::onClick);
        modifyTimeText.setOnClickListener(this::onClick);

        titleText.setText(ResourceUtils.getString3(R.string.text_pyxis_setting));
        backButton.setVisibility(View.VISIBLE);

        //获取网络数据
        apiService = PreferenceUtils.getBooleanOrFalse(
                this, "PYXIS_ENABLE_TEST_API_KEY")
                ? PyxisTestClient.getService()
                : PyxisClient.getService();
        // The load calls below add to this container, so it must be created first or they would
        // fail on a null field.
        disposables = new CompositeDisposable();
        // These three requests run independently and may complete in any order, each updating only
        // its own views.
        loadRtValues();
        loadDeviceTime();
        loadActiveMethod();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels any outstanding requests so that their handlers do not run against a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * 关闭dialog
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        // Its signature matches DialogInterface.OnClickListener, which lets it serve as the method
        // dialog's cancel button handler.
        dialog.dismiss();
    }
}
