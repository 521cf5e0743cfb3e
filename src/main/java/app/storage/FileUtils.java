/*
 * Static file helpers that run on the Context returned by the inherited getContext(). A static
 * initializer fixes the storage and cache root paths once, when the class loads, and picks
 * external locations when external storage is mounted. The other methods read, write, copy,
 * delete, size and rename files. Writers such as appendBytes, writeStream and saveBitmap first
 * call createFileAt, which makes missing parent directories and the file. copyFile passes its open
 * input stream to writeStream, which closes it. Most failures are logged through Logger and
 * returned as false, null or an empty string instead of being thrown.
 */
package app.storage;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bradania.library.develop.utils.UtilsBase;
import com.bradania.library.develop.utils.other.Logger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * 文件管理类<br>
 * 读取Asset资源文件，写入外存文件，拷贝文件到外存等<br>
 * <br>
 */
public final class FileUtils extends UtilsBase {
    /**
     * Used as both the tag and the message argument in every Logger.logError call in this class.
     */
    public static final String TAG = "g4.d";

    /**
     * 应用文件根目录：外部存储器已挂载时为外部存储器根目录，否则为内部存储器的files目录
     */
    public static final String storageRootPath;

    /**
     * 应用缓存根目录：外部存储器已挂载时为外部缓存目录，否则为内部存储器的缓存目录
     */
    public static final String cacheRootPath;

    /**
     * 外部存储器的根目录（例如：/mnt/sdcard/）
     */
    public static final String externalStoragePath;

    /**
     * 应用内部存储器的应用文件夹路径（例如：data/data/package name/files）
     */
    public static final String internalFilesPath;

    /**
     * 应用内部存储器的缓存文件夹路径（例如：/data/data/package name/cache）
     */
    public static final String internalCachePath;

    /**
     * 外部存储器的缓存文件夹路径，无外部缓存目录时为外部存储器的根目录
     */
    public static final String externalCachePath;

    static {
        /**
         * 外部存储器的根目录（例如：/mnt/sdcard/）
         */
        externalStoragePath = Environment.getExternalStorageDirectory().getPath();
        // getExternalCacheDir() 可能返回 null
        externalCachePath = getContext().getExternalCacheDir() != null ?
                getContext().getExternalCacheDir().getAbsolutePath():Environment.getExternalStorageDirectory().getPath();
        // These values are set once, at class load, so getContext() must already return a usable
        // Context the first time the class is touched.
        internalFilesPath = getContext().getFilesDir().getAbsolutePath();
        internalCachePath = getContext().getCacheDir().getAbsolutePath();
        // The choice is fixed at load time: if external storage is later mounted or unmounted,
        // storageRootPath and cacheRootPath keep their first value.
        storageRootPath = isExternalStorageMounted() ? externalStoragePath : internalFilesPath;
        cacheRootPath = isExternalStorageMounted() ? externalCachePath : internalCachePath;
    }

