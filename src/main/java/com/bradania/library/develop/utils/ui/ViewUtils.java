/*
 * Static helpers for Views. They hit-test a touch in screen coordinates, detach a view from its
 * parent, push layout requests up the tree, switch a view to a software layer and do a typed
 * findViewById. A private helper also shows a small popup above an anchor view, sized in dp
 * through ScreenUtils.dpToPx.
 */
package com.bradania.library.develop.utils.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

@SuppressWarnings("unused")
public class ViewUtils {

    /**
     * 判断触摸点是否在view中
     *
     * @param ev        触摸事件。
     * @param view      触摸view。
     * @return          触摸点是否在view中。
     */
    public static boolean isTouchInView(MotionEvent ev, View view) {
        int[] viewLocation = new int[2];
        // Screen coordinates match getRawX and getRawY, so the test holds however the parents are
        // scrolled or offset.
        view.getLocationOnScreen(viewLocation);
        float touchX = ev.getRawX();
        float touchY = ev.getRawY();
        float rightX = viewLocation[0] + view.getWidth();
        float bottomY = viewLocation[1] + view.getHeight();
        // Edges are inclusive. A view at (100,200) of size 50x40 accepts x in 100..150 and y in
        // 200..240.
        return touchX >= viewLocation[0] && touchX <= rightX && touchY >= viewLocation[1] && touchY <= bottomY;
    }

    /**
     * 在父层级删除View。
     */
    public static void removeFromParent(View v) {
        if (v != null) {
            ViewParent viewParent = v.getParent();
            // Only a ViewGroup parent can remove a child; with any other parent, or a null view,
            // nothing happens.
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(v);
            }
        }
    }

    /**
     * 在viewGroup中向上请求重新对View进行布局。
     *
     * @param view      从此视图开始。
     * @param force     为true时一直向上请求到根层级，否则在第一次请求布局后停止。
     */
    public static void requestParentLayout(View view, boolean force) {
        ViewParent parent = view.getParent();
        // 查看当前视图的parent是否是view类型
        while (parent != null && parent instanceof View) {
            //尚未请求布局时进行请求：非force时到此结束，否则继续向上查找直到根
            if (!parent.isLayoutRequested()) {
                parent.requestLayout();
                if (!force) {
                    break;
                }
            }
            parent = parent.getParent();
        }
    }

    /**
     * 删除按钮弹出。
     */
    private void showDeletePopup(Activity activity, View anchorView){
        TextView tvDelete = new TextView(activity);
        tvDelete.setText("删除");
        tvDelete.setGravity(Gravity.CENTER);
        tvDelete.setTextColor(Color.WHITE);
        tvDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Sizes are given in dp and converted to pixels at the current density.
        int popupWidth = ScreenUtils.dpToPx(70);
        int popupHeight = ScreenUtils.dpToPx(50);
        final PopupWindow popupWindow = new PopupWindow(tvDelete, popupWidth, popupHeight);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The x offset centers the popup on the anchor. The y offset lifts the popup's bottom edge
        // to the anchor's top edge: with an anchor 200 pixels wide and a popup 70 wide, x is 100 -
        // 35 = 65.
        popupWindow.showAsDropDown(anchorView, anchorView.getWidth() / 2 - popupWidth / 2, -(anchorView.getHeight() + popupHeight));
    }

    /**
     * 设置View的layerType为SOFTWARE，关闭硬件加速。
     */
    public static void setSoftwareLayer(View view){
        // With a software layer, the view and its children are drawn by the CPU instead of the
        // GPU.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 在给定的View中通过id寻找子View。
     */
    public static <T extends View> T findView(View view, int id) {
        // This is an unchecked cast, so a wrong T throws ClassCastException at the caller's
        // assignment; a missing id gives null.
        return (T) view.findViewById(id);
    }

}
