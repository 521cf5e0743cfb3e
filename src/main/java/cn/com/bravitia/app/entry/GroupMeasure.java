/*
 * Gives the Gson mapping for a grouped measurement reply. The outer object holds a Values, which
 * holds a list of Record rows. Each @SerializedName annotation ties a field to its JSON key. Keys
 * with a colon suffix, such as "idgas:1" or "measureid:2", are kept in separate fields named
 * without the colon (idgas1, measureid2), because Java names cannot contain a colon. Each Record
 * field is a boxed type or Object, so a key that is absent or JSON null is left null. getDateaddit
 * is the only accessor with logic: it falls back to measuredate when dateaddit is null.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Adds only the values holder to what BasePyxisData declares. Data flows from getValues to
 * Values.getRecord to each Record's getters.
 */
public class GroupMeasure extends BasePyxisData {

    /**
     * Stays null if the JSON has no matching key or setValues is never called, so check for null
     * before calling getRecord.
     */
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * Record is a non-static inner class, so each instance is tied to an enclosing GroupMeasure.
     * The accessors are interleaved in no set order. Apart from getDateaddit, each one reads or
     * writes a single field with no conversion or checks.
     */
    public class Record {
        /**
         * Read through getDateaddit, which hides a null here by returning measuredate instead.
         */
        @SerializedName("dateaddit")
        private String dateaddit;
        /**
         * desc and description are separate keys and both are typed Object. Gson fills an Object
         * field with a String, a Double, a Boolean, a List or a Map, depending on the JSON value.
         * Callers must check the runtime type before casting.
         */
        @SerializedName("desc")
        private Object desc;
        @SerializedName("description")
        private Object description;
        @SerializedName("gasname")
        private String gasname;
        /**
         * The plain "groupid" key and the suffixed "groupid:1" key are stored in separate fields
         * and are never merged. The same holds for groupname and groupname1, and for the other
         * suffix pairs below.
         */
        @SerializedName("groupid")
        private Object groupid;
        @SerializedName("groupid:1")
        private Object groupid1;
        @SerializedName("groupname")
        private Object groupname;
        @SerializedName("groupname:1")
        private Object groupname1;
        @SerializedName("groupnum")
        private Object groupnum;
        /**
         * Integer fields take JSON numbers through Gson's integer parsing. A fractional value such
         * as 1.5 fails the whole parse instead of being rounded.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("idareacalib")
        private Integer idareacalib;
        /**
         * idgas, idgas1 and idgasid are three distinct String keys. idgaspc is typed Object, so it
         * may come back as a number, not a string.
         */
        @SerializedName("idgas")
        private String idgas;
        @SerializedName("idgas:1")
        private String idgas1;
        @SerializedName("idgasid")
        private String idgasid;
        @SerializedName("idgaspc")
        private Object idgaspc;
        /**
         * idmeasure is a separate key from measureid and from its suffixed forms, and nothing here
         * links their values.
         */
        @SerializedName("idmeasure")
        private Integer idmeasure;
        /**
         * This is the fallback value for getDateaddit. Changing it through setMeasuredate also
         * changes what getDateaddit returns whenever dateaddit is null.
         */
        @SerializedName("measuredate")
        private String measuredate;
        @SerializedName("measuretype")
        private String measuretype;
        /**
         * mesdate is a separate key from measuredate, and getDateaddit never falls back to it.
         */
        @SerializedName("mesdate")
        private String mesdate;
        @SerializedName("method")
        private String method;
        @SerializedName("methodinternal")
        private String methodinternal;
        @SerializedName("miscalid")
        private Object miscalid;
        @SerializedName("modulesign")
        private String modulesign;
        @SerializedName("note")
        private String note;
        /**
         * peaknumber and pointn are Integers, but their suffixed twin pointn1 is typed Object, so
         * the two may come back as different Java types.
         */
        @SerializedName("peaknumber")
        private Integer peaknumber;
        @SerializedName("pointdesc")
        private Object pointdesc;
        @SerializedName("pointn")
        private Integer pointn;
        @SerializedName("pointn:1")
        private Object pointn1;
        /**
         * uploaded and uploaded1 are Strings, not booleans. Any yes/no meaning must be parsed by
         * the caller.
         */
        @SerializedName("uploaded")
        private String uploaded;
        @SerializedName("uploaded:1")
        private String uploaded1;
        /**
         * valid and valid1 are Integers. A missing key gives null, not 0.
         */
        @SerializedName("valid")
        private Integer valid;
        @SerializedName("valid:1")
        private Integer valid1;
        /**
         * The area, retention-time and related numeric fields are boxed Floats. A JSON number is
         * narrowed to float precision, and a missing key gives null. Assigning a null Float to a
         * float variable throws NullPointerException.
         */
        @SerializedName("areacalc")
        private Float areacalc;
        @SerializedName("areacalcnorm")
        private Float areacalcnorm;
        @SerializedName("arearecived")
        private Float arearecived;
        @SerializedName("arearecivednorm")
        private Float arearecivednorm;
        @SerializedName("chromfile")
        private String chromfile;
        @SerializedName("compound")
        private String compound;
        @SerializedName("conc")
        private Float conc;
        /**
         * This trio mixes types: measureid and measureid1 are Integer, but measureid2 is Object,
         * so it may arrive as a Double or a String.
         */
        @SerializedName("measureid")
        private Integer measureid;
        @SerializedName("measureid:1")
        private Integer measureid1;
        @SerializedName("measureid:2")
        private Object measureid2;
        @SerializedName("rtend")
        private Float rtend;
        @SerializedName("rtstart")
        private Float rtstart;
        @SerializedName("rttop")
        private Float rttop;
        @SerializedName("sequence")
        private String sequence;
        @SerializedName("snr")
        private Float snr;
        @SerializedName("tailing")
        private Float tailing;
        /**
         * This block is typed Object, so the values are not forced into one numeric type. A JSON
         * number here becomes a Double under Gson's default Object handling.
         */
        @SerializedName("basepress")
        private Object basepress;
        @SerializedName("basetemp")
        private Object basetemp;
        @SerializedName("calibrationid")
        private Object calibrationid;
        @SerializedName("gasdensideal")
        private Object gasdensideal;
        @SerializedName("gasdensreal")
        private Object gasdensreal;
        @SerializedName("relativedensideal")
        private Object relativedensideal;
        @SerializedName("relativedensreal")
        private Object relativedensreal;
        @SerializedName("tmw")
        private Object tmw;
        @SerializedName("tra")
        private Object tra;
        @SerializedName("trm")
        private Object trm;
        @SerializedName("wobbeidx")
        private Object wobbeidx;
        @SerializedName("zfactor")
        private Object zfactor;
        /**
         * The eight pot* fields are also typed Object and follow the same runtime-type rule as the
         * block above.
         */
        @SerializedName("potcaldwidealmj")
        private Object potcaldwidealmj;
        @SerializedName("potcaldwkj")
        private Object potcaldwkj;
        @SerializedName("potcaldwmj")
        private Object potcaldwmj;
        @SerializedName("potcaldwrealmj")
        private Object potcaldwrealmj;
        @SerializedName("potcalupidealmj")
        private Object potcalupidealmj;
        @SerializedName("potcalupkj")
        private Object potcalupkj;
        @SerializedName("potcalupmj")
        private Object potcalupmj;
        @SerializedName("potcaluprealmj")
        private Object potcaluprealmj;
        /**
         * The four limit fields are Floats. Nothing here checks that limitdw <= limitup.
         */
        @SerializedName("limitdw")
        private Float limitdw;
        @SerializedName("limitdwavr")
        private Float limitdwavr;
        @SerializedName("limitup")
        private Float limitup;
        @SerializedName("limitupavr")
        private Float limitupavr;
        /**
         * adddata1 to adddata4 each have a suffixed twin ("adddata1:1" to adddata11, and so on).
         * All eight are Floats and are kept independent.
         */
        @SerializedName("adddata1")
        private Float adddata1;
        @SerializedName("adddata1:1")
        private Float adddata11;
        @SerializedName("adddata2")
        private Float adddata2;
        @SerializedName("adddata2:1")
        private Float adddata21;
        @SerializedName("adddata3")
        private Float adddata3;
        @SerializedName("adddata3:1")
        private Float adddata31;
        @SerializedName("adddata4")
        private Float adddata4;
        @SerializedName("adddata4:1")
        private Float adddata41;
        /**
         * addvalue1 to addvalue4 follow the same pairing as adddata, with the ":1" twin named by
         * appending 1.
         */
        @SerializedName("addvalue1")
        private Float addvalue1;
        @SerializedName("addvalue1:1")
        private Float addvalue11;
        @SerializedName("addvalue2")
        private Float addvalue2;
        @SerializedName("addvalue2:1")
        private Float addvalue21;
        @SerializedName("addvalue3")
        private Float addvalue3;
        @SerializedName("addvalue3:1")
        private Float addvalue31;
        @SerializedName("addvalue4")
        private Float addvalue4;
        @SerializedName("addvalue4:1")
        private Float addvalue41;

