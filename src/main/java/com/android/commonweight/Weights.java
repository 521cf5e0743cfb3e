package com.android.commonweight;

import android.view.Gravity;

/**
 * Absolute gravities for a start-aligned edge, by layout direction.
 */
public final class Weights {

    private Weights() {
    }

    public static final class Bottom {
        /** Bottom start in a left-to-right layout: bottom left. */
        public static final int LTR = Gravity.BOTTOM | Gravity.LEFT;
        /** Bottom start in a right-to-left layout: bottom right. */
        public static final int RTL = Gravity.BOTTOM | Gravity.RIGHT;

        private Bottom() {
        }
    }
}
