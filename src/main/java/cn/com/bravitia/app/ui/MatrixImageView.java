/*
 * Image view that fits its drawable into the padded view area and then supports drag, two-finger
 * pinch zoom and double-tap zoom. All of these share one state: currentScale and translateX/Y.
 * updateMatrix always rebuilds the image matrix from that state as a scale followed by a
 * translate. fitToView sets the starting state and the scale limits whenever the view size or
 * drawable changes. Touches are ignored until it has run with positive sizes on both sides. After
 * every zoom or drag, fixTranslation pulls the image back so it covers the view or is centred in
 * it.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class MatrixImageView extends AppCompatImageView implements View.OnTouchListener {
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    /**
     * Set by touch events. DRAG starts on the first finger down, ZOOM on a second finger, and both
     * end at NONE when any finger lifts.
     */
    private int touchMode = MODE_NONE;
    private final Matrix matrix = new Matrix();
    private final PointF lastPoint = new PointF();
    private float savedDist;
    /**
     * Midpoint between the two fingers at the moment the second finger went down. A pinch zooms
     * about this fixed point, not the moving midpoint.
     */
    private PointF midPoint;

    /**
     * These starting values hold only until fitToView runs, which replaces all three.
     */
    private float currentScale = 1f;
    private float minScale = 1f;
    private float maxScale = 5f;

    /**
     * Offset of the image's top-left corner in view pixels, applied after scaling.
     */
    private float translateX = 0f;
    private float translateY = 0f;

    private int viewWidth, viewHeight;
    private int imageWidth, imageHeight;

    private GestureDetector gestureDetector;
    /**
     * Becomes true only once fitToView has seen positive view and image sizes. Drawables without
     * an intrinsic size report -1, so they never turn this on.
     */
    private boolean isInitialized = false;

    public MatrixImageView(Context context) {
        super(context);
        initGestures(context);
    }


    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures(context);
    }


    public MatrixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestures(context);
    }

    private void initGestures(Context context) {
        setScaleType(ImageView.ScaleType.MATRIX);
        setOnTouchListener(this);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Acts as a toggle. With fitScale 0.5, the limits are min 0.5 and max 5. A double
                // tap at 0.5 is not above 0.75, so it zooms to 5 about the tap; a second double
                // tap finds 5 > 0.75 and resets.
                if (currentScale > minScale * 1.5f) {
                    resetScale();
                } else {
                    scaleAt(maxScale, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is subtracted so fitting and clamping use the area the image is drawn in.
        viewWidth = w - getPaddingLeft() - getPaddingRight();
        viewHeight = h - getPaddingTop() - getPaddingBottom();
        fitToView();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) {
            imageWidth = drawable.getIntrinsicWidth();
            imageHeight = drawable.getIntrinsicHeight();
            fitToView();
        }
    }

    /**
     * Chooses the larger scale that still shows the whole image, then centres it. With a 1000x500
     * view and a 2000x2000 image, scaleX is 0.5 and scaleY is 0.25, so the fit scale is 0.25. The
     * image is 500x500 and is offset to (250, 0).
     */
    private void fitToView() {
        if (viewWidth <= 0 || viewHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            return;
        }

        float scaleX = (float) viewWidth / imageWidth;
        float scaleY = (float) viewHeight / imageHeight;
        float fitScale = Math.min(scaleX, scaleY);

        currentScale = fitScale;
        minScale = fitScale;
        // Allows at least 5x zoom, even when the fit scale is very small.
        maxScale = Math.max(fitScale * 5f, 5f);

        translateX = (viewWidth - imageWidth * currentScale) / 2f;
        translateY = (viewHeight - imageHeight * currentScale) / 2f;

        isInitialized = true;
        updateMatrix();
    }

    private void updateMatrix() {
        matrix.reset();
        matrix.postScale(currentScale, currentScale);
        matrix.postTranslate(translateX, translateY);
        setImageMatrix(matrix);
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    private PointF midPoint(MotionEvent event) {
        float x = (event.getX(1) + event.getX(0)) / 2;
        float y = (event.getY(1) + event.getY(0)) / 2;
        return new PointF(x, y);
    }

    private void resetScale() {
        if (!isInitialized) {
            return;
        }
        currentScale = minScale;
        translateX = (viewWidth - imageWidth * currentScale) / 2f;
        translateY = (viewHeight - imageHeight * currentScale) / 2f;
        updateMatrix();
    }

    /**
     * Keeps the image point under the focus fixed while the scale changes. From scale 0.5 to 5
     * with translateX 0 and focus x 100, the ratio is 10 and translateX becomes 100 - 100*10 =
     * -900. Image point 200 stays under x 100.
     */
    private void scaleAt(float newScale, float focusX, float focusY) {
        if (!isInitialized) {
            return;
        }
        newScale = clampScale(newScale, minScale, maxScale);
        float scaleRatio = newScale / currentScale;

        translateX = focusX - (focusX - translateX) * scaleRatio;
        translateY = focusY - (focusY - translateY) * scaleRatio;

        currentScale = newScale;
        fixTranslation();
        updateMatrix();
    }

    private float clampScale(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    // 图片大于视图时限制在边界内，小于视图时居中
    private void fixTranslation() {
        float scaledWidth = imageWidth * currentScale;
        float scaledHeight = imageHeight * currentScale;

        // When the scaled image is wider than the view, translateX is held in [viewWidth -
        // scaledWidth, 0]. For a 1000 view and a 1500 image that range is [-500, 0], so no empty
        // gap opens at either edge.
        if (scaledWidth >= viewWidth) {
            if (translateX > 0) {
                translateX = 0;
            }
            if (translateX < viewWidth - scaledWidth) {
                translateX = viewWidth - scaledWidth;
            }
        } else {
            translateX = (viewWidth - scaledWidth) / 2f;
        }

        if (scaledHeight >= viewHeight) {
            if (translateY > 0) {
                translateY = 0;
            }
            if (translateY < viewHeight - scaledHeight) {
                translateY = viewHeight - scaledHeight;
            }
        } else {
            translateY = (viewHeight - scaledHeight) / 2f;
        }
    }

    /**
     * Returns false before initialisation, so touches pass on to other handlers until the image
     * has been fitted.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!isInitialized) return false;

        // A double tap consumed by the detector skips the drag and zoom handling for that event.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // The mask strips the pointer index bits, so second-finger down and up events match their
        // cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchMode = MODE_DRAG;
                lastPoint.set(event.getX(), event.getY());
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = MODE_ZOOM;
                savedDist = spacing(event);
                // Zoom moves ignore distances of 10 px or less.
                midPoint = midPoint(event);
                break;

            // A drag applies the movement since the previous event and stores the new position, so
            // each step adds only its own delta.
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MODE_DRAG) {
                    float dx = event.getX() - lastPoint.x;
                    float dy = event.getY() - lastPoint.y;
                    translateX += dx;
                    translateY += dy;
                    fixTranslation();
                    updateMatrix();
                    lastPoint.set(event.getX(), event.getY());
                } else if (touchMode == MODE_ZOOM) {
                    float dist = spacing(event);
                    if (dist > 10f) {
                        // The ratio is measured against the spacing from the previous move, and
                        // savedDist is then updated. Each move scales by only the change since the
                        // last one.
                        float scale = dist / savedDist;
                        float newScale = clampScale(currentScale * scale, minScale, maxScale);
                        float scaleRatio = newScale / currentScale;

                        translateX = midPoint.x - (midPoint.x - translateX) * scaleRatio;
                        translateY = midPoint.y - (midPoint.y - translateY) * scaleRatio;

                        currentScale = newScale;
                        fixTranslation();
                        updateMatrix();
                        savedDist = dist;
                    }
                }
                break;

            // Lifting either finger ends the gesture. After a pinch, the remaining finger does not
            // drag until a fresh first-finger down.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = MODE_NONE;
                break;
        }
        return true;
    }
}
