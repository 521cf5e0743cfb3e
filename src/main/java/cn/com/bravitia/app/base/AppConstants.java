/*
 * Holds the app's shared keys, labels and literal codes as interface fields, which Java makes
 * public, static and final. Literal strings and ints here are compile-time constants that are
 * copied into every class reading them, so changing one needs those classes rebuilt. The label
 * groups that call ResourceUtils.getString are not constants. Each such nested interface runs its
 * calls once, in field order, when one of its fields is first read, and then keeps the text it
 * got. Reading a nested interface's field does not initialize AppConstants itself, and reading a
 * literal constant initializes nothing.
 */
package cn.com.bravitia.app.base;

import cn.com.bravitia.app.R;
import com.bradania.library.develop.utils.other.ResourceUtils;

/**
 * Declares no methods: each member is either a field, implicitly public static final, or a nested
 * interface, implicitly static, so all of them are reached through AppConstants with no instance.
 */
public interface AppConstants {
    /**
     * Most strings in this block repeat their field name as text. BLUETOOTH_PRINTER_NAME and
     * SHOWN_TERM_DIALOG_KEY do not, so code that matches stored or received text must use the
     * literal value, not the field name.
     */
    String CHROMATOGRAM_UNI_KEY = "CHROMATOGRAM_UNI_KEY";
    String CHROMATOGRAM_METHANE_UNI_KEY = "CHROMATOGRAM_METHANE_UNI_KEY";
    String BLUETOOTH_PRINTER_NAME = "BlueTooth Printer";                    // 蓝牙打印
    String PYXIS_ENABLE_UNIT_MG_M3_KEY = "PYXIS_ENABLE_UNIT_MG_M3_KEY";
    String PYXIS_PRINT_DATA_TIME_KEY = "PYXIS_PRINT_DATA_TIME_KEY";
    String PYXIS_PRINT_BEIDOU_TIME_KEY = "PYXIS_PRINT_BEIDOU_TIME_KEY";
    String PYXIS_UNIT_PPM_KEY = "PYXIS_UNIT_PPM_KEY";
    String USB_SAF_TREE_URI_KEY = "USB_SAF_TREE_URI_KEY";
    String PYXIS_UNIT_MG_M3_KEY = "PYXIS_UNIT_MG_M3_KEY";
    String PYXIS_TOKEN_KEY = "PYXIS_TOKEN_KEY";

    String STATE_ENABLE_REALTIME_PRINT_KEY = "STATE_ENABLE_REALTIME_PRINT_KEY";     // 实时打印
    String STATE_ENABLE_SYNC_KEY = "STATE_ENABLE_SYNC_KEY";                         // 启用同步
    String STATE_ENABLE_SAVE_DATA_KEY = "STATE_ENABLE_SAVE_DATA_KEY";               // 保存检测的数据
    String STATE_ENABLE_UNDILUTED_VALUE_KEY = "STATE_ENABLE_UNDILUTED_VALUE_KEY";   // 未稀释值
    String ENABLE_DILUTION_RATIO_KEY = "ENABLE_DILUTION_RATIO_KEY";                 // 启用稀释比
    String DILUTION_RATIO_KEY = "DILUTION_RATIO_KEY";                               // 稀释比的值
    String ENABLE_PYXIS_KEY = "ENABLE_PYXIS_KEY";                                   // 启用
    String ENABLE_SMOKE_DETECTOR_KEY = "ENABLE_SMOKE_DETECTOR_KEY";                 // 启用 烟尘探头 开关
    String ENABLE_CHROMATOGRAM_KEY = "ENABLE_CHROMATOGRAM_KEY";                     // 色谱图 开关
    String ENABLE_SYNC_OPTION_KEY = "ENABLE_SYNC_OPTION_KEY";                       // 启用上传 开关
    String PF300_UNIT_KEY = "PF300_UNIT_KEY";
    String ENABLE_VOL_UNIT_KEY = "ENABLE_VOL_UNIT_KEY";                             // 显示 VOL单位
    String ENABLE_CATALYZE_EFFICIENCY_KEY = "ENABLE_CATALYZE_EFFICIENCY_KEY";       // 允许转化器效率
    String ENABLE_NON_HYDROCARBON_CATALYZE_TEMP_KEY = "ENABLE_NON_HYDROCARBON_CATALYZE_TEMP_KEY";  // 允许非烃转化温度
    String ENABLE_QR_CODE_KEY = "ENABLE_QR_CODE_KEY";                                               // 允许二维码
    String ENABLE_Hj1331 = "ENABLE_Hj1331";
    String DATA_RANGE_KEY = "DATA_RANGE_KEY";
    String SHOW_DATA_RANGE_KEY = "SHOW_DATA_RANGE_KEY";
    String ENABLE_TEST_QC_DEVICE_KEY = "ENABLE_TEST_QC_DEVICE_KEY";                                 // 允许测试质控设备
    String PYXIS_ENABLE_TEST_API_KEY = "PYXIS_ENABLE_TEST_API_KEY";                                 // 允许测试接口
    /**
     * Unlike its neighbours, the text is lower-case and has no _KEY suffix, so
     * "SHOWN_TERM_DIALOG_KEY" as text would not find the same entry.
     */
    String SHOWN_TERM_DIALOG_KEY = "shown_term_dialog";
    String PYXIS_WIFI_FREQUENCY_KEY = "PYXIS_WIFI_FREQUENCY_KEY";
    String PRINT_DATA_KEY = "PRINT_DATA_KEY";                   // 打印数据
    String CONVERTED_CONCENTRATION_FACTOR_KEY = "CONVERTED_CONCENTRATION_FACTOR_KEY";   // 转换浓度系数
    String MEAN_KEY = "MEAN_KEY";                               // 平均值
    String STANDARD_GAS_CONSTANT_TEMPERATURE_KEY = "STANDARD_GAS_CONSTANT_TEMPERATURE_KEY";   // 标准气的恒温温度
    String DATA_DISPLAY_SETTING_KEY_KEY = "DATA_DISPLAY_SETTING_KEY_KEY";   // 数据显示设置
    String SMOKE_BLOCK = "SMOKE_BLOCK";

