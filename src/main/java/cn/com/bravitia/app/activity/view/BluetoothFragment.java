/*
 * Binds the dark Bluetooth equipment layout, hands its labels, buttons and two lists to callers
 * through the GridViews getters, and forwards taps to a BluetoothPresenter. initViews fills every
 * view field from the binding and registers this view as the click handler; onViewClick then
 * routes each registered id to one presenter method. attach hides the smoke detector row unless
 * its preference is set. Until setPresenter is called, taps are dropped.
 */
package cn.com.bravitia.app.activity.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EquipmentBluetoothDarkBinding;
import app.ui.views.GridViews;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.mvp.view.ViewBase;

public class BluetoothFragment extends ViewBase implements GridViews {
    /**
     * Each field is assigned in initViews from a binding property whose name often differs from
     * the field's. For example, statusText holds txtOpenBluetooth and openBluetoothButton holds
     * btnDeviceDisconnect. Follow the binding names when tracing which widget is meant.
     */
    ImageView logoImage;
    CustomFontTextView statusText;
    CustomFontTextView gpsText;
    CustomFontTextView deviceText;
    CustomFontTextView nameText;
    CustomFontTextView industryText;
    CustomFontTextView printNameText;
    CustomFontTextView placeText;
    RecyclerView deviceList;
    RecyclerView printerList;
    CustomFontTextView smokeText;
    CustomFontTextView topText;
    CustomFontTextView analyseText;
    CustomFontTextView printText;
    Button openBluetoothButton;
    Button openGpsButton;
    Button searchButton;
    SwitchCompat bluetoothSwitch;
    /**
     * Receiver of all click callbacks. It is null until setPresenter is called, and while it is
     * null onViewClick ignores every tap.
     */
    private BluetoothPresenter presenter;

    /**
     * One callback per tappable widget; the view decides nothing itself and only reports which
     * widget was tapped.
     */
    public interface BluetoothPresenter {
        void onIndustryClick();

        void onSmokeDetectorDisconnect();

        void onPlaceClick();

        void onOpenGpsClick();

        void onSmokeDetectorClick();

        void onAnalyseNameClick();

        void onTopClick();

        void onOpenBluetoothClick();

        void onPrinterSettingClick();

        void onDeviceDisconnect();

        void onPrintDisconnect();

        void onSearchClick();

        void onPrintNameClick();

        void onNameClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equipment_bluetooth_dark;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Binds to the already inflated root view, so the fields refer to the widgets actually on
        // screen rather than to a new tree.
        EquipmentBluetoothDarkBinding binding = EquipmentBluetoothDarkBinding.bind(getRootView());
        logoImage = binding.imgSearch;
        statusText = binding.txtOpenBluetooth;
        gpsText = binding.txtOpenGps;
        deviceText = binding.txtSearchContext;
        nameText = binding.txtName;
        industryText = binding.txtPlace;
        printNameText = binding.txtIndustry;
        placeText = binding.txtUserInfo;
        deviceList = binding.ryPairedView;
        printerList = binding.ryUnPairedView;
        smokeText = binding.txtTop;
        topText = binding.txtAnalyseDeviceName;
        analyseText = binding.txtSmokeDetectorName;
        printText = binding.txtPrintDeviceName;
        openBluetoothButton = binding.btnDeviceDisconnect;
        openGpsButton = binding.btnSmokeDetectorDisconnect;
        searchButton = binding.btnPrintDisconnect;
        bluetoothSwitch = binding.scType;
        // Only the ids listed here are routed to onViewClick by this call, so a new switch case
        // for a widget also needs its id added here.
        setOnClickListeners(this, R.id.txt_open_bluetooth, R.id.txt_open_gps, R.id.img_search, R.id.txt_name, R.id.txt_place,
                R.id.txt_industry, R.id.txt_top, R.id.layout_smoke_detector, R.id.btn_device_disconnect,
                R.id.btn_smoke_detector_disconnect, R.id.btn_print_disconnect);
    }

