/*
 * Checks what WebViewActivity and IntroductionActivity load into their WebViews. WebViewActivity
 * receives a file path in the "path" extra, and IntroductionActivity receives no extras. For a
 * plain file, the path is loaded as a file URL, the image view stays hidden and back finishes the
 * screen. For a PNG path, the image view keeps itself as its own touch listener once the
 * inactivity hook attaches, and a touch still pushes the session expiry of the shared
 * InactiveTimeManager forward. tearDown resets singletons, because the login recorded there would
 * otherwise survive into later tests.
 */
package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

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
        // The name has no image extension, and for such a path the test expects the web view to
        // load the file and the image view to be hidden.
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
    public void imagePreviewKeepsItsOwnTouchHandlingAfterTheInactivityHookAttaches() {
        InactiveTimeManager session = InactiveTimeManager.getInstance(RuntimeEnvironment.getApplication());
        // Recording a login starts the session whose expiry the touch below must extend.
        session.recordLogin("admin");
        // The file is never written. Only the path is passed, since the test checks touch wiring,
        // not image content.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.png");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("path", png.getPath())).setup().get();
        // past the 500 ms after which the app hooks the screen's touches for the session timer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View image = activity.findViewById(R.id.file_img);
        // The image view is expected to be registered as its own OnTouchListener, so the
        // window-level hook must not have replaced it.
        assertSame(image, shadowOf(image).getOnTouchListener());
        long before = session.getExpiryTime();
        MotionEvent press = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                image.getWidth() / 2f, image.getHeight() / 2f, 0);
        // The event is sent through the decor view, so it passes any window-level hook before it
        // reaches the image.
        activity.getWindow().getDecorView().dispatchTouchEvent(press);
        press.recycle();
        // A strictly later expiry shows the touch was counted as user activity.
        assertTrue(session.getExpiryTime() > before);
    }

    @Test
    public void introductionShowsItsAsset() throws Exception {
        IntroductionActivity activity = Robolectric.buildActivity(IntroductionActivity.class).setup().get();

        WebView web = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/intro.png", shadowOf(web).getLastLoadedUrl());
        // A read of at least 0 means the asset opens and holds at least one byte.
        assertTrue(activity.getAssets().open("intro.png").read() >= 0);
    }
}
