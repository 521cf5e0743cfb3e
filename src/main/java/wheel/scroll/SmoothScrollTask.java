/*
 * Moves a WheelView toward a target offset as a repeated TimerTask. Each run covers a tenth of the
 * remaining distance, so the motion slows near the end. The task stops, cancels the timer and
 * posts the end message once one pixel or less remains, or when a non-looping wheel would leave
 * its item range.
 */
package wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    private final WheelView wheelView;
    private int targetOffset;
    private int remaining;
    private int step;

    public SmoothScrollTask(WheelView wheelView, int targetOffset) {
        this.wheelView = wheelView;
        this.targetOffset = targetOffset;
        // Integer.MAX_VALUE marks the remaining distance as not yet initialised
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (this.remaining == Integer.MAX_VALUE) {
            this.remaining = this.targetOffset;
        }

        // The step is a tenth of what remains, truncated, with a minimum of one pixel in the right
        // direction: remaining 25 gives 2, 5 gives 1 and -7 gives -1.
        this.step = (int) ((float) this.remaining * 0.1F);
        if (this.step == 0) {
            if (this.remaining < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }

        // This test runs after the step is computed, so the stopping run moves nothing. A target
        // of 0 or ±1 stops on the first run.
        if (Math.abs(this.remaining) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            WheelView view = this.wheelView;
            view.setTotalScrollY(view.getTotalScrollY() + this.step);
            if (!this.wheelView.isLoop()) {
                float itemHeight = (float) this.wheelView.getItemHeight();
                float top = -((float) this.wheelView.getInitPosition()) * itemHeight;
                float bottom = ((float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition())) * itemHeight;
                // Undo the step and stop when it would leave the item range
                if (this.wheelView.getTotalScrollY() <= top || this.wheelView.getTotalScrollY() >= bottom) {
                    view = this.wheelView;
                    view.setTotalScrollY(view.getTotalScrollY() - this.step);
                    this.wheelView.cancelFuture();
                    this.wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            // 1000 is MSG_INVALIDATE. The 3000 sent above is MSG_SMOOTH_SCROLL_END, which the
            // handler passes to onItemSelected.
            this.wheelView.getHandler().sendEmptyMessage(1000);
            // Counted down only after a step is kept. A step undone at a range end returns before
            // reaching here.
            this.remaining -= this.step;
        }
    }
}
