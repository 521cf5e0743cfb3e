/*
 * Drives the file-preview activity and the introduction activity under Robolectric and checks what
 * their web views load, how the back button ends the screen, and how the image preview handles
 * touches. Each test builds its activity with a path extra, runs it through setup, then inspects
 * its views and their Robolectric shadows. tearDown calls AppReset.singletons() after every test,
 * so a session recorded in one test is not meant to reach the next.
 */
package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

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
        File log = new File(RuntimeEnvironment.getApplication().getCacheDir(), "2024-01-02");
        // The content is written as UTF-8, but only the loaded URL is checked, never the text
        // shown.
        Files.write(log.toPath(), ",运行维护:无".getBytes(StandardCharsets.UTF_8));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("path", log.getPath())).setup().get();

        WebView web = activity.findViewById(R.id.web);
        assertEquals("file://" + log.getPath(), shadowOf(web).getLastLoadedUrl());
        // The image view must stay GONE when the web view shows the file.
        assertEquals(View.GONE, activity.findViewById(R.id.file_img).getVisibility());
        // Back must finish the activity, and isFinishing turns true once finish() has been called.
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imagePreviewKeepsItsOwnTouchHandlingAfterTheInactivityHookAttaches() {
        InactiveTimeManager session = InactiveTimeManager.getInstance(RuntimeEnvironment.getApplication());
        // Recording a login starts the session whose expiry time the later press should push
        // forward.
        session.recordLogin("admin");
        // The PNG is never written; the activity only needs its path.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.png");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("path", png.getPath())).setup().get();
        // past the 500 ms after which the app hooks the screen's touches for the session timer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View image = activity.findViewById(R.id.file_img);
        // The image view is its own touch listener, and it still must be after the session hook
        // attaches, so the hook has not replaced it.
        assertSame(image, shadowOf(image).getOnTouchListener());
        // Read before the press so the comparison below shows the press itself moved the expiry.
        long before = session.getExpiryTime();
        MotionEvent press = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                image.getWidth() / 2f, image.getHeight() / 2f, 0);
        // Sent from the decor view so the press travels down the whole window and lands at the
        // image's centre, not straight on the image.
        activity.getWindow().getDecorView().dispatchTouchEvent(press);
        // recycle hands the event back to the MotionEvent pool once dispatch is done.
        press.recycle();
        // A strictly later expiry shows the session timer saw the press.
        assertTrue(session.getExpiryTime() > before);
    }

    @Test
    public void pinchStartedWithFingersCloseTogetherZoomsTheImage() {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chart.png");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("path", png.getPath())).setup().get();
        ImageView image = activity.findViewById(R.id.file_img);
        // A 200x100 bitmap gives the image matrix content to scale.
        image.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the window at 800x600 gives the image a real size; without a
        // layout the views stay 0x0.
        root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 800, 600);
        float[] before = new float[9];
        // MSCALE_X before the gesture is the baseline for the zoom check.
        image.getImageMatrix().getValues(before);

        image.dispatchTouchEvent(pointers(MotionEvent.ACTION_DOWN, 300));
        // The second finger lands at x 305, only 5 px from the first, with its pointer index 1
        // packed into the action's index bits.
        image.dispatchTouchEvent(pointers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 305));
        // Moving the fingers to 200 and 400 widens their span from 5 px to 200 px, forty times
        // wider.
        image.dispatchTouchEvent(pointers(MotionEvent.ACTION_MOVE, 200, 400));
        float[] after = new float[9];
        image.getImageMatrix().getValues(after);
        assertTrue(after[Matrix.MSCALE_X] > before[Matrix.MSCALE_X]);
    }

    /** One event with a finger at each given x, all at y = 200. */
    private static MotionEvent pointers(int action, float... xs) {
        // props and coords are parallel arrays: pointer id i goes with the i-th x.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // Arguments after the arrays are meta state 0, button state 0, x and y precision 1, device
        // 0, edge flags 0, source 0 and flags 0.
        return MotionEvent.obtain(0, 0, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void introductionShowsItsAsset() throws Exception {
        IntroductionActivity activity = Robolectric.buildActivity(IntroductionActivity.class).setup().get();

        WebView web = activity.findViewById(R.id.web_view);
        // The introduction loads its image from the packaged assets through the android_asset URL.
        assertEquals("file:///android_asset/intro.png", shadowOf(web).getLastLoadedUrl());
        // Opening the asset and reading one byte proves intro.png is packaged; read gives -1 only
        // for an empty file.
        assertTrue(activity.getAssets().open("intro.png").read() >= 0);
    }
}
