/*
 * Shows the stored sample name, place, user and industry, plus the connected analyser, printer and
 * smoke detector, and connects a tapped bonded or found device through the shared BtManager.
 * BtManager reports back through the listener methods below. A connected analyser starts a
 * repeating write of the readings command. Each chunk it sends back is acknowledged and added to
 * one StringBuilder by takeReply, and each finished reply is parsed into the activity's
 * RealtimeViewModel. initData must run before onResume does anything, onPause stops polling, and
 * onDestroy gives up the manager's single listener slot only if this fragment still holds it.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.SelectNameOrPlaceActivity;
import cn.com.bravitia.app.activity.presenter.ShowCalibrationLogActivity;
import cn.com.bravitia.app.activity.presenter.SmokeDetectorSettingActivity;
import cn.com.bravitia.app.activity.view.BluetoothFragment;
import cn.com.bravitia.app.adapter.BtDeviceAdapter;
import cn.com.bravitia.app.base.BaseLftPresenter;
import cn.com.bravitia.app.base.enums.BtDeviceEnum;
import cn.com.bravitia.app.core.protocol.InstrumentDataParser;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.bravitia.app.receiver.DataReceiver;
import cn.com.bravitia.app.utils.BarcodeUtils;
import cn.com.bravitia.app.utils.TcpClient;
import cn.com.bravitia.app.utils.UserDataHelper;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.norvotro.utils.PreferenceUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import viewmodel.RealtimeViewModel;

/**
 * Equipment tab when COMMUNICATION_MODE is "bluetooth": the presenter of BluetoothFragment. It
 * lists the paired and the found Bluetooth devices (BtManager), connects them, and while the
 * PF550 analyser (A_550_SN_*) is connected asks it for readings, answers each chunk with an ACK,
 * and hands every complete reply, parsed, to the activity's RealtimeViewModel.
 */
