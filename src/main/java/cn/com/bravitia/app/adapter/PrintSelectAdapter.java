/*
 * Shows one row per F550SelectPrintBean with its name and its average, maximum and minimum, each
 * formatted to two decimals. setItems swaps in the caller's list and redraws, and clearItems
 * empties that same list.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.F550SelectPrintBean;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.binding.DialogSelectPrintItemBinding;

public class PrintSelectAdapter extends RecyclerView.Adapter<PrintSelectAdapter.PrintItemViewHolder> {

    private final Context context;
    private List<F550SelectPrintBean> items = new ArrayList<>();

    public PrintSelectAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull PrintItemViewHolder holder, int position) {
        F550SelectPrintBean item = items.get(position);
        holder.nameView.setText(item.getName());
        // String.format uses the default locale, so 3.14159 shows as "3.14", or as "3,14" where
        // the decimal separator is a comma.
        holder.firstValueView.setText(String.format("%.2f", item.getAvg()));
        holder.secondValueView.setText(String.format("%.2f", item.getMax()));
        holder.thirdValueView.setText(String.format("%.2f", item.getMin()));
    }

    @NonNull
    @Override
    public PrintItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_select_print_item, parent, false);

        return new PrintItemViewHolder(view);
    }

    public void setItems(List<F550SelectPrintBean> items) {
        // Keeps the caller's list itself, not a copy, so the caller's later edits and clearItems
        // both act on that list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Does not notify, so the old rows stay on screen until a later notify call or setItems.
        this.items.clear();
    }

    public List<F550SelectPrintBean> getItems() {
        return new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    class PrintItemViewHolder extends RecyclerView.ViewHolder {

        CustomFontTextView nameView;
        CustomFontTextView firstValueView;
        CustomFontTextView secondValueView;
        CustomFontTextView thirdValueView;

        public PrintItemViewHolder(@NonNull View root) {
            super(root);
            DialogSelectPrintItemBinding binding = DialogSelectPrintItemBinding.bind(root);
            // nameView gets the item name, and the next three views get the average, maximum and
            // minimum, in that order.
            nameView = binding.labelTotalHydrocarbonUndiluted;
            firstValueView = binding.txtAverageTotalHydrocarbonUndiluted;
            secondValueView = binding.txtMaxTotalHydrocarbonUndiluted;
            thirdValueView = binding.txtMinTotalHydrocarbonUndiluted;
        }
    }
}
