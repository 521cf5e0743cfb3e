package cn.com.bravitia.app.entry;

import com.bin.david.form.annotation.ColumnType;

import java.util.List;

import table.BaseDialog;
import table.TableColumn;

/**
 * Header labels come from name, and each column has its own id from 10 to 13. The log list is
 * declared as an ArrayChild column rather than a plain value column.
 */
@BaseDialog
public class RunStatusTableData {

    @TableColumn(id = 10, name = "校准菜单登入")
    private String calibrationMenuLogin;

    @TableColumn(id = 11, name = "登入密码")
    private String passWord;

    @TableColumn(id = 12, name = "是否修改")
    private String isChanged;

    @TableColumn(id = 13, name = "时间")
    private String upDateTime;

    @TableColumn(type = ColumnType.ArrayChild)
    private List<CalibrationLogData> calibrationLogDataList;
}
