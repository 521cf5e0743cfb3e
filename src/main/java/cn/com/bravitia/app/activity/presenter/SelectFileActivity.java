/*
 * Lists exported data files, filtered by the requested file type and the current user, and lets
 * the user print, delete, open, share or copy each one to a USB stick. The list is built once
 * checkStoragePermission finds or obtains write-storage access, sorted newest first and handed to
 * the adapter. The adapter's callbacks drive the actions, either by row position or by FilePath.
 * Printing goes through PrinterManager, which first connects a Bluetooth printer in the background
 * when none is connected. A USB copy runs from requestUsbPermission through usbReceiver and
 * setupUsbDevice to CopyToUsbTask, and these steps share fileSystem, massStorageDevices, sendFile
 * and the sending flag with the activity's lifecycle methods.
 */
package cn.com.bravitia.app.activity.presenter;

import android.Manifest;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.FileSearchUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.heaton.blelibrary.spp.BtDevice;
import cn.com.heaton.blelibrary.spp.BtManager;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.WebViewActivity;
import cn.com.bravitia.app.activity.view.CommonRecyclerActivity;
import cn.com.bravitia.app.adapter.FileSearchAdapter;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.base.DisplaySizes;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.engine.CommonUtils;
import cn.com.bravitia.app.engine.PrinterManager;
import cn.com.bravitia.app.entry.DetectLimitData;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.utils.BarcodeUtils;
import cn.com.bravitia.app.utils.PrintCsvParser;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileStreamFactory;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ui.views.ActionHandler;
import com.github.mjdev.libaums.partition.Partition;
import com.github.mjdev.libaums.UsbMassStorageDevice;

/**
 * Presenter over a CommonRecyclerActivity view; it registers itself with view.onResult, so a
 * dismiss or a confirm from the view finishes this activity and a cancel does nothing.
 */
public class SelectFileActivity extends BaseMVPActivity<CommonRecyclerActivity> implements ActionHandler {

    /**
     * Intent extra naming which data set to show; loadFiles and printDataFile both compare it
     * against the constants below.
     */
    public static final String EXTRA_TYPE = "extra_type";

    /**
     * Values for EXTRA_TYPE: with f550, files whose base name lacks the _btex suffix are listed
     * and printed as PF550 data; with btex, only _btex files are listed and they are printed as
     * Pyxis data.
     */
    public interface FileTypeConstants {
        String TYPE_F550 = "f550";
        String TYPE_BTEX = "btex";
    }

    private static final String LOG_TAG = "SelectFileUsb";
    /**
     * Broadcast action carried by the PendingIntent handed to UsbManager.requestPermission;
     * usbReceiver is registered for it, and the intent is limited to this package.
     */
    private static final String USB_PERMISSION_ACTION = "cn.com.bravitia.app.USB_PERMISSION";

    private FileSearchAdapter adapter;
    /**
     * Rows shown by the adapter; its order must match the adapter's positions, because a delete
     * removes the row by index.
     */
    private List<FileSearchUtils.FilePath> fileList = new ArrayList<>();
    /**
     * File chosen for printing; set in onCsvOpen and read later by printDataFile, which may run
     * from the printer connection callback.
     */
    private FileSearchUtils.FilePath selectedFile;

