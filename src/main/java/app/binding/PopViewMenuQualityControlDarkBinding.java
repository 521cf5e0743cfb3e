/*
 * Binds the pop_view_menu_quality_control_dark layout, a LinearLayout root with two inner
 * LinearLayouts and two CustomFontTextViews, exposing them as final fields. inflate builds the
 * tree and passes its root to bind. bind requires all four views and otherwise throws with the
 * first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class PopViewMenuQualityControlDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llTimePrinter;

  @NonNull
  public final CustomFontTextView txtClear;

  @NonNull
  public final CustomFontTextView txtTimePrinter;

  /**
   * Private and used only by bind. Its parameters come as two LinearLayouts and then two text
   * views in the same order, so swapping a pair would still compile.
   */
  private PopViewMenuQualityControlDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llTimePrinter,
      @NonNull CustomFontTextView txtClear, @NonNull CustomFontTextView txtTimePrinter) {
    this.rootView = rootView;
    this.llClear = llClear;
    this.llTimePrinter = llTimePrinter;
    this.txtClear = txtClear;
    this.txtTimePrinter = txtTimePrinter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewMenuQualityControlDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewMenuQualityControlDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added by addView below, and parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_view_menu_quality_control_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewMenuQualityControlDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order. If ll_clear is found but ll_time_printer is not, id holds
      // R.id.ll_time_printer at the break and the text views are never searched.
      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_time_printer;
      LinearLayout llTimePrinter = ViewBindings.findChildViewById(rootView, id);
      if (llTimePrinter == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      CustomFontTextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_time_printer;
      CustomFontTextView txtTimePrinter = ViewBindings.findChildViewById(rootView, id);
      if (txtTimePrinter == null) {
        break missingId;
      }

      // The LinearLayout cast runs last. A root of another class throws ClassCastException rather
      // than the missing-view error.
      return new PopViewMenuQualityControlDarkBinding((LinearLayout) rootView, llClear,
          llTimePrinter, txtClear, txtTimePrinter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