    String a_550_sn_ = "a_550_sn_";

    /**
     * 单位转化
     */
    String DISPLAY_UNIT_KEY = "DISPLAY_UNIT_KEY";
    String PRINT_UNIT_MG_M3_KEY = "PRINT_UNIT_MG_M3_KEY";
    String PRINT_UNIT_PPMCH4_KEY = "PRINT_UNIT_PPMCH4_KEY";
    String PRINT_UNIT_VOL_KEY = "PRINT_UNIT_VOL_KEY";
    String PRINT_UNIT_MGC_M3_KEY = "PRINT_UNIT_MGC_M3_KEY";
    String PRINT_UNIT_PPM_KEY = "PRINT_UNIT_PPM_KEY";
    String PRINT_UNIT_MGM3CH4_KEY = "PRINT_UNIT_MGM3CH4_KEY";

    String ALWAYS_SHOW_ADMIN_SETTINGS_KEY = "ALWAYS_SHOW_ADMIN_SETTINGS_KEY";                       // 是否显示管理员设置

    String INTENT_KEY_USER_DATA = "INTENT_KEY_USER_DATA";
    String INTENT_KEY_ADD_USER = "INTENT_KEY_ADD_USER";
    String SERIAL_NUMBER_N0 = "SERIAL_NUMBER_N0";
    /**
     * Charset names are kept as plain text rather than Charset objects, so the lookup by name
     * happens where they are used, and a misspelt or unsupported name fails there, not here.
     */
    String UTF_8 = "UTF-8";
    String GB2312 = "GB2312";
    String TOAST = "toast";
    /**
     * From here to Setting_enable_factory_pattern_key each text keeps its field name's exact case,
     * for example Common_devices is "Common_devices". Comparison is case-sensitive, so
     * "common_devices" would not match.
     */
    String sampling_name = "sampling_name";
    String sampling_place = "sampling_place";
    String sampling_user_info = "sampling_user_info";
    String sampling_industry = "sampling_industry";
    String Common_devices = "Common_devices";
    String device_name = "device_name";
    String device_address = "device_address";
    String Setting_key = "Setting_key";

    String Setting_encrypt_key = "Setting_encrypt_key";
    String Setting_enable_factory_pattern_key = "Setting_enable_factory_pattern_key";
    // administrator account
    String admin = "admin";
    //SSDDAA
    String mini_pf6 = "SSDDAA";

    /**
     * The four calibration keys repeat their camel-case field names as text, and the methane pair
     * differs from the first pair only by "Methane", so the four values are distinct.
     */
    String editPeakArea = "editPeakArea";  // 标准气峰面积值
    String editStandardGasConcentration = "editStandardGasConcentration";  // 标准气浓度值
    String editMethanePeakArea = "editMethanePeakArea";                    // 甲烷标准气峰面积值
    String editMethaneStandardGasConcentration = "editMethaneStandardGasConcentration";    // 甲烷标准气浓度值

    /**
     * NUM_ONE to NUM_FIVE hold the same values as ONE to FIVE, so either set compares equal with
     * ==, and javac inlines both into callers.
     */
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
    int FIVE = 5;
    int SIX = 6;
    int SEVEN = 7;
    int EIGHT = 8;
    int NINE = 9;
    int TEN = 10;
    int THIRTY_TWO = 32;

