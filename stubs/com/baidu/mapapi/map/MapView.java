// Stand-in for Baidu map SDK's MapView (com.baidu.mapapi.map), written from the app's calls: a plain view
// holding its BaiduMap; it draws no map tiles, only the centre and the location it was given.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(14f * getResources().getDisplayMetrics().density);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, as are onPause and onDestroy; the SDK's MapView uses these lifecycle calls to
     * resume, pause and release its map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = paint.getTextSize() * 1.4f;
        float y = line;
        if (map.getMapStatus() != null && map.getMapStatus().target != null) {
            canvas.drawText(map.getMapStatus().target.latitude + ", " + map.getMapStatus().target.longitude
                    + " @" + map.getMapStatus().zoom, line / 2, y, paint);
            y += line;
        }
        MyLocationData loc = map.getLocationData();
        if (map.isMyLocationEnabled() && loc != null) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, line / 3, paint);
            canvas.drawText(loc.latitude + ", " + loc.longitude, line / 2, y, paint);
        }
    }
}
