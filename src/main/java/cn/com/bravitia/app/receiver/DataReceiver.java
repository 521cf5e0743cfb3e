/*
 * Receives the app's data broadcasts and hands each to the DataListener. Smoke-detector strings
 * are split into comma fields and parsed into SmokeDetectorData, using one of two field layouts
 * chosen by the "T" or "GR" prefix. Playback and refresh actions trigger listener callbacks.
 * Bluetooth status passes the device enum and its energy level to the listener. parseStatus and
 * its helpers build a SourceModuleBean from 14 status fields, adding a serial suffix that depends
 * on the device version stored in preferences.
 */
package cn.com.bravitia.app.receiver;

import android.content.Context;
import android.content.Intent;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.enums.BtDeviceEnum;
import cn.com.bravitia.app.core.protocol.InstrumentWrapper;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.SmokeDetectorData;
import cn.com.bravitia.app.entry.SourceModuleBean;
import cn.com.bravitia.app.utils.BarcodeUtils;

import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.other.TextFormatUtils;

import java.util.List;

public class DataReceiver extends BaseBroadcastReceiver {
    public static final String ACTION_FOUND = "data_found";
    public static final String ACTION_FOUND_PLAYBACK = "data_found_playback";
    public static final String ACTION_FOUND_SMOKE_DETECTOR = "data_found_smoke_detector";
    public static final String ACTION_FOUND_UP = "data_found_up";
    public static final String ACTION_BLUETOOTH_STATUS = "data_bluetooth_status";

    public static final String EXTRA_DATA_KEY = "data_key";
    public static final String EXTRA_DATA_VALUE = "data_VALUE";
    private DataListener listener;
    // 远程设备的版本
    private String deviceVersion = "PF300";

    public DataReceiver(Context context, DataListener listener) {
        super(context);
        this.listener = listener;
        // Read once here, so a version change in preferences affects only receivers created after
        // it.
        deviceVersion = PreferenceUtils.getString2(context,
                "PF300_VERSION_PF300_KEY", "PF300");
    }


    @Override
    protected String[] getActions() {
        return new String[]{ACTION_FOUND, ACTION_FOUND_PLAYBACK,
                ACTION_FOUND_SMOKE_DETECTOR, ACTION_FOUND_UP, ACTION_BLUETOOTH_STATUS};
    }

