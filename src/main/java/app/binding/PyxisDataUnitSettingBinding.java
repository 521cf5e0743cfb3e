/*
 * Gives typed, final access to the six required views of the pyxis data unit setting dialog
 * layout, whose root is a RelativeLayout. Calling either inflate overload inflates the layout and
 * hands the root to bind. bind searches the tree for each id in turn and builds the object only
 * when all are found. The two checkboxes are held as separate fields; nothing here links their
 * checked states, so any rule between them has to be kept by the code that uses this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * View Binding for R.layout.dialog_pyxis_data_unit_setting
 */
public final class PyxisDataUnitSettingBinding implements ViewBinding {
  /**
   * Private, returned by getRoot as a RelativeLayout so callers can use it directly, for example
   * as dialog content.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox cbPyxisUnitMgM3;

  /**
   * Independent of cbPyxisUnitMgM3; checking one does not change the other through this class.
   */
  @NonNull
  public final CheckBox cbPyxisUnitPpm;

  /**
   * Required even though no text is shown on it, so a layout without ll_checkbox fails binding as
   * well.
   */
  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final CustomFontTextView txtTop;

  private PyxisDataUnitSettingBinding(@NonNull RelativeLayout root,
      @NonNull CheckBox cbPyxisUnitMgM3, @NonNull CheckBox cbPyxisUnitPpm,
      @NonNull LinearLayout llCheckbox, @NonNull CustomFontTextView txtCancel,
      @NonNull CustomFontTextView txtConfirm, @NonNull CustomFontTextView txtTop) {
    this.root = root;
    this.cbPyxisUnitMgM3 = cbPyxisUnitMgM3;
    this.cbPyxisUnitPpm = cbPyxisUnitPpm;
    this.llCheckbox = llCheckbox;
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
  public static PyxisDataUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PyxisDataUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets layout parameters come from parent
    // without attaching the view twice.
    View root = inflater.inflate(R.layout.dialog_pyxis_data_unit_setting, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PyxisDataUnitSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the six lookups fixes which id the error names when several views are
      // missing: the earliest one here.
      id = R.id.cb_pyxis_unit_mg_m3;
      CheckBox cbPyxisUnitMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (cbPyxisUnitMgM3 == null) {
        break missingId;
      }

      id = R.id.cb_pyxis_unit_ppm;
      CheckBox cbPyxisUnitPpm = ViewBindings.findChildViewById(rootView, id);
      if (cbPyxisUnitPpm == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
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

      // All six lookups succeeded; the cast assumes the dialog layout's root element is a
      // RelativeLayout.
      return new PyxisDataUnitSettingBinding((RelativeLayout) rootView, cbPyxisUnitMgM3,
          cbPyxisUnitPpm, llCheckbox, txtCancel, txtConfirm, txtTop);
    }
    // Builds the error text from the resource name of id, so the message gives the full id name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
