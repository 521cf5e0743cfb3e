/*
 * Lets the user pick files either from local storage under FileUtils.storageRootPath or from the
 * first partition of a USB mass storage device through libaums, then hands the chosen paths to
 * OnFilesSelectedListener. onCreateView builds both adapters, opens the local root, registers
 * usbReceiver and calls discoverDevice. discoverDevice either sets the device up directly or
 * requests USB permission; the resulting broadcast triggers setupDevice, which reveals the USB
 * option. On confirm, selected USB files are first copied into temporary local files by
 * CopyFilesTask and those paths are reported, while local selections are reported directly.
 * onDestroyView unregisters the receiver and closes the device.
 */
package cn.com.bravitia.app.ui;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.FileChooserAdapter;
import cn.com.bravitia.app.adapter.FileChooserAdapter2;

import com.android.commonweight.CustomFontTextView;
import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileInputStream;
import com.bradania.library.develop.utils.ui.ToastUtils;

import cn.com.norvotro.utils.FileExportUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.storage.FileUtils;

import app.binding.ChooseImportFileBinding;

import com.github.mjdev.libaums.partition.Partition;


import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UsbFileSelectFragment extends DialogFragment {

    /**
     * Custom broadcast action shared by the permission PendingIntent and the IntentFilter. Both
     * must use the same string for the permission result to reach usbReceiver.
     */
    private static final String USB_PERMISSION_ACTION = "USB_PERMISSION";

    TextView pathText;
    CustomFontTextView upButton;
    RadioButton localRadio;
    RadioButton usbRadio;
    RecyclerView recyclerView;
    CustomFontTextView cancelButton;
    CustomFontTextView confirmButton;

    private FileChooserAdapter localAdapter;
    private FileChooserAdapter2 usbAdapter;

    /**
     * Filled by discoverDevice. Only index 0 is ever initialised, read or closed.
     */
    private com.github.mjdev.libaums.UsbMassStorageDevice[] usbDevices;
    /**
     * File system of the first partition, set by setupDevice. CopyFilesTask also reads it to size
     * its copy buffer.
     */
    private FileSystem fileSystem;
    /**
     * Directories currently listed by each adapter. goToParent and the source radio listener read
     * them to navigate and to refresh pathText.
     */
    private File currentLocalFile;
    private UsbFile currentUsbFile;
    private OnFilesSelectedListener listener;

    public interface OnFilesSelectedListener {
        void onFilesSelected(List<String> files, boolean isUsbFile);
    }

    public UsbFileSelectFragment(OnFilesSelectedListener listener) {
        this.listener = listener;
    }

    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action == null) {
                return;
            }

            switch (action) {
                case USB_PERMISSION_ACTION:
                    try {
                        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                        // Setup runs only when the user granted access and the broadcast carries
                        // the device.
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && (device != null)) {
                            setupDevice();
                        }
                    } catch (Exception e) {
                        Log.e("mUsbPermissionReceiver", "error setting up device", e);
                        ToastUtils.showTextToastLongTime(getActivity().getString(R.string.setup_usb_device_error, e.toString()));
                    }

                    break;
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    UsbDevice device;
                    device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    Log.i("usb action", "USB device attached");

                    if (device != null) {
                        // A newly attached device restarts discovery, which re-reads the device
                        // list and then either sets it up or requests permission.
                        discoverDevice();
                    }

                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    Log.d("usb action", "USB device detached");
                    // On removal the view falls back to local storage and hides the USB option
                    // before the device is closed, so no stale USB listing stays on screen.
                    localRadio.setChecked(true);
                    usbRadio.setVisibility(View.GONE);

                    try {
                        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                        if (usbDevice != null) {
                            // Only the first discovered device is closed. Errors from a device
                            // that is already gone are logged and ignored.
                            if (usbDevices.length > 0 && usbDevices[0] != null) {
                                usbDevices[0].close();
                            }
                        }
                    } catch (Exception e) {
                       Log.e("USB_DEVICE_DETACHED", "" + e.getMessage());
                    }
                    break;
            }
        }
    };

    /**
     * With no mass storage devices found, the USB option stays hidden. If the hosting activity was
     * started with a USB device extra that already has permission, setup happens at once.
     * Otherwise permission is requested for the first device found, and the answer arrives at
     * usbReceiver as USB_PERMISSION_ACTION.
     */
    private void discoverDevice() {
        UsbManager usbManager = (UsbManager) getActivity().getSystemService(Context.USB_SERVICE);
        usbDevices = com.github.mjdev.libaums.UsbMassStorageDevice.getMassStorageDevices(getActivity());

        if (usbDevices.length == 0) {
            Log.i("discoverDevice", "no device found!");

            return;
        }

        UsbDevice usbDevice = getActivity().getIntent().getParcelableExtra(UsbManager.EXTRA_DEVICE);

        if ((usbDevice != null) && usbManager.hasPermission(usbDevice)) {
            Log.i("discoverDevice", "received usb device via intent");
            setupDevice();
        } else {
            Log.i("discoverDevice", "permiss");
            // The intent is restricted to this package. From API level S a PendingIntent must
            // declare its mutability, and FLAG_MUTABLE lets the system add the device and
            // permission-granted extras that usbReceiver reads.
            PendingIntent pi = PendingIntent.getBroadcast(getActivity(), 0, new Intent(USB_PERMISSION_ACTION).setPackage(getActivity().getPackageName()),
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
            usbManager.requestPermission(usbDevices[0].getUsbDevice(), pi);
        }
    }

    /**
     * Initialises the first device and opens the file system of its first partition. Only after
     * that succeeds is the USB radio shown and the USB adapter pointed at the root directory. An
     * IOException leaves the USB option as it was and shows a toast with the error text.
     */
    private void setupDevice() {
        try {
            usbDevices[0].init();
            Partition usbMassInterface = (Partition) usbDevices[0].getPartitions().get(0);
            fileSystem = usbMassInterface.getFileSystem();
            Log.i("setupDevice", "Capacity: " + fileSystem.getCapacity());
            Log.i("setupDevice", "Occupied Space: " + fileSystem.getOccupiedSpace());
            Log.i("setupDevice", "Free Space: " + fileSystem.getFreeSpace());
            Log.i("setupDevice", "Chunk size: " + fileSystem.getChunkSize());

            usbRadio.setVisibility(View.VISIBLE);

            usbAdapter.loadDirectory(fileSystem.getRootDirectory());
            currentUsbFile = fileSystem.getRootDirectory();
            pathText.setText(currentUsbFile.getAbsolutePath());
        } catch (IOException e) {
            Log.e("setupDevice", "error setting up device", e);
            ToastUtils.showTextToastLongTime(getActivity().getString(R.string.setup_usb_device_error, e.toString()));
        }
    }

    /**
     * Moves the list up one directory for whichever source is checked. Local navigation stops at
     * FileUtils.storageRootPath or at a file with no parent; USB navigation stops at the root,
     * whose getParent() is null. Otherwise the adapter loads the parent, the current directory is
     * updated and pathText shows its absolute path. A failed USB listing leaves the current
     * directory unchanged.
     */
    public void goToParent() {
        if (localRadio.isChecked() && (currentLocalFile != null) && (currentLocalFile.getParentFile() != null) &&
                !currentLocalFile.getAbsolutePath().equals(FileUtils.storageRootPath)) {
            File parentPath = currentLocalFile.getParentFile();
            localAdapter.loadDirectory(parentPath);
            currentLocalFile = parentPath;
            pathText.setText(parentPath.getAbsolutePath());
        } else if (usbRadio.isChecked()) {
            if ((currentUsbFile == null) || (currentUsbFile.getParent() == null)) {
                return;
            }

            try {
                UsbFile parent = currentUsbFile.getParent();
                usbAdapter.loadDirectory(parent);
                currentUsbFile = parent;
                pathText.setText(parent.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ChooseImportFileBinding b = ChooseImportFileBinding.inflate(inflater, container, false);
        View view = b.getRoot();

        pathText = b.pathText;
        upButton = b.upFolderButton;
        localRadio = b.localStorageRadio;
        usbRadio = b.usbRadio;
        recyclerView = b.fileList;
        cancelButton = b.cancelButton;
        confirmButton = b.importButton;

        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToParent();
            }
        });

        ((RadioGroup) view.findViewById(R.id.rg_drive)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_local_storage:
                        recyclerView.setAdapter(localAdapter);
                        pathText.setText(currentLocalFile.getAbsolutePath());

                        break;
                    case R.id.rb_usb:
                        recyclerView.setAdapter(usbAdapter);
                        pathText.setText(currentUsbFile.getAbsolutePath());

                        break;
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Opening a folder inside either adapter reports it back, so currentLocalFile or
        // currentUsbFile follows what is listed.
        localAdapter = new FileChooserAdapter(new FileChooserAdapter.FolderOpenListener() {
            @Override
            public void onFolderOpened(File path) {
                currentLocalFile = path;
                pathText.setText(currentLocalFile.getAbsolutePath());
            }
        });

        usbAdapter = new FileChooserAdapter2(new FileChooserAdapter2.OnDirectoryOpenListener() {
            @Override
            public void onDirectoryOpen(UsbFile directory) {
                currentUsbFile = directory;
                pathText.setText(currentUsbFile.getAbsolutePath());
            }
        });

        recyclerView.setAdapter(localAdapter);

        // The dialog always opens on local storage at its root path.
        String rootPath = FileUtils.storageRootPath;
        currentLocalFile = new File(rootPath);
        localAdapter.loadDirectory(currentLocalFile);
        pathText.setText(rootPath);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (usbRadio.isChecked()) {
                    CopyTaskParams params;
                    List<UsbFile> selectedUsbFiles;
                    final List<String> selectedPaths = new ArrayList<>();

                    selectedUsbFiles = usbAdapter.getSelectedFiles();
                    if (selectedUsbFiles.isEmpty()) {
                        ToastUtils.showTextToast(getString(R.string.toast_no_selected_file));
                        return;
                    }

                    ToastUtils.showTextToast(getString(R.string.toast_parsing_preview_data));
                    confirmButton.setText(getString(R.string.parsing));
                    confirmButton.setEnabled(false);

                    params = new CopyTaskParams();
                    params.usbFiles = new ArrayList<>();
                    params.localFiles = new ArrayList<>();

                    // Each selected USB file gets an empty temp file in the cache directory under
                    // FileExportUtils.ROOT_DIR. The USB file and its temp file are added at the
                    // same index of the two lists, which is how CopyFilesTask pairs them.
                    for (UsbFile usbFile : selectedUsbFiles) {
                        File file;
                        File cacheDir = new File(FileExportUtils.ROOT_DIR + "/cache");
                        cacheDir.mkdirs();
                        String fileName;
                        String fileExt;
                        int pos;

                        // The name is split at its last dot unless that dot is first or absent.
                        // Example: "report.csv" gives pos 6, prefix "report" and suffix ".csv",
                        // while "README" and ".env" keep the whole name as prefix with an empty
                        // suffix. Appending the current time in milliseconds also keeps the prefix
                        // above the three characters createTempFile requires.
                        pos = (usbFile.getName().lastIndexOf(".") > 0) ? usbFile.getName().lastIndexOf(".") :
                                usbFile.getName().length();

                        fileName = usbFile.getName().substring(0, pos);
                        fileExt = usbFile.getName().substring(pos);
                        fileName += Calendar.getInstance().getTime().getTime();

                        try {
                            file = File.createTempFile(fileName, fileExt, cacheDir);
                            params.usbFiles.add(usbFile);
                            params.localFiles.add(file);
                            selectedPaths.add(file.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs once the copy task ends without an IOException. The paths
                    // handed over are the temp files created above.
                    new CopyFilesTask(new OnCopyFinishedListener() {
                        @Override
                        public void onCopyFinished() {
                            // Paths are reported before dismissing. The second argument reflects
                            // which source is checked at that moment.
                            listener.onFilesSelected(localRadio.isChecked() ? localAdapter.getSelectedPaths() : selectedPaths,
                                    usbRadio.isChecked());

                            dismiss();
                        }
                    }).execute(params);
                } else {
                    List<String> files = localAdapter.getSelectedPaths();

                    if (files.isEmpty()) {
                        ToastUtils.showTextToast(getString(R.string.toast_no_selected_file));
                        return;
                    }

                    ToastUtils.showTextToast(getString(R.string.toast_parsing_preview_data));
                    confirmButton.setText(getString(R.string.parsing));
                    confirmButton.setEnabled(false);

                    // The dialog closes at once. The listener runs 700 ms later through a Handler
                    // on the calling main thread, reading the selection again from localAdapter.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFilesSelected(localAdapter.getSelectedPaths(), usbRadio.isChecked());
                        }
                    }, 700);

                    dismiss();
                }
            }
        });

        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        IntentFilter filter = new IntentFilter(USB_PERMISSION_ACTION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        getActivity().registerReceiver(usbReceiver, filter);

        discoverDevice();

        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            getActivity().unregisterReceiver(usbReceiver);
        } catch (Exception e) {
            Log.e("unregisterReceiver", "error: ", e);
        }

        // The first device is released when the view goes away. Failures are only logged.
        if ((usbDevices != null) && (usbDevices.length > 0) && (usbDevices[0] != null)) {
            try {
                usbDevices[0].close();
            } catch (Exception e) {
                Log.e("closeDevice", "error: ", e);
            }
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applied on every resume: a fixed width of 960 pixels, wrap-content height and centred
        // gravity.
        android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = 960;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @NonNull
    @androidx.annotation.MainThread
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The back key navigates up one folder instead of closing the dialog
        return new Dialog(getActivity(), getTheme()) {
            // At a root directory goToParent changes nothing, so the back key never closes the
            // dialog. Only the cancel and confirm buttons do.
            @Override
            public void onBackPressed() {
                goToParent();
            }
        };
    }

    /**
     * Copies each USB file into its paired temp file on a background thread while a horizontal
     * progress dialog that cannot be cancelled is shown. Afterwards onPostExecute closes the
     * progress dialog. On failure it dismisses the fragment without calling back; otherwise it
     * runs the callback.
     */
    private class CopyFilesTask extends AsyncTask<CopyTaskParams, Integer, Void> {
        private ProgressDialog progressDialog;
        private CopyTaskParams params;
        private boolean failed;
        public OnCopyFinishedListener callback;

        public CopyFilesTask(OnCopyFinishedListener callback) {
            this.callback = callback;

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle("Copying file");
            progressDialog.setMessage("Copying a file to the internal storage, this can take some time!");
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(CopyTaskParams... params) {
            long start = System.currentTimeMillis();
            this.params = params[0];

            try {
                OutputStream os;
                InputStream is;
                UsbFile usbFile;
                byte[] bytes;

                // Files are copied in list order through a buffer of the file system's chunk size.
                // An IOException on any file ends the loop, so later files are not copied.
                for (int i = 0; i < params[0].usbFiles.size(); i++) {
                    usbFile = params[0].usbFiles.get(i);
                    os = new BufferedOutputStream(new FileOutputStream(params[0].localFiles.get(i)));
                    is = new UsbFileInputStream(usbFile);

                    bytes = new byte[fileSystem.getChunkSize()];

                    long count;
                    int rcount;

                    // count restarts at zero for each file, so the published progress covers the
                    // current file only.
                    count = 0;

                    Log.d("usb", "Copy file with length: " + usbFile.getLength());

                    while (true) {
                        rcount = is.read(bytes);

                        if (rcount == -1) {
                            break;
                        }

                        os.write(bytes, 0, rcount);
                        count += rcount;

                        int progress = (int) count;

                        // Files too large for an int report their progress in KB
                        if (usbFile.getLength() > Integer.MAX_VALUE) {
                            progress = (int) (count / 1024);
                        }

                        publishProgress(progress);
                    }

                    os.close();
                    is.close();
                }
            } catch (IOException e) {
                Log.e("usb", "error copying!", e);
                failed = true;
            }

            Log.d("usb", "copy time: " + (System.currentTimeMillis() - start));

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            if (failed) {
                dismiss();
            } else {
                callback.onCopyFinished();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            int inKb = 0;
            int inByte = 0;

            for (UsbFile usbFile: params.usbFiles) {
                inByte += usbFile.getLength();
                inKb += usbFile.getLength();
            }

            int maxValue = inByte;

            if (inKb > Integer.MAX_VALUE) {
                maxValue = inKb / 1024;
            }

            progressDialog.setMax(maxValue);
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }
    }

    private static class CopyTaskParams {
        UsbFile rootUsbFile;
        File localDir;
        /**
         * Parallel lists: entry i of usbFiles is copied into entry i of localFiles.
         */
        List<UsbFile> usbFiles;
        List<File> localFiles;
    }

    /**
     * Run on the main thread by onPostExecute, only when the copy finished without an IOException.
     */
    public interface OnCopyFinishedListener {
        void onCopyFinished();
    }
}
