package expandable;

import androidx.annotation.IdRes;

/**
 * An Expandable that also stores an id hint for its expanded component.
 */
public interface ExpandableWithHint extends Expandable {
    /**
     * Sets the hint of the expandable.
     */
    void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);

    /**
     * Return the hint of the expandable.
     *
     * @return the hint of the expandable.
     */

    @IdRes
    int getExpandedComponentIdHint();
}
