/*
 * Holds one bound device serial number with its bind time and an active flag. Its fields line up
 * with the SERIAL_NUMBER, BIND_TIME and IS_ACTIVE columns of the DEVICE_WHITELIST table created in
 * the schema upgrade.
 */
package cn.com.bravitia.app.db.greendao.entry;

import java.util.Date;

public class DeviceWhitelist {
    private Long id;
    private String serialNumber;
    private Date bindTime;
    /**
     * A primitive, so it reads false until set and is never null, matching the NOT NULL IS_ACTIVE
     * column.
     */
    private boolean isActive;

    public DeviceWhitelist(Long id, String serialNumber, Date bindTime,
            boolean isActive) {
        this.id = id;
        this.serialNumber = serialNumber;
        this.bindTime = bindTime;
        this.isActive = isActive;
    }

    public DeviceWhitelist() {
    }

    public Date getBindTime() {
        return this.bindTime;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public void setBindTime(Date bindTime) {
        this.bindTime = bindTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

}
