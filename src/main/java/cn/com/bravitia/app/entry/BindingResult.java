/*
 * Maps a Gson reply with an Integer data value, an Integer status, two message strings and a
 * version string, each pinned to its JSON key by @SerializedName.
 */
package cn.com.bravitia.app.entry;

import com.google.gson.annotations.SerializedName;

public class BindingResult {
    /**
     * data and status are boxed Integer, so a missing key leaves them null. Comparing either one
     * against an int then unboxes it and throws NullPointerException.
     */
    @SerializedName("data")
    private Integer data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private Integer status;
    @SerializedName("subMsg")
    private String subMsg;
    @SerializedName("version")
    private String version;

    public Integer getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public String getVersion() {
        return version;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
