/*
 * Runs one fling of a WheelView as a repeated TimerTask. Each run shifts the wheel's total scroll
 * by velocity/100, moves the velocity 20 toward zero and posts an invalidate message. In a
 * non-looping wheel the scroll is held inside the item range. Once the speed is 20 or less, the
 * task cancels the timer and hands over to the handler.
 */
package wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {
    private final WheelView wheelView;
    private final float initialVelocity;
    private float velocity;

    public FlingTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // (float) Integer.MAX_VALUE marks the velocity as not yet initialised
        this.velocity = 2.14748365E9F;
    }

    @Override
    public final void run() {
        if (this.velocity == 2.14748365E9F) {
            // The velocity is capped at 2000 either way, on the first run only: 3500 becomes 2000,
            // -2600 becomes -2000, and 1500 is kept.
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                this.velocity = this.initialVelocity > 0.0F ? 2000.0F : -2000.0F;
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        // Keeps moving while the speed is above 20, so a velocity of exactly ±20 stops the fling.
        if (!(Math.abs(this.velocity) >= 0.0F) || !(Math.abs(this.velocity) <= 20.0F)) {
            // The step is truncated to whole pixels: velocity 2000 moves 20, 150 moves 1 and 99
            // moves 0.
            int step = (int) (this.velocity / 100.0F);
            WheelView view = this.wheelView;
            float scrollY = this.wheelView.getTotalScrollY();
            float offset = (float) step;
            view.setTotalScrollY(scrollY - offset);
            if (!this.wheelView.isLoop()) {
                float itemHeight = (float) this.wheelView.getItemHeight();
                float top = -((float) this.wheelView.getInitPosition()) * itemHeight;
                float bottom = ((float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition())) * itemHeight;
                double currentScroll = (double) this.wheelView.getTotalScrollY();
                double height = (double) itemHeight;
                // Within a quarter item of an end, that bound becomes the pre-step position,
                // because offset was just subtracted. The check below can then undo this step.
                if (currentScroll - height * 0.25D < (double) top) {
                    top = this.wheelView.getTotalScrollY() + offset;
                } else if (height * 0.25D + (double) this.wheelView.getTotalScrollY() > (double) bottom) {
                    bottom = this.wheelView.getTotalScrollY() + offset;
                }

                // Bounce back when the wheel runs past either end
                if (this.wheelView.getTotalScrollY() <= top) {
                    // The ±40 shrinks to ±20 after the decay below, so the next run ends the
                    // fling.
                    this.velocity = 40.0F;
                    this.wheelView.setTotalScrollY((int) (top));
                } else if (this.wheelView.getTotalScrollY() >= bottom) {
                    this.wheelView.setTotalScrollY((int) bottom);
                    this.velocity = -40.0F;
                }
            }

            float nextVelocity;
            if (this.velocity < 0.0F) {
                nextVelocity = this.velocity + 20.0F;
            } else {
                nextVelocity = this.velocity - 20.0F;
            }

            this.velocity = nextVelocity;
            this.wheelView.getHandler().sendEmptyMessage(1000);
        } else {
            this.wheelView.cancelFuture();
            // 2000 is ScrollHandler.MSG_FLING, which the handler turns into smoothScroll with ACTION.FLING.
            this.wheelView.getHandler().sendEmptyMessage(2000);
        }
    }
}
