/*
 * Shows a list of Satellite objects in a RecyclerView, one item_satellite row each.
 * onCreateViewHolder inflates the row, and SatelliteViewHolder looks up its six TextViews once.
 * onBindViewHolder then fills them from the satellite at that position and colours the
 * constellation label by its GNSS code. setSatelliteList swaps in a new list and redraws every
 * row, and a null list counts as empty.
 */
package cn.com.bravitia.app.entry.beidou;

import android.content.Context;
import android.location.GnssStatus;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;

import androidx.annotation.NonNull;

import java.util.List;

public class SatelliteAdapter extends RecyclerView.Adapter<SatelliteAdapter.SatelliteViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. Changes made to this list outside the adapter appear only
     * after a notify call, such as the one in setSatelliteList.
     */
    private List<Satellite> satelliteList;

    public SatelliteAdapter(Context context, List<Satellite> satelliteList) {
        this.context = context;
        this.satelliteList = satelliteList;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is still
     * passed so the row's layout parameters are resolved against it.
     */
    @NonNull
    @Override
    public SatelliteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_satellite, parent, false);
        return new SatelliteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SatelliteViewHolder holder, int position) {
        // 获取当前卫星数据
        Satellite satellite = satelliteList.get(position);

        // 绑定数据到视图
        holder.tvPrn.setText(String.valueOf(satellite.getPrn()));
        holder.tvGnss.setText(satellite.getGnssType());
        // String.format uses the default locale. A CN0 of 35.46 shows as "35.5", with a comma in
        // place of the point in locales that use one.
        holder.tvCn0.setText(String.format("%.1f", satellite.getCn0()));
        holder.tvElevation.setText(String.format("%.1f°", satellite.getElevation()));
        holder.tvAzimuth.setText(String.format("%.1f°", satellite.getAzimuth()));
        holder.tvUsed.setText(satellite.isUsedInFix() ? "是" : "否");

        // 动态设置GNSS类型文字颜色
        int colorRes;
        // The default branch gives colorDefault to every other constellation code, such as QZSS,
        // SBAS or unknown.
        switch (satellite.getGnssCode()) {
            case GnssStatus.CONSTELLATION_BEIDOU:
                colorRes = R.color.colorBeidou; // 北斗
                break;
            case GnssStatus.CONSTELLATION_GPS:
                colorRes = R.color.colorGPS;   // GPS
                break;
            case GnssStatus.CONSTELLATION_GLONASS:
                colorRes = R.color.colorGlonass; // GLONASS
                break;
            case GnssStatus.CONSTELLATION_GALILEO:
                colorRes = R.color.colorGalileo; // 伽利略
                break;
            default:
                colorRes = R.color.colorDefault; // 其他
        }
        holder.tvGnss.setTextColor(context.getResources().getColor(colorRes));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the adapter can be attached before any data arrives.
        return satelliteList == null ? 0 : satelliteList.size();
    }

    // 更新数据方法
    public void setSatelliteList(List<Satellite> satelliteList) {
        this.satelliteList = satelliteList;
        // Redraws all rows without working out which ones changed.
        notifyDataSetChanged(); // 通知适配器数据变化
    }

    // ViewHolder类（每个Item的视图容器）
    static class SatelliteViewHolder extends RecyclerView.ViewHolder {
        TextView tvPrn;
        TextView tvGnss;
        TextView tvCn0;
        TextView tvElevation;
        TextView tvAzimuth;
        TextView tvUsed;

        public SatelliteViewHolder(@NonNull View itemView) {
            super(itemView);
            // 根据布局文件的ID绑定视图
            tvPrn = itemView.findViewById(R.id.tv_prn);
            tvGnss = itemView.findViewById(R.id.tv_gnss);
            tvCn0 = itemView.findViewById(R.id.tv_cn0);
            tvElevation = itemView.findViewById(R.id.tv_elevation);
            tvAzimuth = itemView.findViewById(R.id.tv_azimuth);
            tvUsed = itemView.findViewById(R.id.tv_used);
        }
    }

}
