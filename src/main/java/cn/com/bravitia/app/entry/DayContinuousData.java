/*
 * Maps a JSON payload whose "values" object holds a "record" array of wide, flat rows, one Record
 * per element, with Gson's @SerializedName binding each key to a field. Several keys recur with a
 * ":1" or ":2" suffix and are kept as separate fields. Data enters through parsing or the setters
 * and leaves through the getters. The only logic is getDateaddit falling back to the measuredate
 * field. Numeric columns use boxed types, so a missing or null value stays null instead of
 * becoming zero.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a values wrapper to BasePyxisData; values stays null until a parser or setValues fills it.
 */
public class DayContinuousData extends BasePyxisData {
    /**
     * This field has no annotation, so default Gson naming reads it from the key "values" by its
     * field name; renaming the field changes which key it binds to.
     */
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * Values is a non-static inner class, so plain Java code needs an enclosing instance to build
     * one, as in outer.new Values().
     */
    public class Values {

        /**
         * Left null when the "record" key is absent. getRecord returns this same reference, not a
         * copy, so callers must null-check it, and any change they make to the list also changes
         * this object.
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
     * Each instance mirrors one element of the record array. Like Values it is an inner class, and
     * it holds no logic beyond the dateaddit fallback.
     */
    public class Record {

        /**
         * Numeric fields are boxed (Integer, Float, Double), so an absent value is distinct from
         * zero. Unboxing a null one, for example assigning getId() to an int, throws
         * NullPointerException.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("idmeasure")
        private Integer idmeasure;
        /**
         * idgasid and idgas are strings while idgaspc is an Integer, so comparing any of them with
         * idgaspc needs an explicit conversion first.
         */
        @SerializedName("idgasid")
        private String idgasid;
        @SerializedName("idgaspc")
        private Integer idgaspc;
        @SerializedName("idgas")
        private String idgas;
        /**
         * A colon cannot appear in a Java identifier, so the annotation carries the real key
         * "idgas:1" and the field name drops the colon. The Java name can change freely, but the
         * annotation string must match the payload key exactly or the field stays null.
         */
        @SerializedName("idgas:1")
        private String idgas1;
        @SerializedName("gasname")
        private String gasname;
        @SerializedName("compound")
        private String compound;
        @SerializedName("datam")
        private String datam;
        @SerializedName("measuredate")
        private String measuredate;
        /**
         * dateaddit is the only field whose getter can return another field's value; see
         * getDateaddit.
         */
        @SerializedName("dateaddit")
        private String dateaddit;
        /**
         * Float keeps about seven significant digits, so a value such as 123456.789 read into this
         * field comes back as 123456.79.
         */
        @SerializedName("areacalc")
        private Float areacalc;
        @SerializedName("areacalcnorm")
        private Float areacalcnorm;
        /**
         * The annotation keeps the key spelled "arearecived"; the same spelling, with the "norm"
         * suffix, appears in the next key.
         */
        @SerializedName("arearecived")
        private Float arearecived;
        @SerializedName("arearecivednorm")
        private Float arearecivednorm;
        /**
         * conc is the only Double field and keeps about 15 to 16 significant digits, so, unlike
         * the Float columns, 123456.789 survives unchanged.
         */
        @SerializedName("conc")
        private Double conc;
        /**
         * "valid" and "valid:1" are held in separate Integer fields; setting one never touches the
         * other.
         */
        @SerializedName("valid")
        private Integer valid;
        @SerializedName("valid:1")
        private Integer valid1;
        @SerializedName("methodinternal")
        private String methodinternal;
        @SerializedName("method")
        private String method;
        @SerializedName("measuretype")
        private String measuretype;
        @SerializedName("note")
        private String note;
        /**
         * mesdate and measuredate are separate strings, and nothing in this class keeps them in
         * step.
         */
        @SerializedName("mesdate")
        private String mesdate;
        @SerializedName("idareacalib")
        private Integer idareacalib;
        @SerializedName("tailing")
        private Float tailing;
        @SerializedName("snr")
        private Float snr;
        /**
         * The four limit fields are independent Floats; no method here derives one from another or
         * checks their order.
         */
        @SerializedName("limitup")
        private Float limitup;
        @SerializedName("limitdw")
        private Float limitdw;
        @SerializedName("limitupavr")
        private Float limitupavr;
        @SerializedName("limitdwavr")
        private Float limitdwavr;
        /**
         * measureid and measureid:1 are typed Integer, but measureid:2 is Object, so its getter
         * returns whatever runtime type the parser built and callers must check it before casting.
         */
        @SerializedName("measureid")
        private Integer measureid;
        @SerializedName("measureid:1")
        private Integer measureid1;
        @SerializedName("measureid:2")
        private Object measureid2;
        @SerializedName("desc")
        private Object desc;
        @SerializedName("chromfile")
        private String chromfile;
        @SerializedName("rtstart")
        private Float rtstart;
        @SerializedName("rtend")
        private Float rtend;
        @SerializedName("rttop")
        private Float rttop;
        @SerializedName("peaknumber")
        private Integer peaknumber;
        /**
         * This field and the other Object-typed ones accept any JSON shape. A caller reading one
         * as a number or string needs an instanceof check, because a cast to the wrong type throws
         * ClassCastException.
         */
        @SerializedName("pointdesc")
        private Object pointdesc;
        @SerializedName("pointn")
        private Integer pointn;
        @SerializedName("pointn:1")
        private Object pointn1;
        @SerializedName("basetemp")
        private Object basetemp;
        @SerializedName("basepress")
        private Object basepress;
        @SerializedName("description")
        private Object description;
        @SerializedName("miscalid")
        private Object miscalid;
        @SerializedName("trm")
        private Object trm;
        @SerializedName("tmw")
        private Object tmw;
        @SerializedName("zfactor")
        private Object zfactor;
        @SerializedName("gasdensideal")
        private Object gasdensideal;
        @SerializedName("tra")
        private Object tra;
        @SerializedName("gasdensreal")
        private Object gasdensreal;
        @SerializedName("relativedensideal")
        private Object relativedensideal;
        @SerializedName("relativedensreal")
        private Object relativedensreal;
        @SerializedName("wobbeidx")
        private Object wobbeidx;
        /**
         * uploaded and uploaded:1 are kept as raw text; no conversion happens in this class.
         */
        @SerializedName("uploaded")
        private String uploaded;
        @SerializedName("uploaded:1")
        private String uploaded1;
        @SerializedName("sequence")
        private String sequence;
        @SerializedName("modulesign")
        private String modulesign;
        @SerializedName("potcaldwmj")
        private Object potcaldwmj;
        @SerializedName("potcalupmj")
        private Object potcalupmj;
        @SerializedName("potcaldwkj")
        private Object potcaldwkj;
        @SerializedName("potcalupkj")
        private Object potcalupkj;
        @SerializedName("potcaldwrealmj")
        private Object potcaldwrealmj;
        @SerializedName("potcaluprealmj")
        private Object potcaluprealmj;
        @SerializedName("potcaldwidealmj")
        private Object potcaldwidealmj;
        @SerializedName("potcalupidealmj")
        private Object potcalupidealmj;
        @SerializedName("groupid")
        private Object groupid;
        @SerializedName("groupid:1")
        private Object groupid1;
        @SerializedName("groupnum")
        private Object groupnum;
        @SerializedName("groupname")
        private Object groupname;
        @SerializedName("groupname:1")
        private Object groupname1;
        @SerializedName("calibrationid")
        private Object calibrationid;
        /**
         * The four addvalue columns and their four ":1" duplicates are each a separate nullable
         * Float with its own getter and setter, and the adddata block below follows the same
         * layout.
         */
        @SerializedName("addvalue1")
        private Float addvalue1;
        @SerializedName("addvalue2")
        private Float addvalue2;
        @SerializedName("addvalue3")
        private Float addvalue3;
        @SerializedName("addvalue4")
        private Float addvalue4;
        @SerializedName("addvalue1:1")
        private Float addvalue11;
        @SerializedName("addvalue2:1")
        private Float addvalue21;
        @SerializedName("addvalue3:1")
        private Float addvalue31;
        @SerializedName("addvalue4:1")
        private Float addvalue41;
        @SerializedName("adddata1")
        private Float adddata1;
        @SerializedName("adddata2")
        private Float adddata2;
        @SerializedName("adddata3")
        private Float adddata3;
        @SerializedName("adddata4")
        private Float adddata4;
        @SerializedName("adddata1:1")
        private Float adddata11;
        @SerializedName("adddata2:1")
        private Float adddata21;
        @SerializedName("adddata3:1")
        private Float adddata31;
        @SerializedName("adddata4:1")
        private Float adddata41;