    int NUM_ONE = 1;
    int NUM_TWO = 2;
    int NUM_THREE = 3;
    int NUM_FOUR = 4;
    int NUM_FIVE = 5;

    /**
     * The marker is the text "-1", not a number, so it must be compared as a string with equals. A
     * numeric -1, or the text "-1.0", does not match it.
     */
    interface NoValue {
        // 无数据的标识
        String NO_VALUE = "-1";
    }

    /**
     * Model names are upper-case literals, and equals is case-sensitive, so "pf300" does not match
     * PF300. Because PF300 is a prefix of PF300C, a startsWith check on PF300 also accepts PF300C.
     */
    interface DeviceModels {
        String PF300 = "PF300";
        String PF300C = "PF300C";
        String PF200 = "PF200";
        String PF600 = "PF600";
    }

    /**
     * Several groups repeat the same texts: "ppmCH4" is in MeasureUnits, UnitNames, UnitLabels and
     * ConcentrationUnits, and "mgC/m3" is in all four too. Equal string literals are interned, so
     * the copies match by equals and also by ==.
     */
    interface MeasureUnits {
        String PPM = "ppm";
        String MG_M3 = "mg/m3";
        String MGC_M3 = "mgC/m3";
        String PPMCH4 = "ppmCH4";
        String PPMC3H8 = "ppmC3H8";
        String VOL = "VOL%";
        String MG_M3_CH4 = "mg/m3(CH4)";
        /**
         * This one literal joins the mg/m3(CH4) and mgC/m3 texts with " AND ", so it equals
         * neither single unit, and a check on a single unit will not catch it.
         */
        String MG_M3_CH4_AND_MGC = "mg/m3(CH4) AND mgC/m3";
    }

    interface UnitNames {
        String MG_M3 = "mg/m3";
        String MGC_M3 = "mgC/m3";
        String PPMCH4 = "ppmCH4";
        String VOL_PCT = "VOL%";
        /**
         * One Chinese display string covering three quantities: T and M are counted as methane,
         * NMHC as carbon.
         */
        String THC_METHANE_NMHC_LABEL = "T-以甲烷计，M-以甲烷计，NMHC-以碳计";
    }

    interface ModeCodes {
        /**
         * Inside this interface the simple names ONE and TWO refer to these fields and hide
         * AppConstants.ONE and TWO. Code outside must qualify them, as in ModeCodes.ONE.
         */
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
    }

    interface GasTypes {
        String METHANE = "METHANE";
        String PROPANE = "PROPANE";
    }

    interface UnitLabels {
        String PPMCH4 = "ppmCH4";
        String MGC_3 = "mgC/m3";
    }

    /**
     * Three values are digit strings and OTHER is a word. Integer.parseInt turns FIFTEEN into 15
     * but throws NumberFormatException on "other", so OTHER has to be checked before parsing.
     */
    interface TimeIntervals {
        String ONE = "1";
        String FIVE = "5";
        String FIFTEEN = "15";
        String OTHER = "other";
    }

    /**
     * StatusValues, ChoiceCodes, FlagValues and ToggleValues all hold "0", "1" and "2";
     * StatusCodes and BooleanFlags hold subsets of these. They are strings, so compare them with
     * equals: "1" equals StatusValues.ONE, but " 1" and the int 1 do not.
     */
    interface StatusValues {
        String ZERO = "0";
        String ONE = "1";
        String TWO = "2";
    }

    interface StatusCodes {
        String ONE = "1";
        String TWO = "2";
    }

    /**
     * Indexes are stored as text, so using one as a list position needs Integer.parseInt. For
     * example, INDEX_THREE gives 3.
     */
    interface IndexValues {
        String INDEX_ZERO = "0";
        String INDEX_ONE = "1";
        String INDEX_TWO = "2";
        String INDEX_THREE = "3";
        String INDEX_FOUR = "4";
        String INDEX_FIVE = "5";
    }

    interface ChoiceCodes {
        String ZERO = "0";
        String ONE = "1";
        String TWO = "2";
    }

    /**
     * Unlike ModeCodes, this group has 4 but no 3, so no constant here names the value 3.
     */
    interface ModeIds {
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int FOUR = 4;
    }

    /**
     * Case matters: NOX is "NOx", so equals("NOX") is false, while equalsIgnoreCase matches.
     */
    interface GasChannels {
        String O2 = "O2";
        String CO2 = "CO2";
        String CO = "CO";
        String NOX = "NOx";
        String SO2 = "SO2";
        String NO = "NO";
        String NO2 = "NO2";
        String RESERVED = "Reserved";
    }

