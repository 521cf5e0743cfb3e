/*
 * Connects the print manager to a test Bluetooth printer and checks the bytes of printed tickets,
 * a table-row formatter, and how connection failures are reported. Each print test waits until the
 * manager reports a connection, prints, then waits until the stream ends with the ESC d 3 feed
 * before reading the captured bytes as GBK text. The failure tests pass the printer instance's
 * messages through a recording handler to see the status codes: 102 when the socket is refused,
 * 101 once a later attempt succeeds.
 */
package cn.com.bravitia.app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.entry.MeasureData;

import com.galmedex.print.sdk.PrinterInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.printer.BluetoothPrinterStandIn;

/**
 * The shadow makes every RFCOMM socket the app opens resolve to the printer's one socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BluetoothPrinterStandIn.RfcommEndpoint.class)
public class PrinterManagerTest {
    /**
     * Tickets are encoded in GBK, so the received bytes are decoded with it to search for the
     * Chinese text.
     */
    private static final Charset GBK = Charset.forName("GBK");

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pf550TicketReachesThePrinter() throws Exception {
        BluetoothPrinterStandIn printer = new BluetoothPrinterStandIn("printer_001", "00:11:22:33:44:55");
        printer.accept();
        PrinterManager manager = PrinterManager.getInstance(app);
        manager.connectDevice(printer.getDevice());
        // Connecting runs off the main thread, so the test polls isConnected.
        waitFor(manager::isConnected);

        MeasureData ch4 = new MeasureData();
        ch4.setChineseName("甲烷");
        ch4.setPpmType(true);
        ch4.setPyxisConc(12.5);
        PF550Data row = new PF550Data();
        row.setEquipmentSerialNumber("SN550");
        row.setName("一号炉");
        row.setPlace("东区");
        row.setTime(new Date());
        row.setMeasureDataList(Collections.singletonList(ch4));
        manager.printPf550List(Collections.singletonList(row), Arrays.asList("甲烷"));

        byte[] feed = {0x1B, 0x64, 3};
        // ESC d 3, feeding three lines, ends the ticket, so once it is the last thing received the
        // whole ticket has arrived.
        waitFor(() -> endsWith(printer.received(), feed));
        // Stopping the reader first keeps the buffer from growing during the checks.
        printer.stop();
        byte[] bytes = printer.received();
        // The ticket opens with ESC @, the printer reset, at offset 0.
        assertTrue(indexOf(bytes, new byte[]{0x1B, 0x40}) == 0);
        // ESC a 1, centre alignment, comes somewhere after the start.
        assertTrue(indexOf(bytes, new byte[]{0x1B, 0x61, 1}) > 0);
        String text = new String(bytes, GBK);
        assertTrue(text.contains("一号炉"));
        assertTrue(text.contains("东区"));
        // (?s) lets .* cross the ticket's newlines; any run of spaces may separate the name, 12.5
        // and ppm.
        assertTrue(text.matches("(?s).*甲烷 *12\\.5 *ppm.*"));
    }

    @Test
    public void pf300DetailTicketPrintsTheValueWithThreeDecimals() throws Exception {
        BluetoothPrinterStandIn printer = new BluetoothPrinterStandIn("printer_003", "00:11:22:33:44:77");
        printer.accept();
        PrinterManager manager = PrinterManager.getInstance(app);
        manager.connectDevice(printer.getDevice());
        waitFor(manager::isConnected);

        PF300Data row = new PF300Data();
        row.setEquipmentSerialNumber("SN300");
        row.setTotalHydrocarbonMgc_M3(0.1234567f);
        manager.printPf300List(Collections.singletonList(row), "0", "mgC/m3", "0.05");

        byte[] feed = {0x1B, 0x64, 3};
        waitFor(() -> endsWith(printer.received(), feed));
        printer.stop();
        manager.disconnect("");
        waitFor(() -> !manager.isConnected());
        String text = new String(printer.received(), GBK);
        // 0.1234567 must print rounded to 0.123 on its own row, after 1 in the first column and
        // before the unit.
        assertTrue(text.matches("(?s).*\\n1 +0\\.123 +mgC/m3\\n.*"));
        assertFalse(text.contains("0.1234567"));
    }

    @Test
    public void cellWithALineBreakPrintsTheEarlierColumnsOnce() {
        // Cells split on ';' and are padded to widths 6 and 10.
        TableRowFormatter formatter = new TableRowFormatter(";", new int[]{6, 10});
        formatter.addLine("Name:;Line1\nLine2");
        // The cell's second line is indented by the first column's 6 spaces instead of repeating
        // "Name:".
        assertEquals("Name: Line1\n      Line2\n", formatter.format());
    }

    @Test
    public void failedConnectionGives102AndItsMessage() throws Exception {
        BluetoothPrinterStandIn printer = new BluetoothPrinterStandIn("printer_002", "00:11:22:33:44:66");
        printer.refuse();
        PrinterManager manager = PrinterManager.getInstance(app);
        List<Integer> codes = new ArrayList<>();
        // Records each code and passes the message on to the manager's own handler, so the manager
        // still reacts and shows its toast.
        Handler recording = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                codes.add(msg.what);
                manager.handler.handleMessage(msg);
            }
        };
        // The instance reports to the recording handler in place of the manager's.
        manager.setPrinter(new PrinterInstance(app, printer.getDevice(), recording));
        manager.connect();
        waitFor(() -> !codes.isEmpty());
        // The first code for a refused socket is 102.
        assertEquals(Integer.valueOf(102), codes.get(0));
        String message = app.getString(R.string.connection_fail);
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(manager.isConnected());
    }

    @Test
    public void openingAgainAfterAFailureReachesThePrinter() throws Exception {
        BluetoothPrinterStandIn printer = new BluetoothPrinterStandIn("printer_004", "00:11:22:33:44:88");
        printer.refuse();
        List<Integer> codes = new ArrayList<>();
        Handler recording = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only records codes; the manager takes no part in this test.
                codes.add(msg.what);
            }
        };
        PrinterInstance instance = new PrinterInstance(app, printer.getDevice(), recording);
        instance.openConnection();
        waitFor(() -> codes.contains(102));

        // The same instance opens again once a new socket accepts; 101 shows it reconnected
        // instead of staying failed.
        printer.accept();
        instance.openConnection();
        waitFor(() -> codes.contains(101));
        instance.closeConnection();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round drains the main looper, where handler messages land, then sleeps so
        // background threads can run.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more so a timeout fails the test here and not later.
        assertTrue(condition.getAsBoolean());
    }

    private static boolean endsWith(byte[] bytes, byte[] tail) {
        // Compares only the last tail.length bytes; false when the array is shorter than the tail.
        return bytes.length >= tail.length && indexOf(Arrays.copyOfRange(bytes, bytes.length - tail.length, bytes.length), tail) == 0;
    }

    private static int indexOf(byte[] bytes, byte[] part) {
        // Returns the first offset where part matches, or -1; an empty part matches at 0.
        outer:
        for (int i = 0; i + part.length <= bytes.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
