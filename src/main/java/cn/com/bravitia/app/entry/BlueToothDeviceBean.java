/*
 * Plain holder of a Bluetooth device's name and address; both stay null until set.
 */
package cn.com.bravitia.app.entry;

/**
 * A remembered Bluetooth device, kept as JSON in the "Common_devices" preference.
 */
public class BlueToothDeviceBean {
    private String name;
    private String address;

    public BlueToothDeviceBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }
}
