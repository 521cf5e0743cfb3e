/*
 * Carries one instrument's header fields and its list of InstrumentData readings across Android
 * Parcel boundaries. writeToParcel writes six strings and then the typed list. Both the Parcel
 * constructor used by CREATOR and readFromParcel read them back in that same order. That order
 * differs from the field declaration order, because firmwareVersion comes before fuelName. A new
 * field must therefore be added at the same position in all three methods.
 */
package cn.com.bravitia.app.core.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class InstrumentWrapper implements Parcelable {
    // 设备信息
    private String serialNumber = "";     // 仪器编号
    private String checkDate = "";        // 校验日期
    private String fuelName = "";         // 燃气名称
    private String firmwareVersion = ""; // 固件版本号
    private String fuelNumber = "";       // 燃气编号
    private String co2Max = "";           // CO2最大值

    /**
     * Starts as an empty list; a parcel read replaces it with a new list built through
     * InstrumentData.CREATOR.
     */
    private List<InstrumentData> items = new ArrayList<>();       // 检测数据

    public InstrumentWrapper(){ }

    /**
     * Refills an existing instance from a parcel positioned at a wrapper written by writeToParcel.
     * It repeats the constructor's read order exactly, so the two must be changed together.
     */
    public void readFromParcel(Parcel in){
        serialNumber = in.readString();
        checkDate = in.readString();
        firmwareVersion = in.readString();
        fuelName = in.readString();
        fuelNumber = in.readString();
        co2Max = in.readString();
        items = in.createTypedArrayList(InstrumentData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(serialNumber);
        out.writeString(checkDate);
        out.writeString(firmwareVersion);
        out.writeString(fuelName);
        out.writeString(fuelNumber);
        out.writeString(co2Max);
        out.writeTypedList(items);
    }

    public static final Creator<InstrumentWrapper> CREATOR = new Creator<InstrumentWrapper>() {
        @Override
        public InstrumentWrapper createFromParcel(Parcel in) {
            return new InstrumentWrapper(in);
        }

        @Override
        public InstrumentWrapper[] newArray(int size) {
            return new InstrumentWrapper[size];
        }
    };


    protected InstrumentWrapper(Parcel in) {
        serialNumber = in.readString();
        checkDate = in.readString();
        firmwareVersion = in.readString();
        fuelName = in.readString();
        fuelNumber = in.readString();
        co2Max = in.readString();
        items = in.createTypedArrayList(InstrumentData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCo2Max() {
        return co2Max;
    }

    public void setCo2Max(String co2Max) {
        this.co2Max = co2Max;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getFuelName() {
        return fuelName;
    }

    public void setFuelName(String fuelName) {
        this.fuelName = fuelName;
    }

    public String getFuelNumber() {
        return fuelNumber;
    }

    public void setFuelNumber(String fuelNumber) {
        this.fuelNumber = fuelNumber;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by the caller alter this wrapper
     * and what writeToParcel will send.
     */
    public List<InstrumentData> getItems() {
        return items;
    }

    /**
     * Stores the given reference as it is, without copying.
     */
    public void setItems(List<InstrumentData> items) {
        this.items = items;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @NonNull
    @Override
    public String toString() {
        return "InstrumentWrapper{" +
                "serialNumber='" + serialNumber + '\'' +
                ", checkDate='" + checkDate + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", fuelName='" + fuelName + '\'' +
                ", fuelNumber='" + fuelNumber + '\'' +
                ", co2Max='" + co2Max + '\'' +
                ", items=" + items +
                '}';
    }
}
