/*
 * Static helpers used across the app: number rounding and formatting, dp/px conversion, point
 * rotation, masking of emails and fixed-length numbers, input checks, and turning a delimited
 * export file into an HTML table. csvFileToHtml ties several of them together: encodingFor and
 * separatorFor choose the decoding and delimiter from the file extension, and buildHtmlTable
 * renders the rows, passing every cell through escapeHtml. The toast, post and date helpers rely
 * on HKApplication's singleton handler and resources, so the application must already exist when
 * they are called.
 */
package cn.com.bravitia.app.engine;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.HKApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 通用工具方法
 */

public class CommonUtils {

    public static float roundToTwoDecimals(float value) {
        // Scales by 100, rounds to the nearest integer, then scales back; e.g. 1.236f -> 123.6 ->
        // 124 -> 1.24.
        return (float) (Math.round(value * 100.0f) / 100.0f);

    }


    public static String capitalize(String word) {
        char[] arr = word.toCharArray();
        // Subtracting 32 maps an ASCII lowercase letter to its uppercase form ('n' 110 -> 'N' 78),
        // so 'name' becomes 'Name'; the rest of the word is kept as is.
        arr[0] -= 32;
        return String.valueOf(arr);
    }


    public static void hideKeyboard(Activity context) {
        final InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            // Uses the decor view's window token, so no focused view has to be passed in; does
            // nothing if the service is unavailable.
            im.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 根据导出文件后缀返回分隔符：
     *
     * @param filePath 例如：/sdcard/path/123.txt 或 D:\123.txt
     */
    public static String separatorFor(String filePath) {
        // The check ignores case, so '.TXT' also gives a tab; every other path, including '.csv'
        // or no extension, gets a comma. csvFileToHtml pairs this with encodingFor.
        if (filePath.toLowerCase().endsWith(".txt")) {
            return "\t";
        }
        return ",";
    }


    /**
     * 根据导出文件后缀返回编码类型：
     *
     * @param filePath 例如：/sdcard/path/123.txt 或 D:\123.txt
     */
    public static String encodingFor(String filePath) {
        // Only '.csv' (any case) is decoded as GBK; '.txt' and all other extensions use UTF-8.
        if (filePath.toLowerCase().endsWith(".csv")) {
            return "GBK";
        }
        return "UTF-8";
    }

    private static String escapeHtml(String text) {
        if (text == null) {
            return "";
        }
        // '&' must be replaced first; if it came later it would turn the '&lt;' produced here into
        // '&amp;lt;'. Null becomes an empty string, so a table cell never shows 'null'.
        return text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    public static int pxToDp(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 100px at
        // density 3.0 -> 33.33 + 0.5 -> 33.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * dp转px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static float dpToPx(Context context, float dpValue) {
        // Zero returns before the context is touched.
        if (dpValue == 0)
            return dpValue;
        float density = context.getResources().getDisplayMetrics().density;
        // The 0.5 is added but the result stays a float, so 10dp at density 2.0 returns 20.5.
        return (float) (dpValue * density + 0.5f);
    }


    public static Intent appSettingsIntent(Context context) {
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The 'package' URI with this app's package name makes the app details settings screen
        // open for this app; NEW_TASK lets it be started from a non-activity context.
        mIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return mIntent;
    }


    public static float max(float fLeft, float fRight) {
        // Compares magnitudes but returns the signed value: max(-5, 3) returns -5, and equal
        // magnitudes return fRight.
        if (Math.abs(fLeft) > Math.abs(fRight))
            return fLeft;
        return fRight;
    }

    /*
     * 该方法实现了按角度绕某个中心点旋转：传入中心点、目标点、旋转角度，返回旋转后新坐标
     */
    public static PointF rotatePoint(PointF centerPoint, PointF targetPoint, double angle) {

        // 新坐标，默认等于目标点
        PointF newTargetPoint = new PointF(targetPoint.x, targetPoint.y);

        // XY坐标系旋转等于与中心点坐标差值
        float tempX = targetPoint.x - centerPoint.x; // 旋转点相对X坐标 = 目标点X - 中心点X;
        // Taking center minus target for Y turns screen coordinates, where y grows downward, into
        // an upward y axis for the standard rotation formula.
        float tempY = centerPoint.y - targetPoint.y;// 旋转点相对Y坐标 = 中心点Y - 目标点Y;

        // 角度转弧度（按反方向旋转）
        double preAngle = (360 - angle) * Math.PI / 180;

        // 旋转点（假设原点构成矩形）的相对坐标
        double rotatedX = (tempX * Math.cos(preAngle) - tempY * Math.sin(preAngle));
        // Rotating by 360 - angle is a rotation by -angle, which is clockwise as seen on screen.
        // Example: center (0,0), target (10,0), angle 90 gives cos 0 and sin -1, so rotatedX is 0
        // and rotatedY is -10.
        double rotatedY = (tempX * Math.sin(preAngle) + tempY * Math.cos(preAngle));

        // 旋转后坐标转换成相对0，0的距离
        rotatedX += 0;
        rotatedY += 0;

        // 得出新坐标
        newTargetPoint.x = (float) rotatedX + centerPoint.x;
        // Flips Y back to screen coordinates: 0 - (-10) = 10, so the example point lands at
        // (0,10), straight below the center.
        newTargetPoint.y = centerPoint.y - (float) rotatedY; // Y需负向

        return newTargetPoint;
    }

    /**
     * 根据应用包名获取应用版本名
     */
    public static String getVersionName(Context context) {
        // This default is returned unchanged when the package lookup throws.
        String versionName = "1.0.0";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * 邮箱脱敏
     *
     * @param str
     * @return
     */
    public static String maskEmail(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String regex = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";
        return str.replaceAll(regex, "$1****$3$4");
    }

    /**
     * 长度为10或32的号码脱敏，只保留前后各三位
     */
    public static String maskNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else if (str.length() == 10 || str.length() == 32) {
            int length = str.length();
            StringBuffer temp = new StringBuffer();
            char[] data = str.toCharArray();
            for (int i = 0; i < length; i++) {
                // Keeps indices 0-2 and the last three; for '1234567890' indices 3..6 become
                // stars, giving '123****890'.
                if (i >= 3 && i < length - 3) {
                    temp.append("*");
                } else {
                    temp.append(data[i]);
                }
            }
            return temp.toString();
        }

        return "";

    }


    /**
     * 判断串是否为10进制数字
     */
    public static boolean isDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // The whole string must be an optional sign followed by any mix of digits and dots: '+3.5'
        // and '.5' pass, '1e3' does not.
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(value).matches();
    }


    /**
     * 判断str中是否全为数字
     *
     * @param str 输入字符串
     * @return boolean
     */
    public static boolean isDigits(String str) {
        String pattern = "[0-9]*$";
        // matches() needs the whole string to match, so the result is true only when every char is
        // 0-9; an empty string also matches.
        boolean b = Pattern.compile(pattern).matcher(str).matches();
        if (b) {
            return true;
        }
        return false;
    }

    /**
     * 把分隔符文本转换成HTML表格，第一个非空行作为表头
     *
     * @param csvData
     * @param separator
     * @return
     */

    public static String buildHtmlTable(String csvData, String separator) {
        // A null or empty separator falls back to a comma.
        String separatorResolved = (separator != null && !separator.isEmpty())
                ? separator
                : ",";

        StringBuilder html = new StringBuilder();

        // ✅ 表格宽度自适应（不加固定宽度）
        html.append("<table border=\"1\" style='border-collapse:collapse; width:auto;'>");

        // Trimming first stops leading blank lines from becoming the row that sets the column
        // count. Empty or blank data leaves one empty line, which the loop skips, so the result is
        // an empty table.
        String[] lines = csvData.trim().split("\\r?\\n");
        if (lines.length == 0) {
            html.append("</table>");
            return html.toString();
        }

        // The column count comes from the first line only. Pattern.quote keeps a tab, '|' or '.'
        // separator literal. Shorter rows are padded to this count; longer rows are emitted in
        // full.
        int maxColumns = lines[0].split(Pattern.quote(separatorResolved)).length;
        boolean isTableHeader = true;

        for (String rawLine : lines) {
            String line = rawLine.trim();
            if (line.isEmpty()) {
                continue;
            }

            // String.split drops trailing empty strings, so 'x,1,,' yields two cells; the padding
            // loop below puts the missing ones back as '--'.
            String[] columns = line.split(Pattern.quote(separatorResolved));

            boolean isBlankRow = true;
            for (String col : columns) {
                if (col != null && !col.trim().isEmpty()) {
                    isBlankRow = false;
                    break;
                }
            }
            // A row of only separators and spaces, such as ',, ,', has no non-blank cell, so it is
            // skipped and does not use up the header slot.
            if (isBlankRow) {
                continue;
            }

            // ========================
            // ✅ 分组标题行：占满所有列 + 放大字体
            // ========================
            if (line.startsWith("-M")) {
                // A line starting with '-M' becomes one cell spanning all columns. It does not
                // clear isTableHeader, so when a group title comes before the first data row, that
                // row still becomes the header.
                html.append("<tr><td colspan=\"").append(maxColumns).append("\" ");
                html.append("style='padding:16px; font-size:18px; line-height:1.6; text-align:left;'");
                html.append(">").append(escapeHtml(line)).append("</td></tr>");
                continue;
            }

            // ========================
            // 单元格样式：自适应 + 文字居中 + 字体放大
            // ========================
            String cellStyle;
            String cellTag;
            // 长内容自动换行 + 自适应宽度 + 文字居中
            if (isTableHeader) {
                // The first row that is neither blank nor a title gets th cells; every later row
                // uses td.
                cellTag = "th";
                cellStyle = "style='min-width:140px; word-wrap:break-word; word-break:break-all; white-space:normal; padding:16px; font-size:18px; font-weight:bold; text-align:center; background-color:#f0f0f0;'";
            } else {
                cellTag = "td";
                cellStyle="style='min-width:140px; word-wrap:break-word; word-break:break-all; white-space:normal; padding:16px; font-size:18px; line-height:1.6; text-align:center;'";
            }

            html.append("<tr>");

            // 正常数据
            for (String cell : columns) {
                String content = cell.trim();
                if (content.isEmpty()) {
                    content = "--";
                }

                // 关键：这里必须是 th/td，不能写死 th！
                html.append("<").append(cellTag).append(" ").append(cellStyle).append(">")
                        .append(escapeHtml(content))
                        .append("</").append(cellTag).append(">");

            }

            // 补齐空列
            for (int i = columns.length; i < maxColumns; i++) {
                // With the header 'Name,Value,Unit' (3 columns), the row 'x,1' gets one '--' cell
                // here.
                html.append("<").append(cellTag).append(" ").append(cellStyle).append(">")
                        .append("--")
                        .append("</").append(cellTag).append(">");
            }

            html.append("</tr>");
            isTableHeader = false;
        }

        html.append("</table>");
        return html.toString();
    }


    public static String csvFileToHtml(String filePath) {
        String encoding = encodingFor(filePath);
        String separator = separatorFor(filePath);

        String csvResult = "";
        File file = new File(filePath);
        // The buffer is sized from file.length(), which is 0 for a missing file; the read then
        // fails, its stack trace is printed, and an empty table is returned.
        byte[] buffer = new byte[Long.valueOf(file.length()).intValue()];
        try {
            FileInputStream fis = new FileInputStream(file);
            fis.read(buffer);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Decoding uses the same extension-based choice as the separator, so a .csv is read as
            // GBK and any other file as UTF-8.
            csvResult = new String(buffer, encoding);
        } catch (UnsupportedEncodingException e) {
            System.err.println("The OS does not support " + encoding);
            e.printStackTrace();
        }

        return buildHtmlTable(csvResult, separator);
    }


    /**
     * 重启应用
     */
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());//获取启动Intent
        // CLEAR_TOP finishes the activities above an existing instance of the launch activity
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清除当前界面
        context.startActivity(intent); //启动app
    }


    public static void animateRotation(View target, float from, float to) {
        ObjectAnimator rotateTransition = ObjectAnimator.ofFloat(target, "rotation", from, to);
        // The view's rotation property animates from 'from' to 'to' degrees over 100 ms.
        rotateTransition.setDuration(100);
        rotateTransition.start();
    }


    /**
     * 返回格式化日期时间
     */
    public static String formatDateTime(long millis) {
        // The pattern comes from a string resource. A new formatter is built on each call, so no
        // SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(HKApplication.getInstance().getString(R.string.text_data_time)).format(new Date(millis));
    }

    public static void postToMainThread(Runnable runnable) {
        // The runnable runs later on the looper of the application's handler, not on the calling
        // thread.
        HKApplication.getInstance().getHandler().post(runnable);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastAsync(final Context context, final String msg) {
        // Posting lets worker threads, such as PrinterManager's print tasks, show a toast, because
        // the toast is created on the handler's thread.
        HKApplication.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static String formatDouble(double value) {
        // Rounds half-up to three places in the default locale, e.g. 1.23456 -> '1.235'; some
        // locales print a comma as the decimal mark.
        return String.format("%.3f", value); // 保留3位小数
    }

    public static String formatFloat(float value) {
        return String.format("%.3f", value); // 保留3位小数
    }
}
