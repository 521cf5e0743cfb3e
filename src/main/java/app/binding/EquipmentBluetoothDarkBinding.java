/*
 * Holds typed references to the views of one screen layout: a RelativeLayout root with buttons,
 * two RecyclerViews, a SwitchCompat and many text views. Callers either inflate the layout through
 * an inflate overload or pass an existing root view to bind. Both paths end in bind, which looks
 * up every child by id and hands the results to the private constructor. A binding therefore
 * exists only when all thirty-one child views were found, and the first missing one aborts with a
 * NullPointerException naming its resource id. Once built, the object only stores the references
 * and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * Every public field is final and set once by the private constructor, so the references never
 * change for the life of the binding. They point at the views inside getRoot() themselves, so
 * changes made through them show in that hierarchy.
 */
public final class EquipmentBluetoothDarkBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(). Its RelativeLayout type comes from the cast
     * in bind, so the root of the bound layout must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public view field below, this is never null, because bind refuses to construct
     * the binding when any lookup returns null.
     */
    @NonNull
    public final Button btnDeviceDisconnect;

    @NonNull
    public final Button btnPrintDisconnect;

    @NonNull
    public final Button btnSmokeDetectorDisconnect;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final RelativeLayout layoutSmokeDetector;

    @NonNull
    public final LinearLayout rlayoutTop;

    @NonNull
    public final RecyclerView ryPairedView;

    @NonNull
    public final RecyclerView ryUnPairedView;

    @NonNull
    public final SwitchCompat scType;

    @NonNull
    public final CustomFontTextView txtAnalyseDeviceLabel;

    @NonNull
    public final CustomFontTextView txtAnalyseDeviceName;

    @NonNull
    public final CustomFontTextView txtIndustry;

    @NonNull
    public final CustomFontTextView txtIndustryMark;

    @NonNull
    public final CustomFontTextView txtName;

    @NonNull
    public final CustomFontTextView txtNameMark;

    @NonNull
    public final CustomFontTextView txtOpenBluetooth;

    @NonNull
    public final CustomFontTextView txtOpenGps;

    @NonNull
    public final CustomFontTextView txtOpenWifi;

    @NonNull
    public final CustomFontTextView txtPlace;

    @NonNull
    public final CustomFontTextView txtPlaceMark;

    @NonNull
    public final CustomFontTextView txtPrintDeviceLabel;

    @NonNull
    public final CustomFontTextView txtPrintDeviceName;

    @NonNull
    public final CustomFontTextView txtSearchContext;

    @NonNull
    public final CustomFontTextView txtSmokeDetectorLabel;

    @NonNull
    public final CustomFontTextView txtSmokeDetectorName;

    @NonNull
    public final CustomFontTextView txtTop;

    @NonNull
    public final CustomFontTextView txtUnPairedMark;

    @NonNull
    public final CustomFontTextView txtUserInfo;

    @NonNull
    public final CustomFontTextView txtUserInfoMark;

    @NonNull
    public final View viewVerticalSplit;

    @NonNull
    public final View viewVerticalSplit2;

    private EquipmentBluetoothDarkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDeviceDisconnect,
            @NonNull Button btnPrintDisconnect, @NonNull Button btnSmokeDetectorDisconnect,
            @NonNull ImageView imgSearch, @NonNull RelativeLayout layoutSmokeDetector, @NonNull LinearLayout rlayoutTop,
            @NonNull RecyclerView ryPairedView, @NonNull RecyclerView ryUnPairedView,
            @NonNull SwitchCompat scType, @NonNull CustomFontTextView txtAnalyseDeviceLabel,
            @NonNull CustomFontTextView txtAnalyseDeviceName, @NonNull CustomFontTextView txtIndustry,
            @NonNull CustomFontTextView txtIndustryMark, @NonNull CustomFontTextView txtName,
            @NonNull CustomFontTextView txtNameMark, @NonNull CustomFontTextView txtOpenBluetooth,
            @NonNull CustomFontTextView txtOpenGps, @NonNull CustomFontTextView txtOpenWifi,
            @NonNull CustomFontTextView txtPlace, @NonNull CustomFontTextView txtPlaceMark,
            @NonNull CustomFontTextView txtPrintDeviceLabel, @NonNull CustomFontTextView txtPrintDeviceName,
            @NonNull CustomFontTextView txtSearchContext, @NonNull CustomFontTextView txtSmokeDetectorLabel,
            @NonNull CustomFontTextView txtSmokeDetectorName, @NonNull CustomFontTextView txtTop,
            @NonNull CustomFontTextView txtUnPairedMark, @NonNull CustomFontTextView txtUserInfo,
            @NonNull CustomFontTextView txtUserInfoMark, @NonNull View viewVerticalSplit,
            @NonNull View viewVerticalSplit2) {
        // Plain assignments with no checks, because bind has already rejected every null before
        // calling.
        this.rootView = rootView;
        this.btnDeviceDisconnect = btnDeviceDisconnect;
        this.btnPrintDisconnect = btnPrintDisconnect;
        this.btnSmokeDetectorDisconnect = btnSmokeDetectorDisconnect;
        this.imgSearch = imgSearch;
        this.layoutSmokeDetector = layoutSmokeDetector;
        this.rlayoutTop = rlayoutTop;
        this.ryPairedView = ryPairedView;
        this.ryUnPairedView = ryUnPairedView;
        this.scType = scType;
        this.txtAnalyseDeviceLabel = txtAnalyseDeviceLabel;
        this.txtAnalyseDeviceName = txtAnalyseDeviceName;
        this.txtIndustry = txtIndustry;
        this.txtIndustryMark = txtIndustryMark;
        this.txtName = txtName;
        this.txtNameMark = txtNameMark;
        this.txtOpenBluetooth = txtOpenBluetooth;
        this.txtOpenGps = txtOpenGps;
        this.txtOpenWifi = txtOpenWifi;
        this.txtPlace = txtPlace;
        this.txtPlaceMark = txtPlaceMark;
        this.txtPrintDeviceLabel = txtPrintDeviceLabel;
        this.txtPrintDeviceName = txtPrintDeviceName;
        this.txtSearchContext = txtSearchContext;
        this.txtSmokeDetectorLabel = txtSmokeDetectorLabel;
        this.txtSmokeDetectorName = txtSmokeDetectorName;
        this.txtTop = txtTop;
        this.txtUnPairedMark = txtUnPairedMark;
        this.txtUserInfo = txtUserInfo;
        this.txtUserInfoMark = txtUserInfoMark;
        this.viewVerticalSplit = viewVerticalSplit;
        this.viewVerticalSplit2 = viewVerticalSplit2;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
     * RelativeLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false. The returned root is detached and its
     * root layout attributes are not resolved against any parent, so the caller places it into a
     * hierarchy itself.
     */
    @NonNull
    public static EquipmentBluetoothDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquipmentBluetoothDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, so root is
        // the inflated layout itself rather than the parent. A non-null parent is still used to
        // build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_equipment_bluetooth_dark, parent, false);
        // Attaching is done by hand after inflating, so a caller passing true must also pass a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if it throws, the root has already been added to parent.
        return bind(root);
    }

    /**
     * findChildViewById searches only among the children of rootView and their descendants, never
     * rootView itself, in the fixed order below, stopping at the first id it cannot find. The
     * first failing lookup decides the id named in the exception: if both txt_top and
     * txt_user_info are absent, the message names txt_top because it is checked first. If rootView
     * is not a ViewGroup, every lookup finds nothing, and the message names btn_device_disconnect.
     * Each result goes into a typed local, so a view of another class under a required id fails
     * with ClassCastException at that assignment rather than taking the missing-view path.
     */
    @NonNull
    public static EquipmentBluetoothDarkBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then named in the exception.
        int id;
        // The labeled block stands in for a chain of nested ifs. A break jumps past the final
        // return to the exception code, and control can leave the block normally only through that
        // return.
        missingId: {
            // id is assigned before each lookup so that, at any break, it still holds the id that
            // was just searched for.
            id = R.id.btn_device_disconnect;
            Button btnDeviceDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (btnDeviceDisconnect == null) {
                break missingId;
            }

            id = R.id.btn_print_disconnect;
            Button btnPrintDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintDisconnect == null) {
                break missingId;
            }

            id = R.id.btn_smoke_detector_disconnect;
            Button btnSmokeDetectorDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (btnSmokeDetectorDisconnect == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.layout_smoke_detector;
            RelativeLayout layoutSmokeDetector = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmokeDetector == null) {
                break missingId;
            }

            id = R.id.rlayout_top;
            LinearLayout rlayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (rlayoutTop == null) {
                break missingId;
            }

            id = R.id.ry_paired_view;
            RecyclerView ryPairedView = ViewBindings.findChildViewById(rootView, id);
            if (ryPairedView == null) {
                break missingId;
            }

            id = R.id.ry_un_paired_view;
            RecyclerView ryUnPairedView = ViewBindings.findChildViewById(rootView, id);
            if (ryUnPairedView == null) {
                break missingId;
            }

            id = R.id.sc_type;
            // The local is androidx SwitchCompat, so a platform Switch under sc_type would fail
            // the cast at this assignment.
            SwitchCompat scType = ViewBindings.findChildViewById(rootView, id);
            if (scType == null) {
                break missingId;
            }

            id = R.id.txt_analyse_device_label;
            CustomFontTextView txtAnalyseDeviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtAnalyseDeviceLabel == null) {
                break missingId;
            }

            id = R.id.txt_analyse_device_name;
            CustomFontTextView txtAnalyseDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (txtAnalyseDeviceName == null) {
                break missingId;
            }

            id = R.id.txt_industry;
            CustomFontTextView txtIndustry = ViewBindings.findChildViewById(rootView, id);
            if (txtIndustry == null) {
                break missingId;
            }

            id = R.id.txt_industry_mark;
            CustomFontTextView txtIndustryMark = ViewBindings.findChildViewById(rootView, id);
            if (txtIndustryMark == null) {
                break missingId;
            }

            id = R.id.txt_name;
            CustomFontTextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_name_mark;
            CustomFontTextView txtNameMark = ViewBindings.findChildViewById(rootView, id);
            if (txtNameMark == null) {
                break missingId;
            }

            id = R.id.txt_open_bluetooth;
            CustomFontTextView txtOpenBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (txtOpenBluetooth == null) {
                break missingId;
            }

            id = R.id.txt_open_gps;
            CustomFontTextView txtOpenGps = ViewBindings.findChildViewById(rootView, id);
            if (txtOpenGps == null) {
                break missingId;
            }

            id = R.id.txt_open_wifi;
            CustomFontTextView txtOpenWifi = ViewBindings.findChildViewById(rootView, id);
            if (txtOpenWifi == null) {
                break missingId;
            }

            id = R.id.txt_place;
            CustomFontTextView txtPlace = ViewBindings.findChildViewById(rootView, id);
            if (txtPlace == null) {
                break missingId;
            }

            id = R.id.txt_place_mark;
            CustomFontTextView txtPlaceMark = ViewBindings.findChildViewById(rootView, id);
            if (txtPlaceMark == null) {
                break missingId;
            }

            id = R.id.txt_print_device_label;
            CustomFontTextView txtPrintDeviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPrintDeviceLabel == null) {
                break missingId;
            }

            id = R.id.txt_print_device_name;
            CustomFontTextView txtPrintDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (txtPrintDeviceName == null) {
                break missingId;
            }

            id = R.id.txt_search_context;
            CustomFontTextView txtSearchContext = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchContext == null) {
                break missingId;
            }

            id = R.id.txt_smoke_detector_label;
            CustomFontTextView txtSmokeDetectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtSmokeDetectorLabel == null) {
                break missingId;
            }

            id = R.id.txt_smoke_detector_name;
            CustomFontTextView txtSmokeDetectorName = ViewBindings.findChildViewById(rootView, id);
            if (txtSmokeDetectorName == null) {
                break missingId;
            }

            id = R.id.txt_top;
            CustomFontTextView txtTop = ViewBindings.findChildViewById(rootView, id);
            if (txtTop == null) {
                break missingId;
            }

            id = R.id.txt_un_paired_mark;
            CustomFontTextView txtUnPairedMark = ViewBindings.findChildViewById(rootView, id);
            if (txtUnPairedMark == null) {
                break missingId;
            }

            id = R.id.txt_user_info;
            CustomFontTextView txtUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtUserInfo == null) {
                break missingId;
            }

            id = R.id.txt_user_info_mark;
            CustomFontTextView txtUserInfoMark = ViewBindings.findChildViewById(rootView, id);
            if (txtUserInfoMark == null) {
                break missingId;
            }

            id = R.id.view_vertical_split;
            // Typed as plain View, so any widget class under view_vertical_split passes; only its
            // absence fails.
            View viewVerticalSplit = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalSplit == null) {
                break missingId;
            }

            id = R.id.view_vertical_split2;
            View viewVerticalSplit2 = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalSplit2 == null) {
                break missingId;
            }

            // The cast of rootView happens only after every lookup succeeded. A root that contains
            // all the ids but is not a RelativeLayout therefore fails here with ClassCastException
            // instead of the missing-view exception.
            return new EquipmentBluetoothDarkBinding((RelativeLayout) rootView, btnDeviceDisconnect, btnPrintDisconnect, btnSmokeDetectorDisconnect, imgSearch, layoutSmokeDetector, rlayoutTop, ryPairedView, ryUnPairedView, scType, txtAnalyseDeviceLabel, txtAnalyseDeviceName, txtIndustry, txtIndustryMark, txtName, txtNameMark, txtOpenBluetooth, txtOpenGps, txtOpenWifi, txtPlace, txtPlaceMark, txtPrintDeviceLabel, txtPrintDeviceName, txtSearchContext, txtSmokeDetectorLabel, txtSmokeDetectorName, txtTop, txtUnPairedMark, txtUserInfo, txtUserInfoMark, viewVerticalSplit, viewVerticalSplit2);
        }
        // Reached only through a break, so id holds the lookup that failed. getResourceName gives
        // the full package:type/entry form, e.g. "cn.com.bravitia.app:id/txt_top", which the message
        // carries.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned. Callers that catch this exception can read the full
        // resource name from its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
