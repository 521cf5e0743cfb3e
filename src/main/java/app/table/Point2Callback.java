/*
 * Receives a single pair of float coordinates through onPoint2D.
 */
package app.table;

public interface Point2Callback {
    void onPoint2D(float x, float y);
}