    /**
     * File chosen for a USB copy; it stays set across the asynchronous permission grant, so
     * setupUsbDevice knows whether to start the copy.
     */
    private FileSearchUtils.FilePath sendFile;
    /**
     * File system of the first partition on the device picked in setupUsbDevice; CopyToUsbTask
     * writes into its root directory.
     */
    private FileSystem fileSystem;
    /**
     * Detected mass-storage devices; after setup it holds only the device that was initialised,
     * and closeDevices closes whatever it holds.
     */
    private UsbMassStorageDevice[] massStorageDevices;
    /**
     * Keeps usbReceiver from being registered twice, since both onResume and requestUsbPermission
     * register it, and lets onDestroy unregister it only when it is registered.
     */
    private boolean receiverRegistered;
    private CommonDialog confirmDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == DisplaySizes.sizeLarge) {
            if (permissions.length == 0) {
                finish();
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadFiles();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        // Shows the no-data toast on every resume while the list is empty. It also makes sure the
        // USB receiver is in place, so a permission answer or a detach that arrives while the
        // screen is visible is handled.
        super.onResume();
        if (fileList.isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_temporarily_no_data));
        }
        registerUsbReceiver();
    }

    @Override
    public void onDismiss() {
        finish();
    }

    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void initViews() {
        view.onResult(this);
        view.getTitleView().setText(ResourceUtils.getString3(R.string.text_file));
        view.getCloseButton().setVisibility(View.VISIBLE);
        adapter = new FileSearchAdapter(activity);
        adapter.setListener(new FileSearchAdapter.FileActionListener() {
            @Override
            public void onItemSelected(int position) {
                // Asks before deleting; the position captured here is used when the user confirms,
                // so fileList must not be reordered in between.
                CommonDialog dialog = new CommonDialog(activity);
                dialog.setMessage(ResourceUtils.getString3(R.string.text_dialog_delete_file_confirm));
                dialog.setButtonMode(1);
                dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        dialog.onStop2();
                        // Removes the file or directory tree on disk first, then drops the row and
                        // passes the list back to the adapter, which keeps its positions in step
                        // with fileList.
                        FileSearchUtils.deleteRecursively(fileList.get(position).getPath());
                        fileList.remove(position);
                        adapter.setFiles(fileList);
                    }

                    @Override
                    public void onCancel(CommonDialog dialog) {
                        dialog.onStop2();
                    }
                });
                dialog.show();
            }

            @Override
            public void onCsvOpen(FileSearchUtils.FilePath selectFile) {
                if (selectFile == null) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_your_data_for_your_send));
                    return;
                }
                selectedFile = selectFile;
                // Files whose name starts with DL- skip the line count and the ten-row prompt and
                // go straight to printing; printDataFile reads them as detection-limit data.
                if (selectedFile.getName().startsWith("DL-")) {
                    printSelectedFile();
                    return;
                }

                // Counts data rows, decoding the file as GB2312, so that a long file can be
                // confirmed before printing. A header plus 12 data lines gives num 12, which
                // brings up the prompt; 10 data lines print at once. A read error leaves num at
                // what had been counted so far.
                File inputFile = new File(selectedFile.getPath());
                int num = 0;
                try {
                    BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(inputFile), "GB2312"));
                    // skip the header line, count the data lines
                    input.readLine();
                    while (input.readLine() != null)
                        num++;
                    input.close();
                } catch (IOException exception) {
                }

                if (num == 0) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_get_generate_file_exception));
                }

                // More than ten data rows need confirmation first: printing starts only from the
                // dialog's confirm button, and cancel prints nothing.
                if (num > 10) {
                    confirmDialog = new CommonDialog(activity);
                    confirmDialog.setMessage(ResourceUtils.getString3(R.string.text_printer_max_ten_tips));
                    confirmDialog.setButtonMode(1);
                    confirmDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(CommonDialog dialog) {
                            dialog.onStop2();
                            printSelectedFile();
                        }

                        @Override
                        public void onCancel(CommonDialog dialog) {
                            dialog.onStop2();
                        }
                    });
                    confirmDialog.setSubmitText(ResourceUtils.getString3(R.string.text_confirm));
                    confirmDialog.show();
                } else {
                    printSelectedFile();
                }
            }

            @Override
            public void onFileShare(FileSearchUtils.FilePath shareFile) {
                // Kept in a field because the copy goes on after an asynchronous USB permission
                // grant.
                sendFile = shareFile;
                sendFileToUsb();
            }

            @Override
            public void onFileRename(FileSearchUtils.FilePath renameFile) {
                // Passes the file's path to WebViewActivity through the path extra.
                Intent intent = new Intent();
                intent.setClass(SelectFileActivity.this, WebViewActivity.class);
                intent.putExtra("path", renameFile.getPath());
                startActivity(intent);
            }

            @Override
            public void onFileDelete(FileSearchUtils.FilePath str) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                File file = new File(str.getPath());
                Uri fileUri = FileProvider.getUriForFile(SelectFileActivity.this,
                        getApplicationContext().getPackageName() + ".fileprovider",
                        file);

                if (file.exists()) {
                    if (str.getPath().toLowerCase().endsWith(".png")) {
                        intent.setType("image/*");
                    } else {
                        intent.setType("text/*");
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "分享文件...");
                    intent.putExtra(Intent.EXTRA_TEXT, "分享文件...");
                    startActivity(Intent.createChooser(intent, "分享文件"));
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(linearLayoutManager);
        view.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void checkStoragePermission(Bundle savedInstanceState) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CommonDialog dialog = new CommonDialog(activity);
                dialog.setMessage(ResourceUtils.getString3(R.string.storage_permissions_remind));
                dialog.setButtonMode(1);
                dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onCancel(CommonDialog dialog) {
                        dialog.onStop2();
                        finish();
                    }

                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        dialog.onStop2();
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DisplaySizes.sizeLarge);
                    }
                });
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DisplaySizes.sizeLarge);
            }
        } else {
            loadFiles();
        }
    }

    private void loadFiles() {
        // Takes the files that FileSearchUtils.listFilesByName returns for
        // FileExportUtils.DATA_DIR and ".", keeps those that fit the requested type and the
        // current user, then sorts them and hands them to the adapter.
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        List<FileSearchUtils.FilePath> filePaths = FileSearchUtils.listFilesByName(FileExportUtils.DATA_DIR, ".");
        if (filePaths != null) {
            boolean isF550 = FileTypeConstants.TYPE_F550.equals(type);
            boolean isBtex = FileTypeConstants.TYPE_BTEX.equals(type);
            UserData user = InactiveTimeManager.getInstance(activity).findCurrentUser();
            boolean isAdmin = user != null && user.getIsAdmin();
            String userName = user != null ? user.getName() : "";
            List<FileSearchUtils.FilePath> filtered = new ArrayList<>();
            for (FileSearchUtils.FilePath path : filePaths) {
                // Splits on dots and tests the part before the last extension. For
                // "Bob_run_btex.csv" that part is "Bob_run_btex", which matches the btex type. A
                // name ending in chromatogram matches for either type.
                String[] fileNames = path.getName().split("\\.");
                boolean isMatch = (isBtex && fileNames[fileNames.length - 2].endsWith("_btex"))
                        || (isF550 && !fileNames[fileNames.length - 2].endsWith("_btex"))
                        || fileNames[fileNames.length - 2].endsWith("chromatogram");
                if (!isMatch) continue;
                // non-admin users only see files prefixed with their own name
                if (!isAdmin && !TextUtils.isEmpty(userName)) {
                    String prefix = getNamePrefix(path.getName());
                    boolean sameUser = prefix != null && userName.equals(prefix);
                    if (!sameUser) continue;
                }
                filtered.add(path);
            }
            fileList.addAll(filtered);
        }
        // Kept in the adapter's order (newest first), because a delete names its row by position.
        Collections.sort(fileList, (a, b) -> Long.compare(new File(b.getPath()).lastModified(), new File(a.getPath()).lastModified()));
        adapter.setFiles(fileList);
    }

    /**
     * Returns the text before the first underscore, or null when there is no underscore or the
     * prefix would be empty; "Bob_x.csv" gives "Bob" and "_x.csv" gives null.
     */
    private String getNamePrefix(String fileName) {
        int idx = fileName.indexOf('_');
        if (idx > 0) {
            return fileName.substring(0, idx);
        }
        return null;
    }

    /**
     * When no printer is connected, the first connected Bluetooth device with a printer name is
     * connected in the background and the file is printed once it is up. If there is no such device,
     * nothing is shown.
     */
    private void printSelectedFile() {
        // Prints right away when PrinterManager already has a connection; without a BtManager the
        // user is told to connect a Bluetooth printer.
        if (PrinterManager.getInstance(this).isConnected()) {
            printDataFile();
        } else {
            BtManager btManager = BtManager.getBtManagerNullable();
            if (btManager == null) {
                ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_connect_bluetooth_printer));
            } else {
                List<BtDevice> connectedDevices = btManager.getConnectedDevices();
                // Only the first connected device whose name BarcodeUtils.isPrinterName accepts is
                // used; the break stops the loop there.
                for (BtDevice device : connectedDevices) {
                    if (BarcodeUtils.isPrinterName(device.getName())) {
                        // The listener is set before the connection is started on the executor, so
                        // printDataFile is already registered by the time the connection can come
                        // up.
                        if (!PrinterManager.getInstance(activity).isConnected()) {
                            // The file is printed once the connection is up (message 101).
                            PrinterManager.getInstance(activity).setConnectionListener(() -> printDataFile());
                            HKApplication.getInstance().getExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // connectDevice runs off the main thread on HKApplication's
                                    // executor, so the connecting toast below shows while it is
                                    // still connecting.
                                    PrinterManager.getInstance(activity).connectDevice(device.getBluetoothDevice());
                                }
                            });
                            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_print_connecting));
                        } else {
                            printDataFile();
                        }
                        break;
                    }
                }
            }
        }
    }

    private void printPf550Data() {
        // Runs on the shared executor, so messages go through showToastAsync. readPf550Csv returns
        // the rows and fills headList, and both are passed to printPf550List. Any exception is
        // only logged.
        try {
            CommonUtils.showToastAsync(SelectFileActivity.this, "正在打印，请稍候……");
            ArrayList<String> headList = new ArrayList<>();
            List<PF550Data> data = PrintCsvParser.readPf550Csv(selectedFile, headList);
            if (data.isEmpty()) {
                CommonUtils.showToastAsync(SelectFileActivity.this, ResourceUtils.getString3(R.string.text_not_conform_to_the_requirements_of_the_data));
            } else {
                PrinterManager.getInstance(this).printPf550List(data, headList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void printDataFile() {
        // Chooses the print layout. DL- files go to printPf300List with the type, unit and result
        // read by readDetectLimit. Otherwise EXTRA_TYPE picks PF550 printing on the executor or
        // Pyxis printing on the current thread. Callers are the list callbacks and the printer
        // connection listener.
        if (selectedFile.getName().startsWith("DL-")) {
            DetectLimitData detectLimitData = PrintCsvParser.readDetectLimit(selectedFile);
            PrinterManager.getInstance(SelectFileActivity.this).
                    printPf300List(detectLimitData.getPf300DataList(), detectLimitData.getType(), detectLimitData.getUnit(), detectLimitData.getResult());
        } else {
            if (getIntent().getStringExtra(EXTRA_TYPE).equals(FileTypeConstants.TYPE_F550)) {
                HKApplication.getInstance().getExecutor().execute(this::printPf550Data);
            } else if (getIntent().getStringExtra(EXTRA_TYPE).equals(FileTypeConstants.TYPE_BTEX)) {
                List<PyxisData> data = PrintCsvParser.readPyxisList(selectedFile);
                if (data.isEmpty()) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_not_conform_to_the_requirements_of_the_data));
                } else {
                    // The unit flags come from preferences and default to ppm on and mg/m3 off
                    // when never set.
                    boolean isPPM = PreferenceUtils.getBoolean2(SelectFileActivity.this, "PYXIS_UNIT_PPM_KEY", true);
                    boolean isMgM3 = PreferenceUtils.getBoolean2(SelectFileActivity.this, "PYXIS_UNIT_MG_M3_KEY", false);
                    PrinterManager.getInstance(SelectFileActivity.this).printPyxisList(data, isPPM, isMgM3, true);
                }
            }
        }
    }

    private String buildTimestampedName() {
        // Builds the name the copy gets on the stick. Any path before the last slash is dropped,
        // and the current local time, formatted as yyyy-MM-dd_HH-mm-ss, goes before the extension,
        // so "run.csv" becomes "run_<date>_14-05-09.csv". A name with no dot or only a leading
        // dot, such as ".hidden", gets the time appended at the end.
        String name = sendFile.getName();
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())
                .format(Calendar.getInstance().getTime());
        return base + "_" + time + ext;
    }

    private void sendFileToUsb() {
        // Starts a USB copy. It returns silently while a copy is running or when no file was
        // chosen, and reports a missing source; otherwise requestUsbPermission takes over and
        // starts the copy once access is granted.
        if (sendFile == null) {
            return;
        }
        if (sending) {
            return;
        }
        File source = new File(sendFile.getPath());
        if (!source.exists() || !source.isFile()) {
            ToastUtils.showTextToastGCST(getString(R.string.sending_file_error, "source not found"));
            return;
        }
        Log.i(LOG_TAG, "send via libaums, src=" + source.getAbsolutePath() + ", size=" + source.length());

        requestUsbPermission();
    }

    private void requestUsbPermission() {
        // Registers the receiver first, so the permission answer cannot be missed, then targets
        // the first mass-storage device found; the loop only logs each device and its permission
        // state. When permission is already held, the device is set up at once; otherwise the
        // system dialog is shown and usbReceiver carries on.
        registerUsbReceiver();
        UsbManager manager = (UsbManager) getSystemService(USB_SERVICE);
        massStorageDevices = UsbMassStorageDevice.getMassStorageDevices(this);
        Log.i(LOG_TAG, "massStorage count=" + massStorageDevices.length);
        if (massStorageDevices.length == 0) {
            ToastUtils.showTextToastLongTime(getString(R.string.usb_occupied_or_missing));
            return;
        }
        UsbDevice target = massStorageDevices[0].getUsbDevice();
        for (int i = 0; i < massStorageDevices.length; i++) {
            UsbDevice d = massStorageDevices[i].getUsbDevice();
            Log.i(LOG_TAG, "msc[" + i + "] " + d.getDeviceName()
                    + " vid=" + d.getVendorId() + " pid=" + d.getProductId()
                    + " hasPermission=" + manager.hasPermission(d));
        }
        if (manager.hasPermission(target)) {
            setupUsbDevice(target);
            return;
        }
        Intent permissionIntent = new Intent(USB_PERMISSION_ACTION);
        permissionIntent.setPackage(getPackageName());
        // From Android 12 (API S) a PendingIntent must declare its mutability; this one is mutable
        // because the system adds the device and grant extras when it fires.
        int flags = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, permissionIntent, flags);
        Log.i(LOG_TAG, "requestPermission " + target.getDeviceName());
        manager.requestPermission(target, pi);
    }

    private void registerUsbReceiver() {
        if (receiverRegistered) {
            return;
        }
        // Listens for the permission answer and for detach. From Android 13 (API TIRAMISU) the
        // receiver is registered as not exported, so only system broadcasts and this app's own
        // broadcasts reach it.
        IntentFilter filter = new IntentFilter(USB_PERMISSION_ACTION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(usbReceiver, filter);
        }
        receiverRegistered = true;
    }

    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        // Continues the copy when permission is granted for a known device, and shows a toast when
        // it is denied or the device extra is missing. On any detach it closes the held devices,
        // unless a copy is running.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (USB_PERMISSION_ACTION.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                Log.i(LOG_TAG, "permission granted=" + granted + " device=" + (device != null ? device.getDeviceName() : "null"));
                if (granted && device != null) {
                    setupUsbDevice(device);
                } else {
                    ToastUtils.showTextToastGCST(getString(R.string.usb_permission_denied));
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                if (!sending) {
                    closeDevices();
                }
            }
        }
    };

    private void setupUsbDevice(UsbDevice granted) {
        // Lists the devices again and picks the one whose id matches the granted device, falling
        // back to the first. Only that device is kept in massStorageDevices, so closeDevices
        // closes what was initialised. init must come before getPartitions, and only the first
        // partition's file system is used. The copy starts only when sendFile is set, and an
        // IOException is shown with its text.
        try {
            massStorageDevices = UsbMassStorageDevice.getMassStorageDevices(this);
            if (massStorageDevices.length == 0) {
                ToastUtils.showTextToastLongTime(getString(R.string.usb_occupied_or_missing));
                return;
            }
            UsbMassStorageDevice msd = massStorageDevices[0];
            if (granted != null) {
                for (UsbMassStorageDevice d : massStorageDevices) {
                    if (d.getUsbDevice().getDeviceId() == granted.getDeviceId()) {
                        msd = d;
                        break;
                    }
                }
            }
            massStorageDevices = new UsbMassStorageDevice[]{msd};
            msd.init();

            List<Partition> partitions = msd.getPartitions();
            if (partitions == null || partitions.isEmpty()) {
                ToastUtils.showTextToastLongTime(getString(R.string.usb_no_partition));
                return;
            }
            fileSystem = partitions.get(0).getFileSystem();
            Log.i(LOG_TAG, "fs capacity=" + fileSystem.getCapacity() + " free=" + fileSystem.getFreeSpace() + " chunk=" + fileSystem.getChunkSize());

            if (sendFile != null) {
                new CopyToUsbTask().execute();
            }
        } catch (IOException e) {
            Log.e(LOG_TAG, "setupUsbDevice failed", e);
            ToastUtils.showTextToastLongTime(getString(R.string.setup_usb_device_error, e.toString()));
        }
    }

    /**
     * Copies sendFile into the root of fileSystem on a background thread while a progress dialog
     * covers the screen; doInBackground returns null on success or an error text, which
     * onPostExecute shows.
     */
    private class CopyToUsbTask extends AsyncTask<Void, Integer, String> {
        private final ProgressDialog progressDialog;
        /**
         * Stays -1 until doInBackground reads the source size; onProgressUpdate then uses it for
         * the bar's maximum.
         */
        private long fileLength = -1L;
        private String sendFileName;

        CopyToUsbTask() {
            progressDialog = new ProgressDialog(SelectFileActivity.this);
            progressDialog.setTitle(R.string.sending_file);
            progressDialog.setMessage(getString(R.string.sending_file_msg));
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Not cancelable, so the dialog cannot be closed mid-copy; it stays indeterminate
            // until the first progress update.
            progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... params) {
            sendFileName = buildTimestampedName();
            File sourceFile = new File(sendFile.getPath());
            fileLength = sourceFile.length();
            Log.i(LOG_TAG, "CopyToUsbTask name=" + sendFileName + ", size=" + fileLength);
            InputStream is = null;
            OutputStream os = null;
            UsbFile target = null;
            try {
                // Free space is checked against the whole source length before anything is created
                // on the stick.
                if (fileSystem == null) {
                    return "filesystem is null";
                }
                if (fileSystem.getFreeSpace() < fileLength) {
                    return "not enough free space";
                }

                // A file of the same name in the root directory is deleted first, so createFile
                // starts from a fresh entry; the new file is sized to the source length before any
                // data is written.
                UsbFile existing = fileSystem.getRootDirectory().search(sendFileName);
                if (existing != null) {
                    existing.delete();
                }
                target = fileSystem.getRootDirectory().createFile(sendFileName);
                target.setLength(fileLength);

                is = new FileInputStream(sourceFile);
                os = UsbFileStreamFactory.createBufferedOutputStream(target, fileSystem);

                // The buffer matches the file system's chunk size but is at least 512 bytes; a
                // 4096-byte chunk gives a 4096-byte buffer, and a chunk reported as 0 still gives
                // 512.
                byte[] buffer = new byte[Math.max(fileSystem.getChunkSize(), 512)];
                long written = 0;
                int read;
                while ((read = is.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                    written += read;
                    // An empty source publishes no progress, so the dialog stays indeterminate.
                    if (fileLength > 0) {
                        publishProgress(calcProgress(written, fileLength));
                    }
                }
                // The streams are flushed and closed and the target file is closed before the
                // fields are nulled, which lets the finally block skip them. The entry is then
                // read back and its length compared with the source, so a short write is reported
                // as a verification failure.
                os.flush();
                os.close();
                is.close();
                is = null;
                os = null;
                target.close();
                target = null;

                UsbFile check = fileSystem.getRootDirectory().search(sendFileName);
                if (check == null || check.getLength() != fileLength) {
                    return getString(R.string.sending_file_verify_failed);
                }
                Log.i(LOG_TAG, "libaums copy ok, len=" + check.getLength());
                return null;
            } catch (Exception e) {
                Log.e(LOG_TAG, "libaums copy failed", e);
                return e.toString();
            } finally {
                // After an early return or an exception, anything still open is closed here;
                // errors on close are ignored.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored) {
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                if (target != null) {
                    try {
                        target.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // The maximum and the progress share one unit, bytes up to Integer.MAX_VALUE and KiB
            // beyond it, so the bar stays in scale.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(toDisplaySize(fileLength));
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPreExecute() {
            // Sets sending on the main thread before the work starts, so a second share, a detach
            // or onDestroy does not reuse or close the device during this copy.
            sending = true;
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String result) {
            // Clears sending before reporting; the devices stay open afterwards and are closed on
            // detach or destroy.
            sending = false;
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (result == null) {
                ToastUtils.showTextToastGCST(getString(R.string.text_send_success));
            } else {
                ToastUtils.showTextToastLongTime(getString(R.string.sending_file_error, result));
            }
        }
    }

    // Progress is counted in KiB when the file size does not fit into an int
    private static int calcProgress(long bytesWritten, long fileLength) {
        // Uses the same threshold as toDisplaySize. For a 3 GiB file, 1 GiB written reports
        // 1048576 against a maximum of 3145728; for a 10 MB file both values stay in bytes.
        if (fileLength > Integer.MAX_VALUE) {
            return (int) (bytesWritten / 1024);
        }
        return (int) bytesWritten;
    }

    private static int toDisplaySize(long fileLength) {
        // Gives the bar maximum for onProgressUpdate; a zero length becomes 1, so the maximum is
        // never 0, and files over Integer.MAX_VALUE bytes are counted in KiB.
        if (fileLength > Integer.MAX_VALUE) {
            return (int) (fileLength / 1024);
        }
        return (int) Math.max(fileLength, 1);
    }

    /**
     * True from onPreExecute until onPostExecute; it is checked before starting another copy and
     * before closing devices on detach or destroy.
     */
    private volatile boolean sending;

    @Override
    protected void onDestroy() {
        if (receiverRegistered) {
            try {
                unregisterReceiver(usbReceiver);
            } catch (Exception e) {
                Log.e(LOG_TAG, "unregisterReceiver", e);
            }
            receiverRegistered = false;
        }
        if (!sending) {
            closeDevices();
        }
        super.onDestroy();
    }

    private void closeDevices() {
        // Closes each held device and skips null entries; each close has its own catch, so one
        // failure is logged and the remaining devices are still closed.
        if (massStorageDevices == null) {
            return;
        }
        for (UsbMassStorageDevice d : massStorageDevices) {
            try {
                if (d != null) {
                    d.close();
                }
            } catch (Exception e) {
                Log.e(LOG_TAG, "closeDevice", e);
            }
        }
    }
}
