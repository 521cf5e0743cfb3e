/*
 * Displays a local file named by the "path" extra: PNG files go to the image view and everything
 * else to the web view, and whichever view is unused is hidden.
 */
package cn.com.bravitia.app.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ActivityWebviewBinding;

import java.io.File;

/**
 * Shows the file given under the "path" extra (opened from the log and file lists): a ".png" in the
 * zoomable image view, anything else in the web view.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        String path = getIntent().getStringExtra("path");
        // Without a path, both views stay as laid out and only the back button works.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri uri = Uri.fromFile(new File(path));
        // The check ignores case, so "SCAN.PNG" also goes to the image view, while other image
        // types go to the web view.
        if (path.toLowerCase().endsWith(".png")) {
            binding.web.setVisibility(View.GONE);
            binding.fileImg.setImageURI(uri);
        } else {
            binding.fileImg.setVisibility(View.GONE);
            // File access is off by default from API 30 on.
            binding.web.getSettings().setAllowFileAccess(true);
            binding.web.loadUrl(uri.toString());
        }
    }
}
