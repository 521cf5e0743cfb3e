/*
 * Runs on the printer manager's handler after DisconnectTask. It shows the disconnect message as a
 * toast unless the message is empty, then disconnects the first connected Bluetooth device whose
 * name passes the printer-name check.
 */
package cn.com.bravitia.app.engine;

import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;

import cn.com.bravitia.app.utils.BarcodeUtils;

class DisconnectBluetoothTask implements Runnable {
    final DisconnectTask task;

    DisconnectBluetoothTask(DisconnectTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        if (!task.message.isEmpty()) {
            CommonUtils.showToast(task.manager.context, task.message);
        }
        BtManager mBtManager = BtManager.getBtManagerNullable();
        // When no manager is available the toast has already been shown, and no device is touched.
        if (mBtManager == null) return;
        for (BtDevice btDevice : mBtManager.getConnectedDevices()) {
            // Only the first connected device whose name is a printer name is disconnected.
            if (BarcodeUtils.isPrinterName(btDevice.getName())) {
                mBtManager.disconnect(btDevice);
                break;
            }
        }
    }

}
