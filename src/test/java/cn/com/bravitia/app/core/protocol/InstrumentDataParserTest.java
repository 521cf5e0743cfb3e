/*
 * Feeds fixed instrument replies to InstrumentDataParser.parseMultiLine and checks the
 * InstrumentWrapper it builds. The wrapper holds header fields and a list of measurement items.
 * Records that fail CrcChecker contribute nothing. The second test also calls CrcChecker directly,
 * tying the dropped records to the checksum.
 */
package cn.com.bravitia.app.core.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A PF550 reply: CR-separated records, each ending in its CRC-16 (0x1021, start 0xFFFF) as four
 * hex digits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstrumentDataParserTest {

    /**
     * Each record is checked on its own, and not every valid record becomes a measurement item:
     * this reply is expected to give only two.
     */
    private static final String REPLY = " 12G697193FE\r 13G20251017CB1B\r 14GCI 1.27287F\r"
            + " 50M  321.0078A2\r 40N  1D06F\r 57M  40.0E063\r  7G9169\r";

    @Test
    public void readsHeaderAndMeasurementsOfRecordsWithValidCrc() {
        InstrumentWrapper wrapper = new InstrumentDataParser().parseMultiLine(REPLY);

        assertEquals("6971", wrapper.getSerialNumber());
        assertEquals("20251017", wrapper.getCheckDate());
        assertEquals("CI 1.27", wrapper.getFirmwareVersion());
        assertEquals(2, wrapper.getItems().size());
        InstrumentData oxygen = wrapper.getItems().get(0);
        // The first item's value is shown with two decimals and carries its unit text.
        assertEquals("21.00", oxygen.getMeasurementValue());
        assertEquals("Volume %", oxygen.getUnit());
    }

    @Test
    public void dropsRecordsWhoseCrcDoesNotMatch() {
        // The serial number record with one payload digit changed, and a measurement whose CRC
        // has one digit changed.
        String reply = " 12G697293FE\r 50M  321.0078A3\r 57M  40.0E063\r";

        InstrumentWrapper wrapper = new InstrumentDataParser().parseMultiLine(reply);

        // With the serial-number record rejected, the field is an empty string, not null.
        assertEquals("", wrapper.getSerialNumber());
        assertEquals(1, wrapper.getItems().size());
        // verifyCrc accepts a record whose last four hex digits equal calculateCrc of the text
        // before them, as the next line shows for the one record kept.
        assertTrue(CrcChecker.verifyCrc(" 57M  40.0E063"));
        assertEquals("E063", CrcChecker.calculateCrc(" 57M  40.0"));
    }
}
