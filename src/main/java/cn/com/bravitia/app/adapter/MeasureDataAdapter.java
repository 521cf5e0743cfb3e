/*
 * Renders MeasureData entries as data-block tiles, formatting each concentration to one decimal
 * place and choosing the unit it is shown with. setItems replaces the list and the display unit
 * together and redraws every tile. onBindViewHolder reads both at bind time.
 */
package cn.com.bravitia.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import app.binding.PyxisHomeShowItemBinding;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.MeasureData;
import cn.com.bravitia.app.ui.PyxisDataBlockView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MeasureDataAdapter extends RecyclerView.Adapter<MeasureDataAdapter.MeasureViewHolder> {
    /**
     * One decimal place, e.g. 7 → "7.0" and 12.34 → "12.3".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.0");

    private List<MeasureData> items = new ArrayList<>();
    private String unit;

    @NonNull
    @Override
    public MeasureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MeasureViewHolder(inflater.inflate(R.layout.pyxis_home_show_item_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MeasureViewHolder holder, int position) {
        MeasureData dataBlock = items.get(position);
        holder.dataBlockView.setName(dataBlock.getChineseName());
        // ppm-type entries follow the list-wide unit: exactly "ppm" shows getPyxisConc, and any
        // other unit, null included, shows getPyxisConcMgM3. All other entries show getPyxisConc
        // with their own origin unit.
        if (dataBlock.isPpmType()) {
            if ("ppm".equals(unit)) {
                holder.dataBlockView.setValue(decimalFormat.format(items.get(position).getPyxisConc()));
            } else {
                holder.dataBlockView.setValue(decimalFormat.format(items.get(position).getPyxisConcMgM3()));
            }
            holder.dataBlockView.setUnit(unit);
        } else {
            holder.dataBlockView.setValue(decimalFormat.format(items.get(position).getPyxisConc()));
            holder.dataBlockView.setUnit(dataBlock.getmOriginUnit());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<MeasureData> items, String unit) {
        // Keeps the caller's list, so later changes to it appear on the next bind.
        this.items = items;
        this.unit = unit;
        notifyDataSetChanged();
    }

    public List<MeasureData> getItems() {
        return items;
    }

    static class MeasureViewHolder extends RecyclerView.ViewHolder {
        PyxisDataBlockView dataBlockView;

        public MeasureViewHolder(@NonNull View itemView) {
            super(itemView);
            PyxisHomeShowItemBinding binding = PyxisHomeShowItemBinding.bind(itemView);
            dataBlockView = binding.pyxisDataBlock;
        }
    }
}
