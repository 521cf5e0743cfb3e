/*
 * Lists PF300 records with a 1-based index, a timestamp and one concentration value chosen by the
 * mode and unit strings fixed at construction. onBindViewHolder maps mode "0", "1" and "2" to the
 * total hydrocarbon, methane and unMethane value groups, and the unit string picks the getter
 * within that group. setRecords copies records into the adapter's own list and redraws every row.
 */
package cn.com.bravitia.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;

import com.android.commonweight.CustomFontTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.binding.IncludeRecyclerViewForDetectLimitCalcBinding;

public class DetectLimitCalcAdapter extends RecyclerView.Adapter<DetectLimitCalcAdapter.DetectLimitCalcViewHolder> {

    /**
     * Three fixed decimals, e.g. 1.5 shows "1.500".
     */
    private final DecimalFormat formatter = new DecimalFormat("0.000");

    /**
     * Both strings must be non-null, because switching on a null String throws
     * NullPointerException.
     */
    private String mode;
    private String unit;
    private List<PF300Data> records = new ArrayList<>();

    public DetectLimitCalcAdapter(String mode, String unit) {
        this.mode = mode;
        this.unit = unit;
    }
    @Override
    public void onBindViewHolder(@NonNull DetectLimitCalcViewHolder holder, int position) {
        PF300Data data = records.get(position);
        // 序号
        holder.numText.setText("" + (position+1));
        // 时间
        holder.timeText.setText(DateUtils.format(data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        // A mode or unit outside the listed cases sets no value text for the row.
        switch (mode) {
            case "0":
                switch (unit) {
                    case "mgC/m3":
                        holder.valueText.setText(formatter.format(data.getTotalHydrocarbonMgc_M3()));
                        break;
                    case "ppmCH4":
                        holder.valueText.setText(formatter.format(data.getTotalHydrocarbonPpmCH4()));
                        break;
                    case "mg/m3(CH4)":
                        holder.valueText.setText(formatter.format(data.getTotalHydrocarbonMg_M3_CH4()));
                        break;
                }
                break;
            case "1":
                switch (unit) {
                    case "mgC/m3":
                        holder.valueText.setText(formatter.format(data.getMethaneMgc_M3()));
                        break;
                    case "ppmCH4":
                        holder.valueText.setText(formatter.format(data.getMethanePpmCH4()));
                        break;
                    case "mg/m3(CH4)":
                        holder.valueText.setText(formatter.format(data.getMethaneMg_M3_CH4()));
                        break;
                }
                break;
            case "2":
                switch (unit) {
                    case "mgC/m3":
                        holder.valueText.setText(formatter.format(data.getUnMethaneMgc_M3()));
                        break;
                    case "ppmCH4":
                        holder.valueText.setText(formatter.format(data.getUnMethanePpmCH4()));
                        break;
                    case "mg/m3(CH4)":
                        holder.valueText.setText(formatter.format(data.getUnMethaneMg_M3_CH4()));
                        break;
                }
                break;
        }

    }

    @NonNull
    @Override
    public DetectLimitCalcViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.include_recycler_view_for_detect_limit_calc, parent, false);
        DetectLimitCalcViewHolder detectLimitCalcViewHolder = new DetectLimitCalcViewHolder(view);
        return detectLimitCalcViewHolder;
    }

    /**
     * null clears the list. The given list is copied, so later changes to it are not shown until
     * setRecords is called again.
     */
    public void setRecords(List<PF300Data> records) {
        this.records.clear();
        if(records != null) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class DetectLimitCalcViewHolder extends RecyclerView.ViewHolder {
        CustomFontTextView numText;
        CustomFontTextView timeText;
        CustomFontTextView valueText;
        public DetectLimitCalcViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up through the generated binding for the row layout rather than
            // with findViewById.
            IncludeRecyclerViewForDetectLimitCalcBinding bind = IncludeRecyclerViewForDetectLimitCalcBinding.bind(itemView);
            numText = bind.indexText;
            timeText = bind.timeText;
            valueText = bind.dataText;
        }
    }
}
