/*
 * Shows saved NameOrPlace entries as text rows in a vlayout section. A tap on a row goes to the
 * listener's onItemClick, and a tap on its action button goes to onItemDelete. The listener is
 * given at construction, so the rows work without a separate setup call. setItems copies the new
 * entries and refreshes, and each bind shows the entry's getContext text and attaches both
 * handlers again.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.NameOrPlace;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import app.binding.SelectNameOrPlaceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class NameOrPlaceAdapter extends DelegateAdapter.Adapter<NameOrPlaceAdapter.NameOrPlaceViewHolder> {
    /**
     * Adapter-owned copy; setItems refills it rather than keeping the caller's list.
     */
    private List<NameOrPlace> items = new ArrayList<>();
    private Context context;
    private NameOrPlaceListener listener;

    public NameOrPlaceAdapter(Context context, NameOrPlaceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(NameOrPlaceViewHolder holder, int position) {
        // The handlers are replaced on every bind. They keep the position from bind time and use
        // it to look up the entry when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(items.get(position));
            }
        });
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemDelete(items.get(position));
            }
        });
        // Shows the entry's getContext text, not an Android Context.
        holder.contextText.setText(items.get(position).getContext());
    }

    public void setItems(List<NameOrPlace> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A linear layout with h20 top and bottom margins and no side margins, so rows run the
        // full width.
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        int margin = (int) ResourceUtils.getDimension2(R.dimen.h20);
        layoutHelper.setMargin(0, margin, 0, margin);
        return layoutHelper;
    }


    @Override
    public NameOrPlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the Context passed to the constructor.
        return new NameOrPlaceViewHolder(LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_select_name_or_place_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NameOrPlaceViewHolder extends RecyclerView.ViewHolder {
        CustomFontTextView contextText, actionButton;

        public NameOrPlaceViewHolder(View itemView) {
            super(itemView);

            SelectNameOrPlaceItemBinding binding = SelectNameOrPlaceItemBinding.bind(itemView);

            contextText = binding.txtContext;
            actionButton = binding.txtDelete;

        }
    }

    /**
     * Both callbacks receive the entry itself, not its index.
     */
    public interface NameOrPlaceListener {
        void onItemClick(NameOrPlace nameOrPlace);
        void onItemDelete(NameOrPlace nameOrPlace);
    }
}
