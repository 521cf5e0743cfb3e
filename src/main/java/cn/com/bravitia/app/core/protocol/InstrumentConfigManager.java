/*
 * Holds fixed lookup tables for the instrument protocol: unit codes map to a display symbol and an
 * XML name, and channel numbers map to a text description. A static initializer fills the three
 * maps once through addUnit and addChannelDesc, and the public getters only read them,
 * substituting placeholder strings for unknown codes. InstrumentDataParser uses getUnitByNumber
 * and getChannelDescByNumber to turn the numeric fields of a measurement line into a unit and a
 * measurement name.
 */
package cn.com.bravitia.app.core.protocol;

import java.util.HashMap;
import java.util.Map;

public class InstrumentConfigManager {

    /**
     * Unit code to display symbol, e.g. 6 to "mg/m3"; written only by addUnit, so it always holds
     * the same keys as UNIT_XML_NAME_MAP.
     */
    private static final Map<Integer, String> UNIT_MAP = new HashMap<>();

    /**
     * Unit code to XML name; several codes, such as 44 and 46, are stored with an empty string,
     * which getXmlNameByUnitNumber reports as unknown.
     */
    private static final Map<Integer, String> UNIT_XML_NAME_MAP = new HashMap<>();

    /**
     * Channel number to description for channels 0 to 98; the text doubles as data, because the
     * parser looks for the word "diluted" in it to flag a reading and derive its name.
     */
    private static final Map<Integer, String> CHANNEL_DESC_MAP = new HashMap<>();

