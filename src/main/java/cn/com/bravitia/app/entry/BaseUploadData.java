/*
 * Holds five String fields, each bound by @SerializedName to a JSON key of the same spelling, with
 * a full constructor and plain accessors. CancelQcData extends it and copies all five fields from
 * another instance through these getters and setters. A field added here is therefore not carried
 * over there unless that constructor copies it too.
 */
package cn.com.bravitia.app.entry;

import com.google.gson.annotations.SerializedName;

/**
 * Common fields of the data sent on upload
 */
public class BaseUploadData {
    @SerializedName("appId")
    private String appId;
    @SerializedName("appScript")
    private String appScript;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("protocolVersion")
    private String protocolVersion;
    @SerializedName("deviceNumber")
    private String deviceNumber;

    /**
     * Subclasses such as CancelQcData need this constructor, because their constructor calls no
     * super constructor and so implicitly calls this one. Every field then starts null until set.
     */
    public BaseUploadData() {
    }

    public BaseUploadData(String appId, String appScript, String orderId, String protocolVersion, String deviceNumber) {
        this.appId = appId;
        this.appScript = appScript;
        this.orderId = orderId;
        this.protocolVersion = protocolVersion;
        this.deviceNumber = deviceNumber;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppScript() {
        return appScript;
    }

    public String getDeviceNumber() {
        return deviceNumber;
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

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }
}
