/*
 * Runs on the app executor from PrinterManager.disconnect: it clears the connected flag, closes
 * and drops the current printer, then posts DisconnectBluetoothTask to the manager's handler,
 * which shows the toast and disconnects at the Bluetooth level.
 */
package cn.com.bravitia.app.engine;

class DisconnectTask implements Runnable {
    final PrinterManager manager;
    final String message;

    DisconnectTask(PrinterManager manager, String message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void run() {

        manager.connected = false;
        if (manager.printer != null) {
            manager.printer.closeConnection();
            manager.printer = null;
        }

        manager.handler.post(new DisconnectBluetoothTask(this));

    }

}
