/*
 * Checks that LogForegroundService runs in the foreground with its own notification channel and
 * writes its audit line once at start, again after 15 minutes of looper time, and never after it
 * is destroyed. Lines are counted across every file in the log folder and compared with a baseline
 * taken first, so lines left by earlier runs don't matter. Looper time moves with idleFor, while
 * the file writes land on another thread and are polled for.
 */
package cn.com.bravitia.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;

import cn.com.bravitia.app.AppReset;
import cn.com.norvotro.utils.FileExportUtils;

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
import org.robolectric.android.controller.ServiceController;

/** J18: the foreground log service writes its audit line to the log file at once and every 15 minutes. */
@RunWith(RobolectricTestRunner.class)
public class LogForegroundServiceTest {
    /**
     * Only this suffix is compared, so whatever comes before the first comma of a line may vary.
     */
    private static final String LINE = ",运行维护:无,参数修改:无,计算公式修改:无,时间修改:无";

    @After
    public void tearDown() {
        AppReset.singletons();
    }

    @Test
    public void writesItsLineEveryQuarterHour() throws Exception {
        // Baseline, because the log folder keeps files from earlier tests.
        int before = count();
        ServiceController<LogForegroundService> controller = Robolectric.buildService(LogForegroundService.class).create();
        LogForegroundService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getNotificationChannel("LOG_SERVICE_CHANNEL"));

        // Runs the write posted when the service was created.
        shadowOf(Looper.getMainLooper()).idle();
        waitForLines(before + 1);
        // Just short of the period: after 14 minutes and a 300 ms pause for the writer thread, no
        // second line may have appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        Thread.sleep(300);
        assertEquals(before + 1, count());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        waitForLines(before + 2);
        // A further full period after destroy must add nothing, so destroy stops the repeating
        // write.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        Thread.sleep(300);
        assertEquals(before + 2, count());
    }

    /** xlog's file printer writes on its own thread. */
    private static void waitForLines(int expected) throws Exception {
        // Returns as soon as the count reaches the target; the final assertEquals also fails if
        // the count went past it.
        long deadline = System.currentTimeMillis() + 10000;
        while (count() < expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(expected, count());
    }

    private static int count() throws Exception {
        int lines = 0;
        // listFiles gives null when the folder doesn't exist yet, which counts as zero lines.
        File[] files = new File(FileExportUtils.LOG_DIR).listFiles();
        for (File f : files == null ? new File[0] : files) {
            for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                if (line.endsWith(LINE)) lines++;
            }
        }
        return lines;
    }
}
