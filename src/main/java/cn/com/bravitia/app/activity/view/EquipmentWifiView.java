/*
 * Binds the views of the device connection screen, hands them to callers through the PanelViews
 * getters, and turns taps into EquipmentListener calls. initViews takes each widget from the
 * generated binding and registers the clickable ids with ViewBase. attach then hides the smoke
 * detector row unless a stored preference enables it. onViewClick routes each tapped id to one
 * listener method, and taps are ignored while no listener has been set through setListener.
 */
package cn.com.bravitia.app.activity.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EquipmentWithWifiBinding2;
import app.ui.views.PanelViews;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.mvp.view.ViewBase;

/**
 * 设备无线界面
 */
public class EquipmentWifiView extends ViewBase implements PanelViews {

    /**
     * Widget references, filled only in initViews. Which layout view each one holds is decided by
     * the assignments there, not by the field name, so check them before using a field.
     */
    ImageView iconView;
    CustomFontTextView titleText;
    CustomFontTextView industryText;
    CustomFontTextView analyseNameText;
    CustomFontTextView bluetoothText;
    CustomFontTextView gpsText;
    CustomFontTextView placeText;
    CustomFontTextView nameText;
    ImageView wifiSearchIcon;
    RecyclerView deviceList;
    RecyclerView pyxisList;
    SwitchCompat wifiSwitch;
    CustomFontTextView printText;
    CustomFontTextView smokeText;
    RelativeLayout smokeLayout;
    CustomFontTextView pyxisText;
    CustomFontTextView topText;
    CustomFontTextView searchText;
    Button deviceDisconnectBtn;
    Button printDisconnectBtn;
    Button smokeDisconnectBtn;
    Button pyxisDisconnectBtn;

    /**
     * Receiver of all tap callbacks. It is null until setListener is called, and onViewClick drops
     * taps while it is null.
     */
    private EquipmentListener listener;

    @Override
    public void initViews() {
        super.initViews();
        EquipmentWithWifiBinding2 binding = EquipmentWithWifiBinding2.bind(getContentView());
        // From here on, each field takes one view from the binding. For example, titleText holds
        // txtOpenBluetooth and industryText holds txtOpenGps, so the getters below return those
        // views.
        iconView = binding.imgSearch;
        titleText = binding.txtOpenBluetooth;
        industryText = binding.txtOpenGps;
        analyseNameText = binding.txtSearchContext;
        bluetoothText = binding.txtName;
        placeText = binding.txtPlace;
        nameText = binding.txtUserInfo;
        wifiSearchIcon = binding.imgSearchWifi;
        deviceList = binding.ryWifiSsidView;
        pyxisList = binding.ryUnPairedView;
        printText = binding.txtTop;
        smokeText = binding.txtAnalyseDeviceName;
        smokeLayout = binding.rlAnalyseDevice;
        pyxisText = binding.txtSmokeDetectorName;
        topText = binding.txtPyxisName;
        searchText = binding.txtPrintDeviceName;
        // The disconnect buttons are paired crosswise: printDisconnectBtn holds the smoke detector
        // button, smokeDisconnectBtn the pyxis button and pyxisDisconnectBtn the print button.
        // Only deviceDisconnectBtn matches its binding entry.
        deviceDisconnectBtn = binding.btnDeviceDisconnect;
        printDisconnectBtn = binding.btnSmokeDetectorDisconnect;
        smokeDisconnectBtn = binding.btnPyxisDisconnect;
        pyxisDisconnectBtn = binding.btnPrintDisconnect;
        wifiSwitch = binding.scType;
        //设置点击事件
        setOnClickListeners(this, R.id.txt_open_bluetooth, R.id.txt_open_gps, R.id.img_search,
                R.id.img_search_wifi, R.id.txt_industry, R.id.txt_name, R.id.txt_place, R.id.txt_top,
                R.id.layout_smoke_detector, R.id.btn_device_disconnect, R.id.btn_smoke_detector_disconnect,
                R.id.btn_pyxis_disconnect, R.id.btn_print_disconnect);
    }

