package app.storage;

import android.content.Intent;
import android.net.Uri;

import com.bradania.library.develop.utils.UtilsBase;

import java.io.File;

/**
 * 向系统扫描并添加多媒体文件
 */
public class MediaScanner extends UtilsBase {
    /**
     * Asks the system media scanner, by broadcast, to index this single file.
     */
    public static void scanMediaFile(File f) {
        Uri uri = Uri.fromFile(f);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        getContext().sendBroadcast(intent);
    }
}
