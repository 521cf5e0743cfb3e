/*
 * Gives typed access to the views of activity_pyxis_setting: a nested TitleBarBinding and five
 * CustomFontTextView children. inflate builds the view tree and passes its root to bind. bind
 * resolves the title bar first and wraps it, then checks the text views in the order written. It
 * constructs the binding only when none is missing and otherwise throws NullPointerException
 * naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PyxisSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Each of these five fields is cast to CustomFontTextView in bind, so a layout declaring another
   * view class under one of their ids fails there with ClassCastException.
   */
  @NonNull
  public final CustomFontTextView txtCurrMethod;

  @NonNull
  public final CustomFontTextView txtCurrTime;

  @NonNull
  public final CustomFontTextView txtDeviceRunningWarning;

  @NonNull
  public final CustomFontTextView txtModifyMethod;

  @NonNull
  public final CustomFontTextView txtModifyTime;

  /**
   * Private, so instances come only from bind, after every child has passed its null check.
   */
  private PyxisSettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull CustomFontTextView txtCurrMethod, @NonNull CustomFontTextView txtCurrTime,
      @NonNull CustomFontTextView txtDeviceRunningWarning,
      @NonNull CustomFontTextView txtModifyMethod, @NonNull CustomFontTextView txtModifyTime) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.txtCurrMethod = txtCurrMethod;
    this.txtCurrTime = txtCurrTime;
    this.txtDeviceRunningWarning = txtDeviceRunningWarning;
    this.txtModifyMethod = txtModifyMethod;
    this.txtModifyTime = txtModifyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PyxisSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PyxisSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent.
    // Attaching happens afterward only when requested.
    View root = inflater.inflate(R.layout.activity_pyxis_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PyxisSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup and a break leaves it on the view that was absent. title_bar is
    // checked first, so if it is missing no other id is examined and only title_bar is reported.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the text views are looked up, so any exception from TitleBarBinding.bind
      // surfaces ahead of a missing txt_ id.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.txt_curr_method;
      CustomFontTextView txtCurrMethod = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrMethod == null) {
        break missingId;
      }

      id = R.id.txt_curr_time;
      CustomFontTextView txtCurrTime = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrTime == null) {
        break missingId;
      }

      id = R.id.txt_device_running_warning;
      CustomFontTextView txtDeviceRunningWarning = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceRunningWarning == null) {
        break missingId;
      }

      id = R.id.txt_modify_method;
      CustomFontTextView txtModifyMethod = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtModifyMethod == null) {
        break missingId;
      }

      id = R.id.txt_modify_time;
      CustomFontTextView txtModifyTime = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtModifyTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type fails here with ClassCastException
      // after all lookups passed.
      return new PyxisSettingBinding((LinearLayout) rootView, binding_titleBar, txtCurrMethod,
          txtCurrTime, txtDeviceRunningWarning, txtModifyMethod, txtModifyTime);
    }
    // Reached only through a break, and uses the resource name of the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
