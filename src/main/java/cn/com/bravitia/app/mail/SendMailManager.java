/*
 * Keeps one shared mailer whose sender address and authorization code are loaded from preferences.
 * It sends one file as an attachment with a text body. updateSendMailManager saves new credentials
 * and reloads them into the shared instance. initSendMailManager must run before send, because
 * send reads the loaded sender to choose the server. send builds the whole message on the caller's
 * thread and passes only the SMTP transfer to a single worker thread, so mails leave one at a time
 * in the order they were sent.
 */
package cn.com.bravitia.app.mail;

import android.content.Context;
import android.text.TextUtils;

import cn.com.bravitia.app.R;
import cn.com.norvotro.utils.PreferenceUtils;

import com.bradania.library.AppGlobals;
import com.bradania.library.develop.utils.other.Logger;
import com.bradania.library.develop.utils.ui.ToastUtils;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.util.Date;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

/**
 * Sends a file as a mail attachment over SMTP, from the sender address and authorization code
 * saved by MailSettingActivity. The server is SMTP_HOST_KEY / SMTP_PORT_KEY; unset, it is
 * smtp.&lt;domain of the sender&gt; on 465 (SSL), as the mail providers' 16-character
 * authorization codes imply.
 */
public class SendMailManager {
    /**
     * Preference keys for the sender, its authorization code, and optional server host and port
     * overrides.
     */
    public static final String FROM_ADD_KEY = "FROM_ADD_KEY";
    public static final String FROM_PSW_KEY = "FROM_PSW_KEY";
    public static final String SMTP_HOST_KEY = "SMTP_HOST_KEY";
    public static final String SMTP_PORT_KEY = "SMTP_PORT_KEY";
    /**
     * Port for SMTP over SSL from the first byte; any other port gets STARTTLS instead.
     */
    private static final int SMTPS_PORT = 465;
    private static final String TAG = "SendMailManager";

    /**
     * Created when the class loads, so getSingleton never returns null; its from and authCode stay
     * null until initSendMailManager runs.
     */
    private static final SendMailManager singleton = new SendMailManager();
    // The callers send on the UI thread; the transfer runs here.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private String from;
    private String authCode;

    public static SendMailManager getSingleton() {
        return singleton;
    }

    /**
     * Saves first, then reloads, so the shared instance holds exactly what the preferences now
     * hold; the reload's empty-check result is dropped here.
     */
    public static void updateSendMailManager(String from, String authCode) {
        Context context = AppGlobals.getApplication();
        PreferenceUtils.putString(context, FROM_ADD_KEY, from);
        PreferenceUtils.putString(context, FROM_PSW_KEY, authCode);
        singleton.initSendMailManager();
    }

    /**
     * Loads the saved sender.
     *
     * @return true when no sender address or authorization code is saved
     */
    public boolean initSendMailManager() {
        Context context = AppGlobals.getApplication();
        from = PreferenceUtils.getStringOrDefault(context, FROM_ADD_KEY);
        authCode = PreferenceUtils.getStringOrDefault(context, FROM_PSW_KEY);
        return TextUtils.isEmpty(from) || TextUtils.isEmpty(authCode);
    }

    /**
     * The attachment is read at once (the caller deletes a zipped folder right after this
     * returns); the mail goes out on a worker thread.
     */
    public void send(File attachment, String to, String subject, String body) {
        Context context = AppGlobals.getApplication();
        String host = PreferenceUtils.getString2(context, SMTP_HOST_KEY,
                "smtp." + from.substring(from.indexOf('@') + 1));
        int port = PreferenceUtils.getInt2(context, SMTP_PORT_KEY, SMTPS_PORT);
        Properties props = new Properties();
        props.put("mail.smtp.host", host);
        props.put("mail.smtp.port", String.valueOf(port));
        props.put("mail.smtp.auth", "true");
        // Port 465 turns on implicit SSL and turns off STARTTLS; any other port, such as 587,
        // connects plainly and upgrades with STARTTLS.
        props.put("mail.smtp.ssl.enable", String.valueOf(port == SMTPS_PORT));
        props.put("mail.smtp.starttls.enable", String.valueOf(port != SMTPS_PORT));
        // Both timeouts are in milliseconds, 15 s to connect and 30 s per read, so a silent server
        // fails this transfer instead of holding the single worker and every mail queued behind
        // it.
        props.put("mail.smtp.connectiontimeout", "15000");
        props.put("mail.smtp.timeout", "30000");
        // The anonymous Runnable needs final values, and copying here also keeps a later
        // updateSendMailManager from changing the credentials of a mail already queued.
        final String user = from;
        final String password = authCode;
        try {
            // The session has no Authenticator; with mail.smtp.auth set to true, Transport.send
            // logs in with the user and password passed to it.
            final MimeMessage message = new MimeMessage(Session.getInstance(props));
            message.setFrom(new InternetAddress(user));
            // InternetAddress.parse accepts a comma-separated list, so to may name several
            // recipients; a malformed list throws and ends in the outer catch.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            message.setSubject(subject, "UTF-8");
            message.setSentDate(new Date());
            MimeBodyPart text = new MimeBodyPart();
            text.setText(body, "UTF-8");
            MimeBodyPart file = new MimeBodyPart();
            // The file's bytes are copied into memory here, so a read failure stops the send
            // before anything is queued.
            file.setDataHandler(new DataHandler(new ByteArrayDataSource(
                    FileUtils.readFileToByteArray(attachment), "application/octet-stream")));
            file.setFileName(attachment.getName());
            // base64 keeps the file's bytes (line ends too) as they are
            file.setHeader("Content-Transfer-Encoding", "base64");
            message.setContent(new MimeMultipart(text, file));
            // Computes the message headers from the content above on the calling thread, leaving
            // the worker only the transfer.
            message.saveChanges();
            // Queued behind any earlier mail; send returns before the transfer starts.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Transport.send(message, user, password);
                    } catch (Exception e) {
                        Logger.error(TAG, "send mail failed", e);
                        ToastUtils.showTextToastGCST(context.getString(R.string.sending_file_error, e.getMessage()));
                    }
                }
            });
        } catch (Exception e) {
            Logger.error(TAG, "send mail failed", e);
            ToastUtils.showTextToastGCST(context.getString(R.string.sending_file_error, e.getMessage()));
        }
    }
}
