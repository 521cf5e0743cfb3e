/*
 * Describes the rows of a SmartTable grid. It has four text columns, whose ids and header names
 * sit in the annotations, plus a list of CalibrationLogData expanded through the ArrayChild column
 * type.
 */
package cn.com.bravitia.app.entry;

import com.bin.david.form.annotation.ColumnType;

import java.util.List;

import com.bin.david.form.annotation.SmartTable;
import com.bin.david.form.annotation.SmartColumn;

@SmartTable
public class RunStatusTableData {

    @SmartColumn(id = 10, name = "校准菜单登入")
    private String calibrationMenuLogin;

    @SmartColumn(id = 11, name = "登入密码")
    private String passWord;

    @SmartColumn(id = 12, name = "是否修改")
    private String isChanged;

    @SmartColumn(id = 13, name = "时间")
    private String upDateTime;

    @SmartColumn(type = ColumnType.ArrayChild)
    private List<CalibrationLogData> calibrationLogDataList;
}
