/*
 * Lays out the main screen on a 360 by 640 dp configuration and checks its bottom bar
 * geometrically. Every tab must be shown, have a size, lie on screen, stay clear of the content
 * frame and of the other tabs, and contain its label. It then sends down and up touch events
 * through the window at each label's centre, so the layout's hit testing decides which tab is
 * chosen, not a direct performClick. After each touch exactly one tab must be selected and exactly
 * one fragment unhidden, attached inside the content frame.
 */
package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.activity.presenter.fragment.EquipmentWithWifiFragment;
import cn.com.bravitia.app.activity.presenter.fragment.MineFragment;
import cn.com.bravitia.app.activity.presenter.fragment.PF550ChartFragment;
import cn.com.bravitia.app.activity.presenter.fragment.PyxisDataFragment;
import cn.com.bravitia.app.utils.InactiveTimeManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The main screen's bottom bar, laid out on a phone screen, and a finger on each tab's label. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainTabsTouchTest {

    /**
     * TABS and LABELS are parallel arrays: index i of each names the same tab, in the order
     * equipment, view, data, mine.
     */
    private static final int[] TABS = {R.id.ll_tab_equipment, R.id.ll_tab_view, R.id.ll_tab_data, R.id.ll_tab_mine};
    private static final int[] LABELS = {R.id.tv_tab_equipment, R.id.tv_tab_view, R.id.tv_tab_data, R.id.tv_tab_mine};

    private ActivityController<MainActivity> controller;

    @After
    public void reset() {
        // Destroying Main drops the Bluetooth manager the equipment tab made, which would
        // otherwise keep this test's adapter for the next test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppReset.singletons();
    }

    @Test
    public void tabsSitSideBySideOnScreenAndATouchOnEachLabelOpensItsFragment() {
        InactiveTimeManager.getInstance(RuntimeEnvironment.getApplication()).recordLogin("admin");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        View decor = main.getWindow().getDecorView();
        // The decor view spans the whole window; a zero width or height would mean layout never
        // ran and the bounds checks below would prove nothing.
        Rect screen = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        assertTrue("screen not laid out: " + screen, screen.width() > 0 && screen.height() > 0);

        Rect content = bounds(main.findViewById(R.id.flayout_content));
        Rect[] tabs = new Rect[TABS.length];
        for (int i = 0; i < TABS.length; i++) {
            View tab = main.findViewById(TABS[i]);
            assertTrue(tab.isShown());
            tabs[i] = bounds(tab);
            assertTrue("tab " + i + " has no size: " + tabs[i], tabs[i].width() > 0 && tabs[i].height() > 0);
            assertTrue("tab " + i + " " + tabs[i] + " is not inside " + screen, screen.contains(tabs[i]));
            // Rect.intersects is strict, so a tab lying exactly against the content's edge counts
            // as clear of it.
            assertFalse("tab " + i + " " + tabs[i] + " covers the content " + content, Rect.intersects(tabs[i], content));
            Rect label = bounds(main.findViewById(LABELS[i]));
            assertTrue("label " + i + " " + label + " is not inside its tab " + tabs[i], tabs[i].contains(label));
            // Each tab is compared only with those before it, which covers every pair once.
            for (int j = 0; j < i; j++) {
                assertFalse("tabs " + j + " and " + i + " overlap", Rect.intersects(tabs[j], tabs[i]));
            }
        }

        // The view tab is selected at start, with the chart fragment showing.
        assertTrue(main.findViewById(R.id.ll_tab_view).isSelected());
        assertEquals(PF550ChartFragment.class, shown(main));
        assertEquals(EquipmentWithWifiFragment.class, touch(main, 0));
        assertEquals(PyxisDataFragment.class, touch(main, 2));
        assertEquals(MineFragment.class, touch(main, 3));
        assertEquals(PF550ChartFragment.class, touch(main, 1));
    }

    /** Puts a finger down and lifts it at the centre of the tab's label, through the window. */
    private static Class<?> touch(MainActivity main, int index) {
        Rect label = bounds(main.findViewById(LABELS[index]));
        // exactCenterX and exactCenterY give float centres, so a label of odd size is hit at its
        // true middle.
        float x = label.exactCenterX();
        float y = label.exactCenterY();
        View decor = main.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        // Both events share the down time, and the up comes 50 ms later, well within what counts
        // as a tap.
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        // dispatchTouchEvent returns true only if some view in the tree handled the event, so a
        // touch landing on nothing fails here.
        assertTrue(decor.dispatchTouchEvent(press));
        assertTrue(decor.dispatchTouchEvent(lift));
        press.recycle();
        lift.recycle();
        // Idling lets the fragment switch commit before selection and fragments are read.
        idle();
        for (int i = 0; i < TABS.length; i++) {
            // Only the touched tab may be selected; the message names any tab whose state is
            // wrong.
            assertEquals("tab " + i + " selected", i == index, main.findViewById(TABS[i]).isSelected());
        }
        return shown(main);
    }

    /** The one fragment showing, which must sit in the content frame. */
    private static Class<?> shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // isHidden is checked rather than isVisible, so any fragment that was added and not
            // hidden counts as showing.
            if (!fragment.isHidden()) {
                assertNull("two fragments showing", shown);
                shown = fragment;
            }
        }
        assertNotNull(shown);
        // Both the fragment's container id and the parent of its view must be the content frame.
        assertEquals(R.id.flayout_content, shown.getId());
        assertSame(main.findViewById(R.id.flayout_content), shown.requireView().getParent());
        return shown.getClass();
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        // Window coordinates put every rectangle in the decor view's space, so views under
        // different parents can be compared.
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static void idle() {
        // 1100 ms of looper time lets the fragment transactions and delayed posts after setup or a
        // touch run before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
