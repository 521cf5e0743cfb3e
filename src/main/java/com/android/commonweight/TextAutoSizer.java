/*
 * Shrinks a TextView's text size so the text fits the content width within a line limit. Sizes are
 * held in pixels: the maximum starts at the view's size at construction and the minimum at 8 sp.
 * When enabled, a text watcher and a layout listener call resizeText. That method measures at the
 * maximum size and, if the text overflows, bisects between 0 and the maximum, then applies the
 * result clamped to the minimum. The sizing flag marks that pass so a host forwarding setTextSize
 * to onTextSizeChanged does not record the fitted size as the original. Listeners hear of each
 * actual change.
 */
package com.android.commonweight;

import cn.com.bravitia.app.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 自适应字号核心类
 * 负责根据控件宽度和文本内容自动调整字号
 * 支持多行文本、尺寸单位转换、监听器等
 *
 * 设计说明：
 * 1. 通过 attach 方法与 TextView 绑定，自动监听文本和尺寸变化
 * 2. 默认最小字号 8sp，最大字号为初始字号，精度 0.5
 * 3. 支持 AutoSizeListener 监听字号变化
 */
public class TextAutoSizer {
    private static final float DEFAULT_PRECISION = 0.5f;
    private static final int DEFAULT_MIN_TEXT_SIZE = 8; // sp
    private TextView textView;
    /**
     * Scratch paint reused for every measurement, so the search never resizes the view's own
     * paint.
     */
    private TextPaint textPaint;
    private ArrayList<AutoSizeListener> listeners;
    private boolean autoSizeEnabled;
    /**
     * True only while applyAutoSize runs; onTextSizeChanged returns early while it is set.
     */
    private boolean sizing;
    /**
     * Line limit. A value of 0 or less, or Integer.MAX_VALUE, turns fitting off.
     */
    private int maxLines;
    /**
     * Pixel size restored when auto-sizing is disabled. Only onTextSizeChanged outside a sizing
     * pass updates it; the fitting itself does not.
     */
    private float originalTextSize;
    private float minTextSize;
    private float maxTextSize;
    private float precision;
    private TextWatcher textWatcher = new AutoSizeTextWatcher();
    private View.OnLayoutChangeListener layoutChangeListener = new AutoSizeLayoutListener();

    private TextAutoSizer(TextView textView) {
        // scaledDensity includes the user font scale, so the 8 sp minimum becomes, for example, 24
        // px at a factor of 3.
        final float spToPx = textView.getContext()
                .getResources()
                .getDisplayMetrics().scaledDensity;
        this.textView = textView;
        textPaint = new TextPaint();
        setOriginalTextSize(textView.getTextSize());
        maxLines = getInitialMaxLines(textView);
        minTextSize = DEFAULT_MIN_TEXT_SIZE * spToPx;
        // The maximum is fixed here. Later changes to the original size leave it alone; only
        // setMaxTextSize moves it.
        maxTextSize = originalTextSize;
        precision = DEFAULT_PRECISION;
    }

    /**
     * Applies the new minimum straight away. resizeText does not check autoSizeEnabled, so this
     * also resizes a disabled sizer.
     */
    private void setMinTextSizePx(float minTextSizePx) {
        if (minTextSizePx != minTextSize) {
            minTextSize = minTextSizePx;
            resizeText();
        }
    }

    private void setOriginalTextSize(float size) {
        if (originalTextSize != size) {
            originalTextSize = size;
        }
    }

    /**
     * 自适应字号核心算法
     * 根据控件宽度和文本内容实时调整字号
     */
    private void resizeText() {
        final float oldTextSize = textView.getTextSize();
        // The flag is set around the pass because applyAutoSize calls setTextSize, which a host
        // may forward to onTextSizeChanged.
        sizing = true;
        applyAutoSize(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);
        sizing = false;
        float newTextSize = textView.getTextSize();
        if (newTextSize != oldTextSize) {
            // Listeners get the new size first, then the old one.
            notifyListeners(newTextSize, oldTextSize);
        }
    }

