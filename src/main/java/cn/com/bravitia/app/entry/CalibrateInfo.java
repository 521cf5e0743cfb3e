/*
 * Maps JSON through Gson into a tree that extends BasePyxisData. In that tree, values.method holds
 * name and setting strings plus three branches: baseparameters with three sub-groups, limitspc
 * with eight Detail bounds, and module with a list of Peak entries. Each Peak in turn carries
 * calibration strings, four Detail limits and descriptive param strings. Every scalar field
 * declared here is a String, so any numeric use parses on the caller's side. Keys that start with
 * @ or equal #text cannot be Java identifiers, so @SerializedName supplies them, and every class
 * here is a non-static inner class.
 */
package cn.com.bravitia.app.entry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CalibrateInfo extends BasePyxisData{
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * Values is a single-field wrapper, and like every class here it is an inner class, so outside
     * code creates it as info.new Values().
     */
    public class Values{
        private Method method;

        public Method getMethod() {
            return method;
        }

        public void setMethod(Method method) {
            this.method = method;
        }
    }

    /**
     * The four scalar fields read @-prefixed keys, while baseparameters, limitspc and module read
     * plain keys. Renaming a Java field leaves its key unchanged, because the annotation fixes the
     * key.
     */
    public class Method{

        @SerializedName("@calorificvrange")
        private String calorificvrange;

        @SerializedName("@name")
        private String name;

        /**
         * pcenable is text, not boolean, so Gson reads a JSON true or false here as the string
         * "true" or "false".
         */
        @SerializedName("@pcenable")
        private String pcenable;
        /**
         * Kept as text; nothing in this class checks it against the size of module.peak.
         */
        @SerializedName("@peaksnum")
        private String peaksnum;
        /**
         * The blank line between this annotation and the field does not detach it. Java still
         * applies the annotation to the next declaration, as it does for many fields below.
         */
        @SerializedName("baseparameters")

        private Baseparameters baseparameters;
        @SerializedName("limitspc")
        private Limitspc limitspc;
        /**
         * Module sits between Method and the List<Peak>, mirroring a nested JSON object rather
         * than a bare array under module.
         */
        @SerializedName("module")
        private Module module;

        public Baseparameters getBaseparameters() {
            return baseparameters;
        }

        public String getCalorificvrange() {
            return calorificvrange;
        }

        public Limitspc getLimitspc() {
            return limitspc;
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

        public void setBaseparameters(Baseparameters baseparameters) {
            this.baseparameters = baseparameters;
        }

        public void setCalorificvrange(String calorificvrange) {
            this.calorificvrange = calorificvrange;
        }

        public void setLimitspc(Limitspc limitspc) {
            this.limitspc = limitspc;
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
    }

    /**
     * The classes of these three sub-objects are declared inside Baseparameters, so their full
     * names are CalibrateInfo.Baseparameters.Configparam and so on.
     */
    public class Baseparameters{
        @SerializedName("configparam")

        private Configparam configparam;
        /**
         * Like configparam and temperatureramp, this is null when its key is missing. Chained
         * calls such as getBaseparameters().getPidparameters() therefore need a null check at each
         * step.
         */
        @SerializedName("pidparameters")

        private Pidparameters pidparameters;
        @SerializedName("temperatureramp")

        private Temperatureramp temperatureramp;

        public Configparam getConfigparam() {
            return configparam;
        }

        public Pidparameters getPidparameters() {
            return pidparameters;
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

        public void setTemperatureramp(Temperatureramp temperatureramp) {
            this.temperatureramp = temperatureramp;
        }

        /**
         * Holds four String settings read from plain keys; units and ranges are not checked or
         * converted here.
         */
        public class Configparam{

            @SerializedName("basetemp")
            private String basetemp;

            @SerializedName("manifoldtemp")

            private String manifoldtemp;

            @SerializedName("rampstabilization")

            private String rampstabilization;

            @SerializedName("totcycletime")

            private String totcycletime;

            public String getBasetemp() {
                return basetemp;
            }

            public String getManifoldtemp() {
                return manifoldtemp;
            }

            public String getRampstabilization() {
                return rampstabilization;
            }

            public String getTotcycletime() {
                return totcycletime;
            }

            public void setBasetemp(String basetemp) {
                this.basetemp = basetemp;
            }

            public void setManifoldtemp(String manifoldtemp) {
                this.manifoldtemp = manifoldtemp;
            }

            public void setRampstabilization(String rampstabilization) {
                this.rampstabilization = rampstabilization;
            }

            public void setTotcycletime(String totcycletime) {
                this.totcycletime = totcycletime;
            }
        }

        /**
         * Holds four strings under plain keys, all stored as text without validation.
         */
        public class Pidparameters{

            @SerializedName("pidgain")
            private String pidgain;
            @SerializedName("pidsamplinginterval")

            private String pidsamplinginterval;
            @SerializedName("pidsamplingstartdelay")
            private String pidsamplingstartdelay;
            @SerializedName("pidsamplingtime")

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
        public class Temperatureramp{
            @SerializedName("@numstep")
            private String numstep;
            @SerializedName("stepramp")
            private Stepramp stepramp;

            public String getNumstep() {
                return numstep;
            }

            public Stepramp getStepramp() {
                return stepramp;
            }

            public void setNumstep(String numstep) {
                this.numstep = numstep;
            }

            public void setStepramp(Stepramp stepramp) {
                this.stepramp = stepramp;
            }

            /**
             * Stepramp is declared inside Temperatureramp, which is inside Baseparameters, so an
             * instance needs an enclosing Temperatureramp. It holds starttemp, endtemp and time as
             * text.
             */
            public class Stepramp{
                @SerializedName("endtemp")

                private String endtemp;
                /**
                 * starttemp and endtemp are separate strings; nothing here compares them.
                 */
                @SerializedName("starttemp")

                private String starttemp;
                @SerializedName("time")

                private String time;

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
        }
    }

    /**
     * Holds eight Detail bounds in min/max pairs: pcimin/pcimax, pcsmin/pcsmax, srmin/srmax and
     * wimin/wimax. Each field is independent, and nothing checks that a min lies below its max.
     */
    public class Limitspc{
        @SerializedName("pcimax")
        private Detail pcimax;
        @SerializedName("pcimin")

        private Detail pcimin;
        @SerializedName("pcsmax")
        private Detail pcsmax;
        @SerializedName("pcsmin")
        private Detail pcsmin;

        @SerializedName("srmax")
        private Detail srmax;
        @SerializedName("srmin")
        private Detail srmin;

        @SerializedName("wimax")
        private Detail wimax;
        @SerializedName("wimin")
        private Detail wimin;

        public Detail getPcimax() {
            return pcimax;
        }

        public Detail getPcimin() {
            return pcimin;
        }

        public Detail getPcsmax() {
            return pcsmax;
        }

        public Detail getPcsmin() {
            return pcsmin;
        }

        public Detail getSrmax() {
            return srmax;
        }

        public Detail getSrmin() {
            return srmin;
        }

        public Detail getWimax() {
            return wimax;
        }

        public Detail getWimin() {
            return wimin;
        }

        public void setPcimax(Detail pcimax) {
            this.pcimax = pcimax;
        }

        public void setPcimin(Detail pcimin) {
            this.pcimin = pcimin;
        }

        public void setPcsmax(Detail pcsmax) {
            this.pcsmax = pcsmax;
        }

        public void setPcsmin(Detail pcsmin) {
            this.pcsmin = pcsmin;
        }

        public void setSrmax(Detail srmax) {
            this.srmax = srmax;
        }

        public void setSrmin(Detail srmin) {
            this.srmin = srmin;
        }

        public void setWimax(Detail wimax) {
            this.wimax = wimax;
        }

        public void setWimin(Detail wimin) {
            this.wimin = wimin;
        }
    }

    /**
     * peak is set to null explicitly, which is the default anyway. It stays null if the JSON has
     * no peak key, so callers must null-check before looping.
     */
    public class Module{
        @SerializedName("peak")

        private List<Peak> peak = null;

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * Module directly.
         */
        public List<Peak> getPeak() {
            return peak;
        }

        public void setPeak(List<Peak> peak) {
            this.peak = peak;
        }
    }

    public class Peak{

        @SerializedName("calibration")

        private Calibration calibration;

        @SerializedName("@id")

        private String id;

        @SerializedName("limits")

        private Limits limits;

        @SerializedName("param")

        private Param param;

        public Calibration getCalibration() {
            return calibration;
        }

        public String getId() {
            return id;
        }

        public Limits getLimits() {
            return limits;
        }

        public Param getParam() {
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

        public void setParam(Param param) {
            this.param = param;
        }

        /**
         * Holds three rt* values (start, end and height), each with a *th companion:
         * rtstart/rtstartth, rtend/rtendth and rtheight/rtheightth. The autocalib and calibpoints
         * sub-objects sit alongside them.
         */
        public class Calibration{

            @SerializedName("autocalib")

            private Autocalib autocalib;

            @SerializedName("calibpoints")

            private Calibpoints calibpoints;

            /**
             * rtend and the other rt* values stay as the text from the JSON; any comparison
             * between start and end is left to callers.
             */
            @SerializedName("rtend")

            private String rtend;

            @SerializedName("rtendth")

            private String rtendth;

            @SerializedName("rtheight")

            private String rtheight;

            @SerializedName("rtheightth")

            private String rtheightth;

            @SerializedName("rtstart")

            private String rtstart;

            @SerializedName("rtstartth")

            private String rtstartth;

            public Autocalib getAutocalib() {
                return autocalib;
            }

            public Calibpoints getCalibpoints() {
                return calibpoints;
            }

            public String getRtend() {
                return rtend;
            }

            public String getRtendth() {
                return rtendth;
            }

            public String getRtheight() {
                return rtheight;
            }

            public String getRtheightth() {
                return rtheightth;
            }

            public String getRtstart() {
                return rtstart;
            }

            public String getRtstartth() {
                return rtstartth;
            }

            public void setAutocalib(Autocalib autocalib) {
                this.autocalib = autocalib;
            }

            public void setCalibpoints(Calibpoints calibpoints) {
                this.calibpoints = calibpoints;
            }

            public void setRtend(String rtend) {
                this.rtend = rtend;
            }

            public void setRtendth(String rtendth) {
                this.rtendth = rtendth;
            }

            public void setRtheight(String rtheight) {
                this.rtheight = rtheight;
            }

            public void setRtheightth(String rtheightth) {
                this.rtheightth = rtheightth;
            }

            public void setRtstart(String rtstart) {
                this.rtstart = rtstart;
            }

            public void setRtstartth(String rtstartth) {
                this.rtstartth = rtstartth;
            }

            /**
             * Autocalib holds two plain-key strings. It is declared inside Calibration, which is
             * inside Peak, so it needs that chain of enclosing instances.
             */
            public class Autocalib{

                @SerializedName("areathreshold")

                private String areathreshold;
                @SerializedName("bottleid")

                private String bottleid;

                public String getAreathreshold() {
                    return areathreshold;
                }

                public String getBottleid() {
                    return bottleid;
                }

                public void setAreathreshold(String areathreshold) {
                    this.areathreshold = areathreshold;
                }

                public void setBottleid(String bottleid) {
                    this.bottleid = bottleid;
                }
            }

            /**
             * Calibpoints holds a single pointc object, not a list, so Gson rejects a JSON array
             * under pointc with JsonSyntaxException.
             */
            public class Calibpoints{

                @SerializedName("pointc")

                private Pointc pointc;

                public Pointc getPointc() {
                    return pointc;
                }

                public void setPointc(Pointc pointc) {
                    this.pointc = pointc;
                }

                public class Pointc{
                    @SerializedName("areacalib")

                    private String areacalib;

                    @SerializedName("concentration")

                    private String concentration;

                    @SerializedName("@id")

                    private String id;

                    public String getAreacalib() {
                        return areacalib;
                    }

                    public String getConcentration() {
                        return concentration;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setAreacalib(String areacalib) {
                        this.areacalib = areacalib;
                    }

                    public void setConcentration(String concentration) {
                        this.concentration = concentration;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }
                }
            }
        }

        /**
         * Holds four Detail bounds for this one peak, in up/down pairs for the plain and avr
         * limits, and shares the Detail class used by Limitspc.
         */
        public class Limits{

            /**
             * limitavrdown and the other three limits are each a full Detail with its own rpt and
             * text, not a bare number.
             */
            @SerializedName("limitavrdown")

            private Detail limitavrdown;

            @SerializedName("limitavrup")

            private Detail limitavrup;

            @SerializedName("limitdown")

            private Detail limitdown;

            @SerializedName("limitup")

            private Detail limitup;

            public Detail getLimitavrdown() {
                return limitavrdown;
            }

            public Detail getLimitavrup() {
                return limitavrup;
            }

            public Detail getLimitdown() {
                return limitdown;
            }

            public Detail getLimitup() {
                return limitup;
            }

            public void setLimitavrdown(Detail limitavrdown) {
                this.limitavrdown = limitavrdown;
            }

            public void setLimitavrup(Detail limitavrup) {
                this.limitavrup = limitavrup;
            }

            public void setLimitdown(Detail limitdown) {
                this.limitdown = limitdown;
            }

            public void setLimitup(Detail limitup) {
                this.limitup = limitup;
            }
        }

        /**
         * Holds five descriptive strings for the peak under plain keys, with no lookup or check on
         * gasid.
         */
        public class Param{
            @SerializedName("description")
            private String description;
            @SerializedName("gasid")

            private String gasid;
            @SerializedName("gasname")

            private String gasname;
            @SerializedName("modulename")

            private String modulename;
            /**
             * modulesign and modulename are independent strings, and neither is checked against
             * the enclosing Module.
             */
            @SerializedName("modulesign")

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
    }

    public class Detail{
        @SerializedName("@rpt")

        private String rpt;

        /**
         * # is as illegal in a Java identifier as @, hence the explicit key. A JSON number here is
         * read as its text.
         */
        @SerializedName("#text")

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


}