    /**
     * 写入字节到文件
     */
    public static boolean appendBytes(String path, byte[] content, int offset, int count) {
        // createFileAt with overwrite false keeps existing content. Seeking to the current length
        // then makes this an append: with a 10-byte file, offset 2 and count 3, content[2..4]
        // lands at positions 10..12 and the file grows to 13 bytes.
        RandomAccessFile writer = null;
        try {
            createFileAt(path, false);
            writer = new RandomAccessFile(path, "rw");
            writer.seek(writer.length());
            writer.write(content, offset, count);

        } catch (Exception e) {
            // Any failure, including a bad offset or count, is logged and reported as false.
            Logger.logError(TAG, TAG, e);
            return false;
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                Logger.logError(TAG, TAG, e);
            }
        }
        return true;
    }

    /**
     * 删除目录下的文件，而不删除目录本身
     * @param directory
     */
    public static void deleteChildren(File directory) {
        // Only direct children are deleted; the directory stays.
        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            for (File file : files)
                file.delete();
        }
    }

    /**
     * Always returns true, even when close threw and the error was only logged.
     */
    public static boolean closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
           }
        } catch (IOException e) {
            Logger.logError(TAG, TAG, e);
        }
        return true;
    }

    /**
     * 拷贝文件
     * 
     * @param srcFileName
     * @param destFileName
     * @param overwrite
     */
    public static boolean copyFile(String srcFileName, String destFileName, boolean overwrite) {
        // Returns true as soon as the source opens and the copy has run, and false only when the
        // source cannot be opened. writeStream closes the source stream in its finally block.
        try {
            if (overwrite) {
                // With overwrite true the destination is deleted first, so writeStream creates a
                // new file.
                deleteFile(destFileName);
            }
            InputStream is = new FileInputStream(srcFileName);
            writeStream(destFileName, is);
            return true;
        } catch (FileNotFoundException e) {
            Logger.logError(TAG, TAG, e);
        }
        return false;
    }

    public static boolean createFile(File file) {
        return createFileOverwrite(file, false);
    }

    public static boolean createFileAt(String path, boolean overwrite) {
        return createFileOverwrite(new File(path), overwrite);
    }

    /**
     * There are three cases. A missing file gets its parent directories and is created, giving
     * createNewFile's result. An existing file with overwrite true is deleted and recreated. An
     * existing file with overwrite false is left as it is, and true is returned.
     */
    public static boolean createFileOverwrite(File file, boolean overwrite) {
        boolean stat = true;
        try {
            if (!file.exists()) {
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                stat = file.createNewFile();
            } else {
                if (overwrite) {
                    file.delete();
                    stat = file.createNewFile();
                }
            }
        } catch (IOException e) {
            // An I/O error while creating the file gives false.
            Logger.logError(TAG, TAG, e);
            stat = false;
        }
        return stat;
    }

    public static boolean createDirectory(String path) {
        // Returns true if the path already exists or if mkdirs created it along with any missing
        // parents.
        return new File(path).exists() || new File(path).mkdirs();
    }

    /**
     * Returns false when the file is missing or when delete fails; true only when an existing file
     * was removed.
     */
    public static boolean deleteFile(String fileName) {
        boolean stat = false;
        try {
            File file = new File(fileName);
            if (file.exists()) {
                stat = file.delete();
            }
        } catch (Exception e) {
            Logger.logError(TAG, TAG, e);
        }
        return stat;
    }

    /**
     * 载入图片至内部Bitmap对象
     * 
     * @param path
     *            图片路径
     * @return 内部Bitmap对象
     */
    public static Bitmap loadBitmap(String path) {
        // Returns null when the file is missing, cannot be opened, or holds data BitmapFactory
        // cannot decode.
        FileInputStream fis = null;
        Bitmap rtn = null;
        File file = new File(path);
        if (file.exists()) {
            try {
                fis = new FileInputStream(file);
                rtn = BitmapFactory.decodeStream(fis);
            } catch (FileNotFoundException e) {
                Logger.logError(TAG, TAG, e);
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    Logger.logError(TAG, TAG, e);
                }
            }
        }
        return rtn;
    }

    /**
     * Unlike cacheRootPath, this is worked out on every call, so it reflects the current storage
     * state. The internal cache is also the fallback when getExternalCacheDir() returns null.
     */
    public static String getCachePath() {
        String cachePath = null;
        // The internal cache is used only when external storage is both unmounted and removable;
        // otherwise the external cache directory is used when it is available.
        if (!android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())
                && Environment.isExternalStorageRemovable()) {
            cachePath = getContext().getCacheDir().getPath();
        } else {
            File externalCacheDir = getContext().getExternalCacheDir();
            cachePath = externalCacheDir != null ? externalCacheDir.getPath() : getContext().getCacheDir().getPath();
        }
        return cachePath;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 列出目录下面的所有文件
     */
    public static List<String> listFileNames(String path) {
        // A missing path or a non-directory gives null, while an empty directory gives an empty
        // list, so callers must tell the two apart.
        List<String> filenames = new ArrayList<>();

        File dir = new File(path);
        if(!dir.exists() || !dir.isDirectory()) {
            return null;
        }
        File[] files = dir.listFiles();
        for (File file : files) {
            filenames.add(file.getName());
        }
        // 按文件名称来排序
        Collections.sort(filenames);
        return filenames;
    }

    /**
     * 计算指定文件夹的大小
     */
    public static double getSizeKb(File f) {
        // Sizes are added recursively in kilobytes as bytes/1024.0. A folder holding a 1536-byte
        // file and a 512-byte file gives 1.5 + 0.5 = 2.0. A missing path counts as 0.
        double size = 0;
        if (!f.exists()) {
            return 0;
        }
        if (f.isDirectory()) {
            for (File subFile : f.listFiles()) {
                size += getSizeKb(subFile);
            }
        } else {
            size = f.length() / 1024.0;
        }
        return size;
    }

    /**
     * 返回外置SD卡根目录(sdcard/)
     */
    public static String getExternalStoragePath() {
        // Returns null whenever the storage state is not MEDIA_MOUNTED.
        File file = null;
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            file = Environment.getExternalStorageDirectory();
        }

        return file != null ? file.toString() : null;
    }

    /**
     * 读取Asset文件夹下文件内容
     * 
     * @param file
     * @return String
     */
    public static String readAssetText(String file) {
        // readLine strips line terminators, so an asset holding "a\nb" comes back as "ab". Bytes
        // are decoded with the default charset. Any error gives "" rather than null.
        String str = "";
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new InputStreamReader(getContext().getResources().getAssets().open(file));
            bufferedReader = new BufferedReader(reader);
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                str += line;
            }
        } catch (Exception e) {
            Logger.logError(TAG, TAG, e);
            str = "";
        } finally {
            try {
                // Closing the InputStreamReader also closes the asset stream beneath it.
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                Logger.logError(TAG, TAG, e);
            }
        }
        return str;
    }

    /**
     * 读取文件内容
     *
     * @param file
     * @return String
     */
    public static String readTextFile(String file) {
        // Returns null for a missing path, a directory or a read error. As in readAssetText, line
        // breaks are dropped from the result.
        File targetFile = new File(file);
        if(!targetFile.exists() || !targetFile.isFile()) {
            return null;
        }
        String str = "";
        FileReader freader = null;
        BufferedReader bufferedReader = null;
        try {
            freader = new FileReader(targetFile);
            bufferedReader = new BufferedReader(freader);
            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                str += line;
            }
        } catch (Exception e) {
            Logger.logError(TAG, TAG, e);
            return null;
        } finally {
            try {
                if (freader != null) {
                    freader.close();
                }
            } catch (IOException e) {
                Logger.logError(TAG, TAG, e);
            }
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                Logger.logError(TAG, TAG, e);
            }
        }
        return str;
    }

    /**
     * 返回资源文件的URI格式字串（例如：android.resource:// 应用包名/drawable文件夹名/资源名）
     */
    public static Uri getResourceUri(int resourceId) {
        return Uri.parse("android.resource://" + getContext().getResources().getResourcePackageName(resourceId) + '/'
                + getContext().getResources().getResourceTypeName(resourceId) + '/'
                + getContext().getResources().getResourceEntryName(resourceId));
    }

    @SuppressLint("NewApi")
    public static boolean hasEnoughSpace(long size) {
        // Measures free space under storageRootPath, which was fixed at class load.
        StatFs statfs = new StatFs(storageRootPath);
        // Free bytes are available blocks times block size. With 100 blocks of 4096 bytes that is
        // 409600, so a request of 409600 returns false because the comparison is strict.
        long freeSize = statfs.getAvailableBlocksLong() * statfs.getBlockSizeLong();
        if (size < freeSize)
            return true;
        else
            return false;
    }

    /**
     * Walks the tree recursively and renames files only; directories keep their names. The
     * replacement runs on the whole path string, so with old "old" and newStr "new",
     * /data/old/old.txt targets /data/new/new.txt. The result of renameTo is not checked.
     */
    public static void renameReplacing(File f, String old, String newStr) {
        if (f.isDirectory()) {
            File[] fs = f.listFiles();
            // listFiles gives null for an unreadable directory, and that subtree is skipped.
            if (fs == null)
                return;
            for (int i = 0; i < fs.length; i++) {
                renameReplacing(fs[i], old, newStr);
            }
        } else {
            String s = f.getPath();
            s = s.replace(old, newStr);
            f.renameTo(new File(s));
        }
    }

    /**
     * 读入目标文件数据
     */
    public static byte[] readBytes(String path) {
        // Returns null when the file is missing or cannot be opened. readStreamBytes closes the
        // stream it is given.
        byte[] data = null;

        File f = new File(path);
        try {
            if (f.exists()) {
                InputStream in = new FileInputStream(path);
                data = readStreamBytes(in);
           }
        } catch (FileNotFoundException e) {
            Logger.logError(TAG, TAG, e);
        }
        return data;
    }

    public static byte[] readStreamBytes(InputStream in) {
        byte[] data = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            // The buffer holds max(available, 1024) bytes. If 5000 bytes are available it is 5000;
            // if none are it is 1024. Reading continues until read returns -1.
            byte[] buffer = new byte[Math.max(in.available(), 1024)];
            int bufferSize = -1;
            while ((bufferSize = in.read(buffer)) != -1) {
                out.write(buffer, 0, bufferSize);
            }
            data = out.toByteArray();

        } catch (IOException e) {
            // On an I/O error data stays null. Both streams are still closed in finally.
            Logger.logError(TAG, TAG, e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Logger.logException(TAG, e);
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Logger.logException(TAG, e);
            }
        }
        return data;
    }

    /**
     * 读入property类型文件的property指定的内容
     */
    public static String readProperty(String specFile, String key, String defaultValue) {
        // An empty key or file path returns null, not defaultValue.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(specFile))
            return null;

        File f = new File(specFile);
        FileInputStream stream = null;
        String value = null;
        try {
            // A missing file is created empty, so load yields no entries and defaultValue is
            // returned. If the path is a directory, opening it throws and the result is null.
            if (!f.exists() || !f.isFile()) {
                f.createNewFile();
            }
            stream = new FileInputStream(f);
            Properties properties = new Properties();
            properties.load(stream);
            value = properties.getProperty(key, defaultValue);
        } catch (IOException e) {
            Logger.logError(TAG, TAG, e);
        } finally {
            closeQuietly(stream);
        }
        return value;
    }

    public static boolean writeStream(String path, InputStream in) {
        FileOutputStream out = null;
        try {
            // createFileAt keeps any existing file, but FileOutputStream then opens it for writing
            // from the start, replacing its bytes. The data is copied in 1024-byte chunks.
            if (createFileAt(path, false)) {
                out = new FileOutputStream(path);
                byte[] buffer = new byte[1024];
                int n = 0;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                out.flush();
                return true;
            } else {
                // False when the file could not be created. In this case, and on an I/O error,
                // both the output and the passed-in input stream are still closed.
                return false;
            }
        } catch (IOException e) {
            Logger.logError(TAG, TAG, e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Logger.logError(TAG, TAG, e);
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Logger.logError(TAG, TAG, e);
            }
        }
        return false;
    }

    /**
     * Writes dat[from] through dat[from+length-1] to the file, replacing what it held. For
     * example, from 4 and length 3 writes dat[4], dat[5] and dat[6]. An IOException gives false.
     */
    public static boolean writeBytes(String path, byte[] dat, int from, int length) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            if (createFileAt(path, false)) {
                out.write(dat, from, length);
                out.flush();
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            Logger.logError(TAG, TAG, e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Logger.logError(TAG, TAG, e);
            }
        }
        return false;
    }

    /**
     * The target is deleted first, so each save starts from a fresh file.
     */
    public static boolean saveBitmap(Bitmap b, String path, int quality) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            deleteFile(path);
            if (createFileAt(path, false)) {
                fos = new FileOutputStream(path);
                bos = new BufferedOutputStream(fos);
                // The output is always PNG. PNG is lossless, so Bitmap.compress ignores the
                // quality hint. The method returns compress's success flag.
                boolean compress = b.compress(Bitmap.CompressFormat.PNG, quality, bos);
                if (compress) {
                    bos.flush();
                }
                bos.close();
                return compress;
            }
            return false;
        } catch (Exception e) {
            Logger.logException(TAG, e);
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                Logger.logException(TAG, e);
            }
            try {
                if (bos != null)
                    bos.close();
            } catch (IOException e) {
                Logger.logException(TAG, e);
            }
        }
        return false;
    }
}
