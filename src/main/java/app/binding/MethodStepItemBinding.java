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

import app.annotations.j0_2;
import app.annotations.k0_2;

import p0.c_2;
import p0.d_2;

/**
 * Holds the views of one method-step row. Every public field is non-null once built, because bind
 * throws instead of constructing with a missing view.
 */
public final class MethodStepItemBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final CustomFontTextView btnDelete;

  @j0_2
  public final BackButtonClearFocusEditText etEndTemp;

  @j0_2
  public final EditText etGradient;

  @j0_2
  public final EditText etStartTemp;

  @j0_2
  public final BackButtonClearFocusEditText etTime;

  @j0_2
  public final Guideline guideVertical25;

  @j0_2
  public final Guideline guideVertical50;

  @j0_2
  public final Guideline guideVertical75;

  @j0_2
  public final Guideline guideVertical80;

  @j0_2
  public final TextView tvEndTemp;

  @j0_2
  public final TextView tvGradient;

  @j0_2
  public final TextView tvStartTemp;

  @j0_2
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor does no
   * checks of its own.
   */
  private MethodStepItemBinding(@j0_2 ConstraintLayout rootView,
      @j0_2 CustomFontTextView btnDelete, @j0_2 BackButtonClearFocusEditText etEndTemp,
      @j0_2 EditText etGradient, @j0_2 EditText etStartTemp,
      @j0_2 BackButtonClearFocusEditText etTime, @j0_2 Guideline guideVertical25,
      @j0_2 Guideline guideVertical50, @j0_2 Guideline guideVertical75,
      @j0_2 Guideline guideVertical80, @j0_2 TextView tvEndTemp,
      @j0_2 TextView tvGradient, @j0_2 TextView tvStartTemp, @j0_2 TextView tvTime) {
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
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static MethodStepItemBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach false, so parent only supplies layout params. It is added by
   * hand afterwards, which means parent must be non-null when attachToParent is true, or addView
   * throws.
   */
  @j0_2
  public static MethodStepItemBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_recycler_pyxis_method_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static MethodStepItemBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order and stop at the first null. Reordering them changes which id the
    // exception reports when several views are missing.
    missingId: {
      id = R.id.btn_delete;
      CustomFontTextView btnDelete = (CustomFontTextView) d_2.a(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_end_temp;
      BackButtonClearFocusEditText etEndTemp = (BackButtonClearFocusEditText) d_2.a(rootView, id);
      if (etEndTemp == null) {
        break missingId;
      }

      id = R.id.et_gradient;
      EditText etGradient = (EditText) d_2.a(rootView, id);
      if (etGradient == null) {
        break missingId;
      }

      id = R.id.et_start_temp;
      EditText etStartTemp = (EditText) d_2.a(rootView, id);
      if (etStartTemp == null) {
        break missingId;
      }

      id = R.id.et_time;
      BackButtonClearFocusEditText etTime = (BackButtonClearFocusEditText) d_2.a(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      // The four guidelines are required just like the inputs and labels. Removing one from the
      // layout makes bind throw.
      id = R.id.guide_vertical_25;
      Guideline guideVertical25 = (Guideline) d_2.a(rootView, id);
      if (guideVertical25 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_50;
      Guideline guideVertical50 = (Guideline) d_2.a(rootView, id);
      if (guideVertical50 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_75;
      Guideline guideVertical75 = (Guideline) d_2.a(rootView, id);
      if (guideVertical75 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_80;
      Guideline guideVertical80 = (Guideline) d_2.a(rootView, id);
      if (guideVertical80 == null) {
        break missingId;
      }

      id = R.id.tv_end_temp;
      TextView tvEndTemp = (TextView) d_2.a(rootView, id);
      if (tvEndTemp == null) {
        break missingId;
      }

      id = R.id.tv_gradient;
      TextView tvGradient = (TextView) d_2.a(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.tv_start_temp;
      TextView tvStartTemp = (TextView) d_2.a(rootView, id);
      if (tvStartTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException, after every child was found.
      return new MethodStepItemBinding((ConstraintLayout) rootView, btnDelete, etEndTemp,
          etGradient, etStartTemp, etTime, guideVertical25, guideVertical50, guideVertical75,
          guideVertical80, tvEndTemp, tvGradient, tvStartTemp, tvTime);
    }
    // id still holds the lookup that failed, so the message names it, e.g. "Missing required view
    // with ID: ...:id/et_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
