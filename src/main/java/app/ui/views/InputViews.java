/*
 * Base views plus one clearable text field for an amount.
 */
package app.ui.views;

public interface InputViews extends BaseViews {
    com.android.commonweight.ClearEditText getAmountInput();
}
