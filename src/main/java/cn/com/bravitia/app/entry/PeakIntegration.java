/*
 * Holds a list of peak records. Each peak carries an id and integer rtstart, rtend and rtheight
 * values plus rtstartth, rtendth and rtheightth counterparts. All state is set through
 * constructors and setters, with no logic.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

public class PeakIntegration {
    /**
     * Starts null rather than empty, so callers must null-check before iterating. Both the
     * constructor and setPeak store the list reference they are given.
     */
    private List<Peak> peak = null;

    public PeakIntegration() {
    }

    public PeakIntegration(List<Peak> peak) {
        this.peak = peak;
    }

    public List<Peak> getPeak() {
        return peak;
    }

    public void setPeak(List<Peak> peak) {
        this.peak = peak;
    }

    /**
     * A static nested class, so a Peak can be created without an enclosing PeakIntegration
     * instance.
     */
    public static class Peak {
        /**
         * Boxed Integer fields stay null until set. Unboxing an unset one into an int throws
         * NullPointerException.
         */
        private Integer id;
        private Integer rtstart;
        private Integer rtend;
        private Integer rtheight;
        private Integer rtstartth;
        private Integer rtendth;
        private Integer rtheightth;

        public Peak() {
        }

        public Peak(Integer id, Integer rtstart, Integer rtend, Integer rtheight, Integer rtstartth, Integer rtheightth) {
            this.id = id;
            this.rtstart = rtstart;
            this.rtend = rtend;
            this.rtheight = rtheight;
            this.rtstartth = rtstartth;
            this.rtendth = rtstartth;
            this.rtheightth = rtheightth;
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
