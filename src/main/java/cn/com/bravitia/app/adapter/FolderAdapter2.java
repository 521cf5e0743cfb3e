/*
 * Lists File entries by name in a vlayout linear section and routes three per-row buttons to a
 * FolderActionListener. setFiles copies the given list in and redraws. Each holder wires its
 * buttons once and reads the adapter position at click time, so callbacks get the file or index of
 * that row as it stands then. The listener must be set through setOnFolderActionListener before
 * any button is tapped, because the handlers call it without a null check.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.binding.SelectFolderBinding;

public class FolderAdapter2 extends DelegateAdapter.Adapter<FolderAdapter2.FolderViewHolder> {
    private Context context;

    private FolderActionListener listener;
    private List<File> files = new ArrayList<>();

    public FolderAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        String name = files.get(position).getName();
        holder.nameView.setText(name);
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_select_folder, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The h30 dimension is applied on the left, top and right of the section, with no bottom
        // margin.
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        int margin = (int) ResourceUtils.getDimension2(R.dimen.h30);
        layoutHelper.setMargin(margin, margin, margin, 0);
        return layoutHelper;
    }

    /**
     * Copies into the adapter's own list. Null clears it.
     */
    public void setFiles(List<File> files) {
        this.files.clear();
        if (files != null) {
            this.files.addAll(files);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public void setOnFolderActionListener(FolderActionListener listener) {
        this.listener = listener;
    }

    /**
     * onFileSelected and onFileAction receive the File at the tapped row, and onPositionClick
     * receives only its index.
     */
    public interface FolderActionListener {
        void onPositionClick(int position);

        void onFileSelected(File file);

        void onFileAction(File file);
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        CustomFontTextView nameView;
        CustomFontTextView selectView;
        CustomFontTextView moreView;
        CustomFontTextView deleteView;

        public FolderViewHolder(View root) {
            super(root);
            SelectFolderBinding viewBinding = SelectFolderBinding.bind(root);
            nameView = viewBinding.txtFileName;
            selectView = viewBinding.txtView;
            // Mapping as bound: txtView is selectView and reports onFileSelected, txtDelete is
            // moreView and reports onPositionClick, and txtSend is deleteView and reports
            // onFileAction.
            moreView = viewBinding.txtDelete;
            deleteView = viewBinding.txtSend;

            selectView.setOnClickListener(this::onSelectFileClick);
            moreView.setOnClickListener(this::onRowClick);
            deleteView.setOnClickListener(this::onActionClick);
        }

        private void onSelectFileClick(View v) {

            // NO_POSITION means the row is detached or pending removal, so the tap is dropped
            // rather than indexing files with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onFileSelected(files.get(getAdapterPosition()));
        }

        private void onRowClick(View v) {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onPositionClick(getAdapterPosition());
        }

        private void onActionClick(View v) {

            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            listener.onFileAction(files.get(getAdapterPosition()));
        }
    }
}
