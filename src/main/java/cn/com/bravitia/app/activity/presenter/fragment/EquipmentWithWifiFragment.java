/*
 * Joins Wi-Fi networks with Android's scanner and network requests, talks to the analyser through
 * the shared TcpConnectionManager and TcpTaskScheduler, and handles the printer and smoke detector
 * through BtManager. A tapped network is joined by joinWifi, and when the join succeeds
 * onWifiJoined records the SSID and, for an analyser network, opens the TCP link. From then on the
 * TCP listener drives the analyser: a connection change sets analyserConnected and starts or stops
 * the NORMAL_DATA task. Data chunks pass through BluetoothDeviceFragment.takeReply into the
 * activity's RealtimeViewModel. joinedSsid and analyserConnected are the state that refreshInfo
 * renders.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.SelectNameOrPlaceActivity;
import cn.com.bravitia.app.activity.presenter.SmokeDetectorSettingActivity;
import cn.com.bravitia.app.activity.view.EquipmentWifiView;
import cn.com.bravitia.app.adapter.BtDeviceAdapter;
import cn.com.bravitia.app.adapter.WifiListAdapter;
import cn.com.bravitia.app.base.AppConstants;
import cn.com.bravitia.app.base.BaseLftPresenter;
import cn.com.bravitia.app.core.protocol.InstrumentDataParser;
import cn.com.bravitia.app.ui.InputDialog;
import cn.com.bravitia.app.utils.TcpConnectionManager;
import cn.com.bravitia.app.utils.TcpDebugHelper;
import cn.com.bravitia.app.utils.TcpTaskScheduler;
import cn.com.bravitia.app.utils.UserDataHelper;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.norvotro.utils.PreferenceUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import viewmodel.RealtimeViewModel;

/**
 * Equipment tab when COMMUNICATION_MODE is "wifi" (the default): the presenter of
 * EquipmentWifiView. It lists the Wi-Fi networks, joins the one picked (asking for its password
 * unless it is open), and on the analyser's network (SSID with "a550") opens the TCP link to the
 * address in INSTRUMENT_TCP_ADDRESS_KEY, polls it every PYXIS_WIFI_FREQUENCY_KEY seconds, ACKs each
 * chunk, and hands each complete reply, parsed, to the activity's RealtimeViewModel. The joined
 * network is bound to the process, so the Pyxis screens reach their instrument over it. Printers
 * and the smoke detector are Bluetooth devices, listed and connected through BtManager.
 */
