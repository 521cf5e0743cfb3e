/*
 * Binds the activity_status_chart layout: six Guideline views, an included title bar and four
 * TextViews under a ConstraintLayout root. bind resolves the children in declaration order and
 * turns the included title bar into its own TitleBarBinding on the way. It constructs this binding
 * only after every lookup has succeeded. The two inflate overloads produce the root and delegate
 * to bind, so all three entry points share the same missing-view check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class StatusChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are resolved and null-checked like any other child view.
   */
  @NonNull
  public final Guideline guideModuleHorizontal;

  @NonNull
  public final Guideline guideModuleVertical;

  @NonNull
  public final Guideline guidePidHorizontal;

  @NonNull
  public final Guideline guidePidVertical;

  @NonNull
  public final Guideline guideTHorizontal;

  @NonNull
  public final Guideline guideTVertical;

  /**
   * A nested binding built from the title_bar view, not the view itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvColumnTemp;

  @NonNull
  public final TextView tvModuleTemp;

  @NonNull
  public final TextView tvModuleTempTitle;

  @NonNull
  public final TextView tvPidSignal;

  /**
   * Called only from bind, with views that have passed their null checks.
   */
  private StatusChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideModuleHorizontal, @NonNull Guideline guideModuleVertical,
      @NonNull Guideline guidePidHorizontal, @NonNull Guideline guidePidVertical,
      @NonNull Guideline guideTHorizontal, @NonNull Guideline guideTVertical,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvColumnTemp,
      @NonNull TextView tvModuleTemp, @NonNull TextView tvModuleTempTitle,
      @NonNull TextView tvPidSignal) {
    this.rootView = rootView;
    this.guideModuleHorizontal = guideModuleHorizontal;
    this.guideModuleVertical = guideModuleVertical;
    this.guidePidHorizontal = guidePidHorizontal;
    this.guidePidVertical = guidePidVertical;
    this.guideTHorizontal = guideTHorizontal;
    this.guideTVertical = guideTVertical;
    this.titleBar = titleBar;
    this.tvColumnTemp = tvColumnTemp;
    this.tvModuleTemp = tvModuleTemp;
    this.tvModuleTempTitle = tvModuleTempTitle;
    this.tvPidSignal = tvPidSignal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // When a check breaks out, id still holds the id that was just looked up, so the thrown
    // message names exactly that view.
    missingId: {
      id = R.id.guide_module_horizontal;
      Guideline guideModuleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideModuleHorizontal == null) {
        break missingId;
      }

      id = R.id.guide_module_vertical;
      Guideline guideModuleVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideModuleVertical == null) {
        break missingId;
      }

      id = R.id.guide_pid_horizontal;
      Guideline guidePidHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidePidHorizontal == null) {
        break missingId;
      }

      id = R.id.guide_pid_vertical;
      Guideline guidePidVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidePidVertical == null) {
        break missingId;
      }

      id = R.id.guide_t_horizontal;
      Guideline guideTHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideTHorizontal == null) {
        break missingId;
      }

      id = R.id.guide_t_vertical;
      Guideline guideTVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideTVertical == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because its binding is built from it next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_column_temp and the later ids are checked. If TitleBarBinding.bind throws,
      // the remaining lookups never happen, and its exception, not this method's, reaches the
      // caller.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_column_temp;
      TextView tvColumnTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTemp == null) {
        break missingId;
      }

      id = R.id.tv_module_temp;
      TextView tvModuleTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTemp == null) {
        break missingId;
      }

      id = R.id.tv_module_temp_title;
      TextView tvModuleTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTempTitle == null) {
        break missingId;
      }

      id = R.id.tv_pid_signal;
      TextView tvPidSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvPidSignal == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all eleven lookups and the nested bind.
      return new StatusChartBinding((ConstraintLayout) rootView, guideModuleHorizontal,
          guideModuleVertical, guidePidHorizontal, guidePidVertical, guideTHorizontal,
          guideTVertical, binding_titleBar, tvColumnTemp, tvModuleTemp, tvModuleTempTitle,
          tvPidSignal);
    }
    // Example: if guide_t_vertical is missing, the five earlier guidelines are found and the sixth
    // lookup breaks. The message is then the fixed prefix followed by guide_t_vertical's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