        /**
         * Returns dateaddit when it is non-null, and measuredate otherwise. For example, with
         * dateaddit null and measuredate set, the measuredate value comes back. With both null,
         * null comes back. An empty dateaddit is not null, so it is returned as the empty string
         * with no fallback.
         */
        public String getDateaddit() {
            if (dateaddit == null) {
                return getMeasuredate();
            }
            return dateaddit;
        }

        public Float getTailing() {
            return tailing;
        }

        public void setIdgaspc(Object idgaspc) {
            this.idgaspc = idgaspc;
        }

        public Object getDesc() {
            return desc;
        }

        /**
         * The Object-typed getters return whatever runtime type Gson produced, or null, so callers
         * must use instanceof before casting.
         */
        public Object getTmw() {
            return tmw;
        }

        public void setIdmeasure(Integer idmeasure) {
            this.idmeasure = idmeasure;
        }

        public Object getDescription() {
            return description;
        }

        public Object getTra() {
            return tra;
        }

        public void setLimitdw(Float limitdw) {
            this.limitdw = limitdw;
        }

        public Object getGasdensideal() {
            return gasdensideal;
        }

        public Object getTrm() {
            return trm;
        }

        public void setLimitdwavr(Float limitdwavr) {
            this.limitdwavr = limitdwavr;
        }

