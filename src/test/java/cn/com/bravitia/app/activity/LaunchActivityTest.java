/*
 * Covers the first screen: the terms dialog shown while shown_term_dialog is unset, the two links
 * in its text, and where each answer leads. Declining finishes the screen without setting the
 * flag, so the next launch shows the dialog again. Agreeing sets the flag, seeds sampling_industry
 * with the not-set text and opens login once the looper has run. With the flag already set and a
 * login recorded, no dialog appears and the screen opens main.
 */
package cn.com.bravitia.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.bravitia.app.AppReset;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.MainActivity;
import cn.com.bravitia.app.utils.InactiveTimeManager;
import cn.com.norvotro.utils.PreferenceUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J2/J3: the terms dialog on first launch, its links, and the routing after it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @After
    public void reset() {
        AppReset.singletons();
    }

    @Test
    public void termsDialogLinksOpenTheTextsLaterClosesAgreeGoesToLogin() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView body = findSpanned(dialog.getWindow().getDecorView());
        // The test relies on span 0 being the terms-of-service link and span 1 the privacy-policy
        // link.
        ClickableSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class);
        // Each span's onClick is called directly, so no touch or text layout is involved.
        links[0].onClick(body);
        assertEquals(TermOfServiceActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(body);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launch.isFinishing());
        assertFalse(PreferenceUtils.getBooleanOrFalse(launch, "shown_term_dialog"));

        // A second launch on the same preferences shows the dialog again, because declining left
        // the flag unset.
        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The move to login is posted on the looper, so 500 ms of looper time is let run before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(LoginActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());
        assertTrue(PreferenceUtils.getBooleanOrFalse(launch, "shown_term_dialog"));
        assertEquals(launch.getString(R.string.text_no_setting), PreferenceUtils.getStringOrDefault(launch, "sampling_industry"));

        TermOfServiceActivity terms = Robolectric.buildActivity(TermOfServiceActivity.class).setup().get();
        assertEquals(terms.getString(R.string.text_term_of_service),
                ((TextView) terms.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void acceptedTermsAndLiveSessionGoStraightToMain() {
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "shown_term_dialog", true);
        // Together with the accepted flag, a recorded login sends the launch screen to main
        // instead of login.
        InactiveTimeManager.getInstance(RuntimeEnvironment.getApplication()).recordLogin("admin");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Robolectric resets its shadows between tests, so null here means this launch showed no
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first search for the first TextView whose text is Spanned, which here is the dialog
     * body carrying the links; returns null when there is none.
     */
    private static TextView findSpanned(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findSpanned(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
