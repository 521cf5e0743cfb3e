/*
 * Static helpers that empty this app's storage areas: the internal cache, the external cache, the
 * databases, shared_prefs and files directories, and any paths the caller passes. Each helper
 * resolves a directory and hands it to one private routine, deleteFolder, which deletes that
 * directory's direct children but keeps the directory itself. clearAll runs every helper in turn
 * and then the extra paths.
 */
package app.storage;

import android.os.Environment;

import com.bradania.library.develop.utils.UtilsBase;

import java.io.File;

public class CacheCleaner extends UtilsBase {
    // 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
    public static void clearCacheDir()
    {
        deleteFolder(getContext().getCacheDir());
    }

    // 清除本应用所有数据库(/data/data/com.xxx.xxx/databases)
    public static void clearDatabases() {
        // The path is built by hand from "/data/data/" plus the package name, not taken from a
        // Context directory getter.
        File file = new File("/data/data/"
                + getContext().getPackageName() + "/databases");
        deleteFolder(file);
    }

    // 清除应用在外部存储器下的缓存
    public static void clearExternalCache() {
        // The external cache is touched only when the storage state is exactly MEDIA_MOUNTED; any
        // other state skips it.
        if(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            deleteFolder(getContext().getExternalCacheDir());
        }
    }

    // 清除本应用 SharedPreference(/data/data/com.xxx.xxx/shared_prefs)
    public static void clearSharedPrefs() {
        File file = new File("/data/data/"
                + getContext().getPackageName() + "/shared_prefs");
        deleteFolder(file);
    }

    // 清除/data/data/com.xxx.xxx/files下的内容
    public static void clearFilesDir()
    {
        deleteFolder(getContext().getFilesDir());
    }

    // 删除目录下的文件，不删除目录本身
    private static void deleteFolder(File file)
    {
        // A null, missing or non-directory argument is ignored without error. Only direct children
        // are deleted, and File.delete removes a subdirectory only when it is empty.
        if(file!=null && file.exists() && file.isDirectory())
        {
            File[] children= file.listFiles();
            // listFiles returns null when the directory cannot be read, so the loop is guarded.
            if(children!=null)
            {
                for (File f : children) {
                    f.delete();
                }
            }
        }
    }

    /**
     * 清除指定路径目录下的文件
     */
    public static void deletePath(String path)
    {
        deleteFolder(new File(path));
    }

    /**
     * 删除数据库
     */
    public static void deleteDatabase2(String name) {
        // Context.deleteDatabase removes the named database's files; its boolean result is dropped
        // here.
        getContext().deleteDatabase(name);
    }

    // 清除应用所有的数据
    public static void clearAll(String... otherPath) {
        clearCacheDir();
        clearExternalCache();
        clearDatabases();
        clearSharedPrefs();
        // 清除files文件夹下的内容
        clearFilesDir();

        // With no extra paths the varargs array is empty and this loop does nothing.
        for (int i = 0; i < otherPath.length; i++) {
            deletePath(otherPath[i]);
        }
    }
}
