/*
 * Three no-argument callbacks an implementer receives: onConfirm, onCancel and onDismiss.
 */
package app.ui.views;

public interface ActionHandler {
    void onConfirm();
    void onCancel();
    void onDismiss();
}
