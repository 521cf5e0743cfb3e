/*
 * Getters for the widgets of a row: ten text views, two images, three linear layouts for the
 * action, header and footer rows, one recycler list, a ScrollControlHorizontalScrollView, a
 * checkbox and two SwitchCompat toggles.
 */
package app.ui.views;

public interface RowViews {

    android.widget.ImageView getIconView();

    com.android.commonweight.CustomFontTextView getDescriptionView();

    android.widget.LinearLayout getActionRow();

    com.android.commonweight.CustomFontTextView getStatusText();

    com.android.commonweight.CustomFontTextView getTitleText();

    /**
     * getName returns a text view, not a string. Unlike the other text getters, it has no Text or
     * View suffix.
     */
    com.android.commonweight.CustomFontTextView getName();

    androidx.recyclerview.widget.RecyclerView getRecyclerView();

    android.widget.LinearLayout getFooterRow();

    android.widget.LinearLayout getHeaderRow();

    com.android.commonweight.CustomFontTextView getPriceText();

    cn.com.bravitia.app.ui.ScrollControlHorizontalScrollView getScrollView();

    com.android.commonweight.CustomFontTextView getCountText();

    com.android.commonweight.CustomFontTextView getLabelText();

    com.android.commonweight.CustomFontTextView getDateText();

    android.widget.CheckBox getSelectBox();

    androidx.appcompat.widget.SwitchCompat getEnableSwitch();

    com.android.commonweight.CustomFontTextView getAmountText();

    com.android.commonweight.CustomFontTextView getNoteText();

    android.widget.ImageView getThumbView();

    androidx.appcompat.widget.SwitchCompat getAutoSwitch();

}
