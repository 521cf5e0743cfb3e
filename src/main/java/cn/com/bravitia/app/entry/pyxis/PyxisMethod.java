/*
 * Maps a method document onto a tree of Gson classes reached through values.method. The method
 * holds one module, which fans out to base parameters (config, PID settings, a temperature ramp),
 * integration rules with filters, a limitspc block and a list of peaks, each carrying calibration
 * data, limits and gas parameters. Gson fills a node only when its key is present, so any level
 * may be null and a chain such as getValues().getMethod().getModule().getPeak() needs a null check
 * at each step. Keys beginning with @ or equal to #text hold an element's attribute-like and text
 * entries, and every leaf except recipeparameters is a raw String that callers must parse
 * themselves.
 */
package cn.com.bravitia.app.entry.pyxis;

import cn.com.bravitia.app.entry.BasePyxisData;
import cn.com.bravitia.app.utils.AlwaysListTypeAdapterFactory;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class PyxisMethod extends BasePyxisData{
    /**
     * Stays null when the JSON has no values key, and then nothing below it can be reached.
     */
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * Static, unlike most classes here, so it can be created without an enclosing PyxisMethod. It
     * holds only the method key that roots the tree.
     */
    public static class Values {
        @SerializedName(value = "method")
        private Method method;

        public Method getMethod() {
            return method;
        }

        public void setMethod(Method method) {
            this.method = method;
        }
    }

    public class Wimin {
        /**
         * Java identifiers can't contain @ or #, so the annotation carries the real key while the
         * field name drops the prefix. Gson matches on the annotated string, so renaming the field
         * is harmless but editing the string breaks the match.
         */
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Wimax {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Srmin {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Srmax {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * The calibration point reached through peak, calibration, calibpoints and pointc. The field
     * holding it is a single object rather than a list, so one peak's calibration carries exactly
     * one Pointc.
     */
    public class Pointc {
        @SerializedName(value = "areacalib")
        private String areacalib;
        /**
         * Each key ending in _r maps to a field with an R suffix, keeping the pairs (areacalib and
         * areacalib_r, concentration and concentration_r, rfcurrent and rfcurrent_r) side by side.
         * No field is computed from its partner, so setting one leaves the other unchanged.
         */
        @SerializedName(value = "areacalib_r")
        private String areacalibR;
        @SerializedName(value = "concentration")
        private String concentration;
        @SerializedName(value = "concentration_r")
        private String concentrationR;
        @SerializedName(value = "concexpected")
        private String concexpected;
        /**
         * Kept as a string, so ids such as "01" and "1" stay distinct and no numeric ordering is
         * implied.
         */
        @SerializedName(value = "@id")
        private String id;
        @SerializedName(value = "rfcurrent")
        private String rfcurrent;
        @SerializedName(value = "rfcurrent_r")
        private String rfcurrentR;

        public String getAreacalib() {
            return areacalib;
        }

        public String getAreacalibR() {
            return areacalibR;
        }

        public String getConcentration() {
            return concentration;
        }

        public String getConcentrationR() {
            return concentrationR;
        }

        public String getConcexpected() {
            return concexpected;
        }

        public String getId() {
            return id;
        }

        public String getRfcurrent() {
            return rfcurrent;
        }

        public String getRfcurrentR() {
            return rfcurrentR;
        }

        public void setAreacalib(String areacalib) {
            this.areacalib = areacalib;
        }

        public void setAreacalibR(String areacalibR) {
            this.areacalibR = areacalibR;
        }

        public void setConcentration(String concentration) {
            this.concentration = concentration;
        }

        public void setConcentrationR(String concentrationR) {
            this.concentrationR = concentrationR;
        }

        public void setConcexpected(String concexpected) {
            this.concexpected = concexpected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRfcurrent(String rfcurrent) {
            this.rfcurrent = rfcurrent;
        }

        public void setRfcurrentR(String rfcurrentR) {
            this.rfcurrentR = rfcurrentR;
        }
    }

    /**
     * Four string settings read from baseparameters.pidparameters. No parsing or range check
     * happens here, so a value such as "2.5" reaches the caller as text.
     */
    public class Pidparameters {
        @SerializedName(value = "pidgain")
        private String pidgain;
        @SerializedName(value = "pidsamplinginterval")
        private String pidsamplinginterval;
        @SerializedName(value = "pidsamplingstartdelay")
        private String pidsamplingstartdelay;
        @SerializedName(value = "pidsamplingtime")
        private String pidsamplingtime;

        public String getPidgain() {
            return pidgain;
        }

        public String getPidsamplinginterval() {
            return pidsamplinginterval;
        }

        public String getPidsamplingstartdelay() {
            return pidsamplingstartdelay;
        }

        public String getPidsamplingtime() {
            return pidsamplingtime;
        }

        public void setPidgain(String pidgain) {
            this.pidgain = pidgain;
        }

        public void setPidsamplinginterval(String pidsamplinginterval) {
            this.pidsamplinginterval = pidsamplinginterval;
        }

        public void setPidsamplingstartdelay(String pidsamplingstartdelay) {
            this.pidsamplingstartdelay = pidsamplingstartdelay;
        }

        public void setPidsamplingtime(String pidsamplingtime) {
            this.pidsamplingtime = pidsamplingtime;
        }
    }

    public class Peak {
        @SerializedName(value = "calibration")
        private Calibration calibration;
        @SerializedName(value = "@id")
        private String id;
        @SerializedName(value = "limits")
        private Limits limits;
        @SerializedName(value = "param")
        private Param__1 param;

        public Calibration getCalibration() {
            return calibration;
        }

        public String getId() {
            return id;
        }

        public Limits getLimits() {
            return limits;
        }

        public Param__1 getParam() {
            return param;
        }

        public void setCalibration(Calibration calibration) {
            this.calibration = calibration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLimits(Limits limits) {
            this.limits = limits;
        }

        public void setParam(Param__1 param) {
            this.param = param;
        }
    }

    public class Pcsmin {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Pcsmax {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Pcimin {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Pcimax {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Gas and module identifiers for one peak, all as strings. Nothing here ties gasid to gasname
     * or modulename to modulesign, so each pair is only as consistent as the incoming JSON.
     */
    public class Param__1 {
        @SerializedName(value = "description")
        private String description;
        @SerializedName(value = "gasid")
        private String gasid;
        @SerializedName(value = "gasname")
        private String gasname;
        @SerializedName(value = "modulename")
        private String modulename;
        @SerializedName(value = "modulesign")
        private String modulesign;

        public String getDescription() {
            return description;
        }

        public String getGasid() {
            return gasid;
        }

        public String getGasname() {
            return gasname;
        }

        public String getModulename() {
            return modulename;
        }

        public String getModulesign() {
            return modulesign;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGasid(String gasid) {
            this.gasid = gasid;
        }

        public void setGasname(String gasname) {
            this.gasname = gasname;
        }

        public void setModulename(String modulename) {
            this.modulename = modulename;
        }

        public void setModulesign(String modulesign) {
            this.modulesign = modulesign;
        }
    }

    public class Param {
        @SerializedName(value = "@desc")
        private String desc;
        @SerializedName(value = "@id")
        private String id;
        @SerializedName(value = "#text")
        private String text;

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Limitupnorm {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Limitup {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Limitspc {
        @SerializedName(value = "pcimax")
        private Pcimax pcimax;
        @SerializedName(value = "pcimin")
        private Pcimin pcimin;
        @SerializedName(value = "pcsmax")
        private Pcsmax pcsmax;
        @SerializedName(value = "pcsmin")
        private Pcsmin pcsmin;
        @SerializedName(value = "srmax")
        private Srmax srmax;
        @SerializedName(value = "srmin")
        private Srmin srmin;
        @SerializedName(value = "wimax")
        private Wimax wimax;
        @SerializedName(value = "wimin")
        private Wimin wimin;

        public Pcimax getPcimax() {
            return pcimax;
        }

        public Pcimin getPcimin() {
            return pcimin;
        }

        public Pcsmax getPcsmax() {
            return pcsmax;
        }

        public Pcsmin getPcsmin() {
            return pcsmin;
        }

        public Srmax getSrmax() {
            return srmax;
        }

        public Srmin getSrmin() {
            return srmin;
        }

        public Wimax getWimax() {
            return wimax;
        }

        public Wimin getWimin() {
            return wimin;
        }

        public void setPcimax(Pcimax pcimax) {
            this.pcimax = pcimax;
        }

        public void setPcimin(Pcimin pcimin) {
            this.pcimin = pcimin;
        }

        public void setPcsmax(Pcsmax pcsmax) {
            this.pcsmax = pcsmax;
        }

        public void setPcsmin(Pcsmin pcsmin) {
            this.pcsmin = pcsmin;
        }

        public void setSrmax(Srmax srmax) {
            this.srmax = srmax;
        }

        public void setSrmin(Srmin srmin) {
            this.srmin = srmin;
        }

        public void setWimax(Wimax wimax) {
            this.wimax = wimax;
        }

        public void setWimin(Wimin wimin) {
            this.wimin = wimin;
        }
    }

    public class Limits {
        @SerializedName(value = "limitavrdown")
        private Limitavrdown limitavrdown;
        @SerializedName(value = "limitavrup")
        private Limitavrup limitavrup;
        @SerializedName(value = "limitdown")
        private Limitdown limitdown;
        @SerializedName(value = "limitdwnorm")
        private Limitdwnorm limitdwnorm;
        @SerializedName(value = "limitup")
        private Limitup limitup;
        @SerializedName(value = "limitupnorm")
        private Limitupnorm limitupnorm;

        public Limitavrdown getLimitavrdown() {
            return limitavrdown;
        }

        public Limitavrup getLimitavrup() {
            return limitavrup;
        }

        public Limitdown getLimitdown() {
            return limitdown;
        }

        public Limitdwnorm getLimitdwnorm() {
            return limitdwnorm;
        }

        public Limitup getLimitup() {
            return limitup;
        }

        public Limitupnorm getLimitupnorm() {
            return limitupnorm;
        }

        public void setLimitavrdown(Limitavrdown limitavrdown) {
            this.limitavrdown = limitavrdown;
        }

        public void setLimitavrup(Limitavrup limitavrup) {
            this.limitavrup = limitavrup;
        }

        public void setLimitdown(Limitdown limitdown) {
            this.limitdown = limitdown;
        }

        public void setLimitdwnorm(Limitdwnorm limitdwnorm) {
            this.limitdwnorm = limitdwnorm;
        }

        public void setLimitup(Limitup limitup) {
            this.limitup = limitup;
        }

        public void setLimitupnorm(Limitupnorm limitupnorm) {
            this.limitupnorm = limitupnorm;
        }
    }

    public class Limitdwnorm {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Limitdown {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Limitavrup {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Limitavrdown {
        @SerializedName(value = "@rpt")
        private String rpt;
        @SerializedName(value = "#text")
        private String text;

        public String getRpt() {
            return rpt;
        }

        public String getText() {
            return text;
        }

        public void setRpt(String rpt) {
            this.rpt = rpt;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public class Integrationrules {
        @SerializedName(value = "@debug")
        private String debug;
        @SerializedName(value = "@debugraw")
        private String debugraw;
        @SerializedName(value = "filters")
        private Filters filters;
        @SerializedName(value = "integrator")
        private String integrator;
        @SerializedName(value = "lowlevelelab")
        private String lowlevelelab;

        public String getDebug() {
            return debug;
        }

        public String getDebugraw() {
            return debugraw;
        }

        public Filters getFilters() {
            return filters;
        }

        public String getIntegrator() {
            return integrator;
        }

        public String getLowlevelelab() {
            return lowlevelelab;
        }

        public void setDebug(String debug) {
            this.debug = debug;
        }

        public void setDebugraw(String debugraw) {
            this.debugraw = debugraw;
        }

        public void setFilters(Filters filters) {
            this.filters = filters;
        }

        public void setIntegrator(String integrator) {
            this.integrator = integrator;
        }

        public void setLowlevelelab(String lowlevelelab) {
            this.lowlevelelab = lowlevelelab;
        }
    }

    /**
     * Adds one level of nesting so JSON shaped as filters holding a filter key maps through
     * getFilters().getFilter().
     */
    public class Filters {

        @JsonAdapter(AlwaysListTypeAdapterFactory.class)
        @SerializedName(value = "filter")
        private List<Filter> filter = null;

        /**
         * Returns the stored list itself, so edits made through it change this object.
         */
        public List<Filter> getFilter() {
            return filter;
        }

        public void setFilter(List<Filter> filter) {
            this.filter = filter;
        }
    }

    public class Filter {
        @SerializedName(value = "@active")
        private String active;
        @SerializedName(value = "@id")
        private String id;
        @SerializedName(value = "@name")
        private String name;
        /**
         * Uses the same adapter as filters.filter, applied to this filter's param entries, each
         * shaped as a Param.
         */
        @JsonAdapter(AlwaysListTypeAdapterFactory.class)
        @SerializedName(value = "param")
        private List<Param> param = null;

        public String getActive() {
            return active;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Param> getParam() {
            return param;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam(List<Param> param) {
            this.param = param;
        }
    }

    /**
     * One calibpoints node plus nine strings in three groups (rtend, rtheight, rtstart). Each
     * group has a base value, an _r variant and a th variant. None is derived from another, so
     * changing one leaves its siblings as they were.
     */
    public class Calibration {
        @SerializedName(value = "calibpoints")
        private Calibpoints calibpoints;
        @SerializedName(value = "rtend")
        private String rtend;
        @SerializedName(value = "rtend_r")
        private String rtendR;
        @SerializedName(value = "rtendth")
        private String rtendth;
        @SerializedName(value = "rtheight")
        private String rtheight;
        @SerializedName(value = "rtheight_r")
        private String rtheightR;
        @SerializedName(value = "rtheightth")
        private String rtheightth;
        @SerializedName(value = "rtstart")
        private String rtstart;
        @SerializedName(value = "rtstart_r")
        private String rtstartR;
        @SerializedName(value = "rtstartth")
        private String rtstartth;

        public Calibpoints getCalibpoints() {
            return calibpoints;
        }

        public String getRtend() {
            return rtend;
        }

        public String getRtendR() {
            return rtendR;
        }

        public String getRtendth() {
            return rtendth;
        }

        public String getRtheight() {
            return rtheight;
        }

        public String getRtheightR() {
            return rtheightR;
        }

        public String getRtheightth() {
            return rtheightth;
        }

        public String getRtstart() {
            return rtstart;
        }

        public String getRtstartR() {
            return rtstartR;
        }

        public String getRtstartth() {
            return rtstartth;
        }

        public void setCalibpoints(Calibpoints calibpoints) {
            this.calibpoints = calibpoints;
        }

        public void setRtend(String rtend) {
            this.rtend = rtend;
        }

        public void setRtendR(String rtendR) {
            this.rtendR = rtendR;
        }

        public void setRtendth(String rtendth) {
            this.rtendth = rtendth;
        }

        public void setRtheight(String rtheight) {
            this.rtheight = rtheight;
        }

        public void setRtheightR(String rtheightR) {
            this.rtheightR = rtheightR;
        }

        public void setRtheightth(String rtheightth) {
            this.rtheightth = rtheightth;
        }

        public void setRtstart(String rtstart) {
            this.rtstart = rtstart;
        }

        public void setRtstartR(String rtstartR) {
            this.rtstartR = rtstartR;
        }

        public void setRtstartth(String rtstartth) {
            this.rtstartth = rtstartth;
        }
    }

    /**
     * Wraps the single pointc object, mirroring the JSON nesting of calibpoints then pointc.
     */
    public class Calibpoints {
        @SerializedName(value = "pointc")
        private Pointc pointc;

        public Pointc getPointc() {
            return pointc;
        }

        public void setPointc(Pointc pointc) {
            this.pointc = pointc;
        }
    }

    /**
     * Static and given a constructor, so ramp steps can be built directly without a PyxisMethod
     * instance.
     */
    public static class Stepramp {
        @SerializedName(value = "time")
        private String time;
        @SerializedName(value = "starttemp")
        private String starttemp;
        @SerializedName(value = "endtemp")
        private String endtemp;

        /**
         * The arguments are in the order time, start temperature, end temperature. For example,
         * new Stepramp("60", "40", "120") gives time "60", starttemp "40" and endtemp "120";
         * swapping the last two inverts the step.
         */
        public Stepramp(String time, String starttemp, String endtemp) {
            this.time = time;
            this.starttemp = starttemp;
            this.endtemp = endtemp;
        }

        public String getEndtemp() {
            return endtemp;
        }

        public String getStarttemp() {
            return starttemp;
        }

        public String getTime() {
            return time;
        }

        public void setEndtemp(String endtemp) {
            this.endtemp = endtemp;
        }

        public void setStarttemp(String starttemp) {
            this.starttemp = starttemp;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public class Temperatureramp {
        @SerializedName(value = "@numstep")
        private String numstep;
        /**
         * Goes through the same adapter as the filter lists, rather than Gson's default list
         * handling.
         */
        @JsonAdapter(AlwaysListTypeAdapterFactory.class)
        @SerializedName(value = "stepramp")
        private List<Stepramp> stepramp = null;

        public String getNumstep() {
            return numstep;
        }

        public List<Stepramp> getStepramp() {
            return stepramp;
        }

        public void setNumstep(String numstep) {
            this.numstep = numstep;
        }

        public void setStepramp(List<Stepramp> stepramp) {
            this.stepramp = stepramp;
        }
    }

    /**
     * Ten settings read from baseparameters.configparam, each a raw string. measureunit sits
     * beside the numeric-looking values, but nothing here applies it to them or converts between
     * units.
     */
    public class Configparam {
        @SerializedName(value = "basetemp")
        private String basetemp;
        @SerializedName(value = "cleaningdelay")
        private String cleaningdelay;
        @SerializedName(value = "injectiontime")
        private String injectiontime;
        @SerializedName(value = "manifoldtemp")
        private String manifoldtemp;
        @SerializedName(value = "measureunit")
        private String measureunit;
        @SerializedName(value = "precondesorptiontemp")
        private String precondesorptiontemp;
        @SerializedName(value = "preheatingtime")
        private String preheatingtime;
        @SerializedName(value = "rampstabilization")
        private String rampstabilization;
        @SerializedName(value = "samplingvolume")
        private String samplingvolume;
        @SerializedName(value = "totcycletime")
        private String totcycletime;

        public String getBasetemp() {
            return basetemp;
        }

        public String getCleaningdelay() {
            return cleaningdelay;
        }

        public String getInjectiontime() {
            return injectiontime;
        }

        public String getManifoldtemp() {
            return manifoldtemp;
        }

        public String getMeasureunit() {
            return measureunit;
        }

        public String getPrecondesorptiontemp() {
            return precondesorptiontemp;
        }

        public String getPreheatingtime() {
            return preheatingtime;
        }

        public String getRampstabilization() {
            return rampstabilization;
        }

        public String getSamplingvolume() {
            return samplingvolume;
        }

        public String getTotcycletime() {
            return totcycletime;
        }

        public void setBasetemp(String basetemp) {
            this.basetemp = basetemp;
        }

        public void setCleaningdelay(String cleaningdelay) {
            this.cleaningdelay = cleaningdelay;
        }

        public void setInjectiontime(String injectiontime) {
            this.injectiontime = injectiontime;
        }

        public void setManifoldtemp(String manifoldtemp) {
            this.manifoldtemp = manifoldtemp;
        }

        public void setMeasureunit(String measureunit) {
            this.measureunit = measureunit;
        }

        public void setPrecondesorptiontemp(String precondesorptiontemp) {
            this.precondesorptiontemp = precondesorptiontemp;
        }

        public void setPreheatingtime(String preheatingtime) {
            this.preheatingtime = preheatingtime;
        }

        public void setRampstabilization(String rampstabilization) {
            this.rampstabilization = rampstabilization;
        }

        public void setSamplingvolume(String samplingvolume) {
            this.samplingvolume = samplingvolume;
        }

        public void setTotcycletime(String totcycletime) {
            this.totcycletime = totcycletime;
        }
    }

    /**
     * Groups the module's configuration subtrees: config, PID, ramp and recipe parameters. Each
     * one is null when its key is absent.
     */
    public class Baseparameters {
        @SerializedName(value = "configparam")
        private Configparam configparam;
        @SerializedName(value = "pidparameters")
        private Pidparameters pidparameters;
        /**
         * Declared as Object, so Gson fills it with its generic representation (maps for objects,
         * lists for arrays, strings, numbers or booleans). Callers must inspect the runtime type
         * before casting.
         */
        @SerializedName(value = "recipeparameters")
        private Object recipeparameters;
        @SerializedName(value = "temperatureramp")
        private Temperatureramp temperatureramp;

        public Configparam getConfigparam() {
            return configparam;
        }

        public Pidparameters getPidparameters() {
            return pidparameters;
        }

        public Object getRecipeparameters() {
            return recipeparameters;
        }

        public Temperatureramp getTemperatureramp() {
            return temperatureramp;
        }

        public void setConfigparam(Configparam configparam) {
            this.configparam = configparam;
        }

        public void setPidparameters(Pidparameters pidparameters) {
            this.pidparameters = pidparameters;
        }

        public void setRecipeparameters(Object recipeparameters) {
            this.recipeparameters = recipeparameters;
        }

        public void setTemperatureramp(Temperatureramp temperatureramp) {
            this.temperatureramp = temperatureramp;
        }
    }

    public class Module {
        @SerializedName(value = "baseparameters")
        private Baseparameters baseparameters;
        @SerializedName(value = "@id")
        private String id;
        @SerializedName(value = "integrationrules")
        private Integrationrules integrationrules;
        @SerializedName(value = "limitspc")
        private Limitspc limitspc;
        @SerializedName(value = "@recipename")
        private String recipename;
        @SerializedName(value = "peak")
        private List<Peak> peak = null;

        public Baseparameters getBaseparameters() {
            return baseparameters;
        }

        public String getId() {
            return id;
        }

        public Integrationrules getIntegrationrules() {
            return integrationrules;
        }

        public Limitspc getLimitspc() {
            return limitspc;
        }

        /**
         * Returns the stored list itself, so adding or removing peaks through it alters this
         * module.
         */
        public List<Peak> getPeak() {
            return peak;
        }

        public String getRecipename() {
            return recipename;
        }

        public void setBaseparameters(Baseparameters baseparameters) {
            this.baseparameters = baseparameters;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegrationrules(Integrationrules integrationrules) {
            this.integrationrules = integrationrules;
        }

        public void setLimitspc(Limitspc limitspc) {
            this.limitspc = limitspc;
        }

        public void setPeak(List<Peak> peak) {
            this.peak = peak;
        }

        public void setRecipename(String recipename) {
            this.recipename = recipename;
        }
    }

    public class Method {
        @SerializedName(value = "@calibrated")
        private String calibrated;
        @SerializedName(value = "@calorificvrange")
        private String calorificvrange;
        @SerializedName(value = "module")
        private Module module;
        @SerializedName(value = "@name")
        private String name;
        @SerializedName(value = "@pcenable")
        private String pcenable;
        @SerializedName(value = "@peaksnum")
        private String peaksnum;
        @SerializedName(value = "@recipename")
        private String recipename;

        public String getCalibrated() {
            return calibrated;
        }

        public String getCalorificvrange() {
            return calorificvrange;
        }

        public Module getModule() {
            return module;
        }

        public String getName() {
            return name;
        }

        public String getPcenable() {
            return pcenable;
        }

        public String getPeaksnum() {
            return peaksnum;
        }

        public String getRecipename() {
            return recipename;
        }

        public void setCalibrated(String calibrated) {
            this.calibrated = calibrated;
        }

        public void setCalorificvrange(String calorificvrange) {
            this.calorificvrange = calorificvrange;
        }

        public void setModule(Module module) {
            this.module = module;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPcenable(String pcenable) {
            this.pcenable = pcenable;
        }

        public void setPeaksnum(String peaksnum) {
            this.peaksnum = peaksnum;
        }

        public void setRecipename(String recipename) {
            this.recipename = recipename;
        }
    }
}