        public Object getGasdensreal() {
            return gasdensreal;
        }

        public String getUploaded() {
            return uploaded;
        }

        public void setLimitup(Float limitup) {
            this.limitup = limitup;
        }

        public String getGasname() {
            return gasname;
        }

        /**
         * Reads the "uploaded:1" key, which is independent of getUploaded.
         */
        public String getUploaded1() {
            return uploaded1;
        }

        public void setLimitupavr(Float limitupavr) {
            this.limitupavr = limitupavr;
        }

        public Object getGroupid() {
            return groupid;
        }

        public Integer getValid() {
            return valid;
        }

        public void setMeasuredate(String measuredate) {
            this.measuredate = measuredate;
        }

        public Object getGroupid1() {
            return groupid1;
        }

        public Integer getValid1() {
            return valid1;
        }

        public void setMeasureid(Integer measureid) {
            this.measureid = measureid;
        }

        public Object getGroupname() {
            return groupname;
        }

        public Object getWobbeidx() {
            return wobbeidx;
        }

        public void setMeasureid1(Integer measureid1) {
            this.measureid1 = measureid1;
        }

        public Object getGroupname1() {
            return groupname1;
        }

        public Object getZfactor() {
            return zfactor;
        }

        public void setMeasureid2(Object measureid2) {
            this.measureid2 = measureid2;
        }

        public Object getGroupnum() {
            return groupnum;
        }

