/*
 * Splits a carriage-return-separated instrument frame into its entries. main runs parseProtocol on
 * one fixed frame and prints the result.
 */
package cn.com.bravitia.app.core.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * 协议解析类
 */
public class ProtocolParser {
    private static final String SUB_PROTOCOL_SEPARATOR = "\r"; // 子协议分隔符(回车符)
    private static final String PACKET_START = "11GF 550F4F9";  // 数据包开头标识
    private static final String PACKET_END = "7G9169";          // 数据包结尾标识


    /**
     * Prints the number of entries, then each entry with its index.
     */
    public static void main(String[] args) {
        String fullProtocol = "11GF 550F4F9\r 12G697193FE\r 13G20251017CB1B\r 14GCI 1.27287F\r 10GMEA336B\r 32G0A740\r 50M  321.0078A2\r 40N  1D06F\r 69M  40AB08\r 41N  17A3E\r 57M  40.0E063\r 80M 11-5.36C32\r 61M  40.04DEC\r 52M  30.00B865\r 59M  40.07E72\r 59M  60.0931A\r 65M  40.152A0\r 65M  60.39F8A\r 81M 222.7475C\r 82M 20972007AF\r 83N 198414\r 84N 2027BA\r  7G9169\r";
        
        String[] parsedProtocols = parseProtocol(fullProtocol);
        System.out.println("解析后子协议数量：" + parsedProtocols.length);
        for (int i = 0; i < parsedProtocols.length; i++) {
            System.out.println("子协议[" + i + "]：" + parsedProtocols[i]);
        }
    }
    /**
     * Null or empty input yields an empty array. String.split treats the separator as a regex that
     * matches each carriage return, and it discards trailing empty pieces. Pieces that are blank
     * after trim are then skipped, but the kept pieces are not trimmed. Example: "A", CR, " ", CR,
     * " B" splits into "A", " ", " B" and returns "A" and " B".
     */
    public static String[] parseProtocol(String protocol) {
        if (protocol == null || protocol.isEmpty()) {
            return new String[0];
        }
        String[] rawSubProtocols = protocol.split(SUB_PROTOCOL_SEPARATOR);
        
        List<String> validSubProtocols = new ArrayList<>();
        for (String subProtocol : rawSubProtocols) {
            if (!subProtocol.trim().isEmpty()) {
                validSubProtocols.add(subProtocol);
            }
        }
        
        String[] result = new String[validSubProtocols.size()];
        result = validSubProtocols.toArray(result);
        return validSubProtocols.toArray(result);
    }
}