    /**
     * Lets the base class attach first, then reads the smoke detector flag using the activity as
     * the preference context.
     */
    @Override
    public void attach(Activity activity, View rootView, Bundle savedInstanceState) {
        super.attach(activity, rootView, savedInstanceState);
        //烟雾评级是否要显示
        boolean isEnable = PreferenceUtils.getBoolean2(activity, "ENABLE_SMOKE_DETECTOR_KEY", false);
        // A missing preference reads as false, so the row is hidden unless the flag was stored as
        // true. Nothing in this class makes the row visible again once it is hidden.
        if (!isEnable) {
            rootView.findViewById(R.id.layout_smoke_detector).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewClick(int rid, View view) {
        super.onViewClick(rid, view);
        // Taps are handled only when isFastClick() returns true; otherwise the click is dropped
        // before any listener call.
        if (!isFastClick()) {
            return;
        }

        // With no listener set, every tap is ignored. Each case maps one clicked id to one
        // callback, and an id with no case does nothing.
        if (listener != null) {
            switch (rid) {
                case R.id.txt_open_bluetooth:
                    listener.onBluetoothClick();
                    break;
                case R.id.txt_open_gps:
                    listener.onGpsClick();
                    break;
                case R.id.img_search_wifi:
                    listener.onSearchWifiClick();
                    break;
                case R.id.img_search:
                    listener.onSearchClick();
                    break;
                case R.id.txt_industry:
                    listener.onIndustryClick();
                    break;
                case R.id.txt_analyse_device_name:
                    listener.onAnalyseNameClick();
                    break;
                case R.id.txt_name:
                    listener.onNameClick();
                    break;
                case R.id.txt_place:
                    listener.onPlaceClick();
                    break;
                case R.id.txt_top:
                    listener.onTopClick();
                    break;
                case R.id.txt_print_device_name:
                    listener.onPrintNameClick();
                    break;
                case R.id.btn_device_disconnect:
                    listener.onDeviceDisconnect();
                    break;
                case R.id.btn_smoke_detector_disconnect:
                    listener.onSmokeDisconnect();
                    break;
                case R.id.btn_pyxis_disconnect:
                    listener.onPyxisDisconnect();
                    break;
                case R.id.btn_print_disconnect:
                    listener.onPrintDisconnect();
                    break;
                // A tap on the smoke detector row, which attach may have hidden, goes to
                // onSmokeDetectorClick.
                case R.id.layout_smoke_detector:
                    listener.onSmokeDetectorClick();
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equipment_with_wifi_dark;
    }

    /**
     * The PanelViews getters return views bound in initViews, so they return null if called before
     * it. For example, getFirstLabel gives industryText, which holds the txtOpenGps view.
     */
    @Override
    public ImageView getIconView() {
        return iconView;
    }

    @Override
    public CustomFontTextView getFirstLabel() {
        return industryText;
    }

    @Override
    public CustomFontTextView getSecondLabel() {
        return smokeText;
    }

    @Override
    public CustomFontTextView getThirdLabel() {
        return nameText;
    }

    @Override
    public CustomFontTextView getFourthLabel() {
        return printText;
    }

    /**
     * getPrimaryButton returns printDisconnectBtn, which holds the smoke detector disconnect
     * button from the binding.
     */
    @Override
    public Button getPrimaryButton() {
        return printDisconnectBtn;
    }

    @Override
    public CustomFontTextView getFifthLabel() {
        return placeText;
    }

    @Override
    public Button getSecondaryButton() {
        return deviceDisconnectBtn;
    }

    @Override
    public CustomFontTextView getSixthLabel() {
        return bluetoothText;
    }

    @Override
    public RecyclerView getUpperList() {
        return pyxisList;
    }

    @Override
    public Button getTertiaryButton() {
        return pyxisDisconnectBtn;
    }

    @Override
    public ImageView getBadgeView() {
        return wifiSearchIcon;
    }

    @Override
    public CustomFontTextView getSeventhLabel() {
        return searchText;
    }

    @Override
    public CustomFontTextView getEighthLabel() {
        return pyxisText;
    }

    @Override
    public CustomFontTextView getNinthLabel() {
        return analyseNameText;
    }

    @Override
    public RecyclerView getLowerList() {
        return deviceList;
    }

    /**
     * wifiSwitch holds the scType switch. setWifiSwitch only swaps the reference that
     * getWifiSwitch returns and attaches no listener.
     */
    public SwitchCompat getWifiSwitch() {
        return wifiSwitch;
    }

    public void setWifiSwitch(SwitchCompat wifiSwitch) {
        this.wifiSwitch = wifiSwitch;
    }

    /**
     * Replaces any earlier listener; passing null stops all tap callbacks.
     */
    public void setListener(EquipmentListener callback) {
        listener = callback;
    }

    /**
     * getPanel returns the rlAnalyseDevice layout and getCancelButton the pyxis disconnect button,
     * as assigned in initViews.
     */
    @Override
    public RelativeLayout getPanel() {
        return smokeLayout;
    }

    @Override
    public Button getCancelButton() {
        return smokeDisconnectBtn;
    }

    @Override
    public CustomFontTextView getHeaderLabel() {
        return topText;
    }

    /**
     * Callbacks fired from onViewClick, one per clickable view; the implementer decides what each
     * tap does.
     */
    public interface EquipmentListener {

        void onBluetoothClick();//打开蓝牙

        void onGpsClick();//打开定位

        void onIndustryClick();//行业

        void onNameClick();

        void onPlaceClick();//地点

        void onSearchClick();

        void onAnalyseNameClick();

        void onSearchWifiClick();//搜索wifi设备

        void onPrintNameClick();

        void onTopClick();

        void onMoreClick();

        void onDeviceDisconnect();//取消连接

        void onSmokeDisconnect();//取消连接

        void onPyxisDisconnect();//取消连接

        void onPrintDisconnect();//取消连接

        void onSmokeDetectorClick();
    }
}
