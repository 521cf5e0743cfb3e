/*
 * Runs a photo-sampling screen that keeps a scene's pictures in a folder under
 * FileExportUtils.DATA_DIR and shows them in a five-column grid. onCreate wires the views and the
 * adapter, then runs initScene only once storage permission is held, either at once or from
 * onRequestPermissionsResult; otherwise the screen closes. initScene either loads the existing
 * folder named by the FOLDER_NAME_KEY extra or creates a new timestamped one. A capture goes
 * through launchCamera, then onActivityResult, then saveWatermarkedImage, then
 * drawWatermarkAndSave on an IO thread, and ends in onSaveSuccess or onSaveError on the main
 * thread. photoPaths is the list of image paths that the grid, photo deletion and the exit checks
 * all read.
 */
package cn.com.bravitia.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.SceneGalleryBinding;
import app.binding.TitleBarBinding;

import cn.com.norvotro.utils.FileExportUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.GalleryPhotoAdapter;
import cn.com.bravitia.app.base.DisplaySizes;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.utils.UploadDataFactory;
import cn.com.bravitia.app.utils.UserDataHelper;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照采样界面
 */
public class SceneGalleryActivity extends AppCompatActivity {

    /**
     * Intent extra naming an existing scene folder; when it is present, isNewScene becomes false
     * and initScene loads that folder.
     */
    public static final String FOLDER_NAME_KEY = "folder_name";
    /**
     * Request code that ties the camera launch in launchCamera to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CAPTURE = 3247;
    /**
     * Holds the title bar's back button, bound from btnBack in onCreate, so its clicks take the
     * back branch of click.
     */
    ImageButton cameraButton;
    CustomFontTextView titleText;
    RecyclerView photoList;

    private GalleryPhotoAdapter photoAdapter;
    /**
     * Absolute path under getFilesDir where the camera was told to write the raw photo;
     * launchCamera sets it and onActivityResult reads it, and it is null until the first launch.
     */
    private String capturedImagePath;
    /**
     * Name of the scene folder under FileExportUtils.DATA_DIR; every read, write and delete of the
     * scene builds its path from this.
     */
    private String folderName;
    /**
     * Absolute paths of the scene's watermarked images in display order; each add or remove is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * True when no folder extra was passed; it is handed to the adapter and decides whether
     * leaving asks before discarding photos.
     */
    private boolean isNewScene;

