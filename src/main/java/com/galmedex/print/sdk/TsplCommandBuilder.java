/*
 * Builds one byte stream of label-printer commands by appending each command's bytes to a single
 * buffer that grows with every call, and getBuffer hands that buffer out for sending. Most
 * commands are encoded with the platform default charset, while text, barcode, QR and sound
 * commands use GBK. Bitmaps get a BITMAP header, and toMonochromeBytes then packs the pixels at
 * one bit each. drawAlignedText works out a start x and passes the work to drawText, or to
 * drawWrappedText when the content fills a line. Nothing here resets the buffer, so commands come
 * out in the order they were called.
 */
package com.galmedex.print.sdk;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class TsplCommandBuilder {

	/**
	 * Starts empty and is replaced by a larger copy on every append.
	 */
	private byte[] buffer = new byte[0];
	private static final String TAG = "h";

	//-------------------------------------------------------
	/**
	 * 将字节数组附加到当前缓冲区
	 */
	private void appendBytes(byte[] bs) {
		// Each append allocates the combined length and copies the old bytes and then the new
		// ones, so cost grows with buffer size and command order is kept.
		byte[] tmpBs = new byte[buffer.length + bs.length];
		System.arraycopy(buffer, 0, tmpBs, 0, buffer.length);
		System.arraycopy(bs, 0, tmpBs, buffer.length, bs.length);
		buffer = tmpBs;
	}

	/**
	 * 将位图转换为打印机可识别的字节数组
	 *
	 * @param threshold 应用二值化的灰度临界值 （白 255 - 0 黑）
	 * @return 可供打印的字节数组
	 */
	public static byte[] toMonochromeBytes(Bitmap bitmap, int threshold) {
		// Only 1..254 are kept; 0, 255 or anything outside that range falls back to 128.
		if(threshold<=0 || threshold>=255){
			threshold = 128;//0~255的临界位图灰度值默认取128
		}

		final int w = bitmap.getWidth();
		final int h = bitmap.getHeight();

		// w/8 truncates, so a 100-pixel-wide bitmap gives 12 bytes per row and its last 4 columns
		// are never read.
		final byte[] data = new byte[w/8 * h];//每行像素的字节数组为w/8，共h行
		final int[] buf = new int[8];

		for(int y=0; y<h; ++y) {//遍历图像的每行
			for(int x8=0; x8<w/8; ++x8){//遍历图像的每隔8个像素
				for(int x=0; x<8; ++x){//遍历8个像素
					int rgb = bitmap.getPixel(x8*8+x, y);
					// Weighted luminance; for example pure red 0xFF0000 gives 255*0.299 = 76,
					// which is below the default 128 and so becomes bit 0.
					int gray = (int) (((rgb & 0x00FF0000) >> 16) * 0.299 + ((rgb & 0x0000FF00) >> 8) * 0.587 + (rgb & 0x000000FF) * 0.114);
					// Pixels lighter than the threshold become 1 and darker ones become 0.
					buf[x] = (gray > threshold) ? 1 : 0;
				}

				// The leftmost pixel of each group goes to the most significant bit; for example
				// buf 1,0,0,0,0,0,0,1 packs to 0x81.
				data[y*(w/8)+x8] = (byte) ( (buf[0]<<7) + (buf[1]<<6) + (buf[2]<<5) + (buf[3]<<4) + (buf[4]<<3) + (buf[5]<<2) + (buf[6]<<1) + buf[7] );
			}
		}
		return data;
	}

	/*********************label command********************/
	/**
	 * 清除标签缓存内容
	 */
	public void clearScreen() {
		String str = "CLS\r\n";
		appendBytes(str.getBytes());
	}

	/**
	 * 设置标签尺寸
	 */
	public void setLabelSize(int width, int height) {
		String str = "SIZE " + width + " mm," + height + " mm\r\n";
		appendBytes(str.getBytes());
	}

	/**
	 * 打印条形码
	 *
	 * @param x  左上角x坐标
	 * @param y  左上角y坐标
	 * @param t  条形码种类
	 * @param h  高度 (点)
	 * @param w  模块宽度 (点)
	 * @param hr 是否打印可阅读的文本 0:不打印 1:打印
	 * @param r  旋转角度 0,90,180,270
	 * @param d  数据(注意引号需转义）
	 */
	public void printBarcode(int x, int y, String t, int h, int w, int hr, int r, String d) {
		byte[] bs = new byte[0];
		try {
			// Arguments are emitted as h, hr, r and then w, which differs from the parameter
			// order, followed by a fixed 2; d goes between quotes unchanged and the line ends with
			// \n only.
			String str = "BARCODE " + x + "," + y + ",\"" + t + "\"," + h + "," + hr + "," + r + "," + w + ",2,\"" + d + "\"\n";
			// If GBK is unsupported, bs stays empty and the append adds nothing.
			bs = str.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
		appendBytes(bs);
	}

	/**
	 * 打印位图
	 */
	public void drawBitmapWithThreshold(int x, int y, int threshold, Bitmap bitmap) {
		final int height = bitmap.getHeight();
		final int width = bitmap.getWidth();
		// The bytes-per-row value width/8 must match the row length that toMonochromeBytes
		// produces, and the pixel data is appended straight after this header.
		String str = "BITMAP " + x + "," + y + "," + width / 8 + "," + height + ",1,";
		appendBytes(str.getBytes());//打印的行数为整个图像的高度
		appendBytes(toMonochromeBytes(bitmap, threshold));
	}

	/**
	 * 打印位图
	 */
	public void drawBitmap(int x, int y, Bitmap bitmap) {
		final int height = bitmap.getHeight();
		final int width = bitmap.getWidth();
		String str = "BITMAP " + x + "," + y + "," + width / 8 + "," + height + ",1,";
		appendBytes(str.getBytes());//打印的行数为整个图像的高度
		// 0x80 is 128, the same value toMonochromeBytes uses as its fallback.
		appendBytes(toMonochromeBytes(bitmap, 0x80));
	}

	/**
	 * 设置浓度
	 */
	public void setDensity(int d) {
		String str = "DENSITY " + d + "\r\n";
		appendBytes(str.getBytes());
	}

	/**
	 * 设置镜像打印。可用于前台指令模式
	 */
	public void setDirection(int d) {
		String str = "DIRECTION " + d + "\r\n";
		appendBytes(str.getBytes());
	}

	/**
	 * 绘制文本（自动换行，自动分割采用内置点阵字体）
	 *
	 * @param wInBytes   所在目标区域的宽度（字节）
	 * @param x          起始X坐标
	 * @param y          起始Y坐标
	 * @param xMul       字体宽度倍数
	 * @param yMul       字体高度倍数
	 * @param lineMargin 行间距（点）
	 * @param content    文字内容
	 */
	public void drawWrappedText(int wInBytes, int x, int y, int xMul, int yMul, int lineMargin, String content) {
		if (wInBytes <= 0 || content.length() <= 0) {
			return;
		}
		try {
			final byte[] srcData = content.getBytes("GBK");
			// x is rounded up to a multiple of 24 dots; for example x=30 reserves 48.
			final double spacePx = Math.ceil(x / 24.0) * 24.0;//当前空格消耗点数（TSS24固定24点宽）
			// Each GBK byte is counted as 12*xMul dots; for example wInBytes=48 gives 384 dots,
			// and with x=0 and xMul=1 that is 32 bytes per line.
			final int maxCharsOneLine = (int) ((wInBytes * 8 - spacePx) / (xMul * 12));//每行最大支持字符数
			// A start x that leaves no room for a single byte produces no commands.
			if (maxCharsOneLine <= 0) {
				return;
			}
			ByteBuffer bb = ByteBuffer.wrap(srcData);
			while (bb.hasRemaining()) {
				int start = bb.position();
				int end = start;
				while (end < srcData.length) {
					// A negative byte is treated as a GBK lead byte and kept with the byte after
					// it; a lead byte at the very end counts as one.
					int step = (srcData[end] < 0 && end + 1 < srcData.length) ? 2 : 1;//双字节字符不拆分
					// The end > start test always takes at least one character, so an oversized
					// character cannot stall the loop.
					if (end + step - start > maxCharsOneLine && end > start) {
						break;
					}
					end += step;
				}
				byte[] bs = new byte[end - start];//计算本行字符数组
				// Reading the bytes moves bb's position, so the next line starts where this one
				// ended.
				bb.get(bs, 0, bs.length);
				String str = "TEXT " + x + "," + y + ",\"TSS24.BF2\",0," + xMul + "," + yMul + ",\"" +new String(bs, "GBK") + "\"\r\n";
				appendBytes(str.getBytes("GBK"));

				// Each line moves down by the font height 24*yMul plus lineMargin.
				y += yMul*24 + lineMargin;
			}
		} catch (Exception e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}

	/**
	 * 打印标签和出纸（注意：只是打印很多份，不是打印很多张）
	 * @param num 份数
     */
	public void printLabel(int num) {
		if(num<1){
			num = 1;
		}
		// num below 1 is raised to 1, and num is sent as the second PRINT argument.
		String str = "PRINT 1," + num + "\r\n";
		appendBytes(str.getBytes());
	}

	/**
	 * 打印二维码
	 */
	public void printQrCode(int x, int y, String l, int s, int r, String d) {
		byte[] bs = new byte[0];
		try {
			// l, s and r are inserted as given next to fixed M, M1 and S1 fields; d is not escaped
			// and the line ends with \n only.
			String str = "QRCODE " + x + ","	+ y + "," + l + "," + s + ",M,"	+ r + ",M1,S1,\"" + d + "\"\n";
			bs = str.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
		appendBytes(bs);
	}

	/**
	 * 设置响铃
	 */
	public void setSound(int level, int interval) {
		byte[] bs = new byte[0];
		try {
			String str = "SOUND " + level + "," + interval + "\n";
			bs = str.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
		appendBytes(bs);
	}

	/**
	 * 设置打印速度
	 */
	public void setSpeed(int s) {
		String str = "SPEED " + s + "\r\n";
		appendBytes(str.getBytes());
	}

	/**
	 * 绘制文本（自动换行，对齐设置，采用内置点阵字体）
	 *
	 * @param wInBytes 所在目标区域的宽度（字节）
	 * @param y        起始y坐标
	 * @param xMul     字体宽度倍数
	 * @param yMul     字体高度倍数
	 * @param align    对齐方式（0：左对齐，1:水平居中 2:右对齐）
	 * @param content     文字内容
	 */
	public void drawAlignedText(int wInBytes, int y, int xMul, int yMul, int align, String content) {
		if (wInBytes <= 0 || content.length() <= 0) {
			return;
		}
		try {
			byte[] bs = content.getBytes("GBK");

			// Unlike drawWrappedText, no x offset is subtracted here, because the start x is
			// computed below.
			final int maxCharsOneLine = wInBytes* 8 / (xMul * 12);

			//内容消耗少于一行才设置对齐方式 否则走默认左对齐处理
			if(bs.length >= maxCharsOneLine){
				drawWrappedText(wInBytes, 0, y, xMul, yMul, 0, content);
				return;
			}

			int startX = 0;
			switch (align) {
				case 0:  //水平左对齐
					startX = 0;
					break;
				case 1://水平居中
					// For example, with 32 bytes per line, a 10-byte content and xMul 1: (32-10)/2
					// = 11, times 12 gives a start of 132 dots.
					startX = ((maxCharsOneLine - bs.length) / 2) * 12 * xMul;
					break;
				case 2://水平右对齐
					startX = ((maxCharsOneLine - bs.length)) * 12 * xMul;
					break;
				// Any other align value keeps startX at 0.
				default:break;
			}

			drawText(startX, y, xMul, yMul, content);
		} catch (Exception e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
	}

	/**
	 * 绘制文本（不换行，采用内置点阵字体）
	 *
	 * @param x       左上角x坐标
	 * @param y       左上角y坐标
	 * @param xMul    字体宽度倍数
	 * @param yMul    字体高度倍数
	 * @param content 内容
	 */
	public void drawText(int x, int y, int xMul, int yMul, String content) {
		byte[] bs = new byte[0];
		try {
			String str = "TEXT " + x + "," + y + ",\"TSS24.BF2\"," + "0,"+ xMul + ","+ yMul + ",\"" + content + "\"\r\n";//字符间隔紧凑
			bs = str.getBytes("GBK");
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, Log.getStackTraceString(e));
		}
		appendBytes(bs);
	}

	/**
	 * Returns the current array itself; later appends replace the field, so an array fetched
	 * earlier does not see them.
	 */
	public byte[] getBuffer() {
		return this.buffer;
	}
}
