/*
 * Gives typed, non-null handles to the chromatogram screen's views: a GaussianView, three
 * edit-text and seek-bar pairs for peak area, center and height, and two text views. Callers
 * either inflate the layout through one of the inflate overloads, both of which funnel into bind,
 * or pass an existing root straight to bind. bind checks all nine children in a fixed order before
 * building the holder, so either every field is set or an exception names the first missing id.
 * The fields are final and public, and the binding only holds the views, so controls are wired
 * elsewhere through these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.GaussianView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for the activity_chromatogram layout.
 */
public final class ChromatogramBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final GaussianView gaussianView;

    @NonNull
    public final EditText peakAreaEditText;

    @NonNull
    public final SeekBar peakAreaSeekBar;

    @NonNull
    public final EditText peakCenterEditText;

    @NonNull
    public final SeekBar peakCenterSeekBar;

    @NonNull
    public final EditText peakHeightEditText;

    @NonNull
    public final SeekBar peakHeightSeekBar;

    @NonNull
    public final TextView tvA;

    @NonNull
    public final TextView tvH;

    /**
     * Private so the only way to get an instance is through bind, after all nine lookups
     * succeeded.
     */
    private ChromatogramBinding(@NonNull ConstraintLayout root, @NonNull GaussianView gaussianView,
                                @NonNull EditText peakAreaEditText, @NonNull SeekBar peakAreaSeekBar,
                                @NonNull EditText peakCenterEditText, @NonNull SeekBar peakCenterSeekBar,
                                @NonNull EditText peakHeightEditText, @NonNull SeekBar peakHeightSeekBar,
                                @NonNull TextView tvA, @NonNull TextView tvH) {
        this.root = root;
        this.gaussianView = gaussianView;
        this.peakAreaEditText = peakAreaEditText;
        this.peakAreaSeekBar = peakAreaSeekBar;
        this.peakCenterEditText = peakCenterEditText;
        this.peakCenterSeekBar = peakCenterSeekBar;
        this.peakHeightEditText = peakHeightEditText;
        this.peakHeightSeekBar = peakHeightSeekBar;
        this.tvA = tvA;
        this.tvH = tvH;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChromatogramBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated detached and its XML layout_
        // attributes are not applied, since the inflater has no parent to build layout params
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChromatogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the inflater only uses
        // the parent for layout params and returns the layout root itself rather than the parent;
        // the manual addView below then does the attaching, which requires a non-null parent in
        // that case.
        View root = inflater.inflate(R.layout.activity_chromatogram, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated roots go through the same checks as externally supplied ones.
        return bind(root);
    }

    @NonNull
    public static ChromatogramBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: any break jumps past the return to the
        // exception, and id still holds the lookup that failed.
        missingId: {
            id = R.id.gaussian_view;
            GaussianView gaussianView = ViewBindings.findChildViewById(rootView, id);
            if (gaussianView == null) {
                // Lookups run in field order, so only the first missing view is reported; if both
                // tv_a and tv_h were absent, the message would name tv_a alone.
                break missingId;
            }

            id = R.id.peak_area_edit_text;
            EditText peakAreaEditText = ViewBindings.findChildViewById(rootView, id);
            if (peakAreaEditText == null) {
                break missingId;
            }

            id = R.id.peak_area_seek_bar;
            SeekBar peakAreaSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (peakAreaSeekBar == null) {
                break missingId;
            }

            id = R.id.peak_center_edit_text;
            EditText peakCenterEditText = ViewBindings.findChildViewById(rootView, id);
            if (peakCenterEditText == null) {
                break missingId;
            }

            id = R.id.peak_center_seek_bar;
            SeekBar peakCenterSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (peakCenterSeekBar == null) {
                break missingId;
            }

            id = R.id.peak_height_edit_text;
            EditText peakHeightEditText = ViewBindings.findChildViewById(rootView, id);
            if (peakHeightEditText == null) {
                break missingId;
            }

            id = R.id.peak_height_seek_bar;
            SeekBar peakHeightSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (peakHeightSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_a;
            TextView tvA = ViewBindings.findChildViewById(rootView, id);
            if (tvA == null) {
                break missingId;
            }

            id = R.id.tv_h;
            TextView tvH = ViewBindings.findChildViewById(rootView, id);
            if (tvH == null) {
                break missingId;
            }

            // The layout's root element must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new ChromatogramBinding((ConstraintLayout) rootView, gaussianView, peakAreaEditText, peakAreaSeekBar,
                    peakCenterEditText, peakCenterSeekBar, peakHeightEditText, peakHeightSeekBar, tvA, tvH);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message; if the id cannot be resolved it throws Resources.NotFoundException instead.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
