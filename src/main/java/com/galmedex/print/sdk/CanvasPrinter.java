/*
 * Renders receipt content onto an off-screen RGB_565 bitmap with one shared Paint, then returns a
 * copy cropped to the drawn height. Text and flow bitmaps advance the currentY cursor. Shapes and
 * absolutely placed items only raise contentHeight, the largest bottom edge seen, which getBitmap
 * uses for the crop. Either initForPrinterType, or createCanvas followed by initPaint, must run
 * before any draw call or paint setter, because canvas and paint are null until then. Text wraps
 * at width by default, splitting lines through findFittingLength, optionally at a separator and
 * optionally right-aligned.
 */
package com.galmedex.print.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Locale;

public class CanvasPrinter {
		private Bitmap bitmap;
		private Canvas canvas	;
		public Paint paint; 
		private int width;
		/**
		 * Largest y reached by any drawing. It only grows, and getBitmap crops to it.
		 */
		private float contentHeight = 0;
		/**
		 * Flow cursor shared by the text and bitmap methods. It starts at 0.
		 */
		private float currentY;
		private boolean wrap=true;
		private boolean alignRight;
		private boolean breakOnSeparator;
		private String separator = " ";
		private int textSize;
		public void setTextSize(int textSize) {
			this.textSize = textSize;
			paint.setTextSize(textSize);
		}
		private float getLineSpacing(){
			float fontSpacing = paint.getFontSpacing();
			
			String language = Locale.getDefault().getLanguage();
			if (language.equals("ja")
					|| language.equals("ko")
					|| language.equals("zh")) {
				return fontSpacing;
			}
			return fontSpacing/2;
		}
		/**
		 * ascent is negative, so this is the full glyph height rounded up. For example, ascent
		 * -22.3 and descent 5.9 give 29.
		 */
		private float getFontHeight(){
			Paint.FontMetrics fm = paint.getFontMetrics();
			return (float) Math.ceil(fm.descent - fm.ascent);
		}
		public void setWrapSeparator(boolean breakOnSeparator,String separator){
			this.breakOnSeparator = breakOnSeparator;
			this.separator = separator;
		}

