/*
 * Gives typed access to the RelativeLayout root and three CustomFontTextView children of the
 * include_recycler_view_for_equipment_list_item layout. inflate builds that layout and passes it
 * to bind, which finds the children by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class EquipmentListItemBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    /**
     * Fields mirror their ids in camel case, e.g. R.id.txt_device_mac gives txtDeviceMac.
     */
    @NonNull
    public final CustomFontTextView txtCommonlyUsed;
    @NonNull
    public final CustomFontTextView txtDeviceMac;
    @NonNull
    public final CustomFontTextView txtDeviceName;

    private EquipmentListItemBinding2(@NonNull RelativeLayout root,
            @NonNull CustomFontTextView txtCommonlyUsed,
            @NonNull CustomFontTextView txtDeviceMac,
            @NonNull CustomFontTextView txtDeviceName) {
        this.root = root;
        this.txtCommonlyUsed = txtCommonlyUsed;
        this.txtDeviceMac = txtDeviceMac;
        this.txtDeviceName = txtDeviceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static EquipmentListItemBinding2 bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Lookups run as txt_commonly_used, txt_device_mac, txt_device_name. If only
        // txt_device_mac is absent, the first succeeds, the second breaks out, and the message
        // names R.id.txt_device_mac without the third being searched.
        missingId: {
            id = R.id.txt_commonly_used;
            // Each result is cast to CustomFontTextView on assignment, so a view of another class
            // under that id throws ClassCastException here.
            CustomFontTextView txtCommonlyUsed = ViewBindings.findChildViewById(rootView, id);
            if (txtCommonlyUsed == null) {
                break missingId;
            }

            id = R.id.txt_device_mac;
            CustomFontTextView txtDeviceMac = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceMac == null) {
                break missingId;
            }

            id = R.id.txt_device_name;
            CustomFontTextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceName == null) {
                break missingId;
            }

            // The RelativeLayout cast is checked only after all three children are found.
            return new EquipmentListItemBinding2((RelativeLayout) rootView, txtCommonlyUsed,
                    txtDeviceMac, txtDeviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EquipmentListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquipmentListItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new view, and parent only supplies its
        // LayoutParams type. Attachment, if requested, happens on the next line and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_recycler_view_for_equipment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