    interface FlagValues {
        String ZERO = "0";
        String ONE = "1";
        String TWO = "2";
    }

    interface BooleanFlags {
        String ZERO = "0";
        String ONE = "1";
    }

    /**
     * This interface is initialized the first time any of its fields is read. Each getString call
     * then runs once, top to bottom, and the result stays fixed, so a language change made later
     * does not reach these headers.
     */
    interface ReportHeaders {
        String MHT_DEVICE_SERIAL_NUMBER = ResourceUtils.getString(R.string.text_device_serial_number);
        String SERIAL_NUMBER = ResourceUtils.getString(R.string.text_serial_number);
        String NAME = ResourceUtils.getString(R.string.text_name);
        String COMPANY_NAME = ResourceUtils.getString(R.string.text_company_name);
        String USER_NAME = ResourceUtils.getString(R.string.text_user_name);
        String PLACE = ResourceUtils.getString(R.string.text_place);
        String TEST_PLACE = ResourceUtils.getString(R.string.text_test_place);
        String USER_INFO = ResourceUtils.getString(R.string.text_user_info);
        String LONGITUDE = ResourceUtils.getString(R.string.text_longitude);
        String LATITUDE = ResourceUtils.getString(R.string.text_latitude);
        String THC = ResourceUtils.getString(R.string.text_total_hydrocarbon);
        String RAW_THC = ResourceUtils.getString(R.string.text_raw_total_hydrocarbon);
        String THC_MGC_M3 = ResourceUtils.getString(R.string.text_total_hydrocarbon_mgc_m3);
        /**
         * Despite the MG_M3 in its name, this field reads the ppmCH4 resource, and
         * totalHydrocarbonPpmCh4Header below copies it.
         */
        String THC_CH4_MG_M3 = ResourceUtils.getString(R.string.text_total_hydrocarbon_ppmch4);
        String THC_CH4_VOL = ResourceUtils.getString(R.string.text_total_hydrocarbon_vol);
        String THC_MG_M3_CH4 = ResourceUtils.getString(R.string.text_total_hydrocarbon_mg_m3_ch4);
        String METHANE_CH4 = ResourceUtils.getString(R.string.text_methane);
        String RAW_METHANE = ResourceUtils.getString(R.string.text_raw_methane);
        String METHANE_MGC_M3 = ResourceUtils.getString(R.string.text_methane_mgc_m3);
        String METHANE_PPMCH4 = ResourceUtils.getString(R.string.text_methane_ppmch4);
        String METHANE_VOL = ResourceUtils.getString(R.string.text_methane_vol);
        String METHANE_MG_M3 = ResourceUtils.getString(R.string.text_methane_mg_m3_ch4);
        String UNMETHANE_THC = ResourceUtils.getString(R.string.text_un_methane_total_hydrocarbon);
        String UNMETHANE_MGC_M3 = ResourceUtils.getString(R.string.text_un_methane_total_hydrocarbon_mgc_m3);
        String UNMETHANE_THC_CH4 = ResourceUtils.getString(R.string.text_un_methane_total_hydrocarbon_ppmch4);
        String UNMETHANE_THC_VOL = ResourceUtils.getString(R.string.text_un_methane_total_hydrocarbon_vol);
        String UNDILUTED_THC = ResourceUtils.getString(R.string.text_total_hydrocarbon_undiluted);
        String UNDILUTED_METHANE = ResourceUtils.getString(R.string.text_methane_undiluted);
        String UNDILUTED_THC_MGC_M3 = ResourceUtils.getString(R.string.text_total_hydrocarbon_mgc_m3_undiluted);
        String UNDILUTED_METHANE_MGC_M3 = ResourceUtils.getString(R.string.text_methane_mgc_m3_undiluted);
        String UNDILUTED_THC_PPMCH4 = ResourceUtils.getString(R.string.text_total_hydrocarbon_ppmch4_undiluted);
        String UNDILUTED_METHANE_PPMCH4 = ResourceUtils.getString(R.string.text_methane_ppmch4_undiluted);
        String UNDILUTED_THC_VOL = ResourceUtils.getString(R.string.text_total_hydrocarbon_vol_undiluted);
        String UNDILUTED_METHANE_VOL = ResourceUtils.getString(R.string.text_methane_vol_undiluted);
        String UNDILUTED_THC_MG_M3_CH4 = ResourceUtils.getString(R.string.text_total_hydrocarbon_mg_m3_ch4_undiluted);
        String UNDILUTED_METHANE_MG_M3_CH4 = ResourceUtils.getString(R.string.text_methane_mg_m3_ch4_undiluted);
        String UNDILUTED_UNMETHANE_THC = ResourceUtils.getString(R.string.text_un_methane_total_hydrocarbon_undiluted);
        String UNDILUTED_UNMETHANE_THC_MGC_M3 = ResourceUtils.getString(R.string.text_un_methane_total_hydrocarbon_mgc_m3_undiluted);
        String UNDILUTED_UNMETHANE_THC_PPMCH4 = ResourceUtils.getString(R.string.text_un_methane_total_hydrocarbon_ppmch4_undiluted);
        String UNDILUTED_UNMETHANE_THC_VOL = ResourceUtils.getString(R.string.text_un_methane_total_hydrocarbon_vol_undiluted);
        String DILUTION_RATIO = ResourceUtils.getString(R.string.text_dilution_ratio);
        String TEMPERATURE = ResourceUtils.getString(R.string.text_temperature);
        String ZERO_GAS_PRESSURE = ResourceUtils.getString(R.string.text_zero_gas_pressure);
        String GAS_PRESSURE = ResourceUtils.getString(R.string.text_gas_pressure);
        String HYDROGEN_PRESSURE = ResourceUtils.getString(R.string.text_hydrogen_pressure);
        String DATE_CHINESE = ResourceUtils.getString(R.string.text_date);
        String TIME_CHINESE = ResourceUtils.getString(R.string.text_data_time);
        String UNIT = ResourceUtils.getString(R.string.text_unit);
        String ANALYSIS_TYPE = ResourceUtils.getString(R.string.text_analysis_type);
        /**
         * This reads the same resource as LATITUDE, and LONGITUDE_CHINESE reads the same one as
         * LONGITUDE. A reader that matches headers by text therefore cannot tell either pair
         * apart.
         */
        String LATITUDE_CHINESE = ResourceUtils.getString(R.string.text_latitude);
        String LONGITUDE_CHINESE = ResourceUtils.getString(R.string.text_longitude);
        String DATA_SOURCE_CHINESE = ResourceUtils.getString(R.string.text_data_source);
        String PERMISSION_CITY_COUNTY = ResourceUtils.getString(R.string.province_city_district_of_limit);     // 所在省市县
        String MONITORING_FIRM = ResourceUtils.getString(R.string.sampling_site_of_limit);                      // 监测企业
        String THC_STANDARD = ResourceUtils.getString(R.string.text_total_hydrocarbon_of_limit);                // THC排放标准
        String CH4_STANDARD = ResourceUtils.getString(R.string.text_methane_of_limit);                          // CH4排放标准
        String NMHC_STANDARD = ResourceUtils.getString(R.string.text_un_methane_of_limit);                      // NMHC排放标准
        String OUT_OF_LIMIT = ResourceUtils.getString(R.string.text_out_of_limit_detail);                       // 超限明细
        String H2O = ResourceUtils.getString(R.string.humidity_pct);                                            // 湿度
        /**
         * PRESSURE_BRACKET reads R.string.pressure and PRESSURE reads R.string.dynamic_pressure.
         * The aliases pressure and dynamicPressure follow that mapping, not the field names.
         */
        String PRESSURE_BRACKET = ResourceUtils.getString(R.string.pressure);                                   // 静压
        String PRESSURE = ResourceUtils.getString(R.string.dynamic_pressure);                                   // 动压
        String FLOW = ResourceUtils.getString(R.string.flow_speed);                                             // 流速
        String AREA = ResourceUtils.getString(R.string.sectional_area);                                         // 截面积
        String SAMPLE_FLOW = ResourceUtils.getString(R.string.sampling_flow);                                   // 采样流量
        String FLOW_QUANTITY = ResourceUtils.getString(R.string.flow_quantity);                                 // 流量
        String ATM = ResourceUtils.getString(R.string.atmos_pressure);                                          // 大气压
        String VELOCITY_TEMPERATURE = ResourceUtils.getString(R.string.smoke_temperature);                      // 烟气温度
        String O2 = ResourceUtils.getString(R.string.oxygen_pct);                                               // 氧含量
        String STANDARD_CONCENTRATION = ResourceUtils.getString(R.string.standard_concentration);               // 基准氧浓度
        String DRY_THC = ResourceUtils.getString(R.string.dry_state_concentration_thc_mgm3_ch4);                // 干态THC浓度
        String DRY_METHANE = ResourceUtils.getString(R.string.dry_state_concentration_methane_mgm3_ch4);        // 干态CH4浓度
        String DRY_NMHC = ResourceUtils.getString(R.string.dry_state_concentration_unmethane_mgcm3);            // 干态NMHC浓度
        String STANDARD_FLOW = ResourceUtils.getString(R.string.standard_dry_flow_quantity);                    // 标态干流量
        String STANDARD_THC = ResourceUtils.getString(R.string.converted_concentration);                        // 折算浓度
        String EMISSIONS_THC = ResourceUtils.getString(R.string.emission_pct);                                  // 排放比例
        String EMISSIONS_CH4 = ResourceUtils.getString(R.string.emission_quantity);                             // 排放量
        String DETECTION_LIMIT = ResourceUtils.getString(R.string.text_detect_limit);                           // 检测限
        String IsQC = ResourceUtils.getString(R.string.text_is_qc);                                             // 是否质控数据
        String QCType = ResourceUtils.getString(R.string.text_qc_type);                                         // 质控类型
        String QCStandardGasType = ResourceUtils.getString(R.string.text_qc_standard_gas_type);                 // 质控标准气类型
        String QCGroupName = ResourceUtils.getString(R.string.text_qc_group_name);                              // 质控批号名称QCGroupName

