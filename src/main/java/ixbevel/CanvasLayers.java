package ixbevel;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>Compatibility classes for methods related to canvas layers.</p>
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasLayers {
    private CanvasLayers() { }

    /**
     * <p>Compatibility behavior for
     * {@link android.graphics.Canvas#saveLayerAlpha(float, float, float, float, int)}</p>
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top, float right,
            float bottom, int alpha) {
        // Returns the save count; pass it to restoreToCount to composite the layer. alpha runs
        // from 0 to 255.
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    /**
     * <p>Compatibility behavior for
     * {@link Canvas#saveLayerAlpha(RectF, int)}</p>
     */
    public static int saveLayerAlphaRect(@NonNull Canvas canvas, @Nullable RectF bounds,
            int alpha) {
        // Null bounds make the layer cover the whole canvas.
        return canvas.saveLayerAlpha(bounds, alpha);
    }
}
