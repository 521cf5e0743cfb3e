/*
 * Binds the recipient-selection screen, whose only required child is an included title bar wrapped
 * in its own nested binding. Either inflate overload ends in bind, which finds that include and
 * builds the holder, or throws naming title_bar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for the activity_select_recipient layout.
 */
public final class SelectRecipientBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * Reached only from bind once the title bar binding exists.
     */
    private SelectRecipientBinding(@NonNull LinearLayout root, @NonNull TitleBarBinding titleBar) {
        this.root = root;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_recipient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectRecipientBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup means any break here reports title_bar, which id already holds.
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The found view is converted into a TitleBarBinding so callers reach the bar's
            // children through titleBar.
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

            // The layout's root element must be a LinearLayout or this cast throws
            // ClassCastException.
            return new SelectRecipientBinding((LinearLayout) rootView, titleBar);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
