/*
 * Shows the current user's login log records from the greenDAO LoginInLogData table in a
 * RecyclerView, newest first by SortKey, twenty rows per page. onViewCreated relabels the list
 * header, creates the adapter and a scroll listener, and then runs the first loadLogs(false).
 * Scrolling down until the last item is visible appends the next page, and a RefreshEvent restarts
 * from offset zero. The fields logs, offset, hasMore and querying hold the paging state that
 * loadLogs reads and updates. After each load, the footer state and the empty view are recomputed
 * from that state.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.LoginLogAdapter;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.LoginInLogDataDao;
import cn.com.bravitia.app.entry.LoginInLogData;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class LoginLogFragment extends Fragment {

    private LinearLayout emptyLayout;
    private LinearLayout titleLayout;
    private RecyclerView recyclerView;
    private LoginLogAdapter adapter;
    /**
     * Holds the same rows as the adapter. Its size decides both the empty view and the footer
     * state, so it must be created in onViewCreated before any loadLogs call.
     */
    private List<LoginInLogData> logs;
    /**
     * Counts the rows fetched so far, is used as the query offset for the next page, and is reset
     * to zero on a full reload.
     */
    private int offset = 0; // 当前查询偏移量
    private static final int PAGE_SIZE = 20; // 每页加载的数据量
    private boolean querying = false; // 是否正在查询，避免重复请求
    /**
     * Cleared once a page returns fewer than PAGE_SIZE rows or none at all. This stops the scroll
     * listener and loadMore from querying again until a full reload sets it back to true.
     */
    private boolean hasMore = true; // 是否还有更多数据

    /**
     * Creates the fragment with the given title stored in its arguments under the key "title".
     */
    public static LoginLogFragment newInstance(String title) {
        LoginLogFragment fragment = new LoginLogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 滚动到底部时加载更多数据
     */
    private void loadMore() {
        // Repeats the checks the scroll listener makes, so a call at any other moment does nothing
        // while a query runs or after the last page.
        if (!querying && hasMore) {
            loadLogs(true);
        }
    }

    /**
     * 将 yyyy.MM.dd 格式转换为 dd.MM.yyyy 格式
     *
     * @param dateString 原始日期字符串（格式：yyyy.MM.dd）
     * @return 转换后的日期字符串（格式：dd.MM.yyyy）
     */
    private String formatDate(String dateString) {
        // Null input, or input without a dot, comes back unchanged. Example: "a.b.c" splits into
        // three parts and returns "c.b.a", while "a.b" has only two parts and is returned as
        // given.
        if (dateString == null || !dateString.contains(".")) {
            return dateString;
        }
        String[] parts = dateString.split("\\.");
        if (parts.length == 3) {
            // yyyy.MM.dd -> dd.MM.yyyy
            return parts[2] + "." + parts[1] + "." + parts[0];
        }
        return dateString;
    }

    /**
     * 获取当前登录的用户名
     */
    private String getUserName() {
        UserData userData = InactiveTimeManager.getInstance(requireActivity()).findCurrentUser();
        // Falls back to an empty string when no current user is found, so the query then matches
        // only rows whose UserName equals that empty string.
        return userData != null ? userData.getName() : "";
    }

    /**
     * 加载登录日志数据（支持无限加载）
     *
     * @param isLoadMore 是否是加载更多
     */
    private void loadLogs(boolean isLoadMore) {
        // 如果正在查询，直接返回，避免重复请求
        if (querying) {
            return;
        }

        // 如果不是加载更多，重置分页状态和数据
        if (!isLoadMore) {
            // A full reload discards the paging state, so the first page is queried again starting
            // from row zero.
            offset = 0;
            hasMore = true; // 重置加载状态
            logs.clear();
            // 重置 footer 状态
            adapter.setLoadState(0);
        } else {
            // 加载更多时设置加载中状态
            adapter.setLoadState(1);
        }
        querying = true;

        HKApplication app = (HKApplication) requireActivity().getApplication();
        // The DAO comes from the application's DaoSession; requireActivity throws if the fragment
        // is not attached, so this must run while it is.
        LoginInLogDataDao calibrationLogDataDao = app.getDaoSession().getLoginInLogDataDao();

        // 构建WHERE条件：用户名条件
        QueryBuilder<LoginInLogData> queryBuilder = calibrationLogDataDao.queryBuilder();
        WhereCondition serialCondition;
        // Only rows of the current user are selected. The page is then sorted by SortKey
        // descending and cut with offset and limit, so each query covers the next PAGE_SIZE rows
        // of that order.
        serialCondition = LoginInLogDataDao.Properties.UserName.eq(getUserName());

        // 分页查询
        List<LoginInLogData> pageList = queryBuilder
                .where(serialCondition)
                .orderDesc(LoginInLogDataDao.Properties.SortKey)
                .offset(offset)
                .limit(PAGE_SIZE)
                .list();

        // list() runs the query synchronously, so the flag can be cleared as soon as it returns.
        querying = false;

        if (pageList != null && !pageList.isEmpty()) {
            if (isLoadMore) {
                // logs is kept in step with the adapter in both branches. On load-more only the
                // new page goes to addLogs, while a reload hands the whole list to setLogs.
                logs.addAll(pageList);
                // 下拉加载更多时追加数据
                adapter.addLogs(pageList);
            } else {
                logs.addAll(pageList);
                // 首次加载或刷新时设置数据
                adapter.setLogs(logs);
            }
            // Example with 45 matching rows: pages of 20, 20 and 5 move offset to 20, 40 and 45,
            // and the short third page clears hasMore. With exactly 40 rows the second page is
            // full, so a third query runs, returns nothing, and the else branch clears hasMore.
            offset += pageList.size();
            // 如果返回的数据少于 PAGE_SIZE 条，说明没有更多数据了
            hasMore = !(pageList.size() < PAGE_SIZE);
        } else {
            // 没有数据返回，标记没有更多数据
            hasMore = false;
        }

        // 更新 footer 状态
        updateFooterState();

        // Runs after the footer update, so a reload that finds no rows hides the list and header
        // and shows the empty layout instead.
        updateEmptyView();
    }

    /**
     * 更新空视图显示状态
     */
    private void updateEmptyView() {
        if (logs.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新 footer 加载状态
     */
    private void updateFooterState() {
        // The footer depends only on logs and hasMore: state 0 while the list is empty or more
        // pages remain, and 2 once the last page is in. The 1 set before a load-more query is
        // replaced here when that load finishes.
        if (logs.isEmpty()) {
            // 初始状态，显示 IDLE
            adapter.setLoadState(0);
        } else if (hasMore) {
            // 还有更多数据，显示 IDLE（等待加载）
            adapter.setLoadState(0);
        } else {
            // 没有更多数据了，显示 NO_MORE
            adapter.setLoadState(2);
        }
    }

    /**
     * 刷新数据的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // 检查 Fragment 是否已附加到 Activity
        if (isAdded() && getActivity() != null) {
            // Runs on the main thread and reloads from the first page. The attachment check keeps
            // requireActivity inside loadLogs from throwing after the fragment is detached.
            loadLogs(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration follows onStart and onStop, so refresh events posted while the fragment
            // is stopped are not received. The isRegistered checks avoid a second registration,
            // which EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化视图
        emptyLayout = view.findViewById(R.id.ll_empty);
        titleLayout = view.findViewById(R.id.ll_title);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 更新标题
        TextView tvSerial = view.findViewById(R.id.tv_serial);
        // The shared list header is relabelled for login records (serial, user, status, login
        // time, logout time, device number), and the separate time column is hidden.
        tvSerial.setText("序号");
        TextView tvUser = view.findViewById(R.id.tv_user);
        tvUser.setText("登入人员");
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("状态");
        TextView tvOldValue = view.findViewById(R.id.tv_old_value);
        tvOldValue.setText("登入时间");
        TextView tvNewValue = view.findViewById(R.id.tv_new_value);
        tvNewValue.setText("登出时间");
        TextView tvEquipment = view.findViewById(R.id.tv_equipment_serial_number);
        tvEquipment.setText("设备编号");
        TextView tvTime = view.findViewById(R.id.tv_time);
        tvTime.setVisibility(View.GONE);

        // 初始化列表和适配器
        logs = new ArrayList<>();
        // The adapter gets the still-empty logs list before it is attached, so the list starts
        // blank until the first page arrives.
        adapter = new LoginLogAdapter(getContext());
        adapter.setLogs(logs);
        recyclerView.setAdapter(adapter);

        // 添加滚动监听，实现下拉加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 向下滚动时检测
                if (dy <= 0) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // 检测是否滚动到最后一项（底部）
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items, getItemCount() - 1 is 19, so the next page is requested
                // once position 19 becomes visible.
                if (lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
                    if (hasMore && !querying) {
                        loadMore();
                    }
                }
            }
        });

        // 加载数据
        loadLogs(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates calibration_log_fragment_list. Every view id looked up in onViewCreated must
        // exist in this layout.
        return inflater.inflate(R.layout.calibration_log_fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
