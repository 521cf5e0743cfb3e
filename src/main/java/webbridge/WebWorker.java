/*
 * Exposes a WebViewCallbacks handler and a Looper, with start, stop and release calls.
 */
package webbridge;

import android.os.Looper;

public interface WebWorker {

    WebViewCallbacks getHandler();

    Looper getLooper();

    void start();

    void stop();

    void release();
}
