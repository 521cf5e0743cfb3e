/*
 * Base views plus a hint label, clearable query input, recycler list and a RelativeLayout panel.
 */
package app.ui.views;

public interface ListSearchViews extends BaseViews {
    com.android.commonweight.CustomFontTextView getHintLabel();

    com.android.commonweight.ClearEditText getQueryInput();

    androidx.recyclerview.widget.RecyclerView getRecyclerView();

    android.widget.RelativeLayout getEmptyPanel();
}