        /**
         * The accessors below are not grouped by field. Each getter except getDateaddit returns
         * its field directly, and each setter overwrites its field without any check.
         */
        public String getDatam() {
            return datam;
        }

        public Float getSnr() {
            return snr;
        }

        /**
         * Writes only the field bound to "idgas:1"; getIdgas still returns the separate "idgas"
         * value.
         */
        public void setIdgas1(String idgas1) {
            this.idgas1 = idgas1;
        }

        /**
         * Falls back to the measurement date when no addition date is set.
         */
        public String getDateaddit() {
            // Reads through getMeasuredate rather than the field. With dateaddit null and
            // measuredate "M" the result is "M"; with both null it is null; calling
            // setDateaddit(null) brings the fallback back.
            return dateaddit == null ? getMeasuredate() : dateaddit;
        }

        public Float getTailing() {
            return tailing;
        }

        public void setIdgasid(String idgasid) {
            this.idgasid = idgasid;
        }

        public Object getDesc() {
            return desc;
        }

        public Object getTmw() {
            return tmw;
        }

        public void setIdgaspc(Integer idgaspc) {
            this.idgaspc = idgaspc;
        }

        public Object getDescription() {
            return description;
        }

        public Object getTra() {
            return tra;
        }

        public void setIdmeasure(Integer idmeasure) {
            this.idmeasure = idmeasure;
        }

