/*
 * Static helpers for a printer. They turn Android bitmaps into printer command bytes in three
 * layouts, and prepare bitmaps by scaling and dithering. They also measure and wrap text by a
 * one-or-two-column width rule, convert between bytes and hex strings, and read or write byte
 * arrays, PNG files and an append-only log file. The methods keep no state between calls.
 * toEscPosRasterBytes runs toDitheredBitmap first, and scaleBitmapToHeight round-trips through
 * toPngBytes. The other bitmap converters read pixels at the bitmap's current size, so their
 * output width follows the bitmap width.
 */
package printer.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;

import com.galmedex.print.sdk.PrinterInstance;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;

public class PrinterUtils {
    /**
     * Tag that toBitmapRasterBytes passes to logInfo.
     */
    public static final String TAG = "a";
    /**
     * 日志输出
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    public static void logInfo(String tag, String msg) {
        // Info messages are written on every call.
        Log.i(tag, msg);

        if (PrinterInstance.DEBUG) {
        }
    }

    /**
     * 日志输出
     *
     * @param tag 日志标签
     * @param msg 日志内容
     * @param tr  错误信息
     */
    public static void logError(String tag, String msg, Throwable tr) {
        // Unlike logInfo, error output happens only when PrinterInstance.DEBUG is true; otherwise
        // msg and tr are dropped.
        if (PrinterInstance.DEBUG) {
            Log.e(tag, msg, tr);
        }
    }
    /**
     * 获得png图片数据
     *
     * @return png图片的字节数组
     */
    public static byte[] toPngBytes(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 第一个参数为图片的格式；第二个为图片质量；第三个为输出流
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);

