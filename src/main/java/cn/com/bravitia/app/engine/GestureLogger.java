/*
 * A chart gesture listener that only logs. Each callback writes its own name and the MotionEvent
 * action code at error level under the tag "c", and changes nothing on the chart. Start, end, tap,
 * long press, double tap, scale and translate each log one event's action.
 */
package cn.com.bravitia.app.engine;

import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public class GestureLogger implements OnChartGestureListener {
    public static final String TAG = "c";

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.e(TAG, "onChartGestureStart==" + me.getAction());
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.e(TAG, "onChartScale==" + me.getAction());
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        // Fling is the only callback that receives two events; both action codes go on one line,
        // joined by '==='.
        Log.e(TAG, "onChartFling==" + me1.getAction() + "===" + me2.getAction());
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Log.e(TAG, "onChartSingleTapped==" + me.getAction());

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.e(TAG, "onChartLongPressed==" + me.getAction());

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Log.e(TAG, "onChartDoubleTapped==" + me.getAction());
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.e(TAG, "onChartTranslate==" + me.getAction());

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.e(TAG, "onChartGestureEnd==" + me.getAction());
    }
}
