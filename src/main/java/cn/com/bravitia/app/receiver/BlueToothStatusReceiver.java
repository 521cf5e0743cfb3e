/*
 * Listens for the two device-status actions. On an analyse action it unwraps the status string,
 * splits it on '#' and maps its fields into a SourceModuleBean for the listener. On a print action
 * it tells the listener to print with a null list.
 */
package cn.com.bravitia.app.receiver;

import android.content.Context;
import android.content.Intent;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.entry.SourceModuleBean;

import com.bradania.library.develop.utils.other.ResourceUtils;

import java.util.List;

/**
 * 蓝牙设备 状态广播。
 */
public class BlueToothStatusReceiver extends BaseBroadcastReceiver {
    public static final String ACTION_ANALYSE_DEVICE_STATUS = "analyse_device_status";
    public static final String ACTION_PRINT_DEVICE_STATUS = "print_device_status";

    public static final String EXTRA_STATUS_KEY = "status_key";


    private BlueToothStatusListener listener;


    public BlueToothStatusReceiver(Context context, BlueToothStatusListener listener) {
        super(context);
        this.listener = listener;
    }


    @Override
    protected String[] getActions() {
        return new String[]{ACTION_ANALYSE_DEVICE_STATUS, ACTION_PRINT_DEVICE_STATUS};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String status;
        if (ACTION_ANALYSE_DEVICE_STATUS.equals(action)) {
            status = intent.getStringExtra(BlueToothStatusReceiver.EXTRA_STATUS_KEY);
            // Trimming comes before the substring, so the outer characters dropped are the real
            // first and last of the payload. For example, "  [A#B]  " becomes "[A#B]", then "A#B",
            // then splits into ["A", "B"].
            status = status.trim();
            status = status.substring(1, status.length() - 1);
            String[] data = status.split("#");
            parseStatus(data);
        } else if (ACTION_PRINT_DEVICE_STATUS.equals(action)) {
            listener.onPrintData(null);
        }
    }

    private void parseStatus(String[] data) {
        // Input with any other field count is dropped silently and the listener is not called.
        // Fields 2 and 5 are not read.
        if (data.length != 14) {
            return;
        }

        SourceModuleBean module = new SourceModuleBean();
        module.setEquipmentSerialNumber(data[0]);
        module.setDataSerialNumber(data[1]);
        // The DD_MM_YYYY_HH_MM_SS style sets how the timestamp in field 8 is parsed.
        module.setUnit(unitFromCode(data[3]));
        module.setAnalysisTyp(data[4]);
        module.setMeasureTyp(data[6]);
        module.setMeasureVal(data[7]);
        module.setTimestamp(DateUtils.parseDate(data[8],
                DateStyle.DD_MM_YYYY_HH_MM_SS));
        module.setTemperature(data[9]);
        module.setZeroGasPressure(data[10]);
        module.setGasPressure(data[11]);
        module.setHydrogenPressure(data[12]);
        module.setPowerStatus(formatPowerStatus(data[13]));

        listener.onModuleStatus(module);
    }

    /**
     * "-1" stands for charging and maps to the localized text. Any other value gets a percent
     * sign, so "85" becomes "85%".
     */
    private String formatPowerStatus(String s) {
        if ("-1".equals(s)) {
            return ResourceUtils.getString(R.string.text_charging);
        }
        return s + "%";
    }


    /**
     * 0->mgC/m3
     * 1->ppmCH4
     * 2->ppmC3H8
     */
    private String unitFromCode(String code) {
        String unit = "mgC/m3";
        // An unrecognised code keeps the default unit, so "7" also yields mgC/m3.
        switch (code) {
            case "0":
                unit = "mgC/m3";
                break;
            case "1":
                unit = "ppmCH4";
                break;
            case "2":
                unit = "ppmC3H8";
                break;
        }
        return unit;
    }

    /**
     * pf300设备结果状态回调
     */
    public interface BlueToothStatusListener {
        void onReset();

        void onRefresh();

        void onPrintData(List<PF300Data> list);

        /**
         * pf300设备状态更新
         */
        void onModuleStatus(SourceModuleBean moduleStatus);
    }
}
