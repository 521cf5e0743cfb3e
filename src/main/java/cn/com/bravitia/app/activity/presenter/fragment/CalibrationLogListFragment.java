/*
 * Shows the current user's calibration log rows for the bound device serial as a scroll-to-load
 * list, collapsing rows that repeat the same user, equipment serial and version. loadData runs the
 * greenDAO query synchronously, adds each page to rawItems, rebuilds the deduplicated items list
 * from all raw rows, then sets the adapter footer state and the empty-versus-list visibility. The
 * scroll listener, the short-page refill and RefreshEvents all re-enter loadData, guarded by the
 * querying flag. A loading flag, seeded from the host activity and updated by LoadingEvents,
 * decides what the empty view shows.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CalibrationLogListFragment
        extends Fragment {
    /**
     * Rows requested per query; also the minimum deduplicated count below which another page is
     * fetched at once.
     */
    private static final int PAGE_SIZE = 20;
    private RecyclerView recyclerView;
    private CalibrationLogAdapter adapter;
    /**
     * Deduplicated rows handed to the adapter; replaced by a new list on every load rather than
     * edited in place.
     */
    private List<CalibrationLogData> items;
    /**
     * Every row fetched so far, before deduplication; offset counts these rows, so paging stays
     * aligned with the database even when many rows collapse into one.
     */
    private List<CalibrationLogData> rawItems;
    private int offset = 0;
    /**
     * True only while loadData is running its query; blocks re-entry from the scroll listener and
     * refresh events.
     */
    private boolean querying = false;
    /**
     * Becomes false after an empty or short page; a non-append load resets it to true.
     */
    private boolean hasMore = true;
    private LinearLayout emptyLayout;
    private LinearLayout titleLayout;
    private ProgressBar progressBar;
    private TextView emptyHint;
    /**
     * Read only by updateViews when the list is empty, to choose between the spinner with "加载中..."
     * and the "暂无数据" hint.
     */
    private boolean loading = false;


    /**
     * The title is stored under the "title" key of the arguments bundle, which the fragment
     * manager restores when it recreates the fragment.
     */
    public static CalibrationLogListFragment newInstance(String title){
        CalibrationLogListFragment fragment = new CalibrationLogListFragment();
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
        // Hidden at first; updateViews shows it again once at least one row is loaded.
        titleLayout.setVisibility(View.GONE);

        // 如果父页当前仍在取数据，则在 fragment 创建后继续显示 loading
        if (getActivity() instanceof cn.com.bravitia.app.activity.presenter.ShowCalibrationLogActivity) {
            // With any other host activity, loading stays false until a LoadingEvent arrives.
            boolean active = ((cn.com.bravitia.app.activity.presenter.ShowCalibrationLogActivity) getActivity()).isFetchPending();
            loading = active;
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TextView title=view.findViewById(R.id.tv_title);
        // This tab hides the title and old-value header columns and relabels the remaining one as
        // 版本号 (version number).
        title.setVisibility(View.GONE);
        TextView old_value=view.findViewById(R.id.tv_old_value);
        old_value.setVisibility(View.GONE);
        TextView new_value=view.findViewById(R.id.tv_new_value);
        new_value.setText("版本号");
        items = new ArrayList<>();
        rawItems = new ArrayList<>();


        // 初始化适配器
        adapter = new CalibrationLogAdapter(getContext(),3);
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

                // Fires on a downward scroll once the last position is visible; for example, with
                // 20 items, position 19 being visible calls loadMore unless a query is running or
                // paging has ended.
                if (lastVisibleItem >= totalItemCount - 1 && hasMore && !querying) {
                    // 到底部，加载更多
                    loadMore();
                }
            }
        });
        // 初始化时加载数据
        loadData(false);
    }

    /**
     * 去除重复标定日志：同一用户、设备序列号、版本号相同只保留一份
     */
    private List<CalibrationLogData> removeDuplicates(List<CalibrationLogData> data) {
        // Keeps the first row for each user|serial|version key in input order, which is the
        // earliest entry because loadData sorts ascending. Null fields count as empty, so null and
        // "" collide. Example: rows (u,S1,v1), (u,S1,v1), (u,S1,v2) give two keys, so two rows
        // remain. Null or empty input yields a new empty list.
        List<CalibrationLogData> result = new ArrayList<>();
        if (data == null || data.isEmpty()) return result;

        Set<String> seen = new HashSet<>();
        for (CalibrationLogData item : data) {
            String key = (item.getUserName() != null ? item.getUserName() : "") + "|"
                    + (item.getEquipmentSerialNumber() != null ? item.getEquipmentSerialNumber() : "") + "|"
                    + (item.getVersionNumber() != null ? item.getVersionNumber() : "");
            if (!seen.contains(key)) {
                seen.add(key);
                result.add(item);
            }
        }
        return result;
    }

    /**
     * With no current user the name is empty, so the query then matches only rows whose UserName
     * equals "".
     */
    private String getCurrentUserName() {
         cn.com.bravitia.app.db.greendao.entry.UserData user = cn.com.bravitia.app.utils.InactiveTimeManager.getInstance(requireActivity()).findCurrentUser();
        return user != null ? user.getName() : "";
    }

    /**
     * Shared entry for the scroll listener and the short-page refill; does nothing while a query
     * runs or after the last page.
     */
    private void loadMore() {
        if (querying || !hasMore) return;
        loadData(true);
    }




    /**
     * append=false restarts from offset 0 and clears both lists; append=true continues from the
     * stored offset. The footer state set here before the query is replaced by updateFooterState
     * afterwards.
     */
    private void loadData(boolean append) {
        if (querying) return;
        querying = true;

        if (!append) {
            offset = 0;
            hasMore = true;
            items.clear();
            rawItems.clear();
            adapter.setLoadState(0);
        } else {
            adapter.setLoadState(1);
        }

        String serialNumber = getSerialNumber();

        org.greenrobot.greendao.query.QueryBuilder<CalibrationLogData> queryBuilder =
                ((cn.com.bravitia.app.base.HKApplication) requireActivity().getApplication())
                        .getDaoSession().getCalibrationLogDataDao().queryBuilder();
        org.greenrobot.greendao.query.WhereCondition serialCondition;
        // An unbound device matches rows whose SerialNumber is empty or null, so rows saved
        // without a serial still appear.
        if (TextUtils.isEmpty(serialNumber)) {
            serialCondition = queryBuilder.or(CalibrationLogDataDao.Properties.SerialNumber.eq(""), CalibrationLogDataDao.Properties.SerialNumber.isNull());
        } else {
            serialCondition = CalibrationLogDataDao.Properties.SerialNumber.eq(serialNumber);
        }

        // Oldest first by Date and then Time, so appended pages extend the list downward in time.
        List<CalibrationLogData> newData = queryBuilder
                .where(CalibrationLogDataDao.Properties.UserName.eq(getCurrentUserName()), serialCondition)
                .orderAsc(CalibrationLogDataDao.Properties.Date)
                .orderAsc(CalibrationLogDataDao.Properties.Time)
                .offset(offset)
                .limit(PAGE_SIZE)
                .list();

        // Cleared before the refill check at the end, so the recursive loadMore is not rejected by
        // its own guard.
        querying = false;

        if (newData == null || newData.isEmpty()) {
            hasMore = false;
        } else {
            // 累积原始数据
            rawItems.addAll(newData);
            offset += newData.size();
            // A full final page leaves hasMore true; the next query returns nothing and ends
            // paging. With 40 rows: 20, 20, then an empty third query.
            hasMore = newData.size() >= PAGE_SIZE;
        }

        // 每次都从 rawItems 全量去重，保证 items 始终正确
        items = removeDuplicates(rawItems);
        adapter.setItems(items);

        // Footer state first, then visibility, both taken from the rebuilt items and the updated
        // hasMore.
        updateFooterState();
        updateViews();
        // Repeats can leave a page too short to scroll, so the next page is fetched here.
        if (hasMore && items.size() < PAGE_SIZE) loadMore();
    }

    /**
     * Empties both lists and forces the empty layout; unlike updateViews, it leaves the spinner
     * and hint text unchanged.
     */
    private void clearData() {
        items.clear();
        rawItems.clear();
        adapter.setItems(items);
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * Runs after each load and after every LoadingEvent; the header row is shown only together
     * with a non-empty list.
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
        // An empty list gets the same state 0 as a list that still has more, so state 2 needs at
        // least one row.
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
        // Events that arrive while the fragment is not attached to an activity are dropped; a new
        // loading value only changes the screen while the list is empty.
        if (!isAdded() || getActivity() == null) return;
        this.loading = event.isLoading();
        updateViews();
    }

    // EventBus事件处理
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onRefreshEvent(event.RefreshEvent event) {
        // 检查Fragment是否还活着
        if (!isAdded() || getActivity() == null) return;
        // Discards both lists and reloads from the first row, reading the current user and bound
        // serial again.
        loadData(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids registering the same subscriber twice; together with
        // onStop, events reach this fragment only while it is started.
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
     * A missing serial becomes "", which loadData turns into the empty-or-null SerialNumber
     * condition.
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
