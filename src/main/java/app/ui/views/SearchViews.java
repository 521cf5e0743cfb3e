/*
 * Base views plus two clearable text fields, getSearchInput and getInputField.
 */
package app.ui.views;

public interface SearchViews extends BaseViews {
    com.android.commonweight.ClearEditText getSearchInput();

    com.android.commonweight.ClearEditText getInputField();
}
