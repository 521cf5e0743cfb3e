/*
 * Gives typed access to the dialog_select_print_item layout: a LinearLayout root with a label and
 * with average, maximum and minimum text views. inflate builds the tree and passes it to bind.
 * bind checks each child by ID in the order label, average, maximum, minimum, and throws on the
 * first one missing. A returned binding holds the four found children plus the root, which also
 * appears as contentLayout.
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

public final class DialogSelectPrintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView labelTotalHydrocarbonUndiluted;

  /**
   * Not a child lookup: bind stores the root itself here, so contentLayout and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomFontTextView txtAverageTotalHydrocarbonUndiluted;

  @NonNull
  public final CustomFontTextView txtMaxTotalHydrocarbonUndiluted;

  @NonNull
  public final CustomFontTextView txtMinTotalHydrocarbonUndiluted;

  private DialogSelectPrintItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView labelTotalHydrocarbonUndiluted,
      @NonNull LinearLayout contentLayout,
      @NonNull CustomFontTextView txtAverageTotalHydrocarbonUndiluted,
      @NonNull CustomFontTextView txtMaxTotalHydrocarbonUndiluted,
      @NonNull CustomFontTextView txtMinTotalHydrocarbonUndiluted) {
    this.rootView = rootView;
    this.labelTotalHydrocarbonUndiluted = labelTotalHydrocarbonUndiluted;
    this.contentLayout = contentLayout;
    this.txtAverageTotalHydrocarbonUndiluted = txtAverageTotalHydrocarbonUndiluted;
    this.txtMaxTotalHydrocarbonUndiluted = txtMaxTotalHydrocarbonUndiluted;
    this.txtMinTotalHydrocarbonUndiluted = txtMinTotalHydrocarbonUndiluted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters suited to it without being added; the
    // add happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_print_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPrintItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported below.
    int id;
    // Each lookup first records its ID in id, so breaking out leaves the missing child's ID for
    // the exception after the block. For example, if only the maximum view is absent, the label
    // and the average view are found, and max_total_hydrocarbon_undiluted is the name reported.
    missingId: {
      id = R.id.label_total_hydrocarbon_undiluted;
      CustomFontTextView labelTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      // The cast sits between lookups. If the label is absent, the missing-view exception comes
      // first; if the label is found but the root is not a LinearLayout, ClassCastException is
      // thrown here, before the other three are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.txt_average_total_hydrocarbon_undiluted;
      CustomFontTextView txtAverageTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.txt_max_total_hydrocarbon_undiluted;
      CustomFontTextView txtMaxTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      id = R.id.txt_min_total_hydrocarbon_undiluted;
      CustomFontTextView txtMinTotalHydrocarbonUndiluted = ViewBindings.findChildViewById(rootView, id);
      if (txtMinTotalHydrocarbonUndiluted == null) {
        break missingId;
      }

      return new DialogSelectPrintItemBinding((LinearLayout) rootView,
          labelTotalHydrocarbonUndiluted, contentLayout, txtAverageTotalHydrocarbonUndiluted,
          txtMaxTotalHydrocarbonUndiluted, txtMinTotalHydrocarbonUndiluted);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