public class EquipmentWithWifiFragment extends BaseLftPresenter<EquipmentWifiView>
        implements EquipmentWifiView.EquipmentListener, WifiListAdapter.OnWifiClickListener,
        BtManager.BtDeviceListener, BtDeviceAdapter.OnBtDeviceClickListener {
    /**
     * Identifies this fragment's TCP listener and polling task; removeListener(KEY) in onDestroy
     * relies on getKey returning it.
     */
    private static final String KEY = "EquipmentWithWifiFragment";
    /** Readings in the units chosen on the instrument. */
    private static final String CMD_READINGS = "  1G3BCF\r";

    private WifiManager wifiManager;
    private ConnectivityManager connectivityManager;
    private WifiListAdapter wifiAdapter;
    private BtDeviceAdapter btAdapter;
    private BtManager btManager;
    private TcpConnectionManager tcpManager;
    private RealtimeViewModel realtimeViewModel;
    private final InstrumentDataParser parser = new InstrumentDataParser();
    /**
     * Partial analyser reply kept across chunks; emptied by takeReply on completion or overflow,
     * and when the TCP link drops.
     */
    private final StringBuilder reply = new StringBuilder();
    /**
     * Callback of the current network request on Android Q and later; leaveWifi uses it to cancel
     * the request before unbinding the process.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /** The network joined here, null when none. */
    private String joinedSsid;
    /**
     * Set only from the TCP listener, so it follows the link state reported by
     * TcpConnectionManager, not the joined Wi-Fi.
     */
    private boolean analyserConnected;
    /**
     * Guards unregisterReceiver, which throws for a receiver that is not registered.
     */
    private boolean receiverRegistered;

    /**
     * Every scan-results broadcast redraws the Wi-Fi list from the latest results.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showScanResults();
        }
    };

    /**
     * Forwards TCP events to this fragment; the manager tells its listeners apart by getKey.
     */
    private final TcpConnectionManager.ConnectionListener tcpListener = new TcpConnectionManager.ConnectionListener() {
        @Override
        public void onConnectionChanged(boolean connected) {
            onAnalyserConnection(connected);
        }

        @Override
        public void onError(String error) {
            ToastUtils.showTextToastGCST(TcpDebugHelper.describeConnectionError(error));
        }

        @Override
        public void onData(String data) {
            onAnalyserData(data);
        }

        @Override
        public String getKey() {
            return KEY;
        }
    };

    @Override
    protected void initViews() {
        super.initViews();
        dataView.setListener(this);
        // getLowerList is ry_wifi_ssid_view, getUpperList ry_un_paired_view (Bluetooth devices).
        wifiAdapter = new WifiListAdapter(this);
        dataView.getLowerList().setLayoutManager(new LinearLayoutManager(activity));
        dataView.getLowerList().setAdapter(wifiAdapter);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        dataView.getUpperList().setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        btAdapter = new BtDeviceAdapter(activity, true);
        btAdapter.setOnDeviceClickListener(this);
        delegateAdapter.addAdapter(btAdapter);
        dataView.getUpperList().setAdapter(delegateAdapter);
        // The Pyxis row shows only when the Pyxis option is stored as enabled, and is hidden by
        // default.
        dataView.getRootView().findViewById(R.id.layout_pyxis_device).setVisibility(
                PreferenceUtils.getBoolean2(activity, AppConstants.ENABLE_PYXIS_KEY, false) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        realtimeViewModel = new ViewModelProvider(requireActivity()).get(RealtimeViewModel.class);
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // From Android 13 (TIRAMISU) the export flag is passed, and RECEIVER_NOT_EXPORTED keeps
        // other apps from sending to this receiver; earlier releases have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(scanReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(scanReceiver, filter);
        }
        receiverRegistered = true;
        btManager = BtManager.init(activity);
        btManager.mBtDeviceListener = this;
        // The TCP manager is a singleton, so a link opened earlier is reused; this listener is
        // added once here and removed in onDestroy.
        tcpManager = TcpConnectionManager.getInstance();
        tcpManager.addListener(tcpListener);
        refreshInfo();
        // Shows whatever results the last scan left before any new scan runs.
        showScanResults();
        btAdapter.setDevices(btManager.getBondedDevices());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (btManager == null) {
            return;
        }
        // The log screen takes the Bluetooth manager's one listener while it is open.
        btManager.mBtDeviceListener = this;
        refreshInfo();
        // Polling restarts only when the listener has reported a connection and the manager still
        // confirms it.
        if (analyserConnected && tcpManager.isConnected()) {
            startPolling();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // No polling while another screen (e.g. the log fetch) talks to the analyser.
        TcpTaskScheduler.getInstance().stopTask(TcpTaskScheduler.TaskType.NORMAL_DATA);
    }

    @Override
    public void onDestroy() {
        TcpTaskScheduler.getInstance().stopTask(TcpTaskScheduler.TaskType.NORMAL_DATA);
        if (tcpManager != null) {
            // Only this fragment's listener is removed; the TCP link itself is not closed here.
            tcpManager.removeListener(KEY);
        }
        if (receiverRegistered) {
            activity.unregisterReceiver(scanReceiver);
            receiverRegistered = false;
        }
        if (btManager != null && btManager.mBtDeviceListener == this) {
            btManager.mBtDeviceListener = null;
        }
        super.onDestroy();
    }

    // ---------------------------------------------------------------- labels and lists

    private void refreshInfo() {
        dataView.getSixthLabel().setText(BluetoothDeviceFragment.orNotSet(UserDataHelper.getSampleName(activity)));
        dataView.getFifthLabel().setText(BluetoothDeviceFragment.orNotSet(UserDataHelper.getSamplePlace(activity)));
        dataView.getThirdLabel().setText(BluetoothDeviceFragment.orNotSet(UserDataHelper.getUserName(activity)));
        // txt_analyse_device_name, btn_device_disconnect
        dataView.getSecondLabel().setText(analyserConnected ? (joinedSsid != null ? joinedSsid
                : ResourceUtils.getString3(R.string.text_connected)) : "");
        // The analyser label above shows the joined SSID, or the connected text when the link is
        // up but no network was joined here; the label and this button follow analyserConnected,
        // not the Wi-Fi.
        dataView.getSecondaryButton().setVisibility(analyserConnected ? View.VISIBLE : View.GONE);
        // txt_pyxis_name, btn_pyxis_disconnect
        boolean pyxisJoined = joinedSsid != null && !isAnalyserNetwork(joinedSsid);
        // A joined network that is not an analyser network counts as the Pyxis network: "Lab-1"
        // shows in the header with its disconnect button, while "PF-A550" does not.
        dataView.getHeaderLabel().setText(pyxisJoined ? joinedSsid : "");
        dataView.getCancelButton().setVisibility(pyxisJoined ? View.VISIBLE : View.GONE);
        // txt_print_device_name, btn_print_disconnect; txt_smoke_detector_name, btn_smoke_detector_disconnect
        BtDevice printer = BluetoothDeviceFragment.getConnected(btManager, BluetoothDeviceFragment.KIND_PRINTER);
        BtDevice detector = BluetoothDeviceFragment.getConnected(btManager, BluetoothDeviceFragment.KIND_DETECTOR);
        dataView.getSeventhLabel().setText(printer != null ? printer.getName() : "");
        dataView.getTertiaryButton().setVisibility(printer != null ? View.VISIBLE : View.GONE);
        dataView.getEighthLabel().setText(detector != null ? detector.getName() : "");
        dataView.getPrimaryButton().setVisibility(detector != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Case-insensitive substring test, so "A550_ROOM" and "pf-a550" both count; ssid must not be
     * null.
     */
    private static boolean isAnalyserNetwork(String ssid) {
        return ssid.toLowerCase().contains("a550");
    }

    private void showScanResults() {
        // results stays null when the scan list cannot be read, and the list on screen is then
        // left as it was.
        List<ScanResult> results = null;
        Set<String> saved = new HashSet<>();
        // Without the location permission these calls throw SecurityException; a throw from
        // getConfiguredNetworks still keeps the results read before it.
        try {
            results = wifiManager.getScanResults();
            List<WifiConfiguration> configured = wifiManager.getConfiguredNetworks();
            if (configured != null) {
                for (WifiConfiguration configuration : configured) {
                    if (configuration.SSID != null) {
                        // Configured SSIDs carry surrounding quotes, which are stripped so they
                        // compare with scan SSIDs, e.g. "\"Lab\"" becomes Lab.
                        saved.add(configuration.SSID.replace("\"", ""));
                    }
                }
            }
        } catch (SecurityException ignored) {
            // without the location permission the host lists nothing
        }
        // The saved set is replaced on every call, and is empty when it could not be read.
        wifiAdapter.setSavedSsids(saved);
        if (results != null) {
            wifiAdapter.setWifiList(results);
        }
    }

    // ---------------------------------------------------------------- Wi-Fi

    @Override
    public void onSearchWifiClick() {
        // Scanning needs fine location; without it the request is raised and nothing is scanned.
        if (!BluetoothDeviceFragment.hasPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
            return;
        }
        // Cached results show at once, and fresh ones arrive through scanReceiver after startScan.
        showScanResults();
        wifiManager.startScan();
    }

    @Override
    public void onWifiClick(ScanResult scanResult) {
        // Open networks are joined straight away; any other network is joined only once
        // InputDialog returns a password.
        if (WifiListAdapter.isOpenNetwork(scanResult)) {
            joinWifi(scanResult.SSID, null);
        } else {
            new InputDialog(activity, password -> joinWifi(scanResult.SSID, password)).show();
        }
    }

    private void joinWifi(String ssid, String password) {
        // Any earlier request is cancelled and the process unbound first, so this fragment holds
        // at most one network request.
        leaveWifi();
        // Android Q and later join through a network request scoped to this app; earlier releases
        // add and enable a configured network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
            // An empty or null password builds an open-network specifier.
            if (!TextUtils.isEmpty(password)) {
                specifier.setWpa2Passphrase(password);
            }
            // Removing the internet capability lets a network without internet access satisfy the
            // request.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier.build())
                    .build();
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Binding sends every socket this process opens, the TCP link included, over
                    // the joined network until it is unbound.
                    connectivityManager.bindProcessToNetwork(network);
                    // Network callbacks run on a ConnectivityManager thread, so state and UI
                    // changes are posted to the main thread.
                    activity.runOnUiThread(() -> onWifiJoined(ssid));
                }

                @Override
                public void onUnavailable() {
                    activity.runOnUiThread(() -> ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.connection_fail)));
                }

                @Override
                public void onLost(Network network) {
                    // Losing the network drops the binding, so the process falls back to the
                    // default network, and then clears the joined SSID.
                    connectivityManager.bindProcessToNetwork(null);
                    activity.runOnUiThread(() -> onWifiLeft());
                }
            };
            // The outcome arrives later through the callback: onAvailable on success,
            // onUnavailable when no matching network is found.
            connectivityManager.requestNetwork(request, networkCallback);
        } else {
            WifiConfiguration configuration = new WifiConfiguration();
            // WifiConfiguration expects the SSID and the passphrase wrapped in double quotes.
            configuration.SSID = "\"" + ssid + "\"";
            if (TextUtils.isEmpty(password)) {
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            } else {
                configuration.preSharedKey = "\"" + password + "\"";
            }
            // addNetwork returns -1 on failure, which enableNetwork rejects, so both failures end
            // in the toast; on success the network is marked joined at once.
            if (wifiManager.enableNetwork(wifiManager.addNetwork(configuration), true)) {
                onWifiJoined(ssid);
            } else {
                ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.connection_fail));
            }
        }
    }

    private void onWifiJoined(String ssid) {
        joinedSsid = ssid;
        // Only an analyser network opens the TCP link; any other network is just recorded as
        // joined.
        if (isAnalyserNetwork(ssid)) {
            // The address is stored as host:port, e.g. "h:5000" connects to host h on port 5000;
            // the default is built the same way.
            String[] address = PreferenceUtils.getString2(activity, "INSTRUMENT_TCP_ADDRESS_KEY",
                    AppConstants.DEFAULT_IP_ADDRESS + ":" + AppConstants.SERVER_PORT).split(":");
            tcpManager.connect(address[0], Integer.parseInt(address[1]));
        }
        refreshInfo();
    }

    private void onWifiLeft() {
        joinedSsid = null;
        refreshInfo();
    }

    /**
     * Clears joinedSsid even when there is no callback, as on releases before Q, where the
     * configured network stays enabled.
     */
    private void leaveWifi() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            connectivityManager.bindProcessToNetwork(null);
            networkCallback = null;
        }
        joinedSsid = null;
    }

    // ---------------------------------------------------------------- the analyser over TCP

    private void onAnalyserConnection(boolean connected) {
        analyserConnected = connected;
        if (connected) {
            // Polling starts now only on a resumed screen; otherwise onResume starts it.
            if (isResumed()) {
                startPolling();
            }
        } else {
            // A lost link stops polling and drops any half-gathered reply, so the next link starts
            // clean.
            TcpTaskScheduler.getInstance().stopTask(TcpTaskScheduler.TaskType.NORMAL_DATA);
            reply.setLength(0);
        }
        // The View tab learns the state through the same broadcast the Bluetooth tab sends.
        BluetoothDeviceFragment.sendAnalyserStatus(activity, connected ? 1 : 0);
        refreshInfo();
    }

    private void startPolling() {
        long period;
        // Same period rule as on the Bluetooth tab: at least 1 second, and 1 when the stored value
        // is not a number.
        try {
            period = Math.max(1, Long.parseLong(PreferenceUtils.getString2(activity, AppConstants.PYXIS_WIFI_FREQUENCY_KEY, "1").trim()));
        } catch (NumberFormatException e) {
            period = 1;
        }
        // The scheduler repeats the readings command every period seconds under KEY until
        // stopTask(NORMAL_DATA) ends it.
        TcpTaskScheduler.getInstance().startTask(TcpTaskScheduler.TaskType.NORMAL_DATA, CMD_READINGS, period, KEY);
    }

    /** Gathers the analyser's records until the end record, then parses and hands them on. */
    private void onAnalyserData(String data) {
        // While the log screen fetches the electronic log, the data is its own.
        if (tcpManager.getDataMode() == TcpConnectionManager.DataMode.CALIBRATION) {
            return;
        }
        // release is called for every chunk outside calibration mode, whether or not the reply is
        // complete.
        tcpManager.release();
        // Assembly follows the same end-record rule and size limit as the Bluetooth path.
        String text = BluetoothDeviceFragment.takeReply(reply, data);
        if (text != null) {
            realtimeViewModel.getInstrumentLiveData().setValue(parser.parseMultiLine(text));
        }
    }

    // ---------------------------------------------------------------- Bluetooth (printer, smoke detector)

    @Override
    public void onSearchClick() {
        // Same permission sets as on the Bluetooth tab, chosen by Android release.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        if (!BluetoothDeviceFragment.hasPermissions(this, permissions)) {
            return;
        }
        if (!btManager.isBluetoothEnabled()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.no_connect_blue_tooth));
            return;
        }
        btAdapter.setDevices(btManager.getBondedDevices());
        btManager.startScan();
    }

    @Override
    public void onDeviceClick(BtDevice device, boolean isManage) {
        // Connects whatever device was tapped, unless a device with that address is already
        // connected.
        BluetoothDeviceFragment.connect(btManager, device);
    }

    @Override
    public void onStartScan() {
        dataView.getNinthLabel().setText(ResourceUtils.getString3(R.string.text_searching));
    }

    @Override
    public void onStopScan() {
        dataView.getNinthLabel().setText("");
    }

    @Override
    public void onFound(BtDevice device) {
        btAdapter.addDevice(device);
    }

    @Override
    public void onDevicesChanged() {
        refreshInfo();
    }

    /**
     * Analyser readings come over TCP, so Bluetooth reads are ignored.
     */
    @Override
    public void onRead(byte[] data, BtDevice device) {
    }

    @Override
    public void onWrite(byte[] data, BtDevice device) {
    }

    @Override
    public void onError(int status, BtDevice device) {
        ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.connection_fail));
    }

    @Override
    public void onStateChanged(int state, BtDevice device) {
        // No analyser handling happens here; a connected printer is still handed to
        // PrinterManager.
        if (state == BtManager.STATE_CONNECTED) {
            BtDeviceAdapter.addCommonDevice(device);
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.connection_success));
            BluetoothDeviceFragment.connectPrinter(activity, device);
        } else if (state == BtManager.STATE_DISCONNECTED) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.bluetooth_disconnect));
        }
        refreshInfo();
    }

    // ---------------------------------------------------------------- clicks

    @Override
    public void onDeviceDisconnect() {
        // Polling stops before the link closes; analyserConnected and the labels change only when
        // the listener reports the drop.
        TcpTaskScheduler.getInstance().stopTask(TcpTaskScheduler.TaskType.NORMAL_DATA);
        tcpManager.disconnect();
    }

    @Override
    public void onPyxisDisconnect() {
        // Leaving the Wi-Fi does not close the TCP link, and refreshInfo is called here because
        // leaveWifi does not redraw.
        leaveWifi();
        refreshInfo();
    }

    @Override
    public void onPrintDisconnect() {
        BluetoothDeviceFragment.disconnect(btManager, BluetoothDeviceFragment.KIND_PRINTER);
    }

    @Override
    public void onSmokeDisconnect() {
        BluetoothDeviceFragment.disconnect(btManager, BluetoothDeviceFragment.KIND_DETECTOR);
    }

    @Override
    public void onBluetoothClick() {
        // Does nothing when Bluetooth is already on.
        if (btManager.isBluetoothEnabled()) {
            return;
        }
        try {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } catch (SecurityException e) {
            // The enable request throws when a Bluetooth permission is missing, and onSearchClick
            // then raises the permission request.
            onSearchClick();
        }
    }

    @Override
    public void onGpsClick() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onSmokeDetectorClick() {
        startActivity(new Intent(activity, SmokeDetectorSettingActivity.class));
    }

    @Override
    public void onNameClick() {
        // Selection types 0, 1 and 2 are stored by saveSelection as the sample name, place and
        // user name.
        SelectNameOrPlaceActivity.start(this, 0, true);
    }

    @Override
    public void onPlaceClick() {
        SelectNameOrPlaceActivity.start(this, 1, true);
    }

    /** txt_top heads the user row. */
    @Override
    public void onTopClick() {
        SelectNameOrPlaceActivity.start(this, 2, true);
    }

    /** The industry is chosen at first launch; this layout has no industry row. */
    @Override
    public void onIndustryClick() {
    }

    @Override
    public void onAnalyseNameClick() {
    }

    @Override
    public void onPrintNameClick() {
    }

    @Override
    public void onMoreClick() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the shared saveSelection, which also broadcasts the change; labels are redrawn only
        // when it accepts the result.
        if (BluetoothDeviceFragment.saveSelection(activity, requestCode, resultCode, data)) {
            refreshInfo();
        }
    }
}
