/*
 * Holds a Gson-parsed payload whose "values" object wraps a "record" array, each element becoming
 * a Record of five string fields. Data enters through parsing or the setters and leaves through
 * the getters; nothing is computed.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChromaData extends BasePyxisData {
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    public class Values {
        /**
         * Starts as null explicitly, so getRecord returns null rather than an empty list when the
         * "record" key is absent.
         */
        private List<Record> record = null;

        public List<Record> getRecord() {
            return record;
        }

        public void setRecord(List<Record> record) {
            this.record = record;
        }
    }

    public class Record {

        /**
         * These keys are capitalized and Gson matches names by case, so the annotations bind
         * "Tempp" and the rest to these fields; even "Value" is kept as text, so any numeric
         * parsing is left to callers.
         */
        @SerializedName("Tempp")
        private String tempp;
        @SerializedName("Temppd")
        private String temppd;
        @SerializedName("Tempc")
        private String tempc;
        @SerializedName("Value")
        private String value;
        @SerializedName("Time")
        private String time;

        public String getTempc() {
            return tempc;
        }

        public String getTempp() {
            return tempp;
        }

        public String getTemppd() {
            return temppd;
        }

        public String getTime() {
            return time;
        }

        public String getValue() {
            return value;
        }

        public void setTempc(String tempc) {
            this.tempc = tempc;
        }

        public void setTempp(String tempp) {
            this.tempp = tempp;
        }

        public void setTemppd(String temppd) {
            this.temppd = temppd;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
