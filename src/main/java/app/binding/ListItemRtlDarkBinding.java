/*
 * Binds one row of the include_recycler_view_for_data_list_item_rtl_dark layout: a checkbox, two
 * image views, a background LinearLayout and seven text views under a LinearLayout root. inflate
 * builds a fresh row and passes it to bind, which searches the root's descendants for each of the
 * eleven ids in a fixed order. bind does not check which layout produced the view, only that every
 * id is present and the root is a LinearLayout. On success the views are stored once in final
 * public fields; on the first missing id a NullPointerException naming that id is thrown.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemRtlDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivSerialNumberLimitIndicator;

  /**
   * Found as a descendant by id, so it is a different view from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final CustomFontTextView txtEquipmentSerialNumber;

  @NonNull
  public final CustomFontTextView txtIndustry;

  @NonNull
  public final CustomFontTextView txtName;

  @NonNull
  public final CustomFontTextView txtPlace;

  @NonNull
  public final CustomFontTextView txtSerialNumbe;

  @NonNull
  public final CustomFontTextView txtTime;

  @NonNull
  public final CustomFontTextView txtUserName;

  /**
   * Private, so instances come only from bind after all eleven lookups succeed; no field can then
   * be null.
   */
  private ListItemRtlDarkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgLocation, @NonNull ImageView ivSerialNumberLimitIndicator,
      @NonNull LinearLayout lLayoutBg, @NonNull CustomFontTextView txtEquipmentSerialNumber,
      @NonNull CustomFontTextView txtIndustry, @NonNull CustomFontTextView txtName,
      @NonNull CustomFontTextView txtPlace, @NonNull CustomFontTextView txtSerialNumbe,
      @NonNull CustomFontTextView txtTime, @NonNull CustomFontTextView txtUserName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgLocation = imgLocation;
    this.ivSerialNumberLimitIndicator = ivSerialNumberLimitIndicator;
    this.lLayoutBg = lLayoutBg;
    this.txtEquipmentSerialNumber = txtEquipmentSerialNumber;
    this.txtIndustry = txtIndustry;
    this.txtName = txtName;
    this.txtPlace = txtPlace;
    this.txtSerialNumbe = txtSerialNumbe;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRtlDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row has no layout params from its eventual container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRtlDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the row layout params suited to that parent,
    // while attaching is left to the check below; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.include_recycler_view_for_data_list_item_rtl_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRtlDarkBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The id variable is overwritten before every search, so whichever lookup breaks out leaves
    // its own id behind; if txt_place is missing, the message names txt_place even though the
    // seven views before it were found. If two descendants share an id, only the first one found
    // is bound.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.iv_serial_number_limit_indicator;
      ImageView ivSerialNumberLimitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialNumberLimitIndicator == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.txt_equipment_serial_number;
      CustomFontTextView txtEquipmentSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtEquipmentSerialNumber == null) {
        break missingId;
      }

      id = R.id.txt_industry;
      CustomFontTextView txtIndustry = ViewBindings.findChildViewById(rootView, id);
      if (txtIndustry == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomFontTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_place;
      CustomFontTextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txt_serial_numbe;
      CustomFontTextView txtSerialNumbe = ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumbe == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomFontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      CustomFontTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row was inflated with a root of another
      // type.
      return new ListItemRtlDarkBinding((LinearLayout) rootView, checkbox, imgLocation,
          ivSerialNumberLimitIndicator, lLayoutBg, txtEquipmentSerialNumber, txtIndustry, txtName,
          txtPlace, txtSerialNumbe, txtTime, txtUserName);
    }
    // Only a break reaches here, and it turns the numeric id into its full resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
