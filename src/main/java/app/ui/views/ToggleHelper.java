/*
 * Active flag with getter and setter, plus a Point2D from getHelper.
 */
package app.ui.views;

public interface ToggleHelper {
    boolean isActive();
    cn.com.bravitia.app.utils.Point2D getHelper();
    void setActive(boolean isActive);
}
