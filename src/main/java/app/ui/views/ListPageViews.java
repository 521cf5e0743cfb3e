/*
 * Base views plus a recycler list and a further title label.
 */
package app.ui.views;

public interface ListPageViews extends BaseViews {
    androidx.recyclerview.widget.RecyclerView getRecyclerView();

    com.android.commonweight.CustomFontTextView getTitleLabel();
}
