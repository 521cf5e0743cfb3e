/*
 * Horizontal scroll view whose touch scrolling can be switched off. When disabled, it neither
 * intercepts nor handles touches, so events still reach its children while the view itself does
 * not scroll.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ScrollControlHorizontalScrollView extends HorizontalScrollView {
    boolean scrollEnabled = true;

    public ScrollControlHorizontalScrollView(Context context) {
        super(context);
    }

    public ScrollControlHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollControlHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false means child views keep the gesture, even a horizontal swipe.
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        // Returning false also on a down event means this view gets no further events for that
        // gesture.
        return false;
    }


    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
