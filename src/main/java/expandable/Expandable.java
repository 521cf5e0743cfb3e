package expandable;

/**
 * Must be implemented by a View, because ExpandableHelper casts the implementer to View.
 */
public interface Expandable {
    /**
     * Sets this component as expanded or not.
     *
     * @param expanded whether or not this component should be expanded.
     * @return whether the expanded state has been changed.
     */
    boolean setExpanded(boolean expanded);

    /**
     * Returns whether this component is expanded.
     *
     * @return Whether this component is expanded.
     */
    boolean isExpanded();
}
