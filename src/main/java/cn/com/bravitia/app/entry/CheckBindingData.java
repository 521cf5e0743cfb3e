/*
 * Builds a request body with the same five @SerializedName keys as BaseUploadData. It is a
 * separate class and does not extend BaseUploadData, so it cannot be passed where a BaseUploadData
 * is expected.
 */
package cn.com.bravitia.app.entry;

import com.google.gson.annotations.SerializedName;

public class CheckBindingData {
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
     * Fixes appId and protocolVersion to constant strings and takes only the other three values
     * from the caller. The setters can still overwrite any field afterwards, and the class has no
     * no-argument constructor.
     */
    public CheckBindingData(String appScript, String orderId, String deviceNumber) {
        this.appId = "YOUR_APP_ID";
        this.appScript = appScript;
        this.orderId = orderId;
        this.protocolVersion = "V1.0";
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
