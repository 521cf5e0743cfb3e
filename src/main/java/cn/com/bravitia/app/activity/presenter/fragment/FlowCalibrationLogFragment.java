/*
 * Lists the current user's flow calibration rows (FLOW_AREA, FLOW_HUMID, FLOW_PITOT) for the bound
 * device serial, newest first, loading PAGE_SIZE rows at a time as the list is scrolled to the
 * bottom. loadData queries greenDAO synchronously, resets or extends items, passes rows to the
 * adapter, then sets the footer state and the empty-versus-list visibility. A loading flag, seeded
 * from the host activity and updated by LoadingEvents, decides the empty view's text.
 * RefreshEvents restart from the first row, and events arrive only between onStart and onStop.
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
import cn.com.bravitia.app.adapter.CalibrationLogAdapter;
import cn.com.bravitia.app.db.greendaodemo.db.CalibrationLogDataDao;
import cn.com.bravitia.app.entry.CalibrationLogData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FlowCalibrationLogFragment
        extends Fragment {
    /**
     * Rows per query; a page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 20;
    private RecyclerView recyclerView;
    private CalibrationLogAdapter adapter;
    /**
     * All rows loaded so far, in query order; its size drives the empty view and the footer state.
     */
    private List<CalibrationLogData> items;
    /**
     * Number of rows already fetched; used as the OFFSET of the next query.
     */
    private int offset = 0;
    /**
     * True only while loadData is inside its query; blocks re-entry from scrolling and refresh
     * events.
     */
    private boolean querying = false;
    private boolean hasMore = true;
    private LinearLayout emptyLayout;
    private LinearLayout titleLayout;
    private ProgressBar progressBar;
    private TextView emptyHint;
    /**
     * Read only when the list is empty, to show the spinner with "加载中..." or the "暂无数据" hint.
     */
    private boolean loading = false;

    /**
     * Stores the title under "title" in the arguments bundle, which survives fragment recreation.
     */
    public static FlowCalibrationLogFragment newInstance(String title) {
        FlowCalibrationLogFragment fragment = new FlowCalibrationLogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calibration_log_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyLayout = view.findViewById(R.id.ll_empty);
        progressBar = view.findViewById(R.id.progress_empty);
        emptyHint = view.findViewById(R.id.txt_empty_hint);
        this.titleLayout = view.findViewById(R.id.ll_title);
        // 如果父页当前仍在取数据，则在 fragment 创建后继续显示 loading
        if (getActivity() instanceof cn.com.bravitia.app.activity.presenter.ShowCalibrationLogActivity) {
            // Seeds loading from the host activity so a fetch already in progress still shows the
            // spinner; with any other host it stays false until a LoadingEvent arrives.
            boolean active = ((cn.com.bravitia.app.activity.presenter.ShowCalibrationLogActivity) getActivity()).isFetchPending();
            loading = active;
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        items = new ArrayList<>();
        // 初始化适配器

        adapter = new CalibrationLogAdapter(getContext(),1);
        // The adapter starts from the same items list that loadData fills on a non-append load.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy <= 0) return; // 只在往下滑才触发

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Loads the next page on a downward scroll once the last position is visible, e.g.
                // position 19 of 20, unless a query is running or paging has ended.
                if (lastVisibleItem >= totalItemCount - 1 && hasMore && !querying) {
                    // 到底部，加载更多
                    loadMore();
                }
            }
        });
        // 初始化时加载数据
        loadData(false);
    }

    /*
      把以点分隔的三段日期倒序排列
     */
    private String formatDate(String date) {
        // Swaps the first and third dot-separated parts, so "a.b.c" becomes "c.b.a"; null, strings
        // without a dot and strings such as "a.b" with a part count other than three are returned
        // unchanged.
        if (date != null && date.contains(".")) {
            String[] split = date.split("\\.");
            if (split.length == 3) {
                return split[2] + "." + split[1] + "." + split[0];
            }
        }
        return date;
    }

    /**
     * Gives "" when no current user is found, so the query then matches only rows whose UserName
     * is "".
     */
    private String getCurrentUserName() {
        cn.com.bravitia.app.db.greendao.entry.UserData user = cn.com.bravitia.app.utils.InactiveTimeManager.getInstance(requireActivity()).findCurrentUser();
        return user != null ? user.getName() : "";
    }

    /**
     * Called from the scroll listener; does nothing while a query runs or after the last page.
     */
    private void loadMore() {
        if (querying || !hasMore) return;
        loadData(true);
    }


    /**
     * append=false restarts at offset 0 with an empty list; append=true continues from offset. The
     * footer state set before the query is replaced by updateFooterState afterwards.
     */
    private void loadData(boolean append) {
        if (querying) return;
        querying = true;

        if (!append) {
            offset = 0;
            hasMore = true;
            items.clear();
            adapter.setLoadState(0);
        } else {
            adapter.setLoadState(1);
        }

        final String serialNumber = getSerialNumber();
        org.greenrobot.greendao.query.WhereCondition serialCondition;
        org.greenrobot.greendao.query.QueryBuilder<CalibrationLogData> queryBuilder =
                ((cn.com.bravitia.app.base.HKApplication) requireActivity().getApplication())
                        .getDaoSession().getCalibrationLogDataDao().queryBuilder();
        // With no bound serial, rows whose SerialNumber is empty or null are matched.
        if (TextUtils.isEmpty(serialNumber)) {
            serialCondition = queryBuilder.or(CalibrationLogDataDao.Properties.SerialNumber.eq(""), CalibrationLogDataDao.Properties.SerialNumber.isNull());
        } else {
            serialCondition = CalibrationLogDataDao.Properties.SerialNumber.eq(serialNumber);
        }
        // Rows must have one of the three flow parameter names, belong to the current user and
        // match the serial condition; they are sorted newest first by Date and then Time.
        List<CalibrationLogData> newData = queryBuilder
                .where(queryBuilder
                        .or(CalibrationLogDataDao.Properties.ParamName.eq("FLOW_AREA"),
                                CalibrationLogDataDao.Properties.ParamName.eq("FLOW_HUMID"),
                                CalibrationLogDataDao.Properties.ParamName.eq("FLOW_PITOT")),
                        CalibrationLogDataDao.Properties.UserName.eq(getCurrentUserName()),
                        serialCondition)
                .orderDesc(CalibrationLogDataDao.Properties.Date)
                .orderDesc(CalibrationLogDataDao.Properties.Time)
                .offset(offset)
                .limit(PAGE_SIZE)
                .list();

        // Reset as soon as the query returns, so the next scroll can load again.
        querying = false;

        if (newData == null || newData.isEmpty()) {
            hasMore = false;
        } else {
            // On append only the new page is passed to appendItems, while items still collects
            // every row so the emptiness and footer checks see the full count.
            if (append) {
                items.addAll(newData);
                adapter.appendItems(newData);
            } else {
                items.addAll(newData);
                adapter.setItems(items);
            }
            offset += newData.size();
            // Exactly PAGE_SIZE rows keeps paging open; if that was the last page, the next query
            // returns nothing and sets hasMore to false.
            hasMore = newData.size() >= PAGE_SIZE;
        }

        // Footer state first, then visibility, both from the updated items and hasMore.
        updateFooterState();
        updateViews();
    }


    /**
     * Empties items and forces the empty layout; the spinner and hint text are left as they were.
     */
    private void clearData() {
        items.clear();
        adapter.setItems(items);
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * The header row is shown only together with a non-empty list; runs after each load and on
     * every LoadingEvent.
     */
    private void updateViews() {
        if (items.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
            if (loading) {
                progressBar.setVisibility(View.VISIBLE);
                emptyHint.setText("加载中...");
            } else {
                progressBar.setVisibility(View.GONE);
                emptyHint.setText("暂无数据");
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 更新尾部状态
     */
    private void updateFooterState() {
        // State 2 is reached only when rows exist and no more pages remain.
        if (items.isEmpty()) {
            // 空列表
            adapter.setLoadState(0);
        } else if (hasMore) {
            // 还有更多数据
            adapter.setLoadState(0);
        } else {
            // 没有更多数据了
            adapter.setLoadState(2);
        }
    }

    // EventBus事件处理
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onLoadingEvent(event.LoadingEvent event) {
        // Dropped when the fragment is not attached; a new loading value is visible only while the
        // list is empty.
        if (!isAdded() || getActivity() == null) return;
        this.loading = event.isLoading();
        updateViews();
    }

    // EventBus事件处理
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onRefreshEvent(event.RefreshEvent event) {
        // 检查Fragment是否还活着
        if (!isAdded() || getActivity() == null) return;
        // Clears the list and reloads from the first row with the current user and bound serial.
        loadData(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only if not yet registered avoids a duplicate registration; unregistering in
        // onStop limits delivery to the started state.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }


    /**
     * A missing serial becomes "", which selects the empty-or-null SerialNumber condition.
     */
    private String getSerialNumber() {
        String s = cn.com.bravitia.app.utils.DeviceWhitelistManager.getInstance(requireActivity()).getBoundSerialNumber();
        return s == null ? "" : s;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
