// Stand-in for MNImageBrowser's ImageEngine (com.maning.imagebrowserlibrary), written from the app's calls: the
// app's loader that puts the image at url into imageView, hiding progressView when done.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView, View customView);
}
