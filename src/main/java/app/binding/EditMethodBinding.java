package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.j0_2;
import app.annotations.k0_2;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.BackButtonClearFocusEditText;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.wdullaer.materialdatetimepicker.VerticalTextView;

import p0.c_2;
import p0.d_2;

/**
 * Typed handles to the views of activity_edit_method. Instances come only from bind, and bind
 * returns one only when every id was found, so each public view field is non-null. A layout that
 * lacks any of these ids fails inside bind and never yields a binding with a null field.
 */
public final class EditMethodBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final CustomFontTextView btnAddStep;

  @j0_2
  public final CustomFontTextView btnCopyMethod;

  @j0_2
  public final CustomFontTextView btnMeasureUnit;

  @j0_2
  public final CustomFontTextView btnPidGain;

  @j0_2
  public final CustomFontTextView btnSamplingRate;

  @j0_2
  public final CustomFontTextView btnSave;

  @j0_2
  public final BackButtonClearFocusEditText etBaseTemp;

  @j0_2
  public final BackButtonClearFocusEditText etCleaningTime;

  @j0_2
  public final BackButtonClearFocusEditText etDesorptionTemp;

  @j0_2
  public final BackButtonClearFocusEditText etInjectionTime;

  @j0_2
  public final BackButtonClearFocusEditText etManifoldTemp;

  @j0_2
  public final BackButtonClearFocusEditText etName;

  @j0_2
  public final BackButtonClearFocusEditText etPidSamplingDelay;

  @j0_2
  public final BackButtonClearFocusEditText etPreheatTime;

  @j0_2
  public final BackButtonClearFocusEditText etRampStabilization;

  @j0_2
  public final BackButtonClearFocusEditText etSamplingDuration;

  @j0_2
  public final BackButtonClearFocusEditText etSamplingVolume;

  @j0_2
  public final BackButtonClearFocusEditText etTotalCycleTime;

  @j0_2
  public final Guideline guideVertical25;

  @j0_2
  public final Guideline guideVertical50;

  @j0_2
  public final Guideline guideVertical75;

  @j0_2
  public final RecyclerView rvStep;

  @j0_2
  public final LineChart stepChart;

  /**
   * Holds the nested binding of the title bar, not its View, so the title bar's children are
   * reached through this object's own fields.
   */
  @j0_2
  public final TitleBarBinding titleBar;

  @j0_2
  public final TextView tvBaseTemp;

  @j0_2
  public final TextView tvCleaningTime;

  @j0_2
  public final TextView tvDesorptionTemp;

  @j0_2
  public final TextView tvGcColumnParam;

  @j0_2
  public final TextView tvInjecParam;

  @j0_2
  public final TextView tvInjectionTime;

  @j0_2
  public final TextView tvMainParam;

  @j0_2
  public final TextView tvManifoldTemp;

  @j0_2
  public final TextView tvMeasureUnit;

  @j0_2
  public final TextView tvName;

  @j0_2
  public final TextView tvPidGain;

  @j0_2
  public final TextView tvPidParam;

  @j0_2
  public final TextView tvPidSamplingDelay;

  @j0_2
  public final TextView tvPreheatTime;

  @j0_2
  public final TextView tvRampStabilization;

  @j0_2
  public final TextView tvSamplingDuration;

  @j0_2
  public final TextView tvSamplingRate;

  @j0_2
  public final TextView tvSamplingVolume;

  @j0_2
  public final TextView tvTotalCycleTime;

  @j0_2
  public final TextView tvXUnit;

  @j0_2
  public final VerticalTextView tvYUnitLeft;

  /**
   * Private, so callers must go through inflate or bind. The parameters are positional and many
   * share a type: twenty TextViews, twelve edit texts and six CustomFontTextViews. Swapping two of
   * them here or at the call in bind still compiles but wires the wrong view to a field.
   */
  private EditMethodBinding(@j0_2 ConstraintLayout rootView, @j0_2 CustomFontTextView btnAddStep,
      @j0_2 CustomFontTextView btnCopyMethod, @j0_2 CustomFontTextView btnMeasureUnit,
      @j0_2 CustomFontTextView btnPidGain, @j0_2 CustomFontTextView btnSamplingRate,
      @j0_2 CustomFontTextView btnSave, @j0_2 BackButtonClearFocusEditText etBaseTemp,
      @j0_2 BackButtonClearFocusEditText etCleaningTime,
      @j0_2 BackButtonClearFocusEditText etDesorptionTemp,
      @j0_2 BackButtonClearFocusEditText etInjectionTime,
      @j0_2 BackButtonClearFocusEditText etManifoldTemp,
      @j0_2 BackButtonClearFocusEditText etName,
      @j0_2 BackButtonClearFocusEditText etPidSamplingDelay,
      @j0_2 BackButtonClearFocusEditText etPreheatTime,
      @j0_2 BackButtonClearFocusEditText etRampStabilization,
      @j0_2 BackButtonClearFocusEditText etSamplingDuration,
      @j0_2 BackButtonClearFocusEditText etSamplingVolume,
      @j0_2 BackButtonClearFocusEditText etTotalCycleTime, @j0_2 Guideline guideVertical25,
      @j0_2 Guideline guideVertical50, @j0_2 Guideline guideVertical75,
      @j0_2 RecyclerView rvStep, @j0_2 LineChart stepChart, @j0_2 TitleBarBinding titleBar,
      @j0_2 TextView tvBaseTemp, @j0_2 TextView tvCleaningTime,
      @j0_2 TextView tvDesorptionTemp, @j0_2 TextView tvGcColumnParam,
      @j0_2 TextView tvInjecParam, @j0_2 TextView tvInjectionTime,
      @j0_2 TextView tvMainParam, @j0_2 TextView tvManifoldTemp,
      @j0_2 TextView tvMeasureUnit, @j0_2 TextView tvName, @j0_2 TextView tvPidGain,
      @j0_2 TextView tvPidParam, @j0_2 TextView tvPidSamplingDelay,
      @j0_2 TextView tvPreheatTime, @j0_2 TextView tvRampStabilization,
      @j0_2 TextView tvSamplingDuration, @j0_2 TextView tvSamplingRate,
      @j0_2 TextView tvSamplingVolume, @j0_2 TextView tvTotalCycleTime,
      @j0_2 TextView tvXUnit, @j0_2 VerticalTextView tvYUnitLeft) {
    this.rootView = rootView;
    this.btnAddStep = btnAddStep;
    this.btnCopyMethod = btnCopyMethod;
    this.btnMeasureUnit = btnMeasureUnit;
    this.btnPidGain = btnPidGain;
    this.btnSamplingRate = btnSamplingRate;
    this.btnSave = btnSave;
    this.etBaseTemp = etBaseTemp;
    this.etCleaningTime = etCleaningTime;
    this.etDesorptionTemp = etDesorptionTemp;
    this.etInjectionTime = etInjectionTime;
    this.etManifoldTemp = etManifoldTemp;
    this.etName = etName;
    this.etPidSamplingDelay = etPidSamplingDelay;
    this.etPreheatTime = etPreheatTime;
    this.etRampStabilization = etRampStabilization;
    this.etSamplingDuration = etSamplingDuration;
    this.etSamplingVolume = etSamplingVolume;
    this.etTotalCycleTime = etTotalCycleTime;
    this.guideVertical25 = guideVertical25;
    this.guideVertical50 = guideVertical50;
    this.guideVertical75 = guideVertical75;
    this.rvStep = rvStep;
    this.stepChart = stepChart;
    this.titleBar = titleBar;
    this.tvBaseTemp = tvBaseTemp;
    this.tvCleaningTime = tvCleaningTime;
    this.tvDesorptionTemp = tvDesorptionTemp;
    this.tvGcColumnParam = tvGcColumnParam;
    this.tvInjecParam = tvInjecParam;
    this.tvInjectionTime = tvInjectionTime;
    this.tvMainParam = tvMainParam;
    this.tvManifoldTemp = tvManifoldTemp;
    this.tvMeasureUnit = tvMeasureUnit;
    this.tvName = tvName;
    this.tvPidGain = tvPidGain;
    this.tvPidParam = tvPidParam;
    this.tvPidSamplingDelay = tvPidSamplingDelay;
    this.tvPreheatTime = tvPreheatTime;
    this.tvRampStabilization = tvRampStabilization;
    this.tvSamplingDuration = tvSamplingDuration;
    this.tvSamplingRate = tvSamplingRate;
    this.tvSamplingVolume = tvSamplingVolume;
    this.tvTotalCycleTime = tvTotalCycleTime;
    this.tvXUnit = tvXUnit;
    this.tvYUnitLeft = tvYUnitLeft;
  }

  /**
   * Returns the root ConstraintLayout that was handed to bind.
   */
  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes have nothing to resolve against and the
   * inflated tree is left detached.
   */
  @j0_2
  public static EditMethodBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws.
   */
  @j0_2
  public static EditMethodBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than
    // parent. The root is then attached by hand when asked, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_edit_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id instead of returning a partial binding.
   * rootView must be the layout's ConstraintLayout root; any other type fails the cast at the end,
   * after all lookups have succeeded.
   */
  @j0_2
  public static EditMethodBinding bind(@j0_2 View rootView) {
    // Looks up every required view of activity_edit_method by id; the first missing one
    // is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id whose lookup came back
    // null. The checks run in field order, so when several ids are absent only the first in this
    // order is named.
    missingId: {
      id = R.id.btn_add_step;
      CustomFontTextView btnAddStep = d_2.a(rootView, id);
      if (btnAddStep == null) {
        break missingId;
      }

      id = R.id.btn_copy_method;
      CustomFontTextView btnCopyMethod = d_2.a(rootView, id);
      if (btnCopyMethod == null) {
        break missingId;
      }

      id = R.id.btn_measure_unit;
      CustomFontTextView btnMeasureUnit = d_2.a(rootView, id);
      if (btnMeasureUnit == null) {
        break missingId;
      }

      id = R.id.btn_pid_gain;
      CustomFontTextView btnPidGain = d_2.a(rootView, id);
      if (btnPidGain == null) {
        break missingId;
      }

      id = R.id.btn_sampling_rate;
      CustomFontTextView btnSamplingRate = d_2.a(rootView, id);
      if (btnSamplingRate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomFontTextView btnSave = d_2.a(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_base_temp;
      BackButtonClearFocusEditText etBaseTemp = d_2.a(rootView, id);
      if (etBaseTemp == null) {
        break missingId;
      }

      id = R.id.et_cleaning_time;
      BackButtonClearFocusEditText etCleaningTime = d_2.a(rootView, id);
      if (etCleaningTime == null) {
        break missingId;
      }

      id = R.id.et_desorption_temp;
      BackButtonClearFocusEditText etDesorptionTemp = d_2.a(rootView, id);
      if (etDesorptionTemp == null) {
        break missingId;
      }

      id = R.id.et_injection_time;
      BackButtonClearFocusEditText etInjectionTime = d_2.a(rootView, id);
      if (etInjectionTime == null) {
        break missingId;
      }

      id = R.id.et_manifold_temp;
      BackButtonClearFocusEditText etManifoldTemp = d_2.a(rootView, id);
      if (etManifoldTemp == null) {
        break missingId;
      }

      id = R.id.et_name;
      BackButtonClearFocusEditText etName = d_2.a(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pid_sampling_delay;
      BackButtonClearFocusEditText etPidSamplingDelay = d_2.a(rootView, id);
      if (etPidSamplingDelay == null) {
        break missingId;
      }

      id = R.id.et_preheat_time;
      BackButtonClearFocusEditText etPreheatTime = d_2.a(rootView, id);
      if (etPreheatTime == null) {
        break missingId;
      }

      id = R.id.et_ramp_stabilization;
      BackButtonClearFocusEditText etRampStabilization = d_2.a(rootView, id);
      if (etRampStabilization == null) {
        break missingId;
      }

      id = R.id.et_sampling_duration;
      BackButtonClearFocusEditText etSamplingDuration = d_2.a(rootView, id);
      if (etSamplingDuration == null) {
        break missingId;
      }

      id = R.id.et_sampling_volume;
      BackButtonClearFocusEditText etSamplingVolume = d_2.a(rootView, id);
      if (etSamplingVolume == null) {
        break missingId;
      }

      id = R.id.et_total_cycle_time;
      BackButtonClearFocusEditText etTotalCycleTime = d_2.a(rootView, id);
      if (etTotalCycleTime == null) {
        break missingId;
      }

      id = R.id.guide_vertical_25;
      Guideline guideVertical25 = d_2.a(rootView, id);
      if (guideVertical25 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_50;
      Guideline guideVertical50 = d_2.a(rootView, id);
      if (guideVertical50 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_75;
      Guideline guideVertical75 = d_2.a(rootView, id);
      if (guideVertical75 == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = d_2.a(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.step_chart;
      LineChart stepChart = d_2.a(rootView, id);
      if (stepChart == null) {
        break missingId;
      }

      // title_bar is taken as a plain View and wrapped by TitleBarBinding.bind before the
      // remaining tv_ lookups run. The constructor receives the wrapper, not the View.
      id = R.id.title_bar;
      View titleBar = d_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

      id = R.id.tv_base_temp;
      TextView tvBaseTemp = d_2.a(rootView, id);
      if (tvBaseTemp == null) {
        break missingId;
      }

      id = R.id.tv_cleaning_time;
      TextView tvCleaningTime = d_2.a(rootView, id);
      if (tvCleaningTime == null) {
        break missingId;
      }

      id = R.id.tv_desorption_temp;
      TextView tvDesorptionTemp = d_2.a(rootView, id);
      if (tvDesorptionTemp == null) {
        break missingId;
      }

      id = R.id.tv_gc_column_param;
      TextView tvGcColumnParam = d_2.a(rootView, id);
      if (tvGcColumnParam == null) {
        break missingId;
      }

      id = R.id.tv_injec_param;
      TextView tvInjecParam = d_2.a(rootView, id);
      if (tvInjecParam == null) {
        break missingId;
      }

      id = R.id.tv_injection_time;
      TextView tvInjectionTime = d_2.a(rootView, id);
      if (tvInjectionTime == null) {
        break missingId;
      }

      id = R.id.tv_main_param;
      TextView tvMainParam = d_2.a(rootView, id);
      if (tvMainParam == null) {
        break missingId;
      }

      id = R.id.tv_manifold_temp;
      TextView tvManifoldTemp = d_2.a(rootView, id);
      if (tvManifoldTemp == null) {
        break missingId;
      }

      id = R.id.tv_measure_unit;
      TextView tvMeasureUnit = d_2.a(rootView, id);
      if (tvMeasureUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pid_gain;
      TextView tvPidGain = d_2.a(rootView, id);
      if (tvPidGain == null) {
        break missingId;
      }

      id = R.id.tv_pid_param;
      TextView tvPidParam = d_2.a(rootView, id);
      if (tvPidParam == null) {
        break missingId;
      }

      id = R.id.tv_pid_sampling_delay;
      TextView tvPidSamplingDelay = d_2.a(rootView, id);
      if (tvPidSamplingDelay == null) {
        break missingId;
      }

      id = R.id.tv_preheat_time;
      TextView tvPreheatTime = d_2.a(rootView, id);
      if (tvPreheatTime == null) {
        break missingId;
      }

      id = R.id.tv_ramp_stabilization;
      TextView tvRampStabilization = d_2.a(rootView, id);
      if (tvRampStabilization == null) {
        break missingId;
      }

      id = R.id.tv_sampling_duration;
      TextView tvSamplingDuration = d_2.a(rootView, id);
      if (tvSamplingDuration == null) {
        break missingId;
      }

      id = R.id.tv_sampling_rate;
      TextView tvSamplingRate = d_2.a(rootView, id);
      if (tvSamplingRate == null) {
        break missingId;
      }

      id = R.id.tv_sampling_volume;
      TextView tvSamplingVolume = d_2.a(rootView, id);
      if (tvSamplingVolume == null) {
        break missingId;
      }

      id = R.id.tv_total_cycle_time;
      TextView tvTotalCycleTime = d_2.a(rootView, id);
      if (tvTotalCycleTime == null) {
        break missingId;
      }

      id = R.id.tv_x_unit;
      TextView tvXUnit = d_2.a(rootView, id);
      if (tvXUnit == null) {
        break missingId;
      }

      id = R.id.tv_y_unit_left;
      VerticalTextView tvYUnitLeft = d_2.a(rootView, id);
      if (tvYUnitLeft == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameter order exactly, because same-typed arguments in the wrong slot are
      // not caught by the compiler.
      return new EditMethodBinding((ConstraintLayout) rootView, btnAddStep, btnCopyMethod,
          btnMeasureUnit, btnPidGain, btnSamplingRate, btnSave, etBaseTemp, etCleaningTime,
          etDesorptionTemp, etInjectionTime, etManifoldTemp, etName, etPidSamplingDelay,
          etPreheatTime, etRampStabilization, etSamplingDuration, etSamplingVolume,
          etTotalCycleTime, guideVertical25, guideVertical50, guideVertical75, rvStep, stepChart,
          titleBarBinding, tvBaseTemp, tvCleaningTime, tvDesorptionTemp, tvGcColumnParam,
          tvInjecParam, tvInjectionTime, tvMainParam, tvManifoldTemp, tvMeasureUnit, tvName,
          tvPidGain, tvPidParam, tvPidSamplingDelay, tvPreheatTime, tvRampStabilization,
          tvSamplingDuration, tvSamplingRate, tvSamplingVolume, tvTotalCycleTime, tvXUnit,
          tvYUnitLeft);
    }
    // Reached only through a break, so id is the absent one. getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
