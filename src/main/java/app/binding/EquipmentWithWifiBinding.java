/*
 * Binds the views of the fragment_equipment_with_wifi layout to typed public fields, so callers
 * reach every view without their own lookups. A caller either uses an inflate method, which
 * creates the tree and hands its root to bind, or calls bind on a root inflated elsewhere. bind
 * looks up all thirty-five required children by id in a fixed order. It builds the instance only
 * when every lookup succeeds, and otherwise throws with the resource name of the first id it could
 * not find. Each field is final and set once by the private constructor, so one instance holds the
 * views of exactly one inflated tree.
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

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * Instances come only from bind, because the constructor is private and both inflate methods end
 * by calling bind.
 */
public final class EquipmentWithWifiBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; it is typed
     * RelativeLayout because bind casts the root view to that class.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Found under btn_device_disconnect. Like every public field here, it is non-null once bind
     * returns, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final Button deviceDisconnectButton;

    @NonNull
    public final Button printDisconnectButton;

    @NonNull
    public final Button pyxisDisconnectButton;

    @NonNull
    public final Button smokeDetectorDisconnectButton;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView arrow0Image;

    @NonNull
    public final ImageView arrow2Image;

    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final ImageView searchWifiImage;

    /**
     * Found under layout_pyxis and typed RelativeLayout, so the view with that id must be that
     * class, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout pyxisLayout;

    @NonNull
    public final RelativeLayout smokeDetectorLayout;

    /**
     * Looked up under rlayout_top but typed LinearLayout, so the layout must declare that id on a
     * LinearLayout, or bind throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Found under ry_un_paired_view; bind only locates it, so any adapter or layout manager must
     * be set by the caller after binding.
     */
    @NonNull
    public final RecyclerView unPairedRecyclerView;

    /**
     * Found under ry_wifi_ssid_view; as with the other list, bind only locates it and sets nothing
     * on it.
     */
    @NonNull
    public final RecyclerView wifiSsidRecyclerView;

    /**
     * Text views from here down are all CustomFontTextView, each found under the txt_ id that
     * matches its field name, for example analyseDeviceLabel under txt_analyse_device_label.
     */
    @NonNull
    public final CustomFontTextView analyseDeviceLabel;

    @NonNull
    public final CustomFontTextView analyseDeviceName;

    @NonNull
    public final CustomFontTextView nameMarkText;

    @NonNull
    public final CustomFontTextView nameText;

    @NonNull
    public final CustomFontTextView openBluetoothText;

    @NonNull
    public final CustomFontTextView openGpsText;

    @NonNull
    public final CustomFontTextView placeMarkText;

    @NonNull
    public final CustomFontTextView placeText;

    @NonNull
    public final CustomFontTextView printDeviceLabel;

    @NonNull
    public final CustomFontTextView printDeviceName;

    @NonNull
    public final CustomFontTextView pyxisLabel;

    @NonNull
    public final CustomFontTextView pyxisName;

    @NonNull
    public final CustomFontTextView searchContextText;

    @NonNull
    public final CustomFontTextView searchWifiStateText;

    @NonNull
    public final CustomFontTextView smokeDetectorLabel;

    @NonNull
    public final CustomFontTextView smokeDetectorName;

    @NonNull
    public final CustomFontTextView topText;

    @NonNull
    public final CustomFontTextView unPairedMarkText;

    @NonNull
    public final CustomFontTextView userInfoMarkText;

    @NonNull
    public final CustomFontTextView userInfoText;

    /**
     * Found under view_vertical_split and typed as plain View, so any view class under that id
     * passes both the lookup and the cast.
     */
    @NonNull
    public final View verticalSplitView;

    /**
     * Only bind calls this, passing views it has already checked for null. Parameters are
     * positional and many share a type, so swapping two CustomFontTextView arguments would still
     * compile but store the wrong views. Here nameText comes before nameMarkText, unlike the field
     * order, and bind's call must keep matching this list.
     */
    private EquipmentWithWifiBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button deviceDisconnectButton, @NonNull Button printDisconnectButton,
            @NonNull Button pyxisDisconnectButton, @NonNull Button smokeDetectorDisconnectButton,
            @NonNull ImageView arrowImage, @NonNull ImageView arrow0Image,
            @NonNull ImageView arrow2Image, @NonNull ImageView searchImage,
            @NonNull ImageView searchWifiImage, @NonNull RelativeLayout pyxisLayout,
            @NonNull RelativeLayout smokeDetectorLayout, @NonNull LinearLayout topLayout,
            @NonNull RecyclerView unPairedRecyclerView, @NonNull RecyclerView wifiSsidRecyclerView,
            @NonNull CustomFontTextView analyseDeviceLabel,
            @NonNull CustomFontTextView analyseDeviceName, @NonNull CustomFontTextView nameText,
            @NonNull CustomFontTextView nameMarkText,
            @NonNull CustomFontTextView openBluetoothText, @NonNull CustomFontTextView openGpsText,
            @NonNull CustomFontTextView placeText, @NonNull CustomFontTextView placeMarkText,
            @NonNull CustomFontTextView printDeviceLabel,
            @NonNull CustomFontTextView printDeviceName,
            @NonNull CustomFontTextView pyxisLabel, @NonNull CustomFontTextView pyxisName,
            @NonNull CustomFontTextView searchContextText, @NonNull CustomFontTextView searchWifiStateText,
            @NonNull CustomFontTextView smokeDetectorLabel,
            @NonNull CustomFontTextView smokeDetectorName, @NonNull CustomFontTextView topText,
            @NonNull CustomFontTextView unPairedMarkText, @NonNull CustomFontTextView userInfoText,
            @NonNull CustomFontTextView userInfoMarkText, @NonNull View verticalSplitView) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
        // tested each view first.
        this.rootLayout = rootLayout;
        this.deviceDisconnectButton = deviceDisconnectButton;
        this.printDisconnectButton = printDisconnectButton;
        this.pyxisDisconnectButton = pyxisDisconnectButton;
        this.smokeDetectorDisconnectButton = smokeDetectorDisconnectButton;
        this.arrowImage = arrowImage;
        this.arrow0Image = arrow0Image;
        this.arrow2Image = arrow2Image;
        this.searchImage = searchImage;
        this.searchWifiImage = searchWifiImage;
        this.pyxisLayout = pyxisLayout;
        this.smokeDetectorLayout = smokeDetectorLayout;
        this.topLayout = topLayout;
        this.unPairedRecyclerView = unPairedRecyclerView;
        this.wifiSsidRecyclerView = wifiSsidRecyclerView;
        this.analyseDeviceLabel = analyseDeviceLabel;
        this.analyseDeviceName = analyseDeviceName;
        this.nameText = nameText;
        this.nameMarkText = nameMarkText;
        this.openBluetoothText = openBluetoothText;
        this.openGpsText = openGpsText;
        this.placeText = placeText;
        this.placeMarkText = placeMarkText;
        this.printDeviceLabel = printDeviceLabel;
        this.printDeviceName = printDeviceName;
        this.pyxisLabel = pyxisLabel;
        this.pyxisName = pyxisName;
        this.searchContextText = searchContextText;
        this.searchWifiStateText = searchWifiStateText;
        this.smokeDetectorLabel = smokeDetectorLabel;
        this.smokeDetectorName = smokeDetectorName;
        this.topText = topText;
        this.unPairedMarkText = unPairedMarkText;
        this.userInfoText = userInfoText;
        this.userInfoMarkText = userInfoMarkText;
        this.verticalSplitView = verticalSplitView;
    }

    /**
     * Satisfies ViewBinding; the covariant RelativeLayout return type lets callers use layout
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EquipmentWithWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination that never
        // reaches addView, so the root gets no parent layout params and is attached to nothing.
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @NonNull
    public static EquipmentWithWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater build layout params from the parent without attaching
        // the view, so this method keeps control of whether and when attaching happens.
        View root = inflater.inflate(R.layout.fragment_equipment_with_wifi, parent, false);
        // Attaching here instead of passing true to the inflater matters because inflate with true
        // returns the parent, not the new root, and bind would then search from the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so every lookup searches only
        // this freshly inflated tree.
        return bind(root);
    }

    /**
     * Needs rootView to be a RelativeLayout whose descendants carry every id below. Lookups run in
     * a fixed order and the first failure ends the search, so each call reports at most one
     * missing id.
     */
    @NonNull
    public static EquipmentWithWifiBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // The block is left normally only by the return at its end; any break skips that return
        // and falls to the throw, with id still holding the failed lookup's value. Example: if
        // img_arrow0 is absent, the five lookups before it succeed, id is set to R.id.img_arrow0,
        // the null check breaks, and the message names that id; later ids are never checked.
        missingId: {
            id = R.id.btn_device_disconnect;
            // findChildViewById is generic, so the assignment casts its result; a view of the
            // wrong class under an id fails here with ClassCastException instead of the
            // missing-view message.
            Button deviceDisconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (deviceDisconnectButton == null) {
                break missingId;
            }

            id = R.id.btn_print_disconnect;
            Button printDisconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (printDisconnectButton == null) {
                break missingId;
            }

            id = R.id.btn_pyxis_disconnect;
            Button pyxisDisconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (pyxisDisconnectButton == null) {
                break missingId;
            }

            id = R.id.btn_smoke_detector_disconnect;
            Button smokeDetectorDisconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (smokeDetectorDisconnectButton == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.img_arrow0;
            ImageView arrow0Image = ViewBindings.findChildViewById(rootView, id);
            if (arrow0Image == null) {
                break missingId;
            }

            id = R.id.img_arrow2;
            ImageView arrow2Image = ViewBindings.findChildViewById(rootView, id);
            if (arrow2Image == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.img_search_wifi;
            ImageView searchWifiImage = ViewBindings.findChildViewById(rootView, id);
            if (searchWifiImage == null) {
                break missingId;
            }

            id = R.id.layout_pyxis;
            RelativeLayout pyxisLayout = ViewBindings.findChildViewById(rootView, id);
            if (pyxisLayout == null) {
                break missingId;
            }

            id = R.id.layout_smoke_detector;
            RelativeLayout smokeDetectorLayout = ViewBindings.findChildViewById(rootView, id);
            if (smokeDetectorLayout == null) {
                break missingId;
            }

            id = R.id.rlayout_top;
            // A RelativeLayout or any other non-LinearLayout view under rlayout_top throws
            // ClassCastException on this line, before the null check runs.
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.ry_un_paired_view;
            RecyclerView unPairedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (unPairedRecyclerView == null) {
                break missingId;
            }

            id = R.id.ry_wifi_ssid_view;
            RecyclerView wifiSsidRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (wifiSsidRecyclerView == null) {
                break missingId;
            }

            id = R.id.txt_analyse_device_label;
            CustomFontTextView analyseDeviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (analyseDeviceLabel == null) {
                break missingId;
            }

            id = R.id.txt_analyse_device_name;
            CustomFontTextView analyseDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (analyseDeviceName == null) {
                break missingId;
            }

            id = R.id.txt_name;
            CustomFontTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.txt_name_mark;
            CustomFontTextView nameMarkText = ViewBindings.findChildViewById(rootView, id);
            if (nameMarkText == null) {
                break missingId;
            }

            id = R.id.txt_open_bluetooth;
            CustomFontTextView openBluetoothText = ViewBindings.findChildViewById(rootView, id);
            if (openBluetoothText == null) {
                break missingId;
            }

            id = R.id.txt_open_gps;
            CustomFontTextView openGpsText = ViewBindings.findChildViewById(rootView, id);
            if (openGpsText == null) {
                break missingId;
            }

            id = R.id.txt_place;
            CustomFontTextView placeText = ViewBindings.findChildViewById(rootView, id);
            if (placeText == null) {
                break missingId;
            }

            id = R.id.txt_place_mark;
            CustomFontTextView placeMarkText = ViewBindings.findChildViewById(rootView, id);
            if (placeMarkText == null) {
                break missingId;
            }

            id = R.id.txt_print_device_label;
            CustomFontTextView printDeviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (printDeviceLabel == null) {
                break missingId;
            }

            id = R.id.txt_print_device_name;
            CustomFontTextView printDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (printDeviceName == null) {
                break missingId;
            }

            id = R.id.txt_pyxis_label;
            CustomFontTextView pyxisLabel = ViewBindings.findChildViewById(rootView, id);
            if (pyxisLabel == null) {
                break missingId;
            }

            id = R.id.txt_pyxis_name;
            CustomFontTextView pyxisName = ViewBindings.findChildViewById(rootView, id);
            if (pyxisName == null) {
                break missingId;
            }

            id = R.id.txt_search_context;
            CustomFontTextView searchContextText = ViewBindings.findChildViewById(rootView, id);
            if (searchContextText == null) {
                break missingId;
            }

            id = R.id.txt_search_wifi_state;
            CustomFontTextView searchWifiStateText = ViewBindings.findChildViewById(rootView, id);
            if (searchWifiStateText == null) {
                break missingId;
            }

            id = R.id.txt_smoke_detector_label;
            CustomFontTextView smokeDetectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (smokeDetectorLabel == null) {
                break missingId;
            }

            id = R.id.txt_smoke_detector_name;
            CustomFontTextView smokeDetectorName = ViewBindings.findChildViewById(rootView, id);
            if (smokeDetectorName == null) {
                break missingId;
            }

            id = R.id.txt_top;
            CustomFontTextView topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.txt_un_paired_mark;
            CustomFontTextView unPairedMarkText = ViewBindings.findChildViewById(rootView, id);
            if (unPairedMarkText == null) {
                break missingId;
            }

            id = R.id.txt_user_info;
            CustomFontTextView userInfoText = ViewBindings.findChildViewById(rootView, id);
            if (userInfoText == null) {
                break missingId;
            }

            id = R.id.txt_user_info_mark;
            CustomFontTextView userInfoMarkText = ViewBindings.findChildViewById(rootView, id);
            if (userInfoMarkText == null) {
                break missingId;
            }

            id = R.id.view_vertical_split;
            // Typed View, so this check can fail only when the id is absent, never because of the
            // view's class.
            View verticalSplitView = ViewBindings.findChildViewById(rootView, id);
            if (verticalSplitView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups succeed, so a root of
            // another class throws ClassCastException here and not at the start of bind. The
            // arguments must line up one for one with the constructor's parameter order.
            return new EquipmentWithWifiBinding((RelativeLayout) rootView, deviceDisconnectButton,
                    printDisconnectButton, pyxisDisconnectButton, smokeDetectorDisconnectButton,
                    arrowImage, arrow0Image, arrow2Image, searchImage, searchWifiImage, pyxisLayout,
                    smokeDetectorLayout, topLayout, unPairedRecyclerView, wifiSsidRecyclerView,
                    analyseDeviceLabel, analyseDeviceName, nameText, nameMarkText, openBluetoothText,
                    openGpsText, placeText, placeMarkText, printDeviceLabel, printDeviceName,
                    pyxisLabel, pyxisName, searchContextText, searchWifiStateText, smokeDetectorLabel,
                    smokeDetectorName, topText, unPairedMarkText, userInfoText, userInfoMarkText,
                    verticalSplitView);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/entry name, so the message shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended to a fixed prefix and thrown as NullPointerException,
        // which ends the bind call without creating a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
