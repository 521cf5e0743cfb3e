/*
 * Shows named print options as checkboxes in a three-column vlayout grid. Check state lives in
 * each PrintBean, and both the checkbox handler and setItemChecked write to it, so the list is the
 * single record of what is selected. Changes the user makes are reported by name to the optional
 * listener. setItemChecked updates a box from outside and redraws only its row.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PrintItemBinding;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.PrintBean;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.android.commonweight.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

public class PrintSelectAdapter2 extends DelegateAdapter.Adapter<PrintSelectAdapter2.PrintViewHolder> {
    /**
     * setItems copies entries into this list, and getItems hands back this same list.
     */
    private List<PrintBean> items = new ArrayList<>();
    private Context context;
    private OnPrintCheckListener listener;

    public PrintSelectAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Only the first item with a matching name is touched, and it is redrawn only if its state
     * actually changes. An unknown name does nothing.
     */
    public void setItemChecked(String name, boolean c){
        for(int i=0;i<items.size();i++){
            if(items.get(i).getName().equals(name)){
                if(items.get(i).isCheck()!=c){
                    items.get(i).setCheck(c);
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }
    /**
     * Returns false when no item has that name.
     */
    public boolean isItemChecked(String name){
        for(int i=0;i<items.size();i++){
            if(items.get(i).getName().equals(name)){
                return items.get(i).isCheck();
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(PrintViewHolder holder, final int position) {
        // The new listener is attached before setChecked. On a recycled holder, this stops
        // setChecked from firing the previous row's handler and writing into that row's item.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                items.get(position).setCheck(b);
                // The listener is null when the one-argument constructor was used.
                if(listener != null)
                    listener.onItemCheckChanged(items.get(position).getName(), b);
            }
        });
        holder.checkBox.setChecked(items.get(position).isCheck());
        holder.titleView.setText(items.get(position).getName());
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    public void setItems(List<PrintBean> items) {
        this.items.clear();
        if(items != null)
            this.items.addAll(items);
        notifyDataSetChanged();
    }
    public PrintSelectAdapter2(Context context, OnPrintCheckListener l) {
        this.context = context;
        this.listener = l;
    }
    public List<PrintBean> getItems() {
        return items;
    }
    @Override
    public PrintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_print_item, parent,false);
        return new PrintViewHolder(inflate);
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three items per row.
        return new GridLayoutHelper(3);
    }
    public interface OnPrintCheckListener {
        void onItemCheckChanged(String name, boolean isChecked);
    }
    public class PrintViewHolder extends RecyclerView.ViewHolder{
        CheckBox checkBox;
        CustomFontTextView titleView;
        public PrintViewHolder(View inflate) {
            super(inflate);
            // The views come from the generated binding for the item layout.
            PrintItemBinding binding = PrintItemBinding.bind(inflate);
            checkBox = binding.checkBox;
            titleView = binding.txtName;
        }
    }
}
