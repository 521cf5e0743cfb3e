/*
 * Lists scanned Bluetooth devices as BlueToothDeviceBean rows in a vlayout linear section and
 * marks the ones stored as common. Rows come in through setDevices or addDevice, which skips
 * addresses already shown. onBindViewHolder fills each row's name, address, type tag and common
 * mark, then sends clicks to the listener given to setOnDeviceClickListener. The common list is a
 * JSON array kept in the "Common_devices" preference. The static addCommonDevice reads it, adds
 * one device and writes it back, but each adapter reads it only once, in its constructor, so a
 * device added later is not marked until a new adapter is built.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.JsonUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.BlueToothDeviceBean;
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

public class BluetoothDeviceAdapter extends DelegateAdapter.Adapter<BluetoothDeviceAdapter.DeviceViewHolder> {

    /**
     * Every row click calls this with no null check, so it must be set before the list can be
     * tapped.
     */
    private OnDeviceClickListener listener;
    /**
     * When true, rows show the common mark and clicks report isManage as true. When false, the
     * mark view is never touched and keeps its layout state.
     */
    private boolean showChecked;
    private Context context;
    private List<BlueToothDeviceBean> devices = new ArrayList<>();
    /**
     * A snapshot of the stored common devices, filled only by loadCommonDevices during
     * construction and read only by isCommonDevice.
     */
    private List<BlueToothDeviceBean> commonDevices = new ArrayList<>();

    private static final int MAX_COMMON_DEVICES = 3;
    private static final int DEFAULT_INDEX = 0;
    /**
     * With a cap of 3, REMOVE_INDEX is 2, the last slot of a full list, and DEFAULT_INDEX 0 is
     * where the newest device goes.
     */
    private static final int REMOVE_INDEX = MAX_COMMON_DEVICES - 1;


    /**
     * Builds a fresh list rather than using any adapter's snapshot. An empty preference, a null
     * parse result and a JSONException all go to saveCommonDevices with that empty list, so the
     * stored value is replaced by a list holding only this device.
     */
    public static void addCommonDevice(BlueToothDeviceBean device) {
        List<BlueToothDeviceBean> commonDevices = new ArrayList<>();
        String commonDevicesString = PreferenceUtils.getString2(AppGlobals.getApplication(), "Common_devices", "");
        if (TextUtils.isEmpty(commonDevicesString)) {
            saveCommonDevices(commonDevices, device);
        } else {
            try {
                List<BlueToothDeviceBean> devices = JsonUtils.parseList(commonDevicesString, BlueToothDeviceBean.class);
                if (devices != null) {
                    commonDevices.addAll(devices);
                    // Only a list that parsed goes through addAndSave, which applies the duplicate
                    // check and the cap.
                    addAndSave(commonDevices, device);
                } else {
                    saveCommonDevices(commonDevices, device);
                }
            } catch (JSONException e) {
                Logger.error("json to BlueToothDeviceBean", e);
                saveCommonDevices(commonDevices, device);
            }
        }
    }

    /**
     * A null list or device, or an address already in the list, writes nothing. Below the cap the device goes to the end. At the cap
     * the last entry is dropped and the device is put first. Then the whole
     * list is written.
     */
    private static void addAndSave(List<BlueToothDeviceBean> commonDevices, BlueToothDeviceBean device) {
        if (commonDevices == null || device == null) {
            return;
        }
        for (BlueToothDeviceBean d : commonDevices) {
            // Addresses are matched with allEqualIgnoreCase, so a device already stored under the
            // same address leaves the preference untouched.
            if (TextFormatUtils.allEqualIgnoreCase(d.getAddress(), device.getAddress())) {
                return;
            }
        }
        if (commonDevices.size() < MAX_COMMON_DEVICES) {
            commonDevices.add(device);
        } else {
            // Worked case: stored [A, B, C] plus D removes C at index 2 and inserts D at index 0,
            // giving [D, A, B]. Stored [A, B] plus D just appends, giving [A, B, D].
            commonDevices.remove(REMOVE_INDEX);
            commonDevices.add(DEFAULT_INDEX, device);
        }
        PreferenceUtils.putString(AppGlobals.getApplication(), "Common_devices", JsonUtils.toJsonString(commonDevices));
    }

    public BluetoothDeviceAdapter(Context context, boolean showChecked) {
        this.context = context;
        this.showChecked = showChecked;
        // The preference is read only here, so later changes to it do not reach this instance.
        loadCommonDevices();
    }

    private void loadCommonDevices() {
        // An empty value, a null parse result or malformed JSON all leave commonDevices empty, so
        // no row is marked. A parse error is only logged.
        String commonDevicesString = PreferenceUtils.getString2(context, "Common_devices", "");
        if (TextUtils.isEmpty(commonDevicesString)) {
            return;
        }
        try {
            List<BlueToothDeviceBean> commons = JsonUtils.parseList(commonDevicesString, BlueToothDeviceBean.class);
            if (commons != null) {
                commonDevices.addAll(commons);
            }

        } catch (JSONException e) {
            Logger.error("json to BlueToothDeviceBean", e);
        }
    }

    /**
     * The scan does not stop at the first match but ends with the same result. A new address is
     * appended and every row redrawn, while a repeated one leaves both the list and the view
     * unchanged.
     */
    public void addDevice(BlueToothDeviceBean device) {
        boolean exists = false;
        for (BlueToothDeviceBean d : devices) {
            if (TextFormatUtils.allEqualIgnoreCase(d.getAddress(), device.getAddress())) {
                exists = true;
            }
        }
        if (!exists) {
            devices.add(device);
            notifyDataSetChanged();
        }
    }

    private boolean isCommonDevice(String address) {
        for (BlueToothDeviceBean d : commonDevices) {
            if (TextFormatUtils.allEqualIgnoreCase(d.getAddress(), address)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        if (showChecked) {
            holder.checkView.setVisibility(isCommonDevice(devices.get(position).getAddress()) ? View.VISIBLE : View.INVISIBLE);
        }
        holder.addressView.setText(devices.get(position).getAddress());
        holder.nameView.setText(devices.get(position).getName());

        // A null name becomes an empty string so the checks below always get a non-null value.
        String deviceName = devices.get(position).getName() != null ? devices.get(position).getName() : "";
        if (BarcodeUtils.isPrinterName(deviceName)) {
            holder.tagView.setText("打印设备");
        }

        // The rules run in order and each match overwrites the tag text, so a name that fits
        // several shows the last match. Prefixes are compared in lower case, so "PFPB01" matches
        // "pfpb".
        if (deviceName.toLowerCase().startsWith("a_550_sn_")) {
            holder.tagView.setText("分析设备");
        }
        if (deviceName.toLowerCase().startsWith("pfpb")) {
            holder.tagView.setText("工况设备");
        }
        // The tag is shown only when one of the three rules matched and is hidden with GONE
        // otherwise. Visibility is set both ways because a recycled holder keeps its previous
        // row's state.
        if (!BarcodeUtils.isPrinterName(deviceName)&&!deviceName.toLowerCase().startsWith("a_550_sn_")&&!deviceName.toLowerCase().startsWith("pfpb")){
            holder.tagView.setVisibility(View.GONE);
        }else {
            holder.tagView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound and passes showChecked
                // through as isManage.
                BlueToothDeviceBean temp = devices.get(position);
                listener.onDeviceClick(temp, showChecked);
            }
        });
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show. Null
     * yields an empty list.
     */
    public void setDevices(List<BlueToothDeviceBean> devices) {
        this.devices.clear();
        if (devices != null) {
            this.devices.addAll(devices);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without any duplicate or cap check and overwrites the preference. addCommonDevice
     * only calls this with an empty list, so the stored value becomes just this device.
     */
    private static void saveCommonDevices(List<BlueToothDeviceBean> commonDevices, BlueToothDeviceBean device) {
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

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_recycler_equipment_list_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    /**
     * isManage receives the adapter's showChecked flag.
     */
    public interface OnDeviceClickListener {
        void onDeviceClick(BlueToothDeviceBean device, boolean isManage);
    }

    /**
     * checkView is the common mark and tagView the device-type label of one row.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        CustomFontTextView nameView;
        CustomFontTextView addressView;
        CustomFontTextView checkView;
        CustomFontTextView tagView;

        public DeviceViewHolder(View root) {
            super(root);
            EquipmentListItemBinding viewBinding = EquipmentListItemBinding.bind(root);
            nameView = viewBinding.txtDeviceName;
            addressView = viewBinding.txtDeviceMac;
            checkView = viewBinding.txtCommonlyUsed;
            tagView  = viewBinding.txtDeviceType;
        }
    }
}
