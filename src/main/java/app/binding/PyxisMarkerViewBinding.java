/*
 * Binds the plain chart marker layout, whose only required child is a single value text inside a
 * ConstraintLayout root. Inflating through either overload ends in bind, which checks that child
 * and builds the holder or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for the pyxis_marker_view layout.
 */
public final class PyxisMarkerViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvValue;

    /**
     * Private; bind is the only caller, after confirming tv_value exists.
     */
    private PyxisMarkerViewBinding(@NonNull ConstraintLayout root, @NonNull TextView tvValue) {
        this.root = root;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PyxisMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyxisMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false and attaching manually keeps the return value the layout root, while the
        // parent still supplies layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pyxis_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyxisMarkerViewBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break here can only mean tv_value was absent, and id already holds
        // that id for the message.
        missingId: {
            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The layout's root element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new PyxisMarkerViewBinding((ConstraintLayout) rootView, tvValue);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
