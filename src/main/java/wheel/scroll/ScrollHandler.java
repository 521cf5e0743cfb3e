/*
 * Turns the three message codes posted by FlingTask and SmoothScrollTask into WheelView calls on
 * the handler's thread: redraw, start a FLING smooth scroll, or report the selected item.
 */
package wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class ScrollHandler extends Handler {
    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_FLING = 2000;
    public static final int MSG_SMOOTH_SCROLL_END = 3000;

    private final WheelView wheelView;

    public ScrollHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other code is ignored.
        switch (msg.what) {
            case MSG_INVALIDATE:
                wheelView.invalidate();
                break;
            case MSG_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000: // MSG_SMOOTH_SCROLL_END
                wheelView.onItemSelected();
                break;
        }
    }
}