		public void drawOval(float left, float top, float right, float bottom){
			RectF rect=new RectF(left,top,right,bottom);
			canvas.drawOval(rect, paint);
			// This local shadows the field, so shapes raise contentHeight without moving the flow
			// cursor.
			float currentY = (top>bottom ? top :bottom);
			if(contentHeight < currentY){
				contentHeight=currentY;
			}
		}
		/**
		 * The cursor advances from its old value whatever y is. With currentY 100, y 300 and a
		 * 50-pixel image, currentY becomes 150 and contentHeight becomes at least 350.
		 */
		public void drawBitmapAt(int x,float y,Bitmap image){
			canvas.drawBitmap(image, x, y, null);
			currentY = currentY + image.getHeight();
			if(contentHeight < Math.max(currentY, y + image.getHeight())){
				contentHeight=Math.max(currentY, y + image.getHeight());
			}
		}
		public void drawBitmapAtCurrentY(int x,Bitmap image){
			canvas.drawBitmap(image, x, currentY, null);
			currentY = currentY + image.getHeight();
			if(contentHeight < currentY){
				contentHeight=currentY;
			}
		}
		public void drawBitmapLeft(Bitmap image){
			canvas.drawBitmap(image, 0, currentY, null);
			currentY+=image.getHeight();
			if(contentHeight < currentY){
				contentHeight=currentY;
			}
		}
		public void drawLine(float startX,float startY,float stopX,float stopY){
			canvas.drawLine(startX, startY, stopX, stopY, paint);
			float currentY = (startY>stopY ? startY :stopY);
			if(contentHeight < currentY){
				contentHeight=currentY;
			}
		}
		public void drawRect(float left, float top, float right, float bottom){
			canvas.drawRect(left, top, right, bottom, paint);
			float currentY = (top>bottom ? top :bottom);
			if(contentHeight < currentY){
				contentHeight=currentY;
			}
			
		}
		public void drawTextAt(int x,int y,String text){
			// Lines are drawn with their baselines starting at the given y.
			currentY = currentY + getFontHeight();
			int maxWMaxWidth = width - x;
			float tmpw = measureText(text);
			if (wrap) {
				int newLen;
				// The loop ends when findFittingLength returns 0, which happens once the text is
				// used up because an empty string measures 0.
				while ((newLen = findFittingLength(text,maxWMaxWidth)) > 0
						&& text.length() > 0) {
						
					String textLine = text.substring(0, newLen);
					if (alignRight) {
						// Shifting by the spare width puts the line's right edge at the canvas
						// width.
						float left = maxWMaxWidth - measureText(textLine);
						canvas.drawText(textLine, x + left, y, this.paint);
					} else {
						canvas.drawText(textLine, x, y, this.paint);
					}
					text = text.substring(newLen, text.length());
					tmpw = tmpw - maxWMaxWidth;
					
					y += getFontHeight();
					// After each line the cursor is set one font height below the last baseline.
					currentY = y;
				}				
			} else {
						
				if (alignRight) {
					float left = maxWMaxWidth - tmpw;
					canvas.drawText(text, x + left, y, this.paint);
				} else {
					canvas.drawText(text, x, y, this.paint);
				}
				currentY = currentY + getFontHeight(); 
			}
			
			if(contentHeight < currentY){
				contentHeight=currentY;
			}
			
			
		}
		public void drawTextAtX(int x,String text){
			// The cursor advances first because Canvas.drawText takes the baseline y, so the first
			// line's glyphs sit below earlier content.
			currentY = currentY + getFontHeight();
			int maxWidth = width - x;
			float tmpw = measureText(text);
			if (wrap) {
				int newLen;
				while ((newLen = findFittingLength(text, maxWidth)) > 0
						&& text.length() > 0) {
					String textLine = text.substring(0, newLen);
					if (alignRight) {
						float left = maxWidth - measureText(textLine);
						canvas.drawText(textLine, x + left, currentY, this.paint);
					} else {
						canvas.drawText(textLine, x, currentY, this.paint);
					}
					text = text.substring(newLen, text.length());
					tmpw = tmpw - maxWidth;
					currentY = currentY + getFontHeight();					
				}			
			} else {
				
				if (alignRight) {
					float left = maxWidth - tmpw;
					canvas.drawText(text, x + left, currentY, this.paint);
				} else {
					canvas.drawText(text, x, currentY, this.paint);
				}
				// The cursor was already advanced before drawing, so this branch moves it down a
				// second line.
				currentY = currentY + getFontHeight(); 
			}
			
			if(contentHeight < currentY){
				contentHeight=currentY;
			}
		}
		public void drawText(String text){
			currentY = currentY + getFontHeight();
			// Same as drawTextAtX with x fixed at 0 and the full canvas width available.
			int maxWidth = width;
			float tmpw = measureText(text);
			if (wrap) {
				int newLen;
				while ((newLen = findFittingLength(text,maxWidth)) > 0
						&& text.length() > 0) {
					String textLine = text.substring(0, newLen);
					if (alignRight) {
						float left = maxWidth - measureText(textLine);
						canvas.drawText(textLine, left, currentY, this.paint);
					} else {
						canvas.drawText(textLine, 0, currentY, this.paint);
					}

					text = text.substring(newLen, text.length());
					tmpw = tmpw - maxWidth;
					currentY = currentY + getFontHeight();			
				}				
			} else {
				
				if (alignRight) {
					float left = maxWidth - tmpw;
					canvas.drawText(text, left, currentY, this.paint);
				} else {
					canvas.drawText(text, 0, currentY, this.paint);
				}
				currentY = currentY + getFontHeight(); 
			}
			
			if(contentHeight < currentY){
				contentHeight=currentY;
			}
		}
		/**
		 * Returns how many leading characters fit in maxWidth, or the whole length if the text
		 * already fits.
		 */
		private int findFittingLength(String text, int maxWidth) {
			float measuredw = measureText(text);
			
			while (measuredw > 0 && measuredw > maxWidth) {
				
				// Cuts the text in proportion to the overshoot and measures again. For example, 40
				// characters measuring 600 with maxWidth 384 are cut to 25.
				int newLen = (int) (text.length() * maxWidth / measuredw);
				text = text.substring(0, newLen);
				measuredw = measureText(text);
				if (measuredw <= maxWidth) {
					// Matches the separator literally and breaks before its last occurrence, so
					// the separator starts the next line. An index of 0 ends the caller's loop.
					if (breakOnSeparator && text.contains(separator)) {
						return text.lastIndexOf(separator);
					}
					return newLen;
				}

			}
			return text.length();
		}
		public void initForPrinterType(PrinterType ptype){
			// Canvas width in pixels for each printer type. Any type other than 210mm and 80mm
			// gets 384.
			if(ptype == PrinterType.PRINTER_210mm){
				this.width = 1680;
			}else if(ptype == PrinterType.PRINTER_80mm){
				this.width = 576;
			}else{
				this.width = 384;
			}
			createSquareCanvas(this.width);
			this.initPaint();
		}
		@Deprecated
		public void createSquareCanvas(int width) {
			// Height is five times the width, for example 384 wide gives 1920 rows. Content drawn
			// below that is lost when getBitmap crops.
			bitmap = Bitmap.createBitmap(width, width*5, Bitmap.Config.RGB_565);
			canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);
		}
		public void initPaint(){
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(Color.BLACK);
		}
		/**
		 * Does not create the Paint, so initPaint must also be called before drawing.
		 */
		public void createCanvas(int width, int height){
			this.width = width;
			bitmap = Bitmap
					.createBitmap(this.width,height, Bitmap.Config.RGB_565);
			canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);
		}
		

		private float measureText(String text){
			return paint.measureText(text);
		}
		public Bitmap getBitmap(){
			// Crop height is contentHeight clamped to between 1 and the bitmap height. So
			// contentHeight 0 gives one row, and 5000 on a 1920-row bitmap gives 1920.
			Bitmap newBitmap = Bitmap.createBitmap(this.bitmap,0,0,this.width,Math.max(1, Math.min(getContentHeight(), this.bitmap.getHeight())));
			return newBitmap;
		}
		public void applyStyle(TextStyle ts){
			// A null typeface, or one the paint rejects, falls back to Typeface.DEFAULT.
			if (ts.typeface != null) {
				try {
					paint.setTypeface(ts.typeface);
				} catch (Exception e) {
					paint.setTypeface(Typeface.DEFAULT);
				
				}
			}else{
				paint.setTypeface(Typeface.DEFAULT);
			}

				if (ts.bold) {
					paint.setFakeBoldText(true);
				} else {
					paint.setFakeBoldText(false);
				}

				if (ts.italic) {
					// A negative skew slants glyphs to the right and stands in for italic.
					paint.setTextSkewX(-0.5f);
				} else {
					paint.setTextSkewX(0f);
				}

				if (ts.underline) {
					paint.setUnderlineText(true);
				} else {
					paint.setUnderlineText(false);

				}
				
				if (ts.strikeThru) {
					paint.setStrikeThruText(true);
				} else {
					paint.setStrikeThruText(false);

				}
				

				// Sets the size straight from the style and leaves the textSize field unchanged.
				paint.setTextSize(ts.textSize);
		}
		public void setItalic(boolean italic) {
			if (italic) {
				paint.setTextSkewX(-0.5f);
			} else {
				paint.setTextSkewX(0f);
			}
		}
		public void setUnderline(boolean underline){
				paint.setUnderlineText(underline);
		}
	
		public void setAlignRight(boolean alignRight) {
			this.alignRight = alignRight;
		}
		public void setWrap(boolean wrap) {
			this.wrap = wrap;
		}
		public int getContentHeight(){
			return (int) contentHeight;
		}
		public float getCurrentY(){
			return currentY;
		}
		public void setFakeBold(boolean isBold){
			paint.setFakeBoldText(isBold);
		}
		public void setBreakOnSeparator(boolean b) {
			this.breakOnSeparator = b;
		}
		public int getWidth(){
			return width;
		}
		public void setStrokeWidth(float width){
			paint.setStrokeWidth(width);
		}
		public void setStrikeThru(boolean isStrikeThru){
			paint.setStrikeThruText(isStrikeThru);
		}
}
