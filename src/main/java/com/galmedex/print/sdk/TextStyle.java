/*
 * Holds text attributes that CanvasPrinter.applyStyle reads directly from these package-private
 * fields and copies into its Paint. A null typeface makes applyStyle use Typeface.DEFAULT, and
 * textSize stays 0 unless set.
 */
package com.galmedex.print.sdk;

import android.content.Context;
import android.graphics.Typeface;

public class TextStyle {

	Typeface typeface;
	boolean bold;
	int textSize;
	boolean italic;
	boolean underline;
	boolean strikeThru;
	public TextStyle() {
		
	}
	/**
	 * Replaces every attribute at once, including the typeface, so passing null makes applyStyle
	 * fall back to the default typeface.
	 */
	public void setStyle(boolean isBold, boolean isItalic, boolean isUnderline, boolean isStirkeThru, int textSize,
			Typeface typeface) {
		this.bold = isBold;
		this.italic = isItalic;
		this.underline = isUnderline;
		this.strikeThru = isStirkeThru;
		this.textSize = textSize;
		this.typeface = typeface;
	}
	public void loadTypefaceFromAsset(Context context,String assetPath){
		this.typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
	}
	public void createTypeface(String familyName,int style){
		this.typeface = Typeface.create(familyName, style);
	}
	public void setBold(boolean isBold){
		this.bold = isBold;
	}
	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}
	
	public void setItalic(boolean italic) {
		this.italic = italic;
	}
	
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}
	public void setStrikeThru(boolean st){
		this.strikeThru= st;
	}
	
	public void setUnderline(boolean underline){
		this.underline = underline;
	}
}
