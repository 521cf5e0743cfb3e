/*
 * Base views plus one recycler list from getRecyclerView, with nothing else added.
 */
package app.ui.views;

public interface RecyclerViews extends BaseViews {
    androidx.recyclerview.widget.RecyclerView getRecyclerView();
}
