/*
 * Gives typed access to the views of the dialog_edit_standard_gas_constant_temperature layout,
 * whose root is a RelativeLayout. inflate builds the tree and hands the root to bind. bind
 * resolves the six required children by id in a fixed order and builds the binding only when none
 * is missing. When one is missing, it throws a NullPointerException carrying that resource's name.
 * The public final fields let callers reach the input field and the confirm and cancel texts
 * without repeating lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditStandardGasConstantTemperatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText editStandardGasConstantTemperature;

  @NonNull
  public final LinearLayout llStandardGasConstantTemperature;

  @NonNull
  public final CustomFontTextView textStandardGasConstantTemperatureColon;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtTop;

  /**
   * Private, so the only way in is bind, which has already rejected any missing child before
   * calling it.
   */
  private EditStandardGasConstantTemperatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText editStandardGasConstantTemperature,
      @NonNull LinearLayout llStandardGasConstantTemperature,
      @NonNull CustomFontTextView textStandardGasConstantTemperatureColon,
      @NonNull CustomFontTextView txtCancel, @NonNull CustomFontTextView txtConfirm,
      @NonNull CustomFontTextView txtTop) {
    this.rootView = rootView;
    this.editStandardGasConstantTemperature = editStandardGasConstantTemperature;
    this.llStandardGasConstantTemperature = llStandardGasConstantTemperature;
    this.textStandardGasConstantTemperatureColon = textStandardGasConstantTemperatureColon;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStandardGasConstantTemperatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. Root layout attributes are not resolved against a container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStandardGasConstantTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's root, not the parent.
    // Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_edit_standard_gas_constant_temperature, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStandardGasConstantTemperatureBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was not
    // found. For example, if txt_cancel is present but txt_confirm is absent, id holds txt_confirm
    // when control jumps past the block.
    missingId: {
      id = R.id.edit_standard_gas_constant_temperature;
      ClearEditText editStandardGasConstantTemperature = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (editStandardGasConstantTemperature == null) {
        break missingId;
      }

      id = R.id.ll_standard_gas_constant_temperature;
      LinearLayout llStandardGasConstantTemperature = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStandardGasConstantTemperature == null) {
        break missingId;
      }

      id = R.id.text_standard_gas_constant_temperature_colon;
      CustomFontTextView textStandardGasConstantTemperatureColon = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (textStandardGasConstantTemperatureColon == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      CustomFontTextView txtCancel = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView txtConfirm = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView txtTop = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another root type fails with ClassCastException only
      // after all six lookups succeeded.
      return new EditStandardGasConstantTemperatureBinding((RelativeLayout) rootView,
          editStandardGasConstantTemperature, llStandardGasConstantTemperature,
          textStandardGasConstantTemperatureColon, txtCancel, txtConfirm, txtTop);
    }
    // Runs only after a break, using the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
