package calravel;

import android.view.Gravity;

import com.android.commonweight.Weights;

/**
 * Maps a bottom gravity to one of two values.
 */
public class GravityUtils {
    private static final int INVALID_GRAVITY = -1;

    /**
     * @param gravity The gravity value.
     * @param isRtl   Selects which of the two bottom values is returned.
     * @return A bottom value if {@code gravity} is exactly {@link Gravity#BOTTOM},
     * otherwise {@link #INVALID_GRAVITY}.
     */
    public static int resolveGravity(int gravity, boolean isRtl) {
        // Exact match only. Combined flags such as BOTTOM | CENTER_HORIZONTAL return
        // INVALID_GRAVITY (-1).
        if (gravity != Gravity.BOTTOM) {
            return INVALID_GRAVITY;
        }
        return isRtl ? Weights.Bottom.RTL : Weights.Bottom.LTR;
    }
}
