/*
 * Text view that uses FontHelper's shared typeface and shrinks its text to fit through an attached
 * TextAutoSizer. Each constructor attaches the sizer, reading its XML attributes, and registers
 * the view as the sizer's listener. The line-limit and text-size setters are forwarded to the
 * sizer, so its max lines and original size track the view. The remaining public methods delegate
 * straight to the sizer.
 */
package com.android.commonweight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomFontTextView extends AppCompatTextView implements TextAutoSizer.AutoSizeListener {
    private TextAutoSizer autoSizer;

    public CustomFontTextView(Context context) {
        super(context);
        initAutoSizer(null, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutoSizer(attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAutoSizer(attrs, defStyleAttr);
    }

    private void initAutoSizer(AttributeSet attrs, int defStyleAttr) {
        // attach turns auto-sizing on unless the autoSizeEnabled attribute is false, so the sizer
        // starts listening to text and layout changes at once.
        autoSizer = TextAutoSizer.attach(this, attrs, defStyleAttr)
                .addListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 宽度为wrap_content时关闭自适应
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            autoSizer.setAutoSizeEnabled(false);
        }
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        // autoSizer is null until initAutoSizer runs after the superclass constructor, so calls
        // made before then only reach TextView.
        if (autoSizer != null) {
            autoSizer.setMaxLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (autoSizer != null) {
            autoSizer.setMaxLines(maxLines);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (autoSizer != null) {
            // The sizer ignores this call while it is applying its own size. Only outside calls
            // change the size restored when auto-sizing is turned off.
            autoSizer.onTextSizeChanged(unit, size);
        }
    }

    @Override
    public void setTypeface(Typeface tf) {
        if (!isInEditMode()) {
            super.setTypeface(FontHelper.getTypeface(getContext()));
        }
    }

    @Override
    public void onAutoSizeChanged(float oldSize, float newSize) {
        // 空实现，可按需扩展
    }

    /**
     * 设置最小字号
     */
    public void setMinTextSize(int unit, float size) {
        autoSizer.setMinTextSize(unit, size);
    }

    /**
     * 设置自适应精度
     */
    public void setPrecision(float precision) {
        autoSizer.setPrecision(precision);
    }

    /**
     * 启用自适应字号
     */
    public void enableAutoSize() {
        setAutoSizeEnabled(true);
    }

    public void setAutoSizeEnabled(boolean enabled) {
        autoSizer.setAutoSizeEnabled(enabled);
    }

    public TextAutoSizer getAutoSizer() {
        return autoSizer;
    }

    public float getMaxTextSize() {
        return autoSizer.getMaxTextSize();
    }

    public float getMinTextSize() {
        return autoSizer.getMinTextSize();
    }

    public float getPrecision() {
        return autoSizer.getPrecision();
    }

    public boolean isAutoSizeEnabled() {
        return autoSizer.isAutoSizeEnabled();
    }

    public void setMaxTextSizeSp(float size) {
        autoSizer.setMaxTextSizeSp(size);
    }

    public void setMaxTextSize(int unit, float size) {
        autoSizer.setMaxTextSize(unit, size);
    }

    public void setMinTextSizeSp(int size) {
        // Accepts whole sp only; the sizer converts the value to pixels.
        autoSizer.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
