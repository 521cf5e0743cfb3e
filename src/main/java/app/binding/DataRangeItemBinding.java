/*
 * Binds the views of the include_recycler_data_range_item layout to typed fields, so callers reach
 * the delete button, the two edit fields and the three text views without repeated lookups.
 * Callers either use one of the two inflate methods, which both end in bind, or pass an already
 * inflated root to bind directly. bind checks every required child before it creates the object,
 * so a constructed binding holds non-null references. A missing child ends in a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.BackButtonClearFocusEditText;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataRangeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView deleteButton;

  @NonNull
  public final BackButtonClearFocusEditText descEdit;

  @NonNull
  public final BackButtonClearFocusEditText maxEdit;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView rangeIncludingText;

  /**
   * Private, so bind is the only way to build an instance, and bind passes views only after every
   * lookup has succeeded.
   */
  private DataRangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView deleteButton, @NonNull BackButtonClearFocusEditText descEdit,
      @NonNull BackButtonClearFocusEditText maxEdit, @NonNull TextView minText,
      @NonNull TextView numText, @NonNull TextView rangeIncludingText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.descEdit = descEdit;
    this.maxEdit = maxEdit;
    this.minText = minText;
    this.numText = numText;
    this.rangeIncludingText = rangeIncludingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout params during
    // inflation while the adding happens below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.include_recycler_data_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataRangeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block past the return, so id still holds the lookup that failed. For
    // example, if et_max is absent, btn_delete and et_desc are found, id is set to R.id.et_max,
    // and the message names that resource.
    missingId: {
      id = R.id.btn_delete;
      CustomFontTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.et_desc;
      BackButtonClearFocusEditText descEdit = ViewBindings.findChildViewById(rootView, id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.et_max;
      BackButtonClearFocusEditText maxEdit = ViewBindings.findChildViewById(rootView, id);
      if (maxEdit == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_range_including;
      TextView rangeIncludingText = ViewBindings.findChildViewById(rootView, id);
      if (rangeIncludingText == null) {
        break missingId;
      }

      // The cast happens only after all six children were found; a root of another type throws
      // ClassCastException here.
      return new DataRangeItemBinding((LinearLayout) rootView, deleteButton, descEdit, maxEdit,
          minText, numText, rangeIncludingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
