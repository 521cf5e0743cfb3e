/*
 * Helpers around Html.fromHtml. They wrap text in a font tag, and build img tags whose src is a
 * drawable resource id; the ImageGetter from getImageGetter parses that id back and loads the
 * drawable from the resources of getContext().
 */
package com.bradania.library.develop.utils.ui;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import com.bradania.library.develop.utils.UtilsBase;

@SuppressWarnings("unused")
public class HtmlUtils extends UtilsBase {
    /**
     * 创建一个ImageGetter，供Html.fromHtml使用：把<img src="resourceID"/>中的src解析为资源id，
     * 从应用程序的资源中获取图片并按给定宽高设置边界。
     */
    public static Html.ImageGetter getImageGetter(final float width, final float height) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // src must be a decimal integer like the one createImageTag writes; any other text
                // throws NumberFormatException.
                int id = Integer.parseInt(source);
                Drawable drawable = getContext().getResources().getDrawable(id);
                // Bounds are truncated to int, so a width of 24.9 gives 24 pixels.
                drawable.setBounds(0, 0, (int) width, (int) height);
                return drawable;
            }
        };
    }

    /**
     * 创建带有颜色代码的Html文本。
     *
     * @param content Html文本中的内容
     * @param color   前端颜色。
     */
    public static Spanned createColoredHtml(String content, int color) {
        String colValue = "<font color=\"" + color + "\">" + content + "</font>";
        // The overload taking flags exists from API 24 on.
        return Html.fromHtml(colValue, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * fromHtml的重载，以同时利用图像和文本格式设置。
     */
    public static Spanned fromHtml(String html, Html.ImageGetter getter) {
        // No TagHandler is passed, so only the tags fromHtml itself knows are styled.
        return Html.fromHtml(html, getter, null);
    }

    /**
     * 创建一个<img>html标记片段，以供Html.fromHtml使用。
     */
    public static String createImageTag(int resourceId) {
        return "<img src='" + resourceId + "'/>";
    }
}
