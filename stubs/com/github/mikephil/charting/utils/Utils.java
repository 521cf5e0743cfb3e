// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting.utils), written from the app's calls:
// dp to pixel conversion, text measuring and multi-line text drawing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class Utils {
    private Utils() {
    }

    /** Converts dp to pixels with the system display density. */
    public static float convertDpToPixel(float dp) {
        // Needs no Utils.init call. The library reads the metrics set by Utils.init(Context) and
        // returns dp unchanged until then.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Height of the text's bounds in pixels. */
    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /** Width of the text in pixels. */
    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /**
     * Draws text wrapped to constrainedToSize's width at (x, y), rotated by angleDegrees around that point;
     * anchor (0..1 of the text's size) says which point of the text sits at (x, y).
     */
    public static void drawMultilineText(Canvas c, String text, float x, float y, TextPaint paint,
                                         FSize constrainedToSize, MPPointF anchor, float angleDegrees) {
        int width = Math.max(1, (int) Math.ceil(Math.min(paint.measureText(text), constrainedToSize.width)));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        float drawWidth = layout.getWidth();
        float drawHeight = layout.getLineCount() * (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        // StaticLayout draws from its left edge whatever the paint's alignment says
        float alignShift = paint.getTextAlign() == Paint.Align.CENTER ? -drawWidth / 2f
                : paint.getTextAlign() == Paint.Align.RIGHT ? -drawWidth : 0f;
        c.save();
        c.translate(x, y);
        c.rotate(angleDegrees);
        c.translate(alignShift - drawWidth * anchor.x, -drawHeight * anchor.y - drawHeight);
        layout.draw(c);
        c.restore();
    }
}
