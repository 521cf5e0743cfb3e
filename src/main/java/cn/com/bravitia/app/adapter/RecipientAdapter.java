/*
 * Lists Recipient entries as text rows in a vlayout linear section, each row with a second view
 * for an action. The listener is fixed at construction. Each bind installs fresh click handlers,
 * so a row tap calls onRecipientClick and the txtDelete view calls onRecipientAction, both with
 * the recipient at the position passed to that bind. setRecipients copies the list in and redraws
 * every row.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.Recipient;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import app.binding.SelectNameOrPlaceItemBinding;

public class RecipientAdapter extends DelegateAdapter.Adapter<RecipientAdapter.RecipientViewHolder> {

    private RecipientClickListener listener;
    private Context context;
    private List<Recipient> recipients = new ArrayList<>();

    public RecipientAdapter(Context context, RecipientClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecipientViewHolder holder, int position) {
        // Handlers are replaced on every bind, so a recycled holder never keeps the previous row's
        // handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecipientClick(recipients.get(position));
            }
        });
        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecipientAction(recipients.get(position));
            }
        });
        holder.nameView.setText(recipients.get(position).getRecipient());
    }

    /**
     * Copies the entries into the adapter's own list. Null leaves it empty.
     */
    public void setRecipients(List<Recipient> recipients) {
        this.recipients.clear();
        if (recipients != null) {
            this.recipients.addAll(recipients);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Adds h20 margins above and below the whole section, with none at the sides.
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        int margin = (int) ResourceUtils.getDimension2(R.dimen.h20);
        layoutHelper.setMargin(0, margin, 0, margin);
        return layoutHelper;
    }

    @Override
    public RecipientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_select_name_or_place_list_item, parent, false);
        return new RecipientViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    public class RecipientViewHolder extends RecyclerView.ViewHolder {

        CustomFontTextView nameView;
        CustomFontTextView actionView;

        public RecipientViewHolder(View root) {
            super(root);

            SelectNameOrPlaceItemBinding viewBinding = SelectNameOrPlaceItemBinding.bind(root);
            nameView = viewBinding.txtContext;
            // actionView is the txtDelete view, and what its tap does is decided by the listener.
            actionView = viewBinding.txtDelete;

        }
    }

    /**
     * onRecipientClick fires for a tap on the row and onRecipientAction for a tap on the txtDelete
     * view.
     */
    public interface RecipientClickListener{
        void onRecipientClick(Recipient recipient);
        void onRecipientAction(Recipient recipient);
    }
}
