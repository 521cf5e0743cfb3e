// Test-side host for the Pyxis stand-in: starts it, points the app's instrument setting at it, and runs the main
// looper (the app's replies come back on it) until a condition holds or ten seconds have passed.
package stubs.pyxis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.norvotro.utils.PreferenceUtils;

import com.bradania.library.AppGlobals;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

public final class PyxisHost {
    private PyxisHost() {
    }

    public static PyxisInstrumentStandIn start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.AppState.setApplication(app);
        PyxisInstrumentStandIn standIn = new PyxisInstrumentStandIn();
        PreferenceUtils.putString(app, LocalPyxisService.PYXIS_BASE_URL_KEY, standIn.baseUrl());
        return standIn;
    }

    public static void await(Callable<Boolean> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) return;
            } catch (Exception notYet) {
                // the screen is not there yet
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }
}
