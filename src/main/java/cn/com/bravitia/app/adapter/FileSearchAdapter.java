/*
 * Lists searched files in a vlayout section, newest first, and passes taps on each row's buttons
 * to a FileActionListener. setFiles copies the given list, sorts it by the last-modified time read
 * from disk through getLastModified, and refreshes the whole section. onBindViewHolder splits each
 * file name at its first underscore into a prefix badge and a display name, and shows the
 * modification time on two lines. setListener must be called before any button is tapped, because
 * every click handler calls the listener directly.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.FileSearchUtils;
import cn.com.bravitia.app.R;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import app.binding.SelectFileItemBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//包含 CSV 打开、文件管理（分享、重命名、删除）等功能。
public class FileSearchAdapter extends DelegateAdapter.Adapter<FileSearchAdapter.FileViewHolder> {
    /**
     * Adapter-owned list; setFiles replaces its contents instead of swapping the reference, so the
     * caller's list is never held.
     */
    private List<FileSearchUtils.FilePath> files = new ArrayList<>();
    /**
     * Used only to inflate rows in onCreateViewHolder.
     */
    private Context context;
    private FileActionListener listener;

    //构造函数接收上下文
    public FileSearchAdapter(Context context) {
        this.context = context;
    }
    /**
     * Drops everything up to and including the first underscore, so "3_sample.csv" becomes
     * "sample.csv". The test is index > 0, so a name with no underscore, or one starting with an
     * underscore such as "_a.csv", is returned unchanged.
     */
    private String removeIndexPrefix(String fileName) {
        int underscoreIndex = fileName.indexOf('_');
        if (underscoreIndex > 0) {
            return fileName.substring(underscoreIndex + 1);
        }
        return fileName;
    }
    /**
     * Counterpart of removeIndexPrefix: returns the text before the first underscore, e.g. "3" for
     * "3_sample.csv". It returns null when there is no underscore or the underscore is the first
     * character, and onBindViewHolder then hides the prefix view.
     */
    private String extractIndexPrefix(String fileName) {
        int underscoreIndex = fileName.indexOf('_');
        if (underscoreIndex > 0) {
            return fileName.substring(0, underscoreIndex);
        }
        return null;
    }

    /**
     * Formats milliseconds as date and time on separate lines in the default locale. Zero or
     * negative, which getLastModified returns for missing files, gives placeholder dashes in the
     * same two-line shape.
     */
    private String formatModifiedTime(long lastModified) {
        if (lastModified <= 0) {
            return "--\n--";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss", Locale.getDefault());
        return format.format(new Date(lastModified));
    }

    /**
     * Reads the time from disk at call time, so the value can change between sorting and binding.
     * A null entry, an empty path or an absent file all give 0.
     */
    private long getLastModified(FileSearchUtils.FilePath filePath) {
        if (filePath == null || TextUtils.isEmpty(filePath.getPath())) {
            return 0L;
        }

        File file = new File(filePath.getPath());
        return file.exists() ? file.lastModified() : 0L;
    }


    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        FileSearchUtils.FilePath filePath = files.get(position);
        String fileName = filePath.getName();

        // The number shown is the 1-based row position, not the prefix parsed from the name.
        holder.indexText.setText(String.valueOf(position + 1));
        holder.nameText.setText(removeIndexPrefix(fileName));
        String indexPrefix = extractIndexPrefix(fileName);
        if (TextUtils.isEmpty(indexPrefix)) {
            // Visibility is set in both branches because holders are reused, and a recycled row
            // could still show an earlier prefix.
            holder.prefixText.setVisibility(View.GONE);
        } else {
            holder.prefixText.setVisibility(View.VISIBLE);
            holder.prefixText.setText(indexPrefix);
        }
        holder.timeText.setText(formatModifiedTime(getLastModified(filePath)));

        //仅为 CSV 文件显示打开按钮
        if(fileName.endsWith(".csv")) {
            holder.csvButton.setVisibility(View.VISIBLE);
            holder.csvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCsvOpen(files.get(position));
                }
            });

        }else {
            // INVISIBLE keeps the button's layout space, unlike the GONE used for the prefix.
            holder.csvButton.setVisibility(View.INVISIBLE);
        }

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFileShare(files.get(position));
            }
        });
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(position);
            }
        });
        //重命名功能
        holder.renameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFileRename(files.get(position));
            }
        });
        //删除功能
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFileDelete(files.get(position));
            }
        });
    }

    public void setFiles(List<FileSearchUtils.FilePath> files) {
        this.files.clear();
        if (files != null) {
            this.files.addAll(files);
        }
        // Sorts newest first because time2 is compared to time1, reversing the natural order. A
        // file modified at 2000 ms comes before one at 1000 ms. Entries with no readable time (0)
        // fall to the end. Each comparison reads two files from disk.
        Collections.sort(this.files, new Comparator<FileSearchUtils.FilePath>() {
            @Override
            public int compare(FileSearchUtils.FilePath o1, FileSearchUtils.FilePath o2) {
                long time1 = getLastModified(o1);
                long time2 = getLastModified(o2);
                return Long.compare(time2, time1);
            }
        });
        // A full refresh is needed because the sort can move every row.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single-column linear layout with equal left, top and right margins from h30 and no
        // bottom margin.
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        int margin = (int) ResourceUtils.getDimension2(R.dimen.h30);
        layoutHelper.setMargin(margin, margin, margin, 0);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    //创建 ViewHolder
    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_select_file_item, parent, false));
    }
    public void setListener(FileActionListener listener) {
        this.listener = listener;
    }
    //文件支持 5 种功能：CSV 打开、选中、重命名、分享、删除
    public interface FileActionListener {
        void onCsvOpen(FileSearchUtils.FilePath filePath);
        void onItemSelected(int position);
        void onFileRename(FileSearchUtils.FilePath filePath);
        void onFileShare(FileSearchUtils.FilePath filePath);
        void onFileDelete(FileSearchUtils.FilePath filePath);
    }

    //对单个文件项绑定视图
    public class FileViewHolder extends RecyclerView.ViewHolder {
        CustomFontTextView indexText, nameText, prefixText,timeText, shareButton, selectButton, renameButton, csvButton, deleteButton;

        public FileViewHolder(View itemView) {
            super(itemView);
            // The views come from the generated binding of the item layout inflated in
            // onCreateViewHolder, and are looked up once per holder.
            SelectFileItemBinding binding = SelectFileItemBinding.bind(itemView);
            indexText = binding.txtIndex;
            nameText = binding.txtFileName;
            prefixText = binding.txtUser;
            timeText = binding.txtCreateTime;
            shareButton = binding.txtSend;
            selectButton = binding.txtDelete;
            renameButton = binding.txtPreview;
            csvButton = binding.txtPrint;
            deleteButton = binding.txtShare;
        }
    }

}
