/*
 * Wraps the print-item row layout, a LinearLayout holding a check box and a name text, so callers
 * reach both children as fields instead of looking them up. Both inflate overloads end in bind,
 * which finds the children by id and is the only path to the private constructor, so a binding
 * never holds a null view.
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

/**
 * Binding for include_recycler_view_for_print_item: a LinearLayout root holding the item's check
 * box and its name.
 */
public final class PrintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CustomFontTextView txtName;

  private PrintItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull CustomFontTextView txtName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the row root itself; it is added to the
    // parent by hand when asked, while the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.include_recycler_view_for_print_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break the id names the first missing child and
    // the exception text carries its resource name.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomFontTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new PrintItemBinding((LinearLayout) rootView, checkBox, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
