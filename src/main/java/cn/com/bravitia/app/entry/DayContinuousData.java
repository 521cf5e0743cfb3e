package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Holder for one day's continuous measurement rows. Values and Record are inner classes, so each
 * instance holds a reference to its enclosing DayContinuousData.
 */
public class DayContinuousData extends BasePyxisData {
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    public class Values {

        /**
         * Has no initializer, so it defaults to null just like the explicit null in the sibling
         * classes. An absent list and an empty list are therefore different cases.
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
     * Wrapper types are used throughout, so any field can be null. Unboxing Integer, Float or
     * Double getters into primitives throws NullPointerException when the value is absent.
     */
    public class Record {

        @c_2("id")
        private Integer id;
        @c_2("idmeasure")
        private Integer idmeasure;
        @c_2("idgasid")
        private String idgasid;
        @c_2("idgaspc")
        private Integer idgaspc;
        @c_2("idgas")
        private String idgas;
        /**
         * The annotation key contains a colon, which a Java identifier cannot. The field drops the
         * colon, so the key "idgas:1" is the field idgas1, and the same holds for every other ":n"
         * key below.
         */
        @c_2("idgas:1")
        private String idgas1;
        @c_2("gasname")
        private String gasname;
        @c_2("compound")
        private String compound;
        @c_2("datam")
        private String datam;
        @c_2("measuredate")
        private String measuredate;
        @c_2("dateaddit")
        private String dateaddit;
        @c_2("areacalc")
        private Float areacalc;
        @c_2("areacalcnorm")
        private Float areacalcnorm;
        @c_2("arearecived")
        private Float arearecived;
        @c_2("arearecivednorm")
        private Float arearecivednorm;
        /**
         * This is the only Double in the record; the other measured quantities are Float. A caller
         * that mixes them should widen to double rather than narrow to float.
         */
        @c_2("conc")
        private Double conc;
        @c_2("valid")
        private Integer valid;
        @c_2("valid:1")
        private Integer valid1;
        @c_2("methodinternal")
        private String methodinternal;
        @c_2("method")
        private String method;
        @c_2("measuretype")
        private String measuretype;
        @c_2("note")
        private String note;
        @c_2("mesdate")
        private String mesdate;
        @c_2("idareacalib")
        private Integer idareacalib;
        @c_2("tailing")
        private Float tailing;
        @c_2("snr")
        private Float snr;
        @c_2("limitup")
        private Float limitup;
        @c_2("limitdw")
        private Float limitdw;
        @c_2("limitupavr")
        private Float limitupavr;
        @c_2("limitdwavr")
        private Float limitdwavr;
        @c_2("measureid")
        private Integer measureid;
        @c_2("measureid:1")
        private Integer measureid1;
        /**
         * Fields typed as Object carry no fixed type. Callers must check the runtime type with
         * instanceof before casting.
         */
        @c_2("measureid:2")
        private Object measureid2;
        @c_2("desc")
        private Object desc;
        @c_2("chromfile")
        private String chromfile;
        @c_2("rtstart")
        private Float rtstart;
        @c_2("rtend")
        private Float rtend;
        @c_2("rttop")
        private Float rttop;
        @c_2("peaknumber")
        private Integer peaknumber;
        @c_2("pointdesc")
        private Object pointdesc;
        @c_2("pointn")
        private Integer pointn;
        @c_2("pointn:1")
        private Object pointn1;
        @c_2("basetemp")
        private Object basetemp;
        @c_2("basepress")
        private Object basepress;
        @c_2("description")
        private Object description;
        @c_2("miscalid")
        private Object miscalid;
        @c_2("trm")
        private Object trm;
        @c_2("tmw")
        private Object tmw;
        @c_2("zfactor")
        private Object zfactor;
        @c_2("gasdensideal")
        private Object gasdensideal;
        @c_2("tra")
        private Object tra;
        @c_2("gasdensreal")
        private Object gasdensreal;
        @c_2("relativedensideal")
        private Object relativedensideal;
        @c_2("relativedensreal")
        private Object relativedensreal;
        @c_2("wobbeidx")
        private Object wobbeidx;
        @c_2("uploaded")
        private String uploaded;
        @c_2("uploaded:1")
        private String uploaded1;
        @c_2("sequence")
        private String sequence;
        @c_2("modulesign")
        private String modulesign;
        @c_2("potcaldwmj")
        private Object potcaldwmj;
        @c_2("potcalupmj")
        private Object potcalupmj;
        @c_2("potcaldwkj")
        private Object potcaldwkj;
        @c_2("potcalupkj")
        private Object potcalupkj;
        @c_2("potcaldwrealmj")
        private Object potcaldwrealmj;
        @c_2("potcaluprealmj")
        private Object potcaluprealmj;
        @c_2("potcaldwidealmj")
        private Object potcaldwidealmj;
        @c_2("potcalupidealmj")
        private Object potcalupidealmj;
        @c_2("groupid")
        private Object groupid;
        @c_2("groupid:1")
        private Object groupid1;
        @c_2("groupnum")
        private Object groupnum;
        @c_2("groupname")
        private Object groupname;
        @c_2("groupname:1")
        private Object groupname1;
        @c_2("calibrationid")
        private Object calibrationid;
        /**
         * The addvalue and adddata fields come in two sets of four. Each key without a suffix has
         * a ":1" twin stored in a separate field, for example addvalue1 and addvalue11.
         */
        @c_2("addvalue1")
        private Float addvalue1;
        @c_2("addvalue2")
        private Float addvalue2;
        @c_2("addvalue3")
        private Float addvalue3;
        @c_2("addvalue4")
        private Float addvalue4;
        @c_2("addvalue1:1")
        private Float addvalue11;
        @c_2("addvalue2:1")
        private Float addvalue21;
        @c_2("addvalue3:1")
        private Float addvalue31;
        @c_2("addvalue4:1")
        private Float addvalue41;
        @c_2("adddata1")
        private Float adddata1;
        @c_2("adddata2")
        private Float adddata2;
        @c_2("adddata3")
        private Float adddata3;
        @c_2("adddata4")
        private Float adddata4;
        @c_2("adddata1:1")
        private Float adddata11;
        @c_2("adddata2:1")
        private Float adddata21;
        @c_2("adddata3:1")
        private Float adddata31;
        @c_2("adddata4:1")
        private Float adddata41;

        public String getDatam() {
            return datam;
        }

        public Float getSnr() {
            return snr;
        }

        public void setIdgas1(String idgas1) {
            this.idgas1 = idgas1;
        }

        /**
         * Falls back to the measurement date when no addition date is set.
         */
        public String getDateaddit() {
            // This still returns null when both dateaddit and measuredate are null. Because of the
            // fallback, setDateaddit(null) followed by getDateaddit() does not return null, so
            // setting and reading back do not round-trip.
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

        public String getMeasuredate() {
            return measuredate;
        }

        public void setAddvalue3(Float addvalue3) {
            this.addvalue3 = addvalue3;
        }

        public void setPotcaldwidealmj(Object potcaldwidealmj) {
            this.potcaldwidealmj = potcaldwidealmj;
        }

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