        public void setAdddata1(Float adddata1) {
            this.adddata1 = adddata1;
        }

        public void setMeasuretype(String measuretype) {
            this.measuretype = measuretype;
        }

        public Integer getId() {
            return id;
        }

        public void setAdddata11(Float adddata11) {
            this.adddata11 = adddata11;
        }

        public void setMesdate(String mesdate) {
            this.mesdate = mesdate;
        }

        public Integer getIdareacalib() {
            return idareacalib;
        }

        public void setAdddata2(Float adddata2) {
            this.adddata2 = adddata2;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getIdgas() {
            return idgas;
        }

        public void setAdddata21(Float adddata21) {
            this.adddata21 = adddata21;
        }

        public void setMethodinternal(String methodinternal) {
            this.methodinternal = methodinternal;
        }

        public String getIdgas1() {
            return idgas1;
        }

        public void setAdddata3(Float adddata3) {
            this.adddata3 = adddata3;
        }

        public void setMiscalid(Object miscalid) {
            this.miscalid = miscalid;
        }

        public String getIdgasid() {
            return idgasid;
        }

        public void setAdddata31(Float adddata31) {
            this.adddata31 = adddata31;
        }

        public void setModulesign(String modulesign) {
            this.modulesign = modulesign;
        }

        public Object getIdgaspc() {
            return idgaspc;
        }

        public void setAdddata4(Float adddata4) {
            this.adddata4 = adddata4;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public Integer getIdmeasure() {
            return idmeasure;
        }

        public void setAdddata41(Float adddata41) {
            this.adddata41 = adddata41;
        }

        public void setPeaknumber(Integer peaknumber) {
            this.peaknumber = peaknumber;
        }

        /**
         * The Float getters may return null, so compare or unbox them only after a null check.
         */
        public Float getLimitdw() {
            return limitdw;
        }

        public void setAddvalue1(Float addvalue1) {
            this.addvalue1 = addvalue1;
        }

        public void setPointdesc(Object pointdesc) {
            this.pointdesc = pointdesc;
        }

        public Float getLimitdwavr() {
            return limitdwavr;
        }

        public void setAddvalue11(Float addvalue11) {
            this.addvalue11 = addvalue11;
        }

        public void setPointn(Integer pointn) {
            this.pointn = pointn;
        }

        public Float getLimitup() {
            return limitup;
        }

        public void setAddvalue2(Float addvalue2) {
            this.addvalue2 = addvalue2;
        }

        public void setPointn1(Object pointn1) {
            this.pointn1 = pointn1;
        }

        public Float getLimitupavr() {
            return limitupavr;
        }

        public void setAddvalue21(Float addvalue21) {
            this.addvalue21 = addvalue21;
        }

        public void setPotcaldwidealmj(Object potcaldwidealmj) {
            this.potcaldwidealmj = potcaldwidealmj;
        }

        public String getMeasuredate() {
            return measuredate;
        }

        public void setAddvalue3(Float addvalue3) {
            this.addvalue3 = addvalue3;
        }

        public void setPotcaldwkj(Object potcaldwkj) {
            this.potcaldwkj = potcaldwkj;
        }

        public Integer getMeasureid() {
            return measureid;
        }

        public void setAddvalue31(Float addvalue31) {
            this.addvalue31 = addvalue31;
        }

        public void setPotcaldwmj(Object potcaldwmj) {
            this.potcaldwmj = potcaldwmj;
        }

        public Integer getMeasureid1() {
            return measureid1;
        }

        public void setAddvalue4(Float addvalue4) {
            this.addvalue4 = addvalue4;
        }

        public void setPotcaldwrealmj(Object potcaldwrealmj) {
            this.potcaldwrealmj = potcaldwrealmj;
        }

        /**
         * Unlike getMeasureid and getMeasureid1, this returns Object, because the "measureid:2"
         * key is mapped without a fixed type.
         */
        public Object getMeasureid2() {
            return measureid2;
        }

        public void setAddvalue41(Float addvalue41) {
            this.addvalue41 = addvalue41;
        }

        public void setPotcalupidealmj(Object potcalupidealmj) {
            this.potcalupidealmj = potcalupidealmj;
        }

        public Float getAdddata1() {
            return adddata1;
        }

        public String getMeasuretype() {
            return measuretype;
        }

        public void setAreacalc(Float areacalc) {
            this.areacalc = areacalc;
        }

        public void setPotcalupkj(Object potcalupkj) {
            this.potcalupkj = potcalupkj;
        }

        public Float getAdddata11() {
            return adddata11;
        }

        public String getMesdate() {
            return mesdate;
        }

        public void setAreacalcnorm(Float areacalcnorm) {
            this.areacalcnorm = areacalcnorm;
        }

        public void setPotcalupmj(Object potcalupmj) {
            this.potcalupmj = potcalupmj;
        }

        public Float getAdddata2() {
            return adddata2;
        }

        public String getMethod() {
            return method;
        }

        public void setArearecived(Float arearecived) {
            this.arearecived = arearecived;
        }

        public void setPotcaluprealmj(Object potcaluprealmj) {
            this.potcaluprealmj = potcaluprealmj;
        }

        public Float getAdddata21() {
            return adddata21;
        }

        public String getMethodinternal() {
            return methodinternal;
        }

        public void setArearecivednorm(Float arearecivednorm) {
            this.arearecivednorm = arearecivednorm;
        }

        public void setRelativedensideal(Object relativedensideal) {
            this.relativedensideal = relativedensideal;
        }

        public Float getAdddata3() {
            return adddata3;
        }

        public Object getMiscalid() {
            return miscalid;
        }

        public void setBasepress(Object basepress) {
            this.basepress = basepress;
        }

        public void setRelativedensreal(Object relativedensreal) {
            this.relativedensreal = relativedensreal;
        }

        public Float getAdddata31() {
            return adddata31;
        }

        public String getModulesign() {
            return modulesign;
        }

        public void setBasetemp(Object basetemp) {
            this.basetemp = basetemp;
        }

        public void setRtend(Float rtend) {
            this.rtend = rtend;
        }

        public Float getAdddata4() {
            return adddata4;
        }

        public String getNote() {
            return note;
        }

        public void setCalibrationid(Object calibrationid) {
            this.calibrationid = calibrationid;
        }

        public void setRtstart(Float rtstart) {
            this.rtstart = rtstart;
        }

        public Float getAdddata41() {
            return adddata41;
        }

        public Integer getPeaknumber() {
            return peaknumber;
        }

        public void setChromfile(String chromfile) {
            this.chromfile = chromfile;
        }

        public void setRttop(Float rttop) {
            this.rttop = rttop;
        }

        public Float getAddvalue1() {
            return addvalue1;
        }

        public Object getPointdesc() {
            return pointdesc;
        }

        public void setCompound(String compound) {
            this.compound = compound;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public Float getAddvalue11() {
            return addvalue11;
        }

        public Integer getPointn() {
            return pointn;
        }

        public void setConc(Float conc) {
            this.conc = conc;
        }

        public void setSnr(Float snr) {
            this.snr = snr;
        }

        public Float getAddvalue2() {
            return addvalue2;
        }

        public Object getPointn1() {
            return pointn1;
        }

        /**
         * This setter does not touch measuredate. Setting dateaddit to null makes getDateaddit
         * fall back again.
         */
        public void setDateaddit(String dateaddit) {
            this.dateaddit = dateaddit;
        }

        public void setTailing(Float tailing) {
            this.tailing = tailing;
        }

        public Float getAddvalue21() {
            return addvalue21;
        }

        public Object getPotcaldwidealmj() {
            return potcaldwidealmj;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public void setTmw(Object tmw) {
            this.tmw = tmw;
        }

        public Float getAddvalue3() {
            return addvalue3;
        }

        public Object getPotcaldwkj() {
            return potcaldwkj;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setTra(Object tra) {
            this.tra = tra;
        }

        public Float getAddvalue31() {
            return addvalue31;
        }

        public Object getPotcaldwmj() {
            return potcaldwmj;
        }

        public void setGasdensideal(Object gasdensideal) {
            this.gasdensideal = gasdensideal;
        }

        public void setTrm(Object trm) {
            this.trm = trm;
        }

        public Float getAddvalue4() {
            return addvalue4;
        }

        public Object getPotcaldwrealmj() {
            return potcaldwrealmj;
        }

        public void setGasdensreal(Object gasdensreal) {
            this.gasdensreal = gasdensreal;
        }

        public void setUploaded(String uploaded) {
            this.uploaded = uploaded;
        }

        public Float getAddvalue41() {
            return addvalue41;
        }

        public Object getPotcalupidealmj() {
            return potcalupidealmj;
        }

        public void setGasname(String gasname) {
            this.gasname = gasname;
        }

        public void setUploaded1(String uploaded1) {
            this.uploaded1 = uploaded1;
        }

        public Float getAreacalc() {
            return areacalc;
        }

        public Object getPotcalupkj() {
            return potcalupkj;
        }

        public void setGroupid(Object groupid) {
            this.groupid = groupid;
        }

        public void setValid(Integer valid) {
            this.valid = valid;
        }

        public Float getAreacalcnorm() {
            return areacalcnorm;
        }

        public Object getPotcalupmj() {
            return potcalupmj;
        }

        public void setGroupid1(Object groupid1) {
            this.groupid1 = groupid1;
        }

        public void setValid1(Integer valid1) {
            this.valid1 = valid1;
        }

        public Float getArearecived() {
            return arearecived;
        }

        public Object getPotcaluprealmj() {
            return potcaluprealmj;
        }

        public void setGroupname(Object groupname) {
            this.groupname = groupname;
        }

        public void setWobbeidx(Object wobbeidx) {
            this.wobbeidx = wobbeidx;
        }

        public Float getArearecivednorm() {
            return arearecivednorm;
        }

        public Object getRelativedensideal() {
            return relativedensideal;
        }

        public void setGroupname1(Object groupname1) {
            this.groupname1 = groupname1;
        }

        public void setZfactor(Object zfactor) {
            this.zfactor = zfactor;
        }

        public Object getBasepress() {
            return basepress;
        }

        public Object getRelativedensreal() {
            return relativedensreal;
        }

        public void setGroupnum(Object groupnum) {
            this.groupnum = groupnum;
        }

        public Object getBasetemp() {
            return basetemp;
        }

        public Float getRtend() {
            return rtend;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Object getCalibrationid() {
            return calibrationid;
        }

        public Float getRtstart() {
            return rtstart;
        }

        public void setIdareacalib(Integer idareacalib) {
            this.idareacalib = idareacalib;
        }

        public String getChromfile() {
            return chromfile;
        }

        public Float getRttop() {
            return rttop;
        }

        public void setIdgas(String idgas) {
            this.idgas = idgas;
        }

        public String getCompound() {
            return compound;
        }

        public String getSequence() {
            return sequence;
        }

        public void setIdgas1(String idgas1) {
            this.idgas1 = idgas1;
        }

        public Float getConc() {
            return conc;
        }

        public Float getSnr() {
            return snr;
        }

        public void setIdgasid(String idgasid) {
            this.idgasid = idgasid;
        }
    }

    /**
     * Wraps the list of rows found under the JSON "record" key. Like Record, it is a non-static
     * inner class of GroupMeasure.
     */
    public class Values {
        /**
         * The field starts null, not empty, so a reply without "record" gives null here, not an
         * empty list.
         */
        private List<Record> record = null;

        /**
         * Returns the stored list itself, so changes made through it change this object. Callers
         * must handle a null result.
         */
        public List<Record> getRecord() {
            return record;
        }

        public void setRecord(List<Record> record) {
            this.record = record;
        }

    }

}
