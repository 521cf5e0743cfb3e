/*
 * Previews a local file whose path arrives as the serializable extra "path", which start puts
 * there. PNG paths go straight into the MatrixImageView. Any other path is converted with
 * BarcodeUtils.csvToXls, stored in filePath and shown through SuperFileView, whose onLoad callback
 * reads filePath back via getDisplayPath. The SuperFileView is released in onDestroy.
 */
package cn.com.bravitia.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.MatrixImageView;
import cn.com.bravitia.app.ui.superfileview.SuperFileView;
import cn.com.bravitia.app.utils.BarcodeUtils;

import java.io.File;

/*
 * 文件预览页面
 */

public class FileDisplayActivity extends AppCompatActivity {

    private SuperFileView superFileView;
    private MatrixImageView imageView;
    private String TAG = "FileDisplayActivity";
    /**
     * The path goes into a Bundle as a Serializable and is read back with getSerializableExtra in
     * init; any Context can launch this.
     */
    public static void start(Context context, String path){
        Intent intent = new Intent(context, FileDisplayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("path",path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private String getDisplayPath(){
        // .csv 文件按 .xls 路径显示
        if (filePath.contains(".csv")){
            filePath = filePath.replace(".csv",".xls");
        }
        return  filePath ;
    }

    /**
     * 初始化控件
     */
    public void init() {
        imageView = findViewById(R.id.file_img);
        superFileView = findViewById(R.id.super_file_view);
        // The load callback is registered before show() is called further down.
        superFileView.setFileViewListener(new SuperFileView.FileViewListener() {
            @Override
            public void onLoad(SuperFileView superFileView) {
                showFile(superFileView);
            }
        });
        Intent intent = getIntent();
        String path = (String) intent.getSerializableExtra("path");
        // A null or empty path leaves both views as the layout defines them.
        if (!TextUtils.isEmpty(path)){
            // Only the exact lowercase .png suffix selects the image view.
            if (path.endsWith(".png")) {
                superFileView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                Uri uri = Uri.fromFile(new File(path));
                imageView.setImageURI(uri);
            }else{
                superFileView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                // filePath must be set before show(), because showFile reads it when SuperFileView
                // reports onLoad.
                setFilePath(BarcodeUtils.csvToXls(path));
                superFileView.show();
            }
            Log.d(TAG,"文件path:"+path);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_file_display);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG,"FileDisplayActivity-->onDestroy");
        // Guards against a view that init never assigned.
        if(superFileView!=null){
            superFileView.release();
        }
    }

    /**
     * 显示本地文件
     * @param superFileView
     */
    private void showFile(SuperFileView superFileView) {
        String path = getDisplayPath();
        superFileView.displayFile(new File(path));
    }

    private String filePath;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
