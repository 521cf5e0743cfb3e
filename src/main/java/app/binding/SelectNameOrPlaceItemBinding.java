/*
 * Binds one list row of the name-or-place picker, holding a text label and a delete label inside a
 * RelativeLayout root. Both inflate overloads hand the new root to bind, which checks the two
 * labels in order and either builds the holder or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for the include_recycler_view_for_select_name_or_place_list_item layout.
 */
public final class SelectNameOrPlaceItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CustomFontTextView txtContext;

    @NonNull
    public final CustomFontTextView txtDelete;

    /**
     * Private so every instance passes through bind's checks first.
     */
    private SelectNameOrPlaceItemBinding(@NonNull RelativeLayout root, @NonNull CustomFontTextView txtContext,
                                         @NonNull CustomFontTextView txtDelete) {
        this.root = root;
        this.txtContext = txtContext;
        this.txtDelete = txtDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectNameOrPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row's XML layout_ attributes are not applied, because the inflater
        // has nothing to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectNameOrPlaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // false keeps the inflater from attaching, so the row root is returned and then added by
        // hand only when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_recycler_view_for_select_name_or_place_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectNameOrPlaceItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing label; if txt_context is absent, txt_delete is never
        // searched and the message names txt_context.
        missingId: {
            id = R.id.txt_context;
            CustomFontTextView txtContext = ViewBindings.findChildViewById(rootView, id);
            if (txtContext == null) {
                break missingId;
            }

            id = R.id.txt_delete;
            CustomFontTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtDelete == null) {
                break missingId;
            }

            // The row's root element must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new SelectNameOrPlaceItemBinding((RelativeLayout) rootView, txtContext, txtDelete);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
