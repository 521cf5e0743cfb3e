/*
 * Lists calibration log records from greenDAO for the current user and the device serial number
 * bound in DeviceWhitelistManager, twenty rows per page, ordered by PrimarySortKey and then
 * SecondarySortKey, both descending. onViewCreated sets up the header, the adapter and a scroll
 * listener, then loads the first page. Reaching the last visible item while scrolling down appends
 * the next page, and a RefreshEvent reloads from the start. A LoadingEvent only changes the
 * loading flag, which decides whether an empty list shows a progress bar or a no-data hint. logs,
 * offset, hasMore and querying hold the paging state shared by all loads.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.ShowCalibrationLogActivity;
import cn.com.bravitia.app.adapter.CalibrationLogAdapter;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.CalibrationLogDataDao;
import cn.com.bravitia.app.entry.CalibrationLogData;
import cn.com.bravitia.app.utils.DeviceWhitelistManager;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import event.LoadingEvent;
import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class RunStatusFragment extends Fragment {

    private LinearLayout emptyLayout;
    private ProgressBar progressBar;
    private TextView hintText;
    private LinearLayout titleLayout;
    private RecyclerView recyclerView;

    private CalibrationLogAdapter adapter;
    private List<CalibrationLogData> logs;
    /**
     * Starts from ShowCalibrationLogActivity.isFetchPending when hosted there, then follows
     * LoadingEvent. It only changes what the empty view shows; it never starts or blocks a query.
     */
    private boolean loading = false; // 标记是否正在加载
    /**
     * Counts the rows fetched so far, serves as the offset of the next page, and is reset to zero
     * on a full reload.
     */
    private int offset = 0; // 当前查询偏移量
    private static final int PAGE_SIZE = 20; // 每页加载的数据量
    private boolean querying = false; // 是否正在查询，避免重复请求
    /**
     * Cleared once a page comes back short or empty, which stops further scroll-triggered queries
     * until a full reload.
     */
    private boolean hasMore = true; // 是否还有更多数据

    /**
     * 获取当前登录的用户名
     */
    private String getUserName() {
        UserData userData = InactiveTimeManager.getInstance(requireActivity()).findCurrentUser();
        // Falls back to an empty string when no current user is found, so only rows whose UserName
        // equals that empty string will match.
        return userData != null ? userData.getName() : "";
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // Repeats the scroll listener's checks, so a call while a query runs or after the last
        // page does nothing.
        if (!querying && hasMore) {
            loadLogs(true);
        }
    }

    /**
     * Creates the fragment with the given title stored in its arguments under the key "title".
     */
    public static RunStatusFragment newInstance(String title) {
        RunStatusFragment fragment = new RunStatusFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载校准日志数据（支持无限加载）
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
            // A full reload clears the list and paging state so the first page is queried again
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
        // requireActivity throws if the fragment is detached, so the DAO lookup must run while it
        // is attached.
        CalibrationLogDataDao calibrationLogDataDao = app.getDaoSession().getCalibrationLogDataDao();

        // getSerialNumber never returns null, so the isEmpty check below covers both a missing and
        // an empty bound serial.
        String serNo = getSerialNumber();

        QueryBuilder<CalibrationLogData> queryBuilder = calibrationLogDataDao.queryBuilder();

        // 构建WHERE条件：用户名条件 AND 序列号条件
        WhereCondition serialCondition;
        if (TextUtils.isEmpty(serNo)) {
            // or() only builds a combined condition, which the where call below adds to the query.
            // With no bound serial, rows with an empty or NULL SerialNumber both match, since an
            // SQL equality test alone never matches NULL.
            serialCondition = queryBuilder.or(CalibrationLogDataDao.Properties.SerialNumber.eq(""),
                    CalibrationLogDataDao.Properties.SerialNumber.isNull());
        } else {
            // A bound serial selects only its own rows. The where call below ANDs this condition
            // with the user-name match, and rows with equal PrimarySortKey are ordered by
            // SecondarySortKey.
            serialCondition = CalibrationLogDataDao.Properties.SerialNumber.eq(serNo);
        }

        // 分页查询
        List<CalibrationLogData> pageList = queryBuilder
                .where(
                        CalibrationLogDataDao.Properties.UserName.eq(getUserName()),
                        serialCondition
                )
                .orderDesc(CalibrationLogDataDao.Properties.PrimarySortKey)
                .orderDesc(CalibrationLogDataDao.Properties.SecondarySortKey)
                .offset(offset)
                .limit(PAGE_SIZE)
                .list();

        // list() ran synchronously, so the query is finished and the flag can be cleared here.
        querying = false;

        if (pageList != null && !pageList.isEmpty()) {
            if (isLoadMore) {
                // logs and the adapter are updated together. Load-more passes only the new page to
                // appendItems, while a reload hands the whole list to setItems.
                logs.addAll(pageList);
                // 下拉加载更多时追加数据
                adapter.appendItems(pageList);
            } else {
                logs.addAll(pageList);
                // 首次加载或刷新时设置数据
                adapter.setItems(logs);
            }
            // Example with 25 matching rows: the first page of 20 sets offset to 20 and keeps
            // hasMore true. The second page of 5 sets offset to 25 and, being short, clears
            // hasMore.
            offset += pageList.size();
            // 如果返回的数据少于 PAGE_SIZE 条，说明没有更多数据了
            hasMore = !(pageList.size() < PAGE_SIZE);
        } else {
            // 没有数据返回，标记没有更多数据
            hasMore = false;
        }

        // 更新 footer 状态
        updateFooterState();

        // Runs after every load so a reload that finds nothing switches to the empty layout.
        updateEmptyView();
    }

    /**
     * 更新空视图显示状态
     */
    private void updateEmptyView() {
        // Example: an empty list while loading is true shows the progress bar with "加载中..."; once
        // loading is false, the same empty list shows "暂无数据" without the bar. The progress bar and
        // hint text are only touched in this empty branch.
        if (logs.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
            if (loading) {
                // 正在加载时显示 ProgressBar
                progressBar.setVisibility(View.VISIBLE);
                hintText.setText("加载中...");
            } else {
                // 不在加载时显示提示文本
                progressBar.setVisibility(View.GONE);
                hintText.setText("暂无数据");
            }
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
        // The footer depends only on logs and hasMore: 0 while the list is empty or more pages
        // remain, and 2 after the last page. This replaces the 1 set before a load-more query.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingEvent(LoadingEvent event) {
        if (isAdded() && getActivity() != null) {
            // No query runs here. Only the empty view is redrawn, so a list that already has rows
            // is unaffected.
            loading = event.isLoading();
            // 更新空视图显示状态，根据加载状态切换显示 ProgressBar 或"暂无数据"
            updateEmptyView();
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
            // requireActivity in loadLogs from throwing after detachment.
            loadLogs(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration lasts from onStart to onStop, so events posted while the fragment is
            // stopped are missed. The isRegistered checks avoid the exception EventBus throws on a
            // second registration.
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
        progressBar = view.findViewById(R.id.progress_empty);
        hintText = view.findViewById(R.id.txt_empty_hint);
        titleLayout = view.findViewById(R.id.ll_title);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 根据 Activity 的加载状态初始化 loading 变量
        if (getActivity() instanceof ShowCalibrationLogActivity) {
            // Read before the first load, so the first empty view already shows a fetch still
            // pending in that activity. Under any other host, loading stays false until a
            // LoadingEvent arrives.
            loading = ((ShowCalibrationLogActivity) getActivity()).isFetchPending();
        }

        // 更新标题
        TextView tvUpdateContent = view.findViewById(R.id.tv_update_content);
        // The shared header hides the update-content column and relabels the rest as parameter,
        // old value and new value.
        tvUpdateContent.setVisibility(View.GONE);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("参数");
        TextView tvOldValue = view.findViewById(R.id.tv_old_value);
        tvOldValue.setText("旧值");
        TextView tvNewValue = view.findViewById(R.id.tv_new_value);
        tvNewValue.setText("新值");

        // 初始化列表和适配器
        logs = new ArrayList<>();
        // The adapter starts with the empty logs list, so nothing is shown until the first page
        // arrives.
        adapter = new CalibrationLogAdapter(getContext(), 2);
        adapter.setItems(logs);
        recyclerView.setAdapter(adapter);

        // 添加滚动监听，实现下拉加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 向下滚动时检测
                if (dy <= 0) {
                    // Only downward scrolls count, so upward scrolls and layout passes with dy 0
                    // never load.
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // 检测是否滚动到最后一项（底部）
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items the threshold is position 19, so the next page is
                // requested once it becomes visible.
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

    private String getSerialNumber() {
        // Maps a null bound serial to an empty string, so callers only need to test for emptiness.
        String boundSerialNumber = DeviceWhitelistManager.getInstance(requireActivity()).getBoundSerialNumber();
        return boundSerialNumber == null ? "" : boundSerialNumber; // 保证非空
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates run_status_fragment_list. It must contain every view id looked up in
        // onViewCreated, including the progress bar and hint text.
        return inflater.inflate(R.layout.run_status_fragment_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
