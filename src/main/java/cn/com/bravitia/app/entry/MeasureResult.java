/*
 * Models one measurement response as nested Gson-mapped types: MeasureResult holds a Values
 * object, which holds a Measure header, a list of per-compound rows and an empty Measurepcdata.
 * Each nested type is an inner, non-static class, so code building one by hand needs an enclosing
 * instance, as in result.new Values() and then values.new Measure().
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MeasureResult extends BasePyxisData{

    public class Values{

        /**
         * Null when the JSON has no measure key; getMeasure does not substitute a default.
         */
        @SerializedName("measure")
        private Measure measure;

        /**
         * Inside Values the name MeasureData resolves to the nested Values.MeasureData, not the
         * top-level cn.com.bravitia.app.entry.MeasureData, so this list holds the nested type. The
         * list stays null, not empty, until it is set.
         */
        @SerializedName("measuredata")
        private List<MeasureData> measureDataList = null;

        /**
         * Measurepcdata declares no fields, so Gson keeps only whether this key held an object:
         * present gives an empty instance, absent leaves null.
         */
        @SerializedName("measurepcdata")
        private Measurepcdata measurepcdata;

        public Measure getMeasure() {
            return measure;
        }

        /**
         * Returns the stored list itself, not a copy, and may return null; callers should check
         * before iterating.
         */
        public List<MeasureData> getMeasureDataList() {
            return measureDataList;
        }

        public Measurepcdata getMeasurepcdata() {
            return measurepcdata;
        }

        public void setMeasure(Measure measure) {
            this.measure = measure;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list show
         * through here.
         */
        public void setMeasureDataList(List<MeasureData> measureData) {
            this.measureDataList = measureData;
        }

        public void setMeasurepcdata(Measurepcdata measurepcdata) {
            this.measurepcdata = measurepcdata;
        }

        /**
         * Header for one measurement; all five fields are nullable strings or Integer.
         */
        public class Measure{
            @SerializedName("dateaddit")
            private String dateaddit;

            @SerializedName("measuredate")
            private String measuredate;

            @SerializedName("measureid")
            private String measureid;

            @SerializedName("method")
            private String method;

            /**
             * Integer, null when the key is absent.
             */
            @SerializedName("point")
            private Integer point;

            /**
             * Falls back to measuredate only when dateaddit is null: with dateaddit unset it
             * returns measuredate, with both unset it returns null, and an empty-string dateaddit
             * is returned as is.
             */
            public String getDateaddit() {
                return dateaddit==null ? getMeasuredate() : dateaddit;
            }

            public String getMeasuredate() {
                return measuredate;
            }

            public String getMeasureid() {
                return measureid;
            }

            public String getMethod() {
                return method;
            }

            public Integer getPoint() {
                return point;
            }

            /**
             * Setting null restores the measuredate fallback in getDateaddit.
             */
            public void setDateaddit(String dateaddit) {
                this.dateaddit = dateaddit;
            }

            public void setMeasuredate(String measuredate) {
                this.measuredate = measuredate;
            }

            public void setMeasureid(String measureid) {
                this.measureid = measureid;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public void setPoint(Integer point) {
                this.point = point;
            }
        }

        /**
         * Holds the same eight SerializedName fields as the top-level MeasureData but none of its unit,
         * calibration or display fields. The two types are distinct and cannot be assigned to each
         * other.
         */
        public class MeasureData{

            /**
             * Boxed like its top-level counterpart, so each of these eight fields can be null
             * after parsing.
             */
            @SerializedName("area")
            private Float area;

            @SerializedName("concentration")
            private Float concentration;

            @SerializedName("gascompound")
            private String gascompound;

            @SerializedName("gasid")
            private String gasid;

            @SerializedName("gasname")
            private String gasname;

            @SerializedName("modulesign")
            private Integer modulesign;

            @SerializedName("normalizedconc")
            private Float normalizedconc;

            @SerializedName("peaknumber")
            private Integer  peaknumber;

            public Float getArea() {
                return area;
            }

            public Float getConcentration() {
                return concentration;
            }

            public String getGascompound() {
                return gascompound;
            }

            public String getGasid() {
                return gasid;
            }

            public String getGasname() {
                return gasname;
            }

            public Integer getModulesign() {
                return modulesign;
            }

            public Float getNormalizedconc() {
                return normalizedconc;
            }

            public Integer getPeaknumber() {
                return peaknumber;
            }

            public void setArea(Float area) {
                this.area = area;
            }

            public void setConcentration(Float concentration) {
                this.concentration = concentration;
            }

            public void setGascompound(String gascompound) {
                this.gascompound = gascompound;
            }

            public void setGasid(String gasid) {
                this.gasid = gasid;
            }

            public void setGasname(String gasname) {
                this.gasname = gasname;
            }

            public void setModulesign(Integer modulesign) {
                this.modulesign = modulesign;
            }

            public void setNormalizedconc(Float normalizedconc) {
                this.normalizedconc = normalizedconc;
            }

            public void setPeaknumber(Integer peaknumber) {
                this.peaknumber = peaknumber;
            }
        }

        /**
         * Empty body: any fields under measurepcdata are skipped, as Gson ignores JSON keys with
         * no matching field.
         */
        public class Measurepcdata{

        }
    }

    /**
     * No SerializedName here, so Gson maps it under its field name, values; null until set or
     * parsed.
     */
    private MeasureResult.Values values;

    public MeasureResult.Values getValues() {
        return values;
    }

    public void setValues(MeasureResult.Values values) {
        this.values = values;
    }
}
