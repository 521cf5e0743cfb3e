/*
 * Lists the "QC-" folders in the export data directory and lets the user delete one, open it, send
 * it by mail, copy it to a USB mass-storage stick, or upload its group record to a server. Folders
 * load only after initData or onRequestPermissionsResult confirm storage permission. A USB export
 * stores selectedFolder, then runs discoverDevice; setupDevice follows either at once or from
 * usbReceiver once permission arrives, and it starts CopyToUsbTask, which shares usbDevices and
 * fileSystem with those methods. An upload looks up the group row, needs two PNG images and sends
 * the unsynced records through an Rx call.
 */
package cn.com.bravitia.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import app.ui.views.ActionHandler;
import com.github.mjdev.libaums.UsbMassStorageDevice;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.FileSearchUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.SendMailActivity;
import cn.com.bravitia.app.activity.view.CommonRecyclerActivity;
import cn.com.bravitia.app.adapter.FolderAdapter;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.base.DisplaySizes;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.QcGroupData;
import cn.com.bravitia.app.db.greendaodemo.db.PF300DataDao;
import cn.com.bravitia.app.db.greendaodemo.db.QcGroupDataDao;
import cn.com.bravitia.app.entry.RespData;
import cn.com.bravitia.app.entry.UploadPF300Data;
import cn.com.bravitia.app.network.UploadService;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.utils.UploadDataFactory;

