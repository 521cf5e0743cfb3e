package listener;

/**
 * Listener type of a PickerOptions field; nothing calls it yet.
 */
public interface OnSelectListener {
}
