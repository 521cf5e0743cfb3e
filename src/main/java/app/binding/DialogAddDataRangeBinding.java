/*
 * Binds the views of the dialog_add_data_range layout to typed fields. The inflate overloads build
 * the layout and pass its root to bind. bind looks up eight children in a fixed order and passes
 * them to the private constructor. A missing child stops the lookups and throws
 * NullPointerException naming its resource, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddDataRangeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given root to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText descEdit;

  @NonNull
  public final ClearEditText maxEdit;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayout maxLayout;

  /**
   * The field name does not follow its id, text_standard_gas_constant_temperature_colon; the
   * lookup in bind is the only link between the two.
   */
  @NonNull
  public final CustomFontTextView temperatureColonText;

  @NonNull
  public final CustomFontTextView cancelText;

  @NonNull
  public final CustomFontTextView confirmText;

  @NonNull
  public final CustomFontTextView topText;

  /**
   * Reached only from bind once all eight views exist; it stores each reference as given.
   */
  private DialogAddDataRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText descEdit, @NonNull ClearEditText maxEdit,
      @NonNull LinearLayout descLayout, @NonNull LinearLayout maxLayout,
      @NonNull CustomFontTextView temperatureColonText, @NonNull CustomFontTextView cancelText,
      @NonNull CustomFontTextView confirmText, @NonNull CustomFontTextView topText) {
    this.rootView = rootView;
    this.descEdit = descEdit;
    this.maxEdit = maxEdit;
    this.descLayout = descLayout;
    this.maxLayout = maxLayout;
    this.temperatureColonText = temperatureColonText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDataRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDataRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only lends layout parameters here; attaching happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_data_range, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDataRangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still naming that view; the return inside
    // is reached only when all eight are found.
    missingId: {
      id = R.id.et_desc;
      ClearEditText descEdit = ViewBindings.findChildViewById(rootView, id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.et_max;
      ClearEditText maxEdit = ViewBindings.findChildViewById(rootView, id);
      if (maxEdit == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.ll_max;
      LinearLayout maxLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxLayout == null) {
        break missingId;
      }

      id = R.id.text_standard_gas_constant_temperature_colon;
      CustomFontTextView temperatureColonText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureColonText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException if the layout's root is not a
      // RelativeLayout, independently of the child lookups.
      return new DialogAddDataRangeBinding((RelativeLayout) rootView, descEdit, maxEdit,
          descLayout, maxLayout, temperatureColonText, cancelText, confirmText, topText);
    }
    // Example: if tv_cancel is absent, the first five lookups succeed and id is left as
    // R.id.tv_cancel. The exception message then ends in id/tv_cancel, and tv_confirm and txt_top
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
