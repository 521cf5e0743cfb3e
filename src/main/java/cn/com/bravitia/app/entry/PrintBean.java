/*
 * A serializable entry in a print-selection list: a name, whether it is chosen for printing, and
 * whether its checkbox can be toggled.
 */
package cn.com.bravitia.app.entry;

import java.io.Serializable;

/**
 * 打印数据实体
 */
public class PrintBean implements Serializable {
    private String name;//名称
    private boolean check;//是否需要打印
    /**
     * Defaults to true, so a new item is clickable until setEnable(false) is called. check
     * defaults to false.
     */
    private boolean enable = true;//checkbox是否可点击

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PrintBean{" +
                "name='" + name + '\'' +
                ", check=" + check +
                ", enable=" + enable +
                '}';
    }
}
