/*
 * Binds the single PyxisDataBlockView of pyxis_home_show_item_layout, whose root is a
 * LinearLayout. inflate creates the tree and passes the root to bind, which finds block_pyxis or
 * throws naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.PyxisDataBlockView;

public final class PyxisHomeShowItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final PyxisDataBlockView pyxisDataBlock;

    private PyxisHomeShowItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull PyxisDataBlockView pyxisDataBlock) {
        this.rootLayout = rootLayout;
        this.pyxisDataBlock = pyxisDataBlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PyxisHomeShowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @NonNull
    public static PyxisHomeShowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pyxis_home_show_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyxisHomeShowItemBinding bind(@NonNull View rootView) {
        // With a single lookup no labeled block is needed; the same id constant serves both the
        // search and the error message.
        PyxisDataBlockView pyxisDataBlock = ViewBindings.findChildViewById(rootView, R.id.block_pyxis);
        if (pyxisDataBlock == null) {
            String missingId = rootView.getResources().getResourceName(R.id.block_pyxis);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root element to be a LinearLayout, or it throws
        // ClassCastException after the lookup has passed.
        return new PyxisHomeShowItemBinding((LinearLayout) rootView, pyxisDataBlock);
    }
}
