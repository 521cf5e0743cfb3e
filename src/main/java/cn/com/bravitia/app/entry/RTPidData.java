/*
 * Extends BasePyxisData with a values object describing one batch of real-time samples. The batch
 * holds idxstart, endid, numsample and a list of samples. Each sample keeps Time, Value, Tempc,
 * Tempp and Temppd as strings. The @SerializedName annotations fix the Gson JSON key for each
 * field.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RTPidData extends BasePyxisData {

    private Values values;

    public RTPidData() {
    }

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * An inner, non-static class. Constructing it outside RTPidData needs an enclosing RTPidData
     * instance.
     */
    public class Values {

        /**
         * Here each JSON key equals the field name, so the annotations keep the mapping stable if
         * the fields are renamed.
         */
        @SerializedName("endid")
        private Integer endid;
        @SerializedName("idxstart")
        private Integer idxstart;
        @SerializedName("numsample")
        private Integer numsample;
        /**
         * Null when the JSON omits samples. Nothing here checks numsample against the list's size.
         */
        @SerializedName("samples")
        private List<Sample> samples = null;

        public Values() {
        }

        public Integer getEndid() {
            return endid;
        }

        public Integer getIdxstart() {
            return idxstart;
        }

        public Integer getNumsample() {
            return numsample;
        }

        public List<Sample> getSamples() {
            return samples;
        }

        public void setEndid(Integer endid) {
            this.endid = endid;
        }

        public void setIdxstart(Integer idxstart) {
            this.idxstart = idxstart;
        }

        public void setNumsample(Integer numsample) {
            this.numsample = numsample;
        }

        public void setSamples(List<Sample> samples) {
            this.samples = samples;
        }
    }

    public class Sample {

        /**
         * The JSON keys are capitalised while the fields are lower case, so these annotations are
         * what let Gson fill them.
         */
        @SerializedName("Tempc")
        private String tempc;
        @SerializedName("Tempp")
        private String tempp;
        @SerializedName("Temppd")
        private String temppd;
        @SerializedName("Time")
        private String time;
        /**
         * Kept as text, like Time. Any numeric use needs parsing, and a null or non-numeric value
         * fails at that point.
         */
        @SerializedName("Value")
        private String value;

        public Sample() {
        }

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
