/*
 * Binds one Wi-Fi list row, which shows the SSID, a device type and a saved marker in
 * CustomFontTextViews inside a ConstraintLayout. inflate loads the row layout and calls bind. bind
 * finds all three text views before building the object and throws, naming the ID, if one is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WifiListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView wifiSsidText;

  @NonNull
  public final CustomFontTextView wifiDeviceTypeText;

  @NonNull
  public final CustomFontTextView wifiSavedText;

  private WifiListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView wifiSsidText, @NonNull CustomFontTextView wifiDeviceTypeText,
      @NonNull CustomFontTextView wifiSavedText) {
    this.rootView = rootView;
    this.wifiSsidText = wifiSsidText;
    this.wifiDeviceTypeText = wifiDeviceTypeText;
    this.wifiSavedText = wifiSavedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row's root. This matters for RecyclerView
    // rows, which must not be attached to the parent at inflation.
    View root = inflater.inflate(R.layout.include_recycler_view_for_wifi_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing text view breaks out here, skipping the constructor. For example, a row without
    // txt_wifi_saved leaves id at R.id.txt_wifi_saved for the message.
    missingId: {
      id = R.id.tv_wifi_ssid;
      CustomFontTextView wifiSsidText = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidText == null) {
        break missingId;
      }

      id = R.id.txt_wifi_device_type;
      CustomFontTextView wifiDeviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wifiDeviceTypeText == null) {
        break missingId;
      }

      id = R.id.txt_wifi_saved;
      CustomFontTextView wifiSavedText = ViewBindings.findChildViewById(rootView, id);
      if (wifiSavedText == null) {
        break missingId;
      }

      // The root cast requires the row layout's top element to be a ConstraintLayout.
      return new WifiListItemBinding((ConstraintLayout) rootView, wifiSsidText, wifiDeviceTypeText,
          wifiSavedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
