/*
 * Gives typed access to the pop_pyxis_menu_dark layout: a LinearLayout root and six
 * CustomFontTextView children. inflate creates the view tree and passes it to bind. bind resolves
 * the six children by id in declaration order and builds the binding only if all of them exist;
 * the first missing id is reported through a NullPointerException. The fields are public and
 * final, so callers read them directly and the binding never changes.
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

import com.android.commonweight.CustomFontTextView;

public final class PopPyxisMenuBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    /**
     * Each field is named from its id in camel case, e.g. R.id.btn_realtime_status gives
     * btnRealtimeStatus.
     */
    @NonNull
    public final CustomFontTextView btnCalibrate;
    @NonNull
    public final CustomFontTextView btnDataTable;
    @NonNull
    public final CustomFontTextView btnMethodDetail;
    @NonNull
    public final CustomFontTextView btnRealtimeStatus;
    @NonNull
    public final CustomFontTextView btnSetting;
    @NonNull
    public final CustomFontTextView btnSingleMeasureData;

    /**
     * All six child parameters share one type, so their order must match the return statement in
     * bind, or views land in the wrong fields without a compile error.
     */
    private PopPyxisMenuBinding2(@NonNull LinearLayout root,
            @NonNull CustomFontTextView btnCalibrate,
            @NonNull CustomFontTextView btnDataTable,
            @NonNull CustomFontTextView btnMethodDetail,
            @NonNull CustomFontTextView btnRealtimeStatus,
            @NonNull CustomFontTextView btnSetting,
            @NonNull CustomFontTextView btnSingleMeasureData) {
        this.root = root;
        this.btnCalibrate = btnCalibrate;
        this.btnDataTable = btnDataTable;
        this.btnMethodDetail = btnMethodDetail;
        this.btnRealtimeStatus = btnRealtimeStatus;
        this.btnSetting = btnSetting;
        this.btnSingleMeasureData = btnSingleMeasureData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopPyxisMenuBinding2 bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Because id is updated before every lookup, a break leaves it naming the failing view.
        // With btn_setting missing, four lookups succeed, the fifth breaks, and
        // btn_single_measure_data is never searched.
        missingId: {
            id = R.id.btn_calibrate;
            CustomFontTextView btnCalibrate = ViewBindings.findChildViewById(rootView, id);
            if (btnCalibrate == null) {
                break missingId;
            }

            id = R.id.btn_data_table;
            CustomFontTextView btnDataTable = ViewBindings.findChildViewById(rootView, id);
            if (btnDataTable == null) {
                break missingId;
            }

            id = R.id.btn_method_detail;
            CustomFontTextView btnMethodDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnMethodDetail == null) {
                break missingId;
            }

            id = R.id.btn_realtime_status;
            CustomFontTextView btnRealtimeStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnRealtimeStatus == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            CustomFontTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btn_single_measure_data;
            CustomFontTextView btnSingleMeasureData = ViewBindings.findChildViewById(rootView, id);
            if (btnSingleMeasureData == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise this cast throws ClassCastException,
            // after all six children were already found.
            return new PopPyxisMenuBinding2((LinearLayout) rootView, btnCalibrate, btnDataTable,
                    btnMethodDetail, btnRealtimeStatus, btnSetting, btnSingleMeasureData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopPyxisMenuBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPyxisMenuBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new view rather than parent. A true
        // attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.pop_pyxis_menu_dark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
