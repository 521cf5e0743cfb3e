/*
 * Shows calibration log records in a RecyclerView with an optional trailing footer row that
 * reports paging state. Records are appended by appendItems or replaced by setItems, while
 * setLoadState shows, updates or hides the footer. getItemCount and getItemViewType both derive
 * from the items list and loadState, so the footer always sits at index items.size(). The
 * calibrationType given at construction chooses which record fields each row fills.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.CalibrationLogData;

import java.util.ArrayList;
import java.util.List;

/**
 * 校准日志适配器
 */
public class CalibrationLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 视图类型常量
    public static final int TYPE_CONTENT = 0;   // 正常内容项
    public static final int TYPE_LOAD_MORE = 1; // 加载更多项（含文本和进度条）
    public static final int TYPE_FOOTER = 2;

    private final Context context;
    private final List<CalibrationLogData> items = new ArrayList<>();
    /**
     * 0 hides the footer; 1 shows it with the spinner and loading text; 2 shows it with the
     * no-more text. Any other non-zero value shows the footer, but onBindViewHolder leaves its
     * contents unchanged.
     */
    private int loadState = 0; // 初始状态：0 表示不显示加载项

    private static final int TYPE_CONTENT_LOCAL = 0;
    private static final int TYPE_LOAD_MORE_LOCAL = 1;

    /**
     * Per the case comments below, 1 is calibration, 2 is transfer in/out and 3 is formula update;
     * any other value fills only the serial, user and equipment columns.
     */
    private int calibrationType;

    public CalibrationLogAdapter(Context context, int calibrationType) {
        this.context = context;
        this.calibrationType = calibrationType;
    }

    // 添加数据到列表
    public void appendItems(List<CalibrationLogData> newItems) {
        // A null or empty batch is ignored. Otherwise only the new range is notified: 10 rows plus
        // 5 gives notifyItemRangeInserted(10, 5), which places the new rows ahead of any footer.
        if (newItems != null && !newItems.isEmpty()) {
            int previousSize = items.size();
            items.addAll(newItems);
            notifyItemRangeInserted(previousSize, newItems.size());
        }
    }

    // 设置加载状态（显示/隐藏"加载更多"项）
    public void setLoadState(int newState) {
        // Returns early when the state is unchanged, so the footer is not notified for nothing.
        if (loadState == newState) return;

        // The notify call must match the change in getItemCount. With 10 items: 0→1 inserts at 10,
        // 1→2 changes 10, and 2→0 removes 10.
        boolean wasLoading = loadState != 0;
        loadState = newState;
        boolean isLoading = loadState != 0;

        // 通知项的插入/移除
        if (!wasLoading && isLoading) {
            // 从无到有显示加载项
            notifyItemInserted(items.size());
        } else if (wasLoading && !isLoading) {
            // 从有到无隐藏加载项
            notifyItemRemoved(items.size());
        } else if (wasLoading && isLoading) {
            // 状态变化，更新加载项内容
            notifyItemChanged(items.size());
        }
    }

    // 设置新数据（用于初始加载或刷新）
    public void setItems(List<CalibrationLogData> newItems) {
        // Clears and refills the same list object, so a list obtained from getItems stays the live
        // one.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    // 创建ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_LOAD_MORE gets the footer layout; every other view type gets a record row.
        if (viewType == TYPE_LOAD_MORE) {
            // 加载更多的Footer
            View footerView = LayoutInflater.from(context).inflate(R.layout.item_load_more_footer, parent, false);
            return new FooterViewHolder(footerView);
        } else {
            // 正常内容项
            View view = LayoutInflater.from(context).inflate(R.layout.calibration_log_fragment_list_item, parent, false);
            return new LogViewHolder(view);
        }
    }

    // 绑定数据到ViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class. A footer holder is only created for position
        // items.size(), and only while loadState is non-zero.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // 根据加载状态更新Footer视图
            if (loadState == 1) { // 加载中
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.footerText.setText("正在加载...");
            } else if (loadState == 2) { // 没有更多数据
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.footerText.setText("没有更多了");
            }
        } else {
            // 绑定正常内容项
            LogViewHolder contentHolder = (LogViewHolder) holder;
            CalibrationLogData item = items.get(position);
            // The shown serial is 1-based: position 0 shows "1".
            contentHolder.serialText.setText(String.valueOf(position + 1));
            contentHolder.userText.setText(item.getUserName());
            contentHolder.equipmentSerialText.setText(item.getEquipmentSerialNumber() != null ? item.getEquipmentSerialNumber() : "");
            switch (calibrationType) {
                case 1://标定
                    contentHolder.updateContentText.setVisibility(View.GONE);
                    contentHolder.paramText.setText(item.getChineseDesignator());
                    contentHolder.newText.setText(item.getNewValue());
                    contentHolder.oldText.setText(item.getOldValue());
                    contentHolder.timeText.setText(item.getDate() + " " + item.getTime());
                    break;
                case 2://转入转出
                    contentHolder.paramText.setVisibility(View.VISIBLE);
                    contentHolder.oldText.setVisibility(View.VISIBLE);
                    contentHolder.newText.setVisibility(View.VISIBLE);
                    contentHolder.updateContentText.setVisibility(View.GONE);
                    // PASS_USER records show the fixed calibrate-in string. Other records show the
                    // Chinese designator, or the raw designator when that is null.
                    if ("PASS_USER".equals(item.getDesignator())) {
                        contentHolder.paramText.setText(R.string.text_calibrate_in);
                    } else {
                        contentHolder.paramText.setText(item.getChineseDesignator() != null ? item.getChineseDesignator() : item.getDesignator());
                    }
                    contentHolder.oldText.setText(item.getOldValue() != null ? item.getOldValue() : "");
                    contentHolder.newText.setText(item.getNewValue() != null ? item.getNewValue() : "");
                    contentHolder.timeText.setText(item.getDate() + " " + item.getTime());
                    break;
                case 3://更新公式
                    contentHolder.updateContentText.setVisibility(View.GONE);
                    contentHolder.paramText.setVisibility(View.GONE);
                    contentHolder.oldText.setVisibility(View.GONE);
                    // Shows the version number plus a fixed note in the new-value column, with the
                    // parameter and old-value columns hidden.
                    contentHolder.newText.setText(item.getVersionNumber() + "  " + "内公式暂无修改");
                    contentHolder.timeText.setText(item.getDate() + " " + item.getTime());
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 当列表项已经是最后一位时，返回Footer类型

        if (position == items.size() && loadState != 0) {
            return TYPE_LOAD_MORE;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        int count = items.size();
        // 如果显示Footer，总项数+1
        return count + (loadState == 0 ? 0 : 1);
    }

    /**
     * Returns the backing list itself; changes made through it bypass the notify calls.
     */
    public List<CalibrationLogData> getItems() {
        return items;
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * 内容项ViewHolder
     */
    public static class LogViewHolder extends RecyclerView.ViewHolder {
        TextView serialText, userText, paramText, newText, oldText, timeText, equipmentSerialText, updateContentText;

        public LogViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化视图
            serialText = itemView.findViewById(R.id.tv_serial);
            userText = itemView.findViewById(R.id.tv_user);
            equipmentSerialText = itemView.findViewById(R.id.tv_equipment_serial_number);
            paramText = itemView.findViewById(R.id.tv_param);
            newText = itemView.findViewById(R.id.tv_new);
            oldText = itemView.findViewById(R.id.tv_old);
            timeText = itemView.findViewById(R.id.tv_time);
            updateContentText = itemView.findViewById(R.id.tv_update_content);
        }
    }

    /**
     * Footer(加载更多)ViewHolder
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView footerText;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            footerText = itemView.findViewById(R.id.tv_footer_text);
        }
    }
}
