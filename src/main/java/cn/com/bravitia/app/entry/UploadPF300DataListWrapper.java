/*
 * Wraps a batch of UploadPF300Data records for upload as one JSON object. The records go under
 * "list", next to the appId, protocolVersion, appScript and orderId keys. The wrapper holds only
 * what its setters receive and keeps the list by reference, so later changes to that list show up
 * when it is serialized.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UploadPF300DataListWrapper {
    /**
     * Null until setList is called.
     */
    @SerializedName("list")
    private List<UploadPF300Data> list;
    @SerializedName("appId")
    private String appId;

    /**
     * 协议版本
     */
    @SerializedName("protocolVersion")
    private String protocolVersion;
    /**
     * 脚本编号
     */
    @SerializedName("appScript")
    private String appScript;
    @SerializedName("orderId")
    private String orderId;

    public String getAppId() {
        return appId;
    }

    public String getAppScript() {
        return appScript;
    }

    public List<UploadPF300Data> getList() {
        return list;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppScript(String appScript) {
        this.appScript = appScript;
    }

    public void setList(List<UploadPF300Data> list) {
        this.list = list;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }
}
