/*
 * Fetches an instrument's calibration and password-entry log over either a TCP link or a Bluetooth
 * serial link, depending on a saved communication-mode preference, and stores it in the local
 * database. In WiFi mode, TCP listener callbacks go to onWifiData, which parses each "930G" record
 * as it arrives. In Bluetooth mode, onBluetoothData buffers raw chunks until the end marker
 * appears and then parses the whole buffer. Both paths fill logDataList and loginTimeList and end
 * in saveLogs, which skips records already stored, pairs password entries into log-in/log-out rows
 * and posts a RefreshEvent for the five tab fragments. The flags receiving, connecting and
 * finished, together with 50-second timeouts posted on the refresh button, decide whether incoming
 * data is accepted and when the spinner stops.
 */
package cn.com.bravitia.app.activity.presenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.Nullable;
import app.binding.CalibrationLogBinding;
import monitor.DeviceStateMonitor;
import event.LoadingEvent;
import event.RefreshEvent;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.fragment.CalibrationLogListFragment;
import cn.com.bravitia.app.activity.presenter.fragment.FlowCalibrationLogFragment;
import cn.com.bravitia.app.activity.presenter.fragment.GasCalibrationLogFragment;
import cn.com.bravitia.app.activity.presenter.fragment.LoginLogFragment;
import cn.com.bravitia.app.activity.presenter.fragment.RunStatusFragment;
import cn.com.bravitia.app.adapter.FragmentListAdapter;
import cn.com.bravitia.app.base.AppConstants;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.entry.CalibrationLogData;
import cn.com.bravitia.app.entry.LoginInLogData;
import cn.com.bravitia.app.utils.DeviceWhitelistManager;
import cn.com.bravitia.app.utils.InactiveTimeManager;
import cn.com.bravitia.app.utils.TcpConnectionManager;

import com.android.commonweight.CustomFontTextView;
import com.google.android.material.tabs.TabLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.bradania.library.develop.utils.other.Logger;
import com.bradania.library.develop.utils.other.ResourceUtils;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 校准日志页面
 */
public class ShowCalibrationLogActivity extends AppCompatActivity {

    /**
     * Also the key under which the TCP listener is registered and removed; getKey() and both
     * removeListener calls must use this same string.
     */
    private static final String TAG = "ShowCalibrationLogActivity";


    /** 发送电子记录开始标志 */
    private static final String CMD_REQUEST_LOG = "  6G87AF3\r";

    /** 电子记录结束标志 */
    private static final String END_MARKER = " 7G9169\r";

    /** 收到蓝牙数据后回复的确认字符 */
    public static final byte ACK_BYTE = 0x06;


    /** 连接/接收超时时间：50秒无数据自动失败 */
    private static final long TIMEOUT_MS = 50000;

    /**
     * Views from the generated binding; they are assigned in onCreate before initView, which
     * dereferences all of them.
     */
    ImageButton backButton;
    CustomFontTextView titleView;
    TabLayout tabLayout;
    ViewPager2 viewPager;


    /**
     * After initView this points to the new "刷新" text inside refreshButton, not to the binding's
     * view, which initView detaches from the layout.
     */
    CustomFontTextView refreshTextView; // 原 XML 里的文本控件
    /**
     * Also serves as the Handler for every timeout: postDelayed and removeCallbacks run on it, so
     * it must be built by initView before any request is made.
     */
    FrameLayout refreshButton;
    ImageView refreshIcon;
    Animation rotateAnimation;

    private TcpConnectionManager tcpManager;
    private TcpConnectionManager.ConnectionListener tcpListener;
    /**
     * Kept as one fixed instance so that scheduleWifiTimeout can remove a pending timeout before
     * posting a new one; a fresh method reference would not match the posted callback.
     */
    private final Runnable wifiTimeoutRunnable = this::onWifiTimeout;

    /** 通信方式：wifi 或 bluetooth */
    private String communicationMode;
    /**
     * Records parsed in the current fetch; cleared on every reset and by parseLogData, then passed
     * to saveLogs.
     */
    private List<CalibrationLogData> logDataList = new ArrayList<>();
    /**
     * Date and "HH:mm" time of one PASS_USER record; saveLogs sorts these and pairs them into
     * log-in and log-out times.
     */
    private static class LoginTimeEntry {
        String date;
        String hour;
    }
    private final List<LoginTimeEntry> loginTimeList = new ArrayList<>();
    private String logTag = "CalibrationLog";
    /**
     * Last connected device whose name has the target prefix; it receives the request command and
     * the ACK byte sent for each received chunk.
     */
    private BtDevice btDevice;
    /**
     * When true, both data handlers drop input and the WiFi and Bluetooth timeouts do nothing; set
     * by completion, timeout or error, cleared by resetReceiveState.
     */
    private boolean finished = false;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Version taken from a "14GCI" line; parseLogData falls back to it when the buffer header has
     * no "CI x.y" match.
     */
    String ciVersion = "";



    /** WiFi 接收中 */
    private boolean receiving = false;

    /** TCP 连接中 */
    private boolean connecting = false;

    /** 蓝牙字节缓存 */
    private String receiveBuffer = "";

