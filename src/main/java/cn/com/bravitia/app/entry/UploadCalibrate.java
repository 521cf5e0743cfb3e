/*
 * Models calibration data as a tree bound by Gson. The root is a list of peaks, each with an id
 * and one calibration. A calibration holds six Integer rt values and a calibpoints wrapper around
 * a list of points, each with an id, an areacalib string and a concentration string. With a
 * default Gson, null fields are left out on writing and stay null on reading when a key is
 * missing.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UploadCalibrate {
    @SerializedName("peak")
    private List<Peak> peak;

    public List<Peak> getPeak() {
        return peak;
    }

    public void setPeak(List<Peak> peak) {
        this.peak = peak;
    }

    public static class Peak {
        @SerializedName("calibration")
        private Calibration calibration;

        @SerializedName("@id")
        private Integer id;

        public Calibration getCalibration() {
            return calibration;
        }

        public Integer getId() {
            return id;
        }

        public void setCalibration(Calibration calibration) {
            this.calibration = calibration;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }

    /**
     * Declared beside Peak, not inside it, so other code names it UploadCalibrate.Calibration.
     */
    public static class Calibration{
        @SerializedName("calibpoints")
        private Calibpoints calibpoints;

        /**
         * The rt fields are Integer, so under Gson 40 or 40.0 reads as 40, while 40.5 fails the
         * parse. Each field stays null when its key is absent.
         */
        @SerializedName("rtend")
        private Integer rtend;

        @SerializedName("rtendth")
        private Integer rtendth;

        @SerializedName("rtheight")
        private Integer rtheight;

        @SerializedName("rtheightth")
        private Integer rtheightth;

        @SerializedName("rtstart")
        private Integer rtstart;

        @SerializedName("rtstartth")
        private Integer rtstartth;

        public Calibpoints getCalibpoints() {
            return calibpoints;
        }

        public Integer getRtend() {
            return rtend;
        }

        public Integer getRtendth() {
            return rtendth;
        }

        public Integer getRtheight() {
            return rtheight;
        }

        public Integer getRtheightth() {
            return rtheightth;
        }

        public Integer getRtstart() {
            return rtstart;
        }

        public Integer getRtstartth() {
            return rtstartth;
        }

        public void setCalibpoints(Calibpoints calibpoints) {
            this.calibpoints = calibpoints;
        }

        public void setRtend(Integer rtend) {
            this.rtend = rtend;
        }

        public void setRtendth(Integer rtendth) {
            this.rtendth = rtendth;
        }

        public void setRtheight(Integer rtheight) {
            this.rtheight = rtheight;
        }

        public void setRtheightth(Integer rtheightth) {
            this.rtheightth = rtheightth;
        }

        public void setRtstart(Integer rtstart) {
            this.rtstart = rtstart;
        }

        public void setRtstartth(Integer rtstartth) {
            this.rtstartth = rtstartth;
        }

        /**
         * Only wraps the pointc list, matching a JSON shape of {"calibpoints":{"pointc":[...]}}.
         * Gson expects an array for pointc, and a single object there fails to read.
         */
        public static class Calibpoints{
            @SerializedName("pointc")
            private List<Pointc> pointc;

            public List<Pointc> getPointc() {
                return pointc;
            }

            public void setPointc(List<Pointc> pointc) {
                this.pointc = pointc;
            }

            public static class Pointc {
                @SerializedName("areacalib")
                private String areacalib;

                /**
                 * areacalib and concentration are strings even when they carry numbers. Gson reads
                 * a quoted or unquoted JSON number here as text, and callers must parse it.
                 */
                @SerializedName("concentration")
                private String concentration;

                @SerializedName("@id")
                private Integer id;

                public String getAreacalib() {
                    return areacalib;
                }

                public String getConcentration() {
                    return concentration;
                }

                public Integer getId() {
                    return id;
                }

                public void setAreacalib(String areacalib) {
                    this.areacalib = areacalib;
                }

                public void setConcentration(String concentration) {
                    this.concentration = concentration;
                }

                public void setId(Integer id) {
                    this.id = id;
                }
            }
        }
    }

}
