/*
 * Turns a 4–5 digit device serial number into a 10-character activation code and back again.
 * generateAuthCode first writes the number as 8 base-26 letters over ALPHABET. It then scrambles
 * them with a 12-round keyed Feistel network, whose round function hashes the other half with
 * SHA-256. Finally it appends a 2-letter CRC16 checksum of the scrambled body.
 * authCodeToSerialNumber runs the chain in reverse: it checks format and checksum, undoes the
 * rounds in reverse order and reads the letters back as a number. All methods are static and keep
 * no state, so the same serial always yields the same code.
 */
package cn.com.bravitia.app.utils;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

/**
 * 设备授权码生成工具。
 *
 * 方案：可逆置换密码 (Feistel 网络) + CRC16 校验
 * - 流程：序列号 → 字母序列(8位) → Feistel 加密(8位字母) → CRC16 校验(+2字符 = 10字符) → 授权码
 * - 特点：同一序列号每次生成的授权码相同，且可由授权码解密还原序列号
 */
public class ActivationCodeUtils {

    // 安全字母表（26 个字符）
    public static final String ALPHABET = "ACDEFGHJKMNPQRTWXYZ2346789";

    // 核心参数
    public static final int CODE_LENGTH = 8;         // 核心块长度
    public static final int CHECKSUM_LENGTH = 2;    // 校验位长度
    public static final int SERIAL_CODE_LENGTH = 10; // 授权码长度（不含连字符）
    /**
     * Each Feistel half holds 4 letter indices.
     */
    public static final int HALF_LENGTH = CODE_LENGTH / 2; // 轮函数半块长度
    public static final int MAX_SERIAL_DIGITS = 5;   // 序列号最大长度
    public static final int MAX_SERIAL_NUMBER = 99999;
    /**
     * Decryption loops over exactly these round numbers in reverse. Changing ROUNDS or SECRET_SALT
     * means codes already issued still pass the checksum but decrypt to different letters.
     */
    private static final int ROUNDS = 12;

    // 轮函数派生用盐值
    private static final String SECRET_SALT = "YOUR_AUTH_SALT";

    // ==================== 外部接口 ====================

    /** 授权码 → 序列号（解密+校验） */
    public static String authCodeToSerialNumber(String authCode) {
        // decryptAuthCode throws IllegalArgumentException on a bad format or checksum, and
        // decodeSerialLetters throws above 99999. A returned value is therefore a number string of
        // at most 5 digits, and leading zeros are not kept: "0123" comes back as "123".
        String cipherStr = decryptAuthCode(authCode);
        return decodeSerialLetters(cipherStr);
    }

    /** 序列号 → 授权码主体（编码 + 加密） */
    public static String serialNumberToAuthBody(String serialNumber) {
        String serialLetters = encodeSerialNumber(serialNumber);
        return encryptSerialLetters(serialLetters);
    }

    /** 格式化授权码为 4-4-2 显示 */
    public static String formatAuthCode(String code) {
        // Null or blank input is returned unchanged. So is anything that is not 10 characters long
        // after hyphens are removed and the text is upper-cased and trimmed. Characters are not
        // checked against ALPHABET here.
        if (code == null || code.trim().isEmpty()) return code;
        String clean = normalizeAuthCode(code);
        if (clean.length() != 10) return code;
        // Example: "acdefghjkm" becomes "ACDE-FGHJ-KM".
        return clean.substring(0, 4) + "-" + clean.substring(4, 8) + "-" + clean.substring(8);
    }

    /** 校验授权码格式和校验位 */
    public static boolean isValidAuthCode(String code) {
        if (code == null || code.trim().isEmpty()) return false;
        String clean = normalizeAuthCode(code);
        // Hyphens are stripped first, so "ACDE-FGHJ-KM" and "ACDEFGHJKM" are judged on the same 10
        // characters.
        if (clean.length() != 10) return false;
        for (int i = 0; i < clean.length(); i++) {
            if (ALPHABET.indexOf(clean.charAt(i)) < 0) return false;
        }
        // The first 8 characters are the encrypted body. The last 2 must equal the CRC16 letters
        // recomputed from that body.
        String body = clean.substring(0, CODE_LENGTH);
        String actualChecksum = clean.substring(CODE_LENGTH);
        String expectedChecksum = computeChecksumCode(body);
        return actualChecksum.equals(expectedChecksum);
    }

    /**
     * 生成授权码（明文经混沌加密 + 校验）
     *
     * @param serialNumber 设备序列号（纯数字字符串，如 "1234" 或 "12345"）
     */
    public static String generateAuthCode(String serialNumber) {
        // The checksum covers the encrypted body, not the serial, which matches how
        // isValidAuthCode recomputes it.
        String body = serialNumberToAuthBody(serialNumber);
        String checksum = computeChecksumCode(body);
        return body + checksum;
    }

