/*
 * Holds typed references to the include_recycler_pyxis_method_step layout: four input fields, four
 * matching text views, a delete text and four guidelines under a ConstraintLayout root. The
 * inflate overloads inflate the layout detached, optionally add it to the parent, and pass the
 * root to bind; bind can also wrap a root inflated elsewhere. bind looks up all thirteen children
 * in a fixed order and throws NullPointerException with the resource name of the first missing id,
 * so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.BackButtonClearFocusEditText;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MethodStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView btnDelete;

  /**
   * Typed as BackButtonClearFocusEditText, like etTime, while etGradient and etStartTemp are plain
   * EditText; bind casts to these declared types, so the layout must use that class for
   * et_end_temp and et_time or binding throws ClassCastException.
   */
  @NonNull
  public final BackButtonClearFocusEditText etEndTemp;

  @NonNull
  public final EditText etGradient;

  @NonNull
  public final EditText etStartTemp;

  @NonNull
  public final BackButtonClearFocusEditText etTime;

  /**
   * The four guidelines are required like any other child: removing one from the layout makes bind
   * throw, so layout and binding must change together.
   */
  @NonNull
  public final Guideline guideVertical25;

  @NonNull
  public final Guideline guideVertical50;

  @NonNull
  public final Guideline guideVertical75;

  @NonNull
  public final Guideline guideVertical80;

  @NonNull
  public final TextView tvEndTemp;

  @NonNull
  public final TextView tvGradient;

  @NonNull
  public final TextView tvStartTemp;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind builds instances, and only after all thirteen lookups succeeded.
   */
  private MethodStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView btnDelete, @NonNull BackButtonClearFocusEditText etEndTemp,
      @NonNull EditText etGradient, @NonNull EditText etStartTemp,
      @NonNull BackButtonClearFocusEditText etTime, @NonNull Guideline guideVertical25,
      @NonNull Guideline guideVertical50, @NonNull Guideline guideVertical75,
      @NonNull Guideline guideVertical80, @NonNull TextView tvEndTemp,
      @NonNull TextView tvGradient, @NonNull TextView tvStartTemp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etEndTemp = etEndTemp;
    this.etGradient = etGradient;
    this.etStartTemp = etStartTemp;
    this.etTime = etTime;
    this.guideVertical25 = guideVertical25;
    this.guideVertical50 = guideVertical50;
    this.guideVertical75 = guideVertical75;
    this.guideVertical80 = guideVertical80;
    this.tvEndTemp = tvEndTemp;
    this.tvGradient = tvGradient;
    this.tvStartTemp = tvStartTemp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MethodStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params; a true attachToParent with a null parent
    // makes addView below fail.
    View root = inflater.inflate(R.layout.include_recycler_pyxis_method_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethodStepItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so the first missing id wins: with both et_time and
      // tv_time absent, only et_time is reported.
      id = R.id.btn_delete;
      CustomFontTextView btnDelete = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_end_temp;
      BackButtonClearFocusEditText etEndTemp = (BackButtonClearFocusEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEndTemp == null) {
        break missingId;
      }

      id = R.id.et_gradient;
      EditText etGradient = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etGradient == null) {
        break missingId;
      }

      id = R.id.et_start_temp;
      EditText etStartTemp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etStartTemp == null) {
        break missingId;
      }

      id = R.id.et_time;
      BackButtonClearFocusEditText etTime = (BackButtonClearFocusEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.guide_vertical_25;
      Guideline guideVertical25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideVertical25 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_50;
      Guideline guideVertical50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideVertical50 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_75;
      Guideline guideVertical75 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideVertical75 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_80;
      Guideline guideVertical80 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideVertical80 == null) {
        break missingId;
      }

      id = R.id.tv_end_temp;
      TextView tvEndTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTemp == null) {
        break missingId;
      }

      id = R.id.tv_gradient;
      TextView tvGradient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.tv_start_temp;
      TextView tvStartTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup passed, so a root of the wrong type
      // fails here with ClassCastException rather than the NullPointerException below.
      return new MethodStepItemBinding((ConstraintLayout) rootView, btnDelete, etEndTemp,
          etGradient, etStartTemp, etTime, guideVertical25, guideVertical50, guideVertical75,
          guideVertical80, tvEndTemp, tvGradient, tvStartTemp, tvTime);
    }
    // For example, if et_time is the first missing view, id still holds R.id.et_time and the
    // message ends with id/et_time after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
