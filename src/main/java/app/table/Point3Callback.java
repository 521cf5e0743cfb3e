/*
 * Receives three float coordinates at once through onPoint3D.
 */
package app.table;

public interface Point3Callback {
    void onPoint3D(float x, float y, float z);
}
