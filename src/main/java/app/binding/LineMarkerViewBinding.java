/*
 * Maps the line_marker_view layout onto typed fields: four groups, each made of a RelativeLayout
 * container, a label TextView and a value TextView. inflate hands the inflated root to bind, which
 * finds the twelve children one after another. bind constructs the binding only when none of them
 * is missing, and the first absent id becomes a NullPointerException message. Callers then read or
 * update the views through the public final fields, which are assigned once in the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.bravitia.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LineMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The label_* views come first in lookup order, so a missing label is reported before any
   * missing container or value view.
   */
  @NonNull
  public final TextView labelMethane;

  @NonNull
  public final TextView labelOther;

  @NonNull
  public final TextView labelTotalHydrocarbon;

  @NonNull
  public final TextView labelUnmethane;

  /**
   * Container layouts for each group, looked up by their rl_* ids after the labels.
   */
  @NonNull
  public final RelativeLayout methaneLayout;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final RelativeLayout totalHydrocarbonLayout;

  @NonNull
  public final RelativeLayout unmethaneLayout;

  /**
   * Value views with tv_* ids, which are resolved last.
   */
  @NonNull
  public final TextView methaneText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView totalHydrocarbonText;

  @NonNull
  public final TextView unmethaneText;

  /**
   * Receives views only from bind, so every argument has already been checked against null.
   */
  private LineMarkerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelMethane,
      @NonNull TextView labelOther, @NonNull TextView labelTotalHydrocarbon,
      @NonNull TextView labelUnmethane, @NonNull RelativeLayout methaneLayout,
      @NonNull RelativeLayout otherLayout, @NonNull RelativeLayout totalHydrocarbonLayout,
      @NonNull RelativeLayout unmethaneLayout, @NonNull TextView methaneText,
      @NonNull TextView otherText, @NonNull TextView totalHydrocarbonText,
      @NonNull TextView unmethaneText) {
    this.rootView = rootView;
    this.labelMethane = labelMethane;
    this.labelOther = labelOther;
    this.labelTotalHydrocarbon = labelTotalHydrocarbon;
    this.labelUnmethane = labelUnmethane;
    this.methaneLayout = methaneLayout;
    this.otherLayout = otherLayout;
    this.totalHydrocarbonLayout = totalHydrocarbonLayout;
    this.unmethaneLayout = unmethaneLayout;
    this.methaneText = methaneText;
    this.otherText = otherText;
    this.totalHydrocarbonText = totalHydrocarbonText;
    this.unmethaneText = unmethaneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. attachToRoot stays false, so the
    // view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.line_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineMarkerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup overwrites id before testing the result, so on a break id names the view that
    // could not be found. For example, if the first eleven ids resolve but tv_unmethane does not,
    // the eleven found views are dropped and only tv_unmethane is reported.
    missingId: {
      id = R.id.label_methane;
      TextView labelMethane = ViewBindings.findChildViewById(rootView, id);
      if (labelMethane == null) {
          break missingId;
      }

      id = R.id.label_other;
      TextView labelOther = ViewBindings.findChildViewById(rootView, id);
      if (labelOther == null) {
          break missingId;
      }

      id = R.id.label_total_hydrocarbon;
      TextView labelTotalHydrocarbon = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalHydrocarbon == null) {
          break missingId;
      }

      id = R.id.label_unmethane;
      TextView labelUnmethane = ViewBindings.findChildViewById(rootView, id);
      if (labelUnmethane == null) {
          break missingId;
      }

      id = R.id.rl_methane;
      RelativeLayout methaneLayout = ViewBindings.findChildViewById(rootView, id);
      if (methaneLayout == null) {
          break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
          break missingId;
      }

      id = R.id.rl_total_hydrocarbon;
      RelativeLayout totalHydrocarbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalHydrocarbonLayout == null) {
          break missingId;
      }

      id = R.id.rl_unmethane;
      RelativeLayout unmethaneLayout = ViewBindings.findChildViewById(rootView, id);
      if (unmethaneLayout == null) {
          break missingId;
      }

      id = R.id.tv_methane;
      TextView methaneText = ViewBindings.findChildViewById(rootView, id);
      if (methaneText == null) {
          break missingId;
      }

      id = R.id.tv_other;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
          break missingId;
      }

      id = R.id.tv_total_hydrocarbon;
      TextView totalHydrocarbonText = ViewBindings.findChildViewById(rootView, id);
      if (totalHydrocarbonText == null) {
          break missingId;
      }

      id = R.id.tv_unmethane;
      TextView unmethaneText = ViewBindings.findChildViewById(rootView, id);
      if (unmethaneText == null) {
          break missingId;
      }

      // The RelativeLayout cast is applied only after all twelve lookups have succeeded.
      return new LineMarkerViewBinding((RelativeLayout) rootView, labelMethane, labelOther,
          labelTotalHydrocarbon, labelUnmethane, methaneLayout, otherLayout, totalHydrocarbonLayout,
          unmethaneLayout, methaneText, otherText, totalHydrocarbonText, unmethaneText);
    }
    // Runs only when a break has left the labelled block, because the block's normal exit is the
    // return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
