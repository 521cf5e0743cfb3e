/*
 * Carries one parsed measurement (unit text, value text, name and a diluted flag) and implements
 * Android's Parcelable so it can cross Parcel boundaries. Serialization writes the four fields in
 * a fixed order that both the Parcel constructor and readFromParcel read back in the same order.
 */
package cn.com.bravitia.app.core.protocol;

import android.os.Parcel;
import android.os.Parcelable;

public class InstrumentData implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel; it delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<InstrumentData> CREATOR = new Creator<InstrumentData>() {
        @Override
        public InstrumentData createFromParcel(Parcel in) {
            return new InstrumentData(in);
        }

        @Override
        public InstrumentData[] newArray(int size) {
            return new InstrumentData[size];
        }
    };
    private String unit;//单位：如 "mg/m3"
    private String measurementValue;//数值：如 "0"
    private String measurementName;//测量项名称：如 "NO"
    /**
     * Set by the parser when the channel description contains "diluted"; stored in the parcel as
     * one byte, 1 for true and 0 for false.
     */
    private boolean isDiluted;//是否稀释（diluted状态）
    /**
     * Reads unit, value, name, then the flag byte; any non-zero byte counts as true. Reordering
     * the writes in writeToParcel would silently swap fields here.
     */
    protected InstrumentData(Parcel in) {
        unit = in.readString();
        measurementValue = in.readString();
        measurementName = in.readString();
        isDiluted = in.readByte() != 0;
    }

    /**
     * Starts every string as empty rather than null, so getters return "" until the parser sets
     * them.
     */
    public InstrumentData() {
        this.unit ="";
        this.measurementValue = "";
        this.measurementName = "";
        this.isDiluted = false;
    }


    /**
     * 将数据写入 Parcel 对象，使其能在进程间传递
     * @param dest   目标 Parcel，序列化后的数据写入此处
     * @param flags  标志位，未使用
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // 1. 写入 unit - 单位描述（如 "bar"）
        dest.writeString(unit);

        // 2. 写入 measurementValue - 测量值
        dest.writeString(measurementValue); // 存具体的数值（如 "20.5"）

        // 3. 写入 measurementName - 测量名（如 "NO"）
        dest.writeString(measurementName);

        // 4. 写入 isDiluted - 是否为稀释值
        dest.writeByte((byte) (isDiluted ? 1 : 0)); // 将布尔值转换为字节存储
    }

    /**
     * 从 Parcel 对象中恢复该对象的数据。
     * <p>读取的字段顺序应与 {@link #writeToParcel(Parcel, int)} 方法中写入的顺序保持一致。</p>
     *
     * @param in 包含序列化数据的 Parcel 对象
     */
    public void readFromParcel(Parcel in) {
        unit = in.readString();
        measurementValue = in.readString();
        measurementName = in.readString();
        isDiluted = in.readByte() != 0;
    }



    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public String getMeasurementValue() {
        return measurementValue;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isDiluted() {
        return isDiluted;
    }

    public void setDiluted(boolean diluted) {
        isDiluted = diluted;
    }

    public void setMeasurementName(String measurementName) {
        this.measurementName = measurementName;
    }

    public void setMeasurementValue(String measurementValue) {
        this.measurementValue = measurementValue;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "InstrumentData{" +
                "unit='" + unit + '\'' +
                ", measurementValue='" + measurementValue + '\'' +
                ", measurementName='" + measurementName + '\'' +
                ", isDiluted=" + isDiluted +
                '}';
    }
}