    @Override
    public void attach(Activity activity, View view, Bundle savedInstanceState) {
        super.attach(activity, view, savedInstanceState);
        // The row is hidden when the preference is false or absent, since the default is false.
        // Nothing here shows it again, so a preference change takes effect on the next attach.
        if (!PreferenceUtils.getBoolean2(activity, "ENABLE_SMOKE_DETECTOR_KEY", false)) {
            view.findViewById(R.id.layout_smoke_detector).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewClick(int viewId, View view) {
        // Base handling runs first; dispatch to the presenter happens only when isFastClick()
        // returns true.
        super.onViewClick(viewId, view);
        if (isFastClick()) {
            // Copying the field to a local makes the null check and the call below use the same
            // reference.
            BluetoothPresenter presenter = this.presenter;
            if (presenter == null) {
                return;
            }
            // Each case maps one view id to exactly one presenter method; any other id falls to
            // default and is ignored.
            switch (viewId) {
                case R.id.btn_device_disconnect:
                    presenter.onDeviceDisconnect();
                    break;
                case R.id.btn_print_disconnect:
                    presenter.onPrintDisconnect();
                    break;
                case R.id.btn_smoke_detector_disconnect:
                    presenter.onSmokeDetectorDisconnect();
                    break;
                case R.id.img_search:
                    presenter.onSearchClick();
                    break;
                case R.id.layout_smoke_detector:
                    presenter.onSmokeDetectorClick();
                    break;
                case R.id.txt_analyse_device_name:
                    presenter.onAnalyseNameClick();
                    break;
                case R.id.txt_industry:
                    presenter.onIndustryClick();
                    break;
                case R.id.txt_name:
                    presenter.onNameClick();
                    break;
                case R.id.txt_open_bluetooth:
                    presenter.onOpenBluetoothClick();
                    break;
                case R.id.txt_open_gps:
                    presenter.onOpenGpsClick();
                    break;
                case R.id.txt_place:
                    presenter.onPlaceClick();
                    break;
                case R.id.txt_print_device_name:
                    presenter.onPrintNameClick();
                    break;
                case R.id.txt_top:
                    presenter.onTopClick();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Exposes the switch so callers can read it or attach listeners. setBluetoothSwitch replaces
     * only the field, not the widget in the layout, and initViews overwrites the field from the
     * binding.
     */
    public SwitchCompat getBluetoothSwitch() {
        return this.bluetoothSwitch;
    }

    public void setPresenter(BluetoothPresenter presenter) {
        this.presenter = presenter;
    }

    public void setBluetoothSwitch(SwitchCompat bluetoothSwitch) {
        this.bluetoothSwitch = bluetoothSwitch;
    }

    /**
     * The GridViews getters hand out the widget fields under role names with a fixed mapping;
     * getFirstLabel, for instance, returns the view bound from txtOpenGps. All of them return null
     * before initViews has run.
     */
    @Override
    public CustomFontTextView getFirstLabel() {
        return this.gpsText;
    }

    @Override
    public CustomFontTextView getSecondLabel() {
        return this.topText;
    }

    @Override
    public CustomFontTextView getThirdLabel() {
        return this.placeText;
    }

    @Override
    public CustomFontTextView getFourthLabel() {
        return this.smokeText;
    }

    /**
     * Button roles: primary is the view from btnSmokeDetectorDisconnect, secondary the one from
     * btnDeviceDisconnect and tertiary the one from btnPrintDisconnect.
     */
    @Override
    public Button getPrimaryButton() {
        return this.openGpsButton;
    }

    @Override
    public CustomFontTextView getFifthLabel() {
        return this.industryText;
    }

    @Override
    public Button getSecondaryButton() {
        return this.openBluetoothButton;
    }

    @Override
    public CustomFontTextView getSixthLabel() {
        return this.nameText;
    }

    /**
     * The upper list is the RecyclerView from ryUnPairedView, while getLowerList returns the one
     * from ryPairedView.
     */
    @Override
    public RecyclerView getUpperList() {
        return this.printerList;
    }

    @Override
    public Button getTertiaryButton() {
        return this.searchButton;
    }

    @Override
    public ImageView getBadgeView() {
        return this.logoImage;
    }

    @Override
    public CustomFontTextView getSeventhLabel() {
        return this.printText;
    }

    @Override
    public CustomFontTextView getEighthLabel() {
        return this.analyseText;
    }

    @Override
    public CustomFontTextView getNinthLabel() {
        return this.deviceText;
    }

    @Override
    public RecyclerView getLowerList() {
        return this.deviceList;
    }

    @Override
    public CustomFontTextView getTenthLabel() {
        return this.printNameText;
    }
}