        public Object getGasdensideal() {
            return gasdensideal;
        }

        public Object getTrm() {
            return trm;
        }

        /**
         * Stores the value as given, with no ordering against limitup or the other limit fields.
         */
        public void setLimitdw(Float limitdw) {
            this.limitdw = limitdw;
        }

        public Object getGasdensreal() {
            return gasdensreal;
        }

        public String getUploaded() {
            return uploaded;
        }

        public void setLimitdwavr(Float limitdwavr) {
            this.limitdwavr = limitdwavr;
        }

        public String getGasname() {
            return gasname;
        }

        public String getUploaded1() {
            return uploaded1;
        }

        public void setLimitup(Float limitup) {
            this.limitup = limitup;
        }

        public Object getGroupid() {
            return groupid;
        }

        /**
         * Returns only the "valid" value; "valid:1" lives in valid1 with its own getter, and
         * either one may be null.
         */
        public Integer getValid() {
            return valid;
        }

        public void setLimitupavr(Float limitupavr) {
            this.limitupavr = limitupavr;
        }

        public Object getGroupid1() {
            return groupid1;
        }

        public Integer getValid1() {
            return valid1;
        }

        public void setMeasuredate(String measuredate) {
            this.measuredate = measuredate;
        }

        public Object getGroupname() {
            return groupname;
        }

        public Object getWobbeidx() {
            return wobbeidx;
        }

        public void setMeasureid(Integer measureid) {
            this.measureid = measureid;
        }

        public Object getGroupname1() {
            return groupname1;
        }

        public Object getZfactor() {
            return zfactor;
        }

        public void setMeasureid1(Integer measureid1) {
            this.measureid1 = measureid1;
        }

        public Object getGroupnum() {
            return groupnum;
        }

        public void setAdddata1(Float adddata1) {
            this.adddata1 = adddata1;
        }

