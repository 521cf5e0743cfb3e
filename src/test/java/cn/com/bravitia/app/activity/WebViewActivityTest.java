package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3 and the file preview: the web view shows the file it is given; the introduction shows its asset. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @After
    public void tearDown() {
        AppReset.singletons();
    }

    @Test
    public void showsTheGivenFile() throws Exception {
        File log = new File(RuntimeEnvironment.getApplication().getCacheDir(), "2024-01-02");
        Files.write(log.toPath(), ",运行维护:无".getBytes(StandardCharsets.UTF_8));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("path", log.getPath())).setup().get();

        WebView web = activity.findViewById(R.id.web);
        assertEquals("file://" + log.getPath(), shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.file_img).getVisibility());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void introductionShowsItsAsset() throws Exception {
        IntroductionActivity activity = Robolectric.buildActivity(IntroductionActivity.class).setup().get();

        WebView web = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/intro.png", shadowOf(web).getLastLoadedUrl());
        assertTrue(activity.getAssets().open("intro.png").read() >= 0);
    }
}
