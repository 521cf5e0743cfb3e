/*
 * Shows folders by name in a vlayout section and turns taps on four row buttons into
 * FolderListener calls. Each holder attaches its click handlers once, in its constructor. At tap
 * time a handler looks up the folder by the holder's current adapter position, and ignores the tap
 * when the row has no position. setFolders copies the given list and refreshes the whole section,
 * and setListener must be called before any button is tapped.
 */
package cn.com.bravitia.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import app.binding.SelectFolderBinding;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends DelegateAdapter.Adapter<FolderAdapter.FolderViewHolder> {
    /**
     * Adapter-owned copy filled by setFolders; the caller's list is not kept.
     */
    private List<File> folders = new ArrayList<>();
    private FolderListener listener;

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        //绑定到ViewHolder并设置文件夹名称
        String id = folders.get(position).getName();
        holder.nameText.setText(id);
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so this adapter needs no Context of its own.
        return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_recycler_view_for_select_folder, parent, false));
    }


    public void setFolders(List<File> folders) {
        this.folders.clear();
        if (folders != null) {
            this.folders.addAll(folders);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Same layout as the file list: equal left, top and right margins from h30 and no bottom
        // margin.
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        int margin = (int) ResourceUtils.getDimension2(R.dimen.h30);
        layoutHelper.setMargin(margin, margin, margin, 0);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        CustomFontTextView nameText, openButton, deleteButton, removeButton, checkButton;

        public FolderViewHolder(View itemView) {
            super(itemView);

            SelectFolderBinding binding = SelectFolderBinding.bind(itemView);
            nameText = binding.txtFileName;
            openButton = binding.txtView;
            deleteButton = binding.txtUpload;
            removeButton = binding.txtDelete;
            checkButton = binding.txtSend;

            openButton.setOnClickListener(this::onOpenClick);
            // Made visible in code whatever its initial state in the layout.
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(this::onDeleteClick);
            checkButton.setOnClickListener(this::onCheckClick);
            removeButton.setOnClickListener(this::onRemoveClick);
        }

        private void onOpenClick(View v) {
            // The position is NO_POSITION (-1) while a row is being removed or before layout
            // catches up with a data change, and folders.get(-1) would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            listener.onFolderOpen(folders.get(getAdapterPosition()));
        }

        private void onDeleteClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            listener.onFolderCheck(folders.get(getAdapterPosition()));
        }

        private void onCheckClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            listener.onFolderDelete(folders.get(getAdapterPosition()));
        }

        private void onRemoveClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // Only the index is passed here, while the other handlers pass the File itself.
            listener.onItemRemove(getAdapterPosition());
        }
    }

    public void setListener(FolderListener listener) {
        this.listener = listener;
    }

    //定义打开、删除、检查等操作。
    public interface FolderListener {
        void onFolderOpen(File folder);
        void onFolderDelete(File folder);
        void onFolderCheck(File folder);
        void onItemRemove(int position);
    }
}
