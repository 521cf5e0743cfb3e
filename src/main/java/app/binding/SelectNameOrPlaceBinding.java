/*
 * Binds the screen for picking a name or place: a clearable text field, an add row with its label,
 * a RecyclerView for the entries and an included title bar. Inflation through either overload
 * funnels into bind, which can also wrap a root inflated elsewhere. bind resolves the five
 * children in a fixed order, converting the included title bar into its own nested binding, and
 * either returns a fully populated holder or throws naming the first missing id. Callers reach
 * title bar children through titleBar rather than through this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for the activity_select_name_or_place_view layout.
 */
public final class SelectNameOrPlaceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ClearEditText editContext;

    @NonNull
    public final RelativeLayout rlayoutAddContext;

    @NonNull
    public final RecyclerView ryDataView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final CustomFontTextView txtAdd;

    /**
     * Private; instances come only from bind, after every required child was found.
     */
    private SelectNameOrPlaceBinding(@NonNull LinearLayout root, @NonNull ClearEditText editContext,
                                     @NonNull RelativeLayout rlayoutAddContext, @NonNull RecyclerView ryDataView,
                                     @NonNull TitleBarBinding titleBar, @NonNull CustomFontTextView txtAdd) {
        this.root = root;
        this.editContext = editContext;
        this.rlayoutAddContext = rlayoutAddContext;
        this.ryDataView = ryDataView;
        this.titleBar = titleBar;
        this.txtAdd = txtAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectNameOrPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectNameOrPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is used for layout params only; the explicit addView does any attaching, so
        // it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_name_or_place_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectNameOrPlaceBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each search, the exception after this block always names the
        // lookup that broke out; for instance, a layout lacking rlayout_add_context stops there
        // and never searches ry_data_view.
        missingId: {
            id = R.id.edit_context;
            ClearEditText editContext = ViewBindings.findChildViewById(rootView, id);
            if (editContext == null) {
                break missingId;
            }

            id = R.id.rlayout_add_context;
            RelativeLayout rlayoutAddContext = ViewBindings.findChildViewById(rootView, id);
            if (rlayoutAddContext == null) {
                break missingId;
            }

            id = R.id.ry_data_view;
            RecyclerView ryDataView = ViewBindings.findChildViewById(rootView, id);
            if (ryDataView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar is stored as a nested binding built from the found view, not as the
            // raw View returned by the lookup.
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

            id = R.id.txt_add;
            CustomFontTextView txtAdd = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd == null) {
                break missingId;
            }

            // The screen's root element must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new SelectNameOrPlaceBinding((LinearLayout) rootView, editContext, rlayoutAddContext, ryDataView, titleBar,
                    txtAdd);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
