/*
 * Maps a JSON payload whose "values" object holds a "record" array, each element bound key by key
 * to a Record through Gson's @SerializedName. These Record keys are a subset of those in
 * DayContinuousData's Record, without the ":1" duplicates. Data enters through parsing or setters
 * and leaves through getters. The only logic is getDateaddit falling back to measuredate.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BasePyxisData with a single values wrapper, which stays null until it is parsed or set.
 */
public class DayMeasures extends BasePyxisData {

    /**
     * The qualified name DayMeasures.Values refers to the same nested type as plain Values inside
     * this class.
     */
    private DayMeasures.Values values;

    public DayMeasures.Values getValues() {
        return values;
    }

    public void setValues(DayMeasures.Values values) {
        this.values = values;
    }


    public class Values {

        /**
         * Starts as null explicitly, so getRecord returns null, not an empty list, when the key is
         * missing. The returned list is the stored one, not a copy.
         */
        private List<DayMeasures.Record> record = null;

        public List<DayMeasures.Record> getRecord() {
            return record;
        }

        public void setRecord(List<DayMeasures.Record> record) {
            this.record = record;
        }

    }

    /**
     * Record is an inner class, so plain Java code builds one with outer.new Record(). Its fields
     * are boxed, so missing JSON keys read back as null.
     */
    public class Record {

        @SerializedName("valid")
        private Integer valid;
        @SerializedName("measureid")
        private Integer measureid;
        @SerializedName("datam")
        private String datam;
        @SerializedName("dateaddit")
        private String dateaddit;
        @SerializedName("measuredate")
        private String measuredate;
        @SerializedName("measuretype")
        private String measuretype;
        @SerializedName("note")
        private String note;
        @SerializedName("method")
        private String method;
        @SerializedName("methodinternal")
        private String methodinternal;
        @SerializedName("uploaded")
        private String uploaded;
        @SerializedName("adddata1")
        private Float adddata1;
        @SerializedName("addvalue1")
        private Float addvalue1;
        @SerializedName("adddata2")
        private Float adddata2;
        @SerializedName("addvalue2")
        private Float addvalue2;
        @SerializedName("adddata3")
        private Float adddata3;
        @SerializedName("addvalue3")
        private Float addvalue3;
        @SerializedName("adddata4")
        private Float adddata4;
        @SerializedName("addvalue4")
        private Float addvalue4;
        /**
         * calibrationid is the only Object-typed field here, so callers must test its runtime type
         * before casting.
         */
        @SerializedName("calibrationid")
        private Object calibrationid;
        @SerializedName("pointn")
        private Integer pointn;
        @SerializedName("chromfile")
        private String chromfile;
        @SerializedName("sequence")
        private String sequence;

        /**
         * Setters and getters follow no field order; each stores or returns its field unchanged,
         * apart from getDateaddit.
         */
        public void setAddvalue1(Float addvalue1) {
            this.addvalue1 = addvalue1;
        }

        public void setAddvalue2(Float addvalue2) {
            this.addvalue2 = addvalue2;
        }

        public void setAddvalue3(Float addvalue3) {
            this.addvalue3 = addvalue3;
        }

        public void setAddvalue4(Float addvalue4) {
            this.addvalue4 = addvalue4;
        }

        public void setCalibrationid(Object calibrationid) {
            this.calibrationid = calibrationid;
        }

        public void setChromfile(String chromfile) {
            this.chromfile = chromfile;
        }

        public void setDatam(String datam) {
            this.datam = datam;
        }

        public void setDateaddit(String dateaddit) {
            this.dateaddit = dateaddit;
        }

        public void setMeasuredate(String measuredate) {
            this.measuredate = measuredate;
        }

        public void setMeasureid(Integer measureid) {
            this.measureid = measureid;
        }

        public void setMeasuretype(String measuretype) {
            this.measuretype = measuretype;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setMethodinternal(String methodinternal) {
            this.methodinternal = methodinternal;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPointn(Integer pointn) {
            this.pointn = pointn;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setUploaded(String uploaded) {
            this.uploaded = uploaded;
        }

        public void setValid(Integer valid) {
            this.valid = valid;
        }

        public Float getAdddata1() {
            return adddata1;
        }

        public Float getAdddata2() {
            return adddata2;
        }

        public Float getAdddata3() {
            return adddata3;
        }

        public Float getAdddata4() {
            return adddata4;
        }

        /**
         * These Float columns hold about seven significant digits, so finer values are rounded
         * when parsed.
         */
        public Float getAddvalue1() {
            return addvalue1;
        }

        public Float getAddvalue2() {
            return addvalue2;
        }

        public Float getAddvalue3() {
            return addvalue3;
        }

        public Float getAddvalue4() {
            return addvalue4;
        }

        public Object getCalibrationid() {
            return calibrationid;
        }

        public String getChromfile() {
            return chromfile;
        }

        public String getDatam() {
            return datam;
        }

        /**
         * Falls back to the measurement date when no addition date is set.
         */
        public String getDateaddit() {
            // Goes through getMeasuredate: with dateaddit null and measuredate "M" the result is
            // "M"; with both null the result is null.
            return dateaddit == null ? getMeasuredate() : dateaddit;
        }

        public String getMeasuredate() {
            return measuredate;
        }

        public Integer getMeasureid() {
            return measureid;
        }

        public String getMeasuretype() {
            return measuretype;
        }

        public String getMethod() {
            return method;
        }

        public String getMethodinternal() {
            return methodinternal;
        }

        public String getNote() {
            return note;
        }

        public Integer getPointn() {
            return pointn;
        }

        public String getSequence() {
            return sequence;
        }

        public String getUploaded() {
            return uploaded;
        }

        /**
         * Writing if (r.getValid() == 1) unboxes the result and throws NullPointerException when
         * valid is null, so check for null first or compare with
         * Integer.valueOf(1).equals(r.getValid()).
         */
        public Integer getValid() {
            return valid;
        }

        public void setAdddata1(Float adddata1) {
            this.adddata1 = adddata1;
        }

        public void setAdddata2(Float adddata2) {
            this.adddata2 = adddata2;
        }

        public void setAdddata3(Float adddata3) {
            this.adddata3 = adddata3;
        }

        public void setAdddata4(Float adddata4) {
            this.adddata4 = adddata4;
        }

    }

}
