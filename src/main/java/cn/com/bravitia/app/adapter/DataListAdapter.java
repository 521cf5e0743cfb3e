/*
 * Shows saved PF550 measurement records as selectable rows in a vlayout list, with value columns
 * added to each row when its view holder is created. The constructor reads which concentration
 * units to show from preferences, picks a light or dark row layout, and hands the shared column
 * definitions to every holder. setupColumns builds titled cells from those definitions once per
 * holder, and bindMeasureValues later fills them by walking the record's own measure list in the
 * same sorted order, so both lists must describe the same items in matching order. Selection lives
 * on each record and is toggled through the row checkbox, and setData replaces the rows and
 * redraws everything.
 */
package cn.com.bravitia.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.JsonUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.BaiduMapActivity;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.entry.MeasureData;
import cn.com.bravitia.app.utils.MeasureReportUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSONException;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.Logger;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DataListAdapter extends DelegateAdapter.Adapter<DataListAdapter.DataViewHolder> {
    /**
     * Rows currently shown; getItemCount, binding and getSelectedItems all read this list, and
     * setData refills it in place.
     */
    List<PF550Data> dataList = new ArrayList<>();
    List<PF550Data> filteredList = new ArrayList<>();
    List<PF550Data> sourceList = new ArrayList<>();
    private Context context;
    private int layoutRes = R.layout.include_recycler_view_for_data_list_item;

    /**
     * One decimal place for every concentration value, e.g. 12.34 becomes "12.3".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Column definitions shared by every view holder; setupColumns sorts this same list in place,
     * so the caller's list order changes too.
     */
    private List<MeasureData> measureDatas;

    /**
     * Which halves of a ppm-type column pair are shown; the constructor overwrites both from
     * preferences before any row is bound.
     */
    private boolean showMgM3 = false;
    private boolean showPpm = true;
    /**
     * Multiplier for cell widths applied on every bind; 1 keeps the widths recorded when the cells
     * were created.
     */
    private float fontScale = 1f;

    /**
     * @param isDarkMode 是否为暗黑模式
     */
    public DataListAdapter(Context context, boolean isDarkMode, List<MeasureData> measureDatas) {
        this.context = context;
        this.measureDatas = measureDatas;
        // Settings are loaded before any view holder exists, so the first bind already uses the
        // stored unit choices.
        loadDisplaySettings();
        // Dark mode only changes the inflated layout, and it has to be decided here because
        // onCreateViewHolder reads layoutRes.
        if (isDarkMode) {
            layoutRes = R.layout.include_recycler_view_for_data_list_item_rtl_dark;
        }
    }

    /**
     * Reads the stored JSON string list of display choices and turns the presence of the localized
     * ppm and mg/m3 labels into the two flags. When nothing is stored or the JSON fails to parse,
     * the list stays empty and both flags become false, hiding both halves of every ppm-type pair.
     */
    private void loadDisplaySettings() {
        List<String> data = new ArrayList<>();
        String key = PreferenceUtils.getString2(context, "DATA_DISPLAY_SETTING_KEY_KEY", "");
        if (!TextUtils.isEmpty(key)) {
            try {
                data = JsonUtils.parseList(key, String.class);
            } catch (JSONException e) {
                Logger.error("json to PrintBean", e);
            }
        }

        showPpm = data.contains(ResourceUtils.getString3(R.string.text_ppm));
        showMgM3 = data.contains(ResourceUtils.getString3(R.string.text_mg_m3));
    }

    /**
     * Sets the two unit flags from the given list of labels, then rebinds every row so the visible
     * cells pick them up. For example, a list holding only the ppm label shows ppm values and
     * hides the mg/m3 cell of each pair.
     */
    public void updateDisplaySettings(List<String> data) {
        List<String> savedData = new ArrayList<>();
        String key = PreferenceUtils.getString2(context, "DATA_DISPLAY_SETTING_KEY_KEY", "");
        if (!TextUtils.isEmpty(key)) {
            try {
                savedData = JsonUtils.parseList(key, String.class);
            } catch (JSONException e) {
                Logger.error("json to PrintBean", e);
            }
        }

        showPpm = data.contains(ResourceUtils.getString3(R.string.text_ppm));
        showMgM3 = data.contains(ResourceUtils.getString3(R.string.text_mg_m3));
        notifyDataSetChanged();
    }

    /**
     * 清空过滤列表和全量数据列表
     */
    public void clearLists() {
        // Only these two lists are emptied; the displayed dataList is left as it is.
        if(!filteredList.isEmpty()) {
            filteredList.clear();
        }
        if(!sourceList.isEmpty()) {
            sourceList.clear();
        }
    }

    /**
     * Collects the records whose select flag is set, in display order; the flag is kept on the
     * record objects, so it survives scrolling and rebinding.
     */
    public List<PF550Data> getSelectedItems() {
        List<PF550Data> selectedItems = new ArrayList<>();
        for (PF550Data item : dataList) {
            if (item.getSelect()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PF550Data data = dataList.get(position);
        // The row number is the 1-based position rather than a stored field, so it shifts when
        // rows before it are added or removed.
        holder.serialNumberText.setText(String.valueOf(position + 1));
        holder.equipmentSerialText.setText(data.getEquipmentSerialNumber());
        holder.nameText.setText(data.getName());
        // A null user name is shown as empty text.
        holder.userNameText.setText(data.getUserName() == null ? "" : data.getUserName());
        holder.placeText.setText(data.getPlace());
        holder.timeText.setText(DateUtils.format(data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));

        // Fills the value cells first and rescales widths second; applyFontScale keeps the base
        // width for cells that bindMeasureValues has just hidden.
        holder.bindMeasureValues(dataList.get(position));
        holder.applyFontScale(fontScale);

        if (dataList.get(position).getSelect()) {
            // The background is recomputed on every bind because holders are recycled; selected
            // rows get the lighter blue.
            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_0C95FF));
        } else {
            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_233156));
        }

        // 防止 setChecked 触发监听器
        holder.checkBox.setOnCheckedChangeListener(null);
        // Without clearing the listener first, the listener left from this holder's previous row
        // would write this state into that other record.
        holder.checkBox.setChecked(data.getSelect());
        // A tap anywhere on the row only flips the checkbox; the checkbox listener below makes the
        // actual change, so both paths share one update route.
        holder.itemLayout.setOnClickListener(v -> {
            toggleSelection(holder, data, v);
        });
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The record is updated at once. Posting the refresh moves notifyItemChanged out
                // of the checkbox callback, since RecyclerView rejects change notifications while
                // it is computing a layout or scrolling; the rebind then repaints the background.
                data.setSelect(isChecked);
                // 通过 post 延迟刷新
                holder.checkBox.post(() -> {
                    refreshItem(position);
                });
            }
            private void refreshItem(int position) {
                notifyItemChanged(position);
            }
        });

        double longitude = data.getLongitude();
        double latitude = data.getLatitude();
        double latLong = Double.parseDouble("4.9e-324");
        // A location counts as missing when both coordinates are 0, or when either one equals the
        // parsed constant 4.9e-324. The icon is then made INVISIBLE rather than GONE, so the row
        // keeps its column width.
        if((longitude == 0 && latitude == 0) || (longitude == latLong || latitude == latLong)) {
            holder.locationIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.locationIcon.setVisibility(View.VISIBLE);
            holder.locationIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the map screen with the coordinates captured at bind time, passed as
                    // double extras.
                    Intent intent = new Intent(context, BaiduMapActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    context.startActivity(intent);
                }
            });
        }
    }

    private static void toggleSelection(DataViewHolder holder, PF550Data data, View v) {
        // 触发checkBox的选中状态变化，从而自动调用onCheckedChanged
        holder.checkBox.setChecked(!data.getSelect());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live list, not a copy; changing it alters the adapter's contents without any
     * notification.
     */
    public List<PF550Data> getDataList() {
        return dataList;
    }

    public void setSelectable(boolean selectable) {
    }

    public void onItemStateChanged(int positionStart, int itemCount, boolean isChecked) {

    }

    @Override
    public DataListAdapter.DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder receives the same measureDatas list, so all rows get identical columns.
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new DataViewHolder(view, measureDatas);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout's linear helper stacks rows vertically, inset left and right by the h20
        // dimension.
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        int margin = (int) ResourceUtils.getDimension2(R.dimen.h20);
        layoutHelper.setMargin(margin, 0, margin, 0);
        return layoutHelper;
    }

    /**
     * Copies the given records into the adapter's own list, and null clears it. The whole list is
     * rebound, so the selection flags on the new records decide which rows appear checked.
     */
    public void setData(List<PF550Data> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the fixed row views plus the value cells it adds itself; allValueViews keeps those
     * cells in screen order, which is the index space that bindMeasureValues walks.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        private Context context;

        ImageView locationIcon;

        CustomFontTextView serialNumberText;
        CustomFontTextView equipmentSerialText;
        CustomFontTextView nameText;
        CustomFontTextView userNameText;
        CustomFontTextView placeText;
        CustomFontTextView timeText;

        CheckBox checkBox;

        LinearLayout itemLayout;
        ImageView limitIndicator;

        // 动态列相关

        private List<MeasureData> measureDatas;
        // 当前显示的列（用于根据设置调整 UI）
        private final List<TextView> allValueViews = new ArrayList<>();
        /**
         * Cells are split by whether their title contains "ppm", so a plain column whose unit is
         * not ppm lands in mgViews.
         */
        private final List<TextView> ppmViews = new ArrayList<>();
        private final List<TextView> mgViews = new ArrayList<>();

        public DataViewHolder(View itemView, List<MeasureData> measureDatas) {
            super(itemView);
            // New cells are created with this context, and their dp width is converted with its
            // display metrics.
            context = itemView.getContext();
            serialNumberText = (CustomFontTextView) itemView.findViewById(R.id.txt_serial_numbe);
            limitIndicator = (ImageView) itemView.findViewById(R.id.iv_serial_number_limit_indicator);
            equipmentSerialText = (CustomFontTextView) itemView.findViewById(R.id.txt_equipment_serial_number);
            nameText = (CustomFontTextView) itemView.findViewById(R.id.txt_name);
            userNameText = (CustomFontTextView) itemView.findViewById(R.id.txt_user_name);
            placeText = (CustomFontTextView) itemView.findViewById(R.id.txt_place);
            timeText = (CustomFontTextView) itemView.findViewById(R.id.txt_time);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.lLayout_bg);
            locationIcon = (ImageView) itemView.findViewById(R.id.img_location);

            // 保存传入的 measureDatas
            this.measureDatas = measureDatas;

            // 动态添加列（每个 measureData 对应一列，ppmType 为两列：ppm / mg/m3）
            setupColumns();
        }

        /**
         * Creates one fixed-width, centered cell showing the column title and inserts it into the
         * row. The width is 75dp in pixels, e.g. 150 px at density 2, and that number is also
         * stored under tag_original_width so applyFontScale scales from it rather than from an
         * already scaled width. An out-of-range position such as -1 appends the cell at the end.
         */
        private void addValueView(LinearLayout item, String text, int insertPosition) {
            CustomFontTextView cell = new CustomFontTextView(context);
            // 计算 75dp 对应的像素值
            int widthPx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    75,
                    context.getResources().getDisplayMetrics()
            );
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthPx, ViewGroup.LayoutParams.MATCH_PARENT);
            cell.setLayoutParams(lp);
            cell.setGravity(Gravity.CENTER);

            cell.setTag(text); // 给单元格打上内容标签
            // 保存“最初定义”的宽度到 tag
            cell.setTag(R.id.tag_original_width, widthPx);

            cell.setTextColor(ContextCompat.getColor(context, R.color.white));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            cell.setText(text);
            // 插入到指定位置；若越界就追加到末尾
            if (insertPosition >= 0 && insertPosition <= item.getChildCount()) {
                item.addView(cell, insertPosition);
            } else {
                item.addView(cell);
            }
            // 缓存引用
            if (text.contains("ppm")) {
                ppmViews.add(cell);
            } else {
                mgViews.add(cell);
            }
            // Cells enter allValueViews in creation order, which matches their left-to-right order
            // because insertPos only increases.
            allValueViews.add(cell);

        }

        /**
         * Sorts the record's measure list in place, mirroring compareByUnit in setupColumns, then
         * writes values into allValueViews with a cursor. A ppm-type item uses two cells (ppm
         * value, then mg/m3) and any other item uses one. For example, items [A ppm-type, B plain]
         * fill cells 0 and 1 from A and cell 2 from B. Cells the cursor never reaches stay GONE.
         */
        private void bindMeasureValues(PF550Data pf550Data) {
            List<MeasureData> measureDataList = pf550Data.getMeasureDataList();
            measureDataList.sort(
                new Comparator<MeasureData>() {
                    @Override
                    public int compare(MeasureData left, MeasureData right) {
                        // Items whose origin unit is ppm or mg/m3 come first:
                        // Boolean.compare(right, left) for left ppm and right other is
                        // compare(false, true) = -1. List.sort is stable, so the order inside each
                        // group is kept.
                        boolean leftFirst = MeasureReportUtils.isPpmUnit(left.getmOriginUnit()) || MeasureReportUtils.isMg_m3Unit(left.getmOriginUnit());
                        boolean rightFirst = MeasureReportUtils.isPpmUnit(right.getmOriginUnit()) || MeasureReportUtils.isMg_m3Unit(right.getmOriginUnit());
                        // ppm 或 mg/m3 单位的排在前面
                        return Boolean.compare(rightFirst, leftFirst);
                    }
                }
            );

            // 先隐藏所有值列
            for (TextView tv : allValueViews) tv.setVisibility(View.GONE);
            int ppmIndex = 0;
            for (int i = 0; i < measureDataList.size(); i++) {
                MeasureData midData = measureDataList.get(i);
                if (ppmIndex >= allValueViews.size()) break;

                if (midData.isPpmType()) {
                    int mgIndex = ppmIndex + 1;
                    // If the pair would run past the last cell, the method returns and leaves the
                    // remaining cells hidden.
                    if (mgIndex >= allValueViews.size()) return;
                    TextView ppmView = allValueViews.get(ppmIndex);
                    TextView midView = allValueViews.get(mgIndex);

                    // Each half of the pair is shown only when its unit flag is on; a hidden half
                    // still uses its slot, so later items stay aligned with their titled columns.
                    if (showPpm) {
                        ppmView.setText(decimalFormat.format(midData.getPyxisConc()));
                        ppmView.setVisibility(View.VISIBLE);
                    } else ppmView.setVisibility(View.GONE);

                    if (showMgM3) {
                        midView.setText(decimalFormat.format(midData.getPyxisConcMgM3()));
                        midView.setVisibility(View.VISIBLE);
                    } else midView.setVisibility(View.GONE);
                    ppmIndex += 2;
                } else {
                    // Plain items are always shown, formatted from the same getPyxisConc value as
                    // the ppm half.
                    TextView view = allValueViews.get(ppmIndex);
                    view.setText(decimalFormat.format(midData.getPyxisConc()));
                    view.setVisibility(View.VISIBLE);
                    ppmIndex++;
                }
            }
        }

        /**
         * 根据 measureDatas 动态创建列（两个 unit-type 产生两列：上值下单位）
         */
        private void setupColumns() {
            // 获取根容器（确保是 LinearLayout）
            LinearLayout root = itemLayout;
            // Rebuilds this holder's value cells: it finds txt_time, removes the children between
            // it and the last three, then inserts the new cells at txt_time's index so they sit
            // before it.
            if (root == null) {
                return; // 无有效容器，避免NPE
            }

            // 1. 定位锚点 View（txt_time）之后的位置
            int fixedBtnStartIndex = 5; // 未找到锚点时的默认起始位置
            int rootChildCount = root.getChildCount();
            for (int i = 0; i < rootChildCount; i++) {
                View childView = root.getChildAt(i);
                if (childView.getId() == R.id.txt_time) {
                    fixedBtnStartIndex = i + 1; // 找到锚点View，从它的下一个位置开始
                    break;
                }
            }

            // 2. 移除已存在的动态列，保留末尾 3 个固定子 View
            int fixedBtnEndIndex = rootChildCount - 3;
            // Example: 10 children with txt_time at index 5 give start 6 and end 7, so only index
            // 6 is removed; with 8 children, end would be 5, is raised to 6, and nothing is
            // removed.
            if (fixedBtnEndIndex < fixedBtnStartIndex) {
                fixedBtnEndIndex = fixedBtnStartIndex; // 容错：避免结束索引小于起始索引
            }
            // 倒序移除：从fixedBtnStartIndex（含）到fixedBtnEndIndex（不含）
            for (int i = fixedBtnEndIndex - 1; i >= fixedBtnStartIndex; i--) {
                // 二次校验索引有效性，避免越界
                if (i >= 0 && i < root.getChildCount()) {
                    // Removing from the highest index down keeps the lower indices valid after
                    // each removal.
                    root.removeViewAt(i);
                }
            }

            // 3. 按 measureDatas 添加动态列，插入位置为锚点 View 所在位置
            int insertPos = fixedBtnStartIndex - 1;
            // insertPos starts at txt_time's index, so the first cell pushes txt_time right and
            // each later cell lands after the previous one. When measureDatas is null, no cells
            // are added and binding leaves the row without values.
            if(measureDatas != null) {
                // 按单位类型排序
                measureDatas.sort((d1, d2) -> compareByUnit(d1, d2));

                for (MeasureData midData : measureDatas) {
                    if (midData.isPpmType()) {
                        // ppmType 拆分为 ppm + mg/m3 两项列

                        String ppmTitle = midData.getChineseName() + "\n" + "ppm";
                        // A title is the name, a line break, then the unit; the "ppm" in the first
                        // title files that cell into ppmViews, and the mg/m3 title goes to
                        // mgViews.
                        String mgM3Title = midData.getChineseName() + "\n" + "mg/m3";
                        addValueView(root, ppmTitle, insertPos++); // 插入第1个动态列
                        addValueView(root, mgM3Title, insertPos++); // 插入第2个动态列
                    } else {
                        // 普通项：单列
                        String unit = midData.getmOriginUnit();
                        // A null origin unit leaves the title's second line empty.
                        String normalTitle = midData.getChineseName() + "\n" + (unit == null ? "" : unit);
                        addValueView(root, normalTitle, insertPos++);
                    }
                }
            }

            // Records a base width for each child that lacks one, so applyFontScale can scale the
            // fixed views too. A fixed layout width is used as it is, while MATCH_PARENT,
            // WRAP_CONTENT or 0 is replaced by the view's unconstrained measured width. Cells from
            // addValueView already carry their 75dp width and are skipped.
            for (int i = 0; i < root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                Object tag = child.getTag(R.id.tag_original_width);
                if (tag == null) {
                    int origW = child.getLayoutParams().width;
                    if (origW <= 0) {
                        child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        origW = child.getMeasuredWidth();
                    }
                    child.setTag(R.id.tag_original_width, origW);
                }
            }

        }

        /**
         * 按单位类型排序：ppm 或 mg/m3 单位的排在前面
         */
        private int compareByUnit(MeasureData o1, MeasureData o2) {
            // This uses the same unit-first test as the comparator in bindMeasureValues; if the
            // two differ, column titles and values no longer line up.
            boolean isPpm1 = MeasureReportUtils.isPpmUnit(o1.getmOriginUnit()) || MeasureReportUtils.isMg_m3Unit(o1.getmOriginUnit());
            boolean isPpm2 = MeasureReportUtils.isPpmUnit(o2.getmOriginUnit()) || MeasureReportUtils.isMg_m3Unit(o2.getmOriginUnit());
            return Boolean.compare(isPpm2, isPpm1);
        }

        /**
         * Sets each tagged child's width to its base width times scale, e.g. 150 px at scale 1.2
         * becomes 180 px. GONE children are reset to their base width, and layout params are
         * reassigned only when the width actually changes, which avoids needless layout passes.
         */
        void applyFontScale(float scale) {
            for (int i = 0; i < itemLayout.getChildCount(); i++) {
                View child = itemLayout.getChildAt(i);
                Object tag = child.getTag(R.id.tag_original_width);
                if (tag instanceof Integer) {
                    int originWidth = (int) tag;
                    int newWidth = (int) (originWidth * scale);
                    if (child.getVisibility() == View.GONE) {
                        newWidth = originWidth;
                    }
                    // The cast holds because every child here sits in the row LinearLayout.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                    if (lp.width != newWidth) {
                        lp.width = newWidth;
                        child.setLayoutParams(lp);
                    }
                }
            }
        }
    }
    /**
     * Only stores the factor; rows pick it up as they are next bound, since nothing is notified
     * here.
     */
    public void setFontScale(float scale) {
        this.fontScale = scale;
    }
}
