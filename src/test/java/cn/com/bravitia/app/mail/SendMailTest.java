/*
 * Drives the mail screens under Robolectric against a local GreenMail SMTP server, whose host and
 * port are written to the preferences under SendMailManager's keys. A sending test saves the
 * sender on MailSettingActivity, then opens SendMailActivity with a file or folder extra. It picks
 * a recipient through SelectRecipientActivity, fills the subject and body, and taps send. received
 * waits for the single message and checks its headers before the parts are inspected. Two more
 * tests cover a refused login, which must show the error toast and deliver nothing, and the prompt
 * shown when no sender was saved.
 */
package cn.com.bravitia.app.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.presenter.MailSettingActivity;
import cn.com.bravitia.app.activity.presenter.SelectRecipientActivity;
import cn.com.bravitia.app.activity.presenter.SendMailActivity;
import cn.com.norvotro.utils.PreferenceUtils;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.BodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Mail sent from SendMailActivity reaches a GreenMail SMTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SendMailTest {
    private static final String FROM = "sender@example.com";
    /**
     * GreenMail only accepts this password for the sender, so setSender(code) with any other value
     * makes the login fail.
     */
    private static final String CODE = "abcdefghijklmnop";
    private static final String TO = "receiver@example.org";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private GreenMail server;

    @Before
    public void startServer() {
        // Port 0 with dynamicPort lets GreenMail choose a free port, which is read back for the
        // port preference.
        server = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        server.setUser(FROM, CODE);
        server.start();
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), SendMailManager.SMTP_HOST_KEY, "127.0.0.1");
        // Both preferences are written before any activity starts, so the screens send to this
        // server and not to a configured remote host.
        PreferenceUtils.putInt(RuntimeEnvironment.getApplication(), SendMailManager.SMTP_PORT_KEY, server.getSmtp().getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper after the click runs whatever the click posted, so the caller's
        // checks see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setSender() {
        setSender(CODE);
    }

    private static void setSender(String code) {
        MailSettingActivity settings = Robolectric.setupActivity(MailSettingActivity.class);
        ((TextView) settings.findViewById(R.id.edit_qq_mail)).setText(FROM);
        ((TextView) settings.findViewById(R.id.edit_authorization_code)).setText(code);
        click(settings.findViewById(R.id.txt_confirm));
        // Confirming opens a dialog, and the latest dialog is that one; submitting it saves the
        // settings and finishes the screen.
        Dialog saved = ShadowDialog.getLatestDialog();
        click(saved.findViewById(R.id.txt_submit));
        assertFalse(saved.isShowing());
        assertTrue(settings.isFinishing());
    }

    /** The recipient is added on SelectRecipientActivity and tapped there. */
    private static void pickRecipient(Activity activity) {
        // what a tap on the recipient runs (a second tap on this screen within 1 s would be ignored)
        SelectRecipientActivity.start(activity);
        // Robolectric records the started intent instead of launching it, so the picker is built
        // from that intent here.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(SelectRecipientActivity.class, request).setup().get();
        ((TextView) picker.findViewById(R.id.edit_context)).setText(TO);
        click(picker.findViewById(R.id.txt_add));
        RecyclerView list = picker.findViewById(R.id.ry_data_view);
        // A RecyclerView that was never measured and laid out has no child views, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The first row is the recipient just added; tapping it sets the result and finishes the
        // picker.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed to SendMailActivity by hand, because
        // separately built activities do not pass results to each other.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void send(String extra, File attachment, String subject, String body) {
        // The extra key selects the mode: "filePath" attaches the file as it is, "folderPath"
        // attaches the folder zipped, as the tests below expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMailActivity.class)
                .putExtra(extra, attachment.getPath());
        Activity activity = Robolectric.buildActivity(SendMailActivity.class, intent).setup().get();
        pickRecipient(activity);
        ((TextView) activity.findViewById(R.id.txt_subject)).setText(subject);
        ((TextView) activity.findViewById(R.id.edit_context)).setText(body);
        click(activity.findViewById(R.id.txt_close_btn));
        // The screen finishes right after the tap, while delivery happens later; this is why
        // received waits.
        assertTrue(activity.isFinishing());
    }

    /** The one mail received; its parts are the body text and the attachment. */
    private MimeMultipart received(String subject) throws Exception {
        // Waits up to 15 s for one incoming message.
        assertTrue(server.waitForIncomingEmail(15000, 1));
        MimeMessage message = server.getReceivedMessages()[0];
        assertEquals(subject, message.getSubject());
        assertEquals(FROM, message.getFrom()[0].toString());
        assertEquals(TO, message.getAllRecipients()[0].toString());
        // Part 0 is the body text and part 1 the attachment.
        return (MimeMultipart) message.getContent();
    }

    @Test
    public void fileArrivesWithSubjectBodyAndAttachment() throws Exception {
        File file = tmp.newFile("pf550_data.csv");
        // The contents are known, so the attachment can be compared byte for byte.
        FileUtils.writeStringToFile(file, "time,THC\n12:00,1.5\n", StandardCharsets.UTF_8);
        setSender();
        send("filePath", file, "质控数据", "见附件");

        MimeMultipart parts = received("质控数据");
        assertEquals("见附件", parts.getBodyPart(0).getContent());
        BodyPart attachment = parts.getBodyPart(1);
        assertEquals("pf550_data.csv", attachment.getFileName());
        assertArrayEquals(FileUtils.readFileToByteArray(file), IOUtils.toByteArray(attachment.getInputStream()));
    }

    @Test
    public void zippedFolderArrivesAndTheZipIsRemoved() throws Exception {
        File folder = tmp.newFolder("qc_group");
        FileUtils.writeStringToFile(new File(folder, "a.csv"), "a", StandardCharsets.UTF_8);
        FileUtils.writeStringToFile(new File(folder, "b.csv"), "bb", StandardCharsets.UTF_8);
        setSender();
        send("folderPath", folder, "QC group", "");

        BodyPart attachment = received("QC group").getBodyPart(1);
        assertEquals("qc_group.zip", attachment.getFileName());
        // getNextEntry returns null after the last entry, which ends the loop.
        ZipInputStream zip = new ZipInputStream(attachment.getInputStream());
        StringBuilder entries = new StringBuilder();
        for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
            // IOUtils.toString reads only the current entry, because ZipInputStream reports end of
            // stream at each entry's end.
            entries.append(e.getName()).append('=').append(IOUtils.toString(zip, StandardCharsets.UTF_8)).append(';');
        }
        // contains rather than equals, so the order of entries in the zip does not matter.
        assertTrue(entries.toString(), entries.toString().contains("a.csv=a;")
                && entries.toString().contains("b.csv=bb;"));
        // No qc_group.zip may remain in the temporary root beside the folder after sending.
        assertFalse(new File(tmp.getRoot(), "qc_group.zip").exists());
    }

    @Test
    public void aRefusedLoginIsShownToTheUser() throws Exception {
        File file = tmp.newFile("pf550_data.csv");
        // A code other than CODE makes GreenMail refuse the login.
        setSender("wrongwrongwrong1");
        send("filePath", file, "质控数据", "见附件");
        // Formatting the string with an empty argument gives the fixed prefix, which the shown
        // toast must start with.
        String failed = RuntimeEnvironment.getApplication().getString(R.string.sending_file_error, "");
        long deadline = System.currentTimeMillis() + 15000;
        // String.valueOf turns a missing toast into "null", so polling continues. Each round idles
        // the main looper so a posted toast can appear, and the loop fails after 15 s.
        while (!String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(failed)) {
            assertTrue("no failure shown", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, server.getReceivedMessages().length);
    }

    @Test
    public void unconfiguredMailIsRefused() {
        // No sender is saved in this test, so the screen shows its prompt as soon as it is set up.
        Activity activity = Robolectric.setupActivity(SendMailActivity.class);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(activity.getString(R.string.text_init_send_mail_prompt),
                ((TextView) prompt.findViewById(R.id.txt_message)).getText().toString());
        // Submitting the prompt finishes SendMailActivity and starts MailSettingActivity.
        click(prompt.findViewById(R.id.txt_submit));
        assertTrue(activity.isFinishing());
        assertEquals(MailSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.getReceivedMessages().length);
    }
}
