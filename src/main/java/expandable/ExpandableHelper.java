/*
 * Keeps the expanded flag and an id hint for an expandable view, and tells a parent
 * CoordinatorLayout when the flag changes so that its dependent views can react. The owning view
 * delegates setExpanded and isExpanded here. It also passes its Bundle through onSaveInstanceState
 * and onRestoreInstanceState, which use the same two keys.
 */
package expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public final class ExpandableHelper {
    @NonNull
    private final View view;

    private boolean expanded = false;
    @IdRes
    private int expandedComponentIdHint = 0;

    public ExpandableHelper(Expandable expandable) {
        // The Expandable must itself be a View; otherwise this cast throws ClassCastException.
        this.view = (View) expandable;
    }

    private void notifyParentLayout() {

        // Notifies the parent CoordinatorLayout about this view.
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout)
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
    }

    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        expanded = bundle.getBoolean("expanded", false);
        expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);

        // Only a restored expanded state triggers a notification, since collapsed is the default.
        if (expanded) {
            notifyParentLayout();
        }
    }

    @NonNull
    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putBoolean("expanded", expanded);
        state.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return state;
    }

    public boolean setExpanded(boolean expandedParam) {
        // Notifies and returns true only on a real change; passing the current value does nothing
        // and returns false.
        if (expanded != expandedParam) {
            expanded = expandedParam;
            notifyParentLayout();
            return true;
        } else {
            return false;
        }
    }

    @IdRes
    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
