// Stand-in for the Bluetooth ESC/POS receipt printer (58 mm, Serial Port Profile) that the app prints on.
// Under Robolectric it is a bonded, named BluetoothDevice whose RFCOMM socket (Robolectric's shadow socket)
// either accepts the app's connection and records every byte the app writes, or refuses it. Test-side only:
// tests using it run with @Config(shadows = BluetoothPrinterStandIn.RfcommEndpoint.class).
package stubs.printer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;

public class BluetoothPrinterStandIn {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");

    private final BluetoothDevice device;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothSocket socket;
    private Thread reader;
    private volatile boolean running;

    /** A printer with this name and MAC address, bonded to the (enabled) default adapter. */
    public BluetoothPrinterStandIn(String name, String address) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** Accepts the next RFCOMM connection and records what the app sends on it. */
    public void accept() throws IOException {
        fresh();
        socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        running = true;
        reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            // Polls available() so the loop ends as soon as stop() clears running.
            while (running) {
                try {
                    int n = sink.available();
                    if (n > 0) {
                        int r = sink.read(buf, 0, Math.min(n, buf.length));
                        synchronized (received) {
                            received.write(buf, 0, r);
                        }
                    } else {
                        Thread.sleep(5);
                    }
                } catch (IOException | InterruptedException e) {
                    return;
                }
            }
        }, "printer-stand-in");
        reader.setDaemon(true);
        reader.start();
    }

    /** Refuses the next connection: the RFCOMM socket is closed before the app connects. */
    public void refuse() throws IOException {
        fresh();
        socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        socket.close();
    }

    /** Robolectric keeps one socket for every device; a new accept or refuse starts a new one. */
    private static void fresh() {
        ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
    }

    /** Every byte received so far. */
    public byte[] received() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    public void stop() throws InterruptedException {
        running = false;
        if (reader != null) {
            reader.join(1000);
        }
    }

    /**
     * Every RFCOMM socket the app opens to the device (secure, insecure or on channel 1) is the
     * printer's one endpoint, so a refused connection fails on all of the app's attempts.
     */
    @Implements(BluetoothDevice.class)
    public static class RfcommEndpoint extends ShadowBluetoothDevice {
        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            return createRfcommSocketToServiceRecord(uuid);
        }

        @Implementation
        protected BluetoothSocket createRfcommSocket(int channel) throws IOException {
            return createRfcommSocketToServiceRecord(SPP_UUID);
        }
    }
}