public class BluetoothDeviceFragment extends BaseLftPresenter<BluetoothFragment>
        implements BluetoothFragment.BluetoothPresenter, BtManager.BtDeviceListener,
        BtDeviceAdapter.OnBtDeviceClickListener {
    private static final String TAG = "BluetoothDeviceFragment";
    /** Readings in the units chosen on the instrument. */
    private static final String CMD_READINGS = "  1G3BCF\r";
    /**
     * Request code used for every permission request made by hasPermissions.
     */
    private static final int REQUEST_PERMISSIONS = 3001;
    /**
     * Upper bound, in characters, on a reply still waiting for its end record; past it takeReply
     * empties the buffer, so a stream that never ends cannot grow it without limit.
     */
    private static final int MAX_REPLY_LENGTH = 16384;

    private BtManager btManager;
    private BtDeviceAdapter pairedAdapter;
    private BtDeviceAdapter foundAdapter;
    private RealtimeViewModel realtimeViewModel;
    private final InstrumentDataParser parser = new InstrumentDataParser();
    /**
     * Partial analyser reply kept between chunks; emptied when polling starts, when takeReply
     * returns a complete reply and when the text overflows MAX_REPLY_LENGTH.
     */
    private final StringBuilder reply = new StringBuilder();
    /**
     * Subscription of the polling timer; null or disposed means not polling, which startPolling
     * checks before starting a timer.
     */
    private Disposable polling;

    @Override
    protected void initViews() {
        super.initViews();
        dataView.setPresenter(this);
        // The lower list holds bonded devices with the checked state shown; the upper list holds
        // the devices found by scanning.
        pairedAdapter = setUpList(dataView.getLowerList(), true);
        foundAdapter = setUpList(dataView.getUpperList(), false);
    }

    /**
     * Wraps one BtDeviceAdapter in a DelegateAdapter on a VirtualLayoutManager and routes its
     * clicks to onDeviceClick; the inner adapter is returned so its devices can be replaced later.
     */
    private BtDeviceAdapter setUpList(RecyclerView list, boolean showChecked) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        BtDeviceAdapter adapter = new BtDeviceAdapter(activity, showChecked);
        adapter.setOnDeviceClickListener(this);
        delegateAdapter.addAdapter(adapter);
        list.setAdapter(delegateAdapter);
        return adapter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The ViewModel is scoped to the activity, so every fragment of that activity that
        // observes it gets the parsed readings.
        realtimeViewModel = new ViewModelProvider(requireActivity()).get(RealtimeViewModel.class);
        btManager = BtManager.init(activity);
        // BtManager keeps one listener; assigning it here replaces whichever screen held it
        // before.
        btManager.mBtDeviceListener = this;
        refreshInfo();
        refreshDevices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // btManager is null until initData has run, so nothing below may run before that.
        if (btManager == null) {
            return;
        }
        // The log screen takes the manager's one listener while it is open.
        btManager.mBtDeviceListener = this;
        refreshInfo();
        refreshDevices();
        // Resumes polling for an analyser that stayed connected while this screen was paused.
        if (getAnalyser() != null) {
            startPolling();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // No polling while another screen (e.g. the log fetch) talks to the analyser.
        stopPolling();
    }

    @Override
    public void onDestroy() {
        stopPolling();
        // The slot is cleared only if it still points here, so a listener another screen installed
        // in the meantime stays in place.
        if (btManager != null && btManager.mBtDeviceListener == this) {
            btManager.mBtDeviceListener = null;
        }
        super.onDestroy();
    }

    // ---------------------------------------------------------------- labels and lists

    private void refreshInfo() {
        // Blank or null sample name, place, user and industry show the not-set text through
        // orNotSet.
        dataView.getSixthLabel().setText(orNotSet(UserDataHelper.getSampleName(activity)));
        dataView.getFifthLabel().setText(orNotSet(UserDataHelper.getSamplePlace(activity)));
        dataView.getThirdLabel().setText(orNotSet(UserDataHelper.getUserName(activity)));
        dataView.getTenthLabel().setText(orNotSet(PreferenceUtils.getStringOrDefault(activity, "sampling_industry")));
        // Each kind shows the name of its first connected match and its disconnect button; with no
        // match the label is blank and the button gone.
        BtDevice analyser = getAnalyser();
        BtDevice printer = getConnected(btManager, KIND_PRINTER);
        BtDevice detector = getConnected(btManager, KIND_DETECTOR);
        dataView.getSecondLabel().setText(analyser != null ? analyser.getName() : "");
        dataView.getSeventhLabel().setText(printer != null ? printer.getName() : "");
        dataView.getEighthLabel().setText(detector != null ? detector.getName() : "");
        dataView.getSecondaryButton().setVisibility(analyser != null ? View.VISIBLE : View.GONE);
        dataView.getTertiaryButton().setVisibility(printer != null ? View.VISIBLE : View.GONE);
        dataView.getPrimaryButton().setVisibility(detector != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty text becomes the localized not-set string; anything else is returned
     * unchanged.
     */
    static String orNotSet(String text) {
        return TextUtils.isEmpty(text) ? ResourceUtils.getString3(R.string.text_no_setting) : text;
    }

    /**
     * Both lists are replaced wholesale; devices reported later by onFound are appended to the
     * found list.
     */
    private void refreshDevices() {
        pairedAdapter.setDevices(btManager.getBondedDevices());
        foundAdapter.setDevices(btManager.getFoundDevices());
    }

    /**
     * Device kinds, recognized only from the device name by isKind.
     */
    static final int KIND_ANALYSER = 0;
    static final int KIND_PRINTER = 1;
    static final int KIND_DETECTOR = 2;

    /**
     * A null device or name counts as an empty name. The analyser and detector tests are
     * case-insensitive prefix tests, e.g. "A_550_SN_07" is an analyser and "PFPB2" a detector.
     * Printers are decided by BarcodeUtils, and any kind number other than analyser or printer
     * falls through to the detector test.
     */
    static boolean isKind(BtDevice device, int kind) {
        String name = device != null && device.getName() != null ? device.getName() : "";
        switch (kind) {
            case KIND_ANALYSER:
                return name.toLowerCase().startsWith("a_550_sn_");
            case KIND_PRINTER:
                return BarcodeUtils.isPrinterName(name);
            default:
                return name.toLowerCase().startsWith("pfpb");
        }
    }

    /**
     * Returns the first connected device of the kind, in BtManager's order, or null when there is
     * none or the manager is null.
     */
    static BtDevice getConnected(BtManager btManager, int kind) {
        if (btManager == null) {
            return null;
        }
        for (BtDevice device : btManager.getConnectedDevices()) {
            if (isKind(device, kind)) {
                return device;
            }
        }
        return null;
    }

    private BtDevice getAnalyser() {
        return getConnected(btManager, KIND_ANALYSER);
    }

    // ---------------------------------------------------------------- analyser readings

    private void startPolling() {
        // onResume and onStateChanged can both call this, so a live subscription means polling
        // already runs and no second timer is started.
        if (polling != null && !polling.isDisposed()) {
            return;
        }
        // The period in seconds comes from the stored frequency text and is at least 1: "5" gives
        // 5; "0" and "-2" give 1; text that is not a number, e.g. "abc", also gives 1.
        long period;
        try {
            period = Math.max(1, Long.parseLong(PreferenceUtils.getString2(activity, "PYXIS_WIFI_FREQUENCY_KEY", "1").trim()));
        } catch (NumberFormatException e) {
            period = 1;
        }
        // Drops any half-gathered reply so it cannot be glued onto the first reply of this run.
        reply.setLength(0);
        // Fires at once and then every period seconds, and each tick runs on the main thread.
        polling = Observable.interval(0, period, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // The analyser is looked up on every tick, so a tick after it dropped simply
                    // writes nothing.
                    BtDevice analyser = getAnalyser();
                    if (analyser != null) {
                        analyser.writeData(CMD_READINGS.getBytes(StandardCharsets.US_ASCII));
                    }
                }, throwable -> Log.e(TAG, "polling: " + throwable.getMessage()));
    }

    /**
     * Does nothing when not polling; nulling the field lets the next startPolling create a fresh
     * timer.
     */
    private void stopPolling() {
        if (polling != null) {
            polling.dispose();
            polling = null;
        }
    }

    /** Gathers the analyser's records until the end record, then parses and hands them on. */
    private void onAnalyserData(byte[] data, BtDevice device) {
        // Every chunk is acknowledged at once to the device that sent it, whether or not the reply
        // is complete yet.
        device.writeData(new byte[]{ShowCalibrationLogActivity.ACK_BYTE});
        String text = takeReply(reply, new String(data, StandardCharsets.US_ASCII));
        if (text != null) {
            // Only complete replies reach the ViewModel, one parseMultiLine result per reply.
            realtimeViewModel.getInstrumentLiveData().setValue(parser.parseMultiLine(text));
        }
    }

    /** Adds a chunk to the reply; gives the whole reply once its last record is the end record, else null. */
    static String takeReply(StringBuilder reply, String chunk) {
        // Trace: chunk "r1\r" gives null, and chunk "r2\r" gives null because its last record does
        // not start with TcpClient.PREFIX. A third chunk ending in a record that starts with
        // TcpClient.PREFIX and a carriage return then returns all three joined, and the builder is
        // emptied.
        reply.append(chunk);
        String text = reply.toString();
        // The reply can only be complete when the text ends on a record separator, so a chunk cut
        // mid-record keeps waiting.
        if (text.endsWith("\r")) {
            // split drops trailing empty strings, so the last element is the last non-empty
            // record; text made only of separators, e.g. "\r\r", yields no records at all, hence
            // the length check.
            String[] records = text.split("\r");
            // Whitespace around the last record is ignored before the prefix test.
            if (records.length > 0 && records[records.length - 1].trim().startsWith(TcpClient.PREFIX)) {
                reply.setLength(0);
                return text;
            }
        }
        // The overflow test comes after the completion test, so a finished reply longer than
        // MAX_REPLY_LENGTH is still returned. An unfinished one past the limit is discarded, and
        // gathering restarts with the next chunk.
        if (text.length() > MAX_REPLY_LENGTH) {
            reply.setLength(0);
        }
        return null;
    }

    /** Tells the View tab whether the analyser is connected (1) or not (0). */
    static void sendAnalyserStatus(Context context, int connected) {
        Intent intent = new Intent(DataReceiver.ACTION_BLUETOOTH_STATUS);
        // setPackage limits delivery to this app's own receivers.
        intent.setPackage(context.getPackageName());
        // The key marks the analyser device; the value is the 1 or 0 passed in.
        intent.putExtra(DataReceiver.EXTRA_DATA_KEY, BtDeviceEnum.ANALYSE_DEVICE);
        intent.putExtra(DataReceiver.EXTRA_DATA_VALUE, connected);
        context.sendBroadcast(intent);
    }

    // ---------------------------------------------------------------- BtManager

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
        // Appends to the found list; refreshDevices replaces that list on the next search.
        foundAdapter.addDevice(device);
    }

    @Override
    public void onDevicesChanged() {
        // Only the labels are redrawn; both device lists stay as they are.
        refreshInfo();
    }

    @Override
    public void onRead(byte[] data, BtDevice device) {
        // Only analyser data is gathered; reads from a printer or detector are dropped.
        if (isKind(device, KIND_ANALYSER)) {
            onAnalyserData(data, device);
        }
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
        if (state == BtManager.STATE_CONNECTED) {
            // Every newly connected device is remembered by BtDeviceAdapter, and connectPrinter
            // hands a printer on to PrinterManager.
            BtDeviceAdapter.addCommonDevice(device);
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.connection_success));
            connectPrinter(activity, device);
            // An analyser starts polling and tells the View tab it is connected.
            if (isKind(device, KIND_ANALYSER)) {
                startPolling();
                sendAnalyserStatus(activity, 1);
            }
        } else if (state == BtManager.STATE_DISCONNECTED) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.bluetooth_disconnect));
            // Another analyser may still be connected, so polling stops and the disconnected
            // status goes out only when none is left.
            if (isKind(device, KIND_ANALYSER) && getAnalyser() == null) {
                stopPolling();
                sendAnalyserStatus(activity, 0);
            }
        }
        // Runs for every state, including states that are neither connected nor disconnected.
        refreshInfo();
    }

    // ---------------------------------------------------------------- clicks

    @Override
    public void onDeviceClick(BtDevice device, boolean isManage) {
        // Without the permissions, the request is raised and the tap is dropped.
        if (!hasPermissions()) {
            return;
        }
        connect(btManager, device);
    }

    /** A printer connected here is connected to PrinterManager too, which the print jobs use. */
    static void connectPrinter(Context context, BtDevice device) {
        // Only a printer is handed on, and only while PrinterManager has no connection, so a
        // printer it already holds is never replaced.
        if (isKind(device, KIND_PRINTER) && !PrinterManager.getInstance(context).isConnected()) {
            PrinterManager.getInstance(context).connectDevice(device.getBluetoothDevice());
        }
    }

    /** Connects the device unless it is connected already. */
    static void connect(BtManager btManager, BtDevice device) {
        // Addresses are compared ignoring case, and a connected device with no address never
        // matches; a match shows the already-connected toast instead of connecting again.
        for (BtDevice connected : btManager.getConnectedDevices()) {
            if (connected.getAddress() != null && connected.getAddress().equalsIgnoreCase(device.getAddress())) {
                ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_connected));
                return;
            }
        }
        btManager.connect(device);
    }

    @Override
    public void onSearchClick() {
        if (!hasPermissions()) {
            return;
        }
        // With Bluetooth off, searching only shows a toast.
        if (!btManager.isBluetoothEnabled()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.no_connect_blue_tooth));
            return;
        }
        // Both lists are reset from the manager before the scan adds new devices through onFound.
        refreshDevices();
        btManager.startScan();
    }

    private boolean hasPermissions() {
        // Android 12 (S) and later need the Bluetooth scan and connect permissions; earlier
        // releases need fine location for scanning.
        return hasPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /** True when all are granted; otherwise asks for them (the user then tries again). */
    static boolean hasPermissions(Fragment fragment, String[] permissions) {
        // At the first missing permission the whole set is requested at once, and false is
        // returned without checking the rest.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(permissions, REQUEST_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onOpenBluetoothClick() {
        // Does nothing when Bluetooth is already on.
        if (btManager.isBluetoothEnabled()) {
            return;
        }
        try {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } catch (SecurityException e) {
            // Starting the enable request throws SecurityException when the connect permission is
            // missing, so the permission request is raised instead.
            hasPermissions();
        }
    }

    @Override
    public void onOpenGpsClick() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onDeviceDisconnect() {
        disconnect(btManager, KIND_ANALYSER);
    }

    @Override
    public void onPrintDisconnect() {
        disconnect(btManager, KIND_PRINTER);
    }

    @Override
    public void onSmokeDetectorDisconnect() {
        disconnect(btManager, KIND_DETECTOR);
    }

    /**
     * Disconnects the first connected device of the kind, if any; labels and polling follow when
     * onStateChanged reports the drop.
     */
    static void disconnect(BtManager btManager, int kind) {
        BtDevice device = getConnected(btManager, kind);
        if (device != null) {
            btManager.disconnect(device);
        }
    }

    @Override
    public void onSmokeDetectorClick() {
        startActivity(new Intent(activity, SmokeDetectorSettingActivity.class));
    }

    @Override
    public void onNameClick() {
        // The number is the selection type; it comes back as EXTRA_TYPE, and saveSelection stores
        // 0 as the sample name, 1 as the place and 2 as the user name.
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

    /** The industry is chosen at first launch; this tab only shows it. */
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
    public void onPrinterSettingClick() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Labels are redrawn only for a result that saveSelection accepted.
        if (saveSelection(activity, requestCode, resultCode, data)) {
            refreshInfo();
        }
    }

    /** Stores the name, place or user picked in SelectNameOrPlaceActivity; the View tab re-reads them. */
    static boolean saveSelection(Context context, int requestCode, int resultCode, Intent data) {
        // Any other request code, any other result code or missing data changes nothing and
        // returns false.
        if (requestCode != SelectNameOrPlaceActivity.REQUEST_SELECT_NAME
                || resultCode != SelectNameOrPlaceActivity.RESULT_SELECT_NAME || data == null) {
            return false;
        }
        String text = data.getStringExtra(SelectNameOrPlaceActivity.EXTRA_CONTEXT);
        // A missing type extra reads as 0, so the text is stored as the sample name; an unknown
        // type stores nothing but still broadcasts.
        switch (data.getIntExtra(SelectNameOrPlaceActivity.EXTRA_TYPE, 0)) {
            case 0:
                UserDataHelper.setSampleName(context, text);
                break;
            case 1:
                UserDataHelper.setSamplePlace(context, text);
                break;
            case 2:
                UserDataHelper.setUserName(context, text);
                break;
            default:
                break;
        }
        // The broadcast goes only to this app's receivers and is sent for every accepted result.
        Intent intent = new Intent(DataReceiver.ACTION_FOUND_UP);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        return true;
    }
}
