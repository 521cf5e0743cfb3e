package app.ui.views;

/**
 * Callback that hands back one value of type T. Implementers take it as either
 * onResult or setListener; each default passes to the other, so one of the two must be
 * overridden.
 */
public interface ResultCallback<T> {
    default void onResult(T result) {
        setListener(result);
    }

    default void setListener(T listener) {
        onResult(listener);
    }
}
