/*
 * Two no-argument callbacks an implementer receives: onStart2 and onStop2.
 */
package app.lifecycle;

public interface StartStopListener {
    void onStart2();
    void onStop2();
}
