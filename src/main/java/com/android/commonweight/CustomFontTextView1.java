/*
 * Plain AppCompat text view without auto-sizing. Its setTypeface swaps any requested typeface for
 * FontHelper's shared one, except in the layout editor preview, where the call does nothing.
 */
package com.android.commonweight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomFontTextView1 extends AppCompatTextView {
    public CustomFontTextView1(Context context) {
        super(context);
    }

    public CustomFontTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontTextView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (!isInEditMode()) {
            super.setTypeface(FontHelper.getTypeface(getContext()));
        }

    }
}