        // The names the report writers and readers use; each is the same text as the field it names.
        String serialHeader = SERIAL_NUMBER;
        /**
         * Each alias holds the same String object as its source, so == also holds. Aliases must
         * stay below the field they copy, because Java rejects a forward reference by simple name
         * in a field initializer, and values are assigned in textual order.
         */
        String deviceSerialHeader = MHT_DEVICE_SERIAL_NUMBER;
        String companyNameHeader = COMPANY_NAME;
        String userNameHeader = USER_NAME;
        String testPlaceHeader = TEST_PLACE;
        String nameHeaderAlt = NAME;
        String placeHeaderAlt = PLACE;
        String userInfoHeaderAlt = USER_INFO;
        String dateHeaderAlt = DATE_CHINESE;
        String dateTimeHeaderAlt = TIME_CHINESE;
        String longitudeHeader = LONGITUDE;
        String latitudeHeader = LATITUDE;
        String longitudeHeaderAlt = LONGITUDE_CHINESE;
        String latitudeHeaderAlt = LATITUDE_CHINESE;
        String totalHydrocarbonHeader = THC;
        String rawTotalHydrocarbonHeader = RAW_THC;
        String totalHydrocarbonMgcM3Header = THC_MGC_M3;
        String totalHydrocarbonPpmCh4Header = THC_CH4_MG_M3;
        String totalHydrocarbonVolHeader = THC_CH4_VOL;
        String totalHydrocarbonMgM3Ch4Header = THC_MG_M3_CH4;
        String methaneHeader = METHANE_CH4;
        String rawMethaneHeader = RAW_METHANE;
        String methaneMgcM3Header = METHANE_MGC_M3;
        String methanePpmCh4Header = METHANE_PPMCH4;
        String methaneVolHeader = METHANE_VOL;
        String methaneMgM3Ch4Header = METHANE_MG_M3;
        String unMethaneTotalHydrocarbonHeader = UNMETHANE_THC;
        String unMethaneTotalHydrocarbonMgcM3Header = UNMETHANE_MGC_M3;
        String unMethaneTotalHydrocarbonPpmCh4Header = UNMETHANE_THC_CH4;
        String unMethaneTotalHydrocarbonVolHeader = UNMETHANE_THC_VOL;
        String totalHydrocarbonUndilutedHeader = UNDILUTED_THC;
        String methaneUndilutedHeader = UNDILUTED_METHANE;
        String totalHydrocarbonMgcM3UndilutedHeader = UNDILUTED_THC_MGC_M3;
        String methaneMgcM3UndilutedHeader = UNDILUTED_METHANE_MGC_M3;
        String totalHydrocarbonPpmCh4UndilutedHeader = UNDILUTED_THC_PPMCH4;
        String methanePpmCh4UndilutedHeader = UNDILUTED_METHANE_PPMCH4;
        String totalHydrocarbonVolUndilutedHeader = UNDILUTED_THC_VOL;
        String methaneVolUndilutedHeader = UNDILUTED_METHANE_VOL;
        String totalHydrocarbonMgM3Ch4UndilutedHeader = UNDILUTED_THC_MG_M3_CH4;
        String methaneMgM3Ch4UndilutedHeader = UNDILUTED_METHANE_MG_M3_CH4;
        String unMethaneTotalHydrocarbonUndilutedHeader = UNDILUTED_UNMETHANE_THC;
        String unMethaneTotalHydrocarbonMgcM3UndilutedHeader = UNDILUTED_UNMETHANE_THC_MGC_M3;
        String unMethaneTotalHydrocarbonPpmCh4UndilutedHeader = UNDILUTED_UNMETHANE_THC_PPMCH4;
        String unMethaneTotalHydrocarbonVolUndilutedHeader = UNDILUTED_UNMETHANE_THC_VOL;
        String dilutionRatioHeader = DILUTION_RATIO;
        String zeroGasPressureHeader = ZERO_GAS_PRESSURE;
        String gasPressureHeader = GAS_PRESSURE;
        String hydrogenPressureHeader = HYDROGEN_PRESSURE;
        String analysisTypeHeader = ANALYSIS_TYPE;
        String dataSourceHeader = DATA_SOURCE_CHINESE;
        String provinceCityDistrictLimit = PERMISSION_CITY_COUNTY;
        String samplingSiteLimit = MONITORING_FIRM;
        String totalHydrocarbonLimit = THC_STANDARD;
        String methaneLimit = CH4_STANDARD;
        String unMethaneLimit = NMHC_STANDARD;
        String outOfLimitDetail = OUT_OF_LIMIT;
        String humidityPct = H2O;
        String pressure = PRESSURE_BRACKET;
        String dynamicPressure = PRESSURE;
        String flowSpeed = FLOW;
        String sectionalArea = AREA;
        String samplingFlow = SAMPLE_FLOW;
        String flowQuantity = FLOW_QUANTITY;
        String atmosPressure = ATM;
        String smokeTemperature = VELOCITY_TEMPERATURE;
        String oxygenPct = O2;
        String standardConcentration = STANDARD_CONCENTRATION;
        String dryStateConcentrationThcMgm3Ch4 = DRY_THC;
        String dryStateConcentrationMethaneMgm3Ch4 = DRY_METHANE;
        String dryStateConcentrationUnMethaneMgcm3 = DRY_NMHC;
        String standardDryFlowQuantity = STANDARD_FLOW;
        String emissionPct = EMISSIONS_THC;
        String emissionQuantity = EMISSIONS_CH4;
        String detectLimit = DETECTION_LIMIT;
        String isQc = IsQC;
        String qcType = QCType;
        String qcStandardGasType = QCStandardGasType;
        String qcGroupName = QCGroupName;
    }

