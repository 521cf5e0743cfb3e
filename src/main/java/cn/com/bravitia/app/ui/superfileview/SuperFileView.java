package cn.com.bravitia.app.ui.superfileview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Document view of the file preview screen: it holds a TBS reader view (tbssdk) and opens the
 * given file in it. Where the TBS reader core is absent, preOpen refuses the file and the view
 * stays empty.
 */
public class SuperFileView extends FrameLayout {

    private static final String TAG = "SuperFileView";

    private TbsReaderView readerView;
    private FileViewListener fileViewListener;

    public interface FileViewListener {
        void onLoad(SuperFileView superFileView);
    }

    public SuperFileView(Context context) {
        this(context, null);
    }

    public SuperFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFileViewListener(FileViewListener fileViewListener) {
        this.fileViewListener = fileViewListener;
    }

    /**
     * Asks the listener to load its file into this view.
     */
    public void show() {
        if (fileViewListener != null) {
            fileViewListener.onLoad(this);
        }
    }

    public void displayFile(File file) {
        if (file == null || !file.exists()) {
            Log.e(TAG, "file not found: " + file);
            return;
        }
        String name = file.getName();
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
        if (readerView == null) {
            readerView = new TbsReaderView(getContext(), (actionType, args, result) -> { });
            addView(readerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (readerView.preOpen(ext, false)) {
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, getContext().getCacheDir().getPath());
            readerView.openFile(bundle);
        } else {
            Log.e(TAG, "the reader cannot open ." + ext);
        }
    }

    public void release() {
        if (readerView != null) {
            readerView.onStop();
        }
    }
}