    private void parseStatus(String[] data) {
        if (data.length != 14) {
            return;
        }

        SourceModuleBean module = new SourceModuleBean();
        // PF300C 的设备序列号追加后缀 C
        switch (deviceVersion) {
            case "PF300C":
                module.setEquipmentSerialNumber(String.format("%sC", data[0]));
                break;
            case "PF200":
            case "PF300":
            default:
                module.setEquipmentSerialNumber(data[0]);
                break;
        }
        module.setDataSerialNumber(data[1]);
        module.setUnit(unitFromCode(data[3]));
        module.setAnalysisTyp(data[4]);
        module.setMeasureTyp(data[6]);
        module.setMeasureVal(data[7].trim());
        module.setTimestamp(DateUtils.parseDate(data[8],
                DateStyle.DD_MM_YYYY_HH_MM_SS));
        module.setTemperature(data[9]);
        module.setZeroGasPressure(data[10]);
        module.setGasPressure(data[11]);
        module.setHydrogenPressure(data[12]);
        module.setPowerStatus(formatPowerStatus(data[13]));

        listener.onModuleStatus(module);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_FOUND.equals(action)) {
            InstrumentWrapper wrapper = intent
                    .getParcelableExtra(EXTRA_DATA_KEY);
        } else if (ACTION_FOUND_PLAYBACK.equals(action)) {
            listener.onPrintData(null);
        } else if (ACTION_FOUND_SMOKE_DETECTOR.equals(action)) {
            String str = intent.getStringExtra(EXTRA_DATA_KEY);
            // Strings shorter than two characters are ignored, which also keeps the two-character
            // prefix check below in range for the input.
            if (str == null || str.isEmpty() || str.length() < 2) {
                return;
            }
            // The first character decides the layout. The comparison ignores case, so "t" is
            // treated like "T".
            String version = str.substring(0, 1);
            // The regex splits between an 'E' and a following 'T' without consuming either one, so
            // only the first record is kept when several arrive together. For example,
            // "T1,2ET3,4E" gives ["T1,2E", "T3,4E"] and then "T1,2E".
            String[] arr = str.split("(?<=E)(?=T)");
            if (arr.length < 1) {
                return;
            }

            str = arr[0];
            if (TextFormatUtils.allEqualIgnoreCase(version, "T")) {
                // In the example above, "T1,2E" becomes "1,2", dropping the leading T and the
                // final character.
                str = str.substring(1, str.length() - 1);// 剔除标志符T
                String[] data = str.split(",");
                //如果参数不对，可能发生异常，导致问题
                if (data.length < 10) {
                    return;
                }
                SmokeDetectorData detectorData = new SmokeDetectorData();
                detectorData.setTime(data[0].trim() + " " + data[1].trim());
                detectorData.setHumidityPct(Float.parseFloat(data[2].trim()));
                detectorData.setPressure(Float.parseFloat(data[3].trim()));
                detectorData.setFlowSpeed(Float.parseFloat(data[4].trim()));
                detectorData.setSectionalArea(Float.parseFloat(data[5].trim()));
                detectorData.setAtmosPressure(Float.parseFloat(data[6].trim()));
                detectorData.setSmokeTemperature(Float.parseFloat(data[7].trim()));
                detectorData.setOxygenPct(Float.parseFloat(data[8].trim()));
                detectorData.setDynamicPressure(Float.parseFloat(data[9].trim()));
                // The T layout needs at least ten fields, and an eleventh, when present, is the
                // sampling flow. The abnormal-temperature flag is computed after parsing, from the
                // stored smoke temperature.
                if (data.length > 10) {
                    detectorData.setSamplingFlow(Float.parseFloat(data[10].trim()));
                }
                detectorData.setSmokeTemperatureIsAbnormal(BarcodeUtils.isOutOfRange(detectorData.getSmokeTemperature()));
                detectorData.setVersion("T");
                listener.onSmokeDetectorData(detectorData);
            } else if (TextFormatUtils.allEqualIgnoreCase(str.substring(0, 2), "GR")) {
                str = str.substring(2, str.length() - 1);// 剔除标志符GR及末位字符
                String[] data = str.split(",");
                // Exactly ten fields are required here, unlike the minimum of ten in the T layout.
                if (data.length != 10) {
                    return;
                }
                SmokeDetectorData detectorData = new SmokeDetectorData();
                detectorData.setTime(data[0].trim() + " " + data[1].trim());
                detectorData.setHumidityPct(Float.parseFloat(data[2].trim()));
                detectorData.setSmokeTemperature(Float.parseFloat(data[3].trim()));
                detectorData.setDynamicPressure(Float.parseFloat(data[4].trim()));
                detectorData.setPressure(Float.parseFloat(data[5].trim()));
                detectorData.setFlowSpeed(Float.parseFloat(data[6].trim()));
                detectorData.setSamplingFlow(Float.parseFloat(data[7].trim()));
                detectorData.setAtmosPressure(Float.parseFloat(data[8].trim()));
                detectorData.setSmokeTemperatureIsAbnormal(BarcodeUtils.isOutOfRange(detectorData.getSmokeTemperature()));
                detectorData.setVersion("GR");
                listener.onSmokeDetectorData(detectorData);
            }
        } else if (ACTION_FOUND_UP.equals(action)) {
            listener.onRefresh();
        } else if (ACTION_BLUETOOTH_STATUS.equals(action)) {
            BtDeviceEnum device = (BtDeviceEnum) intent.getSerializableExtra(DataReceiver.EXTRA_DATA_KEY);
            // When the extra is missing, energy defaults to 0.
            int energy = intent.getIntExtra(DataReceiver.EXTRA_DATA_VALUE, 0);

            listener.onBluetoothStatus(device, energy);
        }
    }

    public interface DataListener {

        void onReset();

        void onRefresh();

        void onPrintData(List<PF300Data> list);

        void onModuleStatus(SourceModuleBean moduleStatus);
        /**
         * 对烟气探测仪的处理
         *
         * @param data 烟气探测仪数据
         */
        void onSmokeDetectorData(SmokeDetectorData data);

        void onBluetoothStatus(BtDeviceEnum deviceEnum, int energy);
    }

    private String unitFromCode(String code) {
        // Unlike the copy in BlueToothStatusReceiver, units come from string resources. Unknown
        // codes fall back to the mgC/m3 text.
        String unit = ResourceUtils.getString(R.string.text_mgc_m3);
        switch (code) {
            case "0":
                unit = ResourceUtils.getString(R.string.text_mgc_m3);
                break;
            case "1":
                unit = ResourceUtils.getString(R.string.text_ppmCH4);
                break;
            case "2":
                unit = ResourceUtils.getString(R.string.text_ppmC3H8);
                break;
        }
        return unit;
    }

    private String formatPowerStatus(String s) {
        if ("-1".equals(s)) {
            return ResourceUtils.getString(R.string.text_charging);
        }
        return s + "%";
    }

}