    /**
     * Reads some of the same resources as ReportHeaders, but through its own getString calls, made
     * when this interface is first read. Its texts therefore match the report ones by equals, and
     * should be compared that way.
     */
    interface ExportHeaders {
        String SERIAL_NUMBER = ResourceUtils.getString(R.string.text_serial_number);
        String DATE = ResourceUtils.getString(R.string.text_date);
        String DATA_TIME = ResourceUtils.getString(R.string.text_data_time);
        String NAME = ResourceUtils.getString(R.string.text_name);
        String PLACE = ResourceUtils.getString(R.string.text_place);
        String USER_INFO = ResourceUtils.getString(R.string.text_user_info);
        String BENZENE = ResourceUtils.getString(R.string.benzene);
        String TOLUENE = ResourceUtils.getString(R.string.toluene);
        String EYLBENZENE = ResourceUtils.getString(R.string.ethylbenzene);
        String XYLBENZENE = ResourceUtils.getString(R.string.xylene);
    }

    /**
     * Fixed Chinese literals rather than resources, so they do not change with the app language.
     * MODE_ZERO to MODE_TWO name total-hydrocarbon, methane-only and non-methane-total-hydrocarbon
     * modes.
     */
    interface SmokeModes {
        String MODE_ZERO = "总烃模式";
        String MODE_ONE = "单甲烷模式";
        String MODE_TWO = "非甲烷总烃模式";
    }

