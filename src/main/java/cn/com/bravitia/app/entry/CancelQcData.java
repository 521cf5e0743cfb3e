package cn.com.bravitia.app.entry;

import com.google.gson.annotations.SerializedName;

/**
 * A common entity to cancel QC
 */
public class CancelQcData extends BaseUploadData {
    @SerializedName("qcGroupNum")
    private String qcGroupNum;
    @SerializedName("qcStatus")
    private String qcStatus;

    /**
     * This Constructor requires an instance of BaseUploadData
     * which will be referenced to construct this object
     */
    public CancelQcData(BaseUploadData baseUploadData, String qcGroupNum, String qcStatus) {
        // Copies the five values, so later changes to baseUploadData do not reach this object. A
        // null argument throws NullPointerException.
        this.setAppId(baseUploadData.getAppId());
        this.setAppScript(baseUploadData.getAppScript());
        this.setDeviceNumber(baseUploadData.getDeviceNumber());
        this.setOrderId(baseUploadData.getOrderId());
        this.setProtocolVersion(baseUploadData.getProtocolVersion());
        this.qcGroupNum = qcGroupNum;
        this.qcStatus = qcStatus;
    }
}
