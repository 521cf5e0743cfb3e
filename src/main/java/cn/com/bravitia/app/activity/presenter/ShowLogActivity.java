/*
 * Lists log files from the export log directory in a RecyclerView and opens a chosen file in
 * WebViewActivity for preview. onCreate sets up the title bar, adapter and item listener, then
 * calls checkStoragePermission. That method either loads the files at once, asks the system for
 * storage access, or first shows a rationale dialog. loadLogFiles therefore runs either directly,
 * when the permission is already held, or from onRequestPermissionsResult once the request is
 * granted.
 */
package cn.com.bravitia.app.activity.presenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import app.binding.ShowLogBinding;
import app.binding.TitleBarBinding;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.FileSearchUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.WebViewActivity;
import cn.com.bravitia.app.adapter.SelectFileAdapter;
import cn.com.bravitia.app.base.DisplaySizes;
import cn.com.bravitia.app.ui.CommonDialog;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.util.List;

public class ShowLogActivity extends AppCompatActivity {

    CustomFontTextView titleText;
    ImageButton backButton;

    RecyclerView logList;
    /**
     * Created in onCreate before the permission check, so it exists whenever loadLogFiles runs.
     */
    private SelectFileAdapter logAdapter;
    
    private void loadLogFiles() {
        // Searches FileExportUtils.LOG_DIR with "-" as the name argument and replaces the
        // adapter's whole list with the result.
        List<FileSearchUtils.FilePath> list = FileSearchUtils.listFilesByName(FileExportUtils.LOG_DIR, "-");
        logAdapter.setFiles(list);
    }

    /**
     * There are three outcomes: with the permission held, files load now; after an earlier refusal
     * with a rationale due, a dialog appears; otherwise the system is asked directly. Both request
     * paths use DisplaySizes.sizeLarge as the request code, which onRequestPermissionsResult
     * checks for.
     */
    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setMessage(ResourceUtils.getString3(R.string.storage_permissions_remind));
                dialog.setButtonMode(1);
                dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onCancel(CommonDialog dialog) {
                        dialog.onStop2();
                        // Declining the rationale closes the screen, so no empty log list is left
                        // behind.
                        finish();
                    }

                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        dialog.onStop2();
                        // The confirm branch requests the same permission with the same code as
                        // the direct path below, so both end in the same callback.
                        ActivityCompat.requestPermissions(ShowLogActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                DisplaySizes.sizeLarge);
                    }
                });
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        DisplaySizes.sizeLarge);
            }
        } else {
            // 有保存对象的权限了
            loadLogFiles();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ShowLogBinding binding = ShowLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TitleBarBinding titleBarBinding = binding.titleBar;
        backButton = titleBarBinding.btnBack;
        titleText = titleBarBinding.txtBaseTitle;
        logList = binding.recyclerView;

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleText.setText(ResourceUtils.getString3(R.string.text_log_title));
        backButton.setVisibility(View.VISIBLE);

        logList.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new SelectFileAdapter(this);
        logList.setAdapter(logAdapter);
        logAdapter.setListener(new SelectFileAdapter.OnFileActionListener() {
            @Override
            public void onItemClick(FileSearchUtils.FilePath item) {

            }

            @Override
            public void onItemSend(FileSearchUtils.FilePath item) {

            }

            @Override
            public void onItemPreview(FileSearchUtils.FilePath item) {
                Intent intent = new Intent();
                intent.setClass(ShowLogActivity.this, WebViewActivity.class);
                // The file's path goes under the "path" extra for WebViewActivity to read.
                intent.putExtra("path", item.getPath());
                startActivity(intent);
            }

            @Override
            public void onItemShare(FileSearchUtils.FilePath item) {

            }

            @Override
            public void onDeleteClick(int position) {

            }
        });
        // Runs last so the adapter and its listener exist before any files load.
        checkStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads only when the code matches the one used in checkStoragePermission and the first
        // result is a grant. An empty result array or a denial leaves the list as it was.
        if (requestCode == DisplaySizes.sizeLarge && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadLogFiles();
        }
    }
}
