/*
 * Computes a 16-bit CRC over a string's bytes and renders it as four uppercase hex digits;
 * verifyCrc splits a framed line into its body and trailing checksum, then compares the recomputed
 * value with the received one.
 */
package cn.com.bravitia.app.core.protocol;

public class CrcChecker {
    // 多项式（CCITT标准）
    private static final int POLYNOMIAL = 0x1021;
    // 初始值
    private static final int INITIAL_VALUE = 0xFFFF;

    /**
     * 计算数据的CRC校验码
     * @param data 要计算的数据（ASCII字符串）
     * @return 4位十六进制校验码
     */
    public static String calculateCrc(String data) {
        if (data == null || data.isEmpty()) {
            return "0000";
        }

        int crc = INITIAL_VALUE;
        byte[] bytes = data.getBytes();

        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;

            // Bits above bit 15 pile up in the int but never shift back down, so the final 0xFFFF
            // mask yields the plain 16-bit register.
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ POLYNOMIAL;
                } else {
                    crc <<= 1;
                }
            }
        }

        // 返回4位十六进制字符串（大写）
        return String.format("%04X", crc & 0xFFFF);
    }

    /**
     * 验证数据的CRC校验
     * @param data 数据（最后4位是校验码）
     * @return 校验是否通过
     */
    public static boolean verifyCrc(String data) {
        if (data.length() < 8) { // 至少需要4位数据 + 4位校验码
            return false;
        }

        // 分离数据部分和校验码
        String actualData = data.substring(0, data.length() - 4);
        // Example: "  1G3BCF" gives body "  1G" and checksum "3BCF"; upper-casing lets lowercase
        // hex match the %04X output.
        String receivedCrc = data.substring(data.length() - 4).toUpperCase();

        // 计算实际CRC
        String calculatedCrc = calculateCrc(actualData);

        return calculatedCrc.equals(receivedCrc);
    }
}
