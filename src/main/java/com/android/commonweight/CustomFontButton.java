/*
 * Button whose setTypeface ignores the typeface passed in and applies FontHelper's shared one
 * instead. In the layout editor preview the call is dropped entirely, so no typeface is applied
 * there.
 */
package com.android.commonweight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomFontButton extends Button {
    public CustomFontButton(Context context) {
        super(context);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (!isInEditMode()) {
            super.setTypeface(FontHelper.getTypeface(getContext()));
        }

    }
}
