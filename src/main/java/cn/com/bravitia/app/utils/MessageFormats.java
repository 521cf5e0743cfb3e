/*
 * Holds paired message templates: each text appears once with MessageFormat {n} placeholders for
 * format and once with %s placeholders for String.format. A shared timestamp formatter supplies
 * currentTime.
 */
package cn.com.bravitia.app.utils;

import android.os.Build;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MessageFormats {

    public static final String FORMAT_RUN_MAINTENANCE_SUFFIX = ",运行维护:{0},参数修改:{1},计算公式修改:{2},时间修改:{3}";
    public static final String FORMAT_RUN_MAINTENANCE_PRINTF = "运行维护: %s参数修改: %s计算公式修改: %s时间修改: %s";


    public static final String FORMAT_LOGIN_RESULT = "用户{0}通过IP{1}于{2}执行登录操作，结果：{3}";
    public static final String FORMAT_LOGIN_RESULT_PRINTF = "用户%s通过IP%s于%s执行登录操作，结果：%s";

    public static final String FORMAT_WORK_STATUS = "{0}的工作状态更新为：{1}";
    public static final String FORMAT_WORK_STATUS_PRINTF = "%s的工作状态更新为：%s";

    public static final String FORMAT_MAINTENANCE_OP = "对{0}执行{1}维护操作，执行时间：{2}，结果：{3}";
    public static final String FORMAT_MAINTENANCE_OP_PRINTF = "对%s执行%s维护操作，执行时间：%s，结果：%s";

    public static final String FORMAT_PARAM_CHANGE = "用户{0}于{1}修改系统参数【{2}】，原值：{3}，新值：{4}";
    public static final String FORMAT_PARAM_CHANGE_PRINTF = "用户%s于%s修改系统参数【%s】，原值：%s，新值：%s";

    public static final String FORMAT_FORMULA_CHANGE = "用户{0}于{1}修改{2}的计算公式，原公式：{3}，新公式：{4}";
    public static final String FORMAT_FORMULA_CHANGE_PRINTF = "用户%s于%s修改%s的计算公式，原公式：%s，新公式：%s";

    public static final String FORMAT_TIME_CHANGE = "用户{0}于{1}修改{2}，原时间：{3}，新时间：{4}";
    public static final String FORMAT_TIME_CHANGE_PRINTF = "用户%s于%s修改%s，原时间：%s，新时间：%s";

    /**
     * The pattern uses a 24-hour clock, precise to the second.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public static String format(String pattern, Object... args) {
        // MessageFormat treats single quotes as escapes and groups numbers, so format("{0}",
        // 12345) gives "12,345" in locales that group digits. An argument that is not supplied
        // leaves its {n} in the text.
        return MessageFormat.format(pattern, args);
    }

    public static String currentTime() {
        // Below API 26 an empty string is returned instead of the time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return DATE_FORMAT.format(new Date());
        } else {
            return "";
        }
    }
}
