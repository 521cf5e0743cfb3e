/*
 * Holds the settings a picker dialog reads. These cover listeners, and the labels, indices,
 * offsets and cyclic flags for three option columns. They also cover the date range and unit texts
 * for date/time columns, and the look: colors, text sizes, typeface and divider style. Fields are
 * public and mutable, so callers set and read them directly. The constructor only picks the layout
 * resource, and every other field keeps the default declared here until changed.
 */
package picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import cn.com.bravitia.app.ui.BaseDialog;

import listener.LayoutListener;
import listener.OnChangeListener;
import listener.OnScrollListener;
import listener.OnSelectListener;
import listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public OnSelectListener onSelectListener;

    public OnTimeSelectListener onTimeSelectListener;

    public View.OnClickListener onClickListener;

    public OnScrollListener onScrollListener;
    public OnChangeListener onChangeListener;
    public LayoutListener layoutListener;

    public String firstLabel;
    public String secondLabel;
    public String thirdLabel;

    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int firstOffset;
    public int secondOffset;
    public int thirdOffset;

    public boolean firstCyclic = false;
    public boolean secondCyclic = false;
    public boolean thirdCyclic = false;
    public boolean restoreItem = false;

    /* Visibility of the six date/time columns */
    public boolean[] shownColumns = {true, true, true, false, false, false};

    /**
     * date, startDate and endDate start as null; nothing in this class fills them.
     */
    public Calendar date;

    public Calendar startDate;
    public Calendar endDate;

    public int startYear;
    public int endYear;

    public boolean cyclic = false;

    public boolean lunarCalendar = false;

    public String yearText;

    public String monthText;

    public String dayText;
    public String hourText;
    public String minuteText;
    public String secondText;
    public int yearOffset;
    public int monthOffset;
    public int dayOffset;
    public int hourOffset;
    public int minuteOffset;
    public int secondsOffset;

    public int layoutRes;

    public ViewGroup decorView;

    public int gravity = 17;

    public Context context;

    public String submitText;
    public String cancelText;
    public String titleText;

    /**
     * Values the constructor checks to choose between the date and time layouts.
     */
    public static final int TYPE_DATE = 1;
    public static final int TYPE_TIME = 2;

    /**
     * These defaults use static constants declared further down. That is legal because static
     * fields are initialized when the class loads, before any instance exists.
     */
    public int submitColor = COLOR_BLUE;

    public int cancelColor = COLOR_BLUE;
    public int titleColor = COLOR_BLACK;
    public int titleBackgroundColor = COLOR_WHITE;

    public int backgroundColor = COLOR_LIGHT_GRAY;
    public int buttonTextSize = 17;
    public int titleTextSize = 18;
    public int contentTextSize = 18;
    /**
     * Colors are ARGB ints; the ff top byte makes these fully opaque.
     */
    public int outerTextColor = 0xffa8a8a8;
    public int centerTextColor = 0xff2a2a2a;

    public int dividerColor = 0xffd5d5d5;
    public int outerBackgroundColor = -1;

    public float lineSpacingMultiplier = 1.6f;

    public boolean  dialog;

    public boolean cancelable = true;

    public boolean centerLabelOnly = false;

    public Typeface typeface = Typeface.MONOSPACE;

    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;

    public int visibleItemCount = 9;

    public boolean alphaGradient = false;

    private static final int COLOR_BLACK = Color.BLACK;
    private static final int COLOR_WHITE = Color.WHITE;
    private static final int COLOR_BLUE = 0xff057dff;
    private static final int COLOR_LIGHT_GRAY = 0xfff5f5f5;

    /**
     * TYPE_DATE selects the date layout; any other value, including TYPE_TIME or an unknown
     * number, falls back to the time layout.
     */
    public PickerOptions(int type) {
        if (type == TYPE_DATE) {
            this.layoutRes = BaseDialog.Layouts.dateLayout;
        } else {
            this.layoutRes = BaseDialog.Layouts.timeLayout;
        }
    }
}
