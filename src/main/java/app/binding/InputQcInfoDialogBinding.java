/*
 * Binds the dialog_input_qc_info layout to typed fields so dialog code can use its views directly.
 * inflate inflates that layout, optionally adds it to a parent, and passes the tree to bind. bind
 * looks up every child by ID in field order, then either builds the object through the private
 * constructor or throws a NullPointerException naming the first ID not found. The object keeps no
 * state beyond these final references into one view tree, whose top RelativeLayout getRoot
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;

/**
 * Only bind can create an instance, so each of the twenty public view fields is non-null once an
 * object exists.
 */
public final class InputQcInfoDialogBinding implements ViewBinding {
  /**
   * This is the dialog's top view; bind obtains it by casting the view it was given, and getRoot
   * exposes it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ClearEditText editConcentration;

  @NonNull
  public final ClearEditText editNumber;

  @NonNull
  public final LinearLayout llConcentration;

  @NonNull
  public final LinearLayout llExpiryDate;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llStandardGasType;

  /**
   * The four radio buttons and the two RadioGroups are bound as independent fields; this class
   * records nothing about which button sits in which group.
   */
  @NonNull
  public final CustomFontRadioButton rbtnMethane;

  @NonNull
  public final CustomFontRadioButton rbtnMgC;

  @NonNull
  public final CustomFontRadioButton rbtnPpm;

  @NonNull
  public final CustomFontRadioButton rbtnPropane;

  @NonNull
  public final RadioGroup rgGasUnit;

  @NonNull
  public final RadioGroup rgStandardGasType;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConcentration;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtCountdown;

  @NonNull
  public final CustomFontTextView txtExpiryDate;

  @NonNull
  public final CustomFontTextView txtNumber;

  @NonNull
  public final CustomFontTextView txtStandardGasType;

  @NonNull
  public final CustomFontTextView txtTop;

  /**
   * Copies each argument into its field without checks, relying on bind having already rejected
   * every null.
   */
  private InputQcInfoDialogBinding(@NonNull RelativeLayout root, @NonNull ClearEditText editConcentration,
      @NonNull ClearEditText editNumber, @NonNull LinearLayout llConcentration,
      @NonNull LinearLayout llExpiryDate, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llStandardGasType, @NonNull CustomFontRadioButton rbtnMethane,
      @NonNull CustomFontRadioButton rbtnMgC, @NonNull CustomFontRadioButton rbtnPpm,
      @NonNull CustomFontRadioButton rbtnPropane, @NonNull RadioGroup rgGasUnit,
      @NonNull RadioGroup rgStandardGasType, @NonNull CustomFontTextView txtCancel,
      @NonNull CustomFontTextView txtConcentration, @NonNull CustomFontTextView txtConfirm,
      @NonNull CustomFontTextView txtCountdown, @NonNull CustomFontTextView txtExpiryDate,
      @NonNull CustomFontTextView txtNumber, @NonNull CustomFontTextView txtStandardGasType,
      @NonNull CustomFontTextView txtTop) {
    this.root = root;
    this.editConcentration = editConcentration;
    this.editNumber = editNumber;
    this.llConcentration = llConcentration;
    this.llExpiryDate = llExpiryDate;
    this.llNumber = llNumber;
    this.llStandardGasType = llStandardGasType;
    this.rbtnMethane = rbtnMethane;
    this.rbtnMgC = rbtnMgC;
    this.rbtnPpm = rbtnPpm;
    this.rbtnPropane = rbtnPropane;
    this.rgGasUnit = rgGasUnit;
    this.rgStandardGasType = rgStandardGasType;
    this.txtCancel = txtCancel;
    this.txtConcentration = txtConcentration;
    this.txtConfirm = txtConfirm;
    this.txtCountdown = txtCountdown;
    this.txtExpiryDate = txtExpiryDate;
    this.txtNumber = txtNumber;
    this.txtStandardGasType = txtStandardGasType;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no container layout params.
   */
  @NonNull
  public static InputQcInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static InputQcInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it; attachToRoot stays false so
    // the returned view is this layout's root, which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_input_qc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a bind failure still leaves the inflated tree inside the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. Each lookup writes its ID to id first, so the
   * value left when the block is exited belongs to the failed view. Example: with edit_number and
   * txt_top both absent, edit_number is reported because it is checked earlier.
   */
  @NonNull
  public static InputQcInfoDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_concentration;
      // The generic result is cast to ClearEditText on assignment; a view of another class under
      // this ID throws ClassCastException here, not the missing-view error.
      ClearEditText editConcentration = ViewBindings.findChildViewById(rootView, id);
      if (editConcentration == null) {
        break missingId;
      }

      id = R.id.edit_number;
      ClearEditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.ll_concentration;
      LinearLayout llConcentration = ViewBindings.findChildViewById(rootView, id);
      if (llConcentration == null) {
        break missingId;
      }

      id = R.id.ll_expiry_date;
      LinearLayout llExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpiryDate == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_standard_gas_type;
      LinearLayout llStandardGasType = ViewBindings.findChildViewById(rootView, id);
      if (llStandardGasType == null) {
        break missingId;
      }

      id = R.id.rbtn_methane;
      CustomFontRadioButton rbtnMethane = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMethane == null) {
        break missingId;
      }

      id = R.id.rbtn_mg_c;
      CustomFontRadioButton rbtnMgC = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMgC == null) {
        break missingId;
      }

      id = R.id.rbtn_ppm;
      CustomFontRadioButton rbtnPpm = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPpm == null) {
        break missingId;
      }

      id = R.id.rbtn_propane;
      CustomFontRadioButton rbtnPropane = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPropane == null) {
        break missingId;
      }

      // The two RadioGroups are located by their own IDs, independently of the buttons found just
      // before them.
      id = R.id.rg_gas_unit;
      RadioGroup rgGasUnit = ViewBindings.findChildViewById(rootView, id);
      if (rgGasUnit == null) {
        break missingId;
      }

      id = R.id.rg_standard_gas_type;
      RadioGroup rgStandardGasType = ViewBindings.findChildViewById(rootView, id);
      if (rgStandardGasType == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      CustomFontTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_concentration;
      CustomFontTextView txtConcentration = ViewBindings.findChildViewById(rootView, id);
      if (txtConcentration == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      CustomFontTextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txt_expiry_date;
      CustomFontTextView txtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txt_number;
      CustomFontTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_standard_gas_type;
      CustomFontTextView txtStandardGasType = ViewBindings.findChildViewById(rootView, id);
      if (txtStandardGasType == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast also requires rootView itself
      // to be a RelativeLayout.
      return new InputQcInfoDialogBinding((RelativeLayout) rootView, editConcentration, editNumber,
          llConcentration, llExpiryDate, llNumber, llStandardGasType, rbtnMethane, rbtnMgC,
          rbtnPpm, rbtnPropane, rgGasUnit, rgStandardGasType, txtCancel, txtConcentration,
          txtConfirm, txtCountdown, txtExpiryDate, txtNumber, txtStandardGasType, txtTop);
    }
    // Converts the numeric ID from the failed lookup into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns no binding: the caller gets a NullPointerException rather than a null
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
