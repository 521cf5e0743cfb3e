/*
 * Shows the intro.png image bundled in the app's assets by loading its asset file URL into the
 * layout's WebView.
 */
package cn.com.bravitia.app.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.bravitia.app.R;

public class IntroductionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl("file:///android_asset/intro.png");
    }
}
