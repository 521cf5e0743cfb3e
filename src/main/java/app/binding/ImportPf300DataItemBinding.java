/*
 * Binds one row of the include_recycler_import_pf300_data layout: a CheckBox plus seven
 * CustomFontTextView labels. inflate builds the row and passes its root to bind. bind fetches each
 * child by id in a fixed order and throws a NullPointerException naming the first one not found.
 * Only when all eight are present does it return a binding, whose fields then never change.
 * Callers fill the labels and read or set the checkbox through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class ImportPf300DataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomFontTextView txtEquipmentSerialNumber;

  @NonNull
  public final CustomFontTextView txtRawMethane;

  @NonNull
  public final CustomFontTextView txtRawTotalHydrocarbon;

  @NonNull
  public final CustomFontTextView txtRawUnMethane;

  @NonNull
  public final CustomFontTextView txtSerialNumber;

  @NonNull
  public final CustomFontTextView txtTime;

  @NonNull
  public final CustomFontTextView txtUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ImportPf300DataItemBinding(@NonNull LinearLayout root, @NonNull CheckBox checkbox,
      @NonNull CustomFontTextView txtEquipmentSerialNumber,
      @NonNull CustomFontTextView txtRawMethane,
      @NonNull CustomFontTextView txtRawTotalHydrocarbon,
      @NonNull CustomFontTextView txtRawUnMethane, @NonNull CustomFontTextView txtSerialNumber,
      @NonNull CustomFontTextView txtTime, @NonNull CustomFontTextView txtUnit) {
    this.root = root;
    this.checkbox = checkbox;
    this.txtEquipmentSerialNumber = txtEquipmentSerialNumber;
    this.txtRawMethane = txtRawMethane;
    this.txtRawTotalHydrocarbon = txtRawTotalHydrocarbon;
    this.txtRawUnMethane = txtRawUnMethane;
    this.txtSerialNumber = txtSerialNumber;
    this.txtTime = txtTime;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImportPf300DataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportPf300DataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; with attachToParent true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.include_recycler_import_pf300_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportPf300DataItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming the view that was not found.
    int id;
    // The eight lookups run in declaration order. If txt_time and txt_unit were both absent, id
    // would still hold txt_time when the break fires, so the message names only txt_time.
    // Restoring it and binding again would then report txt_unit.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txt_equipment_serial_number;
      CustomFontTextView txtEquipmentSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtEquipmentSerialNumber == null) {
        break missingId;
      }

      id = R.id.txt_raw_methane;
      CustomFontTextView txtRawMethane = ViewBindings.findChildViewById(rootView, id);
      if (txtRawMethane == null) {
        break missingId;
      }

      id = R.id.txt_raw_total_hydrocarbon;
      CustomFontTextView txtRawTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (txtRawTotalHydrocarbon == null) {
        break missingId;
      }

      id = R.id.txt_raw_un_methane;
      CustomFontTextView txtRawUnMethane = ViewBindings.findChildViewById(rootView, id);
      if (txtRawUnMethane == null) {
        break missingId;
      }

      id = R.id.txt_serial_number;
      CustomFontTextView txtSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumber == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomFontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      CustomFontTextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. All seven after the checkbox share one
      // type, so a swap would still compile yet wire labels to the wrong fields. The cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new ImportPf300DataItemBinding((LinearLayout) rootView, checkbox, txtEquipmentSerialNumber, txtRawMethane, txtRawTotalHydrocarbon, txtRawUnMethane, txtSerialNumber, txtTime, txtUnit);
    }
    // Reached only through a break, so id is always assigned; getResourceName expands it to the
    // package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
