/*
 * Checks DateUtils formatting for several DateStyle patterns, round-trips through parsing, and
 * refuses text that doesn't match a pattern, all on one fixed local date-time.
 */
package cn.com.norvotro.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {

    private static Date march5() {
        Calendar calendar = Calendar.getInstance();
        // Clears every field, including milliseconds, so the millisecond arithmetic below is
        // exact.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5, 14, 7, 9);
        return calendar.getTime();
    }

    @Test
    public void formatsInTheStylePatterns() {
        Date date = march5();
        assertEquals("2024-03-05 14:07:09", DateUtils.format(date, DateStyle.YYYY_MM_DD_HH_MM_SS));
        assertEquals("20240305140709", DateUtils.format(date, DateStyle.YYYY_MM_DD_HH_MM_SS_UN_SEPARATOR));
        assertEquals("2024/03/05 14:07:09", DateUtils.format(date, DateStyle.YYYY_MM_DD_HH_MM_SS_EN));
        // The ZERO style prints 00:00 whatever the time of day is.
        assertEquals("2024-03-05 00:00", DateUtils.formatDate(date, DateStyle.YYYY_MM_DD_HH_MM_ZERO));
        assertEquals("2024-03-05 14:07:09", DateUtils.formatDateTime(date.getTime()));
    }

    @Test
    public void parsesWhatItFormats() {
        Date minute = DateUtils.parseDate("2024-03-05 14:07", DateStyle.YYYY_MM_DD_HH_MM);
        // Parsing to the minute drops the 9 seconds, so the result is 9000 ms earlier.
        assertEquals(march5().getTime() - 9000, minute.getTime());
        // The end-of-day text the data screen shows is midnight of the next day.
        Date end = DateUtils.parseDate(DateUtils.formatDate(march5(), DateStyle.YYYY_MM_DD_HH_MM_24),
                DateStyle.YYYY_MM_DD_HH_MM);
        assertEquals("2024-03-06 00:00", DateUtils.format(end, DateStyle.YYYY_MM_DD_HH_MM));
        // Gives 3 for March, while Calendar.MARCH is 2, so months are counted from 1.
        assertEquals(3, DateUtils.getMonth(minute));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesTextOutsideThePattern() {
        // Text that doesn't match the pattern throws IllegalArgumentException.
        DateUtils.parseDate("05.03.2024", DateStyle.YYYY_MM_DD);
    }
}
