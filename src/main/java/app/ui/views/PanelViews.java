/*
 * Getters for a panel screen: a RelativeLayout from getPanel, a cancel button, a header label,
 * nine numbered labels, three more buttons, two recycler lists and two image views. It extends
 * nothing, so it has its own cancel button and no inherited close button.
 */
package app.ui.views;

public interface PanelViews {

    /**
     * getPanel is the only getter typed as a layout; every other one returns a single widget or
     * list.
     */
    android.widget.RelativeLayout getPanel();

    android.widget.Button getCancelButton();

    com.android.commonweight.CustomFontTextView getHeaderLabel();

    com.android.commonweight.CustomFontTextView getFirstLabel();

    com.android.commonweight.CustomFontTextView getSecondLabel();

    com.android.commonweight.CustomFontTextView getThirdLabel();

    com.android.commonweight.CustomFontTextView getFourthLabel();

    android.widget.Button getPrimaryButton();

    com.android.commonweight.CustomFontTextView getFifthLabel();

    android.widget.Button getSecondaryButton();

    com.android.commonweight.CustomFontTextView getSixthLabel();

    androidx.recyclerview.widget.RecyclerView getUpperList();

    android.widget.Button getTertiaryButton();

    android.widget.ImageView getBadgeView();

    com.android.commonweight.CustomFontTextView getSeventhLabel();

    com.android.commonweight.CustomFontTextView getEighthLabel();

    com.android.commonweight.CustomFontTextView getNinthLabel();

    androidx.recyclerview.widget.RecyclerView getLowerList();

    android.widget.ImageView getIconView();

}
