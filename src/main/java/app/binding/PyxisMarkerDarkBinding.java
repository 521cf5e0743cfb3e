/*
 * Holds typed references to the dark variant of a chart marker: a tappable detail label, a
 * triangle image, a content container and a value text. Both inflate overloads inflate the layout
 * and hand its root to bind, which can also be called on its own with an existing view. bind
 * resolves the four children in order and returns a fully populated, immutable holder, or throws
 * naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for pyxis_marker_view_dark layout.
 */
public final class PyxisMarkerDarkBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final CustomFontTextView btnCheckDetail;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvValue;

    /**
     * Reached only from bind, so all four child references are known non-null here.
     */
    private PyxisMarkerDarkBinding(@NonNull LinearLayoutCompat root, @NonNull CustomFontTextView btnCheckDetail,
                                   @NonNull ImageView ivTriangle, @NonNull RelativeLayout rlContent, @NonNull TextView tvValue) {
        this.root = root;
        this.btnCheckDetail = btnCheckDetail;
        this.ivTriangle = ivTriangle;
        this.rlContent = rlContent;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static PyxisMarkerDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyxisMarkerDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent, when given, only supplies layout params; attachment is done by the explicit
        // addView below, so attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.pyxis_marker_view_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyxisMarkerDarkBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching so the failure path below can report exactly which
        // view was absent; with btn_check_detail present but iv_triangle missing, the loop breaks
        // with id equal to iv_triangle.
        missingId: {
            id = R.id.btn_check_detail;
            CustomFontTextView btnCheckDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckDetail == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Casts the root to LinearLayoutCompat, which the layout's top element must be, or a
            // ClassCastException follows.
            return new PyxisMarkerDarkBinding((LinearLayoutCompat) rootView, btnCheckDetail, ivTriangle, rlContent,
                    tvValue);
        }
        // Converts the failing id into its resource name so the message reads as a name rather
        // than a bare integer.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
