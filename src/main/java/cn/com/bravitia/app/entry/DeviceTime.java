/*
 * Holds a date-time payload that is read through getValues. The inner Values object carries two
 * parallel sets of year, month, day, hour, minute and second, one plain and one with the _rtc
 * suffix, plus a timetype string. Each field is a boxed Integer, so a part that was never set
 * reads as null.
 */
package cn.com.bravitia.app.entry;

/**
 * Adds only the values holder to what BasePyxisData declares. Values is a non-static inner class,
 * so each instance belongs to an enclosing DeviceTime.
 */
public class DeviceTime extends BasePyxisData {

    /**
     * Stays null until setValues is called, so callers of getValues must check for null first.
     */
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }


    /**
     * The capitalised names such as Year and Day_rtc are kept as they stand. The accessors drop
     * the underscore, so Day_rtc is reached through getDayRtc and setDayRtc. No accessor checks
     * ranges or keeps the plain set in step with the _rtc set.
     */
    public class Values {
        /**
         * An unset Integer is null, and unboxing it into an int throws NullPointerException, so
         * read these as Integer or check for null first.
         */
        private Integer Day;
        private Integer Day_rtc;
        private Integer Hour;
        private Integer Hour_rtc;
        private Integer Minute;
        private Integer Minute_rtc;
        private Integer Month;
        private Integer Month_rtc;
        private Integer Second;
        private Integer Second_rtc;
        /**
         * This is the only field that is not an Integer. No code here reads it or uses it to
         * choose between the plain and the _rtc set.
         */
        private String timetype;
        private Integer Year;
        private Integer Year_rtc;

        public Integer getDay() {
            return Day;
        }

        public Integer getDayRtc() { return Day_rtc;}

        public Integer getHour() {
            return Hour;
        }

        public Integer getHourRtc() {
            return Hour_rtc;
        }

        public Integer getMinute() {
            return Minute;
        }

        public Integer getMinuteRtc() {
            return Minute_rtc;
        }

        public Integer getMonth() {
            return Month;
        }

        public Integer getMonthRtc() {
            return Month_rtc;
        }

        public Integer getSecond() {
            return Second;
        }

        public Integer getSecondRtc() {
            return Second_rtc;
        }

        public String getTimetype() {
            return timetype;
        }

        public Integer getYear() {
            return Year;
        }

        public Integer getYearRtc() {
            return Year_rtc;
        }

        public void setDay(Integer day) {
            Day = day;
        }

        public void setDayRtc(Integer day_rtc) {
            Day_rtc = day_rtc;
        }

        public void setHour(Integer hour) {
            Hour = hour;
        }

        public void setHourRtc(Integer hour_rtc) {
            Hour_rtc = hour_rtc;
        }

        public void setMinute(Integer minute) {
            Minute = minute;
        }

        public void setMinuteRtc(Integer minute_rtc) {
            Minute_rtc = minute_rtc;
        }

        public void setMonth(Integer month) {
            Month = month;
        }

        public void setMonthRtc(Integer month_rtc) {
            Month_rtc = month_rtc;
        }

        public void setSecond(Integer second) {
            Second = second;
        }

        public void setSecondRtc(Integer second_rtc) {
            Second_rtc = second_rtc;
        }

        public void setTimetype(String timetype) {
            this.timetype = timetype;
        }

        public void setYear(Integer year) {
            Year = year;
        }

        public void setYearRtc(Integer year_rtc) {
            Year_rtc = year_rtc;
        }
    }
}
