/*
 * Turns a raw multi-line instrument response into an InstrumentWrapper. parseMultiLine splits on
 * carriage returns, drops lines whose trailing four-character CRC fails, then reads fixed columns:
 * characters 0-2 hold the channel and character 3 the record type. M records become InstrumentData
 * items using InstrumentConfigManager's unit and channel tables; G records fill instrument-level
 * fields; other types are ignored.
 */
package cn.com.bravitia.app.core.protocol;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InstrumentDataParser {

    // 提取数字的正则表达式
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+");

    public InstrumentDataParser() {
    }

    /**
     * 提取数字的辅助方法
     */
    private int extractNumber(String str) {
        // Returns the first run of digits, e.g. " 57" gives 57; no digits gives 0, and a run too
        // long for an int throws NumberFormatException.
        Matcher matcher = NUMBER_PATTERN.matcher(str);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group());
        }
        return 0;
    }

    private String extractMeasurementValue(String valueStr) {
        // 正则表达式匹配数字（可能带负号、小数点）
        Pattern pattern = Pattern.compile("-?\\d+\\.?\\d*");
        Matcher matcher = pattern.matcher(valueStr);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    /**
     * 解析多行数据
     */
    public InstrumentWrapper parseMultiLine(String multiLineData) {
        String[] lines = multiLineData.split("\r");
        InstrumentWrapper instrumentWrapper = new InstrumentWrapper();
        for (String line : lines) {
            // Empty pieces, such as those from consecutive CRs, are skipped before the CRC check.
            if (line.length() == 0) continue;
            // Any exception on one line, such as a substring past the end of a short M line, is
            // caught so the remaining lines are still parsed.
            try {
                if (CrcChecker.verifyCrc(line)) {
                    // Worked example: a valid line " 57M  6  12.5" plus its CRC gives channel 57,
                    // type M, unit 6 = "mg/m3", value "12.5", and from "NO diluted" the name "NO"
                    // with diluted true.
                    int channel = extractNumber(line.substring(0, 3));
                    String type = line.substring(3, 4).trim();
                    switch (type) {
                        case "M":
                            InstrumentData data = new InstrumentData();
                            data.setUnit(InstrumentConfigManager.getUnitByNumber(extractNumber(line.substring(4, 7))));
                            String value = this.extractMeasurementValue(line.substring(7, line.length() - 4));
                            data.setMeasurementValue(value);
                            String channelDesc = InstrumentConfigManager.getChannelDescByNumber(channel);
                            if (channelDesc != null && channelDesc.contains("diluted")) {
                                data.setDiluted(true);
                                String[] split = channelDesc.split("diluted");
                                data.setMeasurementName(split != null && split.length > 0 ? split[0].trim() : "");
                            } else {
                                data.setDiluted(false);
                                data.setMeasurementName(channelDesc);
                            }
                            // Items are kept only when a numeric value was found; channels with
                            // reserved descriptions still pass if they have one.
                            if (instrumentWrapper.getItems() != null && !TextUtils.isEmpty(value)) {
                                instrumentWrapper.getItems().add(data);
                            }
                            break;
                        case "G":
                            String strValue = line.substring(4, line.length() - 4).trim();
                            // Only header channels 12, 13, 14, 31, 32 and 33 are stored; 11 and
                            // all other channels are read but discarded.
                            if (channel <= 33) {
                                switch (channel) {
                                    case 11: //仪器名
                                        break;
                                    case 12: //序列号
                                        instrumentWrapper.setSerialNumber(strValue);
                                        break;
                                    case 13: //上次校准日期
                                        instrumentWrapper.setCheckDate(strValue);
                                        break;
                                    case 14: //固件版本
                                        instrumentWrapper.setFirmwareVersion(strValue);
                                        break;
                                    case 31://燃料名称
                                        instrumentWrapper.setFuelName(strValue);
                                        break;
                                    case 32: //燃料编号
                                        instrumentWrapper.setFuelNumber(strValue);
                                        break;
                                    case 33://CO2最大值
                                        instrumentWrapper.setCo2Max(strValue);
                                        break;
                                }
                            }
                            break;
                        case "N":
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instrumentWrapper;
    }

}