    // ==================== 序列号 → 授权码 ====================

    /**
     * 由纯数字序列号生成 8 位安全字母序列（解密后的 8 位字符串）
     */
    public static String encodeSerialNumber(String serialNumber) {
        // Only the string length is checked here. Integer.parseInt then throws
        // NumberFormatException for non-digit text. A negative value such as "-123" passes the
        // length test and is rejected by the range check.
        if (serialNumber == null || serialNumber.length() < 4 || serialNumber.length() > MAX_SERIAL_DIGITS) {
            throw new IllegalArgumentException("序列号必须为 4~5 位十进制数字");
        }
        int value = Integer.parseInt(serialNumber);
        if (value < 0 || value > MAX_SERIAL_NUMBER) {
            throw new IllegalArgumentException("序列号数值超出范围");
        }

        StringBuilder sb = new StringBuilder(CODE_LENGTH);
        // Writes base-26 digits least significant first; reverse then puts the most significant
        // first. Example: 1234 = 1·676 + 21·26 + 12 gives indices 0,0,0,0,0,1,21,12, which is
        // "AAAAAC4Q". Because 26⁴ exceeds 99999, the first four letters are always A.
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(ALPHABET.charAt(value % ALPHABET.length()));
            value /= ALPHABET.length();
        }
        return sb.reverse().toString();
    }

    /**
     * 加密 8 位安全字母序列，返回 8 位混沌字母（不含校验位）
     */
    public static String encryptSerialLetters(String serialLetters) {
        if (serialLetters == null || serialLetters.length() != CODE_LENGTH) {
            throw new IllegalArgumentException("序列号长度必须为 " + CODE_LENGTH + " 位");
        }
        // toLetterIndices upper-cases the input and throws on any character outside ALPHABET.
        int[] values = toLetterIndices(serialLetters);

        // L0=0-3(左半), R0=4-7(右半), H=4
        for (int round = 0; round < ROUNDS; round++) {
            // Each round maps (L, R) to (R, L + F(R)) mod 26, where F is deriveRoundValue for each
            // position and round. left and right are copies, so the arraycopy calls below do not
            // disturb this round's inputs.
            int[] left = Arrays.copyOfRange(values, 0, HALF_LENGTH);
            int[] right = Arrays.copyOfRange(values, HALF_LENGTH, CODE_LENGTH);
            int[] newLeft = new int[HALF_LENGTH];
            for (int i = 0; i < HALF_LENGTH; i++) {
                int roundValue = deriveRoundValue(right, i, round);
                newLeft[i] = (left[i] + roundValue) % ALPHABET.length();
            }
            // The old right half moves to positions 0–3 and the new half to 4–7; decryptAuthCode
            // depends on exactly this layout.
            System.arraycopy(right, 0, values, 0, HALF_LENGTH);
            System.arraycopy(newLeft, 0, values, HALF_LENGTH, HALF_LENGTH);
        }
        return indicesToLetters(values);
    }

    // ==================== 授权码 → 序列号，解密 ====================

    public static String decryptAuthCode(String authCode) {
        // Validation runs first, so a code with a wrong checksum throws before any decryption.
        if (!isValidAuthCode(authCode)) {
            throw new IllegalArgumentException("授权码格式错误或校验位不正确");
        }
        String clean = normalizeAuthCode(authCode);
        String body = clean.substring(0, CODE_LENGTH);

        int[] values = toLetterIndices(body);
        // 逆 Feistel：反向执行 ROUNDS 轮
        for (int round = ROUNDS - 1; round >= 0; round--) {
            int[] left = Arrays.copyOfRange(values, 0, HALF_LENGTH);
            int[] right = Arrays.copyOfRange(values, HALF_LENGTH, CODE_LENGTH);
            int[] newRight = new int[HALF_LENGTH];
            for (int i = 0; i < HALF_LENGTH; i++) {
                // The current left half is the previous right half, so F can be recomputed from
                // it. The previous left half is then right minus F. Adding 26 before the modulo
                // keeps the result non-negative, e.g. (3 − 10 + 26) % 26 = 19.
                int roundValue = deriveRoundValue(left, i, round);
                newRight[i] = (right[i] - roundValue + ALPHABET.length()) % ALPHABET.length();
            }
            // Swaps the halves back: the recovered right half goes to positions 4–7 and the
            // recovered left half to 0–3.
            System.arraycopy(left, 0, values, HALF_LENGTH, HALF_LENGTH);
            System.arraycopy(newRight, 0, values, 0, HALF_LENGTH);
        }
        return indicesToLetters(values);
    }

    /**
     * 从解密后的字母序列解码序列号
     * 去掉前导 A，还原为原始数字序列号
     */
    public static String decodeSerialLetters(String serialLetters) {
        if (serialLetters == null || serialLetters.length() != CODE_LENGTH) {
            throw new IllegalArgumentException("输入必须为 " + CODE_LENGTH + " 位安全字母表字符串");
        }
        long value = 0;
        for (char c : serialLetters.toCharArray()) {
            int index = ALPHABET.indexOf(c);
            if (index < 0) {
                throw new IllegalArgumentException("包含非法字符: " + c);
            }
            // Reads the letters as a big-endian base-26 number. It uses long because 8 letters can
            // reach 26⁸ − 1, about 2·10¹¹, which is beyond int range.
            value = value * ALPHABET.length() + index;
        }
        // A body with a correct checksum can still decrypt to a value above 99999, and that case
        // is rejected here.
        if (value > MAX_SERIAL_NUMBER) {
            throw new IllegalArgumentException("字母表字符串超出合法序列号范围");
        }
        return String.valueOf((int) value);
    }

    // ==================== Feistel 网络核心 ====================

    /** 派生轮函数输出（字母索引 0~25） */
    private static int deriveRoundValue(int[] halfBlock, int position, int round) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            StringBuilder input = new StringBuilder();
            // The hash input joins the salt, round, position and the four half-block indices with
            // "|", so F differs for every round and output position.
            input.append(SECRET_SALT).append("|").append(round).append("|").append(position);
            for (int v : halfBlock) {
                input.append("|").append(v);
            }
            byte[] hash = md.digest(input.toString().getBytes("UTF-8"));
            // Adds the 32 hash bytes as unsigned values (0–8160) and reduces the sum mod 26 to get
            // a letter index.
            int sum = 0;
            for (byte b : hash) {
                sum += (b & 0xFF);
            }
            return sum % ALPHABET.length();
        } catch (Exception e) {
            // getInstance and getBytes("UTF-8") declare checked exceptions; any failure is
            // rethrown unchecked.
            throw new RuntimeException("轮函数派生失败", e);
        }
    }

    // ==================== CRC16 校验 ====================

    /** CRC16 校验值 */
    private static int crc16(byte[] bytes) {
        // Bitwise CRC-16 with initial value 0xFFFF and reflected polynomial 0xA001, the
        // CRC-16/MODBUS parameters, with no final XOR.
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF);
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x0001) != 0) {
                    crc = (crc >>> 1) ^ 0xA001;
                } else {
                    crc = (crc >>> 1);
                }
            }
        }
        return crc & 0xFFFF;
    }

    /** CRC16 结果映射为 2 位字母 */
    public static String computeChecksumCode(String input) {
        // Null or empty input gives an empty checksum.
        if (input == null || input.isEmpty()) return "";
        // The 16-bit CRC is reduced mod 676 (26²) and split into two base-26 digits. Example: 1000
        // % 676 = 324, so high 12 and low 12 give "QQ".
        int value = crc16(input.getBytes()) % (ALPHABET.length() * ALPHABET.length());
        int high = value / ALPHABET.length();
        int low = value % ALPHABET.length();
        return new StringBuilder(2)
                .append(ALPHABET.charAt(high))
                .append(ALPHABET.charAt(low))
                .toString();
    }

    // ==================== 工具方法 ====================

    private static int[] toLetterIndices(String input) {
        // Reads exactly CODE_LENGTH characters, so callers must pass at least 8.
        String normalized = input.toUpperCase(Locale.US);
        char[] chars = normalized.toCharArray();
        int[] indices = new int[CODE_LENGTH];
        for (int i = 0; i < CODE_LENGTH; i++) {
            int idx = ALPHABET.indexOf(chars[i]);
            if (idx < 0) throw new IllegalArgumentException("包含非法字符: " + chars[i]);
            indices[i] = idx;
        }
        return indices;
    }

    private static String indicesToLetters(int[] indices) {
        StringBuilder sb = new StringBuilder(CODE_LENGTH);
        for (int index : indices) {
            sb.append(ALPHABET.charAt(index));
        }
        return sb.toString();
    }

    private static String normalizeAuthCode(String code) {
        // Hyphens are removed before trimming, so only leading and trailing spaces are dropped.
        // Inner spaces remain and fail the ALPHABET check.
        return code.replace("-", "").toUpperCase(Locale.US).trim();
    }

    private ActivationCodeUtils() {}
}
