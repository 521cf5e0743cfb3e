// Stand-in for the SPP Bluetooth library's BtDevice (cn.com.heaton.blelibrary.spp), written from the app's calls:
// a remote device by name and address (the app keeps lists of them as JSON), and, once BtManager has
// connected it, its RFCOMM socket to write to.
package cn.com.heaton.blelibrary.spp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.IOException;
import java.io.OutputStream;

public class BtDevice {
    private String name;
    private String address;
    private transient BluetoothDevice bluetoothDevice;
    private transient volatile BluetoothSocket socket;

    /** For JSON; the Bluetooth device is found again from the address when needed. */
    public BtDevice() {
    }

    public BtDevice(BluetoothDevice device) {
        this.bluetoothDevice = device;
        this.address = device.getAddress();
        this.name = device.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @JSONField(serialize = false)
    public BluetoothDevice getBluetoothDevice() {
        if (bluetoothDevice == null && address != null) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && BluetoothAdapter.checkBluetoothAddress(address)) {
                bluetoothDevice = adapter.getRemoteDevice(address);
            }
        }
        return bluetoothDevice;
    }

    /** The open RFCOMM socket while connected, else null. */
    @JSONField(serialize = false)
    public BluetoothSocket getBluetoothSocket() {
        return socket;
    }

    void setBluetoothSocket(BluetoothSocket socket) {
        this.socket = socket;
    }

    /**
     * Writes the bytes to the connected device; the listener's onWrite gets them. False if the device
     * is not connected or the write fails.
     */
    public boolean writeData(byte[] data) {
        BluetoothSocket s = socket;
        if (s == null || data == null) {
            return false;
        }
        try {
            OutputStream out = s.getOutputStream();
            out.write(data);
            out.flush();
        } catch (IOException e) {
            return false;
        }
        BtManager manager = BtManager.getBtManagerNullable();
        if (manager != null) {
            manager.notifyWrite(data, this);
        }
        return true;
    }

    @Override
    public String toString() {
        return "BtDevice{name=" + name + ", address=" + address + "}";
    }
}
