/*
 * Radio button whose setTypeface always swaps the requested typeface for FontHelper's shared one.
 * Unlike the other custom-font views, it does this in the layout editor preview as well.
 */
package com.android.commonweight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CustomFontRadioButton extends RadioButton {

    public CustomFontRadioButton(Context context) {
        super(context);
    }

    public CustomFontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(FontHelper.getTypeface(getContext()));
    }
}
