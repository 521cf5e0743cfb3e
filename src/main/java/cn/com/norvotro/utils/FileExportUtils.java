/*
 * Writes tables of JsonRecord rows under DATA_DIR as a PNG image, tab-separated text or CSV. Most
 * methods report whether the write succeeded. The text and image writers take their column order
 * from names() of the first record and look up each row's values by those names. When the last
 * record has a non-null "M" value, a "-M：" note line takes the place of that row. exportPngBatched
 * splits the rows into groups of BATCH_SIZE and draws each group to its own image through
 * drawTableToPng. Every writer creates DATA_DIR if it is missing.
 */
package cn.com.norvotro.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Environment;

import com.alibaba.fastjson.JSONException;
import cn.com.norvotro.net.JsonRecord;
import cn.com.norvotro.net.JsonRecordArray;
import cn.com.norvotro.net.JsonTableConverter;

import com.bradania.library.develop.utils.UtilsBase;
import com.bradania.library.develop.utils.other.Logger;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public final class FileExportUtils extends UtilsBase {

    /**
     * 每次绘图的最多条数
     */
    public static final int BATCH_SIZE = 100;
    public static final int PAGE_SIZE = 100;

    /**
     * Computed once, during class initialisation, through resolveRootDir, which relies on
     * getContext() from UtilsBase.
     */
    public static final String ROOT_DIR = resolveRootDir() + "/APF300/";
    public static final String DATA_DIR = ROOT_DIR + "DATA/";
    public static final String LOG_DIR = ROOT_DIR + "DATA/LOG";

    private static String padByType(String source, int type) {
        int size = 16;

        int length = source.length();
        switch (type) {
            case 0:
            case 1:
                size = length + 4;
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                size = 10;
                break;
            case 2:
            case 3:
                size = length + 2;
                break;
            case 5:
            case 6:
            case 7:
                size = 16;
                break;
            default:
                size = 20;
                break;
        }

        for (int i = length; i < size; ++i) {
            source += " ";
        }
        return source;
    }

    private static String padToEight(String source) {
        int size = 8;
        int length = source.length();
        if (length >= size) {
            return source + " ";
        }

        for (int i = length; i < size; ++i) {
            source += " ";
        }
        return source;
    }

    /**
     * 画文字
     *
     * @param canvas 画布
     * @param str    文字内容
     * @param x      坐标
     * @param y      坐标
     * @param paint  画笔
     */
    private static void drawDebugText(Canvas canvas, String str, float x, float y, Paint paint) {
        Logger.e("source", "source==" + str);
        canvas.drawText(str, x, y, paint);
    }

    private static String resolveRootDir() {
        // Above Q (API 30 and later) this is the app-specific external files directory; on older
        // versions it is the shared external storage root.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                ? getContext().getExternalFilesDir(null).getAbsolutePath()
                : Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * @param list     带多页查询key的全部数据
     * @param filename 需要保存的文件名，不需要带文件类型，默认为.png
     */
    public static boolean exportPngBatched(List<JsonRecord> list, String filename) {

        // An empty list returns false without touching storage.
        if (list.size() < 1) {//没有数据则直接返回
            return false;
        } else {//按每批 BATCH_SIZE 条分批绘制
            int totalPage = list.size();
            boolean draw = false;
            // Example: 250 records give batches starting at 0, 100 and 200. They are written as
            // filename, filename_2 and filename_3, and the last holds 50 rows.
            for (int i = 0; i < totalPage; i = i + BATCH_SIZE) {
                List<JsonRecord> tempList = new ArrayList<>();
                for (int j = 0; j < BATCH_SIZE; j++) {
                    if (i + j < totalPage) {
                        tempList.add(list.get(i + j));
                    }
                }
                // Each batch is drawn on its own, so the last record of every batch is checked for
                // an "M" note.
                draw = drawTableToPng(tempList, i == 0 ? filename : filename + "_" + (i / BATCH_SIZE + 1));

            }

            // Holds the outcome of the final batch only.
            return draw;
        }
    }

    /**
     * 将处理后的结果绘制成图片
     *
     * @param list 数据
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private static boolean drawTableToPng(List<JsonRecord> list, String filename) {
        String sdStatus = Environment.getExternalStorageState();
        boolean bml = false;
        // Nothing is drawn, and false is returned, when the list is empty or external storage is
        // not mounted.
        if (list.size() > 0 && sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            JsonRecordArray dataCol = list.get(0).names();
            // Each column gets 200 px plus one spare column, and each row gets 20 px plus three
            // extra rows. For example, 5 columns and 100 rows give a 1200 x 2060 bitmap.
            Bitmap bm = Bitmap.createBitmap((dataCol.length() + 1) * 200, (list.size() + 3) * 20, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas();
            canvas.setBitmap(bm);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setTextSize(15f);
            try {
                for (int i = 0; i < dataCol.length(); i++) {
                    // Headings sit on baseline y=40, with column i starting at x = i*200 + 20.
                    drawDebugText(canvas, dataCol.get(i) + "", i * 200 + 20, 40, paint);
                }
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < dataCol.length(); j++) {
                        JsonRecord entry = list.get(i);
                        // Data row i sits on baseline (i+2)*20+20, so the first row is at y=60.
                        // For a last row with a non-null "M", the note is drawn at x=20 in place
                        // of that row's values.
                        if (i == list.size() - 1 && !entry.isNull("M")) {//在最后一条数据标识是否是手动输入的数据
                            drawDebugText(canvas, "-M：" + list.get(list.size() - 1).getValue("M").toString(), 20, (i + 2) * 20 + 20, paint);
                        } else {
                            // Values are fetched by column name; a null value is drawn as the text
                            // "null".
                            Object data = list.get(i).getValue(dataCol.get(j) + "");
                            drawDebugText(canvas, data + "", j * 200 + 20, (i + 2) * 20 + 20, paint);
                        }


                    }
                }
                File path = new File(DATA_DIR);
                if (!path.exists()) {
                    path.mkdirs();
                }

                File f = new File(DATA_DIR, filename + ".png");
                // Any existing file with the same name is deleted first, so each export replaces
                // it.
                if (f.exists()) {
                    f.delete();
                }
                FileOutputStream fOut = new FileOutputStream(f);
                // PNG is lossless, so the quality argument has no effect. The stream is flushed
                // and closed, and success is reported, only when compress returns true.
                if (bm.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
                    fOut.flush();
                    fOut.close();
                    bml = true;
                }
                // Frees the bitmap's pixel memory after the write attempt.
                bm.recycle();
            } catch (Exception e) {
                // Any drawing or I/O failure is logged and leaves the result false.
                Logger.logException("makeJSON2PNGOther", e);
            }
        }
        return bml;
    }

    /**
     * @param list     格式化后的数据
     * @param filename 需要保存的数据名，不需要带文件后缀
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
    public static boolean exportTableToText(List<JsonRecord> list, String filename) {
        String sdStatus = Environment.getExternalStorageState();

        boolean isSuccess = false;

        if (list.size() > 0 && sdStatus.equals(Environment.MEDIA_MOUNTED)) {

            JsonRecordArray dataCol = list.get(0).names();
            StringBuffer sBuffer = new StringBuffer();
            File path = new File(DATA_DIR);
            if (!path.exists()) {
                path.mkdirs();
            }
            File file = new File(DATA_DIR + "/" + filename + ".txt");
            try {
                // Mode "rw" creates the file when it is absent. setLength(0) then discards older
                // content, so no tail of a longer earlier export survives.
                RandomAccessFile raf = new RandomAccessFile(file.getAbsolutePath(), "rw");
                // 清除旧文件中的内容
                raf.setLength(0);

                for (int i = 0; i < dataCol.length(); i++) {
                    sBuffer.append(dataCol.get(i));
                    if (i < dataCol.length() - 1) {
                        // The literal is a tab character, so columns are tab-separated with no
                        // trailing tab.
                        sBuffer.append("	");
                    }
                }
                sBuffer.append("\n");
                // The header line is written first, encoded with the platform default charset.
                raf.write(sBuffer.toString().getBytes());

                for (int i = 0; i < list.size(); i++) {
                    JsonRecord entry = list.get(i);
                    // The shared buffer is cleared before each row, so only that row is written.
                    sBuffer.setLength(0);
                    // Example: when the last record's "M" is "x", the final line reads 数据后缀-M：x
                    // instead of that row's values.
                    if (i == list.size() - 1 && !entry.isNull("M")) {
                        sBuffer.append("数据后缀-M：" + entry.getValue("M").toString());
                    } else {
                        for (int j = 0; j < dataCol.length(); j++) {
                            sBuffer.append(entry.getValue(dataCol.get(j) + ""));
                            if (j < dataCol.length() - 1) {
                                sBuffer.append("	");
                            }
                        }
                    }
                    // 写入到文本
                    sBuffer.append("\n");
                    raf.write(sBuffer.toString().getBytes());
                }
                raf.close();
                // Set only after every line has been written and the file closed.
                isSuccess = true;
            } catch (Exception e) {
                Logger.logException("makeJSON2TEXT", e);
            }
        }
        return isSuccess;
    }

    /**
     * 将json数组数据转换成csv文件
     *
     * @param table     需要保存的json数组
     * @param imei      用于创建上级文件夹
     * @param filename  生成的文件名
     * @param inputProv 数据需要使用的字符集编码格式
     */
    public static void writeJsonArrayToCsv(JsonRecordArray table, String imei, String filename,
                                           String inputProv) {
        Logger.e("makeJSONArray2CSV", table.toString());
        try {
            File path = new File(DATA_DIR);
            if (!path.exists()) {
                path.mkdirs();
            }
            // The file sits in a per-imei subfolder. Only DATA_DIR is created here; commons-io's
            // writeStringToFile creates any missing parent folders when it opens the file.
            File dir1 = new File(DATA_DIR + "/" + imei + "/" + filename + ".csv");// 创建文件
            Logger.d("makeJSON2CSV==" + dir1.exists() + dir1.getPath());
            // inputProv names the charset used to encode the CSV text. Failures are only logged,
            // since the method returns nothing.
            FileUtils.writeStringToFile(dir1, JsonTableConverter.toCsv(table),
                    inputProv);
        } catch (JSONException e) {
            Logger.logException("FileConversionUtils makeJSON2CSV", e);
        } catch (IOException e) {
            Logger.logException("FileConversionUtils makeJSONArray2CSV", e);
        }
    }


    /**
     * 将json数组数据转换成csv文件
     *
     * @param table     需要保存的json数组
     * @param filename  生成的文件名
     * @param inputProv 数据需要使用的字符集编码格式
     * @return 文件生产成功
     */
    public static boolean writeJsonArrayToCsvWithNote(JsonRecordArray table, String filename,
                                                      String inputProv) {
        Logger.e("makeJSONArray2CSV", table.toString());
        try {
            File path = new File(DATA_DIR);
            if (!path.exists()) {
                path.mkdirs();
            }
            File dir1 = new File(DATA_DIR + filename + ".csv");// 创建文件
            // The fixed legend is appended after the CSV whether or not any row holds an "M" note.
            FileUtils.writeStringToFile(dir1,
                    JsonTableConverter.toCsv(table) + "-M：代表此数据为手动输入的数据",
                    inputProv);
            return true;
        } catch (JSONException e) {
            Logger.logException("FileConversionUtils makeJSON2CSV", e);
            return false;
        } catch (IOException e) {
            Logger.logException("FileConversionUtils makeJSONArray2CSV", e);
            return false;
        }
    }

    /**
     * Writes the rows as CSV to DATA_DIR/filename.csv in the given charset. A last row holding
     * only the note "M" is written as a "-M：" line after the table, as the text and image
     * exports do.
     *
     * @return whether the file was written
     */
    public static boolean exportCsv(JsonRecordArray table, String filename, String charset) {
        // Index of the last element, or -1 for an empty table.
        int last = table.length() - 1;
        Object note = null;
        // last > 0 requires at least two elements, so a single element is never taken as a note.
        // Example: four elements whose last has "M" = "x" give a CSV of the first three followed
        // by "-M：x".
        if (last > 0 && table.get(last) instanceof JsonRecord && !((JsonRecord) table.get(last)).isNull("M")) {
            note = ((JsonRecord) table.get(last)).getValue("M");
            // A new array of the elements before the last replaces table locally; the caller's
            // array is not modified.
            JsonRecordArray rows = new JsonRecordArray();
            for (int i = 0; i < last; i++) {
                rows.add(table.get(i));
            }
            table = rows;
        }
        try {
            File path = new File(DATA_DIR);
            if (!path.exists()) {
                path.mkdirs();
            }
            FileUtils.writeStringToFile(new File(DATA_DIR + filename + ".csv"),
                    JsonTableConverter.toCsv(table) + (note != null ? "-M：" + note : ""), charset);
            return true;
        } catch (JSONException | IOException e) {
            Logger.logException("FileExportUtils exportCsv", e);
            return false;
        }
    }

    /**
     * CSV export of the rows (the CSV choice of the export dialog).
     */
    public static boolean saveAsText(JsonRecordArray table, String filename, String charset) {
        return exportCsv(table, filename, charset);
    }

    /**
     * Tab-separated text export of the rows (the TXT choice of the export dialog).
     */
    public static boolean saveAsExcel(List<JsonRecord> list, String filename) {
        return exportTableToText(list, filename);
    }

    /**
     * PNG export of the rows (the PNG choice of the export dialog).
     */
    public static boolean saveAsImage(List<JsonRecord> list, String filename) {
        return exportPngBatched(list, filename);
    }

    /**
     * The private constructor means the class is used only through its static members.
     */
    private FileExportUtils() {
    }
}
