/*
 * Mutable holder for a pair of double coordinates. toString joins x then y with a comma and no
 * space, e.g. "1.5,2.0".
 */
package cn.com.bravitia.app.utils;

public class Point2D {
    private double y;

    private double x;

    public Point2D(double x, double y) {
        setY(y);
        setX(x);
    }

    public double getY() {
        return y;
    }

    public double getX() {
        return x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setX(double x) {
        this.x = x;
    }

    @Override
    public String toString() {
        return String.valueOf(x) + "," + String.valueOf(y);
    }
}
