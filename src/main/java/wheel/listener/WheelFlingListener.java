/*
 * Gesture listener that forwards only the vertical fling velocity to the wheel view's scrollBy.
 */
package wheel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * 快速滑動監聽器根據動量方向拖動轉輪
 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

  private final WheelView wheelView;

  public WheelFlingListener(WheelView wheelView) {
    this.wheelView = wheelView;
  }

  @Override public final boolean onFling(
      MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    wheelView.scrollBy(velocityY);
    // Returning true marks the fling as handled.
    return true;
  }
}
