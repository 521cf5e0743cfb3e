/*
 * Binds the seven child views of the activity_pyxis_group_data layout, whose root is a
 * ConstraintLayout holding a LineChart and several text views. inflate creates the tree and passes
 * its root to bind. bind resolves each ID in order, casts it, and constructs the object only when
 * all seven exist. The binding holds references only, and whoever holds it sets the chart data and
 * the text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.wdullaer.materialdatetimepicker.VerticalTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PyxisGroupDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A LineChart from the charting library. bind only finds it, so its data, axes and listeners
     * start out as the layout declares them.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final CustomFontTextView dateText;

    /**
     * Declared as plain TextView, while dateText and selectedMeasureText are CustomFontTextView.
     * Each field type must match, or be a superclass of, the class the layout uses for that ID, or
     * bind's cast fails.
     */
    @NonNull
    public final TextView highlightDataText;

    @NonNull
    public final CustomFontTextView selectedMeasureText;

    @NonNull
    public final TextView wifiStateText;

    @NonNull
    public final TextView xUnitText;

    /**
     * A VerticalTextView from the materialdatetimepicker package; bind fails with
     * ClassCastException if the tv_y_unit_left view is of any other class.
     */
    @NonNull
    public final VerticalTextView yUnitLeftText;

    private PyxisGroupDataBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
            @NonNull CustomFontTextView dateText, @NonNull TextView highlightDataText,
            @NonNull CustomFontTextView selectedMeasureText, @NonNull TextView wifiStateText,
            @NonNull TextView xUnitText, @NonNull VerticalTextView yUnitLeftText) {
        this.rootView = rootView;
        this.chart = chart;
        this.dateText = dateText;
        this.highlightDataText = highlightDataText;
        this.selectedMeasureText = selectedMeasureText;
        this.wifiStateText = wifiStateText;
        this.xUnitText = xUnitText;
        this.yUnitLeftText = yUnitLeftText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PyxisGroupDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyxisGroupDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the new root, not parent; addView
        // below does the attaching when asked.
        View root = inflater.inflate(R.layout.activity_pyxis_group_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyxisGroupDataBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup.
        int id;
        // A failed check jumps past the return to the error code with id still set. The root cast
        // in the return rejects a root that is not a ConstraintLayout.
        missingId: {
            id = R.id.chart;
            LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.tv_date;
            CustomFontTextView dateText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_highlight_data;
            TextView highlightDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (highlightDataText == null) {
                break missingId;
            }

            id = R.id.tv_selected_measure;
            CustomFontTextView selectedMeasureText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedMeasureText == null) {
                break missingId;
            }

            id = R.id.tv_wifi_state;
            TextView wifiStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wifiStateText == null) {
                break missingId;
            }

            id = R.id.tv_x_unit;
            TextView xUnitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (xUnitText == null) {
                break missingId;
            }

            id = R.id.tv_y_unit_left;
            VerticalTextView yUnitLeftText = (VerticalTextView) ViewBindings.findChildViewById(rootView, id);
            if (yUnitLeftText == null) {
                break missingId;
            }

            return new PyxisGroupDataBinding((ConstraintLayout) rootView, chart, dateText,
                    highlightDataText, selectedMeasureText, wifiStateText, xUnitText, yUnitLeftText);
        }
        // Worked case: if tv_x_unit is missing, five lookups pass, id stays at R.id.tv_x_unit, and
        // the message ends with a package:id/tv_x_unit style name; tv_y_unit_left is then never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
