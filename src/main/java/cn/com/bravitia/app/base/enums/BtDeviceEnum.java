/*
 * Lists two device kinds, analyser and printer, each paired with a fixed lowercase string that
 * getDesc returns.
 */
package cn.com.bravitia.app.base.enums;

public enum BtDeviceEnum {

    ANALYSE_DEVICE("analyse_device"),//分析仪设备
    PRINT_DEVICE("print_device")//打印仪设备

    ;

    private String desc;

    BtDeviceEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
