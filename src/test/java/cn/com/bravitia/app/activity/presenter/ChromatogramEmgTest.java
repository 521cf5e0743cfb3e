/*
 * Builds the chromatogram activity from one record and checks the two-peak curve it charts, the
 * peaks' data and highlights, and that the image button writes a PNG to the export directory.
 * Native graphics mode lets the chart really draw, so the saved bitmap has content. A second test
 * constructs the single-peak view directly and compares its sigma with a plain Gaussian value.
 */
package cn.com.bravitia.app.activity.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.pyxis.PyxisHost.await;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.EMGView;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.norvotro.utils.FileExportUtils;

import com.bradania.library.AppGlobals;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A PF300/PF550 record's simulated two-peak chromatogram (J10), saved as a PNG. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChromatogramEmgTest {

    @Test
    public void recordGivesTwoPeaksMarkedWithTheirAreasAndIsSavedAsPng() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.AppState.setApplication(app);
        // Write permission is granted up front so saving the PNG is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PF300Data record = new PF300Data();
        record.setRawTotalHydrocarbon(10f);
        record.setRawMethane(4f);
        record.setTotalHydrocarbonUni(375f);
        record.setMethaneUni(312.5f);
        record.setHydrogenPressure("1.5");
        record.setZeroGasPressure("0.5");
        Intent intent = new Intent(app, ChromatogramEMG2Activity.class).putExtra("item", record)
                .putExtra("time", "2024-03-05 10:00:00");
        ChromatogramEMG2Activity a = Robolectric.buildActivity(ChromatogramEMG2Activity.class, intent).setup().get();

        LineChart chart = a.findViewById(R.id.lineChart);
        ILineDataSet curve = chart.getData().getDataSetByIndex(0);
        // 900 samples; the peaks are read at a quarter (225) and three quarters (675) of the way,
        // the valley at the midpoint 450.
        assertEquals(900, curve.getEntryCount());
        Entry thc = curve.getEntryForIndex(225), ch4 = curve.getEntryForIndex(675);
        // Each peak carries its index and its area, the unit value times the raw reading: 375 x 10
        // = 3750 for the first, 312.5 x 4 = 1250 for the second.
        assertEquals("1,3750.0", thc.getData());
        assertEquals("2,1250.0", ch4.getData());
        // peak height 1.5 x raw plus the pressures' offset (2) and at most 0.1 of noise
        assertEquals(15 + 2 + 0.05, thc.getY(), 0.06);
        assertEquals(6 + 2 + 0.05, ch4.getY(), 0.06);
        // Midway between the peaks only the offset 2 and the noise remain, so the value is 2.05
        // within 0.06.
        assertEquals(2.05, curve.getEntryForIndex(450).getY(), 0.06);
        // One highlight marks each of the two peaks.
        assertEquals(2, chart.getHighlighted().length);

        // The name joins a fixed prefix, the time extra and a suffix; a copy left by an earlier
        // run is deleted so the check sees a new file.
        File png = new File(FileExportUtils.DATA_DIR, "色谱图 2024-03-05 10:00:00chromatogram.png");
        png.delete();
        // the screen's own size: the chart's drawing cache may not exceed it
        int w = app.getResources().getDisplayMetrics().widthPixels, h = app.getResources().getDisplayMetrics().heightPixels;
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        // The click only starts the save; the toast below signals that it has finished.
        a.findViewById(R.id.tv_generate_image).performClick();
        await(() -> "图片生成完成".equals(ShadowToast.getTextOfLatestToast()));
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(png)) {
            // Fewer than four bytes would mean the file is too short to be a PNG.
            assertEquals(4, in.read(head));
        }
        // The first four bytes must open the PNG signature: 0x89, then P, N, G.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        // Over 100 bytes rules out a file holding little beyond the header.
        assertTrue(png.length() > 100);
    }

    @Test
    public void singlePeakViewFitsSigmaPastItsFirstStep() {
        EMGView view = new EMGView(RuntimeEnvironment.getApplication());
        // 80000 / (999 x 2.5066) is about 31.95, the value sigma would keep if no step had moved
        // it.
        double plainGaussianSigma = 80000 / (999 * Math.sqrt(2 * Math.PI));
        // one step moves sigma by at most 0.0001
        assertTrue(Math.abs(view.getSigma() - plainGaussianSigma) > 0.001);
    }
}
