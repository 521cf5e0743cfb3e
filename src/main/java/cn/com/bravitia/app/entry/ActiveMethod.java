/*
 * Maps JSON through Gson into an object that extends BasePyxisData and holds one nested Values
 * object, whose two String fields are read from and written to the JSON keys Active_method_file
 * and Active_method_int.
 */
package cn.com.bravitia.app.entry;

import com.google.gson.annotations.SerializedName;

public class ActiveMethod extends BasePyxisData{
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * Values is a non-static inner class, so outside code can only build one through an
     * ActiveMethod instance, as outer.new Values().
     */
    public class Values{
        @SerializedName("Active_method_file")
        private String activeMethodFile;
        @SerializedName("Active_method_int")
        private String activeMethodInt;


        public String getActiveMethodFile() {
            return activeMethodFile;
        }

        public String getActiveMethodInt() {
            return activeMethodInt;
        }

        public void setActiveMethodFile(String activeMethodFile) {
            this.activeMethodFile = activeMethodFile;
        }

        public void setActiveMethodInt(String activeMethodInt) {
            this.activeMethodInt = activeMethodInt;
        }
    }

}