    /**
     * 实际自适应字号算法实现
     * @param textView 目标控件
     * @param textPaint 复用 TextPaint
     * @param minTextSize 最小字号
     * @param maxTextSize 最大字号
     * @param maxLines 最大行数
     * @param precision 精度
     */
    private static void applyAutoSize(TextView textView, TextPaint textPaint, final float minTextSize, final float maxTextSize, final int maxLines, final float precision) {
        // TextView reports -1 when no line limit was set, so text without a limit is never
        // resized.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) { // Will not process if lines unbounded
            return;
        }
        // Width is 0 before the first layout, so nothing happens until the layout listener fires
        // with a real size.
        int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (targetWidth <= 0) {
            return;
        }
        CharSequence text = textView.getText();
        final TransformationMethod method = textView.getTransformationMethod();
        if (method != null) {
            // Measures the text as displayed, for example with line breaks replaced when
            // single-line mode is on.
            text = method.getTransformation(text, textView);
        }
        Context context = textView.getContext();
        Resources res = Resources.getSystem();
        DisplayMetrics displayMetrics;
        float textSize = maxTextSize;
        if (context != null) {
            res = context.getResources();
        }
        displayMetrics = res.getDisplayMetrics();
        // Copies the typeface and other paint settings from the view so measurements match what is
        // drawn.
        textPaint.set(textView.getPaint());
        textPaint.setTextSize(textSize);
        // If the text fits at the maximum size it is shown at the maximum, which also lets text
        // grow back after it is shortened.
        if ((maxLines == 1 && textPaint.measureText(text, 0, text.length()) > targetWidth)
                || countLines(text, textPaint, textSize, targetWidth, displayMetrics) > maxLines) {
            textSize = searchTextSize(text, textPaint, targetWidth, maxLines, 0, textSize, precision, displayMetrics);
        }
        // The clamp is applied afterwards. With a 24 px minimum and a search result of 18.5 px,
        // the view gets 24 px even if the text then no longer fits.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize < minTextSize ? minTextSize : textSize);
    }

    /**
     * 通过属性集绑定 TextView，自动处理自适应字号相关属性
     */
    public static TextAutoSizer attach(TextView textView, AttributeSet attrs, int defStyleAttr) {
        TextAutoSizer autoScaler = new TextAutoSizer(textView);
        boolean autoSizeEnabled = true;
        if (attrs != null) {
            final Context context = textView.getContext();
            // Truncated to whole pixels, so 10.4 px becomes 10. This truncated value is also used
            // when the attribute is absent.
            int minTextSize = (int) autoScaler.getMinTextSize();
            float precision = autoScaler.getPrecision();
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextAutoSizer, defStyleAttr, 0);
            autoSizeEnabled = ta.getBoolean(R.styleable.TextAutoSizer_autoSizeEnabled, true);
            minTextSize = ta.getDimensionPixelSize(R.styleable.TextAutoSizer_minTextSize, minTextSize);
            precision = ta.getFloat(R.styleable.TextAutoSizer_precision, precision);
            ta.recycle();
            // Set before enabling. Each setter resizes at once if its value changed.
            autoScaler.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                    .setPrecision(precision);
        }
        // The field starts false, so passing true registers the listeners and runs a first resize.
        autoScaler.setAutoSizeEnabled(autoSizeEnabled);
        return autoScaler;
    }

    /**
     * 折半查找最合适的字号
     */
    private static float searchTextSize(final CharSequence text, final TextPaint paint, final float targetWidth, final int maxLines, final float low, final float high, final float precision, final DisplayMetrics max) {
        StaticLayout layout = null;
        // Each call measures at the midpoint of [low, high] and keeps the half that can still hold
        // the answer. low only ever moves up to sizes that did not overflow.
        final float mid = (low + high) / 2.0f;
        int count = 1;
        // applyDimension with COMPLEX_UNIT_PX returns mid unchanged, so the metrics do not alter
        // the size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, max));
        // Single-line text skips the layout: count stays 1 and only the measured width decides.
        if (maxLines != 1) {
            layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            count = layout.getLineCount();
        }
        if (count > maxLines) {
            if (high - low < precision) {
                return low;
            }
            // Too many lines, so search the lower half.
            return searchTextSize(text, paint, targetWidth, maxLines, low, mid, precision, max);
        } else if (count < maxLines) {
            // Fewer lines than allowed leaves room, so search the upper half.
            return searchTextSize(text, paint, targetWidth, maxLines, mid, high, precision, max);
        }
        // The line count matches, so the widest line decides the direction.
        float maxLineWidth = 0;
        if (maxLines == 1) {
            maxLineWidth = paint.measureText(text, 0, text.length());
        } else {
            for (int i = 0; i < count; i++) {
                if (layout.getLineWidth(i) > maxLineWidth) {
                    maxLineWidth = layout.getLineWidth(i);
                }
            }
        }

        // Example with maxLines 1, maximum 48, precision 0.5 and text that fits up to 30.2 px.
        // Midpoints 24, 36, 30, 33, 31.5, 30.75 and 30.375 narrow the range to [30, 30.375]. The
        // next call finds that range under 0.5 and returns 30.
        if (high - low < precision) {
            return low;
        } else if (maxLineWidth > targetWidth) {
            return searchTextSize(text, paint, targetWidth, maxLines, low, mid, precision, max);
        } else if (maxLineWidth < targetWidth) {
            return searchTextSize(text, paint, targetWidth, maxLines, mid, high, precision, max);
        } else {
            // An exact width match ends the search at mid.
            return mid;
        }
    }

    /**
     * Returns the number of lines the text wraps to at the given pixel size and width.
     */
    private static int countLines(final CharSequence text, final TextPaint paint, final float size, final float width, final DisplayMetrics max) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, max));
        final StaticLayout layout = new StaticLayout(text, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        return layout.getLineCount();
    }

    private static int getInitialMaxLines(TextView textView) {
        final TransformationMethod method = textView.getTransformationMethod();
        // A single-line transformation means one line, whatever the view's own max lines say.
        if (method != null && method instanceof SingleLineTransformationMethod) {
            return 1;
        }
        return textView.getMaxLines();
    }

    private void notifyListeners(final float size, final float oldSize) {
        if (listeners == null) {
            return;
        }
        for (final AutoSizeListener listener : listeners) {
            listener.onAutoSizeChanged(size, oldSize);
        }
    }

    /**
     * Resizes at once. The value is a pixel size already converted by setMaxTextSize.
     */
    private void setMaxTextSizePx(float maxTextSizePx) {
        if (maxTextSizePx != maxTextSize) {
            maxTextSize = maxTextSizePx;
            resizeText();
        }
    }

    private class AutoSizeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every edit refits the text.
            resizeText();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class AutoSizeLayoutListener implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int sourceA, int sourceB, int sourceC, int sourceD) {
            // Each layout pass refits the text, so width changes are picked up.
            resizeText();
        }
    }

    /**
     * 字号变化监听接口
     */
    public interface AutoSizeListener {
        void onAutoSizeChanged(float size, float oldSize);
    }

    public void onTextSizeChanged(final int unit, final float size) {
        // Ignores sizes applied by the sizer itself.
        if (sizing) {
            return;
        }
        final Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }
        // For example, 14 sp at a scale of 3 is stored as 42 px. Only the size restored on disable
        // changes, not the maximum.
        setOriginalTextSize(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
    }

    public TextAutoSizer addListener(AutoSizeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // There is no duplicate check, so a listener added twice is called twice.
        listeners.add(listener);
        return this;
    }

    public TextAutoSizer removeListener(AutoSizeListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
        return this;
    }

    public TextAutoSizer setAutoSizeEnabled(boolean enable) {
        // Repeat calls with the same value do nothing.
        if (autoSizeEnabled != enable) {
            autoSizeEnabled = enable;
            if (enable) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutChangeListener);
                resizeText();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutChangeListener);
                // Restores the last recorded original size in px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            }
        }
        return this;
    }

    public TextAutoSizer setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            // Resizes right away, even when auto-sizing is disabled.
            resizeText();
        }
        return this;
    }

    public TextAutoSizer setMaxTextSize(int unit, float size) {
        final Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }
        // Uses the system display metrics when the view has no context.
        setMaxTextSizePx(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
        return this;
    }

    public TextAutoSizer setMinTextSize(int unit, float size) {
        final Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }
        setMinTextSizePx(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
        return this;
    }

    public TextAutoSizer setPrecision(float precision) {
        if (precision != this.precision) {
            this.precision = precision;
            resizeText();
        }
        return this;
    }

    public static TextAutoSizer create(TextView textView) {
        return attach(textView, null, 0);
    }

    public static TextAutoSizer createWithAttributes(TextView textView, AttributeSet attrs) {
        return attach(textView, attrs, 0);
    }

    public void setPresetTextSizeSp(float sp) {
        // Only records the original size in px. The view's current size and the maximum are left
        // as they are.
        onTextSizeChanged(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public int getMaxLines() {
        return maxLines;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public float getPrecision() {
        return precision;
    }

    public float getOriginalTextSize() {
        return originalTextSize;
    }

    public boolean isAutoSizeEnabled() {
        return autoSizeEnabled;
    }

    public TextAutoSizer setMaxTextSizeSp(float maxTextSizeSp) {
        return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSizeSp);
    }

    public TextAutoSizer setMinTextSizeSp(float minTextSizeSp) {
        return setMinTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSizeSp);
    }
}
