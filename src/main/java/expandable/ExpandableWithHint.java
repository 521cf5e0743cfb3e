package expandable;

import app.annotations.CheckedId;

/**
 * An Expandable that also stores an id hint for its expanded component.
 */
public interface ExpandableWithHint extends Expandable {
    /**
     * Sets the hint of the expandable.
     */
    void setExpandedComponentIdHint(@CheckedId int expandedComponentIdHint);

    /**
     * Return the hint of the expandable.
     *
     * @return the hint of the expandable.
     */

    @CheckedId
    int getExpandedComponentIdHint();
}
