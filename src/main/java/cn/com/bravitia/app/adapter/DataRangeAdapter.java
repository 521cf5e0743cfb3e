/*
 * Lists editable value ranges, one row per item, where each row shows its lower bound as text and
 * lets the user edit its upper bound and description in place. The adapter shows the caller's list
 * directly and never modifies it; edits and deletions are reported through DataRangeListener with
 * the row's current position, so any change to the rows comes from the listener's owner changing
 * the list and notifying. The last row is the open-ended top range, and the inclusive flag decides
 * whether boundaries read as "< x <=" or "< x <".
 */
package cn.com.bravitia.app.adapter;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.DataRangeItem;
import cn.com.bravitia.app.ui.BackButtonClearFocusEditText;

import com.android.commonweight.CustomFontTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DataRangeAdapter extends RecyclerView.Adapter<DataRangeAdapter.DataRangeViewHolder> {
    /**
     * The constructor assigns the caller's list here, not a copy of it.
     */
    private List<DataRangeItem> items = new ArrayList<>();

    /**
     * Up to three decimals with trailing zeros dropped, e.g. 10.0 shows "10" and 2.5 shows "2.5".
     */
    private final DecimalFormat formatter = new DecimalFormat("#.###");

    /**
     * true=中间区间判断为 ≤，false=判断为 <
     */
    private boolean showLessThanEqual;

    /**
     * Receives every committed edit and delete.
     */
    private final DataRangeListener listener;

    public DataRangeAdapter(List<DataRangeItem> items, boolean showLessThanEqual, DataRangeListener listener) {
        this.items = items;
        this.showLessThanEqual = showLessThanEqual;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DataRangeViewHolder holder, int position) {

        holder.numText.setText("" + (position + 1));

        // Delete stays hidden on the open-ended last row, and on every row when there are two or
        // fewer ranges; with three ranges, only rows 1 and 2 offer delete.
        if(position == items.size()-1 || items.size() <= 2) {
            // 最后一个item或者item不超过两个时，不能移除
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }

        // The last row has no upper bound, so the max field and operator are hidden and the lower
        // bound carries its own comparison. For ranges 0–10, 10–20 and a last one from 20, rows
        // read "0 < x <= 10", "10 < x <= 20", "> 20" when inclusive; otherwise the last row reads
        // ">= 20".
        if (position == items.size() - 1) {
            holder.rangeIncludingText.setVisibility(View.INVISIBLE);
            holder.maxEdit.setVisibility(View.INVISIBLE);
            if (showLessThanEqual) {
                holder.minText.setText("> " + formatter.format(items.get(position).getMin()));
            } else {
                holder.minText.setText(">= " + formatter.format(items.get(position).getMin()));
            }
        } else {
            holder.rangeIncludingText.setVisibility(View.VISIBLE);
            holder.maxEdit.setVisibility(View.VISIBLE);
            holder.minText.setText(formatter.format(items.get(position).getMin()));
        }

        // max is written even into the hidden last-row field, so a recycled holder never keeps
        // another row's value there.
        holder.maxEdit.setText(formatter.format(items.get(position).getMax()));
        holder.descEdit.setText(items.get(position).getDesc());

        if(showLessThanEqual) {
            holder.rangeIncludingText.setText("< x <=");
        } else {
            holder.rangeIncludingText.setText("< x <");
        }
    }

    @NonNull
    @Override
    public DataRangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.include_recycler_data_range_item, parent, false);
        DataRangeViewHolder dataRangeViewHolder = new DataRangeViewHolder(view);
        return dataRangeViewHolder;
    }

    /**
     * Rebinds every row so that both the middle-row operator and the last-row prefix switch.
     */
    public void setInclusive(boolean showLessThanEqual) {
        this.showLessThanEqual = showLessThanEqual;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever a row before it is removed.
        return position;
    }

    class DataRangeViewHolder extends RecyclerView.ViewHolder {
        TextView numText;
        TextView minText;
        TextView rangeIncludingText;
        BackButtonClearFocusEditText maxEdit;
        BackButtonClearFocusEditText descEdit;
        CustomFontTextView deleteButton;
        public DataRangeViewHolder(@NonNull View itemView) {
            super(itemView);
            numText = itemView.findViewById(R.id.tv_num);
            minText = itemView.findViewById(R.id.tv_min);
            rangeIncludingText = itemView.findViewById(R.id.tv_range_including);
            maxEdit = itemView.findViewById(R.id.et_max);
            descEdit = itemView.findViewById(R.id.et_desc);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            // 设置和取消焦点
            maxEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // -1 means the holder is not bound to a row, e.g. while it is being removed,
                    // so nothing is reported.
                    if(getBindingAdapterPosition() == -1) {
                        return;
                    }
                    // Edits are reported only when the field loses focus; typing alone changes
                    // nothing in the list.
                    if(hasFocus) {
                        // 获取焦点
                    } else {
                        // 失去焦点，去更新全局数据
                        float max = 0;
                        // An empty field, or text that Float.parseFloat rejects such as "abc", is
                        // reported as 0, while "1.5" is reported as 1.5.
                        if(maxEdit.getText() != null && maxEdit.getText().length() > 0) {
                            try {
                                max = Float.parseFloat(maxEdit.getText().toString());
                            } catch (NumberFormatException e) {
                                // 无法解析时按空值处理
                                max = 0;
                            }
                        }

                        // The position is read when the edit is committed, so it reflects any
                        // moves since binding.
                        listener.onMaxChanged(getBindingAdapterPosition(), max);
                    }
                }
            });

            descEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(getBindingAdapterPosition() == -1) {
                        return;
                    }
                    if(hasFocus) {
                        // 获取焦点
                    } else {
                        // 失去焦点，去更新全局数据
                        String text = descEdit.getText() == null ? "" : descEdit.getText().toString();
                        // A null text is reported as an empty string.
                        listener.onDescChanged(getBindingAdapterPosition(), text);
                    }
                }
            });

            // 处理键盘's Done动作键
            maxEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(getBindingAdapterPosition() == -1) {
                        return false;
                    }
                    // Clearing focus on Done fires the focus listener above, so pressing Done
                    // commits the value the same way as leaving the field.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        maxEdit.clearFocus();
                        return true; // 表示事件已处理
                    }
                    return false; // 未处理事件
                }
            });

            descEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(getBindingAdapterPosition() == -1) {
                        return false;
                    }
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        descEdit.clearFocus();
                        return true; // 表示事件已处理
                    }
                    return false; // 未处理事件
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getBindingAdapterPosition() == -1) {
                        return;
                    }
                    // Only reports the position; removing the item and notifying the adapter are
                    // left to the listener.
                    listener.onDelete(getBindingAdapterPosition());
                }
            });
        }
    }

    /**
     * Every edit and delete leaves this adapter through these callbacks, each with the adapter
     * position at the time of the event.
     */
    public interface DataRangeListener {
        void onDelete(int position);
        void onMaxChanged(int position, float max);
        void onDescChanged(int position, String desc);
    }
}
