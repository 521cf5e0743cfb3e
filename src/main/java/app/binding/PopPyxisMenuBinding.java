/*
 * Binds the pop_pyxis_menu layout, a LinearLayout root with five CustomFontTextView children under
 * btn_ ids, to typed fields. The inflate overloads build the layout and pass its root to bind.
 * bind looks up the five children in a fixed order and hands them to the private constructor. A
 * missing child stops bind with a NullPointerException naming it, so a returned binding always has
 * all five fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopPyxisMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView calibrateButton;

  @NonNull
  public final CustomFontTextView dataTableButton;

  @NonNull
  public final CustomFontTextView methodDetailButton;

  @NonNull
  public final CustomFontTextView settingButton;

  @NonNull
  public final CustomFontTextView singleMeasureDataButton;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private PopPyxisMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView calibrateButton, @NonNull CustomFontTextView dataTableButton,
      @NonNull CustomFontTextView methodDetailButton, @NonNull CustomFontTextView settingButton,
      @NonNull CustomFontTextView singleMeasureDataButton) {
    this.rootView = rootView;
    this.calibrateButton = calibrateButton;
    this.dataTableButton = dataTableButton;
    this.methodDetailButton = methodDetailButton;
    this.settingButton = settingButton;
    this.singleMeasureDataButton = singleMeasureDataButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPyxisMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attaching inflates the root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPyxisMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflation; the parent only supplies layout parameters, and
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_pyxis_menu, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPyxisMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id naming that view; falling out of the block therefore
    // always reports exactly one missing id.
    missingId: {
      id = R.id.btn_calibrate;
      CustomFontTextView calibrateButton = ViewBindings.findChildViewById(rootView, id);
      if (calibrateButton == null) {
        break missingId;
      }

      id = R.id.btn_data_table;
      CustomFontTextView dataTableButton = ViewBindings.findChildViewById(rootView, id);
      if (dataTableButton == null) {
        break missingId;
      }

      id = R.id.btn_method_detail;
      CustomFontTextView methodDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (methodDetailButton == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      CustomFontTextView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.btn_single_measure_data;
      CustomFontTextView singleMeasureDataButton = ViewBindings.findChildViewById(rootView, id);
      if (singleMeasureDataButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new PopPyxisMenuBinding((LinearLayout) rootView, calibrateButton, dataTableButton,
          methodDetailButton, settingButton, singleMeasureDataButton);
    }
    // Example: if btn_setting is absent, the three earlier buttons are found and id is left as
    // R.id.btn_setting. The message ends in id/btn_setting and btn_single_measure_data is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
