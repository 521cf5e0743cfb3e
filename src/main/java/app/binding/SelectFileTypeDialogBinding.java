/*
 * Binds the dialog_select_file_type layout: a RelativeLayout holding a RadioGroup with three
 * CustomFontRadioButton options, a ClearEditText for a file name, and CustomFontTextView title,
 * cancel and confirm labels. inflate builds the tree, and bind fetches all eight children by id.
 * bind returns a binding only when every child is present; otherwise it throws a
 * NullPointerException that names the first absent id. The root here is a RelativeLayout, and
 * getRoot returns it with that type.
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

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;

public final class SelectFileTypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomFontRadioButton rbtnCsv;

  @NonNull
  public final CustomFontRadioButton rbtnPng;

  @NonNull
  public final CustomFontRadioButton rbtnTxt;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtConfirm;

  @NonNull
  public final ClearEditText txtFileName;

  @NonNull
  public final CustomFontTextView txtTop;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private SelectFileTypeDialogBinding(@NonNull RelativeLayout root,
      @NonNull RadioGroup radioGroup, @NonNull CustomFontRadioButton rbtnCsv,
      @NonNull CustomFontRadioButton rbtnPng, @NonNull CustomFontRadioButton rbtnTxt,
      @NonNull CustomFontTextView txtCancel, @NonNull CustomFontTextView txtConfirm,
      @NonNull ClearEditText txtFileName, @NonNull CustomFontTextView txtTop) {
    this.root = root;
    this.radioGroup = radioGroup;
    this.rbtnCsv = rbtnCsv;
    this.rbtnPng = rbtnPng;
    this.rbtnTxt = rbtnTxt;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtFileName = txtFileName;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectFileTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFileTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. The root is attached by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_file_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFileTypeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming the view that was not found.
    int id;
    missingId: {
      // The radio buttons are searched from rootView, not from radioGroup, so bind finds them by
      // id anywhere beneath the root.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbtn_csv;
      CustomFontRadioButton rbtnCsv = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCsv == null) {
        break missingId;
      }

      id = R.id.rbtn_png;
      CustomFontRadioButton rbtnPng = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPng == null) {
        break missingId;
      }

      id = R.id.rbtn_txt;
      CustomFontRadioButton rbtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTxt == null) {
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

      // The generic lookup result is cast on assignment, so if a different view type sits at
      // txt_file_name this line throws ClassCastException instead of a missing-view error.
      id = R.id.txt_file_name;
      ClearEditText txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SelectFileTypeDialogBinding((RelativeLayout) rootView, radioGroup, rbtnCsv,
          rbtnPng, rbtnTxt, txtCancel, txtConfirm, txtFileName, txtTop);
    }
    // Runs only after a break, with id holding the first absent view; getResourceName renders it
    // as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
