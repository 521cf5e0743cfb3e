/*
 * Parses GB2312-encoded CSV exports from several instrument types into entity objects, and appends
 * crash text to a file. Each reader opens the file and consumes the header line. It then hands
 * every following line to a private per-row parser, or parses the row inline. Column positions
 * come from fixed offsets, from matching the file's own header cells, or from a header-name list
 * supplied by the caller and matched against localized string resources. The three list readers
 * catch any exception and return the rows gathered up to that point. All members are static and
 * share no state.
 */
package cn.com.bravitia.app.utils;

import android.text.TextUtils;
import android.util.Log;

import cn.com.norvotro.utils.DateStyle;
import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.FileSearchUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.base.AppConstants;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.db.greendao.entry.PyxisData;
import cn.com.bravitia.app.entry.DetectLimitData;
import cn.com.bravitia.app.entry.MeasureData;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 打印csv解析类
 */
public class PrintCsvParser {

    /**
     * The private constructor blocks instantiation, because every member is a static helper.
     */
    private PrintCsvParser() {
    }

    /**
     * 记录崩溃日志
     *
     * @param crashContent 崩溃内容
     * @param crashName    崩溃名称
     */
    public static void appendCrashLog(String crashContent, String crashName) {
        // The file lives in a "crash" folder under the export root, named after crashName with a
        // ".txt" suffix. Repeated calls with the same name write into the same file.
        File file = new File(FileExportUtils.ROOT_DIR + "/crash/" + crashName + ".txt");
        RandomAccessFile fileOutputStream;
        try {
            // Mode "rw" makes RandomAccessFile create the file if it is absent. It still throws if
            // the crash folder does not exist; the catch below prints that failure.
            fileOutputStream = new RandomAccessFile(file.getAbsolutePath(), "rw");
            // Seeking to the current length makes each write append after earlier content instead
            // of overwriting it from byte 0.
            fileOutputStream.seek(fileOutputStream.length());
            // getBytes() with no argument encodes in the platform default charset, not the GB2312
            // the readers use.
            fileOutputStream.write(crashContent.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取pyxis csv数据
     *
     * @param filePath 文件
     * @return data
     */
    public static List<PyxisData> readPyxisList(FileSearchUtils.FilePath filePath) {
        File file = new File(filePath.getPath());
        List<PyxisData> datas = new ArrayList<>();
        BufferedReader bufferedReader = null;
        try {
            // Every reader decodes as GB2312, because the header and label cells are matched
            // against Chinese text.
            BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(file), "GB2312"));
            bufferedReader = bf;
            // 跳过表头
            bf.readLine();

            String line;
            // Each remaining line becomes one list entry via parsePyxisLine, so list order follows
            // file order.
            while ((line = bf.readLine()) != null) {
                PyxisData pyxisData = parsePyxisLine(line);
                datas.add(pyxisData);
            }
            bufferedReader.close();
        } catch (Exception e1) {

        }
        // An exception while reading or parsing ends the loop silently, so the list holds only the
        // rows read before it.
        return datas;
    }

    /**
     * 读取打印出来的csv数据
     *
     * @return data
     */
    public static List<PF300Data> readPf300Csv(FileSearchUtils.FilePath filePath, List<String> listHeaderNames, int convertType) {
        File file = new File(filePath.getPath());
        List<PF300Data> datas = new ArrayList<>();
        BufferedReader bufferedReader = null;
        // Each index is a column position in a data row, and -1 means that column is absent.
        // parsePf300Line skips every field whose index is still -1.
        int totalHydrocarbonIndex = -1;//总烃
        int methaneIndex = -1;//甲烷
        int unMethaneIndex = -1;//非甲烷
        int totalHydrocarbonMgcIndex = -1;//mg/m3
        int methaneMgcIndex = -1;
        int unMethaneMgcIndex = -1;
        int totalHydrocarbonPpmCH4Index = -1;//ppm
        int methanePpmCH4Index = -1;
        int unMethanePpmCH4Index = -1;
        int totalHydrocarbonVolIndex = -1;//百分比
        int methaneVolIndex = -1;
        int unMethaneVolIndex = -1;
        int zeroGasPressureIndex = -1;//零点
        int humidityPctIndex = -1;//烟气数据
        int standardConcentrationIndex = -1;
        int dryStateConIndex = -1;
        int StandardDryFlowQuantityIndex = -1;
        int convertedConcentrationIndex = -1;
        int deSulfurEffPctIndex = -1;
        int deSulfurQtyIndex = -1;
        int qcGroupNameIndex = -1;//QC相关
        int qcTypeIndex = -1;
        int qcStandardGasTypeIndex = -1;
        int dilutionRatioIndex = -1;
        // Marks the first limit column. parsePf300Line reads the limit values from here onward by
        // stepping the index forward.
        int mThreshold = -1;
        // Indices are taken from listHeaderNames, not from the file header, so that list must line
        // up with the file's columns. Where a name appears twice, the later column wins, because
        // each match overwrites the index. The limit and dilution ratio checks are the exceptions.
        for (int i = 0; i < listHeaderNames.size(); i++) {
            // This test uses startsWith, so a header that only begins with the limit label still
            // matches. The -1 guard keeps the first such column, since limit headers may repeat
            // with suffixes.
            if (mThreshold == -1 && listHeaderNames.get(i).startsWith(ResourceUtils.getString3(R.string.text_limit))) {
                mThreshold = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_total_hydrocarbon))) {
                totalHydrocarbonIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_methane))) {
                methaneIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon))) {
                unMethaneIndex = i;
            }

            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_total_hydrocarbon_mgc_m3))) {
                totalHydrocarbonMgcIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_methane_mgc_m3))) {
                methaneMgcIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon_mgc_m3))) {
                unMethaneMgcIndex = i;
            }

            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_total_hydrocarbon_ppmch4))) {
                totalHydrocarbonPpmCH4Index = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_methane_ppmch4))) {
                methanePpmCH4Index = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon_ppmch4))) {
                unMethanePpmCH4Index = i;
            }

            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_total_hydrocarbon_vol))) {
                totalHydrocarbonVolIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_methane_vol))) {
                methaneVolIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_un_methane_total_hydrocarbon_vol))) {
                unMethaneVolIndex = i;
            }

            // The dilution ratio keeps its first match because of the -1 guard, unlike the plain
            // equals checks around it.
            if (dilutionRatioIndex == -1 && listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_dilution_ratio))) {
                dilutionRatioIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_zero_gas_pressure))) {
                zeroGasPressureIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.humidity_pct))) {
                humidityPctIndex = i;
            }

            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.standard_concentration))) {
                standardConcentrationIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.dry_state_concentration))) {
                dryStateConIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.standard_dry_flow_quantity))) {
                StandardDryFlowQuantityIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.converted_concentration))) {
                convertedConcentrationIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.emission_pct))) {
                deSulfurEffPctIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.emission_quantity))) {
                deSulfurQtyIndex = i;
            }

            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_qc_group_name))) {
                qcGroupNameIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_qc_type))) {
                qcTypeIndex = i;
            }
            if (listHeaderNames.get(i).equals(ResourceUtils.getString3(R.string.text_qc_standard_gas_type))) {
                qcStandardGasTypeIndex = i;
            }
        }
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(file), "GB2312"));
            bufferedReader = bf;
            // The file's own header line is split only so parsePf300Line can check whether column
            // 4 is the user-info header. If the file is empty, this is null and the split throws
            // into the catch, giving an empty list.
            String hearBuf = bf.readLine();
            String buf[] = hearBuf.split(",");
            String line;
            while ((line = bf.readLine()) != null) {
                // Every index found above is passed through unchanged. convertType picks which
                // converted-concentration field receives the converted concentration column.
                PF300Data pf300Data = parsePf300Line(buf, line, totalHydrocarbonIndex, methaneIndex, unMethaneIndex, totalHydrocarbonMgcIndex, methaneMgcIndex, unMethaneMgcIndex, totalHydrocarbonPpmCH4Index, methanePpmCH4Index, unMethanePpmCH4Index, totalHydrocarbonVolIndex, methaneVolIndex, unMethaneVolIndex, dilutionRatioIndex, zeroGasPressureIndex, mThreshold, humidityPctIndex, standardConcentrationIndex, dryStateConIndex, StandardDryFlowQuantityIndex, convertedConcentrationIndex, deSulfurEffPctIndex, deSulfurQtyIndex, qcGroupNameIndex, qcTypeIndex, qcStandardGasTypeIndex, convertType);
                datas.add(pf300Data);
            }
            bufferedReader.close();
        } catch (Exception e1) {
            // A non-numeric value in a column parsed with Float.parseFloat lands here too, ending
            // the read at that row. The rows already added are kept.
            Log.e("getPrintCsvList", "" + e1.toString());
        }
        return datas;
    }

    /**
     * 读取pf550 打印出来的csv数据
     *
     * @return data
     */
    public static List<PF550Data> readPf550Csv(FileSearchUtils.FilePath filePath, List<String> listHeaderNames) {
        File file = new File(filePath.getPath());
        List<PF550Data> datas = new ArrayList<>();
        BufferedReader bufferedReader = null;
        int serialNumberIndex = -1;
        int nameIndex = -1;
        int placeIndex = -1;
        int userInfoIndex = -1;
        int dateIndex = -1;
        int timeIndex = -1;
        int dateTimeIndex = -1;
        int longitudeIndex = -1;
        int latitudeIndex = -1;
        // listHeaderNames is an output parameter. It is cleared and refilled with the trimmed
        // names of the measurement columns, in file order, parallel to indexList.
        listHeaderNames.clear();
        // Holds the file column positions of every header cell that is not a known metadata
        // header. Each such column becomes one MeasureData per row.
        List<Integer> indexList = new ArrayList<>();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(file), "GB2312"));
            bufferedReader = bf;
            String hearBuf = bf.readLine();
            // An empty file yields an empty list and leaves listHeaderNames cleared.
            if (hearBuf == null) {
                bufferedReader.close();
                return datas;
            }
            String[] buf = hearBuf.split(",");
            String timeStr = ResourceUtils.getString3(R.string.text_time);
            for (int i = 0; i < buf.length; i++) {
                // Header cells are trimmed before matching, so padding such as " Name " still
                // matches its constant.
                String bufStr = buf[i].trim();
                if (bufStr.equals(AppConstants.ReportHeaders.deviceSerialHeader)) {
                    serialNumberIndex = i;
                } else if (bufStr.equals(AppConstants.ReportHeaders.serialHeader)) {
                    // 该列不解析
                } else if (bufStr.equals(AppConstants.ReportHeaders.nameHeaderAlt) || bufStr.equals(AppConstants.ReportHeaders.companyNameHeader)) {
                    nameIndex = i;
                } else if (bufStr.equals(AppConstants.ReportHeaders.placeHeaderAlt) || bufStr.equals(AppConstants.ReportHeaders.testPlaceHeader)) {
                    placeIndex = i;
                } else if (bufStr.equals(AppConstants.ReportHeaders.userInfoHeaderAlt) || bufStr.equals(AppConstants.ReportHeaders.userNameHeader)) {
                    userInfoIndex = i;
                } else if (bufStr.equals(AppConstants.ReportHeaders.dateHeaderAlt)) {
                    dateIndex = i;
                } else if (bufStr.equals(AppConstants.ReportHeaders.dateTimeHeaderAlt) || bufStr.equals(timeStr)) {
                    timeIndex = i;
                } else if (bufStr.equals(AppConstants.ReportHeaders.longitudeHeader)) {
                    longitudeIndex = i;
                } else if (bufStr.equals(AppConstants.ReportHeaders.latitudeHeader)) {
                    latitudeIndex = i;
                } else {
                    indexList.add(i);
                    listHeaderNames.add(bufStr);
                }
            }

            // With no separate date column, the time column (either the date-time header or the
            // localized time label) is taken to hold the full date and time. When both date and
            // time columns exist, they are joined per row below.
            if (dateIndex < 0 && timeIndex >= 0) {
                dateTimeIndex = timeIndex;
            }


            String line;
            while ((line = bf.readLine()) != null) {
                // Lines whose trimmed text begins with "-M" are skipped outright and produce no
                // entry.
                if (line.trim().startsWith("-M")) {
                    continue;
                }
                // String.split drops trailing empty strings, so "a,b,," yields only two fields.
                // That is why every field index below is bounds-checked against fields.length.
                String []fields = line.split(",");
                // A row whose fields are all blank or whitespace is skipped, so trailing
                // separator-only lines add nothing.
                boolean isEmpty = true;
                for (String field : fields) {
                    if (field != null && !field.trim().isEmpty()) {
                        isEmpty = false;
                        break;
                    }
                }
                if (isEmpty) {
                    continue;
                }

                PF550Data pyxisData = new PF550Data();
                // Each metadata column is read only if it was found in the header and this row is
                // long enough to contain it. Otherwise the field keeps its default.
                if (serialNumberIndex >= 0 && serialNumberIndex < fields.length) {
                    pyxisData.setEquipmentSerialNumber(getTrimmedField(fields, serialNumberIndex));
                }
                if (nameIndex >= 0 && nameIndex < fields.length) {
                    pyxisData.setName(getTrimmedField(fields, nameIndex));
                }
                if (placeIndex >= 0 && placeIndex < fields.length) {
                    pyxisData.setPlace(getTrimmedField(fields, placeIndex));
                }
                if (userInfoIndex >= 0 && userInfoIndex < fields.length) {
                    pyxisData.setUserInfo(getTrimmedField(fields, userInfoIndex));
                }
                // The combined column must match DateStyle.YYYY_MM_DD_HH_MM_SS. If parsing throws,
                // the entry gets the current time rather than no time.
                if (dateTimeIndex >= 0 && dateTimeIndex < fields.length) {
                    try {
                        String dateTimeStr = getTrimmedField(fields, dateTimeIndex);
                        Date formattedDate = DateUtils.parseDate(dateTimeStr, DateStyle.YYYY_MM_DD_HH_MM_SS);
                        pyxisData.setTime(formattedDate);
                    } catch (Exception e) {
                        pyxisData.setTime(new Date());
                    }
                } else if (dateIndex >= 0 && dateIndex < fields.length && timeIndex >= 0 && timeIndex < fields.length) {
                    // Joins the date and time cells with a space before parsing, e.g. a date cell
                    // in yyyy-MM-dd and a time cell in HH:mm:ss form one yyyy-MM-dd HH:mm:ss
                    // string. If only a date column exists, with no time column, no time is set.
                    try {
                        String dateStr = getTrimmedField(fields, dateIndex);
                        String timeFieldStr = getTrimmedField(fields, timeIndex);
                        String dateTimeStr = dateStr + " " + timeFieldStr;
                        Date formattedDate = DateUtils.parseDate(dateTimeStr, DateStyle.YYYY_MM_DD_HH_MM_SS);
                        pyxisData.setTime(formattedDate);
                    } catch (Exception e) {
                        pyxisData.setTime(new Date());
                    }
                }
                // Unparseable coordinates become 0.0, so a malformed cell does not abort the whole
                // file.
                if (longitudeIndex >= 0 && longitudeIndex < fields.length) {
                    try {
                        double longitude = Double.parseDouble(getTrimmedField(fields, longitudeIndex));
                        pyxisData.setLongitude(longitude);
                    } catch (NumberFormatException e) {
                        pyxisData.setLongitude(0.0);
                    }
                }
                if (latitudeIndex >= 0 && latitudeIndex < fields.length) {
                    try {
                        double latitude = Double.parseDouble(getTrimmedField(fields, latitudeIndex));
                        pyxisData.setLatitude(latitude);
                    } catch (NumberFormatException e) {
                        pyxisData.setLatitude(0.0);
                    }
                }

                // Builds one MeasureData per measurement column present in this row. Columns past
                // the row's end, for example after trailing empties were dropped, are skipped
                // rather than stored as zero.
                List<MeasureData> measureDataList = new ArrayList<>();
                for (int i : indexList) {
                    if (i < fields.length) {
                        MeasureData measureData = new MeasureData();
                        // The name comes from the untrimmed header cell, while listHeaderNames
                        // received the trimmed form, so surrounding spaces can differ between the
                        // two.
                        String chineseName = buf[i];
                        measureData.setChineseName(chineseName);
                        String concStr = fields[i].trim();
                        try {
                            double conc = Double.parseDouble(concStr);
                            measureData.setPyxisConc(conc);
                        } catch (NumberFormatException e) {
                            // A non-numeric cell such as "/" is stored as concentration 0.
                            measureData.setPyxisConc(0);
                        }
                        // Every column from this reader is flagged as ppm with origin unit "ppm";
                        // no unit is read from the file.
                        measureData.setPpmType(true);
                        measureData.setmOriginUnit("ppm");
                        measureDataList.add(measureData);
                    }
                }
                pyxisData.setMeasureDataList(measureDataList);
                datas.add(pyxisData);
            }
            bufferedReader.close();
        } catch (Exception e1) {
            Log.e("getPf550PrintCsvList", e1.toString());
        }
        return datas;
    }


    /**
     * Reads a detect-limit report. Column 3 of the header sets the type, a detect-limit label row
     * supplies the result, and a device-serial row supplies the serial number. Every other row
     * adds one empty PF300Data, so the list size counts the data rows.
     */
    public static DetectLimitData readDetectLimit(FileSearchUtils.FilePath filePath) {
        DetectLimitData detectLimitData = new DetectLimitData();
        File file = new File(filePath.getPath());
        BufferedReader bf = null;
        String serialNumber = "";
        try {
            bf = new BufferedReader(new InputStreamReader(new FileInputStream(file), "GB2312"));
            String hearBuf = bf.readLine();
            String buf[] = hearBuf.split(",");
            // The header must have at least four cells. A cell starting with the total hydrocarbon
            // header gives type "0", and any other text gives "1".
            String thcBufType = buf[3];
            detectLimitData.setType(thcBufType.startsWith(AppConstants.ReportHeaders.totalHydrocarbonHeader) ? "0" : "1");
            String line;
            PF300Data pf300Data;
            while ((line = bf.readLine()) != null) {
                buf = line.split(",");
                if (buf[0].equals(AppConstants.ReportHeaders.detectLimit)) {
                    // Only the first space-separated token of the second cell is kept, e.g. "0.05
                    // mg/m3" gives "0.05".
                    detectLimitData.setResult(buf[1].split(" ")[0]);
                } else {
                    if (buf[0].equals(AppConstants.ReportHeaders.deviceSerialHeader)) {
                        serialNumber = buf[1];
                    } else {
                        // These entries carry no parsed values. They only mark each data row; the
                        // serial number is attached below.
                        pf300Data = new PF300Data();
                        detectLimitData.getPf300DataList().add(pf300Data);
                    }
                }
            }
            bf.close();
        } catch (IOException e) {
        }
        // The serial number goes only on the first list entry, and stays "" when no device-serial
        // row was found.
        detectLimitData.getPf300DataList().get(0).setEquipmentSerialNumber(serialNumber);
        return detectLimitData;
    }

    /**
     * 解析 pf300 csv文件的一行数据
     *
     * @param target 一行csv数据
     * @return 解析结果，空行返回null
     */
    private static PF300Data parsePf300Line(String[] headerNamesBufAll, String target,
                                            int totalHydrocarbonIndex, int methaneIndex, int unMethaneIndex,
                                            int totalHydrocarbonMgcIndex, int methaneMgcIndex, int unMethaneMgcIndex,
                                            int totalHydrocarbonPpmCH4Index, int methanePpmCH4Index, int unMethanePpmCH4Index,
                                            int totalHydrocarbonVolIndex, int methaneVolIndex, int unMethaneVolIndex,
                                            int dilutionRatioIndex, int zeroGasPressureIndex, int mThreshold, int humidityPctIndex,
                                            int standardConcentrationIndex, int dryStateConIndex, int StandardDryFlowQuantityIndex,
                                            int convertedConcentrationIndex, int deSulfurEffPctIndex, int deSulfurQtyIndex,
                                            int qcGroupNameIndex, int qcTypeIndex, int qcStandardGasTypeIndex,
                                            int convertType) {
        // An empty or null line returns null, and readPf300Csv adds that null to its list as is.
        if (TextUtils.isEmpty(target)) {
            return null;
        }
        String[] words = target.split(",");
        PF300Data pf300Data = new PF300Data();
        // offset is the column of the time cell, and the date sits at offset - 1. It is 5 by
        // default and 6 when a user-info column shifts the row right.
        int offset = 5;
        // Rows of 11 cells or fewer skip all metadata, hydrocarbon and limit fields, yet the
        // smoke, concentration and QC blocks below still run on them.
        if (words.length > 11) {
            pf300Data.setEquipmentSerialNumber(words[1]);
            pf300Data.setName(words[2]);
            pf300Data.setPlace(words[3]);
            // Column 4 is taken as user info only if the file header's fifth cell is exactly the
            // user-info header. Then date and time are cells 5 and 6, otherwise cells 4 and 5.
            if (headerNamesBufAll[4].equals(AppConstants.ReportHeaders.userInfoHeaderAlt)) {
                pf300Data.setUserInfo(words[4]);
                offset = 6;
            } else {
                offset = 5;
            }
            pf300Data.setTime(DateUtils.parseDate(words[offset - 1] + " " + words[offset], DateStyle.YYYY_MM_DD_HH_MM_SS));
            // A "/" cell means no value and leaves the field at its default. Any other text must
            // be a float.
            if (totalHydrocarbonIndex != -1 && !words[totalHydrocarbonIndex].equals("/"))
                pf300Data.setTotalHydrocarbon(Float.parseFloat(words[totalHydrocarbonIndex]));
            if (methaneIndex != -1 && !words[methaneIndex].equals("/"))
                pf300Data.setMethane(Float.parseFloat(words[methaneIndex]));
            if (unMethaneIndex != -1 && !words[unMethaneIndex].equals("/"))
                pf300Data.setUnMethane(Float.parseFloat(words[unMethaneIndex]));

            if (totalHydrocarbonMgcIndex != -1 && !words[totalHydrocarbonMgcIndex].equals("/"))
                pf300Data.setTotalHydrocarbonMgc_M3(Float.parseFloat(words[totalHydrocarbonMgcIndex]));
            if (methaneMgcIndex != -1 && !words[methaneMgcIndex].equals("/"))
                pf300Data.setMethaneMgc_M3(Float.parseFloat(words[methaneMgcIndex]));
            if (unMethaneMgcIndex != -1 && !words[unMethaneMgcIndex].equals("/"))
                pf300Data.setUnMethaneMgc_M3(Float.parseFloat(words[unMethaneMgcIndex]));

            if (totalHydrocarbonPpmCH4Index != -1 && !words[totalHydrocarbonPpmCH4Index].equals("/"))
                pf300Data.setTotalHydrocarbonPpmCH4(Float.parseFloat(words[totalHydrocarbonPpmCH4Index]));
            if (methanePpmCH4Index != -1 && !words[methanePpmCH4Index].equals("/"))
                pf300Data.setMethanePpmCH4(Float.parseFloat(words[methanePpmCH4Index]));
            if (unMethanePpmCH4Index != -1 && !words[unMethanePpmCH4Index].equals("/"))
                pf300Data.setUnMethanePpmCH4(Float.parseFloat(words[unMethanePpmCH4Index]));

            if (totalHydrocarbonVolIndex != -1 && !words[totalHydrocarbonVolIndex].equals("/"))
                pf300Data.setTotalHydrocarbonVol(Float.parseFloat(words[totalHydrocarbonVolIndex]));
            if (methaneVolIndex != -1 && !words[methaneVolIndex].equals("/"))
                pf300Data.setMethaneVol(Float.parseFloat(words[methaneVolIndex]));
            if (unMethaneVolIndex != -1 && !words[unMethaneVolIndex].equals("/"))
                pf300Data.setUnMethaneVol(Float.parseFloat(words[unMethaneVolIndex]));

            // The dilution ratio is parsed as an integer, so a decimal cell throws out to the
            // reader's catch.
            if (dilutionRatioIndex != -1 && !words[dilutionRatioIndex].equals("/"))
                pf300Data.setDilutionRatio(Integer.parseInt(words[dilutionRatioIndex]));

            // Four consecutive columns start here: zero-gas pressure, gas pressure, hydrogen
            // pressure and analysis mode. Afterwards the index points at the mode column.
            if (zeroGasPressureIndex != -1) {
                pf300Data.setZeroGasPressure(words[zeroGasPressureIndex++]);
                pf300Data.setGasPressure(words[zeroGasPressureIndex++]);
                pf300Data.setHydrogenPressure(words[zeroGasPressureIndex++]);
                String analysisTypeStr = words[zeroGasPressureIndex];
                // Maps the mode text to a code: the non-methane total hydrocarbon mode gives "2",
                // the single-methane mode gives "1", and the total hydrocarbon mode gives "0".
                // Unmatched text leaves the type unset.
                switch (analysisTypeStr) {
                    case "非甲烷总烃模式":
                        pf300Data.setAnalysisTyp("2");
                        break;
                    case "单甲烷模式":
                        pf300Data.setAnalysisTyp("1");
                        break;
                    case "总烃模式":
                        pf300Data.setAnalysisTyp("0");
                        break;
                }
            }
            // 经纬度紧随其后；没有零点列时从第0列开始
            zeroGasPressureIndex++;
            // Both coordinates need a cell. With the zero-gas column at 20, the mode sits at 23,
            // latitude at 24 and longitude at 25, so the row needs at least 26 cells. Shorter rows
            // get 0 for both.
            if (words.length > zeroGasPressureIndex + 1) {
                pf300Data.setLatitude(Double.parseDouble(words[zeroGasPressureIndex++]));
                pf300Data.setLongitude(Double.parseDouble(words[zeroGasPressureIndex]));

                // A limit column means this row carries limits. Its first two cells are the region
                // and the sampling site, and the index is stepped past them before the value
                // cells.
                if (mThreshold != -1) {
                    pf300Data.setHasLimit(true);
                    pf300Data.setProvinceCityDistrictOfLimit(words[mThreshold++]);
                    pf300Data.setSamplingSiteOfLimit(words[mThreshold++]);
                    switch (pf300Data.getAnalysisTyp()) {
                        case "非甲烷总烃模式":
                            //Limit : 总烃  甲烷  非甲烷
                            if (!words[mThreshold].equals("/") && Float.parseFloat(words[mThreshold]) > 0) {
                                //总烃是有值
                                pf300Data.setTotalHydrocarbonOfLimit(Float.parseFloat(words[mThreshold]));
                            }
                            mThreshold++;
                            if (!words[mThreshold].equals("/") && Float.parseFloat(words[mThreshold]) > 0) {
                                //甲烷是有值
                                pf300Data.setMethaneOfLimit(Float.parseFloat(words[mThreshold]));
                            }
                            mThreshold++;
                            if (!words[mThreshold].equals("/") && Float.parseFloat(words[mThreshold]) > 0) {
                                //非甲烷是有值
                                pf300Data.setUnMethaneOfLimit(Float.parseFloat(words[mThreshold]));
                            }
                            break;
                        case "单甲烷模式":
                            //单甲烷只需要获取甲烷值
                            mThreshold += 1;
                            pf300Data.setMethaneOfLimit(Float.parseFloat(words[mThreshold]));
                            break;
                        case "总烃模式":
                            //总烃只需要获取总烃值
                            pf300Data.setTotalHydrocarbonOfLimit(Float.parseFloat(words[mThreshold]));
                            break;
                    }
                }

            } else {
                pf300Data.setLatitude(0);
                pf300Data.setLongitude(0);
            }
        }

        // Nine consecutive numeric columns from the humidity column fill, in order: humidity,
        // pressure, dynamic pressure, flow speed, sectional area, flow quantity, atmospheric
        // pressure, smoke temperature and oxygen.
        if (humidityPctIndex != -1) {
            pf300Data.setHasSmokeDetectorData(true);
            pf300Data.setHumidityPct(Float.parseFloat(words[humidityPctIndex++]));
            pf300Data.setPressure(Float.parseFloat(words[humidityPctIndex++]));
            pf300Data.setDynamicPressure(Float.parseFloat(words[humidityPctIndex++]));
            pf300Data.setFlowSpeed(Float.parseFloat(words[humidityPctIndex++]));
            pf300Data.setSectionalArea(Float.parseFloat(words[humidityPctIndex++]));
            pf300Data.setFlowQuantity(Float.parseFloat(words[humidityPctIndex++]));
            pf300Data.setAtmosPressure(Float.parseFloat(words[humidityPctIndex++]));
            pf300Data.setSmokeTemperature(Float.parseFloat(words[humidityPctIndex++]));
            pf300Data.setOxygenPct(Float.parseFloat(words[humidityPctIndex++]));
        }

        if (standardConcentrationIndex != -1)
            pf300Data.setStandardConcentration(Float.parseFloat(words[standardConcentrationIndex]));
        if (dryStateConIndex != -1)
            pf300Data.setDryStateConcentrationByThcMgm3Ch4(Float.parseFloat(words[dryStateConIndex]));
        if (StandardDryFlowQuantityIndex != -1)
            pf300Data.setStandardDryFlowQuantity(Float.parseFloat(words[StandardDryFlowQuantityIndex]));
        // The same cell goes to one of three fields: convertType 0 gives the "1" variant, 1 gives
        // "3dot5" and 2 gives "9". Any other value stores nothing.
        if (convertedConcentrationIndex != -1) {
            switch (convertType) {
                case 0:
                    pf300Data.setConvertedConcentration1(Float.parseFloat(words[convertedConcentrationIndex]));
                    break;
                case 1:
                    pf300Data.setConvertedConcentration3dot5(Float.parseFloat(words[convertedConcentrationIndex]));
                    break;
                case 2:
                    pf300Data.setConvertedConcentration9(Float.parseFloat(words[convertedConcentrationIndex]));
                    break;
            }

        }
        if (deSulfurEffPctIndex != -1)
            pf300Data.setEmissionPct(Float.parseFloat(words[deSulfurEffPctIndex]));
        if (deSulfurQtyIndex != -1)
            pf300Data.setEmissionQuantity(Float.parseFloat(words[deSulfurQtyIndex]));
        // QC fields are read only when a group name is present and not "/". A type cell equal to
        // the verification-gas label gives "1", else "2"; a gas cell equal to the methane label
        // gives "METHANE", else "PROPANE".
        if (qcGroupNameIndex != -1 && !words[qcGroupNameIndex].equals("/")) {
            pf300Data.setQcGroupName(words[qcGroupNameIndex]);
            if (qcTypeIndex != -1)
                pf300Data.setQcType(words[qcTypeIndex].equals("验证标气") ? "1" : "2");
            if (qcStandardGasTypeIndex != -1)
                pf300Data.setQcStandardGasType(words[qcStandardGasTypeIndex].equals("甲烷") ? "METHANE" : "PROPANE");
        }
        return pf300Data;
    }

    /**
     * 安全获取字段值的方法
     * @param fields 字段数组
     * @param index 索引
     * @return 去除空格后的字段值，如果索引无效则返回空字符串
     */
    private static String getTrimmedField(String[] fields, int index) {
        // Returns "" for an index outside the array instead of throwing, and trims the surrounding
        // whitespace otherwise.
        if (index < 0 || index >= fields.length) {
            return "";
        }
        return fields[index].trim();
    }

    /**
     * Column 0 is never read. Name and place come from cells 1 and 2, followed by date, time and
     * four concentrations whose positions depend on the row length.
     */
    private static PyxisData parsePyxisLine(String target) {
        if (TextUtils.isEmpty(target)) {
            return null;
        }
        String[] words = target.split(",");
        PyxisData pf300Data = new PyxisData();
        int offset = 5;
        // Rows of 8 or fewer cells return an empty PyxisData, not null.
        if (words.length > 8) {
            pf300Data.setName(words[1]);
            pf300Data.setPlace(words[2]);
            // With 10 or more cells, cell 3 is user info, date and time are cells 4 and 5, and
            // benzene through xylene are cells 6 to 9. With exactly 9 cells, date and time are 3
            // and 4, and the concentrations are 5 to 8.
            if (words.length > 9) {
                pf300Data.setUserInfo(words[3]);
                offset = 5;
            } else {
                offset = 4;
            }
            // The post-increment here moves offset past the time cell, so the four reads below
            // start at the first concentration.
            pf300Data.setTime(DateUtils.parseDateByPattern(words[offset - 1] + " " + words[offset++], "yyyy-MM-dd HH:mm:ss"));
            // The four concentrations must be floats in the order benzene, toluene, ethylbenzene
            // and xylene. A non-number throws out to readPyxisList's catch.
            pf300Data.setBenzeneConc(Float.parseFloat(words[offset++]));
            pf300Data.setTolueneConc(Float.parseFloat(words[offset++]));
            pf300Data.setEthylbenzeneConc(Float.parseFloat(words[offset++]));
            pf300Data.setXyleneConc(Float.parseFloat(words[offset++]));
        }
        return pf300Data;
    }
}
