/*
 * Adds two clearable inputs and a total label to the base views.
 */
package app.ui.views;

public interface FormViews extends BaseViews {
    com.android.commonweight.ClearEditText getNameInput();

    com.android.commonweight.ClearEditText getContext();

    com.android.commonweight.CustomFontTextView getTotalLabel();
}
