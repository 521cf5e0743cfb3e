/*
 * Maps PF300Data objects to rows of the SQLite table PF300_DATA and back, as a greenDAO
 * AbstractDao keyed by a Long row id. One numbering, 0 through 92, ties everything together: the
 * Properties ordinals, the column order in createTable, the cursor offsets in both readEntity
 * methods, and the statement positions in both bindValues methods, which are that number plus one.
 * Writes go from an entity through bindValues into a statement. Reads go from a cursor through
 * readEntity into an entity, and readKey reads the id alone. After an insert, updateKeyAfterInsert
 * copies the new row id into the entity, and hasKey and getKey then report it. Adding or moving a
 * field means changing all of these places together, or values land in the wrong columns.
 */
package cn.com.bravitia.app.db.greendaodemo.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.bravitia.app.db.greendao.entry.PF300Data;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The type arguments make PF300Data the entity class and Long the key type; the key is the "_id"
 * column, which is ordinal 0 and statement position 1.
 */
public class PF300DataDao extends AbstractDao<PF300Data, Long> {

    /**
     * createTable and dropTable write this same table name as a string literal instead of using
     * the constant, so all three must be kept equal by hand.
     */
    public static final String TABLENAME = "PF300_DATA";

    /**
     * Properties of entity PF300Data.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes (ordinal, Java type, Java field name, primary-key flag, column
         * name). This is the only property with the primary-key flag set to true. Its column is
         * "_id", not "ID". It is a boxed Long, so null can stand for an entity that has no row
         * yet.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        /**
         * This is a primitive int, so its column is INTEGER NOT NULL and readEntity reads it with
         * no null check. The same holds for every primitive-typed property below: int, float,
         * double and boolean.
         */
        public final static Property testProperty = new Property(1, int.class, "test", false, "TEST");
        public final static Property idxProperty = new Property(2, int.class, "idx", false, "IDX");
        /**
         * A reference type such as String maps to a nullable TEXT column. A null field is left
         * unbound in bindValues and so stored as NULL, and a NULL cell reads back as null.
         */
        public final static Property serialNumberProperty = new Property(3, String.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property analysisModeProperty = new Property(4, int.class, "analysisMode", false, "ANALYSIS_MODE");
        public final static Property equipmentSerialNumberProperty = new Property(5, String.class, "equipmentSerialNumber", false, "EQUIPMENT_SERIAL_NUMBER");
        public final static Property nameProperty = new Property(6, String.class, "name", false, "NAME");
        public final static Property industryProperty = new Property(7, String.class, "industry", false, "INDUSTRY");
        /**
         * The Java name and the column keep the spelling "Typ" as it stands. QueryBuilder code and
         * raw SQL must use exactly these names.
         */
        public final static Property analysisTypProperty = new Property(8, String.class, "analysisTyp", false, "ANALYSIS_TYP");
        public final static Property placeProperty = new Property(9, String.class, "place", false, "PLACE");
        public final static Property userInfoProperty = new Property(10, String.class, "userInfo", false, "USER_INFO");
        /**
         * Measurement values from here on are floats stored in REAL NOT NULL columns. They are
         * written with bindDouble and read with getFloat.
         */
        public final static Property totalHydrocarbonProperty = new Property(11, float.class, "totalHydrocarbon", false, "TOTAL_HYDROCARBON");
        public final static Property methaneProperty = new Property(12, float.class, "methane", false, "METHANE");
        public final static Property unMethaneProperty = new Property(13, float.class, "unMethane", false, "UN_METHANE");
        /**
         * A column name is not always a plain upper-case copy of the Java name. Here
         * "totalHydrocarbonMgc_M3" maps to "TOTAL_HYDROCARBON_MGC__M3", with a doubled underscore,
         * so raw SQL must use the column string given here.
         */
        public final static Property totalHydrocarbonMgcM3Property = new Property(14, float.class, "totalHydrocarbonMgc_M3", false, "TOTAL_HYDROCARBON_MGC__M3");
        /**
         * In the same way, "totalHydrocarbonMg_M3_CH4" becomes "TOTAL_HYDROCARBON_MG__M3__CH4",
         * with two doubled underscores.
         */
        public final static Property totalHydrocarbonMgM3Ch4Property = new Property(15, float.class, "totalHydrocarbonMg_M3_CH4", false, "TOTAL_HYDROCARBON_MG__M3__CH4");
        public final static Property methaneMgcM3Property = new Property(16, float.class, "methaneMgc_M3", false, "METHANE_MGC__M3");
        public final static Property methaneMgM3Ch4Property = new Property(17, float.class, "methaneMg_M3_CH4", false, "METHANE_MG__M3__CH4");
        public final static Property unMethaneMgcM3Property = new Property(18, float.class, "unMethaneMgc_M3", false, "UN_METHANE_MGC__M3");
        public final static Property unMethaneMgM3Ch4Property = new Property(19, float.class, "unMethaneMg_M3_CH4", false, "UN_METHANE_MG__M3__CH4");
        /**
         * By contrast, "totalHydrocarbonPpmCH4" becomes "TOTAL_HYDROCARBON_PPM_CH4" with single
         * underscores only, so each column name has to be checked here rather than inferred from a
         * pattern.
         */
        public final static Property totalHydrocarbonPpmCh4Property = new Property(20, float.class, "totalHydrocarbonPpmCH4", false, "TOTAL_HYDROCARBON_PPM_CH4");
        public final static Property methanePpmCh4Property = new Property(21, float.class, "methanePpmCH4", false, "METHANE_PPM_CH4");
        public final static Property unMethanePpmCh4Property = new Property(22, float.class, "unMethanePpmCH4", false, "UN_METHANE_PPM_CH4");
        public final static Property totalHydrocarbonVolProperty = new Property(23, float.class, "totalHydrocarbonVol", false, "TOTAL_HYDROCARBON_VOL");
        public final static Property methaneVolProperty = new Property(24, float.class, "methaneVol", false, "METHANE_VOL");
        public final static Property unMethaneVolProperty = new Property(25, float.class, "unMethaneVol", false, "UN_METHANE_VOL");
        public final static Property rawTotalHydrocarbonProperty = new Property(26, float.class, "rawTotalHydrocarbon", false, "RAW_TOTAL_HYDROCARBON");
        public final static Property rawMethaneProperty = new Property(27, float.class, "rawMethane", false, "RAW_METHANE");
        /**
         * dilutionRatio is an int, unlike the float columns around it. It is bound with bindLong
         * and read with getInt.
         */
        public final static Property dilutionRatioProperty = new Property(28, int.class, "dilutionRatio", false, "DILUTION_RATIO");
        public final static Property unitProperty = new Property(29, String.class, "unit", false, "UNIT");
        /**
         * temperature and the pressure fields that follow are Strings in nullable TEXT columns,
         * while smokeTemperature, pressure and atmosPressure further down are floats in REAL NOT
         * NULL columns. Comparisons in SQL therefore behave differently for the two groups.
         */
        public final static Property temperatureProperty = new Property(30, String.class, "temperature", false, "TEMPERATURE");
        public final static Property zeroGasPressureProperty = new Property(31, String.class, "zeroGasPressure", false, "ZERO_GAS_PRESSURE");
        public final static Property gasPressureProperty = new Property(32, String.class, "gasPressure", false, "GAS_PRESSURE");
        public final static Property hydrogenPressureProperty = new Property(33, String.class, "hydrogenPressure", false, "HYDROGEN_PRESSURE");
        public final static Property measureTypProperty = new Property(34, String.class, "measureTyp", false, "MEASURE_TYP");
        public final static Property powerStatusProperty = new Property(35, String.class, "powerStatus", false, "POWER_STATUS");
        /**
         * This Date property is stored in a nullable INTEGER column as milliseconds since the
         * epoch. Writes use Date.getTime and reads use new Date(long), so the time zone does not
         * enter the stored value.
         */
        public final static Property timeProperty = new Property(36, Date.class, "time", false, "TIME");
        /**
         * The column is named SELECT, which is an SQL keyword. createTable wraps every identifier
         * in double quotes, and that is what allows this name to be created as a column.
         */
        public final static Property selectProperty = new Property(37, boolean.class, "select", false, "SELECT");
        /**
         * Each boolean is stored in an INTEGER NOT NULL column as 1 or 0. readEntity treats any
         * nonzero value as true.
         */
        public final static Property abnormalProperty = new Property(38, boolean.class, "abnormal", false, "ABNORMAL");
        /**
         * latitude and longitude are the only double properties. They use REAL columns and are
         * read with getDouble, so they keep full double precision.
         */
        public final static Property latitudeProperty = new Property(39, double.class, "latitude", false, "LATITUDE");
        public final static Property longitudeProperty = new Property(40, double.class, "longitude", false, "LONGITUDE");
        public final static Property hasLimitProperty = new Property(41, boolean.class, "hasLimit", false, "HAS_LIMIT");
        public final static Property provinceCityDistrictOfLimitProperty = new Property(42, String.class, "provinceCityDistrictOfLimit", false, "PROVINCE_CITY_DISTRICT_OF_LIMIT");
        public final static Property samplingSiteOfLimitProperty = new Property(43, String.class, "samplingSiteOfLimit", false, "SAMPLING_SITE_OF_LIMIT");
        public final static Property totalHydrocarbonOfLimitProperty = new Property(44, float.class, "totalHydrocarbonOfLimit", false, "TOTAL_HYDROCARBON_OF_LIMIT");
        public final static Property methaneOfLimitProperty = new Property(45, float.class, "methaneOfLimit", false, "METHANE_OF_LIMIT");
        public final static Property unMethaneOfLimitProperty = new Property(46, float.class, "unMethaneOfLimit", false, "UN_METHANE_OF_LIMIT");
        public final static Property hasSmokeDetectorDataProperty = new Property(47, boolean.class, "hasSmokeDetectorData", false, "HAS_SMOKE_DETECTOR_DATA");
        public final static Property humidityPctProperty = new Property(48, float.class, "humidityPct", false, "HUMIDITY_PCT");
        public final static Property isHumidityPctManualProperty = new Property(49, boolean.class, "isHumidityPctManual", false, "IS_HUMIDITY_PCT_MANUAL");
        public final static Property pressureProperty = new Property(50, float.class, "pressure", false, "PRESSURE");
        public final static Property isPressureManualProperty = new Property(51, boolean.class, "isPressureManual", false, "IS_PRESSURE_MANUAL");
        public final static Property dynamicPressureProperty = new Property(52, float.class, "dynamicPressure", false, "DYNAMIC_PRESSURE");
        /**
         * Measured values alternate with their Manual flags, but each flag keeps its own ordinal.
         * For example, dynamicPressure is 52 and its flag is 53.
         */
        public final static Property isDynamicPressureManualProperty = new Property(53, boolean.class, "isDynamicPressureManual", false, "IS_DYNAMIC_PRESSURE_MANUAL");
        public final static Property flowSpeedProperty = new Property(54, float.class, "flowSpeed", false, "FLOW_SPEED");
        public final static Property isFlowSpeedManualProperty = new Property(55, boolean.class, "isFlowSpeedManual", false, "IS_FLOW_SPEED_MANUAL");
        public final static Property sectionalAreaProperty = new Property(56, float.class, "sectionalArea", false, "SECTIONAL_AREA");
        public final static Property flowQuantityProperty = new Property(57, float.class, "flowQuantity", false, "FLOW_QUANTITY");
        public final static Property isFlowQuantityManualProperty = new Property(58, boolean.class, "isFlowQuantityManual", false, "IS_FLOW_QUANTITY_MANUAL");
        public final static Property atmosPressureProperty = new Property(59, float.class, "atmosPressure", false, "ATMOS_PRESSURE");
        public final static Property isAtmosPressureManualProperty = new Property(60, boolean.class, "isAtmosPressureManual", false, "IS_ATMOS_PRESSURE_MANUAL");
        public final static Property smokeTemperatureProperty = new Property(61, float.class, "smokeTemperature", false, "SMOKE_TEMPERATURE");
        public final static Property isSmokeTemperatureManualProperty = new Property(62, boolean.class, "isSmokeTemperatureManual", false, "IS_SMOKE_TEMPERATURE_MANUAL");
        public final static Property smokeTemperatureIsAbnormalProperty = new Property(63, boolean.class, "smokeTemperatureIsAbnormal", false, "SMOKE_TEMPERATURE_IS_ABNORMAL");
        public final static Property oxygenPctProperty = new Property(64, float.class, "oxygenPct", false, "OXYGEN_PCT");
        public final static Property samplingFlowProperty = new Property(65, float.class, "samplingFlow", false, "SAMPLING_FLOW");
        /**
         * isSectionalAreaManual (66) does not sit next to sectionalArea (56); bindings and reads
         * must follow ordinals, not the field grouping.
         */
        public final static Property isSectionalAreaManualProperty = new Property(66, boolean.class, "isSectionalAreaManual", false, "IS_SECTIONAL_AREA_MANUAL");
        public final static Property isSamplingFlowManualProperty = new Property(67, boolean.class, "isSamplingFlowManual", false, "IS_SAMPLING_FLOW_MANUAL");
        public final static Property isOxygenPctManualProperty = new Property(68, boolean.class, "isOxygenPctManual", false, "IS_OXYGEN_PCT_MANUAL");
        public final static Property standardConcentrationProperty = new Property(69, float.class, "standardConcentration", false, "STANDARD_CONCENTRATION");
        public final static Property dryStateConcentrationByThcMgm3Ch4Property = new Property(70, float.class, "dryStateConcentrationByThcMgm3Ch4", false, "DRY_STATE_CONCENTRATION_BY_THC_MGM3_CH4");
        public final static Property dryStateConcentrationByMethaneMgm3Ch4Property = new Property(71, float.class, "dryStateConcentrationByMethaneMgm3Ch4", false, "DRY_STATE_CONCENTRATION_BY_METHANE_MGM3_CH4");
        public final static Property dryStateConcentrationByUnMethaneMgCm3Property = new Property(72, float.class, "dryStateConcentrationByUnMethaneMgCm3", false, "DRY_STATE_CONCENTRATION_BY_UN_METHANE_MG_CM3");
        public final static Property standardDryFlowQuantityProperty = new Property(73, float.class, "standardDryFlowQuantity", false, "STANDARD_DRY_FLOW_QUANTITY");
        public final static Property convertedConcentration1Property = new Property(74, float.class, "convertedConcentration1", false, "CONVERTED_CONCENTRATION1");
        public final static Property convertedConcentration3dot5Property = new Property(75, float.class, "convertedConcentration3dot5", false, "CONVERTED_CONCENTRATION3DOT5");
        public final static Property convertedConcentration9Property = new Property(76, float.class, "convertedConcentration9", false, "CONVERTED_CONCENTRATION9");
        public final static Property emissionPctProperty = new Property(77, float.class, "emissionPct", false, "EMISSION_PCT");
        public final static Property emissionQuantityProperty = new Property(78, float.class, "emissionQuantity", false, "EMISSION_QUANTITY");
        /**
         * isSynced is ordinal 79, so it binds at statement position 80 and reads from cursor
         * column offset + 79.
         */
        public final static Property isSyncedProperty = new Property(79, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property qcTypeProperty = new Property(80, String.class, "qcType", false, "QC_TYPE");
        public final static Property qcGroupNameProperty = new Property(81, String.class, "qcGroupName", false, "QC_GROUP_NAME");
        public final static Property qcGasConcentrationProperty = new Property(82, String.class, "qcGasConcentration", false, "QC_GAS_CONCENTRATION");
        public final static Property qcGasUnitProperty = new Property(83, String.class, "qcGasUnit", false, "QC_GAS_UNIT");
        public final static Property qcStandardGasTypeProperty = new Property(84, String.class, "qcStandardGasType", false, "QC_STANDARD_GAS_TYPE");
        public final static Property dataSourceProperty = new Property(85, String.class, "dataSource", false, "DATA_SOURCE");
        /**
         * The three LastHourAvg values are Strings in nullable TEXT columns, although the matching
         * current values above are floats.
         */
        public final static Property totalHydrocarbonLastHourAvgProperty = new Property(86, String.class, "totalHydrocarbonLastHourAvg", false, "TOTAL_HYDROCARBON_LAST_HOUR_AVG");
        public final static Property methaneLastHourAvgProperty = new Property(87, String.class, "methaneLastHourAvg", false, "METHANE_LAST_HOUR_AVG");
        public final static Property unMethaneLastHourAvgProperty = new Property(88, String.class, "unMethaneLastHourAvg", false, "UN_METHANE_LAST_HOUR_AVG");
        /**
         * isSectionalArea (89) is a different property from isSectionalAreaManual (66), with its
         * own column IS_SECTIONAL_AREA.
         */
        public final static Property isSectionalAreaProperty = new Property(89, boolean.class, "isSectionalArea", false, "IS_SECTIONAL_AREA");
        public final static Property totalHydrocarbonUniProperty = new Property(90, float.class, "totalHydrocarbonUni", false, "TOTAL_HYDROCARBON_UNI");
        public final static Property methaneUniProperty = new Property(91, float.class, "methaneUni", false, "METHANE_UNI");
        /**
         * Ordinal 92 is the highest, so the table has 93 columns and bindValues uses positions 1
         * to 93. A new property would take ordinal 93, statement position 94 and cursor column
         * offset + 93.
         */
        public final static Property smokeVersionProperty = new Property(92, String.class, "smokeVersion", false, "SMOKE_VERSION");

    }


    /**
     * Builds the DAO from a DaoConfig alone and passes no DaoSession to AbstractDao.
     */
    public PF300DataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the DaoSession, a type in this package, to AbstractDao together with the config.
     */
    public PF300DataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts "CREATE TABLE IF NOT EXISTS \"PF300_DATA\""
        // and does nothing when the table is already there. With false, it fails on an existing
        // table. An existing table is never altered, so columns added to this schema do not appear
        // in it.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must follow the ordinals 0 to 92, because the readers index the cursor
        // by position. "_id" INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign each new row an
        // id larger than any it has used in this table. Every primitive property gets NOT NULL
        // (INTEGER for int and boolean, REAL for float and double), while String and Date columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PF300_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEST\" INTEGER NOT NULL ," + // 1: test
                "\"IDX\" INTEGER NOT NULL ," + // 2: idx
                "\"SERIAL_NUMBER\" TEXT," + // 3: serialNumber
                "\"ANALYSIS_MODE\" INTEGER NOT NULL ," + // 4: analysisMode
                "\"EQUIPMENT_SERIAL_NUMBER\" TEXT," + // 5: equipmentSerialNumber
                "\"NAME\" TEXT," + // 6: name
                "\"INDUSTRY\" TEXT," + // 7: industry
                "\"ANALYSIS_TYP\" TEXT," + // 8: analysisTyp
                "\"PLACE\" TEXT," + // 9: place
                "\"USER_INFO\" TEXT," + // 10: userInfo
                "\"TOTAL_HYDROCARBON\" REAL NOT NULL ," + // 11: totalHydrocarbon
                "\"METHANE\" REAL NOT NULL ," + // 12: methane
                "\"UN_METHANE\" REAL NOT NULL ," + // 13: unMethane
                "\"TOTAL_HYDROCARBON_MGC__M3\" REAL NOT NULL ," + // 14: totalHydrocarbonMgc_M3
                "\"TOTAL_HYDROCARBON_MG__M3__CH4\" REAL NOT NULL ," + // 15: totalHydrocarbonMg_M3_CH4
                "\"METHANE_MGC__M3\" REAL NOT NULL ," + // 16: methaneMgc_M3
                "\"METHANE_MG__M3__CH4\" REAL NOT NULL ," + // 17: methaneMg_M3_CH4
                "\"UN_METHANE_MGC__M3\" REAL NOT NULL ," + // 18: unMethaneMgc_M3
                "\"UN_METHANE_MG__M3__CH4\" REAL NOT NULL ," + // 19: unMethaneMg_M3_CH4
                "\"TOTAL_HYDROCARBON_PPM_CH4\" REAL NOT NULL ," + // 20: totalHydrocarbonPpmCH4
                "\"METHANE_PPM_CH4\" REAL NOT NULL ," + // 21: methanePpmCH4
                "\"UN_METHANE_PPM_CH4\" REAL NOT NULL ," + // 22: unMethanePpmCH4
                "\"TOTAL_HYDROCARBON_VOL\" REAL NOT NULL ," + // 23: totalHydrocarbonVol
                "\"METHANE_VOL\" REAL NOT NULL ," + // 24: methaneVol
                "\"UN_METHANE_VOL\" REAL NOT NULL ," + // 25: unMethaneVol
                "\"RAW_TOTAL_HYDROCARBON\" REAL NOT NULL ," + // 26: rawTotalHydrocarbon
                "\"RAW_METHANE\" REAL NOT NULL ," + // 27: rawMethane
                "\"DILUTION_RATIO\" INTEGER NOT NULL ," + // 28: dilutionRatio
                "\"UNIT\" TEXT," + // 29: unit
                "\"TEMPERATURE\" TEXT," + // 30: temperature
                "\"ZERO_GAS_PRESSURE\" TEXT," + // 31: zeroGasPressure
                "\"GAS_PRESSURE\" TEXT," + // 32: gasPressure
                "\"HYDROGEN_PRESSURE\" TEXT," + // 33: hydrogenPressure
                "\"MEASURE_TYP\" TEXT," + // 34: measureTyp
                "\"POWER_STATUS\" TEXT," + // 35: powerStatus
                "\"TIME\" INTEGER," + // 36: time
                "\"SELECT\" INTEGER NOT NULL ," + // 37: select
                "\"ABNORMAL\" INTEGER NOT NULL ," + // 38: abnormal
                "\"LATITUDE\" REAL NOT NULL ," + // 39: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 40: longitude
                "\"HAS_LIMIT\" INTEGER NOT NULL ," + // 41: hasLimit
                "\"PROVINCE_CITY_DISTRICT_OF_LIMIT\" TEXT," + // 42: provinceCityDistrictOfLimit
                "\"SAMPLING_SITE_OF_LIMIT\" TEXT," + // 43: samplingSiteOfLimit
                "\"TOTAL_HYDROCARBON_OF_LIMIT\" REAL NOT NULL ," + // 44: totalHydrocarbonOfLimit
                "\"METHANE_OF_LIMIT\" REAL NOT NULL ," + // 45: methaneOfLimit
                "\"UN_METHANE_OF_LIMIT\" REAL NOT NULL ," + // 46: unMethaneOfLimit
                "\"HAS_SMOKE_DETECTOR_DATA\" INTEGER NOT NULL ," + // 47: hasSmokeDetectorData
                "\"HUMIDITY_PCT\" REAL NOT NULL ," + // 48: humidityPct
                "\"IS_HUMIDITY_PCT_MANUAL\" INTEGER NOT NULL ," + // 49: isHumidityPctManual
                "\"PRESSURE\" REAL NOT NULL ," + // 50: pressure
                "\"IS_PRESSURE_MANUAL\" INTEGER NOT NULL ," + // 51: isPressureManual
                "\"DYNAMIC_PRESSURE\" REAL NOT NULL ," + // 52: dynamicPressure
                "\"IS_DYNAMIC_PRESSURE_MANUAL\" INTEGER NOT NULL ," + // 53: isDynamicPressureManual
                "\"FLOW_SPEED\" REAL NOT NULL ," + // 54: flowSpeed
                "\"IS_FLOW_SPEED_MANUAL\" INTEGER NOT NULL ," + // 55: isFlowSpeedManual
                "\"SECTIONAL_AREA\" REAL NOT NULL ," + // 56: sectionalArea
                "\"FLOW_QUANTITY\" REAL NOT NULL ," + // 57: flowQuantity
                "\"IS_FLOW_QUANTITY_MANUAL\" INTEGER NOT NULL ," + // 58: isFlowQuantityManual
                "\"ATMOS_PRESSURE\" REAL NOT NULL ," + // 59: atmosPressure
                "\"IS_ATMOS_PRESSURE_MANUAL\" INTEGER NOT NULL ," + // 60: isAtmosPressureManual
                "\"SMOKE_TEMPERATURE\" REAL NOT NULL ," + // 61: smokeTemperature
                "\"IS_SMOKE_TEMPERATURE_MANUAL\" INTEGER NOT NULL ," + // 62: isSmokeTemperatureManual
                "\"SMOKE_TEMPERATURE_IS_ABNORMAL\" INTEGER NOT NULL ," + // 63: smokeTemperatureIsAbnormal
                "\"OXYGEN_PCT\" REAL NOT NULL ," + // 64: oxygenPct
                "\"SAMPLING_FLOW\" REAL NOT NULL ," + // 65: samplingFlow
                "\"IS_SECTIONAL_AREA_MANUAL\" INTEGER NOT NULL ," + // 66: isSectionalAreaManual
                "\"IS_SAMPLING_FLOW_MANUAL\" INTEGER NOT NULL ," + // 67: isSamplingFlowManual
                "\"IS_OXYGEN_PCT_MANUAL\" INTEGER NOT NULL ," + // 68: isOxygenPctManual
                "\"STANDARD_CONCENTRATION\" REAL NOT NULL ," + // 69: standardConcentration
                "\"DRY_STATE_CONCENTRATION_BY_THC_MGM3_CH4\" REAL NOT NULL ," + // 70: dryStateConcentrationByThcMgm3Ch4
                "\"DRY_STATE_CONCENTRATION_BY_METHANE_MGM3_CH4\" REAL NOT NULL ," + // 71: dryStateConcentrationByMethaneMgm3Ch4
                "\"DRY_STATE_CONCENTRATION_BY_UN_METHANE_MG_CM3\" REAL NOT NULL ," + // 72: dryStateConcentrationByUnMethaneMgCm3
                "\"STANDARD_DRY_FLOW_QUANTITY\" REAL NOT NULL ," + // 73: standardDryFlowQuantity
                "\"CONVERTED_CONCENTRATION1\" REAL NOT NULL ," + // 74: convertedConcentration1
                "\"CONVERTED_CONCENTRATION3DOT5\" REAL NOT NULL ," + // 75: convertedConcentration3dot5
                "\"CONVERTED_CONCENTRATION9\" REAL NOT NULL ," + // 76: convertedConcentration9
                "\"EMISSION_PCT\" REAL NOT NULL ," + // 77: emissionPct
                "\"EMISSION_QUANTITY\" REAL NOT NULL ," + // 78: emissionQuantity
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 79: isSynced
                "\"QC_TYPE\" TEXT," + // 80: qcType
                "\"QC_GROUP_NAME\" TEXT," + // 81: qcGroupName
                "\"QC_GAS_CONCENTRATION\" TEXT," + // 82: qcGasConcentration
                "\"QC_GAS_UNIT\" TEXT," + // 83: qcGasUnit
                "\"QC_STANDARD_GAS_TYPE\" TEXT," + // 84: qcStandardGasType
                "\"DATA_SOURCE\" TEXT," + // 85: dataSource
                "\"TOTAL_HYDROCARBON_LAST_HOUR_AVG\" TEXT," + // 86: totalHydrocarbonLastHourAvg
                "\"METHANE_LAST_HOUR_AVG\" TEXT," + // 87: methaneLastHourAvg
                "\"UN_METHANE_LAST_HOUR_AVG\" TEXT," + // 88: unMethaneLastHourAvg
                "\"IS_SECTIONAL_AREA\" INTEGER NOT NULL ," + // 89: isSectionalArea
                "\"TOTAL_HYDROCARBON_UNI\" REAL NOT NULL ," + // 90: totalHydrocarbonUni
                "\"METHANE_UNI\" REAL NOT NULL ," + // 91: methaneUni
                "\"SMOKE_VERSION\" TEXT);"); // 92: smokeVersion
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds "DROP TABLE IF EXISTS \"PF300_DATA\"", which does nothing
        // when the table is absent. With false, dropping a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PF300_DATA\"";
        // Dropping removes every stored row along with the table definition.
        db.execSQL(sql);
    }

    /**
     * Binds one entity into an Android SQLiteStatement, whose parameters follow the createTable
     * column order. The DatabaseStatement overload below must bind the same values at the same
     * positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PF300Data entity) {
        // Clearing first sets every parameter to NULL. Null fields below are skipped rather than
        // bound, so without this step a statement used for a second entity would keep the first
        // entity's value at any position the second one leaves null.
        stmt.clearBindings();

        // Position 1 is "_id". A null id stays unbound and therefore NULL, which lets SQLite
        // choose the new row id. A non-null id is written exactly as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each position is the ordinal plus one: test, ordinal 1, goes to position 2, and idx,
        // ordinal 2, goes to position 3. Int values widen to long for bindLong without loss.
        stmt.bindLong(2, entity.getTest());
        stmt.bindLong(3, entity.getIdx());

        // Each String is bound only when it is non-null; otherwise the NULL left by clearBindings
        // is stored. serialNumber is ordinal 3 and binds at position 4.
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(4, serialNumber);
        }
        // Positions never skip, even for skipped nulls. analysisMode, ordinal 4, always goes to
        // position 5 whether or not serialNumber was bound.
        stmt.bindLong(5, entity.getAnalysisMode());

        String equipmentSerialNumber = entity.getEquipmentSerialNumber();
        if (equipmentSerialNumber != null) {
            stmt.bindString(6, equipmentSerialNumber);
        }

        // name is ordinal 6 and binds at position 7. An empty string is bound as an empty string
        // and is not turned into NULL.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(8, industry);
        }

        String analysisTyp = entity.getAnalysisTyp();
        if (analysisTyp != null) {
            stmt.bindString(9, analysisTyp);
        }

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(10, place);
        }

        String userInfo = entity.getUserInfo();
        // userInfo is ordinal 10 and binds at position 11, which ends the leading group of
        // nullable TEXT columns before the REAL block.
        if (userInfo != null) {
            stmt.bindString(11, userInfo);
        }
        // Each float widens to double for bindDouble, and the widening is exact. On read, getFloat
        // narrows the stored double back to the same float: 0.1f is stored as 0.10000000149011612
        // and reads back as 0.1f.
        stmt.bindDouble(12, entity.getTotalHydrocarbon());
        stmt.bindDouble(13, entity.getMethane());
        stmt.bindDouble(14, entity.getUnMethane());
        stmt.bindDouble(15, entity.getTotalHydrocarbonMgc_M3());
        stmt.bindDouble(16, entity.getTotalHydrocarbonMg_M3_CH4());
        stmt.bindDouble(17, entity.getMethaneMgc_M3());
        stmt.bindDouble(18, entity.getMethaneMg_M3_CH4());
        stmt.bindDouble(19, entity.getUnMethaneMgc_M3());
        stmt.bindDouble(20, entity.getUnMethaneMg_M3_CH4());
        stmt.bindDouble(21, entity.getTotalHydrocarbonPpmCH4());
        stmt.bindDouble(22, entity.getMethanePpmCH4());
        stmt.bindDouble(23, entity.getUnMethanePpmCH4());
        stmt.bindDouble(24, entity.getTotalHydrocarbonVol());
        stmt.bindDouble(25, entity.getMethaneVol());
        stmt.bindDouble(26, entity.getUnMethaneVol());
        stmt.bindDouble(27, entity.getRawTotalHydrocarbon());
        stmt.bindDouble(28, entity.getRawMethane());
        // dilutionRatio is the only int in this stretch, so it uses bindLong at position 29 while
        // its neighbours use bindDouble.
        stmt.bindLong(29, entity.getDilutionRatio());

        // unit through powerStatus, positions 30 to 36, are nullable Strings and each follows the
        // bind-if-non-null rule.
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(30, unit);
        }

        String temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindString(31, temperature);
        }

        String zeroGasPressure = entity.getZeroGasPressure();
        if (zeroGasPressure != null) {
            stmt.bindString(32, zeroGasPressure);
        }

        String gasPressure = entity.getGasPressure();
        if (gasPressure != null) {
            stmt.bindString(33, gasPressure);
        }

        String hydrogenPressure = entity.getHydrogenPressure();
        if (hydrogenPressure != null) {
            stmt.bindString(34, hydrogenPressure);
        }

        String measureTyp = entity.getMeasureTyp();
        if (measureTyp != null) {
            stmt.bindString(35, measureTyp);
        }

        String powerStatus = entity.getPowerStatus();
        if (powerStatus != null) {
            stmt.bindString(36, powerStatus);
        }

        // time becomes epoch milliseconds at position 37. For example, a Date of 1500 ms is stored
        // as 1500, and a null time leaves position 37 NULL.
        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(37, time.getTime());
        }
        // Each boolean is bound as 1L for true and 0L for false. select, ordinal 37, goes to
        // position 38.
        stmt.bindLong(38, entity.getSelect() ? 1L : 0L);
        stmt.bindLong(39, entity.getAbnormal() ? 1L : 0L);
        // Doubles are bound as they are, with no float widening involved.
        stmt.bindDouble(40, entity.getLatitude());
        stmt.bindDouble(41, entity.getLongitude());
        stmt.bindLong(42, entity.getHasLimit() ? 1L : 0L);

        // provinceCityDistrictOfLimit and samplingSiteOfLimit, positions 43 and 44, are the only
        // nullable columns between position 38 and position 80.
        String provinceCityDistrictOfLimit = entity.getProvinceCityDistrictOfLimit();
        if (provinceCityDistrictOfLimit != null) {
            stmt.bindString(43, provinceCityDistrictOfLimit);
        }

        String samplingSiteOfLimit = entity.getSamplingSiteOfLimit();
        if (samplingSiteOfLimit != null) {
            stmt.bindString(44, samplingSiteOfLimit);
        }
        // The three OfLimit floats are always bound. A limit that was never set is stored as
        // whatever the entity holds, for example 0.0 for an untouched float field, and never as
        // NULL.
        stmt.bindDouble(45, entity.getTotalHydrocarbonOfLimit());
        stmt.bindDouble(46, entity.getMethaneOfLimit());
        stmt.bindDouble(47, entity.getUnMethaneOfLimit());
        // Measured-value and Manual-flag pairs run from 48 to 69 and alternate bindDouble and
        // bindLong. The type of each call must match its column, REAL or INTEGER.
        stmt.bindLong(48, entity.getHasSmokeDetectorData() ? 1L : 0L);
        stmt.bindDouble(49, entity.getHumidityPct());
        stmt.bindLong(50, entity.getIsHumidityPctManual() ? 1L : 0L);
        stmt.bindDouble(51, entity.getPressure());
        stmt.bindLong(52, entity.getIsPressureManual() ? 1L : 0L);
        stmt.bindDouble(53, entity.getDynamicPressure());
        stmt.bindLong(54, entity.getIsDynamicPressureManual() ? 1L : 0L);
        stmt.bindDouble(55, entity.getFlowSpeed());
        stmt.bindLong(56, entity.getIsFlowSpeedManual() ? 1L : 0L);
        stmt.bindDouble(57, entity.getSectionalArea());
        stmt.bindDouble(58, entity.getFlowQuantity());
        stmt.bindLong(59, entity.getIsFlowQuantityManual() ? 1L : 0L);
        stmt.bindDouble(60, entity.getAtmosPressure());
        stmt.bindLong(61, entity.getIsAtmosPressureManual() ? 1L : 0L);
        stmt.bindDouble(62, entity.getSmokeTemperature());
        stmt.bindLong(63, entity.getIsSmokeTemperatureManual() ? 1L : 0L);
        // Positions 63 and 64 are two booleans in a row: isSmokeTemperatureManual and then
        // smokeTemperatureIsAbnormal.
        stmt.bindLong(64, entity.getSmokeTemperatureIsAbnormal() ? 1L : 0L);
        stmt.bindDouble(65, entity.getOxygenPct());
        stmt.bindDouble(66, entity.getSamplingFlow());
        stmt.bindLong(67, entity.getIsSectionalAreaManual() ? 1L : 0L);
        stmt.bindLong(68, entity.getIsSamplingFlowManual() ? 1L : 0L);
        stmt.bindLong(69, entity.getIsOxygenPctManual() ? 1L : 0L);
        // Positions 70 to 79 are consecutive floats ending with emissionQuantity.
        stmt.bindDouble(70, entity.getStandardConcentration());
        stmt.bindDouble(71, entity.getDryStateConcentrationByThcMgm3Ch4());
        stmt.bindDouble(72, entity.getDryStateConcentrationByMethaneMgm3Ch4());
        stmt.bindDouble(73, entity.getDryStateConcentrationByUnMethaneMgCm3());
        stmt.bindDouble(74, entity.getStandardDryFlowQuantity());
        stmt.bindDouble(75, entity.getConvertedConcentration1());
        stmt.bindDouble(76, entity.getConvertedConcentration3dot5());
        stmt.bindDouble(77, entity.getConvertedConcentration9());
        stmt.bindDouble(78, entity.getEmissionPct());
        stmt.bindDouble(79, entity.getEmissionQuantity());
        // isSynced is stored as 1 or 0 at position 80 like the other flags.
        stmt.bindLong(80, entity.getIsSynced() ? 1L : 0L);

        // Positions 81 to 89 are nine nullable Strings, each bound only when non-null.
        String qcType = entity.getQcType();
        if (qcType != null) {
            stmt.bindString(81, qcType);
        }

        String qcGroupName = entity.getQcGroupName();
        if (qcGroupName != null) {
            stmt.bindString(82, qcGroupName);
        }

        String qcGasConcentration = entity.getQcGasConcentration();
        if (qcGasConcentration != null) {
            stmt.bindString(83, qcGasConcentration);
        }

        String qcGasUnit = entity.getQcGasUnit();
        if (qcGasUnit != null) {
            stmt.bindString(84, qcGasUnit);
        }

        String qcStandardGasType = entity.getQcStandardGasType();
        if (qcStandardGasType != null) {
            stmt.bindString(85, qcStandardGasType);
        }

        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(86, dataSource);
        }

        String totalHydrocarbonLastHourAvg = entity.getTotalHydrocarbonLastHourAvg();
        if (totalHydrocarbonLastHourAvg != null) {
            stmt.bindString(87, totalHydrocarbonLastHourAvg);
        }

        String methaneLastHourAvg = entity.getMethaneLastHourAvg();
        if (methaneLastHourAvg != null) {
            stmt.bindString(88, methaneLastHourAvg);
        }

        String unMethaneLastHourAvg = entity.getUnMethaneLastHourAvg();
        if (unMethaneLastHourAvg != null) {
            stmt.bindString(89, unMethaneLastHourAvg);
        }
        // isSectionalArea, ordinal 89, binds at position 90, followed by the two floats at 91 and
        // 92.
        stmt.bindLong(90, entity.getIsSectionalArea() ? 1L : 0L);
        stmt.bindDouble(91, entity.getTotalHydrocarbonUni());
        stmt.bindDouble(92, entity.getMethaneUni());

        // smokeVersion at position 93 is the last parameter, and it matches the last column in
        // createTable.
        String smokeVersion = entity.getSmokeVersion();
        if (smokeVersion != null) {
            stmt.bindString(93, smokeVersion);
        }
    }

    /**
     * Same mapping as the SQLiteStatement overload, written against greenDAO's DatabaseStatement
     * interface. The two bodies bind identical values at identical positions, and any change to
     * one must be copied to the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PF300Data entity) {
        // Resets all 93 parameters to NULL for the same reason as the other overload: skipped null
        // fields must not keep values from an earlier entity.
        stmt.clearBindings();

        // A null id leaves position 1 NULL so that SQLite assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // test and idx bind at positions 2 and 3, matching ordinals 1 and 2.
        stmt.bindLong(2, entity.getTest());
        stmt.bindLong(3, entity.getIdx());

        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(4, serialNumber);
        }
        // analysisMode binds at position 5 whether or not serialNumber at position 4 was null.
        stmt.bindLong(5, entity.getAnalysisMode());

        String equipmentSerialNumber = entity.getEquipmentSerialNumber();
        if (equipmentSerialNumber != null) {
            stmt.bindString(6, equipmentSerialNumber);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(8, industry);
        }

        String analysisTyp = entity.getAnalysisTyp();
        if (analysisTyp != null) {
            stmt.bindString(9, analysisTyp);
        }

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(10, place);
        }

        String userInfo = entity.getUserInfo();
        if (userInfo != null) {
            stmt.bindString(11, userInfo);
        }
        // Float measurements from position 12 to 28 widen to double exactly, as in the other
        // overload.
        stmt.bindDouble(12, entity.getTotalHydrocarbon());
        stmt.bindDouble(13, entity.getMethane());
        stmt.bindDouble(14, entity.getUnMethane());
        stmt.bindDouble(15, entity.getTotalHydrocarbonMgc_M3());
        stmt.bindDouble(16, entity.getTotalHydrocarbonMg_M3_CH4());
        stmt.bindDouble(17, entity.getMethaneMgc_M3());
        stmt.bindDouble(18, entity.getMethaneMg_M3_CH4());
        stmt.bindDouble(19, entity.getUnMethaneMgc_M3());
        stmt.bindDouble(20, entity.getUnMethaneMg_M3_CH4());
        stmt.bindDouble(21, entity.getTotalHydrocarbonPpmCH4());
        stmt.bindDouble(22, entity.getMethanePpmCH4());
        stmt.bindDouble(23, entity.getUnMethanePpmCH4());
        stmt.bindDouble(24, entity.getTotalHydrocarbonVol());
        stmt.bindDouble(25, entity.getMethaneVol());
        stmt.bindDouble(26, entity.getUnMethaneVol());
        stmt.bindDouble(27, entity.getRawTotalHydrocarbon());
        stmt.bindDouble(28, entity.getRawMethane());
        // dilutionRatio binds as a long at position 29.
        stmt.bindLong(29, entity.getDilutionRatio());

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(30, unit);
        }

        String temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindString(31, temperature);
        }

        String zeroGasPressure = entity.getZeroGasPressure();
        if (zeroGasPressure != null) {
            stmt.bindString(32, zeroGasPressure);
        }

        String gasPressure = entity.getGasPressure();
        if (gasPressure != null) {
            stmt.bindString(33, gasPressure);
        }

        String hydrogenPressure = entity.getHydrogenPressure();
        if (hydrogenPressure != null) {
            stmt.bindString(34, hydrogenPressure);
        }

        String measureTyp = entity.getMeasureTyp();
        if (measureTyp != null) {
            stmt.bindString(35, measureTyp);
        }

        String powerStatus = entity.getPowerStatus();
        if (powerStatus != null) {
            stmt.bindString(36, powerStatus);
        }

        // time is written as epoch milliseconds at position 37, or left NULL when null.
        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(37, time.getTime());
        }
        // Booleans become 1L or 0L at their positions: select at 38, abnormal at 39 and hasLimit
        // at 42.
        stmt.bindLong(38, entity.getSelect() ? 1L : 0L);
        stmt.bindLong(39, entity.getAbnormal() ? 1L : 0L);
        // latitude and longitude bind as doubles at positions 40 and 41.
        stmt.bindDouble(40, entity.getLatitude());
        stmt.bindDouble(41, entity.getLongitude());
        stmt.bindLong(42, entity.getHasLimit() ? 1L : 0L);

        String provinceCityDistrictOfLimit = entity.getProvinceCityDistrictOfLimit();
        if (provinceCityDistrictOfLimit != null) {
            stmt.bindString(43, provinceCityDistrictOfLimit);
        }

        String samplingSiteOfLimit = entity.getSamplingSiteOfLimit();
        if (samplingSiteOfLimit != null) {
            stmt.bindString(44, samplingSiteOfLimit);
        }
        // OfLimit floats bind at positions 45 to 47 with no null handling, since they are
        // primitives.
        stmt.bindDouble(45, entity.getTotalHydrocarbonOfLimit());
        stmt.bindDouble(46, entity.getMethaneOfLimit());
        stmt.bindDouble(47, entity.getUnMethaneOfLimit());
        stmt.bindLong(48, entity.getHasSmokeDetectorData() ? 1L : 0L);
        stmt.bindDouble(49, entity.getHumidityPct());
        stmt.bindLong(50, entity.getIsHumidityPctManual() ? 1L : 0L);
        stmt.bindDouble(51, entity.getPressure());
        stmt.bindLong(52, entity.getIsPressureManual() ? 1L : 0L);
        stmt.bindDouble(53, entity.getDynamicPressure());
        stmt.bindLong(54, entity.getIsDynamicPressureManual() ? 1L : 0L);
        stmt.bindDouble(55, entity.getFlowSpeed());
        stmt.bindLong(56, entity.getIsFlowSpeedManual() ? 1L : 0L);
        stmt.bindDouble(57, entity.getSectionalArea());
        stmt.bindDouble(58, entity.getFlowQuantity());
        stmt.bindLong(59, entity.getIsFlowQuantityManual() ? 1L : 0L);
        stmt.bindDouble(60, entity.getAtmosPressure());
        stmt.bindLong(61, entity.getIsAtmosPressureManual() ? 1L : 0L);
        stmt.bindDouble(62, entity.getSmokeTemperature());
        stmt.bindLong(63, entity.getIsSmokeTemperatureManual() ? 1L : 0L);
        // smokeTemperatureIsAbnormal binds at 64, directly after isSmokeTemperatureManual at 63.
        stmt.bindLong(64, entity.getSmokeTemperatureIsAbnormal() ? 1L : 0L);
        stmt.bindDouble(65, entity.getOxygenPct());
        stmt.bindDouble(66, entity.getSamplingFlow());
        stmt.bindLong(67, entity.getIsSectionalAreaManual() ? 1L : 0L);
        stmt.bindLong(68, entity.getIsSamplingFlowManual() ? 1L : 0L);
        stmt.bindLong(69, entity.getIsOxygenPctManual() ? 1L : 0L);
        stmt.bindDouble(70, entity.getStandardConcentration());
        stmt.bindDouble(71, entity.getDryStateConcentrationByThcMgm3Ch4());
        stmt.bindDouble(72, entity.getDryStateConcentrationByMethaneMgm3Ch4());
        stmt.bindDouble(73, entity.getDryStateConcentrationByUnMethaneMgCm3());
        stmt.bindDouble(74, entity.getStandardDryFlowQuantity());
        stmt.bindDouble(75, entity.getConvertedConcentration1());
        stmt.bindDouble(76, entity.getConvertedConcentration3dot5());
        stmt.bindDouble(77, entity.getConvertedConcentration9());
        stmt.bindDouble(78, entity.getEmissionPct());
        stmt.bindDouble(79, entity.getEmissionQuantity());
        // isSynced binds at 80, the last flag before the nullable String block at 81 to 89.
        stmt.bindLong(80, entity.getIsSynced() ? 1L : 0L);

        String qcType = entity.getQcType();
        if (qcType != null) {
            stmt.bindString(81, qcType);
        }

        String qcGroupName = entity.getQcGroupName();
        if (qcGroupName != null) {
            stmt.bindString(82, qcGroupName);
        }

        String qcGasConcentration = entity.getQcGasConcentration();
        if (qcGasConcentration != null) {
            stmt.bindString(83, qcGasConcentration);
        }

        String qcGasUnit = entity.getQcGasUnit();
        if (qcGasUnit != null) {
            stmt.bindString(84, qcGasUnit);
        }

        String qcStandardGasType = entity.getQcStandardGasType();
        if (qcStandardGasType != null) {
            stmt.bindString(85, qcStandardGasType);
        }

        String dataSource = entity.getDataSource();
        if (dataSource != null) {
            stmt.bindString(86, dataSource);
        }

        String totalHydrocarbonLastHourAvg = entity.getTotalHydrocarbonLastHourAvg();
        if (totalHydrocarbonLastHourAvg != null) {
            stmt.bindString(87, totalHydrocarbonLastHourAvg);
        }

        String methaneLastHourAvg = entity.getMethaneLastHourAvg();
        if (methaneLastHourAvg != null) {
            stmt.bindString(88, methaneLastHourAvg);
        }

        String unMethaneLastHourAvg = entity.getUnMethaneLastHourAvg();
        if (unMethaneLastHourAvg != null) {
            stmt.bindString(89, unMethaneLastHourAvg);
        }
        // isSectionalArea binds at 90, and totalHydrocarbonUni and methaneUni bind at 91 and 92.
        stmt.bindLong(90, entity.getIsSectionalArea() ? 1L : 0L);
        stmt.bindDouble(91, entity.getTotalHydrocarbonUni());
        stmt.bindDouble(92, entity.getMethaneUni());

        // smokeVersion at 93 closes the parameter list. The count of 93 must equal the number of
        // columns in createTable.
        String smokeVersion = entity.getSmokeVersion();
        if (smokeVersion != null) {
            stmt.bindString(93, smokeVersion);
        }
    }

    /**
     * Reads only the id from cursor column offset + 0. Here offset is the index of this entity's
     * first column in the cursor, which is nonzero when other columns come before it.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check turns a NULL "_id" into a null Long; without it, getLong would give a
        // number instead of null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Returns the entity's id, or null when the entity itself is null, instead of throwing.
     */
    @Override
    public Long getKey(PF300Data entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new PF300Data from the 93 columns that start at offset. Constructor arguments are
     * positional, so the k-th argument must be cursor column offset + k. For example, with offset
     * 5, serialNumber comes from column 8.
     */
    @Override
    public PF300Data readEntity(Cursor cursor, int offset) {
        // Strings and the Date check isNull first, so NULL becomes null. Primitive columns are
        // read directly because the schema declares them NOT NULL. Booleans compare getShort with
        // 0, so a stored 1 becomes true, and so would any other nonzero value.
        PF300Data entity = new PF300Data(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),  // id
                cursor.getInt(offset + 1),  // test
                cursor.getInt(offset + 2),  // idx
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),  // serialNumber
                cursor.getInt(offset + 4),  // analysisMode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),  // equipmentSerialNumber
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),  // name
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),  // industry
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),  // analysisTyp
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),  // place
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),  // userInfo
                cursor.getFloat(offset + 11),  // totalHydrocarbon
                cursor.getFloat(offset + 12),  // methane
                cursor.getFloat(offset + 13),  // unMethane
                cursor.getFloat(offset + 14),  // totalHydrocarbonMgc_M3
                cursor.getFloat(offset + 15),  // totalHydrocarbonMg_M3_CH4
                cursor.getFloat(offset + 16),  // methaneMgc_M3
                cursor.getFloat(offset + 17),  // methaneMg_M3_CH4
                cursor.getFloat(offset + 18),  // unMethaneMgc_M3
                cursor.getFloat(offset + 19),  // unMethaneMg_M3_CH4
                cursor.getFloat(offset + 20),  // totalHydrocarbonPpmCH4
                cursor.getFloat(offset + 21),  // methanePpmCH4
                cursor.getFloat(offset + 22),  // unMethanePpmCH4
                cursor.getFloat(offset + 23),  // totalHydrocarbonVol
                cursor.getFloat(offset + 24),  // methaneVol
                cursor.getFloat(offset + 25),  // unMethaneVol
                cursor.getFloat(offset + 26),  // rawTotalHydrocarbon
                cursor.getFloat(offset + 27),  // rawMethane
                cursor.getInt(offset + 28),  // dilutionRatio
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29),  // unit
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30),  // temperature
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31),  // zeroGasPressure
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32),  // gasPressure
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33),  // hydrogenPressure
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34),  // measureTyp
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35),  // powerStatus
                cursor.isNull(offset + 36) ? null : new java.util.Date(cursor.getLong(offset + 36)),  // time
                cursor.getShort(offset + 37) != 0,  // select
                cursor.getShort(offset + 38) != 0,  // abnormal
                cursor.getDouble(offset + 39),  // latitude
                cursor.getDouble(offset + 40),  // longitude
                cursor.getShort(offset + 41) != 0,  // hasLimit
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42),  // provinceCityDistrictOfLimit
                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43),  // samplingSiteOfLimit
                cursor.getFloat(offset + 44),  // totalHydrocarbonOfLimit
                cursor.getFloat(offset + 45),  // methaneOfLimit
                cursor.getFloat(offset + 46),  // unMethaneOfLimit
                cursor.getShort(offset + 47) != 0,  // hasSmokeDetectorData
                cursor.getFloat(offset + 48),  // humidityPct
                cursor.getShort(offset + 49) != 0,  // isHumidityPctManual
                cursor.getFloat(offset + 50),  // pressure
                cursor.getShort(offset + 51) != 0,  // isPressureManual
                cursor.getFloat(offset + 52),  // dynamicPressure
                cursor.getShort(offset + 53) != 0,  // isDynamicPressureManual
                cursor.getFloat(offset + 54),  // flowSpeed
                cursor.getShort(offset + 55) != 0,  // isFlowSpeedManual
                cursor.getFloat(offset + 56),  // sectionalArea
                cursor.getFloat(offset + 57),  // flowQuantity
                cursor.getShort(offset + 58) != 0,  // isFlowQuantityManual
                cursor.getFloat(offset + 59),  // atmosPressure
                cursor.getShort(offset + 60) != 0,  // isAtmosPressureManual
                cursor.getFloat(offset + 61),  // smokeTemperature
                cursor.getShort(offset + 62) != 0,  // isSmokeTemperatureManual
                cursor.getShort(offset + 63) != 0,  // smokeTemperatureIsAbnormal
                cursor.getFloat(offset + 64),  // oxygenPct
                cursor.getFloat(offset + 65),  // samplingFlow
                cursor.getShort(offset + 66) != 0,  // isSectionalAreaManual
                cursor.getShort(offset + 67) != 0,  // isSamplingFlowManual
                cursor.getShort(offset + 68) != 0,  // isOxygenPctManual
                cursor.getFloat(offset + 69),  // standardConcentration
                cursor.getFloat(offset + 70),  // dryStateConcentrationByThcMgm3Ch4
                cursor.getFloat(offset + 71),  // dryStateConcentrationByMethaneMgm3Ch4
                cursor.getFloat(offset + 72),  // dryStateConcentrationByUnMethaneMgCm3
                cursor.getFloat(offset + 73),  // standardDryFlowQuantity
                cursor.getFloat(offset + 74),  // convertedConcentration1
                cursor.getFloat(offset + 75),  // convertedConcentration3dot5
                cursor.getFloat(offset + 76),  // convertedConcentration9
                cursor.getFloat(offset + 77),  // emissionPct
                cursor.getFloat(offset + 78),  // emissionQuantity
                cursor.getShort(offset + 79) != 0,  // isSynced
                cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80),  // qcType
                cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81),  // qcGroupName
                cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82),  // qcGasConcentration
                cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83),  // qcGasUnit
                cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84),  // qcStandardGasType
                cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85),  // dataSource
                cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86),  // totalHydrocarbonLastHourAvg
                cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87),  // methaneLastHourAvg
                cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88),  // unMethaneLastHourAvg
                cursor.getShort(offset + 89) != 0, // isSectionalArea
                cursor.getFloat(offset + 90), // totalHydrocarbonUni
                cursor.getFloat(offset + 91), // methaneUni
                cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92) // smokeVersion
        );
        // Returns the newly built entity; it is not cached here.
        return entity;
    }

    /**
     * Overwrites all 93 fields of an existing entity from the cursor instead of creating a new
     * object, using the same offsets and null rules as the constructor-based reader.
     */
    @Override
    public void readEntity(Cursor cursor, PF300Data entity, int offset) {
        // The id is set to null when "_id" is NULL, so hasKey on this entity then returns false.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTest(cursor.getInt(offset + 1));
        entity.setIdx(cursor.getInt(offset + 2));
        // Strings use the same isNull guard as in the constructor version; a NULL serialNumber at
        // offset + 3 clears any value the entity held before.
        entity.setSerialNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAnalysisMode(cursor.getInt(offset + 4));
        entity.setEquipmentSerialNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIndustry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAnalysisTyp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPlace(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserInfo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Floats are read with getFloat from REAL columns, which restores the exact float that
        // bindValues widened.
        entity.setTotalHydrocarbon(cursor.getFloat(offset + 11));
        entity.setMethane(cursor.getFloat(offset + 12));
        entity.setUnMethane(cursor.getFloat(offset + 13));
        entity.setTotalHydrocarbonMgc_M3(cursor.getFloat(offset + 14));
        entity.setTotalHydrocarbonMg_M3_CH4(cursor.getFloat(offset + 15));
        entity.setMethaneMgc_M3(cursor.getFloat(offset + 16));
        entity.setMethaneMg_M3_CH4(cursor.getFloat(offset + 17));
        entity.setUnMethaneMgc_M3(cursor.getFloat(offset + 18));
        entity.setUnMethaneMg_M3_CH4(cursor.getFloat(offset + 19));
        entity.setTotalHydrocarbonPpmCH4(cursor.getFloat(offset + 20));
        entity.setMethanePpmCH4(cursor.getFloat(offset + 21));
        entity.setUnMethanePpmCH4(cursor.getFloat(offset + 22));
        entity.setTotalHydrocarbonVol(cursor.getFloat(offset + 23));
        entity.setMethaneVol(cursor.getFloat(offset + 24));
        entity.setUnMethaneVol(cursor.getFloat(offset + 25));
        entity.setRawTotalHydrocarbon(cursor.getFloat(offset + 26));
        entity.setRawMethane(cursor.getFloat(offset + 27));
        // dilutionRatio is read with getInt from offset + 28, matching bindLong at position 29.
        entity.setDilutionRatio(cursor.getInt(offset + 28));
        entity.setUnit(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTemperature(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setZeroGasPressure(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setGasPressure(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setHydrogenPressure(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMeasureTyp(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPowerStatus(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // A NULL TIME sets time to null; otherwise, for example, 1500 becomes a Date of 1500 ms.
        entity.setTime(cursor.isNull(offset + 36) ? null : new java.util.Date(cursor.getLong(offset + 36)));
        // Booleans are restored by testing for nonzero: 1 gives true and 0 gives false.
        entity.setSelect(cursor.getShort(offset + 37) != 0);
        entity.setAbnormal(cursor.getShort(offset + 38) != 0);
        // latitude and longitude are read with getDouble, the only double reads here.
        entity.setLatitude(cursor.getDouble(offset + 39));
        entity.setLongitude(cursor.getDouble(offset + 40));
        entity.setHasLimit(cursor.getShort(offset + 41) != 0);
        entity.setProvinceCityDistrictOfLimit(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setSamplingSiteOfLimit(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setTotalHydrocarbonOfLimit(cursor.getFloat(offset + 44));
        entity.setMethaneOfLimit(cursor.getFloat(offset + 45));
        entity.setUnMethaneOfLimit(cursor.getFloat(offset + 46));
        entity.setHasSmokeDetectorData(cursor.getShort(offset + 47) != 0);
        entity.setHumidityPct(cursor.getFloat(offset + 48));
        entity.setIsHumidityPctManual(cursor.getShort(offset + 49) != 0);
        entity.setPressure(cursor.getFloat(offset + 50));
        entity.setIsPressureManual(cursor.getShort(offset + 51) != 0);
        entity.setDynamicPressure(cursor.getFloat(offset + 52));
        entity.setIsDynamicPressureManual(cursor.getShort(offset + 53) != 0);
        entity.setFlowSpeed(cursor.getFloat(offset + 54));
        entity.setIsFlowSpeedManual(cursor.getShort(offset + 55) != 0);
        entity.setSectionalArea(cursor.getFloat(offset + 56));
        entity.setFlowQuantity(cursor.getFloat(offset + 57));
        entity.setIsFlowQuantityManual(cursor.getShort(offset + 58) != 0);
        entity.setAtmosPressure(cursor.getFloat(offset + 59));
        entity.setIsAtmosPressureManual(cursor.getShort(offset + 60) != 0);
        entity.setSmokeTemperature(cursor.getFloat(offset + 61));
        entity.setIsSmokeTemperatureManual(cursor.getShort(offset + 62) != 0);
        entity.setSmokeTemperatureIsAbnormal(cursor.getShort(offset + 63) != 0);
        entity.setOxygenPct(cursor.getFloat(offset + 64));
        entity.setSamplingFlow(cursor.getFloat(offset + 65));
        entity.setIsSectionalAreaManual(cursor.getShort(offset + 66) != 0);
        entity.setIsSamplingFlowManual(cursor.getShort(offset + 67) != 0);
        entity.setIsOxygenPctManual(cursor.getShort(offset + 68) != 0);
        entity.setStandardConcentration(cursor.getFloat(offset + 69));
        entity.setDryStateConcentrationByThcMgm3Ch4(cursor.getFloat(offset + 70));
        entity.setDryStateConcentrationByMethaneMgm3Ch4(cursor.getFloat(offset + 71));
        entity.setDryStateConcentrationByUnMethaneMgCm3(cursor.getFloat(offset + 72));
        entity.setStandardDryFlowQuantity(cursor.getFloat(offset + 73));
        entity.setConvertedConcentration1(cursor.getFloat(offset + 74));
        entity.setConvertedConcentration3dot5(cursor.getFloat(offset + 75));
        entity.setConvertedConcentration9(cursor.getFloat(offset + 76));
        entity.setEmissionPct(cursor.getFloat(offset + 77));
        entity.setEmissionQuantity(cursor.getFloat(offset + 78));
        // isSynced comes from offset + 79 and follows the same nonzero-means-true rule.
        entity.setIsSynced(cursor.getShort(offset + 79) != 0);
        entity.setQcType(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setQcGroupName(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setQcGasConcentration(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setQcGasUnit(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setQcStandardGasType(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setDataSource(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setTotalHydrocarbonLastHourAvg(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setMethaneLastHourAvg(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setUnMethaneLastHourAvg(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        // The last four reads, offset + 89 to offset + 92, match bind positions 90 to 93 in
        // bindValues.
        entity.setIsSectionalArea(cursor.getShort(offset + 89) != 0);
        entity.setTotalHydrocarbonUni(cursor.getFloat(offset + 90));
        entity.setMethaneUni(cursor.getFloat(offset + 91));
        // smokeVersion at offset + 92 is the last column read. A reader that stopped earlier would
        // leave the entity's old value in place.
        entity.setSmokeVersion(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
    }

    /**
     * rowId is the id SQLite reports for the row just inserted. Writing it into the entity makes
     * hasKey true and gives later updates and deletes their key. For example, inserting with a
     * null id that SQLite assigns 7 leaves the entity's id at 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(PF300Data entity, long rowId) {
        entity.setId(rowId);
        // Returns the same id boxed as a Long, as the Long key type requires.
        return rowId;
    }

    /**
     * True only when the id is non-null. An entity created with a null id reports false until an
     * insert or a read sets its id.
     */
    @Override
    public boolean hasKey(PF300Data entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true declares that rows of this table can be updated, which fits the "_id" primary
     * key that identifies each row.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
