/*
 * Turns barcode content into a printer byte command. The constructors and setters store type,
 * layout, content and charset, and getCommand picks a builder by the type byte. Type 73 content is
 * first rewritten with in-line {A, {B and {C mode markers and paired digits. Type 72 and all other
 * types are encoded as they are, and 100 to 102 go to the QR builder with qrSize. Both builders
 * encode with the charset field, and buildTextCommand replaces out-of-range layout values with
 * defaults when the command is built, not when they are set.
 */
package com.galmedex.print.sdk;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import printer.util.PrinterUtils;

/**
 * 条形码和二维码命令生成类
 */
public class BarcodeCommand {
    private final static String TAG = "a";
    private int moduleWidth;
    private int barHeight;
    private int textPosition;
    /**
     * Read only by the QR branch. It stays 0 unless setQrSize is called, and 0 passes the clamp in
     * buildQrCommand unchanged.
     */
    private int qrSize;
    private byte type;
    private String content;
    /**
     * Both builders encode content with this. An empty string selects the platform default
     * encoding, and an unknown name makes the builders return null.
     */
    private String charset = "gbk";

    /**
     * @param type 条形码类型
     */
    public BarcodeCommand(byte type) {
        // Leaves width, height and text position at 0. buildTextCommand then uses width 2 and its
        // default height, and keeps position 0 because it is in range. Content must be set with
        // setContent or setContentAndCharset before getCommand.
        this.type = type;
    }


    public BarcodeCommand(byte type, int moduleWidth, int barHeight, int textPosition) {
        this.type = type;
        this.moduleWidth = moduleWidth;
        this.barHeight = barHeight;
        this.textPosition = textPosition;
    }

    public BarcodeCommand(byte type, int moduleWidth, int barHeight, int textPosition, String content) {
        this.type = type;
        this.moduleWidth = moduleWidth;
        this.barHeight = barHeight;
        this.textPosition = textPosition;
        this.content = content;
    }

