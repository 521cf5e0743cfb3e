/*
 * Models a parsed reading that adds a values block to BasePyxisData. The block carries idx, a type
 * string, a unit string, a count and a list of samples. Each sample holds flags, three double
 * readings and a tms string. No field carries a name annotation, so a name-based JSON mapper needs
 * keys that equal the field names exactly.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

public class RTPidDataPF600 extends BasePyxisData {
    private ValuesDTO values;

    public ValuesDTO getValues() {
        return values;
    }

    public void setValues(ValuesDTO values) {
        this.values = values;
    }

    /**
     * Static nested, so it can be built without an RTPidDataPF600 instance. numsmp is stored as
     * read, and nothing here checks it against values.size(), so a loop over the samples should be
     * bounded by the list size.
     */
    public static class ValuesDTO {
        private int idx;
        private String mstype;
        private String msunit;
        private int numsmp;
        private List<Pyxis600ValuesDTO> values;

        public int getIdx() {
            return idx;
        }

        public String getMstype() {
            return mstype;
        }

        public String getMsunit() {
            return msunit;
        }

        public int getNumsmp() {
            return numsmp;
        }

        public List<Pyxis600ValuesDTO> getValues() {
            return values;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setMstype(String mstype) {
            this.mstype = mstype;
        }

        public void setMsunit(String msunit) {
            this.msunit = msunit;
        }

        public void setNumsmp(int numsmp) {
            this.numsmp = numsmp;
        }

        public void setValues(List<Pyxis600ValuesDTO> values) {
            this.values = values;
        }

        /**
         * Primitive fields read 0 when a key is absent, so a missing reading cannot be told apart
         * from a real 0.0. tms stays a raw string and is never parsed here.
         */
        public static class Pyxis600ValuesDTO {
            private int flags;
            private double mhc;
            private double nmhc;
            private double thc;
            private String tms;

            public int getFlags() {
                return flags;
            }

            public double getMhc() {
                return mhc;
            }

            public double getNmhc() {
                return nmhc;
            }

            public double getThc() {
                return thc;
            }

            public String getTms() {
                return tms;
            }

            public void setFlags(int flags) {
                this.flags = flags;
            }

            public void setMhc(double mhc) {
                this.mhc = mhc;
            }

            public void setNmhc(double nmhc) {
                this.nmhc = nmhc;
            }

            public void setThc(double thc) {
                this.thc = thc;
            }

            public void setTms(String tms) {
                this.tms = tms;
            }
        }
    }
}