        public void setMeasureid2(Object measureid2) {
            this.measureid2 = measureid2;
        }

        /**
         * The result is a boxed Integer, and == on two of them compares references. Equal values
         * are only guaranteed to share a reference inside the cached range -128 to 127, so ids of
         * 1000 read from two records can compare unequal; use equals.
         */
        public Integer getId() {
            return id;
        }

        public void setAdddata11(Float adddata11) {
            this.adddata11 = adddata11;
        }

        public void setMeasuretype(String measuretype) {
            this.measuretype = measuretype;
        }

        public Integer getIdareacalib() {
            return idareacalib;
        }

        public void setAdddata2(Float adddata2) {
            this.adddata2 = adddata2;
        }

        public void setMesdate(String mesdate) {
            this.mesdate = mesdate;
        }

        public String getIdgas() {
            return idgas;
        }

        public void setAdddata21(Float adddata21) {
            this.adddata21 = adddata21;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getIdgas1() {
            return idgas1;
        }

        public void setAdddata3(Float adddata3) {
            this.adddata3 = adddata3;
        }

        public void setMethodinternal(String methodinternal) {
            this.methodinternal = methodinternal;
        }

        public String getIdgasid() {
            return idgasid;
        }

        public void setAdddata31(Float adddata31) {
            this.adddata31 = adddata31;
        }

        public void setMiscalid(Object miscalid) {
            this.miscalid = miscalid;
        }

        public Integer getIdgaspc() {
            return idgaspc;
        }

        public void setAdddata4(Float adddata4) {
            this.adddata4 = adddata4;
        }

        public void setModulesign(String modulesign) {
            this.modulesign = modulesign;
        }

        public Integer getIdmeasure() {
            return idmeasure;
        }

        public void setAdddata41(Float adddata41) {
            this.adddata41 = adddata41;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public Float getLimitdw() {
            return limitdw;
        }

        public void setAddvalue1(Float addvalue1) {
            this.addvalue1 = addvalue1;
        }

        public void setPeaknumber(Integer peaknumber) {
            this.peaknumber = peaknumber;
        }

        public Float getLimitdwavr() {
            return limitdwavr;
        }

        public void setAddvalue11(Float addvalue11) {
            this.addvalue11 = addvalue11;
        }

        public void setPointdesc(Object pointdesc) {
            this.pointdesc = pointdesc;
        }

        public Float getLimitup() {
            return limitup;
        }

        public void setAddvalue2(Float addvalue2) {
            this.addvalue2 = addvalue2;
        }

        public void setPointn(Integer pointn) {
            this.pointn = pointn;
        }

        public Float getLimitupavr() {
            return limitupavr;
        }

        public void setAddvalue21(Float addvalue21) {
            this.addvalue21 = addvalue21;
        }

        public void setPointn1(Object pointn1) {
            this.pointn1 = pointn1;
        }

        /**
         * Also serves as the fallback source for getDateaddit, so whenever dateaddit is null this
         * value is what getDateaddit returns.
         */
        public String getMeasuredate() {
            return measuredate;
        }

        public void setAddvalue3(Float addvalue3) {
            this.addvalue3 = addvalue3;
        }

        public void setPotcaldwidealmj(Object potcaldwidealmj) {
            this.potcaldwidealmj = potcaldwidealmj;
        }

        /**
         * Returns only the "measureid" value; the ":1" and ":2" variants are read through
         * getMeasureid1 and getMeasureid2.
         */
        public Integer getMeasureid() {
            return measureid;
        }

        public void setAddvalue31(Float addvalue31) {
            this.addvalue31 = addvalue31;
        }

        public void setPotcaldwkj(Object potcaldwkj) {
            this.potcaldwkj = potcaldwkj;
        }

        public Integer getMeasureid1() {
            return measureid1;
        }

        public void setAddvalue4(Float addvalue4) {
            this.addvalue4 = addvalue4;
        }

        public void setPotcaldwmj(Object potcaldwmj) {
            this.potcaldwmj = potcaldwmj;
        }

        public Float getAdddata1() {
            return adddata1;
        }

        public Object getMeasureid2() {
            return measureid2;
        }

        public void setAddvalue41(Float addvalue41) {
            this.addvalue41 = addvalue41;
        }

        public void setPotcaldwrealmj(Object potcaldwrealmj) {
            this.potcaldwrealmj = potcaldwrealmj;
        }

        public Float getAdddata11() {
            return adddata11;
        }

        public String getMeasuretype() {
            return measuretype;
        }

        /**
         * The parameter is Float, so a double argument must be narrowed first, as in
         * setAreacalc((float) x), with the same loss of digits as parsing.
         */
        public void setAreacalc(Float areacalc) {
            this.areacalc = areacalc;
        }

        public void setPotcalupidealmj(Object potcalupidealmj) {
            this.potcalupidealmj = potcalupidealmj;
        }

        public Float getAdddata2() {
            return adddata2;
        }

        public String getMesdate() {
            return mesdate;
        }

        public void setAreacalcnorm(Float areacalcnorm) {
            this.areacalcnorm = areacalcnorm;
        }

        public void setPotcalupkj(Object potcalupkj) {
            this.potcalupkj = potcalupkj;
        }

        public Float getAdddata21() {
            return adddata21;
        }

        public String getMethod() {
            return method;
        }

        public void setArearecived(Float arearecived) {
            this.arearecived = arearecived;
        }

        public void setPotcalupmj(Object potcalupmj) {
            this.potcalupmj = potcalupmj;
        }

        public Float getAdddata3() {
            return adddata3;
        }

        public String getMethodinternal() {
            return methodinternal;
        }

        public void setArearecivednorm(Float arearecivednorm) {
            this.arearecivednorm = arearecivednorm;
        }

        public void setPotcaluprealmj(Object potcaluprealmj) {
            this.potcaluprealmj = potcaluprealmj;
        }

        public Float getAdddata31() {
            return adddata31;
        }

        public Object getMiscalid() {
            return miscalid;
        }

        public void setBasepress(Object basepress) {
            this.basepress = basepress;
        }

        public void setRelativedensideal(Object relativedensideal) {
            this.relativedensideal = relativedensideal;
        }

        public Float getAdddata4() {
            return adddata4;
        }

        public String getModulesign() {
            return modulesign;
        }

        public void setBasetemp(Object basetemp) {
            this.basetemp = basetemp;
        }

        public void setRelativedensreal(Object relativedensreal) {
            this.relativedensreal = relativedensreal;
        }

        public Float getAdddata41() {
            return adddata41;
        }

        public String getNote() {
            return note;
        }

        public void setCalibrationid(Object calibrationid) {
            this.calibrationid = calibrationid;
        }

        public void setRtend(Float rtend) {
            this.rtend = rtend;
        }

        public Float getAddvalue1() {
            return addvalue1;
        }

        public Integer getPeaknumber() {
            return peaknumber;
        }

        public void setChromfile(String chromfile) {
            this.chromfile = chromfile;
        }

        /**
         * rtstart, rtend and rttop are set independently; no setter relates one to another.
         */
        public void setRtstart(Float rtstart) {
            this.rtstart = rtstart;
        }

        public Float getAddvalue11() {
            return addvalue11;
        }

        public Object getPointdesc() {
            return pointdesc;
        }

        public void setCompound(String compound) {
            this.compound = compound;
        }

        public void setRttop(Float rttop) {
            this.rttop = rttop;
        }

        public Float getAddvalue2() {
            return addvalue2;
        }

        public Integer getPointn() {
            return pointn;
        }

        /**
         * The parameter is Double, and Java will not widen a float and then box it, so
         * setConc(1.5f) does not compile; pass 1.5 or cast to double.
         */
        public void setConc(Double conc) {
            this.conc = conc;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public Float getAddvalue21() {
            return addvalue21;
        }

        public Object getPointn1() {
            return pointn1;
        }

        public void setDatam(String datam) {
            this.datam = datam;
        }

        public void setSnr(Float snr) {
            this.snr = snr;
        }

        public Float getAddvalue3() {
            return addvalue3;
        }

        public Object getPotcaldwidealmj() {
            return potcaldwidealmj;
        }

        public void setDateaddit(String dateaddit) {
            this.dateaddit = dateaddit;
        }

        public void setTailing(Float tailing) {
            this.tailing = tailing;
        }

        public Float getAddvalue31() {
            return addvalue31;
        }

        public Object getPotcaldwkj() {
            return potcaldwkj;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public void setTmw(Object tmw) {
            this.tmw = tmw;
        }

        public Float getAddvalue4() {
            return addvalue4;
        }

        public Object getPotcaldwmj() {
            return potcaldwmj;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setTra(Object tra) {
            this.tra = tra;
        }

        public Float getAddvalue41() {
            return addvalue41;
        }

        public Object getPotcaldwrealmj() {
            return potcaldwrealmj;
        }

        public void setGasdensideal(Object gasdensideal) {
            this.gasdensideal = gasdensideal;
        }

        public void setTrm(Object trm) {
            this.trm = trm;
        }

        public Float getAreacalc() {
            return areacalc;
        }

        public Object getPotcalupidealmj() {
            return potcalupidealmj;
        }

        public void setGasdensreal(Object gasdensreal) {
            this.gasdensreal = gasdensreal;
        }

        public void setUploaded(String uploaded) {
            this.uploaded = uploaded;
        }

        public Float getAreacalcnorm() {
            return areacalcnorm;
        }

        public Object getPotcalupkj() {
            return potcalupkj;
        }

        public void setGasname(String gasname) {
            this.gasname = gasname;
        }

        public void setUploaded1(String uploaded1) {
            this.uploaded1 = uploaded1;
        }

        public Float getArearecived() {
            return arearecived;
        }

        public Object getPotcalupmj() {
            return potcalupmj;
        }

        public void setGroupid(Object groupid) {
            this.groupid = groupid;
        }

        public void setValid(Integer valid) {
            this.valid = valid;
        }

        public Float getArearecivednorm() {
            return arearecivednorm;
        }

        public Object getPotcaluprealmj() {
            return potcaluprealmj;
        }

        public void setGroupid1(Object groupid1) {
            this.groupid1 = groupid1;
        }

        public void setValid1(Integer valid1) {
            this.valid1 = valid1;
        }

        public Object getBasepress() {
            return basepress;
        }

        public Object getRelativedensideal() {
            return relativedensideal;
        }

        public void setGroupname(Object groupname) {
            this.groupname = groupname;
        }

        public void setWobbeidx(Object wobbeidx) {
            this.wobbeidx = wobbeidx;
        }

        public Object getBasetemp() {
            return basetemp;
        }

        public Object getRelativedensreal() {
            return relativedensreal;
        }

        public void setGroupname1(Object groupname1) {
            this.groupname1 = groupname1;
        }

        public void setZfactor(Object zfactor) {
            this.zfactor = zfactor;
        }

        public Object getCalibrationid() {
            return calibrationid;
        }

        public Float getRtend() {
            return rtend;
        }

        public void setGroupnum(Object groupnum) {
            this.groupnum = groupnum;
        }

        /**
         * Returns the string exactly as parsed; this class neither resolves nor opens it.
         */
        public String getChromfile() {
            return chromfile;
        }

        public Float getRtstart() {
            return rtstart;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCompound() {
            return compound;
        }

        public Float getRttop() {
            return rttop;
        }

        public void setIdareacalib(Integer idareacalib) {
            this.idareacalib = idareacalib;
        }

        /**
         * Unboxing a null result to double throws NullPointerException, so check for null first
         * when the "conc" key may be missing.
         */
        public Double getConc() {
            return conc;
        }

        public String getSequence() {
            return sequence;
        }

        public void setIdgas(String idgas) {
            this.idgas = idgas;
        }
    }

}
