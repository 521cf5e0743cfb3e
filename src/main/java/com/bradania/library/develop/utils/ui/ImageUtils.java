/*
 * Static helpers that build and transform Bitmaps and Drawables: scaling, PNG encoding and sampled
 * decoding, per-pixel and color-matrix filters, rounded corners, shapes and state-list selectors.
 * The filter methods never write to the input bitmap; each one draws into a new ARGB_8888 bitmap
 * of the same size and returns it. Methods that take a resource id load it through getContext()
 * and expect it to be a BitmapDrawable.
 */
package com.bradania.library.develop.utils.ui;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import com.bradania.library.develop.utils.UtilsBase;

import java.io.ByteArrayOutputStream;

@SuppressWarnings("unused")
public class ImageUtils extends UtilsBase {

    /**
     * 缩放位图以匹配给定的宽度和高度，忽略纵横比。
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        // Each scale factor is target size over source size, so 200x100 scaled to 100x100 gives
        // 0.5 and 1.0, and the image is squeezed horizontally only.
        int bmWidth = bitmap.getWidth();
        int bmHeight = bitmap.getHeight();
        // 创建一个 matrix 用于缩放（scaling）操作
        Matrix matrix = new Matrix();
        // 调整宽度和高度的比例
        float scaleWidth = width / bmWidth;
        float scaleHeight = height / bmHeight;
        // 调整bitmap大小
        matrix.postScale(scaleWidth, scaleHeight);
        // 创建新的 bitmap并返回
        return Bitmap.createBitmap(bitmap, 0, 0, bmWidth, bmHeight, matrix, true);
    }

    /**
     * 将 bitmap转换为字节数组
     *
     * @param bitmap  the {@link Bitmap} to be compressed.
     * @param quality a value between 0 and 100
     */
    public static byte[] toPngBytes(Bitmap bitmap, int quality) {
        ByteArrayOutputStream  stream = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores quality and the bytes are always the full PNG
        // encoding.
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream);
        return stream.toByteArray();
    }

    /**
     * 根据指定高度，对位图进行缩放。
     */
    public static Bitmap decodeSampledBitmap(byte[] data, float maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the header to fill outHeight, without allocating pixel
        // memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int destHeight = options.outHeight;
        float scale = 1.0f;
        if (destHeight > maxHeight) {
            // With outHeight 1000 and maxHeight 300, scale is 3.33, and adding 0.5 before
            // truncating gives inSampleSize 3. When the image already fits, scale stays 1 and the
            // image decodes at full size.
            scale = destHeight / maxHeight;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = (int) (scale + 0.5);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap dest = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return dest;
    }

    /**
     * 根据指定的参数，创建一个图形。
     */
    public static GradientDrawable createShapeDrawable(int solidColor, int strokeColor, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        // The gradient type only matters when gradient colors are set; setColor fills the shape
        // with one solid color.
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setColor(solidColor);
        // The stroke is always 1 pixel wide.
        drawable.setStroke(1, strokeColor);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * 创建一个基于给定的可绘制的状态选择器。
     */
    public static StateListDrawable createStateSelector(Drawable normal, Drawable pressed) {
        StateListDrawable bg = new StateListDrawable();
        // A StateListDrawable uses the first entry whose states all match, so pressed plus enabled
        // must come before plain enabled. The empty set, added last, matches every remaining
        // state, for example disabled.
        bg.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
        bg.addState(new int[]{android.R.attr.state_enabled}, normal);
        bg.addState(new int[]{}, normal);
        return bg;
    }

    /**
     * 获取图片的字节数，防止使用的内存过大，引起加载速度变慢或者崩溃。
     */
    public static int getBitmapByteCount(Drawable sourceDw) {
        // null gives 0. Any other drawable must be a BitmapDrawable, or the cast throws
        // ClassCastException.
        if (sourceDw == null) {
            return 0;
        }
        BitmapDrawable newIdle = (BitmapDrawable) sourceDw;
        Bitmap bitmap = newIdle.getBitmap();
        // The byte count is width times height times bytes per pixel, so 100x100 in ARGB_8888 is
        // 40000.
        return bitmap.getByteCount();
    }

    /**
     * 基于给定的资源id创建一个状态选择器，按下或选中时显示调整颜色后的图片。
     *
     * @param resId   将要调用调整的资源
     * @param width   资源设置边界宽度，传入0则使用图片原尺寸
     * @param red     加到红色通道的值(负数减少)
     * @param green   加到绿色通道的值(负数减少)
     * @param blue    加到蓝色通道的值(负数减少)
     * @param opacity 加到不透明度的值(负数减少)
     *                使用示例createAdjustedSelector(R.drawable.ic_alert, 0, -40, -40, -40, 0)
     */
    public static StateListDrawable createAdjustedSelector(int resId, int width, int red, int green, int blue, int opacity) {
        Drawable idle = getContext().getResources().getDrawable(resId);
        StateListDrawable selected = new StateListDrawable();
        BitmapDrawable newIdle = (BitmapDrawable) idle;
        Bitmap idleBitmap = newIdle.getBitmap();
        Bitmap disabledBitmap = Bitmap.createBitmap(idleBitmap.getWidth(), idleBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Each row keeps its own channel and adds the offset, and results are clamped to 0..255.
        // With red -40, a red value of 200 becomes 160 and a red value of 20 becomes 0.
        ColorMatrix matrix = new ColorMatrix(new float[]{
                1.0f, 0.0f, 0.0f, 0.0f, red,
                0.0f, 1.0f, 0.0f, 0.0f, green,
                0.0f, 0.0f, 1.0f, 0.0f, blue,
                0.0f, 0.0f, 0.0f, 1.0f, opacity
        });
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        Canvas canvas = new Canvas(disabledBitmap);
        canvas.drawBitmap(idleBitmap, 0.0f, 0.0f, paint);
        BitmapDrawable newDisabled = new BitmapDrawable(disabledBitmap);
        // Pressed and selected both show the adjusted bitmap; an enabled view in neither state
        // falls through to the original drawable.
        selected.addState(new int[]{android.R.attr.state_pressed}, newDisabled);
        selected.addState(new int[]{android.R.attr.state_selected}, newDisabled);
        selected.addState(new int[]{android.R.attr.state_enabled}, idle);
        // A nonzero width gives square bounds of width by width, whatever the aspect ratio; 0
        // keeps the bitmap's own size.
        if (width != 0) {
            selected.setBounds(0, 0, width, width);
        } else {
            selected.setBounds(0, 0, idleBitmap.getWidth(), idleBitmap.getHeight());
        }
        return selected;
    }

    /**
     * 创建按下时颜色变暗的状态选择器。
     */
    public static StateListDrawable createDimmedSelector(
            int resId, int width) {
        // 67 is subtracted from every channel, alpha included, so the pressed image is both darker
        // and more transparent.
        return createAdjustedSelector(resId, width, -67, -67, -67, -67);
    }

    /**
     * 根据颜色矩阵修改图片的色相、饱和度和亮度。
     */
    public static Bitmap applyColorMatrix(Bitmap bmp, float color, float saturation, float light) {
        //创建空位图。
        Bitmap resultBmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBmp);
        Paint paint = new Paint();

        // The three matrices are chained with postConcat in the order hue, saturation, luminance,
        // so each one acts on the output of the one before.
        ColorMatrix hueMatrix = new ColorMatrix();
        hueMatrix.setRotate(0, color);
        hueMatrix.setRotate(1, color);
        hueMatrix.setRotate(2, color);

        ColorMatrix saturationMatrix = new ColorMatrix();
        // A saturation of 0 gives grayscale and 1 leaves colors unchanged.
        saturationMatrix.setSaturation(saturation);

        ColorMatrix lumMatrix = new ColorMatrix();
        // light scales red, green and blue and leaves alpha alone; 1.5 turns a channel of 100 into
        // 150, clamped at 255.
        lumMatrix.setScale(light, light, light, 1);

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.postConcat(hueMatrix);
        colorMatrix.postConcat(saturationMatrix);
        colorMatrix.postConcat(lumMatrix);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        canvas.drawBitmap(bmp, 0, 0, paint);
        return resultBmp;
    }

    /**
     * 修改图片，将图片转化为老照片。
     */
    public static Bitmap toSepia(Bitmap bmpOriginal) {
        Bitmap bmpSepia = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        int width = bmpOriginal.getWidth();
        int height = bmpOriginal.getHeight();
        // The whole image is copied into two int arrays of width times height, so a 1000x1000
        // bitmap needs about 8 MB here.
        int count = width * height;
        int[] pixels = new int[count];
        int[] newPixels = new int[count];
        bmpOriginal.getPixels(pixels, 0, bmpOriginal.getWidth(), 0, 0, width, height);
        for (int j = 0; j < count; j++) {
            int pixColor = pixels[j];
            int pixA = Color.alpha(pixColor);
            int pixR = Color.red(pixColor);
            int pixG = Color.green(pixColor);
            int pixB = Color.blue(pixColor);
            // These are fixed sepia weights. White (255,255,255) gives 344, 306 and 238, which
            // clamp to 255, 255 and 238, a warm off-white.
            int newR = (int) (0.393 * pixR + 0.769 * pixG + 0.189 * pixB);
            int newG = (int) (0.349 * pixR + 0.686 * pixG + 0.168 * pixB);
            int newB = (int) (0.272 * pixR + 0.534 * pixG + 0.131 * pixB);
            // Alpha is copied unchanged. All weights are positive, so only the upper bound needs
            // clamping.
            newPixels[j] = Color.argb(pixA, newR > 255 ? 255 : newR, newG > 255 ? 255 : newG, newB > 255 ? 255 : newB);
        }
        bmpSepia.setPixels(newPixels, 0, width, 0, 0, width, height);
        return bmpSepia;
    }

    /**
     * 修改图片，将图片转化为浮雕效果。
     */
    public static Bitmap toEmboss(Bitmap bitmap) {
        Bitmap bmpEmboss = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int count = width * height;
        int[] pixels = new int[count];
        int[] newPixels = new int[count];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, width, height);
        // The loop starts at 1 because pixel 0 has no predecessor, so that pixel stays 0, fully
        // transparent. Pixels are in row-major order, so the first pixel of each row is compared
        // with the last pixel of the row above.
        for (int j = 1; j < count; j++) {
            int oldValue = pixels[j - 1];
            // The output alpha comes from the previous pixel, not the current one.
            int pixA = Color.alpha(oldValue);
            int oldR = Color.red(oldValue);
            int oldG = Color.green(oldValue);
            int oldB = Color.blue(oldValue);
            int pixColor = pixels[j];
            // 前一个像素与当前像素的差值加上127
            int newR = oldR - Color.red(pixColor) + 127;
            int newG = oldG - Color.green(pixColor) + 127;
            int newB = oldB - Color.blue(pixColor) + 127;

            // The difference ranges over -255..255, so adding 127 needs clamping at both ends. A
            // previous red of 200 against 100 gives 227, the reverse gives 27, and equal values
            // give 127, so flat areas turn mid-gray.
            newR = newR > 255 ? 255 : (newR < 0 ? 0 : newR);
            newG = newG > 255 ? 255 : (newG < 0 ? 0 : newG);
            newB = newB > 255 ? 255 : (newB < 0 ? 0 : newB);

            newPixels[j] = Color.argb(pixA, newR, newG, newB);
        }
        bmpEmboss.setPixels(newPixels, 0, width, 0, 0, width, height);
        return bmpEmboss;
    }

    /**
     * 给TextView添加左边的drawable属性，组件的大小为宽高相等的正方形，大小为tvDrawableSize.对系统的setCompoundDrawables进行封装。
     *
     * @param textView    这是需要设置drawableLeft的textView。
     * @param drawableRes 这是drawable的资源id
     * @param sizeRes     标签的的宽度和高度。
     */
    public static void setDrawableLeft(TextView textView, int drawableRes, int sizeRes) {
        Drawable drawable = getContext().getResources().getDrawable(drawableRes);
        // getDimension converts the dimen to pixels, and the cast truncates any fraction.
        int tvDrawableSize = (int) getContext().getResources().getDimension(sizeRes);
        drawable.setBounds(0, 0, tvDrawableSize, tvDrawableSize);
        // setCompoundDrawables draws using the drawable's existing bounds, so setBounds must come
        // first. The top, right and bottom drawables are cleared to null.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 缩放位图以匹配给定的宽度和高度
     */
    public static Bitmap scaleBitmapExact(Bitmap bitmap, double width, double height) {
        // Same as scaleBitmap but takes double targets, which are cast to float before dividing.
        float bmWidth = bitmap.getWidth();
        float bmHeight = bitmap.getHeight();
        // 创建一个 matrix 用于缩放（scaling）操作
        Matrix matrix = new Matrix();
        // 调整宽度和高度的比例
        float scaleWidth = (float) width / bmWidth;
        float scaleHeight = (float) height / bmHeight;
        // 调整bitmap大小
        matrix.postScale(scaleWidth, scaleHeight);
        // 创建新的 bitmap并返回
        return Bitmap.createBitmap(bitmap, 0, 0, (int)bmWidth, (int)bmHeight, matrix, true);
    }

    /**
     * 为drawable设置颜色。
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // wrap may return a different object than the one passed in. The tint is set on that
        // object, so callers must use the returned drawable.
        final Drawable wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
        androidx.core.graphics.drawable.DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * 将bitmap显示为圆角bitmap。
     *
     * @param bitmap        the bitmap to modify.
     * @param pixels 角半径长度(以像素为单位)。
     * @return Bitmap 新创建的Bitmap。
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, int pixels) {
        final Bitmap output;
        final Canvas canvas;
        final Paint paint;
        final Rect rect;
        final RectF rectF;

        output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(output);

        paint = new Paint();
        rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent, so the corners stay empty.
        canvas.drawARGB(0, 0, 0, 0);
        // Only this color's full alpha matters. SRC_IN then keeps bitmap pixels only where the
        // rounded rectangle was drawn, which cuts off the corners.
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Source and destination rectangles are equal, so there is no scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**将一个byte-array变为位图。
     */
    public static Bitmap decodeBytes(byte[] bytes) {
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

}