    static {
        // Unit codes run 0 to 54 without gaps; a repeated code would overwrite the earlier entry
        // in both maps.
        addUnit(0, "No unit", "UNIT_NONE");
        addUnit(1, "°C", "UNIT_DEG_C");
        addUnit(2, "°F", "UNIT_DEG_F");
        addUnit(3, "Volume %", "UNIT_VOL_PERCENT");
        addUnit(4, "ppm", "UNIT_PPM");
        addUnit(5, "mg", "UNIT_MG");
        addUnit(6, "mg/m3", "UNIT_MG_M3");
        addUnit(7, "kg/kg", "UNIT_KG_KG");
        addUnit(8, "kg/m3", "UNIT_KG_M3");
        addUnit(9, "mbar", "UNIT_MBAR");
        addUnit(10, "hPa", "UNIT_HPA");
        addUnit(11, "Pa", "UNIT_PA");
        addUnit(12, "psi", "UNIT_PSI");
        addUnit(13, "mmH2O", "UNIT_MM_H2O");
        addUnit(14, "Inch WC", "UNIT_IN_WC");
        addUnit(15, "bar", "UNIT_BAR");
        addUnit(16, "mH2O", "UNIT_M_H2O");
        addUnit(17, "mg/kWh", "UNIT_MG_KWH");
        addUnit(18, "%", "UNIT_PERCENT");
        addUnit(19, "l/h", "UNIT_L_H");
        addUnit(20, "m3/h", "UNIT_M3_H");
        addUnit(21, "kPa", "UNIT_KPA");
        addUnit(22, "m/s", "UNIT_MPS");
        addUnit(23, "l/s", "UNIT_L_S");
        addUnit(24, "cfm", "UNIT_CFM");
        addUnit(25, "ft/min", "UNIT_FT_MIN");
        addUnit(26, "Inch Hg", "UNIT_IN_HG");
        addUnit(27, "m3/s", "UNIT_M3_S");
        addUnit(28, "ft/s", "UNIT_FT_S");
        addUnit(29, "l/(s*m2)", "UNIT_L_S_M2");
        addUnit(30, "l/min", "UNIT_L_MIN");
        addUnit(31, "cm2", "UNIT_CM2");
        addUnit(32, "m2", "UNIT_M2");
        addUnit(33, "mg/MJ", "UNIT_MG_MJ");
        addUnit(34, "sl", "UNIT_S_LITER");
        addUnit(35, "m3", "UNIT_M3");
        addUnit(36, "s", "UNIT_SECONDS");
        addUnit(37, "g/kWh", "UNIT_G_KWH");
        addUnit(38, "g/GJ", "UNIT_G_GJ");
        addUnit(39, "lbs/mmBTU", "UNIT_LBS_MMBTU");
        addUnit(40, "kW", "UNIT_KW");
        addUnit(41, "W/(m2 K)", "UNIT_W_M2_K");
        addUnit(42, "m", "UNIT_METER");
        addUnit(43, "l", "UNIT_LITER");
        // An empty XML name is kept as is here and only replaced at lookup time.
        addUnit(44, "fF", "");
        addUnit(45, "g", "UNIT_G");
        addUnit(46, "kWh", "");
        addUnit(47, "W/(m3/h)", "");
        addUnit(48, "W/(m3/s)", "");
        addUnit(49, "kW/(m3/s)", "");
        addUnit(50, "g/m3", "UNIT_G_M3");
        addUnit(51, "gal/min (Imp.)", "");
        addUnit(52, "gal/min (US)", "");
        addUnit(53, "lbs/lb", "UNIT_LBS_LB");
        addUnit(54, "lbs/cft", "UNIT_LBS_CFT");

        // Every channel from 0 to 98 gets an entry, so only numbers outside that range fall back
        // to the unknown-channel string.
        addChannelDesc(0, "Reserved");
        // The quoted command strings in channels 1 and 2 are written verbatim with two leading
        // spaces, matching the sample command in InstrumentCommandSender.
        addChannelDesc(1, "Command - Get current readings in user selected units（指令通道：获取用户选择单位的当前读数，指令格式：\"  1G3BCF\"）");
        addChannelDesc(2, "Command - Get current readings in default units（指令通道：获取默认单位的当前读数，指令格式：\"  2G6E9C\"）");
        addChannelDesc(3, "Reserved");
        addChannelDesc(4, "Reserved");
        addChannelDesc(5, "Reserved");
        addChannelDesc(6, "Reserved");
        addChannelDesc(7, "Command - End of transmission（指令通道：传输结束指令）");
        addChannelDesc(8, "Reserved");
        addChannelDesc(9, "Reserved");
        addChannelDesc(10, "Reserved");
        addChannelDesc(11, "Text - Instrument type（文本通道：仪器型号）");
        addChannelDesc(12, "Number - Serial number（数字通道：序列号）");
        addChannelDesc(13, "Date - Date of the last check（日期通道：上次校准日期）");
        addChannelDesc(14, "Text - Firmware revision（文本通道：固件版本）");
        addChannelDesc(15, "Reserved");
        addChannelDesc(16, "Reserved");
        addChannelDesc(17, "Reserved");
        addChannelDesc(18, "Reserved");
        addChannelDesc(19, "Reserved");
        addChannelDesc(20, "Reserved");
        addChannelDesc(21, "Reserved");
        addChannelDesc(22, "Reserved");
        addChannelDesc(23, "Reserved");
        addChannelDesc(24, "Reserved");
        addChannelDesc(25, "Reserved");
        addChannelDesc(26, "Reserved");
        addChannelDesc(27, "Reserved");
        addChannelDesc(28, "Reserved");
        addChannelDesc(29, "Reserved");
        addChannelDesc(30, "Reserved");
        addChannelDesc(31, "Text - Fuel name（文本通道：燃料名称）");
        addChannelDesc(32, "Number - Fuel number（数字通道：燃料编号，参数说明：0=用户自定义燃料，1=轻燃料油，2=天然气，3=城市煤气，4=焦炉煤气，5=丙烷，6=丁烷，7=重燃料油，8=褐煤，9=硬煤，10=液化石油气，11=颗粒燃料，12=菜籽油，13=木材，14=贫煤，15=煤球，16=生物柴油，17=2号燃料油，18=4号燃料油，19=6号燃料油，20=生物燃料，21=煤油，22=生物气，23=埃科菲斯克天然气，24=甲烷，25=燃料油，26=炉用燃料，27=柴油，28=木片，29=L级天然气）");
        addChannelDesc(33, "Number - CO2 max（数字通道：CO2最大值）");
        addChannelDesc(34, "Reserved");
        addChannelDesc(35, "Reserved");
        addChannelDesc(36, "Number - O2 reference（数字通道：氧气参考值）");
        addChannelDesc(37, "Reserved");
        addChannelDesc(38, "Number - A2（数字通道：参数A2）");
        addChannelDesc(39, "Number - B（数字通道：参数B）");
        addChannelDesc(40, "Measuring value - Combustion air temperature（测量值通道：燃烧空气温度）");
        addChannelDesc(41, "Measuring value - Flue gas temperature（测量值通道：烟气温度）");
        addChannelDesc(42, "Reserved");
        addChannelDesc(43, "Reserved");
        addChannelDesc(44, "Reserved");
        addChannelDesc(45, "Reserved");
        addChannelDesc(46, "Reserved");
        addChannelDesc(47, "Reserved");
        addChannelDesc(48, "Reserved");
        addChannelDesc(49, "Reserved");
        // From here measuring channels carry short names; the parser uses such a text directly as
        // the measurement name when it lacks "diluted", e.g. channel 50 yields "O2".
        addChannelDesc(50, "O2");
        addChannelDesc(51, "Reserved");
        addChannelDesc(52, "CO2");
        addChannelDesc(53, "Toxic index");
        addChannelDesc(54, "Ambient CO");
        addChannelDesc(55, "Reserved");
        addChannelDesc(56, "Reserved");
        // For "diluted" entries the parser keeps the text before that word, so channel 57 becomes
        // name "NO" with the diluted flag set; the "normed" partners keep their full text, e.g.
        // "NO normed".
        addChannelDesc(57, "NO diluted");
        addChannelDesc(58, "NO normed");
        addChannelDesc(59, "NOx diluted");
        addChannelDesc(60, "NOx normed");
        addChannelDesc(61, "NO2 diluted");
        addChannelDesc(62, "NO2 normed");
        addChannelDesc(63, "Reserved");
        addChannelDesc(64, "Reserved");
        addChannelDesc(65, "SO2 diluted");
        addChannelDesc(66, "SO2 normed");
        addChannelDesc(67, "H2S diluted");
        addChannelDesc(68, "H2S normed");
        addChannelDesc(69, "CO diluted");
        addChannelDesc(70, "CO normed");
        addChannelDesc(71, "H2 diluted");
        addChannelDesc(72, "Reserved");
        addChannelDesc(73, "Reserved");
        addChannelDesc(74, "Reserved");
        addChannelDesc(75, "Reserved");
        addChannelDesc(76, "Reserved");
        addChannelDesc(77, "Reserved");
        addChannelDesc(78, "Reserved");
        addChannelDesc(79, "Reserved");
        addChannelDesc(80, "Differential pressure");
        addChannelDesc(81, "Air speed");
        addChannelDesc(82, "Air flow");
        addChannelDesc(83, "Reserved");
        addChannelDesc(84, "Reserved");
        addChannelDesc(85, "Reserved");
        addChannelDesc(86, "Reserved");
        addChannelDesc(87, "Reserved");
        addChannelDesc(88, "Reserved");
        addChannelDesc(89, "Reserved");
        // Changing any of these texts changes the names the parser produces for those channels.
        addChannelDesc(90, "Flue gas loss referenced to net calorific value");
        addChannelDesc(91, "Flue gas loss referenced to gross calorific value");
        addChannelDesc(92, "Lambda");
        addChannelDesc(93, "Efficiency referenced to net calorific value without condesation");
        addChannelDesc(94, "Efficiency referenced to net calorific value including condesation");
        addChannelDesc(95, "Amount of condensate");
        addChannelDesc(96, "Dew point temperature");
        addChannelDesc(97, "Efficiency referenced to gross calorific value");
        addChannelDesc(98, "Excess air");
    }

