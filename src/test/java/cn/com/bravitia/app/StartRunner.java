/*
 * Walks the app from its launcher entry to each tab of the main screen the way a user would,
 * printing the visible text of every screen it reaches. start builds an activity from an intent
 * and prints it. next idles the looper, takes the intent the current screen started and passes it
 * to start, so each step follows whatever screen the app itself chose. show and collect walk a
 * view tree depth first and gather non-empty text. The test asserts nothing itself and fails only
 * when a lookup, a cast or a missing next screen throws.
 */
package cn.com.bravitia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app under Robolectric from the manifest's launcher intent and does what a
 * user does on the way in (accept the terms, log in as admin/admin, confirm the basic info, open
 * each tab of the main screen), printing what each screen shows.
 * Run with: mvn -B -ntp test -Dtest=StartRunner
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Asks the package manager which activities in this package answer the launcher intent;
        // get(0) takes the first and throws if the manifest declares none.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        String launcherClass = found.get(0).activityInfo.name;
        System.out.println("application: " + app.getClass().getName() + ", launcher: " + launcherClass);
        // Makes the intent explicit so start can load the activity class from its component name.
        launcher.setClassName(app, launcherClass);

        Activity launch = start(launcher);
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        // A dialog is accepted only when one is showing. When the terms were accepted before, none
        // appears and the launch screen is expected to move on by itself.
        if (terms != null && terms.isShowing()) {
            show("dialog on " + launch.getClass().getSimpleName(), terms.getWindow().getDecorView());
            terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Activity login = next(launch);

        ((EditText) login.findViewById(R.id.et_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("admin");
        login.findViewById(R.id.bt_login).performClick();
        // The admin/admin pair is the login the other tests accept.
        Activity screen = next(login);

        // A first login lands on the basic-info screen and confirming it leads on to main, while a
        // later login goes straight to main and skips this step.
        if (screen instanceof SettingBasicInfoActivity) {
            screen.findViewById(R.id.tv_init_confirm).performClick();
            screen = next(screen);
        }

        int[] tabs = {R.id.ll_tab_equipment, R.id.ll_tab_view, R.id.ll_tab_data, R.id.ll_tab_mine};
        for (int tab : tabs) {
            screen.findViewById(tab).performClick();
            // A short idle lets the fragment switch the tab click began take effect before the
            // visible fragments are listed.
            idle(Duration.ofMillis(100));
            // The cast requires the main screen to be a FragmentActivity; any other screen here
            // throws ClassCastException.
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    show(screen.getClass().getSimpleName() + " tab " + screen.getResources().getResourceEntryName(tab)
                            + ": " + f.getClass().getSimpleName(), f.getView());
                }
            }
        }
    }

    /** Starts the activity the intent names, as the system would, and prints what it shows. */
    private static Activity start(Intent intent) {
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // 600 ms of main-looper time lets delayed posts run before the screen's text is
            // gathered.
            idle(Duration.ofMillis(600));
            show(type.getSimpleName(), activity.getWindow().getDecorView());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the screen's delayed work run, then starts the screen it opened. */
    private static Activity next(Activity from) {
        // Idles first so work the screen delayed has run. Without this, a screen that opens the
        // next one on a timer would still show no started intent and fail the null check.
        idle(Duration.ofMillis(600));
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new IllegalStateException(from.getClass().getSimpleName() + " opened no screen");
        }
        return start(intent);
    }

    private static void idle(Duration duration) {
        // idleFor advances the looper's clock by the duration and runs everything due by then, not
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void show(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // Invisible or gone views are skipped together with their whole subtree, so only text a
        // user could see is printed.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
