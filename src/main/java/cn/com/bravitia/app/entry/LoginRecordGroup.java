/*
 * Pairs one login record with the other records grouped under it.
 */
package cn.com.bravitia.app.entry;

import java.util.ArrayList;
import java.util.List;

public class LoginRecordGroup {

    public CalibrationLogData loginRecord;              //"登陆"记录

    public List<CalibrationLogData> childRecords = new ArrayList<>();  //除登陆记录的其他记录
}
