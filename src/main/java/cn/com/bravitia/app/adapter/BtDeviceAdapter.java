/*
 * Shows BtDevice scan results in a vlayout linear section, labelling each row by its name and
 * marking devices found in the stored common list. Devices arrive through setDevices or through
 * addDevice, which drops repeated addresses. getDevices exposes the backing list, and clicks reach
 * the listener with showChecked as isManage. The common list lives in the "Common_devices"
 * preference, the same key BluetoothDeviceAdapter reads and writes, and here it is parsed as
 * BtDevice. The static addCommonDevice updates that preference, while each instance loads it only
 * once, when constructed.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.JsonUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.utils.BarcodeUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSONException;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.AppGlobals;
import com.bradania.library.develop.utils.other.Logger;
import com.bradania.library.develop.utils.other.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import app.binding.EquipmentListItemBinding;

public class BtDeviceAdapter extends DelegateAdapter.Adapter<BtDeviceAdapter.BtDeviceViewHolder> {

    /**
     * Row clicks call this without a null check, so set it before the user can tap a row.
     */
    private BtDeviceAdapter.OnBtDeviceClickListener listener;
    private boolean showChecked;
    private Context context;
    private List<BtDevice> devices = new ArrayList<>();
    /**
     * Loaded once by the constructor and consulted only by isCommonDevice, so later calls to
     * addCommonDevice do not change it.
     */
    private List<BtDevice> commonDevices = new ArrayList<>();

    private static final int MAX_COMMON_DEVICES = 3;
    private static final int DEFAULT_INDEX = 0;
    /**
     * REMOVE_INDEX is 2, the last slot when the list holds the cap of 3, and DEFAULT_INDEX 0 is
     * the front where a new device is inserted.
     */
    private static final int REMOVE_INDEX = MAX_COMMON_DEVICES - 1;


    /**
     * Starts from an empty list. A missing preference, a null parse result and a JSONException all
     * fall back to saveCommonDevices, which stores only this device and drops whatever was stored
     * before.
     */
    public static void addCommonDevice(BtDevice device) {
        List<BtDevice> commonDevices = new ArrayList<>();
        String commonDevicesString = PreferenceUtils.getString2(AppGlobals.getApplication(), "Common_devices", "");
        if (TextUtils.isEmpty(commonDevicesString)) {
            saveCommonDevices(commonDevices, device);
        } else {
            try {
                List<BtDevice> devices = JsonUtils.parseList(commonDevicesString, BtDevice.class);
                if (devices != null) {
                    commonDevices.addAll(devices);
                    // The parsed list goes through addAndSave, which rejects a known address and
                    // keeps at most three entries.
                    addAndSave(commonDevices, device);
                } else {
                    saveCommonDevices(commonDevices, device);
                }
            } catch (JSONException e) {
                Logger.error("json to BtDevice", e);
                saveCommonDevices(commonDevices, device);
            }
        }
    }

    /**
     * A null list or device, or an address already in the list, writes nothing. Below the cap the
     * device is appended. At the cap the
     * last entry is removed and the device is inserted first. Then the
     * list is written.
     */
    private static void addAndSave(List<BtDevice> commonDevices, BtDevice device) {
        if (commonDevices == null || device == null) {
            return;
        }
        for (BtDevice d : commonDevices) {
            // A match by allEqualIgnoreCase returns before anything is written.
            if (TextFormatUtils.allEqualIgnoreCase(d.getAddress(), device.getAddress())) {
                return;
            }
        }
        if (commonDevices.size() < MAX_COMMON_DEVICES) {
            commonDevices.add(device);
        } else {
            // Example: [A, B, C] plus D drops C and puts D first, giving [D, A, B]. [A] plus D
            // gives [A, D].
            commonDevices.remove(REMOVE_INDEX);
            commonDevices.add(DEFAULT_INDEX, device);
        }
        PreferenceUtils.putString(AppGlobals.getApplication(), "Common_devices", JsonUtils.toJsonString(commonDevices));
    }

    public BtDeviceAdapter(Context context, boolean showChecked) {
        this.context = context;
        this.showChecked = showChecked;
        loadCommonDevices();
    }

    private void loadCommonDevices() {
        // Empty or unparseable data leaves commonDevices empty and is only logged, so no row shows
        // the mark.
        String commonDevicesString = PreferenceUtils.getString2(context, "Common_devices", "");
        if (TextUtils.isEmpty(commonDevicesString)) {
            return;
        }
        try {
            List<BtDevice> commons = JsonUtils.parseList(commonDevicesString, BtDevice.class);
            if (commons != null) {
                commonDevices.addAll(commons);
            }

        } catch (JSONException e) {
            Logger.error("json to BtDevice", e);
        }
    }

    /**
     * A device whose address is already listed is ignored. Otherwise it is appended and the whole
     * list redrawn.
     */
    public void addDevice(BtDevice device) {
        // Logs every incoming device under one debug tag and, further down, only the newly added
        // ones under another.
        Log.d("====addDevice====",device.toString());
        boolean exists = false;
        for (BtDevice d : devices) {
            if (TextFormatUtils.allEqualIgnoreCase(d.getAddress(), device.getAddress())) {
                exists = true;
            }
        }
        if (!exists) {
            devices.add(device);
            Log.d("++++addDevice++++",device.toString());
            notifyDataSetChanged();
        }
    }

    private boolean isCommonDevice(String address) {
        for (BtDevice d : commonDevices) {
            if (TextFormatUtils.allEqualIgnoreCase(d.getAddress(), address)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(BtDeviceViewHolder holder, int position) {

        if (showChecked) {
            holder.checkView.setVisibility(isCommonDevice(devices.get(position).getAddress()) ? View.VISIBLE : View.INVISIBLE);
        }
        holder.addressView.setText(devices.get(position).getAddress());
        holder.nameView.setText(devices.get(position).getName());

        // Null names become "" so the lower-case prefix tests below run on a non-null string.
        String deviceName = devices.get(position).getName() != null ? devices.get(position).getName() : "";
        if (BarcodeUtils.isPrinterName(deviceName)) {
            holder.tagView.setText("打印设备");
        }

        // Each matching rule overwrites the tag text, so the last match wins. Comparison is in
        // lower case, so "A_550_SN_7" matches "a_550_sn_".
        if (deviceName.toLowerCase().startsWith("a_550_sn_")) {
            holder.tagView.setText("分析设备");
        }
        if (deviceName.toLowerCase().startsWith("pfpb")) {
            holder.tagView.setText("工况设备");
        }
        // GONE when no rule matched, VISIBLE otherwise. Both branches are needed because recycled
        // holders carry over the previous row's visibility.
        if (!BarcodeUtils.isPrinterName(deviceName)&&!deviceName.toLowerCase().startsWith("a_550_sn_")&&!deviceName.toLowerCase().startsWith("pfpb")){
            holder.tagView.setVisibility(View.GONE);
        }else {
            holder.tagView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the position captured at bind time and forwards showChecked as isManage.
                BtDevice temp = devices.get(position);
                listener.onDeviceClick(temp, showChecked);
            }
        });
    }
    /**
     * Copies the entries into the adapter's own list. Null empties it.
     */
    public void setDevices(List<BtDevice> devices) {
        this.devices.clear();
        if (devices != null) {
            this.devices.addAll(devices);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the device with no duplicate or cap check and overwrites the preference. It is only
     * reached with an empty list, so one entry is stored.
     */
    private static void saveCommonDevices(List<BtDevice> commonDevices, BtDevice device) {
        if (commonDevices == null || device == null) {
            return;
        }
        commonDevices.add(device);
        String commonDevicesString = JsonUtils.toJsonString(commonDevices);
        PreferenceUtils.putString(AppGlobals.getApplication(), "Common_devices", commonDevicesString);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    ////***获取设备信息***//
    public List<BtDevice> getDevices() {
        // Returns the backing list itself, so changes made through it show only after a notify
        // call or the next full redraw.
        return devices;
    }

    @Override
    public BtDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_recycler_equipment_list_item, parent, false);
        return new BtDeviceAdapter.BtDeviceViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setOnDeviceClickListener(BtDeviceAdapter.OnBtDeviceClickListener listener) {
        this.listener = listener;
    }

    /**
     * isManage is the adapter's showChecked flag.
     */
    public interface OnBtDeviceClickListener {
        void onDeviceClick(BtDevice device, boolean isManage);
    }

    /**
     * Binds the row's name, address, common-mark and type-tag views once per holder.
     */
    public class BtDeviceViewHolder extends RecyclerView.ViewHolder {

        CustomFontTextView nameView;
        CustomFontTextView addressView;
        CustomFontTextView checkView;
        CustomFontTextView tagView;

        public BtDeviceViewHolder(View root) {
            super(root);
            EquipmentListItemBinding viewBinding = EquipmentListItemBinding.bind(root);
            nameView = viewBinding.txtDeviceName;
            addressView = viewBinding.txtDeviceMac;
            checkView = viewBinding.txtCommonlyUsed;
            tagView = viewBinding.txtDeviceType;
        }
    }
}
