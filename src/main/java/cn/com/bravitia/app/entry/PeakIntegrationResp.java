/*
 * Extends BasePyxisData with a values object that carries a list of peaks. Each peak has a Float
 * area alongside the same id and integer rt fields as PeakIntegration.Peak.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

public class PeakIntegrationResp extends BasePyxisData {
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * Values and Peak are inner, non-static classes. Code outside this class needs an existing
     * PeakIntegrationResp instance to construct them.
     */
    public class Values {
        /**
         * Null until set, so callers must check it before iterating.
         */
        private List<Peak> peak = null;

        public Values() {
        }

        public List<Peak> getPeak() {
            return peak;
        }

        public void setPeak(List<Peak> peak) {
            this.peak = peak;
        }
    }

    public class Peak {

        /**
         * Boxed Float, so a missing area reads as null rather than 0. Unboxing it into a float
         * throws NullPointerException.
         */
        private Float area;
        private Integer id;
        private Integer rtend;
        private Integer rtendth;
        private Integer rtheight;
        private Integer rtheightth;
        private Integer rtstart;
        private Integer rtstartth;

        public Peak() {
        }

        public Float getArea() {
            return area;
        }

        public Integer getId() {
            return id;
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

        public void setArea(Float area) {
            this.area = area;
        }

        public void setId(Integer id) {
            this.id = id;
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
    }
}
