/*
 * Lists found files as rows with send, delete, preview and share actions inside a vlayout linear
 * section. setFiles copies the given list and redraws every row. Each bind then wires the row's
 * action texts to the listener set through setListener, which must be set before the first tap
 * because the handlers call it without a check. Delete passes the row index, while the other
 * actions pass the FilePath itself.
 */
package cn.com.bravitia.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SelectFileItemLogBinding;
import cn.com.norvotro.utils.FileSearchUtils;
import cn.com.bravitia.app.R;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectFileAdapter extends DelegateAdapter.Adapter<SelectFileAdapter.FileViewHolder> {
    private List<FileSearchUtils.FilePath> files = new ArrayList<>();
    private Context context;

    public SelectFileAdapter(Context context) {
        this.context = context;
    }

    /**
     * Set through setListener.
     */
    private OnFileActionListener listener;

    @Override
    public void onBindViewHolder(FileViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String fName =files.get(position).getName();
        holder.nameView.setText(fName);
        holder.sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSend(files.get(position));
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete passes just the index, unlike the other actions, which pass the FilePath.
                listener.onDeleteClick(position);
            }
        });
        holder.previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemPreview(files.get(position));
            }
        });
        // printView gets no handler here.
        holder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemShare(files.get(position));
            }
        });
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show until
     * setFiles is called again.
     */
    public void setFiles(List<FileSearchUtils.FilePath> files) {
        this.files.clear();
        if(files != null) {
            this.files.addAll(files);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        // The h30 dimension becomes the section's left, top and right margin, with no bottom
        // margin.
        int margin = (int) ResourceUtils.getDimension2(R.dimen.h30);
        layoutHelper.setMargin(margin, margin, margin, 0);
        return layoutHelper;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_select_file_item_log, parent,false);
        return new FileViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public interface OnFileActionListener {
        void onItemClick(FileSearchUtils.FilePath file);
        void onItemSend(FileSearchUtils.FilePath file);
        void onItemPreview(FileSearchUtils.FilePath file);
        void onItemShare(FileSearchUtils.FilePath file);
        void onDeleteClick(int index);
    }

    public void setListener(OnFileActionListener listener) {
        this.listener = listener;
    }

    public class FileViewHolder extends RecyclerView.ViewHolder{
        CustomFontTextView nameView;
        CustomFontTextView sendView;
        CustomFontTextView deleteView;
        CustomFontTextView previewView;
        CustomFontTextView printView;
        CustomFontTextView shareView;

        public FileViewHolder(View item) {
            super(item);
            // The row views come from the generated binding for the item layout.
            SelectFileItemLogBinding binding = SelectFileItemLogBinding.bind(item);
            nameView = binding.fileNameText;
            sendView = binding.sendText;
            deleteView = binding.deleteText;
            previewView = binding.previewText;
            printView = binding.printText;
            shareView = binding.shareText;
        }
    }
}
