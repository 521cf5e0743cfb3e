/*
 * Models a live status reading that adds a values block to BasePyxisData. The block holds flow
 * readings with their active flags and times, measurement state, error text and several
 * temperatures, each bound by Gson to the JSON key named in its annotation. Every field is a
 * wrapper type, so a key missing from the JSON leaves the field null rather than zero, and readers
 * must check for null before unboxing. Getters and setters are plain field access with no
 * conversion.
 */
package cn.com.bravitia.app.entry;

import com.google.gson.annotations.SerializedName;

public class RtValues extends BasePyxisData {
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * Values is an inner class, not a static one, so each instance is tied to an enclosing
     * RtValues. Code that builds one by hand needs an outer instance, as in rtValues.new Values().
     */
    public class Values {

        /**
         * These sixteen setters and the five near the end of the class give each of the 21 fields
         * a setter. Java ignores member order, so the split between the two places changes
         * nothing.
         */
        public void setFlwcalib(Double flwcalib) {
            this.flwcalib = flwcalib;
        }

        public void setFlwcalibactive(String flwcalibactive) {
            this.flwcalibactive = flwcalibactive;
        }

        public void setFlwcalibtime(Integer flwcalibtime) {
            this.flwcalibtime = flwcalibtime;
        }

        public void setFlwgc(Double flwgc) {
            this.flwgc = flwgc;
        }

        public void setFlwgcactive(String flwgcactive) {
            this.flwgcactive = flwgcactive;
        }

        public void setFlwgctime(Integer flwgctime) {
            this.flwgctime = flwgctime;
        }

        public void setFlwprec(Double flwprec) {
            this.flwprec = flwprec;
        }

        public void setFlwprecactive(String flwprecactive) {
            this.flwprecactive = flwprecactive;
        }

        public void setFlwprectime(Integer flwprectime) {
            this.flwprectime = flwprectime;
        }

        public void setMeasurerunning(String measurerunning) {
            this.measurerunning = measurerunning;
        }

        public void setModality(String modality) {
            this.modality = modality;
        }

        public void setPidsignal(Double pidsignal) {
            this.pidsignal = pidsignal;
        }

        public void setPreconcTemp(Float preconcTemp) {
            this.preconcTemp = preconcTemp;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTempbox(Double tempbox) {
            this.tempbox = tempbox;
        }

        public void setTempcabinet(Integer tempcabinet) {
            this.tempcabinet = tempcabinet;
        }

        @SerializedName("autocalibstatus")
        private String autocalibstatus;

        @SerializedName("bottlecalibpressure")
        private Double bottlecalibpressure;

        /**
         * The JSON key starts with a capital C while the field starts lower case. Gson matches
         * keys exactly, so this annotation is what lets "ColumnTemp" fill the field.
         */
        @SerializedName("ColumnTemp")
        private Float columnTemp;

        @SerializedName("elapsmeasuretime")
        private Integer elapsmeasuretime;

        @SerializedName("error")
        private String error;

        /**
         * flwcalib, flwgc and flwprec each come as a Double value, a String active flag and an
         * Integer time. Because the flags are strings, any test of them compares text rather than
         * a boolean.
         */
        @SerializedName("flwcalib")
        private Double flwcalib;

        @SerializedName("flwcalibactive")
        private String flwcalibactive;

        @SerializedName("flwcalibtime")
        private Integer flwcalibtime;

        @SerializedName("flwgc")
        private Double flwgc;

        @SerializedName("flwgcactive")
        private String flwgcactive;

        @SerializedName("flwgctime")
        private Integer flwgctime;

        @SerializedName("flwprec")
        private Double flwprec;

        @SerializedName("flwprecactive")
        private String flwprecactive;

        @SerializedName("flwprectime")
        private Integer flwprectime;

        @SerializedName("measurerunning")
        private String measurerunning;

        @SerializedName("modality")
        private String modality;

        @SerializedName("pidsignal")
        private Double pidsignal;

        /**
         * Uses the same capital-letter key rule as ColumnTemp. Only "PreconcTemp" fills this
         * field, and a key spelled "preconcTemp" is skipped.
         */
        @SerializedName("PreconcTemp")
        private Float preconcTemp;

        /**
         * A String here, unlike the int statusX in RtValuesPF600, so the two models read the
         * "status" key differently.
         */
        @SerializedName("status")
        private String status;

        @SerializedName("tempbox")
        private Double tempbox;

        /**
         * An Integer, so under Gson a JSON number such as 21 or 21.0 reads as 21. A value of 21.5
         * makes the whole parse fail with a syntax error.
         */
        @SerializedName("tempcabinet")
        private Integer tempcabinet;

        public String getAutocalibstatus() {
            return autocalibstatus;
        }

        public Double getBottlecalibpressure() {
            return bottlecalibpressure;
        }

        public Float getColumnTemp() {
            return columnTemp;
        }

        public Integer getElapsmeasuretime() {
            return elapsmeasuretime;
        }

        public String getError() {
            return error;
        }

        public Double getFlwcalib() {
            return flwcalib;
        }

        public String getFlwcalibactive() {
            return flwcalibactive;
        }

        public Integer getFlwcalibtime() {
            return flwcalibtime;
        }

        public Double getFlwgc() {
            return flwgc;
        }

        public String getFlwgcactive() {
            return flwgcactive;
        }

        public Integer getFlwgctime() {
            return flwgctime;
        }

        public Double getFlwprec() {
            return flwprec;
        }

        public String getFlwprecactive() {
            return flwprecactive;
        }

        public Integer getFlwprectime() {
            return flwprectime;
        }

        public String getMeasurerunning() {
            return measurerunning;
        }

        public String getModality() {
            return modality;
        }

        public Double getPidsignal() {
            return pidsignal;
        }

        public Float getPreconcTemp() {
            return preconcTemp;
        }

        public String getStatus() {
            return status;
        }

        public Double getTempbox() {
            return tempbox;
        }

        public Integer getTempcabinet() {
            return tempcabinet;
        }

        public void setAutocalibstatus(String autocalibstatus) {
            this.autocalibstatus = autocalibstatus;
        }

        public void setBottlecalibpressure(Double bottlecalibpressure) {
            this.bottlecalibpressure = bottlecalibpressure;
        }

        public void setColumnTemp(Float columnTemp) {
            this.columnTemp = columnTemp;
        }

        public void setElapsmeasuretime(Integer elapsmeasuretime) {
            this.elapsmeasuretime = elapsmeasuretime;
        }

        public void setError(String error) {
            this.error = error;
        }

    }
}
