/*
 * Holds one position reading: latitude, longitude and altitude, speed and bearing, a UTC time
 * string, and the visible and used satellite counts. Each has a plain getter and setter with no
 * validation.
 */
package cn.com.bravitia.app.entry.beidou;

public class LocationData {
    /**
     * Primitive fields start at 0, so an unset coordinate reads as 0.0 rather than null.
     */
    private double latitude, longitude, altitude;
    private float speed, bearing; // 速度、方向
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String utcTime; // UTC时间
    /**
     * Nothing keeps the used count at or below the visible count; both are stored exactly as
     * given.
     */
    private int satelliteCount, usedSatelliteCount; // 可见卫星数/使用卫星数

    // Getter + Setter

    public double getAltitude() {
        return altitude;
    }

    public float getBearing() {
        return bearing;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }

    public float getSpeed() {
        return speed;
    }

    public int getUsedSatelliteCount() {
        return usedSatelliteCount;
    }

    public String getUtcTime() {
        return utcTime;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSatelliteCount(int satelliteCount) {
        this.satelliteCount = satelliteCount;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setUsedSatelliteCount(int usedSatelliteCount) {
        this.usedSatelliteCount = usedSatelliteCount;
    }

    public void setUtcTime(String utcTime) {
        this.utcTime = utcTime;
    }
}
