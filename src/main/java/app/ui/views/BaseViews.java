/*
 * Title, subtitle and close button getters that several view interfaces here inherit.
 */
package app.ui.views;

public interface BaseViews {
    com.android.commonweight.CustomFontTextView getTitleView();
    com.android.commonweight.CustomFontTextView getSubtitleView();
    android.widget.ImageButton getCloseButton();
}
