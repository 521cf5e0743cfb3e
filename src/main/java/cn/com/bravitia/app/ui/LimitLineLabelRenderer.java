package cn.com.bravitia.app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.q_2;
import com.github.mikephil.charting.utils.c_2;
import com.github.mikephil.charting.utils.g_2;
import com.github.mikephil.charting.utils.i_2;
import com.github.mikephil.charting.utils.k_2;
import com.github.mikephil.charting.utils.l_2;

/**
 * Draws limit-line labels, aligned and offset by the label position set on the line.
 */
public class LimitLineLabelRenderer extends q_2 {
    public LimitLineLabelRenderer(l_2 viewPortHandler, XAxis xAxis, i_2 trans) {
        super(viewPortHandler, xAxis, trans);
    }


    @Override
    public void p(Canvas c, LimitLine limitLine, float[] pts, float defaultOffset) {

        final String label = limitLine.p();

        // if drawing the limit-value label is enabled
        if (label != null && !label.equals("")) {
            // The paint is shared across calls, so style, colour, width and size are all reset
            // before each label.
            g.setStyle(limitLine.u());
            g.setPathEffect(null);
            g.setColor(limitLine.a());
            g.setStrokeWidth(0.5f);
            g.setTextSize(limitLine.b());

            // For example, values of 5 and 2 from the two getters give a 7-pixel shift away from
            // the line point.
            final float xOffset = limitLine.t() + limitLine.d();

            final LimitLine.LimitLabelPosition position = limitLine.q();

            // Right positions are left-aligned and shifted right of pts[0]. Left positions are
            // right-aligned and shifted left.
            if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                final float labelLineHeight = k_2.a(g, label);
                g.setTextAlign(Paint.Align.LEFT);
                // Each draw gets a fresh TextPaint copied from the configured paint.
                k_2.m(c, label, pts[0] + xOffset, a_5.j() + defaultOffset + labelLineHeight, new TextPaint(g), new c_2(c.getWidth(), c.getHeight()), new g_2(0f, 0f), 90f);

            } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                g.setTextAlign(Paint.Align.LEFT);
                final float labelLineHeight = k_2.d(g, label);
                k_2.m(c, label, pts[0] + xOffset, a_5.f() - defaultOffset - labelLineHeight, new TextPaint(g), new c_2(c.getWidth(), c.getHeight()), new g_2(0f, 0f), 90f);

            } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                g.setTextAlign(Paint.Align.RIGHT);
                final float labelLineHeight = k_2.a(g, label);
                k_2.m(c, label, pts[0] - xOffset, a_5.j() + defaultOffset + labelLineHeight, new TextPaint(g), new c_2(c.getWidth(), c.getHeight()), new g_2(0f, 0f), 90f);
            } else {

                g.setTextAlign(Paint.Align.RIGHT);
                final float labelLineHeight = k_2.d(g, label);
                k_2.m(c, label, pts[0] - xOffset, a_5.f() - defaultOffset - labelLineHeight, new TextPaint(g), new c_2(c.getWidth(), c.getHeight()), new g_2(0f, 0f), 90f);

            }
        }
    }
}