    String MHT = "MHT";
    String P5800 = "p5800";
    /**
     * Differs from P5800 only in case, so equals treats the two as different and equalsIgnoreCase
     * treats them as the same.
     */
    String P5800_UPPERCASE = "P5800";
    String XL1800A = "XL-1800A";
    String RDV2 = "rdv2_";
    String PRINTER = "Printer_";
    String DL = "DL-";
    String PFPB = "pfpb";
    /**
     * Unlike their field names, these texts are upper-case. The PF300C key's text also starts with
     * PF300_VERSION_, so a prefix match on PF300_VERSION_ finds both the PF300 and PF300C keys.
     */
    String pf300_version_pf300_key = "PF300_VERSION_PF300_KEY";
    String pf300c_version_pf300c_key = "PF300_VERSION_PF300C_KEY";
    String pf600_version_pf600_key = "PF600_VERSION_PF600_KEY";

    /**
     * 启用调试
     */
    boolean DEBUG = false;

    /**
     * 网址
     */
    String websiteUrl = ResourceUtils.getString(R.string.text_website_url);

    /**
     * 客服电话
     */
    String SERVICE_PHONE = "4000000000";
    /**
     * <p>
     * 表头
     */
    String TABLE_HEADER = "<SNFID#Analysis_ID#Analysis_mode#mu_Code#Analysis_Type#Measure_Status#Measure_Type#Measure_Val#TimeStamp#Temperature#Air_Press#Span_Press#H2_Press#power_Status>\n";
    /**
     * Holds the same text as RDV2, "rdv2_", so the two are interchangeable in any comparison.
     */
    String RV_SHU_CHANNEL_CODE = "rdv2_";

