/*
 * Lists stored PyxisData records as selectable rows showing the time, name, place and four
 * concentrations, in ppm and in mg/m³. Which unit columns are visible comes from two stored
 * boolean preferences, read in the constructor and again by refreshUnits. Selection lives in each
 * record's select flag. A row tap flips the checkbox, whose listener writes the flag and posts a
 * redraw of that row. getSelectedItems then collects the flagged records.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PyxisDataAdapter extends RecyclerView.Adapter<PyxisDataAdapter.PyxisViewHolder> {

    private final Context context;
    private List<PyxisData> items = new ArrayList<>();

    /**
     * Three decimal places, e.g. 0.5 → "0.500"; a single instance is shared by every adapter.
     */
    private static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.000");
    /**
     * Cached preference flags; every bind uses them to show or hide the four ppm and the four
     * mg/m³ columns.
     */
    private boolean showPpm; // 控制是否显示 PPM 单位
    private boolean showMgM3; // 控制是否显示 mg/m3 单位

    public PyxisDataAdapter(Context context) {
        this.context = context;
        // 加载单位显示设置
        showPpm = PreferenceUtils.getBoolean2(context, "PYXIS_UNIT_PPM_KEY", true);
        showMgM3 = PreferenceUtils.getBoolean2(context, "PYXIS_UNIT_MG_M3_KEY", false);
    }


    @Override
    public void onBindViewHolder(@NonNull PyxisViewHolder holder, int position) {
        PyxisData item = items.get(position);

        // 从 1 开始序号
        holder.serialNumberText.setText(String.valueOf(position + 1));
        // 设置时间

        holder.timeText.setText(DateUtils.formatDate(item.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));

        // 设置分析仪名称和地点
        holder.nameText.setText(item.getName());
        holder.locationText.setText(item.getPlace());
        // 设置PPM类型数值
        holder.benzenePpmText.setText(DECIMAL_FORMAT.format(item.getBenzeneConc()));
        holder.toluenePpmText.setText(DECIMAL_FORMAT.format(item.getTolueneConc()));
        holder.ethylbenzenePpmText.setText(DECIMAL_FORMAT.format(item.getEthylbenzeneConc()));
        holder.xylenePpmText.setText(DECIMAL_FORMAT.format(item.getXyleneConc()));
        // 设置mg/m³类型数值
        holder.benzeneMgM3Text.setText(DECIMAL_FORMAT.format(item.getBenzeneConcMgM3()));
        holder.tolueneMgM3Text.setText(DECIMAL_FORMAT.format(item.getTolueneConcMgM3()));
        holder.ethylbenzeneMgM3Text.setText(DECIMAL_FORMAT.format(item.getEthylbenzeneConcMgM3()));
        holder.xyleneMgM3Text.setText(DECIMAL_FORMAT.format(item.getXyleneConcMgM3()));

        // 复选框选中状态监听
        holder.checkbox.setOnCheckedChangeListener((v, isChecked) -> {
            item.setSelect(isChecked);
            // 延迟刷新该项
            holder.checkbox.post(() -> notifyItemChangedAt(position));
        });
        // 设置初始选中状态
        holder.checkbox.setChecked(item.getSelect());
        // 根据设置控制 PPM 单位字段的显示/隐藏
        holder.benzenePpmText.setVisibility(showPpm ? View.VISIBLE : View.GONE);
        holder.toluenePpmText.setVisibility(showPpm ? View.VISIBLE : View.GONE);
        holder.ethylbenzenePpmText.setVisibility(showPpm ? View.VISIBLE : View.GONE);
        holder.xylenePpmText.setVisibility(showPpm ? View.VISIBLE : View.GONE);

        // 根据设置控制 mg/m³ 单位字段的显示/隐藏
        holder.benzeneMgM3Text.setVisibility(showMgM3 ? View.VISIBLE : View.GONE);
        holder.tolueneMgM3Text.setVisibility(showMgM3 ? View.VISIBLE : View.GONE);
        holder.ethylbenzeneMgM3Text.setVisibility(showMgM3 ? View.VISIBLE : View.GONE);
        holder.xyleneMgM3Text.setVisibility(showMgM3 ? View.VISIBLE : View.GONE);

        // 根据选中状态设置背景
        if (item.getSelect()) {
            holder.backgroundLayout.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_lime_stroke_dddddd);
        } else {
            holder.backgroundLayout.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_ffffff_stroke_dddddd);
        }

        // 行点击监听器
        holder.backgroundLayout.setOnClickListener(v -> toggleSelection(holder, item, v));
    }

    @NonNull
    @Override
    public PyxisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_recycler_view_for_pyxis_data_rtl, parent, false);
        return new PyxisViewHolder(itemView);
    }

    public void setItems(List<PyxisData> newItems) {
        // Stores the caller's list; appendItems and clearItems then change that same list.
        this.items = newItems;
        notifyDataSetChanged();
    }

    /**
     * 在底部添加一批数据
     */
    public void appendItems(List<PyxisData> newItems) {
        // Notifies only the appended range: 20 rows plus 10 gives notifyItemRangeInserted(20, 10).
        int startIndex = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(startIndex, newItems.size());
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    // 刷新单位显示设置
    public void refreshUnits() {
        // Rereads both preference flags and redraws every row, so visible rows pick up the new
        // column visibility.
        this.showPpm = PreferenceUtils.getBoolean2(context, "PYXIS_UNIT_PPM_KEY", true);
        this.showMgM3 = PreferenceUtils.getBoolean2(context, "PYXIS_UNIT_MG_M3_KEY", true);
        notifyDataSetChanged(); // 刷新所有项以应用新的单位显示状态
    }

    private static void toggleSelection(PyxisViewHolder holder, PyxisData PyxisAnalyzerBean, View v) {
        // Only computes the inverse and sets it on the checkbox; the checkbox listener stores it
        // in the record.
        boolean newCheckedState = !PyxisAnalyzerBean.getSelect();
        holder.checkbox.setChecked(newCheckedState); // 触发onCheckedChanged
    }

    // 获取选中的项目
    public List<PyxisData> getSelectedItems() {
        // Builds a new list in display order on each call; it is empty when nothing is selected.
        List<PyxisData> selectedItems = new ArrayList<>();
        for (PyxisData item : items) {
            if (item.getSelect()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    private void notifyItemChangedAt(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class PyxisViewHolder extends RecyclerView.ViewHolder {
        TextView serialNumberText;          // 序号
        TextView dateText;              // 日期
        TextView timeText;              // 时间
        TextView nameText;              // 分析仪名称
        TextView locationText;          // 点位
        TextView benzenePpmText;        // 苯 PPM
        TextView toluenePpmText;        // 甲苯 PPM
        TextView ethylbenzenePpmText;   // 乙苯 PPM
        TextView xylenePpmText;         // 二甲苯 PPM
        TextView benzeneMgM3Text;       // 苯 mg/m³
        TextView tolueneMgM3Text;       // 甲苯 mg/m³
        TextView ethylbenzeneMgM3Text;  // 乙苯 mg/m³
        TextView xyleneMgM3Text;        // 二甲苯 mg/m³
        CheckBox checkbox;              // 复选框
        LinearLayout backgroundLayout;  // 行背景布局

        public PyxisViewHolder(@NonNull View itemView) {
            super(itemView);
            serialNumberText = itemView.findViewById(R.id.tv_serial_number);
            dateText = itemView.findViewById(R.id.tv_date);
            timeText = itemView.findViewById(R.id.tv_time);
            nameText = itemView.findViewById(R.id.tv_name);
            locationText = itemView.findViewById(R.id.tv_location);
            benzenePpmText = itemView.findViewById(R.id.tv_benzene_ppm);
            toluenePpmText = itemView.findViewById(R.id.tv_toluene_ppm);
            ethylbenzenePpmText = itemView.findViewById(R.id.tv_ethylbenzene_ppm);
            xylenePpmText = itemView.findViewById(R.id.tv_xylene_ppm);
            benzeneMgM3Text = itemView.findViewById(R.id.tv_benzene_mg_m3);
            tolueneMgM3Text = itemView.findViewById(R.id.tv_toluene_mg_m3);
            ethylbenzeneMgM3Text = itemView.findViewById(R.id.tv_ethylbenzene_mg_m3);
            xyleneMgM3Text = itemView.findViewById(R.id.tv_xylene_mg_m3);
            checkbox = itemView.findViewById(R.id.checkbox);
            backgroundLayout = itemView.findViewById(R.id.lLayout_bg);
        }
    }
}
