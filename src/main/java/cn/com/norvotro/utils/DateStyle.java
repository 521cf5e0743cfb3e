package cn.com.norvotro.utils;

/**
 * Date patterns for DateUtils. The plain styles use '-' between date fields, the _EN style '/'.
 * _ZERO and _24 are the start (00:00) and the end (24:00) of the given day, in the
 * YYYY_MM_DD_HH_MM layout.
 */
public enum DateStyle {

    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    YYYY_MM_DD_HH_MM_ZERO("yyyy-MM-dd 00:00"),
    YYYY_MM_DD_HH_MM_24("yyyy-MM-dd 24:00"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    YYYY_MM_DD_HH_MM_SS_EN("yyyy/MM/dd HH:mm:ss"),
    YYYY_MM_DD_HH_MM_SS_UN_SEPARATOR("yyyyMMddHHmmss"),
    DD_MM_YYYY_HH_MM_SS("dd-MM-yyyy HH:mm:ss"),
    HH_MM_SS("HH:mm:ss");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