        // PNG is lossless, so these bytes decode back to the same pixels; scaleBitmapToHeight
        // decodes them again to read the size.
        return baos.toByteArray();
    }
    /**
     * 获得光栅位图数据
     *
     * @param bmp    位图
     * @param nWidth 每行点阵数据前补充的空字节数
     * @return 打印指令
     */
    public static byte[] toBitmapRasterBytes(Bitmap bmp, int nWidth) {
        int bmpWidth = bmp.getWidth();
        int height = bmp.getHeight();
        // Width in bytes truncates, so only whole groups of 8 pixels are packed: a 100-pixel-wide
        // bitmap gives 12 bytes, and its last 4 columns are dropped.
        int width = bmpWidth / 8;
        int lineWidth = width + nWidth;
        int offset = 0;
        // Each row takes lineWidth + 4 bytes: the byte 22, the length byte, nWidth zero bytes,
        // width dot bytes, then 21 and 1. For bmpWidth 384 and nWidth 2, width is 48, lineWidth is
        // 50, and each row is 54 bytes.
        byte[] codecontent = new byte[(lineWidth + 4) * height];
        byte[] nDotInTemp = new byte[width];
        int[] p = new int[8];
        logInfo(TAG, "+++++++++++++++ Total Bytes: " + (width + 4) * height);
        for (int pic = 0; pic < height; pic++) {
            for (int i = 0; i < width; i++) {
                for (int k = 0; k < 8; k++) {
                    int t_t = bmp.getPixel(i * 8 + k, pic);
                    // Gray level uses the 0.299/0.587/0.114 luminance weights on red, green and
                    // blue, and alpha is not read. Levels above 190 count as white (no dot) and
                    // all others as a dot, so mid-grey 128 prints.
                    int i_tmp = (int) ((0.299 * ((t_t & 0x00ff0000) >> 16)) + (0.587 * ((t_t & 0x0000ff00) >> 8)) + (0.114 * (t_t & 0x000000ff)));
                    if (i_tmp > 190) {
                        p[k] = 0;
                    } else {
                        p[k] = 1;
                    }
                }
                // Packs the 8 flags with the leftmost pixel in the highest bit: flags
                // 1,0,0,0,0,0,0,1 give 128 + 1 = 129, stored as byte -127.
                int value = p[0] * 128 + p[1] * 64 + p[2] * 32 + p[3] * 16 + p[4] * 8
                        + p[5] * 4 + p[6] * 2 + p[7];
                nDotInTemp[i] = (byte) value;
            }
            // offset points at the last byte written. The very first row therefore writes at index
            // 0, every later write pre-increments, and rows follow each other with no gap.
            if (pic != 0) {
                offset = offset + 1;
                codecontent[offset] = 22;
            } else
                codecontent[offset] = 22;

            offset = offset + 1;
            codecontent[offset] = (byte) lineWidth;
            for (int i = 0; i < nWidth; i++) {
                offset = offset + 1;
                codecontent[offset] = 0;
            }
            for (int i = 0; i < width; i++) {
                offset = offset + 1;
                codecontent[offset] = nDotInTemp[i];
            }
            offset = offset + 1;
            codecontent[offset] = 21;
            offset = offset + 1;
            codecontent[offset] = 1;
        }
        byte[] bytes = codecontent;
        return bytes;
    }
    /**
     * 获取单色位点阵数据
     *
     * @param bmp    位图
     * @param nMode  打印模式
     * @param nWidth 左侧空白的点数
     * @return 打印指令
     */
    public static byte[] toBitImageBytes(Bitmap bmp, int nMode, int nWidth) {
        int left = nWidth;
        // line is 1 when the total dot width stays below 240. In that case a 0x0a follows each
        // printed band; otherwise a single 0x0d 0x0a is added after all bands.
        int line = (bmp.getWidth() + nWidth) < 240 ? 1 : 0;
        int wider = 0;
        int height = bmp.getHeight();
        int i, j, c, k;
        wider = nWidth + bmp.getWidth();
        byte[] codecontent;
        if (wider < 240) {
            codecontent = new byte[(int) (6 + wider) * (int) (height / 8 + 1)];
        } else {
            codecontent = new byte[(int) (5 + wider) * (int) (height / 8 + 1) + 2];
        }
        byte[] nDotInTemp = new byte[wider + 5];
        int[] p = new int[8];

        int cc = 0, nDotOut = 0;
        // Works in horizontal bands 8 pixels tall, always making height / 8 + 1 of them. So height
        // 16 gives 3 bands, and the last one lies wholly below the image and comes out blank.
        for (j = 0; j < (height / 8) + 1; j++) {
            // Five-byte band header: 0x1b, 0x2a, the mode, then wider % 240, then a flag that is 1
            // when wider is 240 or more. For example, wider 300 gives 60 and 1.
            nDotInTemp[0] = 0x1b;
            nDotInTemp[1] = 0x2a;
            nDotInTemp[2] = (byte) nMode;
            nDotInTemp[3] = (byte) (wider % 240);
            nDotInTemp[4] = (byte) (wider / 240 > 0 ? 1 : 0);
            // cc is the index of the last filled byte in nDotInTemp; each column byte goes to
            // ++cc, so a band ends with cc = wider + 4.
            cc = 4;
            boolean bIsBlank = true;
            for (i = 0; i < wider; i++) {
                for (k = 0; k < 8; k++) {
                    // Each column byte is a vertical strip of 8 pixels, with the top pixel in the
                    // highest bit. Columns inside the left margin and rows past the image height
                    // stay empty.
                    if (((j * 8) + k) >= height || i < left) {
                        p[k] = 0;
                    } else {
                        // getPixel returns -1 only for opaque pure white (0xFFFFFFFF); any other
                        // colour, including near white or transparent, becomes a dot.
                        c = bmp.getPixel(i - left, (j * 8) + k);
                        p[k] = c == -1 ? 0 : 1; // white pixels are not printed

                    }
                }
                c = p[0] * 128 + p[1] * 64 + p[2] * 32 + p[3] * 16 + p[4] * 8 + p[5]
                        * 4 + p[6] * 2 + p[7];
                ++cc;
                nDotInTemp[cc] = (byte) c;
                if (c != 0) {
                    bIsBlank = false;
                }
            }
            // A band with no dots is not sent as dot data. It is replaced by the three bytes 0x1b
            // 0x4a 8, and the per-band 0x0a for narrow images is skipped too.
            if (bIsBlank) {
                // nDotOut indexes the last byte written, so only the very first output byte goes
                // to index 0 without a pre-increment. After that nDotOut is at least 2 and never
                // returns to 0.
                if (nDotOut == 0) {
                    codecontent[nDotOut] = (byte) (0x1b);
                } else {
                    codecontent[++nDotOut] = (byte) (0x1b);
                }
                codecontent[++nDotOut] = 0x4a;
                codecontent[++nDotOut] = 8;
                continue;
            }
            // Copies the header and all data bytes, indexes 0 through cc, into the output.
            for (i = 0; i < cc + 1; i++) {
                if (i == 0 && nDotOut == 0) {
                    codecontent[nDotOut] = nDotInTemp[i];
                } else {
                    codecontent[++nDotOut] = nDotInTemp[i];
                }
            }
            if (line == 1) {
                codecontent[++nDotOut] = 0x0a;
            }
        }
        if (line == 0) {
            codecontent[++nDotOut] = 0x0d;
            codecontent[++nDotOut] = 0x0a;
        }
        // Trims to the bytes actually written, since blank bands take 3 bytes instead of wider +
        // 5.
        byte[] contentTemp = new byte[nDotOut + 1];
        for (i = 0; i < nDotOut + 1; i++) {
            contentTemp[i] = codecontent[i];
        }
        StringBuffer strBuf = new StringBuffer();
        String s1;
        String spaceStr = " ";
        // Debug dump: each byte is written as two lowercase hex digits and a space, logged at
        // error level under tag 12345. Chunks end at index 100, 200 and so on and at the last
        // byte, so the first chunk holds 101 bytes.
        for (int m = 0; m < contentTemp.length; m++) {
            s1 = Integer.toHexString(contentTemp[m] & 0xFF);
            s1 = s1.length() == 1 ? "0" + s1 : s1;
            s1 = s1 + spaceStr;
            strBuf = strBuf.append(s1);
            if (((m != 0) && (m % 100 == 0)) || (m == contentTemp.length - 1)) {
                Log.e("12345", strBuf.toString());
                strBuf = new StringBuffer();
            }
        }
        return contentTemp;
    }
    /**
     * 获取16进制字符串
     *
     * @param content 要转换的字节数组
     * @return 16进制字符串
     */
    public static String bytesToHex(byte[] content) {
        // A null array gives the four-letter text null rather than an exception.
        if (null == content) {
            return "null";
        }

        StringBuilder result = new StringBuilder(content.length);

        // Each byte becomes two uppercase digits with no separator, so {0x0A, 0xFF} gives 0AFF,
        // the form hexToBytes reads back.
        for (byte b : content) {
            String hex = Integer.toHexString(b & 0xff);

            if (hex.length() < 2) {
                result.append(0);
            }

            result.append(hex.toUpperCase());
        }

        return result.toString();
    }
    /**
     * 缩放图片
     *
     * @param targetBitmap 要缩放的图片
     * @param maxSize      长或宽的最大尺寸
     * @return 缩放后的图片
     */
    public static Bitmap scaleBitmapToHeight(Bitmap targetBitmap, int maxSize) {
        Bitmap result = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bitmap is encoded to PNG and decoded again so that BitmapFactory fills outWidth
            // and outHeight in options.
            byte[] imageByte = PrinterUtils.toPngBytes(targetBitmap);
            BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            double tem = 0;
            // Only the longer side is compared with maxSize; a square image takes the else branch
            // and is sized by its height.
            if (width > height) {
                // The ratio keeps its fraction. For example, 1000 / 384 gives about 2.6.
                tem = ((double) width / maxSize);
                height = (int) (height / tem);
                width = maxSize;
            } else {
                tem = ((double) height / maxSize);
                width = (int) (width / tem);
                height = maxSize;
            }
            options = new BitmapFactory.Options();
            // The sample size is the smallest power of two not below the ratio. Using the example
            // above, it becomes 4. An image no larger than maxSize gets 1.
            int sample = (int) Math.ceil(tem);
            options.inSampleSize = sample <= 1 ? 1 : Integer.highestOneBit(sample - 1) << 1;
            options.inJustDecodeBounds = false;
            options.outHeight = height;
            options.outWidth = width;
            // Decodes again with the power-of-two sample size. If anything above throws, the stack
            // trace is printed and result stays null.
            result = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length,
                    options);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Conver bitmap to a black and white bitmap
     *
     * @param bmp the source bitmap
     * @return a black and white bit map object
     */
    public static Bitmap toDitheredBitmap(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int size = width * height;
        int pixels[] = new int[size];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        // dither image;
        int gray[] = new int[width * height];
        for (int h = 0; h < height; h++) {
            for (int w = 0; w < width; w++) {
                // Only the red channel is taken as the gray level, so pure green or pure blue
                // pixels start at 0 and turn black.
                gray[width * h + w] = (pixels[width * h + w] & 0x00ff0000) >> 16;
            }
        }

        int err;

        // Error diffusion, scanning left to right and top to bottom. A pixel becomes pure white at
        // 128 or above, else pure black, and its error goes 3/8 to the right, 3/8 below and 1/4
        // below-right. Example: g = 100 gives black with err 100, adding 37, 37 and 25.
        for (int h = 0; h < height; h++) {
            for (int w = 0; w < width; w++) {
                int g = gray[width * h + w];
                if (g >= 128) {
                    pixels[width * h + w] = 0xffffffff;
                    // err is negative for white pixels, which darkens the neighbours. Gray values
                    // can leave 0 to 255 as errors pile up, and the 128 threshold still sorts
                    // them.
                    err = g - 255;
                } else {
                    pixels[width * h + w] = 0xff000000;
                    err = g;
                }
                if (w < width - 1 && h < height - 1) {
                    gray[width * h + w + 1] += 3 * err / 8;
                    gray[width * (h + 1) + w] += 3 * err / 8;
                    gray[width * (h + 1) + w + 1] += err / 4;
                } else if (w == width - 1 && h < height - 1) {
                    gray[width * (h + 1) + w] += 3 * err / 8;
                } else if (w < width - 1 && h == height - 1) {
                    gray[width * h + w + 1] += err / 4;
                }
            }
        }
        // The result holds only opaque black and opaque white, which toEscPosRasterBytes tests
        // pixels against.
        Bitmap mDitherBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        mDitherBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return mDitherBitmap;
    }
    /**
     * Dithers specified bitmap into 1 bit bitmap, prepares image data for ESC/POS raster mode printing
     *
     * @param src bitmap you want to print
     * @return bytes array of data ready for ESC/POS raster mode printing
     */
    public static byte[] toEscPosRasterBytes(Bitmap src) {
        char mode = (char) (0x00);

        Bitmap bitmap = toDitheredBitmap(src);
        int widthInBytes = bitmap.getWidth();

        // Width in bytes rounds up, so the last byte of a row may be partly padding: 385 pixels
        // give 49 bytes.
        if (bitmap.getWidth() % 8 != 0)
            widthInBytes = (bitmap.getWidth() / 8) + 1;
        else
            widthInBytes = bitmap.getWidth() / 8;
        int width = widthInBytes;
        // The 8-byte header ends with width in bytes and height, each as low byte then high byte:
        // width 49 gives 49, 0, and height 300 gives 44, 1.
        int height = bitmap.getHeight();
        //commands
        byte[] commands = new byte[] {
                (byte) 0x1d,
                (byte) 0x76,
                (byte) 0x30,
                (byte) mode,
                (byte) (width % 256),
                (byte) (width / 256),
                (byte) (height % 256),
                (byte) (height / 256)};

        //raw data length = width in bytes X height
        byte[] raw_content = new byte[width * height];
        //count variables
        int byteoffset = 0;
        int xcount = 0;
        int ycount = 0;
        // bits collects one output byte, with the leftmost of its 8 pixels in bit 128 (128 >> i).
        // Any pixel other than 0xffffffff or 0 sets its bit.
        char bits;
        int heat;
        //write rows
        for (ycount = 0; ycount < bitmap.getHeight(); ycount++) {
            //write the bytes of the row
            for (xcount = 0; xcount < widthInBytes; xcount++) {
                //reset bits
                bits = 0;
                //write the 8 pixels of this byte
                for (byte i = 0; i < 8; i++) {
                    //if we haven't reached image boundary X
                    if (xcount * 8 + i < bitmap.getWidth()) {
                        //get the current color
                        heat = bitmap.getPixel(xcount * 8 + i, ycount);
                        //check color
                        if (heat != 0xffffffff && heat != 0)
                        {
                            //set dot accordingly
                            bits |= (128 >> i);
                        }
                    } else {
                        // Past the right edge the remaining low bits stay 0, padding the last byte
                        // of the row.
                        break;
                    }
                }
                //write data to raw data array
                raw_content[byteoffset] = (byte) bits;
                //increase raw data array byte offset
                byteoffset++;
            }
        }

        //write commands to result
        byte[] result = new byte[commands.length + raw_content.length];
        // The output is the header immediately followed by widthInBytes × height data bytes, row
        // by row.
        System.arraycopy(commands, 0, result, 0, commands.length);
        System.arraycopy(raw_content, 0, result, commands.length, raw_content.length);

        //return result
        return result;
    }
    /**
     * 计算字符串宽度
     *
     * @param str 要计算宽度的字符串
     * @return 字符串的宽度
     */
    public static int getStringWidth(String str) {
        int result = 0;
        for (int i = 0; i < str.length(); i++) {
            // Characters with a code above 256 count as two columns and all others as one, so two
            // ASCII letters and one CJK ideograph measure 4. findLineBreak uses the same rule.
            int singleWidth = str.charAt(i);
            if (singleWidth > 256) {
                result += 2;
            } else {
                result += 1;
            }
        }

        return result;
    }
    /**
     * 查询字符换的换行位置
     *
     * @param strContent 字符串内容
     * @param maxSize    一行的最大宽度
     * @return 换行位置
     */
    public static int findLineBreak(String strContent, int maxSize) {
        // Returns the index to cut at: the string length when it all fits, and 0 for an empty
        // string.
        int result = 0;
        int curWidth = 0;

        for (int i = 0; i < strContent.length(); i++) {
            result = i;

            int charWidth = strContent.charAt(i);

            if (charWidth > 256) {
                curWidth += 2;
            } else {
                curWidth += 1;
            }

            // On overflow at index i, the cut goes to the last space before index i - 1, else to i
            // - 1, or to 1 when that would be 0. Example: hello world with maxSize 7 overflows at
            // i = 7 and returns 5, the index of the space.
            if (curWidth > maxSize) {
                int spacePosition = strContent.substring(0, i - 1).lastIndexOf(" ");
                if (spacePosition != -1) {
                    result = spacePosition;
                } else {
                    // Overflow at i = 1 would give a cut of 0; returning 1 keeps at least one
                    // character on the line.
                    if (i - 1 == 0) {
                        result = 1;
                    } else {
                        result = i - 1;
                    }
                }

                break;
            }

            // Reached only when no overflow happened, so the whole string fits and its length is
            // returned.
            if (i == strContent.length() - 1) {
                result = strContent.length();
            }
        }

        return result;
    }
    /**
     * 把位图缩放到指定尺寸
     *
     * @param bmp    要缩放的位图对象
     * @param width  缩放的尺寸，宽度
     * @param height 缩放的尺寸，高度
     * @return 缩放后的位图
     */
    public static Bitmap scaleBitmapTo(Bitmap bmp, float width, float height) {
        int bmpHeight = bmp.getHeight();
        // Width and height use separate factors, so the aspect ratio is not kept: 200×100 scaled
        // to 384×50 uses factors 1.92 and 0.5.
        float wscale = width / bmp.getWidth();

        Matrix matrix = new Matrix();
        matrix.postScale(wscale, height / bmpHeight);

        // filter true applies bilinear filtering while scaling.
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                matrix, true);
    }
    /**
     * Inverse of bytesToHex. An odd length throws IllegalArgumentException, and a non-hex pair
     * makes Integer.parseInt throw NumberFormatException. Either letter case is accepted, so 0AFF
     * or 0aff gives {10, -1}.
     */
    public static final byte[] hexToBytes(String string)
            throws java.lang.IllegalArgumentException {
        if (string.length() % 2 != 0)
            throw new java.lang.IllegalArgumentException();
        char[] strChars = string.toCharArray();
        byte[] bytes = new byte[string.length() / 2];
        // i advances twice per pass, once by ++i inside the body and once in the loop header,
        // while j advances once.
        for (int i = 0, j = 0, l = string.length(); i < l; i++, j++) {
            StringBuilder buf = new StringBuilder();
            buf.append(strChars[i]);
            buf.append(strChars[++i]);

            int iHex = Integer.parseInt(buf.toString(), 16);
            bytes[j] = Integer.valueOf(iHex & 0xff).byteValue();
        }
        return bytes;
    }
    /**
     * 将bitmap保存为png文件
     *
     * @param bitmap   位图数据
     * @param filePath 文件路径
     * @return 0 success; -1 fail;
     */
    public static int saveBitmapAsPng(Bitmap bitmap, String filePath) {
        File f;

        // The check is case sensitive, so a path ending in .PNG still gets .png appended.
        if (filePath.endsWith(".png")) {
            f = new File(filePath);
        } else {
            f = new File(filePath + ".png");
        }

        try {
            // Returns -1 on any exception, after printing the stack trace; returns 0 once the
            // stream is closed.
            FileOutputStream fOut = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();

            return -1;
        }

        return 0;
    }
    /**
     * 把输入流转换为字节数组
     *
     * @param inputStream 输入流
     * @return 字节数组
     * @throws Exception 输入流读取异常
     */
    public static byte[] readStreamBytes(InputStream inputStream)
            throws Exception {
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Reads 1024-byte chunks until read returns -1; read errors propagate to the caller.
        while ((len = inputStream.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }

        byte[] imageData = baos.toByteArray();
        baos.close();
        // Also closes the caller's stream, so it cannot be read after this call.
        inputStream.close();

        return imageData;
    }
    /**
     * 把字节保存到文件
     *
     * @param bytes    要保存的字节
     * @param filePath 文件路径
     * @return 文件对象
     */
    public static File writeBytesToFile(byte[] bytes, String filePath) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;

        File file = null;

        try {
            // file is set before the stream opens, so the same File is returned even when opening
            // or writing fails; errors are only printed.
            file = new File(filePath);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    // Closing the buffered stream flushes it and closes fos as well.
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return file;
    }
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * 追加写入日志文件
     *
     * @param info 要写入的内容
     */
    public static void appendToInfoLog(String info) {
        // Any exception is printed and ignored, so writing the log never fails the caller.
        try {
            // 文件路径
            String filePath = Environment.getExternalStoragePublicDirectory("")
                    + "/androidprinterdemo/";

            // 先生成文件夹，再写入文件
            File file = new File(filePath);
            // mkdir creates only the last folder level, under the public external storage root.
            if (!file.exists()) {
                file.mkdir();
            }

            // 以追加方式写入
            FileWriter fw = new FileWriter(filePath + "info.txt", true);
            BufferedWriter bw = new BufferedWriter(fw);
            // The file is opened in append mode and no line break is added, so info must carry its
            // own separators.
            bw.write(info);
            bw.close();
            fw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static Bitmap decodeBitmap(byte[] data, BitmapFactory.Options opts) {
        Bitmap bm = null;

        // Null data gives null; null opts falls back to the decode overload without options.
        if (data != null) {
            if (opts != null) {
                bm = BitmapFactory
                        .decodeByteArray(data, 0, data.length, opts);
            } else {
                bm = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        }

        return bm;
    }
    /**
     * 判断字节是否为ASCII数字字符
     *
     * @param data 字节
     * @return boolean 结果
     */
    public static boolean isDigitByte(byte data) {
        boolean result = false;

        // 48 to 57 are the ASCII codes of '0' through '9'.
        if (data >= 48 && data <= 57) {
            result = true;
        }

        return result;
    }
}
