/*
 * Lists login records in a RecyclerView and adds an optional loading footer for paged loading. The
 * footer exists only while the load state is not idle, and it always sits at index logs.size(),
 * just after the last record. getItemCount, getItemViewType and setLoadState all rely on that one
 * rule. addLogs appends a page with a range insert, setLogs replaces everything, and setLoadState
 * adds, removes or redraws the footer as the state changes.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.LoginInLogData;

import java.util.ArrayList;
import java.util.List;

public class LoginLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; onCreateViewHolder inflates a different layout for
     * each.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;

    private final List<LoginInLogData> logs = new ArrayList<>();
    /**
     * The context from the constructor is used to inflate both row layouts.
     */
    private final Context context;

    public LoginLogAdapter(Context context) {
        this.context = context;
    }
    public static final int STATE_IDLE = 0;      // 空闲状态
    public static final int STATE_LOADING = 1;   // 加载更多中
    public static final int STATE_NO_MORE = 2;   // 没有更多数据了

    /**
     * Any value other than STATE_IDLE makes the footer present.
     */
    private int loadState = STATE_IDLE;
    public void addLogs(List<LoginInLogData> newData) {
        if (newData == null || newData.isEmpty()) return;

        // New rows start at the old record count, so a footer at that index is pushed below the
        // inserted range.
        int start = logs.size();
        logs.addAll(newData);

        // 只刷新新增的数据范围
        notifyItemRangeInserted(start, newData.size());
    }
    public int getLoadState() {
        return loadState;
    }
    public void setLoadState(int state) {
        if (loadState == state) return; // 状态没变化，不刷新

        // Footer presence is compared before and after so that only that one slot is notified. For
        // example, IDLE to LOADING inserts at logs.size(), LOADING to NO_MORE changes it, and
        // NO_MORE to IDLE removes it.
        int oldFooterCount = loadState == STATE_IDLE ? 0 : 1;
        int newFooterCount = state == STATE_IDLE ? 0 : 1;

        // Assigned before notifying, so getItemCount already reflects the new footer count when
        // RecyclerView queries it.
        loadState = state;

        // 根据 footer 是否出现/消失，进行 item 的插入或删除刷新
        if (oldFooterCount == 0 && newFooterCount == 1) {
            // 从无到有
            notifyItemInserted(logs.size());
        } else if (oldFooterCount == 1 && newFooterCount == 0) {
            // 从有到无
            notifyItemRemoved(logs.size());
        } else if (oldFooterCount == 1 && newFooterCount == 1) {
            // footer 内容改变
            notifyItemChanged(logs.size());
        }
    }

    /**
     * A null list just clears the records, and the load state is left unchanged.
     */
    public void setLogs(List<LoginInLogData> loginLogDataList) {
        logs.clear();
        if (loginLogDataList != null)
            logs.addAll(loginLogDataList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An idle footer is never bound, because getItemCount has no slot for it then.
        if(holder instanceof FooterViewHolder) {
            FooterViewHolder footer = (FooterViewHolder) holder;
            if (loadState == STATE_LOADING) {
                footer.progressBar.setVisibility(View.VISIBLE);
                footer.footerText.setText("正在加载...");
            } else if (loadState == STATE_NO_MORE) {
                footer.progressBar.setVisibility(View.GONE);
                footer.footerText.setText("没有更多了");
            }
        } else {
            LogViewHolder item = (LogViewHolder) holder;
            LoginInLogData log = logs.get(position);

            // Serial numbers are one-based, so position 0 shows "1".
            item.serialView.setText(String.valueOf(position + 1));
            item.userView.setText(log.getUserName());
            // Views are named by column slot. The param column holds run status, old and new hold
            // the login and logout times, and the time column holds the equipment number.
            item.paramView.setText(log.getRunStatus());
            item.oldValueView.setText(log.getLoginTime());
            item.newValueView.setText(log.getLogoutTime());
            item.timeView.setText(log.getEquipmentNumber());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_FOOTER) {
            View footerView = LayoutInflater.from(context).inflate(R.layout.item_load_more_footer, parent, false);
            return new FooterViewHolder(footerView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.login_log_fragment_list_item, parent, false);
        return new LogViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return logs.size() + (loadState == STATE_IDLE ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just after the last record can be the footer, and only when a footer is
        // present.
        if (position == logs.size() && loadState != STATE_IDLE) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    public static class LogViewHolder extends RecyclerView.ViewHolder {
        TextView serialView;
        TextView userView;
        TextView paramView;
        TextView oldValueView;
        TextView newValueView;
        TextView timeView;

        public LogViewHolder(@NonNull View itemView) {
            super(itemView);
            serialView = itemView.findViewById(R.id.tv_serial);
            userView = itemView.findViewById(R.id.tv_user);
            paramView = itemView.findViewById(R.id.tv_param);
            newValueView = itemView.findViewById(R.id.tv_new);
            oldValueView = itemView.findViewById(R.id.tv_old);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }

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
