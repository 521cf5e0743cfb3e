/*
 * Describes one satellite for the list screen: its identifier, constellation label and code,
 * signal strength, sky position and whether it takes part in the fix. All of it is stored through
 * plain setters.
 */
package cn.com.bravitia.app.entry.beidou;

public class Satellite {
    private int prn;          // 卫星PRN号
    private String gnssType;  // GNSS系统类型
    private float cn0;        // 信噪比（dB·Hz）
    private float elevation;  // 仰角（度）
    private float azimuth;    // 方位角（度）
    private boolean isUsedInFix; // 是否参与定位
    /**
     * SatelliteAdapter matches this code against GnssStatus constants to colour the label.
     * gnssType is set separately and is the text actually shown, so nothing ties the two together.
     */
    private int gnssCode;

    public float getAzimuth() {
        return azimuth;
    }

    public float getCn0() {
        return cn0;
    }

    public float getElevation() {
        return elevation;
    }

    public int getGnssCode() {
        return gnssCode;
    }

    public String getGnssType() {
        return gnssType;
    }

    public int getPrn() {
        return prn;
    }

    public boolean isUsedInFix() {
        return isUsedInFix;
    }

    public void setAzimuth(float azimuth) {
        this.azimuth = azimuth;
    }

    public void setCn0(float cn0) {
        this.cn0 = cn0;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public void setGnssCode(int gnssCode) {
        this.gnssCode = gnssCode;
    }

    public void setGnssType(String gnssType) {
        this.gnssType = gnssType;
    }

    public void setPrn(int prn) {
        this.prn = prn;
    }

    /**
     * The setter name differs from the field isUsedInFix, but it writes that field.
     */
    public void setUsedInFix(boolean usedInFix) {
        isUsedInFix = usedInFix;
    }
}
