/*
 * Lists imported measurement records with a checkbox each, letting the user pick records.
 * Selection lives on the records themselves through their selected flag, so a tap on the row or
 * the checkbox flips the flag and rebinds that row, and getSelectedItems reads the flags back.
 * Binding colours each row by its selected and abnormal flags and fills up to three value columns
 * according to the record's analysis type. setItems replaces the whole list and redraws it.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.ImportPF300Data;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImportPf300DataItemBinding;

public class ImportDataAdapter extends RecyclerView.Adapter<ImportDataAdapter.ImportViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and used in binding to resolve colours.
     */
    private Context context;
    private final List<ImportPF300Data> items = new ArrayList<>();

    /**
     * Builds a new list on each call, in display order, from the items whose selected flag is set;
     * returns an empty list if none are.
     */
    public List<ImportPF300Data> getSelectedItems() {
        List<ImportPF300Data> list = new ArrayList<>();
        for (ImportPF300Data item : items) {
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(
            @NonNull
            ImportDataAdapter.ImportViewHolder holder,
            int position) {
        ImportPF300Data data = items.get(position);
        // - 选中时，使用lime背景
        // - 异常时，使用红色边框背景
        // - 其他情况，背景色为白色
        // - 字体异常的为红色
        int e0020 = context.getResources().getColor(R.color.color_E60020);
        int f0958E4 = context.getResources().getColor(R.color.color_FF0958E4);
        // Selected wins over abnormal: a selected abnormal record gets the lime background but
        // keeps the e0020 text colour via the ternary below, while an unselected abnormal record
        // gets the bordered background.
        if (data.isSelected()) {
            holder.itemView.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_lime_stroke_dddddd);
            int textColor = data.isAbnormal() ? e0020 : f0958E4;
            holder.indexText.setTextColor(textColor);
            holder.nameText.setTextColor(textColor);
            holder.timeText.setTextColor(textColor);
            holder.valueText2.setTextColor(textColor);
            holder.valueText1.setTextColor(textColor);
            holder.valueText3.setTextColor(textColor);
        } else if (data.isAbnormal()) {
            holder.itemView.setBackgroundResource(R.drawable.bg_shape_border_e60020_stroke_dddddd);
            holder.indexText.setTextColor(e0020);
            holder.nameText.setTextColor(e0020);
            holder.timeText.setTextColor(e0020);
            holder.valueText2.setTextColor(e0020);
            holder.valueText1.setTextColor(e0020);
            holder.valueText3.setTextColor(e0020);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_ffffff_stroke_dddddd);
            // 否则恢复默认
            holder.indexText.setTextColor(f0958E4);
            holder.timeText.setTextColor(f0958E4);
            holder.nameText.setTextColor(f0958E4);
            holder.valueText2.setTextColor(f0958E4);
            holder.valueText1.setTextColor(f0958E4);
            holder.valueText3.setTextColor(f0958E4);
        }

        // The displayed index is one-based: position 0 shows "1".
        holder.indexText.setText(String.valueOf(position + 1));
        holder.nameText.setText(data.getEquipmentSerialNumber());
        holder.timeText.setText(DateUtils.format(data.getTime(), DateStyle.YYYY_MM_DD_HH_MM_SS));

        holder.remarkText.setText(data.getUnit());

        // Any exception here, including one from a null analysis type, is only logged. The value
        // columns then show "/".
        try {
            // Analysis type "0" fills only the first column and "1" only the second; "2" and any
            // other value fill all three.
            switch (data.getAnalysisType()) {
                case "0":
                    holder.valueText1.setText(data.getRawTotalHydrocarbon());
                    holder.valueText2.setText("/");
                    holder.valueText3.setText("/");
                    break;
                case "1":
                    holder.valueText1.setText("/");
                    holder.valueText2.setText(data.getRawMethane());
                    holder.valueText3.setText("/");
                    break;
                case "2":
                default:
                    holder.valueText1.setText(data.getRawTotalHydrocarbon());
                    holder.valueText2.setText(data.getRawMethane());
                    holder.valueText3.setText(data.getRawUnMethane());
                    break;
            }
        } catch (Exception e) {
            // Appending "" keeps the log call working when the exception message is null, logging
            // the text "null".
            Log.e("format", e.getMessage() + "");
            holder.valueText1.setText("/");
            holder.valueText2.setText("/");
            holder.valueText3.setText("/");
        }

        // Setting the checkbox here also fires its change listener; that listener ignores the call
        // because the box is not being pressed.
        holder.checkBox.setChecked(data.isSelected());
    }

    @NonNull
    @Override
    public ImportViewHolder onCreateViewHolder(
            @NonNull
            ViewGroup parent,
            int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_recycler_import_pf300_data, parent, false);
        return new ImportViewHolder(view);
    }

    /**
     * Copies the given records into the adapter's own list, so later changes to the caller's list
     * do not show until setItems is called again.
     */
    public void setItems(List<ImportPF300Data> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ImportViewHolder extends RecyclerView.ViewHolder {

        CustomFontTextView indexText;
        CustomFontTextView nameText;
        CustomFontTextView timeText;
        CustomFontTextView valueText1;
        CustomFontTextView valueText2;
        CustomFontTextView valueText3;
        CustomFontTextView remarkText;
        CheckBox checkBox;

        public ImportViewHolder(
                @NonNull
                View view) {
            super(view);

            ImportPf300DataItemBinding binding = ImportPf300DataItemBinding.bind(view);
            indexText = binding.txtSerialNumber;
            nameText = binding.txtEquipmentSerialNumber;
            timeText = binding.txtTime;
            valueText1 = binding.txtRawTotalHydrocarbon;
            valueText2 = binding.txtRawMethane;
            valueText3 = binding.txtRawUnMethane;
            remarkText = binding.txtUnit;
            checkBox = binding.checkbox;

            view.setOnClickListener(this::onItemClick);
            // Registered once per holder, so it stays attached while the holder is rebound for
            // other records.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(
                        CompoundButton compoundButton,
                        boolean b) {
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (!compoundButton.isPressed()) {
                        // 如果是手动设置的，不处理
                        return;
                    }
                    // The flag is flipped from the record's own value rather than taken from the
                    // new checked state b, then the row is rebound so background, text colours and
                    // checkbox follow it.
                    items.get(getBindingAdapterPosition()).setSelected(!items.get(getBindingAdapterPosition()).isSelected());
                    getOuter().notifyItemChanged(getBindingAdapterPosition());
                }
            });
        }

        /**
         * Row taps toggle selection the same way as a checkbox press, so either control flips the
         * same flag.
         */
        private void onItemClick(View view) {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            items.get(getBindingAdapterPosition()).setSelected(!items.get(getBindingAdapterPosition()).isSelected());
            ImportDataAdapter.this.notifyItemChanged(getBindingAdapterPosition());
        }

        final ImportDataAdapter getOuter() {
            return ImportDataAdapter.this;
        }
    }
}
