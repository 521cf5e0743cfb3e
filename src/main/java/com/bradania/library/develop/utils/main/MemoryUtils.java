/*
 * Reports RAM, heap and storage figures in bytes, drawing on ActivityManager.MemoryInfo, StatFs
 * over the data and external-storage directories, /proc/meminfo, Debug.MemoryInfo and the runtime
 * heap limit. The ActivityManager-based methods other than getFreeMemoryOf take their Context from
 * UtilsBase, so AppGlobals must hold the Application first. Storage sizes are block count times
 * block size. The Checked and Safe variants return -1 on failure, while getSdcardAvailableSize and
 * getSdcardTotalSize throw RuntimeException when external storage isn't mounted.
 */
package com.bradania.library.develop.utils.main;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import app.storage.FileUtils;

import com.bradania.library.develop.utils.UtilsBase;
import com.bradania.library.develop.utils.other.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class MemoryUtils extends UtilsBase {
    /** 最小内存阈值 */
    private static final int LOW_MEMORY_THRESHOLD = 10 * 1024 * 1024;
    /** TAG */
    private static final String TAG = "MemoryManager";

    /**
     * 获取可用内存
     *
     * @return 可用内存大小
     */
    public static long getAvailableMemory() {
        // availMem is the system-wide memory the ActivityManager reports as available, in bytes;
        // getFreeMemory returns the same figure.
        final ActivityManager activity_mgr = (ActivityManager) UtilsBase.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo minfo = new ActivityManager.MemoryInfo();
        activity_mgr.getMemoryInfo(minfo);
        return minfo.availMem;
    }

    public static long getDataAvailableSize() {
        // 获得data分区路径
        File data_path = Environment.getDataDirectory();
        StatFs stat_fs = new StatFs(data_path.getPath());

        // 获得Data分区可用的block数目
        long avail_blocks = stat_fs.getAvailableBlocks();
        long block_size = stat_fs.getBlockSize();

        // Both factors are long, so the product cannot wrap at int range: 1,000,000 available
        // blocks of 4096 bytes give 4,096,000,000.
        return avail_blocks * block_size;
    }

    public static long getSdcardAvailableSize() {
        // Throws an unchecked RuntimeException rather than returning a sentinel, so callers should
        // check isSdcardMounted first or use getSdcardAvailableSizeChecked.
        if (!isSdcardMounted()) {
            throw new RuntimeException("Don't have sdcard.");
        }

        // 获得sdcard上剩余空间，单位byte
        File sd_path = Environment.getExternalStorageDirectory();
        StatFs stat_fs = new StatFs(sd_path.getPath());

        long block_size = stat_fs.getBlockSize();
        long avail_blocks = stat_fs.getAvailableBlocks();

        return avail_blocks * block_size;
    }

    /**
     * 获取可用内存
     *
     * @return 可用内存大小
     */
    public static long getFreeMemory() {
        // 获取android当前可用内存大小
        final ActivityManager activity_manager = (ActivityManager) UtilsBase.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo minfo = new ActivityManager.MemoryInfo();
        activity_manager.getMemoryInfo(minfo);
        return minfo.availMem;
    }

    /**
     * 获取指定Context可用内存
     *
     * @param ctx Context
     * @return 可用内存大小
     */
    public static long getFreeMemoryOf(Context ctx) {
        // 获取android当前可用内存大小
        final ActivityManager activity_manager = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Uses the caller's Context instead of UtilsBase, so it works before AppGlobals is set.
        ActivityManager.MemoryInfo minfo = new ActivityManager.MemoryInfo();
        activity_manager.getMemoryInfo(minfo);
        return minfo.availMem;
    }

    public static long getDataFreeSpace() {
        // 获得data分区路径
        File data_path = Environment.getDataDirectory();
        StatFs stat_fs = new StatFs(data_path.getPath());

        // 获得Data分区可用的block数目
        long avail_blocks = stat_fs.getAvailableBlocks();

        // 获得每个block的大小
        long block_size = stat_fs.getBlockSize();

        return avail_blocks * block_size;
    }

    public static long getSdcardFreeSize() {
        File sdcard_dir = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(sdcard_dir.getPath());
        // The cast widens the block size before multiplying, keeping the product in long; unlike
        // getSdcardAvailableSize this does not check the mount state first.
        return (long) stat.getBlockSize() * stat.getAvailableBlocks();
    }

    public static long getSdcardAvailableSizeChecked() {
        // -1 covers both unmounted storage and a failed StatFs query, so callers cannot tell the
        // two apart.
        if (FileUtils.isExternalStorageMounted()) {
            try {
                String path = Environment.getExternalStorageDirectory().getPath();
                final StatFs stat_fs = new StatFs(path);
                return (long) stat_fs.getAvailableBlocks() * stat_fs.getBlockSize();
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, TAG, e);
            }
        }
        return -1L;
    }

    public static long getSdcardTotalSizeChecked() {
        // Same -1 convention as getSdcardAvailableSizeChecked, but it multiplies the total block
        // count rather than the available blocks.
        if (FileUtils.isExternalStorageMounted()) {
            try {
                String path = Environment.getExternalStorageDirectory().getPath();
                final StatFs stat_fs = new StatFs(path);
                final long block_size = stat_fs.getBlockSize();
                final long total_blocks = stat_fs.getBlockCount();
                return total_blocks * block_size;
            } catch (Exception e) {
                Logger.logErrorTagged(TAG, TAG, e);
            }
        }
        return -1L;
    }

    /**
     * 获取限定的每个程序可用的最大内存
     *
     * @return 最大内存大小
     */
    public static long getMemoryClassLimit() {
        ActivityManager activity_manager = (ActivityManager) UtilsBase.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is in megabytes and the multiplication is done in int before widening: a
        // class of 256 gives 256 × 1024 × 1024 = 268,435,456 bytes.
        long memory_limit = activity_manager.getMemoryClass() * 1024 * 1024;
        return memory_limit;
    }

    public static int getRunningProcessCount() {
        ActivityManager activity_manager = (ActivityManager) UtilsBase.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        return activity_manager.getRunningAppProcesses().size();
    }

    /**
     * 获取系统的低内存阈值
     *
     * @return 阈值
     */
    public static long getLowMemoryThreshold() {
        final ActivityManager activity_manager = (ActivityManager) UtilsBase.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo minfo = new ActivityManager.MemoryInfo();
        activity_manager.getMemoryInfo(minfo);
        // threshold is the availMem level at which the system treats memory as low; isLowMemory
        // reads the matching lowMemory flag.
        return minfo.threshold;
    }

    public static long getSdcardTotalSize() {
        if (!isSdcardMounted()) {
            throw new RuntimeException("Don't have sdcard.");
        }

        // 获得sdcard总空间，单位byte
        File sd_path = Environment.getExternalStorageDirectory();
        StatFs stat_fs = new StatFs(sd_path.getPath());

        long block_size = stat_fs.getBlockSize();
        long total_blocks = stat_fs.getBlockCount();
        return total_blocks * block_size;
    }

    public static long getDataTotalSize() {
        // 获得data分区路径
        File data_path = Environment.getDataDirectory();
        StatFs stat_fs = new StatFs(data_path.getPath());

        // 获得Data分区总容量
        long block_size = stat_fs.getBlockSize();
        long total_blocks = stat_fs.getBlockCount();
        return total_blocks * block_size;
    }

    public static long getDataTotalSizeSafe() {
        // Starting at -1 means any exception, logged below, leaves -1 as the result.
        long result = -1;
        try {
            final String path = Environment.getDataDirectory().getPath();
            final StatFs stat_fs = new StatFs(path);

            // 获得Data分区总容量
            final long block_size = stat_fs.getBlockSize();
            final long total_blocks = stat_fs.getBlockCount();
            result = total_blocks * block_size;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, TAG, e);
        }
        return result;
    }

    public static long getTotalMemory() {
        long total_size = 0;
        try {
            // The value is expected to end in a three-character unit, which the substring drops
            // before the rest is parsed as kilobytes: "2048000 kB" gives 2048000 × 1024 =
            // 2,097,152,000 bytes.
            String mem_total = FileUtils.readProperty("/proc/meminfo", "MemTotal", null);
            if (!TextUtils.isEmpty(mem_total) && mem_total.length() > 3) {
                mem_total = mem_total.substring(0, mem_total.length() - 3);
                long memory_size = Long.valueOf(mem_total);
                total_size = memory_size * 1024;
            }
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, TAG, e);
        }
        return total_size;
    }

    public static long readTotalMemoryFile() {
        FileInputStream fr = null;
        BufferedReader localBufferedReader = null;
        try {
            File file = new File("/proc/meminfo");
            fr = new FileInputStream(file);
            localBufferedReader = new BufferedReader(new InputStreamReader(fr));
            // Only the first line is read; in /proc/meminfo that is the MemTotal entry in
            // kilobytes.
            String meninfo = localBufferedReader
                    .readLine();
            StringBuilder sb = new StringBuilder();
            char[] meninfochar = meninfo.toCharArray();
            // Keeps every digit on the line and drops the rest, so "MemTotal: 3906512 kB" becomes
            // 3906512 and then 3906512 × 1024 = 4,000,268,288 bytes.
            for (char c : meninfochar) {
                if (c >= '0' && c <= '9') {
                    sb.append(c);
                }
            }
            // parseInt throws when no digit was found or the digits exceed int range; the catch
            // then logs and the method returns 0.
            final long result = Integer.parseInt(sb.toString()) * 1024L;
            return result;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, TAG, e);
        } finally {
            // Each close is attempted separately, so a failure closing the stream does not skip
            // closing the reader.
            try {
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException e) {
                Logger.logErrorTagged(TAG, TAG, e);
            }
            try {
                if (localBufferedReader != null) {
                    localBufferedReader.close();
                }
            } catch (IOException e) {
                Logger.logErrorTagged(TAG, TAG, e);
            }
        }
        return 0;
    }

    /**
     * 获取指定进程的私有脏内存
     *
     * @param process_name 进程名
     * @return 内存大小
     */
    public static long getProcessPrivateDirty(String process_name) {
        // A null or empty name falls back to this app's package name, which is how
        // getCurrentProcessMemory measures its own process.
        if (TextUtils.isEmpty(process_name)) {
            process_name = UtilsBase.getContext().getPackageName();
        }
        long memory = 0;
        ActivityManager am = (ActivityManager) UtilsBase.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> pro_list = am.getRunningAppProcesses();
        // The loop does not stop at a match, so with several matching processes the last one wins;
        // with none the result stays 0.
        for (RunningAppProcessInfo info : pro_list) {
            if (process_name.equals(info.processName)) {
                // getTotalPrivateDirty reports kilobytes, which are multiplied by 1024 in int
                // before widening: 51,200 kB gives 52,428,800 bytes.
                Debug.MemoryInfo[] mem_info = am.getProcessMemoryInfo(new int[]{
                        info.pid
                });
                // 取得私有脏内存是RAM中单个应用程序进程所占RAM的KB的总和
                memory = mem_info[0].getTotalPrivateDirty() * 1024;
            }
        }
        return memory;
    }

    /**
     * 判断是否有足够的内存使用
     *
     * @return 如果内存充足返回true，否则返回false
     */
    public static boolean hasEnoughMemory() {
        final long free_mem = getAvailableMemory();
        Log.i(TAG, Long.toString(free_mem));
        // The threshold is 10 × 1024 × 1024 = 10,485,760 bytes, and exactly that much still counts
        // as enough.
        return free_mem >= LOW_MEMORY_THRESHOLD;
    }

    /**
     * 是否系统内存处在内存阈值以下
     *
     * @return 如果系统内存处在内存阈值以下返回true，否则返回false
     */
    public static boolean isLowMemory() {
        final ActivityManager activity_manager = (ActivityManager) UtilsBase.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo minfo = new ActivityManager.MemoryInfo();
        activity_manager.getMemoryInfo(minfo);
        return minfo.lowMemory;
    }

    /**
     * 是否提供扩展存储设备（外部存储设备）
     *
     * @return 是否已安装扩展存储设备
     */
    public static boolean isSdcardMounted() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only reports false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long getMaxHeapSize() {
        return Runtime.getRuntime().maxMemory();
    }

    public static int getHeapSizeByPercent(final int percent) {
        final long heap_size = getMaxHeapSize();
        // percent / 100.f is a float fraction, so 25 with a 268,435,456-byte heap gives
        // 67,108,864; the product is truncated to int.
        return (int) (heap_size * (percent / 100.f));
    }

    public static long getCurrentProcessMemory() {
        return getProcessPrivateDirty(null);
    }

}
