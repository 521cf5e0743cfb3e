package cn.com.norvotro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses dates in the default time zone. A new SimpleDateFormat is built on each
 * call, since it is not thread-safe. Parsing is lenient, so "24:00" is midnight of the next
 * day. Text that does not parse throws IllegalArgumentException.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * A null date gives null.
     */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(Date date, DateStyle style) {
        return format(date, style.getValue());
    }

    public static String formatDate(Date date, DateStyle style) {
        return format(date, style.getValue());
    }

    /**
     * The given instant as yyyy-MM-dd HH:mm:ss.
     */
    public static String formatDateTime(long millis) {
        return format(new Date(millis), DateStyle.YYYY_MM_DD_HH_MM_SS);
    }

    public static Date parseDateByPattern(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + text + " (" + pattern + ")", e);
        }
    }

    public static Date parseDate(String text, String pattern) {
        return parseDateByPattern(text, pattern);
    }

    public static Date parseDate(String text, DateStyle style) {
        return parseDateByPattern(text, style.getValue());
    }

    public static Date parse(String text, DateStyle style) {
        return parseDateByPattern(text, style.getValue());
    }

    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    /**
     * The month of the year, 1 for January.
     */
    public static int getMonth(Date date) {
        return get(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    private static int get(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
