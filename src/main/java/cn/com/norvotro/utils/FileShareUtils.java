/*
 * Packs every file of a folder, including files in nested folders, into a ZIP archive placed next
 * to that folder. Entry names are relative to the folder. zipFolder opens the archive stream,
 * passes it to the recursive addFilesToZip, and closes it afterwards.
 */
package cn.com.norvotro.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class FileShareUtils {

    /**
     * 分享单个文件
     *
     * @param context   上下文
     * @param sharePath 文件的Uri字符串
     */
    private void shareText(Context context, String sharePath, String fileName) {
        Intent shareIntent;

        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(sharePath));
        context.startActivity(Intent.createChooser(shareIntent, "发送 " + fileName + "到..."));
    }

    /**
     * 分享文件
     *
     * @param context     上下文
     * @param shareFolder 显示在选择框标题中的名称
     */
    private void shareFiles(Context context, String shareFolder, ArrayList<Uri> shareFiles) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareFiles);
        context.startActivity(Intent.createChooser(shareIntent, "发送 " + shareFolder + "到..."));
    }


    /**
     * 将文件夹下多个文件打包成ZIP文件.
     *
     * @param sourceFolder 源文件夹
     */
    public static File zipFolder(File sourceFolder) {

        // For /x/DATA the archive is /x/DATA.zip, in the same parent folder; an existing file with
        // that name is overwritten.
        File zipedFile = new File(sourceFolder.getParent(), String.format("%s.zip", sourceFolder.getName()));

        try {
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipedFile));
            // Passing the folder path's length lets each entry name be cut relative to the folder.
            addFilesToZip(out, sourceFolder, sourceFolder.getPath().length());
            out.close();
            return zipedFile;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when an exception was thrown; the caller then gets null instead of the
        // archive.
        return null;
    }

    /**
     * 把文件列表添加到zip输出流
     *
     * @param zipOutputSteam 存放zip文件的书输出流
     * @param sourceFolder   需要压缩的文件夹
     * @param prefixPathLen  文件夹路径的长度,用于计算压缩包内的相对路径
     * @throw java.io.IOException
     */
    private static void addFilesToZip(ZipOutputStream zipOutputSteam, File sourceFolder, int prefixPathLen) throws IOException {

        // listFiles returns null when the path is not a readable directory. The resulting
        // exception reaches zipFolder, which then returns null.
        for (File file : sourceFolder.listFiles()) {

            if (!file.isDirectory()) {
                byte data[] = new byte[2048];
                int count;
                String filepath = file.getPath();
                // The +1 drops the separator. With folder /x/DATA and file /x/DATA/LOG/a.txt, the
                // entry name is "LOG/a.txt".
                String targetPath = filepath.substring(prefixPathLen + 1);
                FileInputStream fi = new FileInputStream(filepath);
                BufferedInputStream origin = new BufferedInputStream(fi, 2048);
                ZipEntry entry = new ZipEntry(targetPath);
                entry.setTime(file.lastModified()); // 设置最后修改时间
                zipOutputSteam.putNextEntry(entry);
                // Copies the file in 2048-byte chunks until read reports end of stream.
                while ((count = origin.read(data, 0, 2048)) != -1) {
                    zipOutputSteam.write(data, 0, count);
                }
                origin.close();
                zipOutputSteam.closeEntry();
                continue;
            }

            // Folders are only recursed into and get no entries of their own, so empty folders do
            // not appear in the archive.
            addFilesToZip(zipOutputSteam, file, prefixPathLen);

        }
    }

}