    /************************* 生命周期 *************************/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The screen is kept on for the duration of this activity so a 50-second transfer is not
        // cut by the display sleeping.
        super.onCreate(savedInstanceState);
        // ===== 防止息屏 =====
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // ===== 绑定布局 =====
        CalibrationLogBinding binding = CalibrationLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        backButton = binding.titleBar.btnBack;
        titleView = binding.titleBar.txtBaseTitle;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        refreshTextView = binding.titleBar.txtRightTitle; // 原 XML 里的文本控件
        // Registered here, before initView and the first request, so no connection callback or
        // data line can arrive unheard; onResume then swaps it for the same instance.
        tcpManager = TcpConnectionManager.getInstance();
        tcpManager.addListener(tcpListener = new TcpConnectionManager.ConnectionListener() {
            @Override public void onConnectionChanged(boolean connected) {
                if(connected){
                    onTcpConnected();
                }else{
                    onTcpDisconnected();
                }
            }
            // Must equal TAG's value, since onPause and onResume remove the listener by this
            // string.
            @Override public String getKey() { return "ShowCalibrationLogActivity"; }
            @Override public void onData(String data) { onWifiData(data); }
            // Qualified with the activity because the listener interface has its own onError,
            // which would otherwise call itself.
            @Override public void onError(String msg) { ShowCalibrationLogActivity.this.onError(msg); }
        });

        // Must run before either fetch path below, because showRefreshing and the timeouts
        // dereference refreshButton and refreshIcon, which initView creates.
        initView();


        // When no Bluetooth manager exists, the listener is not attached and Bluetooth data and
        // state changes never reach this screen.
        BtManager btManagerNullable = BtManager.getBtManagerNullable();
        if(btManagerNullable!=null){
            btManagerNullable.mBtDeviceListener = btDeviceListener;
        }

        // Any stored value other than "bluetooth" takes the WiFi branch; "wifi" is also the
        // default when nothing is saved.
        communicationMode = PreferenceUtils.getString2(this, "COMMUNICATION_MODE", "wifi");

