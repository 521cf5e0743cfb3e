package app.ui.views;

/**
 * Single-method callback that hands back one value of type T.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