import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileStreamFactory;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SelectQcGroupActivity extends BaseMVPActivity<CommonRecyclerActivity> implements ActionHandler {
    /**
     * The same action string builds the PendingIntent in discoverDevice and the IntentFilter in
     * onResume, so usbReceiver gets the answer to its own permission request.
     */
    private static final String ACTION_USB_PERMISSION = "USB_PERMISSION";

    /**
     * Filled by discoverDevice; only the element at index 0 is ever initialised, copied to or
     * closed.
     */
    private UsbMassStorageDevice[] usbDevices;
    /**
     * File system of the first partition of usbDevices[0], set by setupDevice and read by
     * CopyToUsbTask on its worker thread; null until a device has been set up.
     */
    private FileSystem fileSystem;

    private FolderAdapter adapter;
    /**
     * setupDevice starts a copy only when this is non-null, so it has to be set before
     * discoverDevice runs.
     */
    private File selectedFolder;
    /**
     * Backing list for the adapter; onItemRemove removes entries by adapter position, so this list
     * and the adapter must stay in the same order.
     */
    private List<File> qcFolders = new ArrayList<>();


    /**
     * With no stick found it shows a toast and stops. A device in the launching intent that
     * already has permission goes straight to setupDevice; otherwise permission is requested for
     * the first stick found, and the answer arrives later in usbReceiver.
     */
    private void discoverDevice() {
        //查发现设备
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

        usbDevices = UsbMassStorageDevice.getMassStorageDevices(this);
        if (usbDevices.length == 0) {
            Log.i("discoverDevice", "no device found!");
            ToastUtils.showTextToastGCST(getString(R.string.no_usb_device_found));
            return;
        }

        //检查权限
        UsbDevice usbDevice = getIntent().getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (usbDevice != null && usbManager.hasPermission(usbDevice)) {
            Log.i("discoverDevice", "received usb device via intent");
            // if app got started by intent -> we already got the permission to
            // access the stick -> continue setup
            setupDevice();
        } else {
            // else -> ask permission
            PendingIntent permissionIntent = PendingIntent.getBroadcast(this, 0,
                    new Intent(ACTION_USB_PERMISSION).setPackage(getPackageName()),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
            // setPackage keeps the broadcast inside this app; from Android 12 a PendingIntent
            // needs a mutability flag, and FLAG_MUTABLE lets the system add the device and granted
            // extras that usbReceiver reads.
            usbManager.requestPermission(usbDevices[0].getUsbDevice(), permissionIntent);
        }
    }

    /**
     * Entries are sorted by File.compareTo, which compares path strings character by character, so
     * "QC-10" comes before "QC-2".
     */
    private void loadQcFolders() {
        File folder = new File(FileExportUtils.DATA_DIR);
        File[] folders = folder.listFiles();
        // listFiles returns null when the directory is missing or unreadable; the adapter then
        // keeps its current contents.
        if(folders == null) {
            return;
        }
        Arrays.sort(folders, File::compareTo);
        for (File file : folders) {
            if (file.getName().startsWith("QC-")) {
                qcFolders.add(file);
            }
        }
        // The adapter is created in initView, so this relies on initView having run first.
        adapter.setFolders(qcFolders);
    }

    /**
     * Opens the first partition of the first stick and, when a folder has been chosen, starts
     * copying it.
     */
    private void setupDevice() {
        try {
            // getPartitions is only read after init has succeeded on the same device.
            usbDevices[0].init();

            // we always use the first partition of the device
            fileSystem = usbDevices[0].getPartitions().get(0).getFileSystem();
            Log.i("setupDevice", "Capacity: " + fileSystem.getCapacity());
            Log.i("setupDevice", "Occupied Space: " + fileSystem.getOccupiedSpace());
            Log.i("setupDevice", "Free Space: " + fileSystem.getFreeSpace());
            Log.i("setupDevice", "Chunk size: " + fileSystem.getChunkSize());

            // Reached with no folder chosen, the device is only set up and nothing is copied.
            if(selectedFolder != null) {
                new CopyToUsbTask().execute();
            }
        } catch (IOException e) {
            // Any failure from init or the file-system reads ends here, and no copy is started.
            Log.e("setupDevice", "error setting up device", e);
            ToastUtils.showTextToastLongTime(getString(R.string.setup_usb_device_error, e.toString()));
        }
    }

    /**
     * Copies every file of selectedFolder into a directory of the same name in the stick's root,
     * skipping names that already exist there, while a dialog shows percent progress.
     */
    private class CopyToUsbTask extends AsyncTask<Void, Integer, Void> {
        private ProgressDialog progressDialog;

        private String fileName;
        private long copyOffset = -1;
        /**
         * Written by either catch path on the worker thread and read by onPostExecute on the main
         * thread; volatile makes that write visible across threads.
         */
        private volatile boolean copyFailed = false;

        //当前拷贝的文件位置
        private int currentIndex = 0;


        /**
         * Built when the task is created; the dialog stays indeterminate until the first progress
         * value arrives.
         */
        CopyToUsbTask() {
            progressDialog = new ProgressDialog(SelectQcGroupActivity.this);

            progressDialog.setTitle(R.string.sending_file);
            progressDialog.setMessage(getString(R.string.sending_file_msg));
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
        }


        /**
         * Errors are caught here rather than thrown, so doInBackground goes on with the next file
         * while copyFailed records the failure.
         */
        private void copyFile(UsbFile parent, File file) {
            try {
                UsbFile file2;

                file2 = parent.createFile(file.getName());

                if (copyOffset > 0) {
                    file2.setLength(copyOffset);
                }

                InputStream inputStream = new FileInputStream(file.getPath());

                // The stream buffers its writes; close pushes out the remaining bytes, so the file
                // on the stick is only complete after close.
                OutputStream os = UsbFileStreamFactory.createBufferedOutputStream(file2, fileSystem);

                byte[] buffer = new byte[1337];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    // Only len bytes are written, so the last partial chunk is not padded with
                    // stale buffer contents.
                    os.write(buffer, 0, len);
                }

                os.close();
                inputStream.close();

            } catch (IOException e) {
                copyFailed = true;
                Log.e("copyFile", "error copying: " + e.getMessage());
                ToastUtils.showTextToastGCST(getString(R.string.sending_file_error, e.toString()));
            }
        }

        @Override
        protected Void doInBackground(Void... params) {

            long start = System.currentTimeMillis();

            // fileName is null on the first run, so the target directory takes the selected
            // folder's name; searching before creating makes repeated exports reuse the same
            // directory.
            if (fileName == null) {
                fileName = selectedFolder.getName();
            }

            try {
                UsbFile temp = fileSystem.getRootDirectory().search(fileName);
                if (temp == null) {
                    temp = fileSystem.getRootDirectory().createDirectory(fileName);
                }
                File[] files = selectedFolder.listFiles();
                // listFiles returns null for a non-directory or on an I/O error; throwing sends
                // that case to the catch below.
                if (files == null) throw new IOException("cannot list " + selectedFolder);
                for (int i = 0; i < files.length; i++) {
                    UsbFile file = temp.search(files[i].getName());
                    if (file == null) {
                        copyFile(temp, files[i]);
                    }
                    currentIndex = i;

                    // Progress is published after each file using integer division: with 4 files
                    // it publishes 0, 25, 50, 75 and with 3 files 0, 33, 66, so the bar does not
                    // reach 100 before the dialog closes.
                    publishProgress(i * 100 / files.length);
                }
            } catch (IOException e) {
                copyFailed = true;
                Log.e("CopyToUsbTask", "error copying: " + e.getMessage());
                ToastUtils.showTextToastGCST(getString(R.string.sending_file_error, e.toString()));
            }

            long end = System.currentTimeMillis();
            Log.d("CopyToUsbTask", "copy time: " + (end - start));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread once doInBackground returns, including after a caught error.
            progressDialog.dismiss();
            // The success toast is shown only when neither catch block recorded a failure.
            if (!copyFailed) {
                ToastUtils.showTextToastGCST(getString(R.string.text_send_success));
            }
        }


        @Override
        protected void onProgressUpdate(Integer... values) {
            // The first update switches the dialog from indeterminate to a 0 to 100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work begins.
            progressDialog.show();
        }
    }


    /**
     * Handles two broadcasts: the answer to the USB permission request and the detaching of a
     * device.
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            if (action.equals(ACTION_USB_PERMISSION)) {
                try {
                    UsbDevice dev = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // Setup runs only when permission was granted and the device extra is present;
                    // a denial does nothing and shows no message.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (dev != null) {
                            setupDevice();
                        }
                    }
                } catch (Exception e) {
                    Log.e("mUsbPermissionReceiver", "error setting up device", e);
                    ToastUtils.showTextToastLongTime(getString(R.string.setup_usb_device_error, e.toString()));
                }
            } else {if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    try {
                        UsbDevice dev = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        if (dev != null && usbDevices.length > 0) {
                            usbDevices[0].close();
                        }
                    } catch (Exception e) {
                        Log.e("USB_DEVICE_DETACHED", "" + e.getMessage());
                    }
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == DisplaySizes.sizeLarge) {
            if (permissions.length == 0) {
                finish();
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadQcFolders();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (qcFolders.isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_temporarily_no_data));
        }
        //注册
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(usbReceiver, filter);
    }

    @Override
    protected void onStop() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // call is wrapped and only logged.
        try {
            unregisterReceiver(usbReceiver);
        } catch (Exception e) {
            Log.e("unregisterReceiver", "error: ", e);
        }
        // The first stick is closed whenever the activity stops, so a later export goes through
        // discovery and init again.
        if (usbDevices != null && usbDevices.length > 0&&usbDevices[0]!=null) {
            try {
                usbDevices[0].close();
            } catch (Exception e) {
                Log.e("closeDevice", "error: ", e);
            }
        }
        super.onStop();
    }


    @Override
    public void initView() {
        // Registers this activity as the view's ActionHandler; onConfirm and onDismiss below close
        // it.
        view.onResult(this);

        view.getTitleView().setText(ResourceUtils.getString3(R.string.text_qc_data));
        view.getCloseButton().setVisibility(View.VISIBLE);

        adapter = new FolderAdapter();
        adapter.setListener(new FolderAdapter.FolderListener() {
            // A status of 0 counts as success; any other status shows and logs the server's
            // message.
            private void handleUploadResult(ProgressDialog progressDialog, RespData respData) throws Exception {
                progressDialog.dismiss();
                if (respData.getStatus() == 0) {
                    Toast.makeText(SelectQcGroupActivity.this, "上传数据成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SelectQcGroupActivity.this, "上传数据失败，请重试：" + respData.getMsg()
                            , Toast.LENGTH_LONG).show();
                    Log.e("uploadQcDataGroup", "" + respData.getMsg());
                }
            }

            // Network or parsing failures reach this method; the progress dialog is closed first
            // so the screen is not left blocked.
            private void handleUploadError(ProgressDialog progressDialog, Throwable throwable) throws Exception {
                progressDialog.dismiss();
                Toast.makeText(SelectQcGroupActivity.this, "上传数据失败，请重试：" + throwable.getMessage()
                        , Toast.LENGTH_LONG).show();
                Log.e("uploadQcDataGroup", "" + throwable.getMessage());
            }

            @Override
            public void onItemRemove(int position) {
                CommonDialog commonDialog = new CommonDialog(activity);
                commonDialog.setMessage(ResourceUtils.getString3(R.string.text_dialog_delete_folder_confirm));
                commonDialog.setButtonMode(1);
                commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        dialog.onStop2();
                        FileSearchUtils.deleteRecursively(qcFolders.get(position).getPath());
                        // Removal uses the position passed to onItemRemove, which has to index the
                        // same entry in qcFolders.
                        qcFolders.remove(position);
                        adapter.setFolders(qcFolders);
                    }

                    @Override
                    public void onCancel(CommonDialog dialog) {
                        dialog.onStop2();
                    }
                });
                commonDialog.show();
            }

            @Override
            public void onFolderOpen(File folder) {
                //跳转数据界面
                startActivity(new Intent(SelectQcGroupActivity.this, QcGroupDataActivity.class)
                        .putExtra("folder_name", folder.getName()));
            }

            @Override
            public void onFolderDelete(File folder) {
                new AlertDialog.Builder(SelectQcGroupActivity.this)
                        .setItems(R.array.send_options, (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    //调用邮件
                                    SendMailActivity.startForFolder(activity, folder.getPath());
                                    break;
                                case 1:
                                    //打开USB连接
                                    selectedFolder = folder;
                                    discoverDevice();
                                    break;
                            }
                        })
                        .show();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onFolderCheck(File folder) {
                HKApplication application = (HKApplication) SelectQcGroupActivity.this.getApplication();
                //查找对应数据
                QcGroupData qcGroupData = application.getDaoSession().getQcGroupDataDao().queryBuilder()
                        .where(QcGroupDataDao.Properties.groupNameProperty.eq(folder.getName())).unique();
                // unique returns null when no row matches the folder name, and the upload stops
                // with a toast.
                if (qcGroupData == null) {
                    ToastUtils.showTextToastGCST("质控组数据有误，无法查询");
                    return;
                }
                //查找图片
                File startImage = new File(FileExportUtils.DATA_DIR + qcGroupData.getGroupName());
                String absFilePathStart = startImage.getAbsolutePath() + "/" + qcGroupData.getGroupName() + "-start.png";
                File startImageFile = new File(absFilePathStart);

                File endImage = new File(FileExportUtils.DATA_DIR + qcGroupData.getGroupName());
                String absFilePathEnd = endImage.getAbsolutePath() + "/" + qcGroupData.getGroupName() + "-end.png";
                File endImageFile = new File(absFilePathEnd);

                if (startImageFile.exists() && endImageFile.exists()) {

                    // Records of this group are read newest first by their time property.
                    List<PF300Data> pf300DataList = application.getDaoSession().getPF300DataDao().queryBuilder()
                            .where(PF300DataDao.Properties.qcGroupNameProperty.eq(qcGroupData.getGroupName()))
                            .orderDesc(PF300DataDao.Properties.timeProperty).build().list();

                    List<UploadPF300Data> uploadPF300DataList = new ArrayList<>();

                    Date uploadTime = new Date();
                    String packageVersion;
                    try {
                        // The app's version name goes into each upload record; an empty string is
                        // used when the package cannot be found.
                        packageVersion = SelectQcGroupActivity.this.getPackageManager()
                                .getPackageInfo(SelectQcGroupActivity.this.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        packageVersion = "";
                    }

                    for (PF300Data pf300Data : pf300DataList) {
                        // Only records not yet marked as synced are sent; this method does not
                        // update that flag.
                        if (!pf300Data.getIsSynced()) {
                            UploadPF300Data uploadPF300Data = new UploadPF300Data();
                            uploadPF300Data.populateFrom(pf300Data,
                                    "", "", packageVersion,
                                    Build.VERSION.RELEASE, "", uploadTime);
                            uploadPF300DataList.add(uploadPF300Data);
                        }
                    }
                    final ProgressDialog pd = new ProgressDialog(SelectQcGroupActivity.this);
                    pd.setMessage("上传数据中……");
                    pd.setIndeterminate(true);
                    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pd.setCancelable(false);
                    pd.show();

                    // split("-")[1] takes the second dash-separated part of the group name, so
                    // "QC-7" gives "7". The call runs on an I/O thread and both callbacks run on
                    // the main thread, where they close the dialog and show toasts.
                    UploadService.getInstance().uploadQcItems(
                            UploadDataFactory.createUploadData(qcGroupData.getGroupName().split("-")[1]),
                            qcGroupData.getGroupName(), qcGroupData.getQcType(), qcGroupData.getGasNum()
                            , qcGroupData.getGasConcentration(), qcGroupData.getGasConcentrationUnit(),
                            qcGroupData.getGasExpiryDate(), startImageFile, endImageFile, uploadPF300DataList)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(respData -> handleUploadResult(pd, respData),
                                    throwable -> handleUploadError(pd, throwable));
                } else {
                    ToastUtils.showTextToastGCST("质控组图片缺失，无法上传");
                }
            }
        });
        // Vertical, non-reversed list of folders.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setAdapter(adapter);

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CommonDialog commonDialog = new CommonDialog(activity);
                commonDialog.setMessage(ResourceUtils.getString3(R.string.storage_permissions_remind));
                commonDialog.setButtonMode(1);
                commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        dialog.onStop2();
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                DisplaySizes.sizeLarge);
                    }

                    @Override
                    public void onCancel(CommonDialog dialog) {
                        dialog.onStop2();
                        // Declining the rationale closes the activity without requesting
                        // permission.
                        finish();
                    }
                });
                commonDialog.show();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        DisplaySizes.sizeLarge);
            }
        } else {
            loadQcFolders();
        }
    }

    @Override
    public void onConfirm() {
        finish();
    }

    @Override
    public void onDismiss() {
        finish();
    }

    @Override
    public void onCancel() {

    }
}