        if (communicationMode.equals("bluetooth")) {
            // 主动连接并发送请求命令
            sendBluetoothRequest();
            checkBluetoothAndRequest();
        } else {
            // WiFi 模式
            registerNetworkListener();
            connectWifi();
        }


    }

    /**
     * Writes the request command to every connected device whose name starts with the target
     * prefix; with several matches, btDevice ends up as the last one.
     */
    private void sendBluetoothRequest() {
        if(BtManager.getBtManagerNullable()==null){return;}
        List<BtDevice> connectedDevices = BtManager.getBtManager().getConnectedDevices();
        for(BtDevice device : connectedDevices){
            if (device.getName() != null && (device.getName().startsWith("A_550"))) {
                btDevice = device;
                btDevice.writeData(CMD_REQUEST_LOG.getBytes(StandardCharsets.US_ASCII)); // 发送命令
            }
        }
    }

    /**
     * Only called with a live connection or through connectWifi; when disconnected it hands off to
     * connectWifi, which calls back here once connected, so the two never loop while the link is
     * down.
     */
    private void requestWifiLog() {
        if (tcpManager != null && tcpManager.isConnected()) {
            // Clears finished and the buffers before sending, so onWifiData accepts the new reply
            // and does not mix in the previous fetch.
            resetReceiveState();
            showRefreshing();
            // The timeout is posted through the UI thread because this method can run from TCP
            // callbacks.
            runOnUiThread(()-> scheduleWifiTimeout());
            tcpManager.sendData(CMD_REQUEST_LOG);
        } else {
            // Clearing receiving makes onWifiData drop lines until onWifiConnected sets it again.
            receiving= false;
            connectWifi(); // 如果未连接，重新尝试连接
        }

    }



    @Override
    protected void onPause() {
        // Removing the listener means no data or connection change is handled while the activity
        // is paused.
        super.onPause();
        if (tcpManager != null) {
            tcpManager.removeListener("ShowCalibrationLogActivity");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (tcpManager != null && tcpListener != null) {
            // Removing before adding keeps exactly one registration, since onCreate has already
            // added the listener before the first onResume.
            tcpManager.removeListener("ShowCalibrationLogActivity");
            tcpManager.addListener(tcpListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hideRefreshing posts through runOnUiThread, so the animation reset and the
        // LoadingEvent(false) still go out after destruction begins.
        hideRefreshing();
        // 页面销毁时重置连接管理器状态
        if (tcpManager != null) tcpManager.resetDataMode();
    }

    /**
     * 构造记录唯一key：日期|时间|字段名|用户名|设备编号
     */
    private String buildLogKey(CalibrationLogData log) {
        // Null fields become empty strings, so two records differing only in null versus "" give
        // the same key; e.g. date "a", time "b", designator "X", no user, serial "S" gives
        // "a|b|X||S".
        return (log.getDate() != null ? log.getDate() : "") + "|"
                + (log.getTime() != null ? log.getTime() : "") + "|"
                + (log.getDesignator() != null ? log.getDesignator() : "") + "|"
                + (log.getUserName() != null ? log.getUserName() : "") + "|"
                + (log.getEquipmentSerialNumber() != null ? log.getEquipmentSerialNumber() : "");
    }

    /**
     * 检查是否已连接目标蓝牙设备，已连接则开始超时计时
     */
    private void checkBluetoothAndRequest() {
        // Counts as available only a connected device whose name starts with the target prefix,
        // the same test sendBluetoothRequest uses.
        BtManager btManagerNullable = BtManager.getBtManagerNullable();
        if(btManagerNullable==null){return;}
        // 检查当前已连接设备中是否包含目标蓝牙设备
        List<BtDevice> connectedDevices = btManagerNullable.getConnectedDevices();
        boolean hasBtConnected = false;
        for(BtDevice device : connectedDevices){
            if (device.getName() != null && device.getName().startsWith("A_550")) {
                hasBtConnected = true;
                break;
            }
        }

        if (!hasBtConnected) {
            // 连接正确的蓝牙设备
            onBluetoothUnavailable();
            ToastUtils.showLongToast(this, "请先连接正确的蓝牙设备");
        } else {
            // 开始刷新动画并启动超时计时
            showRefreshing();
            // Each call posts another timeout; onBluetoothTimeout only acts while finished is
            // false.
            refreshButton.postDelayed(this::onBluetoothTimeout,TIMEOUT_MS);
        }
    }

    /**
     * 连接 WiFi 并请求数据
     */
    private void connectWifi() {
        // A second call during an attempt returns at once, so only one connect and one connect
        // timeout are in flight.
        if (connecting){ return;}
        // The data mode is set on every call, before connecting or requesting, so the shared
        // manager is in calibration mode when lines arrive; onDestroy resets it.
        tcpManager.setDataMode(TcpConnectionManager.DataMode.CALIBRATION);
        if (tcpManager.isConnected()) {
            receiving = true;
            connecting = false;
            requestWifiLog();
        } else {
            // Set before the connect call so that a callback arriving quickly finds connecting
            // already true and clears it in onWifiConnected or onWifiConnectFailed.
            connecting = true;
            showRefreshing();
            runOnUiThread(()-> scheduleConnectTimeout());
            // TCP连接
            String[] address = PreferenceUtils.getString2(this, "INSTRUMENT_TCP_ADDRESS_KEY",
                    AppConstants.DEFAULT_IP_ADDRESS + ":" + AppConstants.SERVER_PORT).split(":");
            // The stored address must be "host:port"; e.g. "host:9000" connects to "host" on port
            // 9000, while a value without a colon fails at address[1].
            tcpManager.connect(address[0], Integer.parseInt(address[1]));
        }
    }

    /**
     * 将以 "." 分隔的三段日期倒序排列，如 "dd.MM.yyyy" 转为 "yyyy.MM.dd"
     * @param dateStr 原始日期字符串
     * @return 转换后的日期字符串
     */
    private String reverseDottedParts(String dateStr) {
        // Values with no dot or not exactly three parts are returned unchanged, so e.g. "a.b.c"
        // becomes "c.b.a" but "a.b" stays "a.b".
        if (dateStr == null || !dateStr.contains(".")) return dateStr;
        String[] parts = dateStr.split("\\.");
        if (parts.length != 3) return dateStr;
        return parts[2] + "." + parts[1] + "." + parts[0];
    }

    /**
     * 构造 PASS_USER 字段的记录，字段说明固定为“密码验证”
     */
    private CalibrationLogData buildPassUserData(String[] fieldArr, String deviceSerialNumber, String ciVersion) {
        // Fields are positional: 0 date, 1 time, 2 designator, 3 old value, 4 new value; callers
        // have already checked there are at least five.
        CalibrationLogData log = new CalibrationLogData();
        log.setDate(reverseDottedParts(fieldArr[0]));
        log.setTime(fieldArr[1]);
        log.setDateTime(log.getDate() + " " + log.getTime());
        log.setDesignator(fieldArr[2]); // 原始编号留原始值，保证唯一性
        log.setChineseDesignator("密码验证");
        log.setOldValue(fieldArr[3]);
        String newValue = fieldArr[4];
        // The last four characters of the new value are dropped when it has at least four, e.g.
        // "abcdefgh" becomes "abcd"; shorter values are kept whole.
        if (newValue.length() >= 4) {
            newValue = newValue.substring(0, newValue.length() - 4);
        }
        log.setNewValue(newValue);
        log.setVersionNumber(ciVersion);
        log.setUserName(getCurrentUserName());
        log.setEquipmentSerialNumber(deviceSerialNumber);
        // A password entry on the instrument is a log-in or, for the next one, a log-out.
        LoginTimeEntry entry = new LoginTimeEntry();
        entry.date = log.getDate();
        // Only the "HH:mm" part of the time is kept, e.g. "hh:mm:ss" becomes "hh:mm"; saveLogs
        // later appends ":00" to build the log-in key.
        entry.hour = log.getTime().length() >= 5 ? log.getTime().substring(0, 5) : log.getTime();
        // Every PASS_USER record adds one entry, in arrival order; saveLogs sorts them before
        // pairing.
        loginTimeList.add(entry);
        return log;
    }

    /**
     * 解析日志数据
     */
    private void parseLogData(String data) {
        // Both lists are rebuilt from the whole buffer, so earlier partial results are discarded.
        logDataList.clear();
        loginTimeList.clear();
        // The text before the first "930G" is only the header; each later piece is one record, so
        // a buffer with no "930G" yields no records.
        String[] parts = data.split("930G");
        String ciVersion = "";
        if (parts.length > 0) {
            // Matches "CI " followed by digits, a dot and digits, e.g. "CI 1.23" gives "1.23";
            // this local value shadows the field.
            Pattern versionPattern = Pattern.compile("CI (\\d+\\.\\d+)");
            Matcher versionMatcher = versionPattern.matcher(parts[0]);
            if (versionMatcher.find()) {
                ciVersion = versionMatcher.group(1);
            }
        }

        if(TextUtils.isEmpty(ciVersion)){
            ciVersion = this.ciVersion;
        }

        // Starts at 1 to skip the header piece.
        for (int i = 1; i < parts.length; i++) {
            Logger.d("校准日志 ===>提取到中间数据："+parts[i]);
            String part = parts[i].trim();
            if (part.isEmpty()) {continue;}
            String[] fieldArr = part.split("\\s+");
            // Pieces with fewer than five whitespace-separated fields are skipped rather than
            // raising index errors below.
            if (fieldArr.length < 5) {continue;}

            // Read per record, so a serial bound during parsing changes the remaining records.
            String deviceSerialNumber = getBoundSerialNumber();
            // Password entries go through buildPassUserData, which also feeds loginTimeList; all
            // other designators become plain calibration records with translated labels.
            if ("PASS_USER".equals(fieldArr[2])) {
                logDataList.add(buildPassUserData(fieldArr, deviceSerialNumber, ciVersion));
            } else {
                CalibrationLogData log = new CalibrationLogData();
                String date = reverseDottedParts(fieldArr[0]);
                String time = fieldArr[1];
                log.setDate(date);
                log.setTime(time);
                log.setDateTime(date + " " + time);
                log.setDesignator(fieldArr[2]); // 原始编号留原始值，保证唯一性
                log.setChineseDesignator(translateFieldName(fieldArr[2]));
                log.setOldValue(fieldArr[3]);
                String newValue = fieldArr[4];
                if (newValue.length() >= 4) {
                    newValue = newValue.substring(0, newValue.length() - 4);
                }
                log.setNewValue(newValue);
                log.setVersionNumber(ciVersion);
                log.setUserName(getCurrentUserName());
                log.setEquipmentSerialNumber(deviceSerialNumber);
                logDataList.add(log);
            }
        }
        // Saves whatever this buffer produced, including an empty list, which still runs the
        // login-log step and posts RefreshEvent.
        saveLogs(logDataList);
    }


    /**
     * 当前绑定设备的序列号，未绑定时返回空串
     */
    private String getBoundSerialNumber() {
        // Null from the whitelist manager becomes an empty string, so the serial stored in records
        // and keys is never null.
        String productionNumber = DeviceWhitelistManager.getInstance(this).getBoundSerialNumber();
        return productionNumber != null ? productionNumber : "";
    }




    /**
     * Maps a raw designator to its Chinese label for display; unknown designators are returned as
     * given, so new fields still show their raw name.
     */
    private String translateFieldName(String english) {
        switch (english) {
            case "TS_OFFSET": return "烟道温度偏移";
            case "PR_0_C": return "压力粗通道0hPa校准点";
            case "PR_0_F": return "压力精通道0hPa校准点";
            case "NO_GAIN": return "NO增益";
            case "PR_M100_C": return "压力粗通道-100hPa校准点";
            case "PR_P100_C": return "压力粗通道+100hPa校准点";
            case "TA_GAIN": return "空气温度增益";
            case "CO2_GAIN": return "CO2增益";
            case "TS_GAIN": return "烟道温度增益";
            case "CO_H_GAIN": return "高量程CO增益";
            case "CXHY_GAIN": return "碳氢化合物增益";
            case "CO_L_COMP": return "低量程CO氢气补偿";
            case "CO_L_GAIN": return "低量程CO增益";
            case "PR_M10_C": return "压力粗通道-10hPa校准点";
            case "PR_M10_F": return "压力精通道-10hPa校准点";
            case "PR_P10_C": return "压力粗通道+10hPa校准点";
            case "PR_P10_F": return "压力精通道+10hPa校准点";
            case "SO2_CROSS": return "SO2交叉灵敏度";
            case "H2_H_GAIN": return "高量程H2增益";
            case "H2S_GAIN": return "H2S增益";
            case "H2_L_COMP": return "低量程H2 CO补偿";
            case "H2_L_GAIN": return "低量程H2增益";
            case "CO2_OFFSET": return "CO2偏移";
            case "TA_OFFSET": return "空气温度偏移";
            case "FLOW_AREA": return "横截面积";
            case "NO2_GAIN": return "NO2增益";
            case "SO2_GAIN": return "SO2增益";
            case "FLOW_AMB_PR": return "流量计算环境压力";
            case "PASS_FACT": return "工厂密码";
            case "PASS_USER": return "用户密码";
            case "FLOW_STA_PR": return "流量计算静压";
            case "FLOW_HUMID": return "烟气含湿量";
            case "FLOW_PITOT": return "皮托管系数";
            default: return english;
        }
    }

    private void registerNetworkListener() {
        // Each call adds another listener on the shared monitor; only onCreate calls this, once
        // per activity instance.
        DeviceStateMonitor.getInstance(this).addListener((networkType, isConnected, isActive) -> {
            onNetworkChanged(networkType, isConnected, isActive);
        });
    }


    private void onNetworkChanged(int type, boolean isConnected, boolean isActive) {
        // A disconnect only stops the spinner and warns; connecting, receiving and pending
        // timeouts are left as they are.
        if (!isConnected) {
            ToastUtils.showLongToast(ShowCalibrationLogActivity.this, "网络已断开");
            hideRefreshing();
        }
    }


    /**
     * 刷新按钮点击事件
     */
    private void onRefreshClick(View view) {
        // Any mode other than "wifi" is treated as Bluetooth here.
        if(communicationMode.equals("wifi")){
            if(connecting){
                ToastUtils.showShortToast(ShowCalibrationLogActivity.this, "正在连接中...");
                return;
            }
            // While connected and receiving, a click re-sends the request; otherwise it falls
            // through to a fresh connect attempt.
            if(receiving){
                if(tcpManager!=null&&tcpManager.isConnected()){
                    requestWifiLog();
                    return;
                }
            }
            receiving= false;
            connectWifi();
        }else{
            // Clears finished and the buffer before resending, so chunks of the new reply are not
            // appended to an old partial buffer.
            resetReceiveState();
            sendBluetoothRequest();
            checkBluetoothAndRequest();
        }
    }




    private void initView() {
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this::onBackClick);

        titleView.setText(ResourceUtils.getString(R.string.text_log_data));

        // The parent and index are captured before removal so the new button takes exactly the old
        // view's slot.
        ViewGroup parent = (ViewGroup) refreshTextView.getParent();
        int index = parent.indexOfChild(refreshTextView); // 记录位置

        // 读取原 XML 布局参数
        ViewGroup.LayoutParams oldLp = refreshTextView.getLayoutParams();

        refreshButton = new FrameLayout(this);
        // 直接使用原有控件的LayoutParams
        if (oldLp instanceof RelativeLayout.LayoutParams) {
            // 右侧最小16dp边距
            RelativeLayout.LayoutParams lpRel = (RelativeLayout.LayoutParams) oldLp;
            // 16 dp in pixels, e.g. density 2.0 gives 32 px; the larger of this and the existing
            // right margin is kept.
            int minRightPx = (int) (16 * getResources().getDisplayMetrics().density);
            lpRel.rightMargin = Math.max(lpRel.rightMargin, minRightPx);
        }
        // The same LayoutParams object moves to the new button, keeping any RelativeLayout rules
        // that positioned the old text.
        refreshButton.setLayoutParams(oldLp);
        // 圆角矩形按钮样式
        refreshButton.setBackgroundResource(R.drawable.bg_refresh_button);
        // The right padding (24 dp) is wider than the left (14 dp); vertical padding is 5 dp.
        int hPad = (int) (14 * getResources().getDisplayMetrics().density);
        int hPad2 = (int) (24 * getResources().getDisplayMetrics().density);
        int vPad = (int) (5 * getResources().getDisplayMetrics().density);
        refreshButton.setPadding(hPad, vPad, hPad2, vPad);

        CustomFontTextView custom = new CustomFontTextView(this);
        custom.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        custom.setText("刷新");
        custom.setTextColor(Color.parseColor("#333333")); // 深色文字
        // Copies the old view's size in pixels, using COMPLEX_UNIT_PX so the value is not scaled a
        // second time.
        custom.setTextSize(TypedValue.COMPLEX_UNIT_PX, refreshTextView.getTextSize());
        custom.setGravity(Gravity.CENTER);
        custom.setSingleLine(true);

        refreshIcon = new ImageView(this);
        refreshIcon.setImageResource(R.drawable.ic_refresh);
        int iconSize = (int) (22 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER);
        refreshIcon.setLayoutParams(iconLp);
        // The icon starts hidden; startRefreshAnimation swaps it with the text while a fetch runs.
        refreshIcon.setVisibility(View.GONE);
        int colorInt = Color.parseColor("#333333");
        refreshIcon.setColorFilter(colorInt); // 深色图标
        // One full turn about the icon centre per second, repeating until clearAnimation in
        // stopRefreshAnimation.
        rotateAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        refreshButton.addView(custom);
        refreshButton.addView(refreshIcon);

        // 替换视图：把原文本控件移除，把 refreshButton 放到相同位置
        parent.removeView(refreshTextView);
        // The old text view is removed and replaced, so only the new button receives clicks.
        parent.addView(refreshButton, index);

        // 后续用 refreshButton 做事件绑定，refreshTextView 指向新建的文字控件
        refreshTextView = custom;
        refreshButton.setOnClickListener(this::onRefreshClick);

        // Page order here must match the titles array below, since tabs and pages are linked only
        // by position.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LoginLogFragment.newInstance("登入日志"));
        fragments.add(FlowCalibrationLogFragment.newInstance("参数修改"));
        fragments.add(GasCalibrationLogFragment.newInstance("校准日志"));
        fragments.add(RunStatusFragment.newInstance("运行状态维护"));
        fragments.add(CalibrationLogListFragment.newInstance("计算公式修改"));

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        viewPager.setAdapter(adapter);
        // Keeping all five pages alive means each fragment exists to receive the RefreshEvent and
        // LoadingEvent posts.
        viewPager.setOffscreenPageLimit(fragments.size());

        String[] titles = {"登入日志", "参数修改", "校准日志", "运行状态维护", "计算公式修改"};
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps to the page without a scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step when the user swipes; selecting the already selected tab
                // does not loop back through onTabSelected.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }




    /** 帮助方法：重置接收状态 */
    private void resetReceiveState() {
        // Clearing finished re-opens both data handlers; the buffer and both lists are emptied so
        // a new fetch starts clean.
        finished = false;
        receiveBuffer = "";
        logDataList.clear();
        loginTimeList.clear();
    }


    public void onError(String errMsg) {
        Log.e(logTag, "onError: " + errMsg);
        // Setting finished stops further data processing and turns the pending WiFi and Bluetooth
        // timeouts into no-ops.
        finished = true;
        isFinishing();
        // UI and flag resets run on the main thread, since errors are reported from the TCP
        // manager's callbacks.
        runOnUiThread(this::resetOnError);
    }


    /** WiFi 连接失败 */
    private void onWifiConnectFailed() {
        receiving = false;
        connecting = false;
        hideRefreshing();
    }

    /** WiFi 断开连接 */
    public void onTcpDisconnected(){
        // Disconnects from the manager are moved to the UI thread before the flags are cleared.
        runOnUiThread(this::onWifiConnectFailed);
    }

    /** WiFi 连接成功 */
    public void onTcpConnected(){
        runOnUiThread(this::onWifiConnected);
    }

    /** WiFi 连接成功后请求数据 */
    private void onWifiConnected() {
        // receiving must be true before requestWifiLog so onWifiData accepts the reply; clearing
        // connecting lets the refresh button and connectWifi work again.
        receiving = true;
        connecting = false;
        requestWifiLog();
    }


    /**
     * WiFi 数据接收，实时解析每条数据
     */
    private void onWifiData(String data) {
        // Data is accepted only while receiving is set and the fetch has not finished; this is
        // what drops late lines after completion or timeout.
        if (TextUtils.isEmpty(data)||!receiving||finished) return;
        InactiveTimeManager.getInstance(ShowCalibrationLogActivity.this).startSession();
        tcpManager.release();
        String line = data.trim();
        Logger.d("校准日志 ===> " + line);

        // The end marker, once trimmed, starts with "7G", which ends the fetch and saves
        // everything collected so far.
        if (line.startsWith("7G")) {
            Logger.d("校准日志获取完成 ===> ");
            runOnUiThread(()->onWifiLogComplete());
            // Saves on the calling thread while only the UI completion is posted to the main
            // thread.
            saveLogs(logDataList);
            return;
        }

        // A version line sets the field used for records that follow it; it is not a record and
        // returns at the next check.
        if (line.startsWith("14GCI")) {
            ciVersion = extractCiVersion(line);
        }

        if (!line.startsWith("930G")) return;

        try {
            // Removes the four-character "930G" prefix, then splits on runs of whitespace into
            // date, time, designator, old and new value.
            String[] fieldArr = line.substring(4).split("\\s+");
            if (fieldArr.length < 5) return;

            String deviceSerialNumber = getBoundSerialNumber();
            // The branches here mirror parseLogData so both transports produce identical records
            // and identical dedup keys.
            if ("PASS_USER".equals(fieldArr[2])) {
                logDataList.add(buildPassUserData(fieldArr, deviceSerialNumber, ciVersion));
            } else {
                CalibrationLogData log = new CalibrationLogData();
                log.setDate(reverseDottedParts(fieldArr[0]));
                log.setTime(fieldArr[1]);
                log.setDesignator(fieldArr[2]); // 原始编号留原始值，保证唯一性
                log.setChineseDesignator(translateFieldName(fieldArr[2]));
                log.setOldValue(fieldArr[3]);
                String newValue = fieldArr[4];
                if (newValue.length() >= 4) {
                    newValue = newValue.substring(0, newValue.length() - 4);
                }
                log.setNewValue(newValue);
                log.setVersionNumber(ciVersion);
                log.setUserName(getCurrentUserName());
                log.setEquipmentSerialNumber(deviceSerialNumber);
                log.setDateTime(log.getDate() + " " + log.getTime());
                logDataList.add(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 蓝牙数据接收，实时解析每条数据
     */
    private void onBluetoothData(String data) {
        // Unlike the WiFi path, there is no receiving check; only finished gates Bluetooth input.
        if (TextUtils.isEmpty(data)||finished) return;
        // Each received chunk is answered with one ACK byte to the remembered device.
        if (btDevice != null) btDevice.writeData(new byte[] { ACK_BYTE }); // 发送确认字符

        String line = data.trim();
        Logger.d("校准日志 ===> " + line);
        // 接收到的数据添加到缓存中
        receiveBuffer += data;

        // The raw, untrimmed buffer is searched, since the marker includes a leading space and a
        // trailing carriage return.
        if (receiveBuffer.contains(END_MARKER)) {
            Logger.d("校准日志 ===> 获取完成");
            runOnUiThread(()->onLogFetchComplete());
            // Records are parsed once, here, from the whole buffer: chunks may split a record.
            parseLogData(receiveBuffer);
            // 重置缓存
            receiveBuffer="";
        }

        // Checked after the parse, so a version line in the final chunk updates the field only for
        // later fetches; parseLogData reads the header itself.
        if (line.startsWith("14GCI")) {
            ciVersion = extractCiVersion(line);
        }
    }





    /**
     * 保存日志
     */
    private void saveLogs(List<CalibrationLogData> data) {
        // Local database writes go through the application's DAO session.
        HKApplication application = (HKApplication) getApplication();
        String userName = "";
        String deviceNumber = getBoundSerialNumber();
        Logger.d("dealWithWifiData 开始，netDataList.size=" + data.size() + "，当前绑定设备=" + deviceNumber);

        try {
            // An empty list skips the calibration insert but still runs the login-log step below.
            if (!data.isEmpty()) {
                AbstractDao logDao = application.getDaoSession().getCalibrationLogDataDao();
                // Every stored record is loaded to build the key set, so the cost grows with table
                // size.
                List<CalibrationLogData> dbLogs = logDao.loadAll();
                Set<String> existingKeys = new HashSet<>();
                for (CalibrationLogData l : dbLogs) {
                    existingKeys.add(buildLogKey(l));
                }
                Logger.d("dealWithWifiData 数据库已有 " + existingKeys.size() + " 条校准记录");

                List<CalibrationLogData> insertLogs = new ArrayList<>();
                for (CalibrationLogData log : data) {
                    String key = buildLogKey(log);
                    // Adding each new key right away also drops duplicates inside this same batch.
                    if (!existingKeys.contains(key)) {
                        insertLogs.add(log);
                        existingKeys.add(key);
                        Logger.d("dealWithWifiData 新记录入库: " + log.getDesignator() + " " + log.getDate() + " " + log.getTime());
                    }
                }
                Logger.d("dealWithWifiData 准备插入 " + insertLogs.size() + " 条校准记录");

                if (!insertLogs.isEmpty()) {
                    logDao.insertInTx(insertLogs);
                    Logger.d("dealWithWifiData 校准记录插入成功");
                }
            }

            Logger.d("dealWithWifiData loginLogRawList.size=" + loginTimeList.size());
            // Sorting first puts entries in time order so the even/odd pairing reflects log-in
            // then log-out.
            if(!loginTimeList.isEmpty()){
                // 按日期和小时排序（确保时间顺序正确）
                Collections.sort(loginTimeList, ShowCalibrationLogActivity::compareLoginTime);

                AbstractDao loginLogDao = application.getDaoSession().getLoginInLogDataDao();
                userName = getCurrentUserName();

                // Stored log-in times are normalised to minute precision plus ":00", e.g.
                // "yyyy.MM.dd HH:mm:ss" keeps 16 characters and becomes "yyyy.MM.dd HH:mm:00",
                // matching keys built from entries.
                List<LoginInLogData> dbLoginLogs = loginLogDao.loadAll();
                // key: 登录时间截取到前16位后补 ":00"
                Map<String, LoginInLogData> existingMap = new HashMap<>();
                for (LoginInLogData dbLog : dbLoginLogs) {
                    if (dbLog.getLoginTime() != null) {
                        String normalizedKey = dbLog.getLoginTime().length() >= 16
                                ? dbLog.getLoginTime().substring(0, 16) + ":00"
                                : dbLog.getLoginTime();
                        existingMap.put(normalizedKey, dbLog);
                    }
                }

                List<LoginInLogData> toInsert = new ArrayList<>();
                List<LoginInLogData> toUpdate = new ArrayList<>();

                // 核心逻辑：索引为偶→登录行，索引为奇→注销行
                for (int i = 0; i < loginTimeList.size(); i++) {
                    LoginTimeEntry entry = loginTimeList.get(i);
                    // Built as date + " " + "HH:mm" + ":00", the same shape as the normalised
                    // database keys.
                    String key = entry.date + " " + entry.hour + ":00";

                    // Example with three sorted entries: indices 0 and 2 become log-ins, index 1
                    // closes the log-in from index 0, and index 2 stays "进行中".
                    if (i % 2 == 0) {// 偶数索引 → 登录时间 → 每个写一条
                        LoginInLogData exist = existingMap.get(key);
                        // New log-ins are also put into the map so the odd entry that follows can
                        // close them before the batch insert.
                        if (exist == null) {
                            // 新建登录记录
                            LoginInLogData newLog = new LoginInLogData();
                            newLog.setUserName(userName);
                            newLog.setLoginTime(key);
                            newLog.setRunStatus("进行中");
                            newLog.setEquipmentNumber(deviceNumber);
                            toInsert.add(newLog);
                            existingMap.put(key, newLog);
                        } else if (TextUtils.isEmpty(exist.getEquipmentNumber())) {
                            // 已存在但无设备编号，回填当前设备编号
                            exist.setEquipmentNumber(deviceNumber);
                            // 仅更新已入库的记录
                            if (exist.getId() != null) {
                                toUpdate.add(exist);
                            }
                        }
                    } else {// 奇数索引 → 注销时间 → 匹配前一条登录
                        // The log-out is matched to the preceding entry's key; a log-in whose
                        // logout time is already set is not overwritten.
                        String loginKey = loginTimeList.get(i - 1).date + " " + loginTimeList.get(i - 1).hour + ":00";
                        LoginInLogData exist = existingMap.get(loginKey);
                        if (exist != null && (exist.getLogoutTime() == null || exist.getLogoutTime().isEmpty())) {
                            exist.setLogoutTime(key);
                            exist.setRunStatus("正常");
                            if (TextUtils.isEmpty(exist.getEquipmentNumber())) {
                                exist.setEquipmentNumber(deviceNumber);
                            }
                            // Records created in this same pass have no id yet; they are inserted
                            // below with the logout time already set, so only stored rows are
                            // updated.
                            if (exist.getId() != null) {
                                toUpdate.add(exist);
                            }
                        }
                    }
                }

                Logger.d("dealWithWifiData 登录日志 toInsert=" + toInsert.size() + " toUpdate=" + toUpdate.size());

                // 批量插入
                if (!toInsert.isEmpty()) {
                    // Insert runs before update, and both use a transaction each; any exception is
                    // caught below and the event is still posted.
                    loginLogDao.insertInTx(toInsert);
                }
                // 批量更新（注销时间写入）
                if (!toUpdate.isEmpty()) {
                    loginLogDao.updateInTx(toUpdate);
                }
            }
        } catch (Exception e) {
            Logger.d("dealWithWifiData 异常: " + e.getMessage());
            e.printStackTrace();
        }

        // 发送事件通知刷新列表
        Logger.d("dealWithWifiData 发送 RefreshCalibrationLogEvent");
        // Posted on every save, even after a failed write, so the fragments reload from the
        // database.
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * Compares as strings, date first then "HH:mm"; this matches time order only for fixed-width
     * zero-padded parts, which reverseDottedParts gives when input is day-month-year.
     */
    private static int compareLoginTime(LoginTimeEntry e1, LoginTimeEntry e2) {
        int cmp = e1.date.compareTo(e2.date);
        if (cmp != 0) return cmp;
        return e1.hour.compareTo(e2.hour);
    }



    /**
     * 从 "14GCI" 开头的行中提取第一个 "数字.数字" 形式的版本号
     */
    private String extractCiVersion(String ciLine) {
        if (TextUtils.isEmpty(ciLine)) return "";
        // Takes the first digits-dot-digits run anywhere in the line, e.g. a line containing
        // "1.23" returns "1.23"; no match gives "".
        Pattern versionPattern = Pattern.compile("\\d+\\.\\d+");
        Matcher versionMatcher = versionPattern.matcher(ciLine);
        if (versionMatcher.find()) {
            return versionMatcher.group();
        }
        return "";
    }

    /**
     * Falls back to "" when no current user is found, so records never carry a null user name.
     */
    private String getCurrentUserName() {
        InactiveTimeManager manager = InactiveTimeManager.getInstance(this);
        UserData currentUser = manager.findCurrentUser();
        return currentUser != null ? currentUser.getName() : "";
    }



    /** TCP 连接超时 */
    private void onConnectTimeout() {
        // Stale timeouts from earlier attempts do nothing once a connection, failure or error has
        // cleared connecting.
        if (connecting) {
            connecting = false;
            receiving = false;
            hideRefreshing();
            if (!isFinishing()) {
                ToastUtils.showLongToast(this,"连接超时，请检查网络后重试");
            }
            if (tcpManager != null) {
                tcpManager.disconnect();
            }
        }
    }

    /** TCP 连接超时计时 */
    private void scheduleConnectTimeout() {
        // Not cancelled when the connection succeeds; the connecting check in onConnectTimeout
        // makes it harmless.
        refreshButton.postDelayed(this::onConnectTimeout,TIMEOUT_MS);
    }

    private void onBackClick(View v) {
        finish();
    }



    private void onLogFetchComplete() { // 蓝牙模式
        finished = true;
        // Marks the fetch finished, which also turns the pending Bluetooth timeout into a no-op.
        disposables.clear();
        onBluetoothUnavailable();
        hideRefreshing();
    }

    private void onWifiLogComplete() { // Wifi 模式
        finished = true;
        disposables.clear();
        hideRefreshing();
    }

    /** WIFI 接收超时 */
    private void scheduleWifiTimeout() {
        // Removing first means repeated requests keep only one WiFi timeout pending, counted from
        // the last request.
        refreshButton.removeCallbacks(wifiTimeoutRunnable);
        refreshButton.postDelayed(wifiTimeoutRunnable,TIMEOUT_MS);
    }

    private void onWifiTimeout() {
        // Once the fetch has completed or failed, a late timeout neither stops anything nor shows
        // a toast.
        if(!finished){
            finished = true;
            hideRefreshing();
            if (!isFinishing()) {
                ToastUtils.showLongToast(this,"获取数据超时，请刷新重试");
            }
        }
    }

    /** 蓝牙请求发送后超时 */
    private void onBluetoothTimeout() {
        if(!finished){
            finished = true;
            hideRefreshing();
            if (!isFinishing()) {
                ToastUtils.showLongToast(this,"获取数据超时，请刷新重试");
            }
        }
    }

    private void resetOnError() {
        receiving = false;
        connecting = false;
        hideRefreshing();
    }


    /**
     * 开始刷新：隐藏文字，仅显示旋转图标
     */
    private void startRefreshAnimation() {
        if (refreshButton != null && refreshIcon != null && refreshTextView != null) {
            // Disabling the button prevents a second request from being started while one is
            // running.
            refreshButton.setEnabled(false);
            // 动画时只显示旋转图标，隐藏文字
            refreshTextView.setVisibility(View.GONE);
            refreshIcon.setVisibility(View.VISIBLE);

            // LoadingEvent(true) tells subscribers a fetch is running; stopRefreshAnimation posts
            // the matching false.
            refreshIcon.startAnimation(rotateAnimation);
            LoadingEvent event = new LoadingEvent(true);
            EventBus.getDefault().post(event);
        }
    }

    /** 停止刷新动画 - 恢复文字显示，隐藏图标 */
    private void stopRefreshAnimation() {
        if (refreshButton != null && refreshIcon != null && refreshTextView != null) {
            refreshButton.setEnabled(true);
            // 动画停止后：恢复文字显示，隐藏图标
            refreshTextView.setVisibility(View.VISIBLE);
            refreshIcon.setVisibility(View.GONE);
            // Without clearAnimation the infinite rotation would keep running on the hidden icon.
            refreshIcon.clearAnimation();
            LoadingEvent event = new LoadingEvent(false);
            EventBus.getDefault().post(event);
        }
    }

    private void showRefreshing() {
        // Both show and hide go through runOnUiThread so they are usable from TCP and Bluetooth
        // callback threads.
        runOnUiThread(()-> startRefreshAnimation());
    }

    private void hideRefreshing() {
        runOnUiThread(()-> stopRefreshAnimation());
    }





    private void onBluetoothUnavailable() {
    }


    /**
     * True from each reset until completion, timeout or error sets finished.
     */
    public boolean isFetchPending() {
        return !finished;
    }


    // =============================== 蓝牙监听器 ===============================
    private final BtManager.BtDeviceListener btDeviceListener = new BtManager.BtDeviceListener() {
        @Override public void onStartScan() {}
        @Override public void onStopScan() {}
        @Override public void onFound(BtDevice device) {}
        @Override public void onDevicesChanged() {}
        @Override public void onRead(byte[] data, BtDevice device) {
            // Bytes are decoded as US-ASCII, the same charset used for the outgoing command.
            String str = new String(data, StandardCharsets.US_ASCII);
            // Only chunks from a device with a known name are handled; the name itself is not
            // checked against the target prefix here.
            if (device != null && device.getName() != null) onBluetoothData(str);
        }
        @Override public void onWrite(byte[] data, BtDevice device) {}
        @Override public void onError(int status, BtDevice device) {}
        @Override public void onStateChanged(int state, BtDevice device) {
            // State codes are handled only as logged below; other values are ignored.
            switch (state) {
                case 2562: {
                    Log.d(logTag, "蓝牙正在重连中...");
                    break;
                }
                case 2561: {
                    Log.e(logTag, "蓝牙已断开");
                    ToastUtils.showLongToast(ShowCalibrationLogActivity.this, "请先连接正确的蓝牙设备");
                    break;
                }
                case 2563: {
                    Log.d(logTag, "蓝牙连接成功，发送校准日志请求");
                    // After a reconnect the request is sent again, but finished and the buffer are
                    // not reset here, so a fetch that has already ended ignores the reply until
                    // the next refresh click.
                    sendBluetoothRequest();
                    break;
                }
            }
        }
    };


}
