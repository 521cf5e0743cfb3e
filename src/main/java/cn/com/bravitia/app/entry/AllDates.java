/*
 * Maps JSON through Gson into an object that extends BasePyxisData and carries a list of Record
 * rows under values.record. None of its fields carry @SerializedName, so each JSON key comes from
 * the Java field name under the naming policy of whichever Gson instance parses it. Record keeps
 * its numbers as boxed Float and Integer, its dates and text as String, and one field as an
 * untyped Object. Its only accessor with logic is getDateaddit.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

public class AllDates extends BasePyxisData{

    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }
    /**
     * Values is declared beside Record rather than around it, and reaches Record only through the
     * list.
     */
    public class Values{
        /**
         * Stays null, not an empty list, when the JSON has no record key, so callers null-check
         * before iterating.
         */
        private List<Record> record;

        public List<Record> getRecord() {
            return record;
        }

        public void setRecord(List<Record> record) {
            this.record = record;
        }
    }

    /**
     * Record is an inner class of AllDates rather than a static one, so outside code must create
     * one as allDates.new Record(). Its field declarations are split around the setters, which
     * Java allows.
     */
    public class Record{

        /**
         * These are boxed Float, so a missing key stays null. Unboxing any of the eight adddata
         * and addvalue fields into a float primitive while it is null throws NullPointerException.
         */
        private Float adddata1;

        private Float adddata2;

        private Float adddata3;

        private Float adddata4;

        private Float addvalue1;

        private Float addvalue2;

        private Float addvalue3;

        private Float addvalue4;


        /**
         * Declared as Object, so its runtime type is whatever Gson builds for the JSON value, such
         * as a String for a JSON string or a map for a JSON object. Check it with instanceof
         * before casting.
         */
        private Object calibrationid;

        private String chromfile;


        private String datam;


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

        private String dateaddit;

        private String measuredate;

        /**
         * Like pointn and valid, this is Integer, so an absent key reads as null rather than zero.
         * Compare with equals, not ==, because Integer values outside the cached small range are
         * distinct objects.
         */
        private Integer measureid;

        private String measuretype;

        private String method;

        private String methodinternal;

        private String note;

        private Integer pointn;

        private String sequence;

        private String uploaded;

        private Integer valid;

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



        // Falls back to the measure date when no additional date is set
        public String getDateaddit() {
           // Only null triggers the fallback. With dateaddit = "", the empty string is returned.
           // With both dateaddit and measuredate null, the result is null. The field itself is
           // never changed, so after setDateaddit(null) the getter follows measuredate again.
           if (dateaddit == null){
               return getMeasuredate();
           }else {
               return dateaddit;
           }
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
