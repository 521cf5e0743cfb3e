/*
 * Shows and hides a loading spinner on an ImageView. Showing makes the view visible and
 * unclickable, sets the loading drawable and starts its animation. Hiding clears the animation,
 * makes the view clickable again and sets it to GONE.
 */
package cn.com.norvotro.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.com.bravitia.app.R;

public class ImageViewUtils {

    /**
     * 设置imageView显示加载动画
     */
    public static void showLoadingAnimation(Context context, ImageView imageView) {
        imageView.setClickable(false);

        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
        imageView.setImageResource(R.drawable.ic_loading);
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading));
    }

    /**
     * 设置imageView隐藏
     */
    public static void hideLoadingAnimation(ImageView imageView) {
        imageView.clearAnimation();
        imageView.setClickable(true);
        imageView.setVisibility(View.GONE);
    }

    private ImageViewUtils() {
    }

}
