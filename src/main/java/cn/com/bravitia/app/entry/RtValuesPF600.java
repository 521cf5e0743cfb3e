/*
 * Models a live status reading that adds a values block to BasePyxisData. The block holds battery,
 * power, pressure, temperature, phase and update fields, plus two nested channel blocks, detector
 * and manifold, that share one layout. Scalar fields are primitives, so a key absent from the JSON
 * leaves 0 or 0.0, and absence cannot be told from a real zero. Only the status fields carry a
 * Gson name annotation; every other field is matched by its own name, so renaming a field changes
 * the JSON key it reads.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RtValuesPF600 extends BasePyxisData {
    private ValuesDTO values;

    public ValuesDTO getValues() {
        return values;
    }

    public void setValues(ValuesDTO values) {
        this.values = values;
    }

    /**
     * Static nested, so Gson and callers can build it without an outer RtValuesPF600. Its getters
     * and setters are interleaved, and three fields are declared after the methods; Java resolves
     * members regardless of that order.
     */
    public static class ValuesDTO {

        /**
         * This and the other int fields accept only whole numbers under Gson. A fractional JSON
         * value such as 3.5 in any of them fails the parse, while the double fields accept it.
         */
        private int batterisoc;
        private int batterystatus;
        private double boardtemp;
        private double btex;
        private DetectorDTO detector;
        private int errors;
        private double flametemp;
        /**
         * free1 to free7 are seven int fields with matching getters and setters and no other use
         * in this class.
         */
        private int free1;
        private int free2;
        private int free3;
        private int free4;
        private int free5;
        private int free6;
        private int free7;
        private double h2press;
        private double inpress;
        /**
         * isshutdwn is an int, not a boolean, so it expects a JSON number. A JSON true or false
         * here fails to read.
         */
        private int isshutdwn;
        private ManifoldDTO manifold;
        private int phase;
        private int powersource;
        private double sampleline;
        private double spanpress;

        /**
         * The Java field is statusX, but Gson reads and writes it under the JSON key "status".
         * Removing the annotation would make Gson look for a "statusX" key and leave this field at
         * 0.
         */
        @SerializedName("status")
        private int statusX;
        /**
         * tempbox and tempcabinet are double here, while RtValues keeps tempcabinet as an Integer,
         * so the two models do not accept the same JSON values for that key.
         */
        private double tempbox;
        private double tempcabinet;
        private int updateprogress;
        public int getUpdatestatus() {
            return updatestatus;
        }

        public int getWarnings() {
            return warnings;
        }

        public double getZeropress() {
            return zeropress;
        }

        public void setBatterisoc(int batterisoc) {
            this.batterisoc = batterisoc;
        }

        public void setBatterystatus(int batterystatus) {
            this.batterystatus = batterystatus;
        }

        public void setBoardtemp(double boardtemp) {
            this.boardtemp = boardtemp;
        }

        public void setBtex(double btex) {
            this.btex = btex;
        }

        public void setDetector(DetectorDTO detector) {
            this.detector = detector;
        }

        public void setErrors(int errors) {
            this.errors = errors;
        }

        public void setFlametemp(double flametemp) {
            this.flametemp = flametemp;
        }

        public void setFree1(int free1) {
            this.free1 = free1;
        }

        public void setFree2(int free2) {
            this.free2 = free2;
        }

        public void setFree3(int free3) {
            this.free3 = free3;
        }

        public void setFree4(int free4) {
            this.free4 = free4;
        }

        public void setFree5(int free5) {
            this.free5 = free5;
        }

        public void setFree6(int free6) {
            this.free6 = free6;
        }

        public void setFree7(int free7) {
            this.free7 = free7;
        }

        public void setH2press(double h2press) {
            this.h2press = h2press;
        }

        public void setInpress(double inpress) {
            this.inpress = inpress;
        }

        public void setIsshutdwn(int isshutdwn) {
            this.isshutdwn = isshutdwn;
        }

        public void setManifold(ManifoldDTO manifold) {
            this.manifold = manifold;
        }

        public void setPhase(int phase) {
            this.phase = phase;
        }

        public void setPowersource(int powersource) {
            this.powersource = powersource;
        }

        public void setSampleline(double sampleline) {
            this.sampleline = sampleline;
        }

        public void setSpanpress(double spanpress) {
            this.spanpress = spanpress;
        }

        /**
         * The parameter is named status but sets statusX. The JSON mapping of this field rests
         * only on the annotation on the field.
         */
        public void setStatusX(int status) {
            this.statusX = status;
        }

        public int getBatterisoc() {
            return batterisoc;
        }

        public void setTempbox(double tempbox) {
            this.tempbox = tempbox;
        }

        public void setTempcabinet(double tempcabinet) {
            this.tempcabinet = tempcabinet;
        }

        public void setUpdateprogress(int updateprogress) {
            this.updateprogress = updateprogress;
        }

        public void setUpdatestatus(int updatestatus) {
            this.updatestatus = updatestatus;
        }

        public void setWarnings(int warnings) {
            this.warnings = warnings;
        }

        public void setZeropress(double zeropress) {
            this.zeropress = zeropress;
        }

        /**
         * Declared after the methods that use them, which Java allows. Like the fields above, they
         * are mapped by their own names.
         */
        private int updatestatus;
        private int warnings;
        private double zeropress;

        public int getBatterystatus() {
            return batterystatus;
        }

        public double getBoardtemp() {
            return boardtemp;
        }

        public double getBtex() {
            return btex;
        }

        public DetectorDTO getDetector() {
            return detector;
        }

        public int getErrors() {
            return errors;
        }

        public double getFlametemp() {
            return flametemp;
        }

        public int getFree1() {
            return free1;
        }

        public int getFree2() {
            return free2;
        }

        public int getFree3() {
            return free3;
        }

        public int getFree4() {
            return free4;
        }

        public int getFree5() {
            return free5;
        }

        public int getFree6() {
            return free6;
        }

        public int getFree7() {
            return free7;
        }

        public double getH2press() {
            return h2press;
        }

        public double getInpress() {
            return inpress;
        }

        public int getIsshutdwn() {
            return isshutdwn;
        }

        public ManifoldDTO getManifold() {
            return manifold;
        }

        public int getPhase() {
            return phase;
        }

        public int getPowersource() {
            return powersource;
        }

        public double getSampleline() {
            return sampleline;
        }

        public double getSpanpress() {
            return spanpress;
        }

        public int getStatusX() {
            return statusX;
        }

        public double getTempbox() {
            return tempbox;
        }

        public double getTempcabinet() {
            return tempcabinet;
        }

        public int getUpdateprogress() {
            return updateprogress;
        }

        /**
         * Holds one channel block of four lists (chisstable, chsetpnt, chvalues, intadconv) plus
         * int errors, status and warnings. Nothing here checks that the lists are non-null or of
         * equal length, so code that reads index i of one list against another must check each
         * list's size first.
         */
        public static class DetectorDTO {
            /**
             * Lists stay null when their key is absent from the JSON, unlike the int fields, which
             * fall back to 0.
             */
            private List<Integer> chisstable;
            private List<Integer> chsetpnt;
            private List<Double> chvalues;
            private int errors;
            private List<Integer> intadconv;

            /**
             * As in the outer block, the key "status" fills statusX only because of this
             * annotation.
             */
            @SerializedName("status")
            private int statusX;
            private int warnings;

            public List<Integer> getChisstable() {
                return chisstable;
            }

            public List<Integer> getChsetpnt() {
                return chsetpnt;
            }

            public List<Double> getChvalues() {
                return chvalues;
            }

            public int getErrors() {
                return errors;
            }

            public List<Integer> getIntadconv() {
                return intadconv;
            }

            public int getStatusX() {
                return statusX;
            }

            public int getWarnings() {
                return warnings;
            }

            public void setChisstable(List<Integer> chisstable) {
                this.chisstable = chisstable;
            }

            public void setChsetpnt(List<Integer> chsetpnt) {
                this.chsetpnt = chsetpnt;
            }

            public void setChvalues(List<Double> chvalues) {
                this.chvalues = chvalues;
            }

            public void setErrors(int errors) {
                this.errors = errors;
            }

            public void setIntadconv(List<Integer> intadconv) {
                this.intadconv = intadconv;
            }

            public void setStatusX(int status) {
                this.statusX = status;
            }

            public void setWarnings(int warnings) {
                this.warnings = warnings;
            }
        }

        /**
         * Has the same fields, annotations and accessors as DetectorDTO but is a separate type. A
         * change to one layout is not carried to the other, and values cannot pass between them
         * without copying each field.
         */
        public static class ManifoldDTO {
            private List<Integer> chisstable;
            private List<Integer> chsetpnt;
            private List<Double> chvalues;
            private int errors;
            private List<Integer> intadconv;

            /**
             * The key "status" maps to statusX here too, so keep this annotation in step with the
             * ones in DetectorDTO and the outer block.
             */
            @SerializedName("status")
            private int statusX;
            private int warnings;

            public List<Integer> getChisstable() {
                return chisstable;
            }

            public List<Integer> getChsetpnt() {
                return chsetpnt;
            }

            public List<Double> getChvalues() {
                return chvalues;
            }

            public int getErrors() {
                return errors;
            }

            public List<Integer> getIntadconv() {
                return intadconv;
            }

            public int getStatusX() {
                return statusX;
            }

            public int getWarnings() {
                return warnings;
            }

            public void setChisstable(List<Integer> chisstable) {
                this.chisstable = chisstable;
            }

            public void setChsetpnt(List<Integer> chsetpnt) {
                this.chsetpnt = chsetpnt;
            }

            public void setChvalues(List<Double> chvalues) {
                this.chvalues = chvalues;
            }

            public void setErrors(int errors) {
                this.errors = errors;
            }

            public void setIntadconv(List<Integer> intadconv) {
                this.intadconv = intadconv;
            }

            public void setStatusX(int status) {
                this.statusX = status;
            }

            public void setWarnings(int warnings) {
                this.warnings = warnings;
            }
        }
    }
}
