/*
 * Guesses a file's text encoding from its bytes and returns "asci", "Unicode", "UTF8" or "UTF-8".
 * It checks for a byte order mark first, then rewinds and scans for UTF-8 multi-byte sequences.
 */
package cn.com.bravitia.app.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class FileEncodingDetector {
    /**
     * 判断文件的编码格式
     *
     * @param filePath 需要判断编码格式的文件路径
     * @return 文件编码格式
     */
    public static String detectFileEncoding(String filePath) {
        byte[] bytes = new byte[3];
        // This is the result for empty files, read errors and content in which no three-byte UTF-8
        // sequence is found.
        String enCoding = "asci";
        BufferedInputStream bin = null;
        boolean checked = false;//是否识别到编码

        try {
            bin = new BufferedInputStream(new FileInputStream(filePath));
            bin.mark(0); //标记起始位置
            if (bin.read(bytes, 0, bytes.length) == -1) {//判断内容是否为空
                return enCoding;
            }

            // Both FF FE and FE FF count as "Unicode" here. EF BB BF gives "UTF8" without a
            // hyphen, while the scan below reports "UTF-8".
            if (bytes[0] == (byte) 0xFF & bytes[1] == (byte) 0xFE || bytes[0] == (byte) 0xFE & bytes[1] == (byte) 0xFF) {
                enCoding = "Unicode";
                checked = true;
            } else if (bytes[0] == (byte) 0xEF & bytes[1] == (byte) 0xBB & bytes[2] == (byte) 0xBF) {
                enCoding = "UTF8";
                checked = true;
            }

            bin.reset();//文件流恢复到标记过的起始位置(即:0)
            if (checked)//已识别到编码,则结束判断
                return enCoding;

            //循环开始读取内容
            while (true) {
                // Bytes below 0x80 match no branch, so the loop simply moves on.
                int rd = bin.read();//获取下一个字节
                //rd == -1:已读到文末; rd >= 0xF0:不常用的字符区; rd>=0x80 && rd <= 0xBF: 以“10”开头的孤立后续字节
                if (rd == -1 || rd >= 0xF0 || ((rd >= 0x80 && rd <= 0xBF))) {
                    break;
                } else if (rd >= 0xE0 && rd <= 0xEF) {//三字节字符的首字节
                    rd = bin.read();
                    if (rd >= 0x80 && rd <= 0xBF) {
                        rd = bin.read();
                        if (rd >= 0x80 && rd <= 0xBF) {
                            enCoding = "UTF-8";
                        }
                    }
                    break;
                } else if (rd >= 0xC0 && rd <= 0xDF) {//双字节字符的首字节
                    rd = bin.read();
                    if (rd >= 0x80 && rd <= 0xBF)//后续字节以'10'开头,继续读取
                        continue;
                    else
                        break;
                }
            }
        } catch (Exception e) {
            // The error is printed and the label found so far is still returned.
            e.printStackTrace();
        } finally {
            try {
                if (bin != null) bin.close();
            } catch (IOException e) {
            }
        }
        return enCoding;
    }

    /**
     * Takes the bytes as unsigned ints and, unlike detectFileEncoding, labels FE FF as "UTF-16".
     */
    private static String detectBomEncoding(int b0, int b1, int b2) {
        if (b0 == 0xFF && b1 == 0xFE) {
            return "Unicode";
        }
        if (b0 == 0xFE && b1 == 0xFF) {
            return "UTF-16";
        }
        if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF) {
            return "UTF8";
        }
        return "asci";
    }

}
