/*
 * Holds typed references to the twenty-nine child views of the fragment_equipment layout: buttons,
 * images, two nested containers, two RecyclerViews, text views and one plain View. inflate builds
 * the tree from that layout and hands its root to bind, and bind can also be called alone on an
 * existing tree. bind checks each ID in the fixed order of its steps and builds the object only
 * when every one resolves, so a returned instance has no null view. The class only looks views up
 * and sets no text, listeners or adapters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EquipmentFragmentBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a RelativeLayout; bind's final cast makes a root of any other
     * class fail.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The three disconnect buttons are only referenced here; click handling is left to the code
     * that holds this binding.
     */
    @NonNull
    public final Button deviceDisconnectButton;

    @NonNull
    public final Button printDisconnectButton;

    @NonNull
    public final Button smokeDetectorDisconnectButton;

    /**
     * arrowImage, arrow0Image and arrow2Image are bound to the IDs img_arrow, img_arrow0 and
     * img_arrow2 in that order.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView arrow0Image;

    @NonNull
    public final ImageView arrow2Image;

    @NonNull
    public final ImageView searchImage;

    /**
     * A container nested below the root, not the root itself, so bind finds it with
     * findChildViewById in the same way as any other child.
     */
    @NonNull
    public final RelativeLayout smokeDetectorLayout;

    /**
     * Bound from the ID rlayout_top; the view with that ID must be a LinearLayout, or bind fails
     * with ClassCastException.
     */
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Both lists come with whatever the layout declares. This class attaches no adapter or layout
     * manager, so the holder of the binding must set them before any items show.
     */
    @NonNull
    public final RecyclerView pairedRecyclerView;

    @NonNull
    public final RecyclerView unPairedRecyclerView;

    @NonNull
    public final CustomFontTextView analyseDeviceLabel;

    @NonNull
    public final CustomFontTextView analyseDeviceName;

    @NonNull
    public final CustomFontTextView nameText;

    @NonNull
    public final CustomFontTextView nameMarkText;

    @NonNull
    public final CustomFontTextView openBluetoothText;

    @NonNull
    public final CustomFontTextView openGpsText;

    @NonNull
    public final CustomFontTextView placeText;

    @NonNull
    public final CustomFontTextView placeMarkText;

    @NonNull
    public final CustomFontTextView printDeviceLabel;

    @NonNull
    public final CustomFontTextView printDeviceName;

    @NonNull
    public final CustomFontTextView searchContextText;

    @NonNull
    public final CustomFontTextView smokeDetectorLabel;

    @NonNull
    public final CustomFontTextView smokeDetectorName;

    @NonNull
    public final CustomFontTextView topText;

    @NonNull
    public final CustomFontTextView unPairedMarkText;

    @NonNull
    public final CustomFontTextView userInfoText;

    @NonNull
    public final CustomFontTextView userInfoMarkText;

    /**
     * Typed as plain View, so bind accepts a view of any class under the view_vertical_split ID
     * and performs no cast on it.
     */
    @NonNull
    public final View verticalSplitView;

    /**
     * Private and called only from bind once all twenty-nine lookups succeed. The argument order
     * must match the call in bind exactly, because many neighbouring parameters share a type and a
     * swap would still compile.
     */
    private EquipmentFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull Button deviceDisconnectButton, @NonNull Button printDisconnectButton,
            @NonNull Button smokeDetectorDisconnectButton, @NonNull ImageView arrowImage,
            @NonNull ImageView arrow0Image, @NonNull ImageView arrow2Image,
            @NonNull ImageView searchImage, @NonNull RelativeLayout smokeDetectorLayout,
            @NonNull LinearLayout topLayout, @NonNull RecyclerView pairedRecyclerView,
            @NonNull RecyclerView unPairedRecyclerView,
            @NonNull CustomFontTextView analyseDeviceLabel,
            @NonNull CustomFontTextView analyseDeviceName, @NonNull CustomFontTextView nameText,
            @NonNull CustomFontTextView nameMarkText,
            @NonNull CustomFontTextView openBluetoothText,
            @NonNull CustomFontTextView openGpsText, @NonNull CustomFontTextView placeText,
            @NonNull CustomFontTextView placeMarkText,
            @NonNull CustomFontTextView printDeviceLabel,
            @NonNull CustomFontTextView printDeviceName,
            @NonNull CustomFontTextView searchContextText,
            @NonNull CustomFontTextView smokeDetectorLabel,
            @NonNull CustomFontTextView smokeDetectorName, @NonNull CustomFontTextView topText,
            @NonNull CustomFontTextView unPairedMarkText,
            @NonNull CustomFontTextView userInfoText,
            @NonNull CustomFontTextView userInfoMarkText, @NonNull View verticalSplitView) {
        this.rootView = rootView;
        this.deviceDisconnectButton = deviceDisconnectButton;
        this.printDisconnectButton = printDisconnectButton;
        this.smokeDetectorDisconnectButton = smokeDetectorDisconnectButton;
        this.arrowImage = arrowImage;
        this.arrow0Image = arrow0Image;
        this.arrow2Image = arrow2Image;
        this.searchImage = searchImage;
        this.smokeDetectorLayout = smokeDetectorLayout;
        this.topLayout = topLayout;
        this.pairedRecyclerView = pairedRecyclerView;
        this.unPairedRecyclerView = unPairedRecyclerView;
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
        this.searchContextText = searchContextText;
        this.smokeDetectorLabel = smokeDetectorLabel;
        this.smokeDetectorName = smokeDetectorName;
        this.topText = topText;
        this.unPairedMarkText = unPairedMarkText;
        this.userInfoText = userInfoText;
        this.userInfoMarkText = userInfoMarkText;
        this.verticalSplitView = verticalSplitView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is attached to nothing and gets no
     * layout params from a container until the caller adds it to one.
     */
    @NonNull
    public static EquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquipmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the return value stays the new root; with true it would be
        // parent, and bind would search the container instead. Attaching is done by addView below
        // when attachToParent asks for it.
        View root = inflater.inflate(R.layout.fragment_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree inflated elsewhere too, as long as every ID listed below exists beneath its
     * root and the root itself is a RelativeLayout.
     */
    @NonNull
    public static EquipmentFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup.
        int id;
        // Each failed check leaves this block through break with id still holding the failed ID,
        // so only the first missing view in lookup order is reported. For example, if both
        // img_arrow0 and txt_top are absent, the message names img_arrow0 and txt_top is never
        // checked.
        missingId: {
            id = R.id.btn_device_disconnect;
            // Each result is cast to the field's class. A view under this ID of an unrelated class
            // throws ClassCastException here rather than taking the missing-ID path, while a
            // subclass of Button passes.
            Button deviceDisconnectButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (deviceDisconnectButton == null) {
                break missingId;
            }

            id = R.id.btn_print_disconnect;
            Button printDisconnectButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (printDisconnectButton == null) {
                break missingId;
            }

            id = R.id.btn_smoke_detector_disconnect;
            Button smokeDetectorDisconnectButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (smokeDetectorDisconnectButton == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.img_arrow0;
            ImageView arrow0Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow0Image == null) {
                break missingId;
            }

            id = R.id.img_arrow2;
            ImageView arrow2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow2Image == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView searchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.layout_smoke_detector;
            // findChildViewById matches views at any depth below rootView, which is how this
            // nested RelativeLayout, and any views placed inside it, are found from the root.
            RelativeLayout smokeDetectorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (smokeDetectorLayout == null) {
                break missingId;
            }

            id = R.id.rlayout_top;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.ry_paired_view;
            RecyclerView pairedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (pairedRecyclerView == null) {
                break missingId;
            }

            id = R.id.ry_un_paired_view;
            RecyclerView unPairedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (unPairedRecyclerView == null) {
                break missingId;
            }

            id = R.id.txt_analyse_device_label;
            CustomFontTextView analyseDeviceLabel = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (analyseDeviceLabel == null) {
                break missingId;
            }

            id = R.id.txt_analyse_device_name;
            CustomFontTextView analyseDeviceName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (analyseDeviceName == null) {
                break missingId;
            }

            id = R.id.txt_name;
            CustomFontTextView nameText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.txt_name_mark;
            CustomFontTextView nameMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameMarkText == null) {
                break missingId;
            }

            id = R.id.txt_open_bluetooth;
            CustomFontTextView openBluetoothText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (openBluetoothText == null) {
                break missingId;
            }

            id = R.id.txt_open_gps;
            CustomFontTextView openGpsText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (openGpsText == null) {
                break missingId;
            }

            id = R.id.txt_place;
            CustomFontTextView placeText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (placeText == null) {
                break missingId;
            }

            id = R.id.txt_place_mark;
            CustomFontTextView placeMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (placeMarkText == null) {
                break missingId;
            }

            id = R.id.txt_print_device_label;
            CustomFontTextView printDeviceLabel = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (printDeviceLabel == null) {
                break missingId;
            }

            id = R.id.txt_print_device_name;
            CustomFontTextView printDeviceName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (printDeviceName == null) {
                break missingId;
            }

            id = R.id.txt_search_context;
            CustomFontTextView searchContextText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (searchContextText == null) {
                break missingId;
            }

            id = R.id.txt_smoke_detector_label;
            CustomFontTextView smokeDetectorLabel = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (smokeDetectorLabel == null) {
                break missingId;
            }

            id = R.id.txt_smoke_detector_name;
            CustomFontTextView smokeDetectorName = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (smokeDetectorName == null) {
                break missingId;
            }

            id = R.id.txt_top;
            CustomFontTextView topText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.txt_un_paired_mark;
            CustomFontTextView unPairedMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (unPairedMarkText == null) {
                break missingId;
            }

            id = R.id.txt_user_info;
            CustomFontTextView userInfoText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoText == null) {
                break missingId;
            }

            id = R.id.txt_user_info_mark;
            CustomFontTextView userInfoMarkText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (userInfoMarkText == null) {
                break missingId;
            }

            id = R.id.view_vertical_split;
            // No cast is needed because the result is already a View, so the only way this lookup
            // can fail is absence.
            View verticalSplitView = ViewBindings.findChildViewById(rootView, id);
            if (verticalSplitView == null) {
                break missingId;
            }

            // The root cast is the last check; a root that is not a RelativeLayout throws
            // ClassCastException only after all twenty-nine children were found.
            return new EquipmentFragmentBinding((RelativeLayout) rootView, deviceDisconnectButton,
                    printDisconnectButton, smokeDetectorDisconnectButton, arrowImage, arrow0Image,
                    arrow2Image, searchImage, smokeDetectorLayout, topLayout, pairedRecyclerView,
                    unPairedRecyclerView, analyseDeviceLabel, analyseDeviceName, nameText,
                    nameMarkText, openBluetoothText, openGpsText, placeText, placeMarkText,
                    printDeviceLabel, printDeviceName, searchContextText, smokeDetectorLabel,
                    smokeDetectorName, topText, unPairedMarkText, userInfoText, userInfoMarkText,
                    verticalSplitView);
        }
        // Worked case: if only view_vertical_split is absent, twenty-eight lookups pass, id is
        // left at R.id.view_vertical_split, and getResourceName gives a
        // package:id/view_vertical_split style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an exception rather than a partial binding: no instance exists at all
        // when the layout and this class disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
