/*
 * Wraps a reply envelope of status, message, sub-message, version and a data payload, each bound
 * by Gson to its annotated JSON key.
 */
package cn.com.bravitia.app.entry;

import com.google.gson.annotations.SerializedName;

public class RespData {

    /**
     * Typed as Object, so Gson turns the payload into maps, lists, strings and Double values. For
     * example, {"id":3} becomes a map whose "id" is 3.0, and callers must cast or re-parse it.
     */
    @SerializedName("data")
    private Object data;

    @SerializedName("msg")
    private String msg;

    /**
     * Integer, not int, so it stays null when the key is absent and must be checked before
     * unboxing.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("subMsg")
    private String subMsg;

    @SerializedName("version")
    private String version;

    public Object getData() {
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

    public void setData(Object data) {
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
