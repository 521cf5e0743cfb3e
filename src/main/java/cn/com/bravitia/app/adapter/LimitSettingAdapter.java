/*
 * Shows stored limit records as a vertical block inside a vlayout DelegateAdapter, one row per
 * record with analysis mode, region, three limit values and create and update times. Row taps and
 * edit-button taps are handed to a LimitActionListener with the record at that row. setLimits
 * replaces the list and redraws everything; a null list leaves it empty.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.LimitInfo;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import app.binding.LimitSettingItemBinding;

public class LimitSettingAdapter extends DelegateAdapter.Adapter<LimitSettingAdapter.LimitViewHolder> {

    private List<LimitInfo> limits = new ArrayList<>();
    /**
     * Given at construction and used for inflating every row.
     */
    private Context context;

    private LimitActionListener actionListener;

    public LimitSettingAdapter(Context context, LimitActionListener actionListener) {
        this.context = context;
        this.actionListener = actionListener;
    }

    @Override
    public void onBindViewHolder(LimitViewHolder holder, int position) {
        // Listeners are set on every bind and capture the bind-time position, so a tap reports the
        // record that sat at that position when the row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onItemClick(limits.get(position));
            }
        });
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onEditClick(limits.get(position));
            }
        });

        LimitInfo limitInfo = limits.get(position);

        // 分析方式
        String analyseType = "";
        // A null or empty mode, or a code other than "0", "1" or "2", leaves the text blank.
        if (!TextUtils.isEmpty(limitInfo.getAnalysisTyp())) {
            switch (limitInfo.getAnalysisTyp()) {
                case "0":
                    analyseType = ResourceUtils.getString3(R.string.text_total_hydrocarbon_mode);
                    break;
                case "1":
                    analyseType = ResourceUtils.getString3(R.string.text_methane_mode);
                    break;
                case "2":
                    analyseType = ResourceUtils.getString3(R.string.text_un_methane_mode);
                    break;
            }
        }
        // Set even when blank, so a recycled row does not keep the previous record's mode.
        holder.analysisTypeText.setText(analyseType);

        // 省市
        holder.provinceCityText.setText(limitInfo.getProvinceCity());
        // 区县
        holder.districtText.setText(limitInfo.getDistrict());

        // 总烃限值
        holder.totalHydrocarbonText.setText(limitInfo.getTotalHydrocarbonLimit() + "");
        // 甲烷限值
        holder.methaneText.setText(limitInfo.getMethaneLimit() + "");
        // 非甲烷限值
        holder.unMethaneText.setText(limitInfo.getUnMethaneLimit() + "");

        // 创建时间
        holder.createTimeText.setText(DateUtils.format(limitInfo.getCreateTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        // 更新时间
        holder.updateTimeText.setText(DateUtils.format(limitInfo.getUpdateTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
    }

    public void setLimits(List<LimitInfo> limits) {
        this.limits.clear();
        // A null argument is treated as an empty list, so the adapter still clears and redraws.
        if (null != limits) {
            this.limits.addAll(limits);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // The same dimension is used above and below the block, with no side margins.
        int top = (int) ResourceUtils.getDimension2(R.dimen.h20);
        layoutHelper.setMargin(0, top, 0, top);
        return layoutHelper;
    }

    @Override
    public LimitViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view group is passed only for layout params; RecyclerView attaches the row itself.
        return new LimitViewHolder(
                LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_limit_setting_item, viewGroup, false)
        );
    }

    @Override
    public int getItemCount() {
        return limits.size();
    }

    public class LimitViewHolder extends RecyclerView.ViewHolder {

        CustomFontTextView analysisTypeText;
        CustomFontTextView provinceCityText;
        CustomFontTextView districtText;
        CustomFontTextView totalHydrocarbonText;
        CustomFontTextView methaneText;
        CustomFontTextView unMethaneText;
        CustomFontTextView createTimeText;
        CustomFontTextView updateTimeText;
        CustomFontTextView editButton;

        public LimitViewHolder(View itemView) {
            super(itemView);

            LimitSettingItemBinding binding = LimitSettingItemBinding.bind(itemView);
            analysisTypeText = binding.analyseTypeText;
            provinceCityText = binding.provinceCityText;
            districtText = binding.districtText;
            totalHydrocarbonText = binding.totalHydrocarbonLimitText;
            methaneText = binding.methaneLimitText;
            unMethaneText = binding.unMethaneLimitText;
            createTimeText = binding.createTimeText;
            updateTimeText = binding.updateTimeText;
            // The edit button is the view the binding calls deleteText; its tap goes to
            // onEditClick.
            editButton = binding.deleteText;
        }
    }

    /**
     * Implemented by the host; both callbacks receive the LimitInfo object from the adapter's
     * list.
     */
    public interface LimitActionListener {
        void onItemClick(LimitInfo limitInfo);

        void onEditClick(LimitInfo limitInfo);
    }
}
