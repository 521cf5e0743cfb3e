// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), written from the app's calls (the app's
// wheel.scroll and wheel.listener helpers drive it): a vertical wheel of items scrolled by totalScrollY, which
// settles on whole items.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP
    }

    /** Messages the scroll helpers send: redraw, fling ended, smooth scroll ended. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                smoothScroll(ACTION.FLING);
            } else if (msg.what == 3000) {
                onItemSelected();
            }
        }
    };
    private float totalScrollY;
    private int itemHeight;
    private int initPosition;
    private int itemsCount;
    private boolean isLoop;
    private int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = Math.round(36 * getResources().getDisplayMetrics().density);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public boolean isLoop() {
        return isLoop;
    }

    /** Stops a running fling or smooth scroll; this wheel moves in single steps, so none runs. */
    public void cancelFuture() {
    }

    /** Moves the wheel by a fling's vertical velocity, then settles on an item. */
    public void scrollBy(float velocityY) {
        cancelFuture();
        // Jumps at once by a hundredth of the velocity, so 3600 moves 36 px, one item at density
        // 1; the library animates a decaying fling on a timer before settling.
        totalScrollY -= velocityY / 100f;
        smoothScroll(ACTION.FLING);
    }

    /** Settles totalScrollY on the nearest whole item (within the items unless the wheel loops). */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        if (itemHeight > 0) {
            float snapped = Math.round(totalScrollY / itemHeight) * (float) itemHeight;
            if (!isLoop) {
                float top = -initPosition * (float) itemHeight;
                float bottom = (itemsCount - 1 - initPosition) * (float) itemHeight;
                snapped = Math.max(top, Math.min(bottom, snapped));
            }
            totalScrollY = snapped;
        }
        invalidate();
        onItemSelected();
    }

    /** Takes the item under the centre line as the selected one. */
    public void onItemSelected() {
        // Only records the index here; the library's wheel also reports it to its item-selected
        // listener.
        if (itemHeight > 0 && itemsCount > 0) {
            int index = initPosition + Math.round(totalScrollY / itemHeight);
            selectedItem = ((index % itemsCount) + itemsCount) % itemsCount;
        }
    }
}
