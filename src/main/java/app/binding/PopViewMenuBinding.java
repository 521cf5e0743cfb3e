/*
 * Binds the pop_view_menu layout: a LinearLayout root holding four row layouts, for clear, display
 * unit, limit and time printer, each paired with a text view. bind first resolves the four rows
 * and then the four labels. Only when all eight are found does it call the private constructor;
 * otherwise the first missing ID is reported in a NullPointerException. inflate lets callers
 * create and bind the menu in one call.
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

public final class PopViewMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers and their labels are exposed as separate fields, so a caller can act on a whole
   * row apart from the text shown in it.
   */
  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final LinearLayout displayUnitLayout;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final LinearLayout timePrinterLayout;

  @NonNull
  public final CustomFontTextView clearText;

  @NonNull
  public final CustomFontTextView displayUnitText;

  @NonNull
  public final CustomFontTextView limitText;

  @NonNull
  public final CustomFontTextView timePrinterText;

  private PopViewMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clearLayout,
      @NonNull LinearLayout displayUnitLayout, @NonNull LinearLayout limitLayout,
      @NonNull LinearLayout timePrinterLayout, @NonNull CustomFontTextView clearText,
      @NonNull CustomFontTextView displayUnitText, @NonNull CustomFontTextView limitText,
      @NonNull CustomFontTextView timePrinterText) {
    this.rootView = rootView;
    this.clearLayout = clearLayout;
    this.displayUnitLayout = displayUnitLayout;
    this.limitLayout = limitLayout;
    this.timePrinterLayout = timePrinterLayout;
    this.clearText = clearText;
    this.displayUnitText = displayUnitText;
    this.limitText = limitText;
    this.timePrinterText = timePrinterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without layout params based on a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because letting the inflater attach would make it return
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.pop_view_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewMenuBinding bind(@NonNull View rootView) {
    int id;
    // Rows are searched first, then labels. If ll_limit is missing, the block exits at the third
    // lookup and the labels are never searched.
    missingId: {
      id = R.id.ll_clear;
      LinearLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.ll_display_unit;
      LinearLayout displayUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayUnitLayout == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_printer;
      LinearLayout timePrinterLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePrinterLayout == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      CustomFontTextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.txt_display_unit;
      CustomFontTextView displayUnitText = ViewBindings.findChildViewById(rootView, id);
      if (displayUnitText == null) {
        break missingId;
      }

      id = R.id.txt_limit;
      CustomFontTextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.txt_time_printer;
      CustomFontTextView timePrinterText = ViewBindings.findChildViewById(rootView, id);
      if (timePrinterText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new PopViewMenuBinding((LinearLayout) rootView, clearLayout, displayUnitLayout,
          limitLayout, timePrinterLayout, clearText, displayUnitText, limitText, timePrinterText);
    }
    // Turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
