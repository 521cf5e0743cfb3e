/*
 * Computes a 16-bit CRC over a string's bytes, most significant bit first, with a polynomial,
 * initial value and final XOR fixed at construction. It also checks messages whose last four
 * characters carry that CRC in hex: verify splits the message, runs calculate on the body and
 * compares uppercase hex strings. runSelfTest only logs verify results for two sample messages.
 */
package cn.com.bravitia.app.utils;

import android.util.Log;

/** CRC-CCITT 计算 */
public class CrcCcitt {
    private static final String TAG = "CrcCcittUtils"; // 日志标签

    // CRC-CCITT参数固定实例变量
    private final int polynomial;     // 多项式: 0x1021
    private final int initialValue;   // 初始值: 0xffff
    private final int xorOut;         // 结果异或值: 0x0000

    /**
     * 构造函数 - 初始化CRC-CCITT固定参数
     */
    public CrcCcitt() {
        this.polynomial = 0x1021;     // 默认多项式
        this.initialValue = 0xFFFF;   // 默认初始值
        this.xorOut = 0x0000;         // 默认结果异或值
    }

    /**
     * 计算数据包的CRC校验值
     *
     * @param checkData 待校验的原始数据（包含命令间隔位）
     * @return CRC校验结果的16进制字符串（4位）
     */
    public String calculate(String checkData) {
        // 空值校验
        if (checkData == null || checkData.isEmpty()) {
            Log.e(TAG, "待校验数据为空");
            // Null or empty input yields "0000" instead of a CRC. verify never gets here, because
            // its length check always leaves at least four body characters.
            return "0000";
        }

        // 初始化CRC值
        int crc = initialValue;
        // getBytes uses the platform default charset, so results agree with the sender only when
        // both sides encode the text alike, as with plain ASCII. Each byte is XORed into the high
        // 8 bits and shifted out bit by bit, and the CRC is masked to 16 bits after every shift.
        byte[] bytes = checkData.getBytes();

        // 计算每个字节的CRC
        for (byte b : bytes) {
            // 将当前字节与CRC的高8位异或
            crc ^= (b & 0xFF) << 8;

            // 处理8个bit
            for (int i = 0; i < 8; i++) {
                // 检查最高有效位
                if ((crc & 0x8000) != 0) {
                    // 如果最高位为1，左移一位后异或多项式
                    crc = (crc << 1) ^ polynomial;
                } else {
                    // 否则直接左移一位
                    crc = crc << 1;
                }
                // 确保16位有效
                crc &= 0xFFFF;
            }
        }

        // 应用结果异或值
        crc ^= xorOut;

        // 返回16进制字符串（大写）
        return String.format("%04X", crc);
    }

    /**
     * 自定义CRC参数构造函数
     *
     * @param polynomial   多项式
     * @param initialValue 初始值
     * @param xorOut       结果异或值
     */
    public CrcCcitt(int polynomial, int initialValue, int xorOut) {
        // These values are stored as given; only the running CRC is masked to 16 bits during
        // calculation.
        this.polynomial = polynomial;
        this.initialValue = initialValue;
        this.xorOut = xorOut;
        Log.d(TAG, "CRC-CCITT参数配置：多项式=" + Integer.toHexString(polynomial) +
                ", 初始值=" + Integer.toHexString(initialValue) +
                ", 结果异或=" + Integer.toHexString(xorOut));
    }

    /**
     * 用示例案例测试CRC校验
     */
    public void runSelfTest() {
        // 测试案例1
        String test1 = " 50M  321.0DC44";
        // Results are only logged, so callers see no return value or exception from this.
        boolean test1Result = verify(test1);
        Log.d(TAG, "测试案例1结果：" + (test1Result ? "正确" : "错误"));

        // 测试案例2
        String test2 = "35M00515.2kPa8A3D";
        boolean test2Result = verify(test2);
        Log.d(TAG, "测试案例2结果：" + (test2Result ? "错误" : "正确"));

    }

    /***
     * CRC校验
     */
    public boolean verify(String data) {
        // 1. 校验长度是否足够包含CRC（至少8字节：内容至少4字节 + CRC 4字节）
        if (data.length() < 8) {
            Log.e(TAG, "数据长度不足，原始数据：" + data);
            return false;
        }

        // 2. 分割待校验内容和仪器CRC
        String contentToCheck = data.substring(0, data.length() - 4);  // 待校验内容
        // With "ABCD1234" the body is "ABCD" and the CRC field is "1234". The field is uppercased
        // because calculate formats with %04X, so lowercase hex from the instrument still matches.
        // data must be non-null, since its length is read first.
        String instrumentCrc = data.substring(data.length() - 4).toUpperCase();  // 仪器CRC（大写）

        // 3. 计算本地CRC
        String calculatedCrc = calculate(contentToCheck);

        // 4. 比对结果
        boolean isValid = calculatedCrc.equals(instrumentCrc);

        // 调试日志
        Log.d(TAG, "原始数据：" + data);
        Log.d(TAG, "待校验内容：" + contentToCheck);
        Log.d(TAG, "仪器CRC：" + instrumentCrc + "，本地计算CRC：" + calculatedCrc);
        Log.d(TAG, "CRC校验结果：" + (isValid ? "通过" : "失败"));

        return isValid;
    }

}
