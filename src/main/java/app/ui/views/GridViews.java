/*
 * Getters for one screen's widgets: ten text labels, three buttons, two recycler lists and a badge
 * image. It extends nothing, so no title or close button comes with it.
 */
package app.ui.views;

public interface GridViews {

    /**
     * From here through getLowerList the getters follow the same order and types as PanelViews
     * does from its getFirstLabel; only getTenthLabel is extra.
     */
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

    com.android.commonweight.CustomFontTextView getTenthLabel();

}
