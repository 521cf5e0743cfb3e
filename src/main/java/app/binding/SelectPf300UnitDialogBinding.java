/*
 * Binds the dialog_select_pf300_unit layout: a RelativeLayout with a RadioGroup of four
 * CustomFontRadioButton unit options and CustomFontTextView title, cancel and confirm labels.
 * inflate builds the dialog content and hands its root to bind. bind looks up each of the eight
 * children by id, in a fixed order, and returns a binding only if all are found. Otherwise it
 * throws a NullPointerException naming the first absent id. The returned fields never change, and
 * getRoot gives the RelativeLayout for placing the content in a dialog.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;

public final class SelectPf300UnitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomFontRadioButton rbtnMgM3Ch4AndMgcM3;

  @NonNull
  public final CustomFontRadioButton rbtnPpm;

  @NonNull
  public final CustomFontRadioButton rbtnUnitMgM3;

  @NonNull
  public final CustomFontRadioButton rbtnVol;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtTop;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private SelectPf300UnitDialogBinding(@NonNull RelativeLayout root,
      @NonNull RadioGroup radioGroup, @NonNull CustomFontRadioButton rbtnMgM3Ch4AndMgcM3,
      @NonNull CustomFontRadioButton rbtnPpm, @NonNull CustomFontRadioButton rbtnUnitMgM3,
      @NonNull CustomFontRadioButton rbtnVol, @NonNull CustomFontTextView txtCancel,
      @NonNull CustomFontTextView txtConfirm, @NonNull CustomFontTextView txtTop) {
    this.root = root;
    this.radioGroup = radioGroup;
    this.rbtnMgM3Ch4AndMgcM3 = rbtnMgM3Ch4AndMgcM3;
    this.rbtnPpm = rbtnPpm;
    this.rbtnUnitMgM3 = rbtnUnitMgM3;
    this.rbtnVol = rbtnVol;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectPf300UnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPf300UnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; inflation itself never attaches, addView
    // does.
    View root = inflater.inflate(R.layout.dialog_select_pf300_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPf300UnitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming the view that was not found.
    int id;
    // Order of lookups is radio_group, the four unit buttons, then cancel, confirm and top. With
    // rbtn_ppm and txt_top both absent, the message names rbtn_ppm.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The buttons are searched from rootView, not from radioGroup, so each is found by id
      // anywhere beneath the root.
      id = R.id.rbtn_mg_m3_ch4_and_mgc_m3;
      CustomFontRadioButton rbtnMgM3Ch4AndMgcM3 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnMgM3Ch4AndMgcM3 == null) {
        break missingId;
      }

      id = R.id.rbtn_ppm;
      CustomFontRadioButton rbtnPpm = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPpm == null) {
        break missingId;
      }

      id = R.id.rbtn_unit_mg_m3;
      CustomFontRadioButton rbtnUnitMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnUnitMgM3 == null) {
        break missingId;
      }

      id = R.id.rbtn_vol;
      CustomFontRadioButton rbtnVol = ViewBindings.findChildViewById(rootView, id);
      if (rbtnVol == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      CustomFontTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; argument order must
      // match the constructor, because the four buttons share one type.
      return new SelectPf300UnitDialogBinding((RelativeLayout) rootView, radioGroup,
          rbtnMgM3Ch4AndMgcM3, rbtnPpm, rbtnUnitMgM3, rbtnVol, txtCancel, txtConfirm, txtTop);
    }
    // id is assigned on every path into this line, because the only way here is a break after an
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
