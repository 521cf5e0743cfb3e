/*
 * Inflates the include_recycler_equipment_list_item layout, or wraps an already inflated copy, and
 * exposes its four custom-font text views as final fields. Both inflate overloads pass through
 * bind, which resolves each child by id before the private constructor runs, so an instance always
 * holds all four views.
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

public final class EquipmentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView txtCommonlyUsed;

  @NonNull
  public final CustomFontTextView txtDeviceMac;

  @NonNull
  public final CustomFontTextView txtDeviceName;

  @NonNull
  public final CustomFontTextView txtDeviceType;

  private EquipmentListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView txtCommonlyUsed, @NonNull CustomFontTextView txtDeviceMac,
      @NonNull CustomFontTextView txtDeviceName, @NonNull CustomFontTextView txtDeviceType) {
    this.rootView = rootView;
    this.txtCommonlyUsed = txtCommonlyUsed;
    this.txtDeviceMac = txtDeviceMac;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceType = txtDeviceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false, inflate returns the item root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_recycler_equipment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The four lookups stop at the first null, so id names the earliest missing view, for
      // example txt_device_mac when both it and txt_device_type are absent.
      id = R.id.txt_commonly_used;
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

      id = R.id.txt_device_type;
      CustomFontTextView txtDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new EquipmentListItemBinding((RelativeLayout) rootView, txtCommonlyUsed, txtDeviceMac,
          txtDeviceName, txtDeviceType);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
