/*
 * Holds the status and desc fields that Gson reads by their JSON key names from every Pyxis reply;
 * subclasses add the payload.
 */
package cn.com.bravitia.app.entry;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every Pyxis reply: status ("OK" or "ERR") and desc. The payload sits under
 * "values" in each subclass.
 */
public class BasePyxisData {
    @SerializedName("status")
    private String status;
    @SerializedName("desc")
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
