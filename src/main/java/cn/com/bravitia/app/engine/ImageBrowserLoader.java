/*
 * An image engine for the image browser library, backed by Glide. It loads url as a bitmap scaled
 * with fitCenter into imageView, showing the launcher icon while loading and a drawable on error.
 * The listener hides bar_progress whether the load succeeds or fails.
 */
package cn.com.bravitia.app.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;

import cn.com.bravitia.app.R;

public class ImageBrowserLoader implements ImageEngine {

    @Override
    public void loadImage(Context context, String url,  ImageView imageView, View bar_progress, View viewRoot) {
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().fitCenter()
                .placeholder(R.mipmap.ic_launcher) //加载成功之前占位图
                .error(R.drawable.huankong))  //加载错误之后的错误图
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        bar_progress.setVisibility(View.GONE);
                        // Returning false leaves the view update to Glide; returning true would
                        // mark the event as handled, and imageView would then get neither the
                        // bitmap nor the error image.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        bar_progress.setVisibility(View.GONE);
                        return false;
                    }
                }).into(imageView);
    }
}