    interface MrpChannelConfig {
        String MRP_CHANNEL_NAME = "YOUR_CHANNEL_NAME";                  // 通道渠道
        String MRP_VERSION = "V1.0";                                    // 版本
        String MRP_CHANNEL_CODE = "YOUR_CHANNEL_CODE";                  // 通道编码
        String MRP_CHANNEL_SECRET = "YOUR_CHANNEL_SECRET";               // 渠道密钥
    }

    /**
     * The first nine entries are resource texts, fixed when this interface is first read. The
     * CODE_ entries below are literals and need no resources.
     */
    interface ErrorMessages {
        String OVER_RANGE = ResourceUtils.getString(R.string.text_over_range);
        String SAMPLE_FLOW_ERROR = ResourceUtils.getString(R.string.text_sample_flow_error);
        String UNUSED = ResourceUtils.getString(R.string.text_unused);
        String LOW_SPAN_GAS_PRESSURE = ResourceUtils.getString(R.string.text_low_span_gas_pressure);
        String NO_AMPLIFIER_ANSWER = ResourceUtils.getString(R.string.text_no_answer_from_amplifier);
        String AIR_FlOW_LOW = ResourceUtils.getString(R.string.text_air_flow_low);
        String LOW_H2_PRESSURE = ResourceUtils.getString(R.string.text_low_h2_pressure);
        String LOW_ZERO_AIR_PRESSURE = ResourceUtils.getString(R.string.text_low_zero_air_pressure);
        String FLAME_OFF = ResourceUtils.getString(R.string.text_flame_is_off);
        /**
         * Codes are kept as text, so a match must be exact: "-22222" equals CODE_MINUS_22222, but
         * "-22222.0" does not. CODE_99999 is a prefix of CODE_999999, so startsWith("99999") would
         * accept both.
         */
        String CODE_99999 = "99999";
        String CODE_999999 = "999999";
        String CODE_MINUS_22222 = "-22222";
        String CODE_MINUS_33333 = "-33333";
        String CODE_MINUS_44444 = "-44444";
        String CODE_MINUS_55555 = "-55555";
        String CODE_MINUS_66666 = "-66666";
        String CODE_MINUS_77777 = "-77777";
        String CODE_MINUS_88888 = "-88888";
        String CODE_MINUS_99999 = "-99999";
    }

    interface ConcentrationUnits {
        String PPMCH4 = "ppmCH4";
        String MG_3 = "mgC/m3";
    }

    interface SensorNames {
        String DIFFERENTIAL_PRESSURE = "Differential pressure";
        String AIR_SPEED = "Air speed";
        String AIR_FLOW = "Air flow";
        String FL = "Fl";
        String SPD = "Spd";
        String CO2 = "CO2";
        /**
         * Same text as DIFFERENTIAL_PRESSURE, and both are the one interned string, so a lookup by
         * text cannot tell which field was meant.
         */
        String DIFFERENTIAL_PRESSURE1 = "Differential pressure";
        String O2 = "O2";
    }

    interface ToggleValues {
        String ZERO = "0";
        String ONE = "1";
        String TWO = "2";
    }

    /**
     * Repeats DeviceModels.PF600 with the same literal, so the two are the same interned string.
     */
    interface DeviceModel {
        String PF600 = "PF600";
    }

    /**
     * These tokens are upper-case, unlike MeasureUnits: UnitTypes.PPM is "PPM" while
     * MeasureUnits.PPM is "ppm", so equals fails between them. MSG_GL holds the non-ASCII
     * character μ, which takes two bytes in UTF-8.
     */
    interface UnitTypes {
        String PPB = "PPB";
        String PPM = "PPM";
        String MG_M3 = "MG_M3";
        String MG_L = "MG_L";
        String MSG_GL = "μGL";
    }

    interface FileSuffix {
        String BTEX_SUFFIX = "_btex";
    }

    /**
     * Lower-case texts compared by exact value, so "WiFi" would not equal WIFI.
     */
    interface ConnectionTypes {
        String BLUETOOTH = "bluetooth";
        String WIFI = "wifi";
    }

    // WiFi
    int SERVER_PORT = 5001;
    String COMMUNICATION_MODE = "COMMUNICATION_MODE";
    String DATABASE_NAME = "examplecorp.db";

    /**
     * IP入口地址
     */
    String DEFAULT_IP_ADDRESS = "192.168.4.1";
}
