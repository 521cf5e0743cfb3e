/*
 * Gson parses a Pyxis method-list reply into this object. It produces a list of methods, each with
 * its name and calibration status. After parsing, the app marks which method is active.
 */
package cn.com.bravitia.app.entry.pyxis;

import cn.com.bravitia.app.entry.BasePyxisData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetMEthodsListExt: values.methods[] with each method's name and calibration status.
 */
public class PyxisMethodList extends BasePyxisData {
    @SerializedName("values")
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * If the reply has no "methods" key, Gson leaves the list null rather than empty.
     */
    public static class Values {
        @SerializedName("methods")
        private List<Method> methods;

        public List<Method> getMethods() {
            return methods;
        }

        public void setMethods(List<Method> methods) {
            this.methods = methods;
        }
    }

    public static class Method {
        /**
         * name and calibrationStatus have no setters, so only the JSON parse fills them.
         */
        @SerializedName("name")
        private String name;
        /**
         * 0 = not calibrated.
         */
        @SerializedName("calibrated")
        private int calibrationStatus;
        /**
         * Set by the app after the list arrives; never sent by the instrument.
         */
        private transient boolean active;

        public int getCalibrationStatus() {
            return calibrationStatus;
        }

        public String getName() {
            return name;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
