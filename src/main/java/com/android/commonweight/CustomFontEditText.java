/*
 * Edit text, and base of ClearEditText, whose setTypeface replaces any requested typeface with
 * FontHelper's shared one. In the layout editor preview the call does nothing.
 */
package com.android.commonweight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomFontEditText extends EditText {
    public CustomFontEditText(Context context) {
        super(context);
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (!isInEditMode()) {
            super.setTypeface(FontHelper.getTypeface(getContext()));
        }
    }

}
