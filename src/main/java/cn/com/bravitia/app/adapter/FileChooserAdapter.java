/*
 * Browses one folder as a flat list of subfolders and ".fid" files and lets the user mark files by
 * absolute path. loadDirectory rebuilds the list and clears the selection. Tapping a folder tells
 * the FolderOpenListener and then loads that folder in place. Tapping a file toggles its path in
 * selectedPaths and redraws that row with the highlighted or plain background. The selection lives
 * only in this adapter and is read through getSelectedPaths.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileChooserAdapter extends RecyclerView.Adapter<FileChooserAdapter.FileViewHolder> {

    private Context context;
    private List<File> files = new ArrayList<>();
    private List<String> selectedPaths = new ArrayList<>();
    private FolderOpenListener listener;
    /**
     * Used by loadDirectory to order the listing.
     */
    Comparator<File> comparator = (f1, f2) -> compareFiles(f1, f2);

    public FileChooserAdapter(FolderOpenListener listener) {
        this.listener = listener;
    }

    /**
     * Folders sort before files. Within the same kind, names compare with String.compareTo, which
     * is case-sensitive, so "B.fid" comes before "a.fid" because 'B' is 66 and 'a' is 97.
     */
    private static int compareFiles(File f1, File f2) {
        if (f1.isDirectory() && !f2.isDirectory()) {
            return -1;
        }
        if (f2.isDirectory() && !f1.isDirectory()) {
            return 1;
        }
        return f1.getName().compareTo(f2.getName());
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        Drawable drawable = ContextCompat.getDrawable(context,
                files.get(position).isDirectory() ? R.drawable.ic_folder : R.drawable.ic_file);
        holder.iconView.setImageDrawable(drawable);
        holder.nameView.setText(files.get(position).getName());
        if (selectedPaths.contains(files.get(position).getAbsolutePath())) {
            holder.itemView.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_ffff00_stroke_dddddd);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_shape_0000_c4dp_ffffff_stroke_dddddd);
        }
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is first set here, and onBindViewHolder relies on it. That works because
        // RecyclerView creates a holder before it binds one.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.include_recycler_file_chooser, parent, false);
        return new FileViewHolder(view);
    }

    public void loadDirectory(final File folder) {
        selectedPaths.clear();
        files.clear();
        File[] items = folder.listFiles();
        // listFiles returns null when the folder cannot be listed, and that case gives an empty
        // list instead of failing.
        for (File item : items != null ? items : new File[0]) {
            // The extension test is done in lower case, so "DATA.FID" is kept. Folders are kept
            // whatever their name.
            if (item.isDirectory() || item.getName().toLowerCase().endsWith(".fid")) {
                files.add(item);
            }
        }
        Collections.sort(files, comparator);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Does not notify, so highlighted rows keep their background until they are rebound.
     */
    public void clearSelection(){
        selectedPaths.clear();
    }

    /**
     * Returns the live list, so it reflects later toggles, and edits to it change which rows are
     * highlighted.
     */
    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    class FileViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rootView;
        ImageView iconView;
        TextView nameView;

        public FileViewHolder(@NonNull View root) {
            super(root);
            rootView = root.findViewById(R.id.root);
            iconView = root.findViewById(R.id.iv_icon);
            nameView = root.findViewById(R.id.tv_name);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder that is detached or pending removal reports NO_POSITION, and the
                    // tap is ignored.
                    if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (files.get(getBindingAdapterPosition()).isDirectory()) {
                        // The listener is called before loadDirectory replaces the list and clears
                        // every selected path.
                        listener.onFolderOpened(files.get(getBindingAdapterPosition()));
                        loadDirectory(files.get(getBindingAdapterPosition()));

                    } else {
                        if (selectedPaths.contains(files.get(getBindingAdapterPosition()).getAbsolutePath())){
                            selectedPaths.remove(files.get(getBindingAdapterPosition()).getAbsolutePath());
                        }else{
                            selectedPaths.add(files.get(getBindingAdapterPosition()).getAbsolutePath());
                        }
                        // Only this row is redrawn, since a toggle affects no other row.
                        getOuter().notifyItemChanged(getBindingAdapterPosition());
                    }
                }
            });
        }

        private FileChooserAdapter getOuter() {
            return FileChooserAdapter.this;
        }
    }

    /**
     * Called with the folder the user tapped, just before the adapter loads it.
     */
    public interface FolderOpenListener {
        void onFolderOpened(final File folder);
    }
}