    /**
     * Blank or null descriptions are normalised to "Reserved", so the map never holds a null or
     * empty value.
     */
    private static void addChannelDesc(int number, String desc) {
        if (desc == null || desc.trim().length() == 0) {
            desc = "Reserved";
        }
        CHANNEL_DESC_MAP.put(number, desc);
    }

    /**
     * Writes both unit maps together so a code always has a display symbol and an XML name entry,
     * even if the latter is empty.
     */
    private static void addUnit(int number, String unitName, String xmlUnitName) {
        UNIT_MAP.put(number, unitName);
        UNIT_XML_NAME_MAP.put(number, xmlUnitName);
    }

    /**
     * Returns {display symbol, XML name}; e.g. 4 gives {"ppm", "UNIT_PPM"}, 44 gives {"fF",
     * "UNKNOWN_XML_NAME"}, and an unknown code gives both placeholders.
     */
    public static String[] getUnitFullInfoByNumber(int unitNumber) {
        return new String[]{
                getUnitByNumber(unitNumber),
                getXmlNameByUnitNumber(unitNumber)
        };
    }

    /**
     * Treats a missing code and a stored empty name alike, returning "UNKNOWN_XML_NAME" for
     * either.
     */
    public static String getXmlNameByUnitNumber(int unitNumber) {
        String xmlName = UNIT_XML_NAME_MAP.get(unitNumber);
        return (xmlName != null && xmlName.length() > 0) ? xmlName : "UNKNOWN_XML_NAME";
    }

    /**
     * Never returns null: codes outside 0 to 98 yield the fixed unknown-channel string.
     */
    public static String getChannelDescByNumber(int channelNumber) {
        String desc = CHANNEL_DESC_MAP.get(channelNumber);
        return (desc != null) ? desc : "未知通道";
    }

    /**
     * Returns null for every channel other than 50 and 52.
     */
    public static String getMaterialEnglishNameByChannel(int channel) {
        switch (channel) {
            // Channels 50 and 52 match the "O2" and "CO2" entries of CHANNEL_DESC_MAP.
            case 50: return "Oxygen";
            case 51: return null;
            case 52: return "Carbon Dioxide";
            default: return null;
        }
    }

    /**
     * Codes outside 0 to 54 yield the fixed unknown-unit string instead of null, so callers can
     * use the result directly.
     */
    public static String getUnitByNumber(int unitNumber) {
        String unit = UNIT_MAP.get(unitNumber);
        return (unit != null) ? unit : "未知单位";
    }
}
