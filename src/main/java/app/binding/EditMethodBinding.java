/*
 * Wraps an already inflated activity_edit_method view tree and holds a typed reference to each
 * view it names, so callers find each view once instead of calling findViewById again and again.
 * Both inflate overloads end in bind, which checks each required id in turn and builds the object
 * only when all are found; otherwise it throws for the first missing one. The nested title bar is
 * bound by passing its view to TitleBarBinding.bind. Instances are immutable: every field is final
 * and is set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.BackButtonClearFocusEditText;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.wdullaer.materialdatetimepicker.VerticalTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, because the constructor is private. bind returns early only
 * after each lookup has succeeded, so every public field of an instance is non-null.
 */
public final class EditMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts the view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six CustomFontTextView controls, btnAddStep through btnSave, are the first ids bind
   * checks. If a layout lacks both btn_add_step and et_name, the error names only btn_add_step.
   */
  @NonNull
  public final CustomFontTextView btnAddStep;

  @NonNull
  public final CustomFontTextView btnCopyMethod;

  @NonNull
  public final CustomFontTextView btnMeasureUnit;

  @NonNull
  public final CustomFontTextView btnPidGain;

  @NonNull
  public final CustomFontTextView btnSamplingRate;

  @NonNull
  public final CustomFontTextView btnSave;

  /**
   * The twelve BackButtonClearFocusEditText inputs, etBaseTemp through etTotalCycleTime, follow
   * the buttons in bind's lookup order, in the same alphabetical order as their fields.
   */
  @NonNull
  public final BackButtonClearFocusEditText etBaseTemp;

  @NonNull
  public final BackButtonClearFocusEditText etCleaningTime;

  @NonNull
  public final BackButtonClearFocusEditText etDesorptionTemp;

  @NonNull
  public final BackButtonClearFocusEditText etInjectionTime;

  @NonNull
  public final BackButtonClearFocusEditText etManifoldTemp;

  @NonNull
  public final BackButtonClearFocusEditText etName;

  @NonNull
  public final BackButtonClearFocusEditText etPidSamplingDelay;

  @NonNull
  public final BackButtonClearFocusEditText etPreheatTime;

  @NonNull
  public final BackButtonClearFocusEditText etRampStabilization;

  @NonNull
  public final BackButtonClearFocusEditText etSamplingDuration;

  @NonNull
  public final BackButtonClearFocusEditText etSamplingVolume;

  @NonNull
  public final BackButtonClearFocusEditText etTotalCycleTime;

  /**
   * The three Guideline fields are required like any other view, so removing a guideline from the
   * layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guideVertical25;

  @NonNull
  public final Guideline guideVertical50;

  @NonNull
  public final Guideline guideVertical75;

  /**
   * This class sets no adapter or layout manager on the list, so the caller must configure it
   * before items can appear.
   */
  @NonNull
  public final RecyclerView rvStep;

  /**
   * The chart is only located here; its data, axes and styling are left to the caller.
   */
  @NonNull
  public final LineChart stepChart;

  /**
   * Holds the nested binding rather than the raw title bar View, so the title bar's own child
   * views are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The twenty plain TextView labels, tvBaseTemp through tvXUnit, are looked up after the title
   * bar and before the vertical label.
   */
  @NonNull
  public final TextView tvBaseTemp;

  @NonNull
  public final TextView tvCleaningTime;

  @NonNull
  public final TextView tvDesorptionTemp;

  @NonNull
  public final TextView tvGcColumnParam;

  @NonNull
  public final TextView tvInjecParam;

  @NonNull
  public final TextView tvInjectionTime;

  @NonNull
  public final TextView tvMainParam;

  @NonNull
  public final TextView tvManifoldTemp;

  @NonNull
  public final TextView tvMeasureUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPidGain;

  @NonNull
  public final TextView tvPidParam;

  @NonNull
  public final TextView tvPidSamplingDelay;

  @NonNull
  public final TextView tvPreheatTime;

  @NonNull
  public final TextView tvRampStabilization;

  @NonNull
  public final TextView tvSamplingDuration;

  @NonNull
  public final TextView tvSamplingRate;

  @NonNull
  public final TextView tvSamplingVolume;

  @NonNull
  public final TextView tvTotalCycleTime;

  @NonNull
  public final TextView tvXUnit;

  /**
   * The local variable for this field in bind has the type VerticalTextView. If the view with this
   * id is some other class, the assignment there fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final VerticalTextView tvYUnitLeft;

  /**
   * Arguments are matched by position, and many have the same type. Swapping two TextView
   * arguments here or in bind's call would still compile but would bind each field to the wrong
   * view, so the two orders must stay in step.
   */
  private EditMethodBinding(@NonNull ConstraintLayout rootView, @NonNull CustomFontTextView btnAddStep,
      @NonNull CustomFontTextView btnCopyMethod, @NonNull CustomFontTextView btnMeasureUnit,
      @NonNull CustomFontTextView btnPidGain, @NonNull CustomFontTextView btnSamplingRate,
      @NonNull CustomFontTextView btnSave, @NonNull BackButtonClearFocusEditText etBaseTemp,
      @NonNull BackButtonClearFocusEditText etCleaningTime,
      @NonNull BackButtonClearFocusEditText etDesorptionTemp,
      @NonNull BackButtonClearFocusEditText etInjectionTime,
      @NonNull BackButtonClearFocusEditText etManifoldTemp,
      @NonNull BackButtonClearFocusEditText etName,
      @NonNull BackButtonClearFocusEditText etPidSamplingDelay,
      @NonNull BackButtonClearFocusEditText etPreheatTime,
      @NonNull BackButtonClearFocusEditText etRampStabilization,
      @NonNull BackButtonClearFocusEditText etSamplingDuration,
      @NonNull BackButtonClearFocusEditText etSamplingVolume,
      @NonNull BackButtonClearFocusEditText etTotalCycleTime, @NonNull Guideline guideVertical25,
      @NonNull Guideline guideVertical50, @NonNull Guideline guideVertical75,
      @NonNull RecyclerView rvStep, @NonNull LineChart stepChart, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvBaseTemp, @NonNull TextView tvCleaningTime,
      @NonNull TextView tvDesorptionTemp, @NonNull TextView tvGcColumnParam,
      @NonNull TextView tvInjecParam, @NonNull TextView tvInjectionTime,
      @NonNull TextView tvMainParam, @NonNull TextView tvManifoldTemp,
      @NonNull TextView tvMeasureUnit, @NonNull TextView tvName, @NonNull TextView tvPidGain,
      @NonNull TextView tvPidParam, @NonNull TextView tvPidSamplingDelay,
      @NonNull TextView tvPreheatTime, @NonNull TextView tvRampStabilization,
      @NonNull TextView tvSamplingDuration, @NonNull TextView tvSamplingRate,
      @NonNull TextView tvSamplingVolume, @NonNull TextView tvTotalCycleTime,
      @NonNull TextView tvXUnit, @NonNull VerticalTextView tvYUnitLeft) {
    // Assignment only, with no checks; non-null values are guaranteed by bind, the only caller.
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
   * Returns the same ConstraintLayout on every call. This is the view to pass to setContentView or
   * to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot build layout parameters for the root, so the root's
   * layout_width and layout_height attributes take effect only once it is added to a container.
   */
  @NonNull
  public static EditMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the inflated root, and bind would then search the parent and cast it to
    // ConstraintLayout. Attaching is done separately below, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_edit_method, parent, false);
    // The parent is used twice: to build layout parameters during inflation, and then as the
    // container the root is added to before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, for example by setContentView with the layout id.
   * The cast at the end throws ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static EditMethodBinding bind(@NonNull View rootView) {
    // Looks up every required view of activity_edit_method by id; the first missing one
    // is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. id still holds the
    // id that was just tried, so the code after the block reports exactly that view. For example,
    // if the first five views are present but btn_save is missing, id is R.id.btn_save when
    // control reaches the throw.
    missingId: {
      id = R.id.btn_add_step;
      CustomFontTextView btnAddStep = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStep == null) {
        break missingId;
      }

      id = R.id.btn_copy_method;
      CustomFontTextView btnCopyMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyMethod == null) {
        break missingId;
      }

      id = R.id.btn_measure_unit;
      CustomFontTextView btnMeasureUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureUnit == null) {
        break missingId;
      }

      id = R.id.btn_pid_gain;
      CustomFontTextView btnPidGain = ViewBindings.findChildViewById(rootView, id);
      if (btnPidGain == null) {
        break missingId;
      }

      id = R.id.btn_sampling_rate;
      CustomFontTextView btnSamplingRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSamplingRate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomFontTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_base_temp;
      BackButtonClearFocusEditText etBaseTemp = ViewBindings.findChildViewById(rootView, id);
      if (etBaseTemp == null) {
        break missingId;
      }

      id = R.id.et_cleaning_time;
      BackButtonClearFocusEditText etCleaningTime = ViewBindings.findChildViewById(rootView, id);
      if (etCleaningTime == null) {
        break missingId;
      }

      id = R.id.et_desorption_temp;
      BackButtonClearFocusEditText etDesorptionTemp = ViewBindings.findChildViewById(rootView, id);
      if (etDesorptionTemp == null) {
        break missingId;
      }

      id = R.id.et_injection_time;
      BackButtonClearFocusEditText etInjectionTime = ViewBindings.findChildViewById(rootView, id);
      if (etInjectionTime == null) {
        break missingId;
      }

      id = R.id.et_manifold_temp;
      BackButtonClearFocusEditText etManifoldTemp = ViewBindings.findChildViewById(rootView, id);
      if (etManifoldTemp == null) {
        break missingId;
      }

      id = R.id.et_name;
      BackButtonClearFocusEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pid_sampling_delay;
      BackButtonClearFocusEditText etPidSamplingDelay = ViewBindings.findChildViewById(rootView, id);
      if (etPidSamplingDelay == null) {
        break missingId;
      }

      id = R.id.et_preheat_time;
      BackButtonClearFocusEditText etPreheatTime = ViewBindings.findChildViewById(rootView, id);
      if (etPreheatTime == null) {
        break missingId;
      }

      id = R.id.et_ramp_stabilization;
      BackButtonClearFocusEditText etRampStabilization = ViewBindings.findChildViewById(rootView, id);
      if (etRampStabilization == null) {
        break missingId;
      }

      id = R.id.et_sampling_duration;
      BackButtonClearFocusEditText etSamplingDuration = ViewBindings.findChildViewById(rootView, id);
      if (etSamplingDuration == null) {
        break missingId;
      }

      id = R.id.et_sampling_volume;
      BackButtonClearFocusEditText etSamplingVolume = ViewBindings.findChildViewById(rootView, id);
      if (etSamplingVolume == null) {
        break missingId;
      }

      id = R.id.et_total_cycle_time;
      BackButtonClearFocusEditText etTotalCycleTime = ViewBindings.findChildViewById(rootView, id);
      if (etTotalCycleTime == null) {
        break missingId;
      }

      id = R.id.guide_vertical_25;
      Guideline guideVertical25 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical25 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_50;
      Guideline guideVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical50 == null) {
        break missingId;
      }

      id = R.id.guide_vertical_75;
      Guideline guideVertical75 = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical75 == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.step_chart;
      LineChart stepChart = ViewBindings.findChildViewById(rootView, id);
      if (stepChart == null) {
        break missingId;
      }

      // The title bar is fetched as a plain View because only its presence is checked here; its
      // type and children are handled by the nested bind below.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the label lookups, so a fault inside the title bar would surface from
      // TitleBarBinding.bind before any later view is checked.
      TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBar);

      id = R.id.tv_base_temp;
      TextView tvBaseTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTemp == null) {
        break missingId;
      }

      id = R.id.tv_cleaning_time;
      TextView tvCleaningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaningTime == null) {
        break missingId;
      }

      id = R.id.tv_desorption_temp;
      TextView tvDesorptionTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvDesorptionTemp == null) {
        break missingId;
      }

      id = R.id.tv_gc_column_param;
      TextView tvGcColumnParam = ViewBindings.findChildViewById(rootView, id);
      if (tvGcColumnParam == null) {
        break missingId;
      }

      id = R.id.tv_injec_param;
      TextView tvInjecParam = ViewBindings.findChildViewById(rootView, id);
      if (tvInjecParam == null) {
        break missingId;
      }

      id = R.id.tv_injection_time;
      TextView tvInjectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInjectionTime == null) {
        break missingId;
      }

      id = R.id.tv_main_param;
      TextView tvMainParam = ViewBindings.findChildViewById(rootView, id);
      if (tvMainParam == null) {
        break missingId;
      }

      id = R.id.tv_manifold_temp;
      TextView tvManifoldTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvManifoldTemp == null) {
        break missingId;
      }

      id = R.id.tv_measure_unit;
      TextView tvMeasureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pid_gain;
      TextView tvPidGain = ViewBindings.findChildViewById(rootView, id);
      if (tvPidGain == null) {
        break missingId;
      }

      id = R.id.tv_pid_param;
      TextView tvPidParam = ViewBindings.findChildViewById(rootView, id);
      if (tvPidParam == null) {
        break missingId;
      }

      id = R.id.tv_pid_sampling_delay;
      TextView tvPidSamplingDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvPidSamplingDelay == null) {
        break missingId;
      }

      id = R.id.tv_preheat_time;
      TextView tvPreheatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatTime == null) {
        break missingId;
      }

      id = R.id.tv_ramp_stabilization;
      TextView tvRampStabilization = ViewBindings.findChildViewById(rootView, id);
      if (tvRampStabilization == null) {
        break missingId;
      }

      id = R.id.tv_sampling_duration;
      TextView tvSamplingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSamplingDuration == null) {
        break missingId;
      }

      id = R.id.tv_sampling_rate;
      TextView tvSamplingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSamplingRate == null) {
        break missingId;
      }

      id = R.id.tv_sampling_volume;
      TextView tvSamplingVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSamplingVolume == null) {
        break missingId;
      }

      id = R.id.tv_total_cycle_time;
      TextView tvTotalCycleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCycleTime == null) {
        break missingId;
      }

      id = R.id.tv_x_unit;
      TextView tvXUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvXUnit == null) {
        break missingId;
      }

      id = R.id.tv_y_unit_left;
      VerticalTextView tvYUnitLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvYUnitLeft == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root is cast, not searched, because it
      // is the view passed in rather than one of its descendants.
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
    // getResourceName gives the full package:type/entry form, for example ending in id/btn_save,
    // which is clearer than a raw integer id in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than a null return, so callers never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
