/*
 * Shows the entries of one USB directory as a clickable list, keeping only subdirectories and
 * files whose names end in .fid, sorted with directories first. Tapping a directory tells the
 * listener and then reloads the list with that directory's contents; tapping a file toggles it in
 * the selection. The selection is kept twice, as UsbFile objects and as absolute paths, and the
 * path list decides which rows are highlighted. Both are wiped whenever a directory is loaded, so
 * selections never carry across folders.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;

import com.github.mjdev.libaums.fs.UsbFile;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileChooserAdapter2 extends RecyclerView.Adapter<FileChooserAdapter2.FileViewHolder> {

    /**
     * Set in onCreateViewHolder and used during binding, which works because RecyclerView creates
     * a holder before binding it.
     */
    private Context context;
    private List<UsbFile> entries = new ArrayList<>();
    private OnDirectoryOpenListener openListener;

    /**
     * Kept in step with selectedPaths by the click handler; both are cleared together in
     * loadDirectory.
     */
    private List<UsbFile> selectedFiles = new ArrayList<>();

    /**
     * Membership here, compared by absolute path string, is what onBindViewHolder uses to choose
     * the highlighted background.
     */
    private List<String> selectedPaths = new ArrayList<>();

    /**
     * Directories sort before files; within each group names compare with String.compareTo, which
     * is case-sensitive, so "B.fid" sorts before "a.fid".
     */
    Comparator<UsbFile> fileComparator = (f1, f2) -> {
        // 1. 文件夹在前
        if (f1.isDirectory() && !f2.isDirectory())
            return -1;
        if (f2.isDirectory() && !f1.isDirectory())
            return 1;
        // 2. 按名称排序
        return f1.getName().compareTo(f2.getName());
    };

    public FileChooserAdapter2(OnDirectoryOpenListener openListener) {
        this.openListener = openListener;
    }

    @Override
    public void onBindViewHolder(
            @NonNull
            FileChooserAdapter2.FileViewHolder holder,
            int position) {
        holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, entries.get(position).isDirectory() ? R.drawable.ic_folder : R.drawable.ic_file));
        holder.nameText.setText(entries.get(position).getName());

        if (selectedPaths.contains(entries.get(position).getAbsolutePath())) {
            holder.itemView.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_ffff00_stroke_dddddd);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_ffffff_stroke_dddddd);
        }

    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(
            @NonNull
            ViewGroup parent,
            int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.include_recycler_file_chooser, parent, false);
        return new FileViewHolder(view);
    }

    /**
     * Clears the selection and the current entries, then lists parent, filters and sorts. The
     * suffix check lowercases the name, so "DATA.FID" is kept while "data.txt" is dropped. Any
     * IOException from listFiles is passed to the caller.
     */
    public void loadDirectory(UsbFile parent) throws IOException {

        selectedPaths.clear();
        selectedFiles.clear();

        entries.clear();
        for (UsbFile entry : parent.listFiles()) {
            // 只显示fid文件和文件夹
            if (entry.isDirectory() || entry.getName().toLowerCase().endsWith(".fid")) {
                entries.add(entry);
            }
        }
        Collections.sort(entries, fileComparator);

        // A full refresh is needed because the row count and order can change completely.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public List<UsbFile> getSelectedFiles() {
        return selectedFiles;
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public interface OnDirectoryOpenListener {
        void onDirectoryOpen(UsbFile dir);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView nameText;

        public FileViewHolder(
                @NonNull
                View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.iv_icon);
            this.nameText = itemView.findViewById(R.id.tv_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ignores a tap on a row that is being removed or has not been laid out yet.
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (entries.get(getBindingAdapterPosition()).isDirectory()) {
                        try {
                            // The listener is told before the reload, so it runs while the old
                            // entries are still in the adapter.
                            openListener.onDirectoryOpen(entries.get(getBindingAdapterPosition()));
                            loadDirectory(entries.get(getBindingAdapterPosition()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (selectedPaths.contains(entries.get(getBindingAdapterPosition()).getAbsolutePath())) {
                            selectedPaths.remove(entries.get(getBindingAdapterPosition()).getAbsolutePath());
                            selectedFiles.remove(entries.get(getBindingAdapterPosition()));
                        } else {
                            selectedPaths.add(entries.get(getBindingAdapterPosition()).getAbsolutePath());
                            selectedFiles.add(entries.get(getBindingAdapterPosition()));
                        }
                        // Only this row is rebound, switching its background between the selected
                        // and plain drawables.
                        getOuter().notifyItemChanged(getBindingAdapterPosition());
                    }
                }
            });
        }

        final FileChooserAdapter2 getOuter() {
            return FileChooserAdapter2.this;
        }
    }
}
