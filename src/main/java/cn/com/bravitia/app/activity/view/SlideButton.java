/*
 * A SwitchCompat that adds no behaviour of its own: both constructors pass straight to the
 * superclass, so its checked state, thumb and listeners are SwitchCompat's.
 */
package cn.com.bravitia.app.activity.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Slide toggle of the PF550 measure menu (fragment_main_view_dark); the binding and
 * PF550ChartFragment hold it as a view and read no state of their own from it.
 */
public class SlideButton extends SwitchCompat {

    public SlideButton(Context context) {
        super(context);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
