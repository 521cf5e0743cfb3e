/*
 * Lists Wi-Fi scan results by SSID, marking networks whose SSID is in the saved set and tagging
 * recognised device kinds. The scan list and the saved set are replaced separately, and each
 * replacement redraws the whole list. Tapping a row passes that ScanResult to the click listener
 * given at construction.
 */
package cn.com.bravitia.app.adapter;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.utils.BarcodeUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {

    /**
     * Treats a network as open when its uppercased capability string mentions neither WPA nor WEP:
     * "[WPA2-PSK-CCMP][ESS]" is secured, "[ESS]" is open. A null network or null capabilities also
     * counts as open.
     */
    public static boolean isOpenNetwork(ScanResult network) {
        String authType = "";
        if (network != null && network.capabilities != null) {
            authType = network.capabilities.toUpperCase();
        }
        return !authType.contains("WPA") && !authType.contains("WEP");
    }

    public interface OnWifiClickListener {
        void onWifiClick(ScanResult scanResult);
    }

    private List<ScanResult> wifiList = new ArrayList<>();
    private Set<String> savedSsids = new HashSet<>();
    private OnWifiClickListener clickListener;

    public WifiListAdapter(OnWifiClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 获取设备类型描述
     */
    private String getDeviceType(String ssid) {
        // Checks run in order, so an SSID containing "a550" takes the first tag even if it would
        // also match the printer test or begin with "pfpb"; matching ignores case except inside
        // isPrinterName, which gets the original SSID.
        if (ssid == null || ssid.isEmpty()) return null;
        String s = ssid.toLowerCase();
        if (s.contains("a550")) {
            return "\u5206\u6790\u8bbe\u5907"; // 分析设备
        } else if (BarcodeUtils.isPrinterName(ssid)) {
            return "\u6253\u5370\u8bbe\u5907"; // 打印设备
        } else if (s.startsWith("pfpb")) {
            return "\u5de5\u51b5\u8bbe\u5907"; // 工况设备
        }
        return null;
    }

    @NonNull
    @Override
    public WifiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_recycler_view_for_wifi_dark, parent, false);
        return new WifiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiViewHolder holder, int position) {
        String ssid = wifiList.get(position).SSID;
        holder.ssidText.setText(ssid);

        // 显示已保存标识
        if (savedSsids.contains(ssid)) {
            holder.savedText.setVisibility(View.VISIBLE);
        } else {
            holder.savedText.setVisibility(View.GONE);
        }

        // 显示设备类型
        String deviceType = getDeviceType(ssid);
        // A null type hides the label, so a recycled row does not show the previous network's tag.
        if (deviceType != null) {
            holder.deviceTypeText.setText(deviceType);
            holder.deviceTypeText.setVisibility(View.VISIBLE);
        } else {
            holder.deviceTypeText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    public void setWifiList(List<ScanResult> wifiList) {
        this.wifiList.clear();
        // Unlike setSavedSsids there is no null check here, so the argument must be non-null.
        this.wifiList.addAll(wifiList);
        notifyDataSetChanged();
    }

    public void setSavedSsids(Set<String> savedSsids) {
        this.savedSsids.clear();
        if (savedSsids != null) {
            this.savedSsids.addAll(savedSsids);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties only the scan list; the saved set stays for the next setWifiList.
     */
    public void clear() {
        wifiList.clear();
        notifyDataSetChanged();
    }

    class WifiViewHolder extends RecyclerView.ViewHolder {

        TextView ssidText;
        TextView savedText;
        TextView deviceTypeText;

        public WifiViewHolder(@NonNull View itemView) {
            super(itemView);

            this.ssidText = itemView.findViewById(R.id.tv_wifi_ssid);
            this.savedText = itemView.findViewById(R.id.txt_wifi_saved);
            this.deviceTypeText = itemView.findViewById(R.id.txt_wifi_device_type);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the result up by the holder's current adapter position at tap time.
                    clickListener.onWifiClick(wifiList.get(getAdapterPosition()));
                }
            });
        }
    }
}