    /**
     * Shows a spinner the user cannot cancel, then draws and writes the image on an IO thread and
     * delivers the result on the main thread, where both outcomes dismiss the spinner. Exceptions
     * thrown inside drawWatermarkAndSave reach onSaveError through the Single.
     */
    @SuppressLint("CheckResult")
    private void saveWatermarkedImage(Bitmap originalBitmap, File sceneFolder, String sceneName) {
        // 显示进度等待框
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("保存图片中……");
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // 使用RxJava异步执行
        Single.<File>create(emitter -> drawWatermarkAndSave(originalBitmap, sceneFolder, sceneName, emitter))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> onSaveSuccess(progressDialog, path),
                        throwable -> onSaveError(progressDialog, throwable));

    }

    /**
     * Lists or creates directories under DATA_DIR, so it runs only after storage permission is
     * granted.
     */
    private void initScene() {
        if (getIntent().getStringExtra(FOLDER_NAME_KEY) != null) {
            folderName = getIntent().getStringExtra(FOLDER_NAME_KEY);
            // 采样已存在，获取所有图片路径
            File dataDir = new File(FileExportUtils.DATA_DIR + folderName);
            // listFiles returns null when the folder is missing or unreadable; in that case, and
            // when the folder is empty, the method returns before hiding the buttons or calling
            // setPaths.
            File[] files = dataDir.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            // File.compareTo orders by pathname, and names built from zero-padded
            // yyyy-MM-dd_HHmmss stamps sort the same by text as by time: on one day, a name ending
            // _090501 comes before one ending _101500.
            Arrays.sort(files, File::compareTo); // 图片按照拍摄时间排序
            for (File photo : files) {
                // Only .png and .jpg files are listed; any other file in the folder is ignored.
                if (photo.getAbsolutePath().endsWith(".png") || photo.getAbsolutePath().endsWith(".jpg")) {
                    photoPaths.add(photo.getAbsolutePath());
                }
            }
            // An existing scene gets no complete or cancel buttons and is left only with the back
            // button.
            findViewById(R.id.txt_complete).setVisibility(View.GONE);
            findViewById(R.id.txt_cancel).setVisibility(View.GONE);
        } else {
            // A new folder is named scene- followed by the current date and time to the second, in
            // yyyy-MM-dd_HHmmss form.
            folderName = "scene-" + new SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.ENGLISH).format(new Date());
            // 创建采样文件夹
            File dataDir = new File(FileExportUtils.DATA_DIR + folderName);
            dataDir.mkdirs();
        }
        // Only these two paths reach setPaths; the early return above skips it.
        photoAdapter.setPaths(photoPaths);
    }

    /**
     * Runs on an IO thread and completes the emitter itself. It copies the photo onto a new bitmap
     * of the same size and config, stamps four lines of white text in the lower left, and writes
     * the result into sceneFolder as sceneName plus .png. Write errors go to emitter.onError, and
     * any other exception escapes to the Single.
     */
    private void drawWatermarkAndSave(Bitmap originalBitmap, File sceneFolder, String sceneName, SingleEmitter<File> emitter) throws Exception {
        // 创建一个与原图大小一样的空白位图
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap watermarkedBitmap = Bitmap.createBitmap(width, height, originalBitmap.getConfig());

        // 创建画布
        Canvas canvas = new Canvas(watermarkedBitmap);

        // 将原始图像绘制到画布上
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        // 创建画笔
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF); // 设置水印字体颜色（白色）
        // The size is in pixels, so the watermark does not scale with the photo's resolution.
        paint
                .setTextSize(120); // 设置水印字体大小为120px
        paint.setAntiAlias(true);

        // 水印内容
        String samplingTimeText = "采样名称：" + UserDataHelper.getSampleName(this) + "  采样地点：" + UserDataHelper.getSamplePlace(this);
        String userText = "使用者信息：" + UserDataHelper.getUserName(this);

        String deviceText = "设备名称：" + UploadDataFactory.getConnectedDeviceName();
        String sceneText = sceneFolder.getName();

        // 计算水印位置（底部左侧显示）
        float x = 20 + 8;
        float y1 = height - 540;
        float y2 = height - 400;
        float y3 = height - 260;
        float y4 = height - 120;

        // 在画布上绘制水印文字
        canvas.drawText(samplingTimeText, x, y1, paint);
        canvas.drawText(userText, x, y2, paint);
        canvas.drawText(deviceText, x, y3, paint);
        canvas.drawText(sceneText, x, y4, paint);

        // 设置阴影图层参数（如阴影半径、偏移量）
        paint.setShadowLayer(20f, 0f, 0f, Color.DKGRAY);
        // 在画布上绘制水印文字
        canvas.drawText(samplingTimeText, x, y1, paint);
        canvas.drawText(userText, x, y2, paint);
        canvas.drawText(deviceText, x, y3, paint);
        canvas.drawText(sceneText, x, y4, paint);

        // 保存到本地
        try {
            // The name is sceneName with a .png suffix, and an existing file of that name is
            // overwritten.
            File newImagePath = new File(sceneFolder.getAbsolutePath() + "/" + sceneName + ".png");
            OutputStream stream = new FileOutputStream(newImagePath);
            // Encodes at quality 90. The stream is closed before success is emitted, so the file
            // is fully written when onSaveSuccess adds it.
            watermarkedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.flush();
            stream.close();
            emitter.onSuccess(newImagePath);
        } catch (FileNotFoundException e) {
            emitter.onError(e);
            e.printStackTrace();
        } catch (IOException e) {
            emitter.onError(e);
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread and appends the new path, so the grid shows the photo last, in the
     * same time order initScene uses.
     */
    private void onSaveSuccess(ProgressDialog progressDialog, File newImagePath) throws Exception {
        progressDialog.dismiss();
        photoPaths.add(newImagePath.getAbsolutePath());
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread. getMessage can be null; the toast then shows the text null, and
     * appending an empty string keeps the log message non-null.
     */
    private void onSaveError(ProgressDialog progressDialog, Throwable throwable) throws Exception {
        progressDialog.dismiss();
        Toast.makeText(this, "照片拍摄失败，请重试：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        Log.e("addWatermark", throwable.getMessage() + "");
    }

    // region 调用手机系统自带的拍照功能拍照，并将照片保存在指定路径
    private void launchCamera() {
        // 调用系统相机的Intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app handles the capture intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            String timeStamp = new SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            // The raw photo goes into the app's private files dir, named by the time to the
            // second; only the watermarked copy is written into the scene folder.
            File imageFile = new File(this.getFilesDir().getAbsolutePath(), timeStamp + ".png");
            capturedImagePath = imageFile.getAbsolutePath();
            // The camera app receives a content URI from the FileProvider, not a file path, so
            // this authority must match the provider the app declares.
            Uri imageUri = FileProvider.getUriForFile(this, "cn.com.bravitia.app.fileprovider", imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The result arrives in onActivityResult under REQUEST_CODE_CAPTURE; the photo's path
            // is read back from capturedImagePath, not from the result intent.
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        }
    }
    // endregion

    public void click(View view) {
        // The back button and cancel share one branch. Leaving with no photos deletes the scene
        // folder, which java.io.File.delete removes only when it is empty. Leaving an existing
        // scene skips the prompt. Only a new scene with photos asks first, and confirming deletes
        // each file in the folder, then the folder itself.
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.txt_cancel) {
            if (photoPaths.isEmpty() || !isNewScene) {
                if (photoPaths.isEmpty()) {
                    new File(FileExportUtils.DATA_DIR + folderName).delete();
                }
                finish();
            } else {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setMessage("确认取消此次拍照？当前照片将不会保存");
                dialog.setButtonMode(1);
                dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CommonDialog d) {
                        d.onStop2();
                        File folder = new File(FileExportUtils.DATA_DIR + folderName);
                        for (String path : folder.list()) {
                            new File(folder, path).delete();
                        }
                        folder.delete();
                        finish();
                    }

                    @Override
                    public void onCancel(CommonDialog d) {
                        d.onStop2();
                    }
                });
                dialog.show();
            }
        } else if (id == R.id.txt_complete) {
            // The photos are already on disk, so complete only closes the screen, and it refuses
            // to do so when there are none.
            if (photoPaths.isEmpty()) {
                Toast.makeText(this, "未拍摄任何照片，无法保存", Toast.LENGTH_LONG).show();
                return;
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A capture that does not return RESULT_OK is ignored without a message.
        if (requestCode == REQUEST_CODE_CAPTURE) {
            if (resultCode == RESULT_OK) {
                if (capturedImagePath != null) {
                    // 检索采样文件夹
                    File sceneFolder = new File(FileExportUtils.DATA_DIR + folderName);
                    // Recreates the scene folder if it has disappeared since initScene.
                    if (!sceneFolder.exists()) {
                        sceneFolder.mkdirs();
                    }
                    // 新保存的图片名称
                    String sceneName = "photo-" + new SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.ENGLISH).format(new Date());

                    // 引入相机拍摄的原始照片，提取其中的图片，并在下方添加水印
                    Bitmap originalBitmap = null;
                    Uri imageUri = Uri.fromFile(new File(capturedImagePath));
                    try {
                        // Decodes the full raw photo that the camera wrote at capturedImagePath.
                        originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    } catch (IOException e) {
                        Toast.makeText(this, "照片拍摄失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                    saveWatermarkedImage(originalBitmap, sceneFolder, sceneName);
                } else {
                    Toast.makeText(this, "照片拍摄失败", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Follows the same rules as the back branch of click, except that the path without a
        // prompt goes through super.onBackPressed rather than finish.
        if (photoPaths.isEmpty() || !isNewScene) {
            if (photoPaths.isEmpty()) {
                new File(FileExportUtils.DATA_DIR + folderName).delete();
            }
            super.onBackPressed();
        } else {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setMessage("确认取消此次拍照？当前照片将不会保存");
            dialog.setButtonMode(1);
            dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                @Override
                public void onConfirm(CommonDialog d) {
                    d.onStop2();
                    File folder = new File(FileExportUtils.DATA_DIR + folderName);
                    for (String path : folder.list()) {
                        new File(folder, path).delete();
                    }
                    folder.delete();
                    finish();
                }

                @Override
                public void onCancel(CommonDialog d) {
                    d.onStop2();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        SceneGalleryBinding binding = SceneGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 标题栏
        TitleBarBinding titleBarBinding = binding.titleBar;
        cameraButton = titleBarBinding.btnBack;
        titleText = titleBarBinding.txtBaseTitle;
        photoList = binding.rvImage;
        binding.txtComplete.setOnClickListener(this::click);
        binding.txtCancel.setOnClickListener(this::click);
        cameraButton.setOnClickListener(this::click);

        // Tests the same extra as initScene, so both agree on whether the scene is new.
        isNewScene = getIntent().getStringExtra(FOLDER_NAME_KEY) == null;

        titleText.setText(ResourceUtils.getString3(R.string.text_scene_photo));  // 标题文字
        cameraButton.setVisibility(View.VISIBLE);

        // The adapter's callbacks: tapping a photo asks to delete it, and the capture cell starts
        // the camera.
        photoAdapter = new GalleryPhotoAdapter(isNewScene, new GalleryPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onPhotoClick(int position) {
                // 删除照片
                CommonDialog dialog = new CommonDialog(SceneGalleryActivity.this);
                dialog.setMessage("确认删除该照片？");
                dialog.setButtonMode(1);
                dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(CommonDialog d) {
                        // Deletes the file first, then removes the same index from photoPaths;
                        // position comes from the tap, so it indexes the list as the grid last
                        // showed it.
                        new File(photoPaths.get(position)).delete();
                        photoPaths.remove(position);
                        photoAdapter.notifyDataSetChanged();
                        d.onStop2();
                    }

                    @Override
                    public void onCancel(CommonDialog d) {
                        d.onStop2();
                    }
                });
                dialog.show();
            }

            @Override
            public void onCaptureClick() {
                launchCamera();
            }
        });
        photoList.setAdapter(photoAdapter);
        photoList.setLayoutManager(new GridLayoutManager(this, 5));

        // Only WRITE_EXTERNAL_STORAGE is checked, and initScene waits until it is granted.
        if (ContextCompat.checkSelfPermission(SceneGalleryActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 未授予读写权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(SceneGalleryActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 显示提示对话框，说明权限用途
                CommonDialog dialog = new CommonDialog(this);
                dialog.setMessage(ResourceUtils.getString3(R.string.storage_permissions_remind));
                dialog.setButtonMode(1);
                dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onCancel(CommonDialog d) {
                        d.onStop2();
                        // Declining the rationale closes the screen.
                        SceneGalleryActivity.this.finish();
                    }

                    @Override
                    public void onConfirm(CommonDialog d) {
                        d.onStop2();
                        // After the rationale only write access is requested, while the direct
                        // request below asks for both write and read. Both pass
                        // DisplaySizes.sizeLarge as the request code that
                        // onRequestPermissionsResult matches.
                        ActivityCompat.requestPermissions(SceneGalleryActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DisplaySizes.sizeLarge);
                    }
                });
                dialog.show();
            } else {
                // 直接请求权限
                ActivityCompat.requestPermissions(SceneGalleryActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, DisplaySizes.sizeLarge);
            }
        } else {
            // 已授予读写权限
            initScene();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and it is write access in both requests. Any other
        // request code, or an empty result from an interrupted request, closes the screen.
        if (requestCode == DisplaySizes.sizeLarge && permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 权限已被授予
            initScene();
        } else {
            // 权限被拒绝
            finish();
        }
    }

}
