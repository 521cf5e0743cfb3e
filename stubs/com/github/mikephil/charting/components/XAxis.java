// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components), written from the app's calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Only TOP and BOTTOM here; the library's XAxisPosition also has BOTH_SIDED, TOP_INSIDE and
     * BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private boolean mAvoidFirstLastClipping = false;
    private float mSpaceMin = 0f;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    /** Room added below the lowest x value, in x units. */
    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(mCustomAxisMin ? dataMin : dataMin - mSpaceMin, dataMax);
    }
}
