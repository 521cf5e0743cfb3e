/*
 * Gives typed access to thirty child views of the dialog_calibrate_result layout plus its
 * LinearLayout root. The inflate overloads build the view tree from that layout and hand it to
 * bind, which can also be called on a tree inflated elsewhere. bind resolves the children by
 * resource id in a fixed order, from label_average_val through txt_top, and constructs the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException carrying the first
 * missing id's resource name. Callers read the public final fields directly, and nothing in the
 * binding changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

/**
 * Implements ViewBinding, so it can be handled as a generic binding whose getRoot returns the
 * inflated dialog_calibrate_result tree.
 */
public final class DialogCalibrateResultBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; it is the very view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * Field names follow their ids in camel case with digit suffixes kept, e.g.
     * R.id.label_average_val gives labelAverageVal and R.id.tv_peak_area_2 gives tvPeakArea2.
     */
    @NonNull
    public final TextView labelAverageVal;
    @NonNull
    public final TextView labelMaxVal;
    @NonNull
    public final TextView labelMinTotalHydrocarbon;
    @NonNull
    public final TextView labelName;
    @NonNull
    public final LinearLayout labelTitle;
    /**
     * layout0 to layout3 and the four TextView groups below (names, peak areas, peak times,
     * sensitivities) all use the suffixes 0 to 3, with exactly one field per suffix in each group.
     */
    @NonNull
    public final LinearLayout layout0;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDiscard;
    @NonNull
    public final TextView tvName0;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvPeakArea0;
    @NonNull
    public final TextView tvPeakArea1;
    @NonNull
    public final TextView tvPeakArea2;
    @NonNull
    public final TextView tvPeakArea3;
    @NonNull
    public final TextView tvPeakTime0;
    @NonNull
    public final TextView tvPeakTime1;
    @NonNull
    public final TextView tvPeakTime2;
    @NonNull
    public final TextView tvPeakTime3;
    @NonNull
    public final TextView tvSensitivity0;
    @NonNull
    public final TextView tvSensitivity1;
    @NonNull
    public final TextView tvSensitivity2;
    @NonNull
    public final TextView tvSensitivity3;
    @NonNull
    public final TextView txtTop;

    private DialogCalibrateResultBinding(@NonNull LinearLayout root,
            @NonNull TextView labelAverageVal,
            @NonNull TextView labelMaxVal,
            @NonNull TextView labelMinTotalHydrocarbon,
            @NonNull TextView labelName,
            @NonNull LinearLayout labelTitle,
            @NonNull LinearLayout layout0,
            @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout2,
            @NonNull LinearLayout layout3,
            @NonNull LinearLayout layoutButtons,
            @NonNull TextView tvAccept,
            @NonNull TextView tvCancel,
            @NonNull TextView tvDiscard,
            @NonNull TextView tvName0,
            @NonNull TextView tvName1,
            @NonNull TextView tvName2,
            @NonNull TextView tvName3,
            @NonNull TextView tvPeakArea0,
            @NonNull TextView tvPeakArea1,
            @NonNull TextView tvPeakArea2,
            @NonNull TextView tvPeakArea3,
            @NonNull TextView tvPeakTime0,
            @NonNull TextView tvPeakTime1,
            @NonNull TextView tvPeakTime2,
            @NonNull TextView tvPeakTime3,
            @NonNull TextView tvSensitivity0,
            @NonNull TextView tvSensitivity1,
            @NonNull TextView tvSensitivity2,
            @NonNull TextView tvSensitivity3,
            @NonNull TextView txtTop) {
        this.root = root;
        this.labelAverageVal = labelAverageVal;
        this.labelMaxVal = labelMaxVal;
        this.labelMinTotalHydrocarbon = labelMinTotalHydrocarbon;
        this.labelName = labelName;
        this.labelTitle = labelTitle;
        this.layout0 = layout0;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutButtons = layoutButtons;
        this.tvAccept = tvAccept;
        this.tvCancel = tvCancel;
        this.tvDiscard = tvDiscard;
        this.tvName0 = tvName0;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvPeakArea0 = tvPeakArea0;
        this.tvPeakArea1 = tvPeakArea1;
        this.tvPeakArea2 = tvPeakArea2;
        this.tvPeakArea3 = tvPeakArea3;
        this.tvPeakTime0 = tvPeakTime0;
        this.tvPeakTime1 = tvPeakTime1;
        this.tvPeakTime2 = tvPeakTime2;
        this.tvPeakTime3 = tvPeakTime3;
        this.tvSensitivity0 = tvSensitivity0;
        this.tvSensitivity1 = tvSensitivity1;
        this.tvSensitivity2 = tvSensitivity2;
        this.tvSensitivity3 = tvSensitivity3;
        this.txtTop = txtTop;
    }

    /**
     * Returns the view given to bind, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a LinearLayout and must hold all thirty ids among its descendants. It may
     * come from inflate or from any other inflation of the same layout.
     */
    @NonNull
    public static DialogCalibrateResultBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A null lookup leaves the labeled block at once, so no later lookup runs and id still
        // holds the id just tried. For example, if tv_peak_time_1 is absent, twenty-two lookups
        // succeed, the twenty-third fails, and the message reports R.id.tv_peak_time_1.
        missingId: {
            id = R.id.label_average_val;
            // findChildViewById looks only below rootView, so an id placed on the root
            // LinearLayout itself would be reported missing.
            TextView labelAverageVal = ViewBindings.findChildViewById(rootView, id);
            if (labelAverageVal == null) {
                break missingId;
            }

            id = R.id.label_max_val;
            TextView labelMaxVal = ViewBindings.findChildViewById(rootView, id);
            if (labelMaxVal == null) {
                break missingId;
            }

            id = R.id.label_min_total_hydrocarbon;
            TextView labelMinTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
            if (labelMinTotalHydrocarbon == null) {
                break missingId;
            }

            id = R.id.label_name;
            TextView labelName = ViewBindings.findChildViewById(rootView, id);
            if (labelName == null) {
                break missingId;
            }

            // Assigning the result to LinearLayout means a view of another class under label_title
            // throws ClassCastException here, instead of breaking out with the missing-id error.
            id = R.id.label_title;
            LinearLayout labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.layout_0;
            LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
            if (layout0 == null) {
                break missingId;
            }

            id = R.id.layout_1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_3;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout_buttons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.tv_accept;
            TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_discard;
            TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscard == null) {
                break missingId;
            }

            // From here the lookups run in groups of four indices, 0 to 3, for names, peak areas,
            // peak times and sensitivities. A gap anywhere in a group stops bind at that id.
            id = R.id.tv_name_0;
            TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
            if (tvName0 == null) {
                break missingId;
            }

            id = R.id.tv_name_1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name_3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_peak_area_0;
            TextView tvPeakArea0 = ViewBindings.findChildViewById(rootView, id);
            if (tvPeakArea0 == null) {
                break missingId;
            }

            id = R.id.tv_peak_area_1;
            TextView tvPeakArea1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPeakArea1 == null) {
                break missingId;
            }

            id = R.id.tv_peak_area_2;
            TextView tvPeakArea2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPeakArea2 == null) {
                break missingId;
            }

            id = R.id.tv_peak_area_3;
            TextView tvPeakArea3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPeakArea3 == null) {
                break missingId;
            }

            id = R.id.tv_peak_time_0;
            TextView tvPeakTime0 = ViewBindings.findChildViewById(rootView, id);
            if (tvPeakTime0 == null) {
                break missingId;
            }

            id = R.id.tv_peak_time_1;
            TextView tvPeakTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPeakTime1 == null) {
                break missingId;
            }

            id = R.id.tv_peak_time_2;
            TextView tvPeakTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPeakTime2 == null) {
                break missingId;
            }

            id = R.id.tv_peak_time_3;
            TextView tvPeakTime3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPeakTime3 == null) {
                break missingId;
            }

            id = R.id.tv_sensitivity_0;
            TextView tvSensitivity0 = ViewBindings.findChildViewById(rootView, id);
            if (tvSensitivity0 == null) {
                break missingId;
            }

            id = R.id.tv_sensitivity_1;
            TextView tvSensitivity1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSensitivity1 == null) {
                break missingId;
            }

            id = R.id.tv_sensitivity_2;
            TextView tvSensitivity2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSensitivity2 == null) {
                break missingId;
            }

            id = R.id.tv_sensitivity_3;
            TextView tvSensitivity3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSensitivity3 == null) {
                break missingId;
            }

            // txt_top is checked last, so it is reported only when all twenty-nine earlier ids
            // were found.
            id = R.id.txt_top;
            TextView txtTop = ViewBindings.findChildViewById(rootView, id);
            if (txtTop == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all thirty lookups. A rootView of
            // another class therefore throws ClassCastException here, not the missing-id
            // exception.
            return new DialogCalibrateResultBinding((LinearLayout) rootView, labelAverageVal,
                    labelMaxVal, labelMinTotalHydrocarbon, labelName, labelTitle, layout0, layout1,
                    layout2, layout3, layoutButtons, tvAccept, tvCancel, tvDiscard, tvName0, tvName1,
                    tvName2, tvName3, tvPeakArea0, tvPeakArea1, tvPeakArea2, tvPeakArea3,
                    tvPeakTime0, tvPeakTime1, tvPeakTime2, tvPeakTime3, tvSensitivity0,
                    tvSensitivity1, tvSensitivity2, tvSensitivity3, txtTop);
        }
        // getResourceName converts the integer id into package:type/entry form for the message,
        // and it runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and no attachment. The layout's root-level layout_ attributes then have
     * nothing to be resolved against, and the caller must attach the view itself.
     */
    @NonNull
    public static DialogCalibrateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalibrateResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new view rather than parent, while a non-null
        // parent still decides the LayoutParams class of the root.
        View root = inflater.inflate(R.layout.dialog_calibrate_result, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout missing an id is already attached to parent when
        // bind throws.
        return bind(root);
    }
}