    /**
     * 生成条形码或二维码的打印指令
     *
     * @return 对应的指令数据
     */
    public byte[] getCommand() {
        byte[] barCode = null;
        switch (type) {
            case 73:
                // Starts at the character count and is adjusted by +2 for each marker and -1 for
                // each digit pair, so it stays equal to starti, the number of bytes written to
                // temp.
                int len = content.length();
                byte[] temp = new byte[1024];
                char[] chars = content.toCharArray();

                // These three flags record which mode is active, so a marker is written only when
                // the mode changes.
                boolean startA = false;
                boolean startB = false;
                boolean flag9digit = false;
                int starti = 0;
                for (int i = 0; i < chars.length; i++) {
                    byte ch = (byte) chars[i];
                    //控制字符(0x00-0x1F)使用CODEA
                    if (ch >= 0x00 && ch <= 0x1F) {
                        if (i == 0 || !startA) {
                            // 加{A
                            temp[starti++] = '{';
                            temp[starti++] = 'A';
                            len = len + 2;
                        }
                        startA = true;
                        startB = false;
                        flag9digit = false;
                        temp[starti++] = (byte) ch;
                    } else {
                        boolean flag = false;
                        if (ch >= 0x30 && ch <= 0x39) {
                            if (!flag9digit) {
                                //检查是否有连续9个或以上数字
                                for (int j = 1; j < 9; j++) {
                                    if (i + j == chars.length || !PrinterUtils.isDigitByte((byte) chars[i + j])) {
                                        flag = false;
                                        break;
                                    }
                                    if (j == 8) {
                                        flag = true;
                                    }
                                }
                            }

                            // 连续数字大于8，增加{C
                            if (flag || flag9digit) {
                                if (!flag9digit) {
                                    temp[starti++] = '{';
                                    temp[starti++] = 'C';
                                    len = len + 2;
                                }
                                flag9digit = true;
                                startA = false;
                                startB = false;

                                // 不为结尾数字时，判断下一位是否也是数字
                                if (i != chars.length - 1) {
                                    byte nextDigit = (byte) chars[i + 1]; //下一位数字

                                    // 下一位也是数字
                                    if (PrinterUtils.isDigitByte(nextDigit)) {
                                        //将两个数字字符合成一个表示两位数字的字节 放入buffer
                                        ch = (byte) ((byte) (ch - 48) * 10 + (byte) (nextDigit - 48));
                                        temp[starti++] = ch;
                                        i++;
                                        len--; //两个字符合成一个字节，长度减一
                                        continue;
                                    }
                                }
                            }
                        }
                        // Reached for ordinary characters and for unpaired digits. After an A or C
                        // segment startB is false, so {B is written again.
                        if (!startB) {
                            temp[starti++] = '{';
                            temp[starti++] = 'B';
                            len = len + 2;
                        }
                        startB = true;
                        flag9digit = false;
                        startA = false;
                        temp[starti++] = (byte) ch;
                    }
                }
                // 获得 Code128 的命令
                barCode = buildTextCommand(new String(temp, 0, len), type, (byte) len);
                break;
            case 72:
                // Sends the type byte followed by the character count as a length byte.
                barCode = buildTextCommand(content, type, (byte) content.length());
                break;
            case 100:
            case 101:
            case 102:
                // All three type values produce the same QR sequence, because the type is not
                // written into it.
                barCode = buildQrCommand(content, qrSize);
                break;
            default:
                // Only the type byte follows the prefix here, so the last byte of the 13+n result
                // keeps its initial 0 after the data.
                barCode = buildTextCommand(content, type);
                break;
        }
        // Logs every byte as two-digit lowercase hex. For example, 0x0A becomes "0a".
        if (PrinterInstance.DEBUG) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < barCode.length; i++) {
                String hex = Integer.toHexString(barCode[i] & 0xFF);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                sb.append(hex).append(" ");
            }
            PrinterUtils.logInfo(TAG, "bar code command: " + sb.toString());
        }
        return barCode;
    }

    /**
     * 二维码指令
     * <p>
     * [1d][28][6b][03][00][31][43][size]  大小
     * [1d][28][6b][03][00][31][45][30]  纠错级别
     * [1d][28][6b][len+3低位][len+3高位][31][50][30]  内容
     * [1d][28][6b][03][00][31][51][30]  打印
     *
     * @param content       二维码内容
     * @param qrcodeModelSi 大小，大于15时以12算，小于0时以3算
     * @return 对应的指令数据
     */
    private byte[] buildQrCommand(String content, int qrcodeModelSi) {
        // Sizes above 15 become 12 and negative sizes become 3, so 16 gives 12, -1 gives 3, and 0
        // to 15 pass through unchanged.
        if (qrcodeModelSi > 15) {
            qrcodeModelSi = 12;
        }
        if (qrcodeModelSi < 0) {
            qrcodeModelSi = 3;
        }
        byte[] data = null;
        try {
            // Uses the same charset rule as buildTextCommand. The QR payload length below is
            // counted in encoded bytes, not characters.
            if (!"".equals(charset))
                data = content.getBytes(charset);
            else
                data = content.getBytes();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            return null;
        }
        byte[] sizeCommand = new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) qrcodeModelSi};
        byte[] errorLevelCommand = new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30};
        byte[] sizeAndErrorLevelCommand = new byte[16];
        System.arraycopy(sizeCommand, 0, sizeAndErrorLevelCommand, 0, 8);
        System.arraycopy(errorLevelCommand, 0, sizeAndErrorLevelCommand, 8, 8);
        ByteBuffer printMNVar = ByteBuffer.allocateDirect(data.length + 8);
        // The +3 covers the three bytes 31 50 30 that follow the length. Example: 300 data bytes
        // give 303, stored low 47 and high 1.
        byte lenLow = (byte) ((data.length + 3) % 256);
        byte lenHigh = (byte) ((data.length + 3) / 256);
        //添加内容
        byte[] printMNConmond = new byte[]{0x1D, 0x28, 0x6B, lenLow, lenHigh, 0x31, 0x50, 0x30};
        printMNVar.put(printMNConmond, 0, 8);
        printMNVar.put(data, 0, data.length);
        byte[] printMNCommand = printMNVar.array();
        // Joins the parts in the order size, error level, data, then the print command.
        byte[] qrCommandExceptPrint = new byte[sizeAndErrorLevelCommand.length + printMNCommand.length];
        System.arraycopy(sizeAndErrorLevelCommand, 0, qrCommandExceptPrint, 0, sizeAndErrorLevelCommand.length);
        System.arraycopy(printMNCommand, 0, qrCommandExceptPrint, sizeAndErrorLevelCommand.length, printMNCommand.length);
        byte[] qrPrintCommand = new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30};
        byte[] qrCommand = new byte[qrCommandExceptPrint.length + qrPrintCommand.length];
        System.arraycopy(qrCommandExceptPrint, 0, qrCommand, 0, qrCommandExceptPrint.length);
        System.arraycopy(qrPrintCommand, 0, qrCommand, qrCommandExceptPrint.length, qrPrintCommand.length);
        return qrCommand;
    }

    /**
     * Writes three setup commands (width, height, text position), then 0x1D 0x6B, then each type
     * byte, then the encoded text. The array is sized 13+n, which fits exactly two type bytes
     * before the data.
     */
    private byte[] buildTextCommand(String text, byte... type) {
        String str = text;
        byte[] data = null, result;
        try {
            if (!"".equals(charset)) {
                data = str.getBytes(charset);
            } else {
                data = str.getBytes();
            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            return null;
        }
        int bytelen = data.length;
        result = new byte[13 + bytelen];
        result[0] = 0x1d;
        result[1] = 0x77;
        // Width outside 2..6, including the unset value 0, falls back to 2.
        if (moduleWidth >= 2 && moduleWidth <= 6) {
            result[2] = (byte) moduleWidth;
        } else {
            result[2] = 2;
        }
        result[3] = 0x1d;
        result[4] = 0x68;
        // Height outside 1..255 uses -94, which is stored as the byte 0xA2 (unsigned 162).
        if (barHeight >= 1 && barHeight <= 255) {
            result[5] = (byte) barHeight;
        } else {
            result[5] = -94;
        }
        result[6] = 0x1d;
        result[7] = 0x48;
        if (textPosition >= 0 && textPosition <= 3) {
            result[8] = (byte) textPosition;
        } else {
            result[8] = 0;
        }
        result[9] = 0x1d;
        result[10] = 0x6b;
        int i;
        int j;
        // After this loop j equals 11 plus the number of type bytes, so the data starts right
        // after the last type byte.
        for (i = 0, j = 11; i < type.length; i++, j++) {
            result[j] = type[i];
        }
        System.arraycopy(data, 0, result, j, bytelen);
        return result;
    }

    private byte[] buildBarCommand(String content, byte type, int width, int height, int position) {
        String str = content;
        byte[] result, data;
        try {
            if (!"".equals(charset)) {
                data = str.getBytes(charset);
            } else {
                data = str.getBytes();
            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            return null;
        }
        int bytelen = data.length;
        result = new byte[10 + bytelen];
        result[0] = 0x1d;
        result[1] = 0x5a;
        result[2] = (byte) (type - 100);
        result[3] = 0x1b;
        result[4] = 0x5a;
        result[5] = (byte) width;
        result[6] = (byte) height;
        result[7] = (byte) position;
        result[8] = (byte) (bytelen % 256);
        result[9] = (byte) (bytelen / 256);
        System.arraycopy(data, 0, result, 10, bytelen);
        return result;
    }

    /**
     * 配置内容和字符集
     *
     * @param content 打印的内容
     * @param charset 字符集
     */
    public void setContentAndCharset(String content, String charset) {
        // Setting the charset to an empty string makes both builders use the platform default
        // encoding.
        this.content = content;
        this.charset = charset;
    }

    /**
     * 设置打印参数，超出范围时用默认值
     *
     * @param width       条形码宽度
     * @param height      条形码高度
     * @param textPostion 条形码文本打印位置
     */
    public void setLayout(byte width, byte height, byte textPostion) {
        // The byte arguments are sign-extended. A height of 200 cast to byte arrives as -56, so
        // buildTextCommand replaces it with its default.
        this.moduleWidth = width;
        this.barHeight = height;
        this.textPosition = textPostion;
    }

    public void setContent(String str) {
        content = str;
    }

    public void setQrSize(int qrSize) {
        this.qrSize = qrSize;
    }
}
