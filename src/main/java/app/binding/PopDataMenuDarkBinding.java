/*
 * Binds the pop_data_menu_dark layout, a LinearLayout root with seven LinearLayout rows and seven
 * CustomFontTextView labels: the six entries of PopDataMenuBinding plus chromatogram setting. The
 * inflate overloads inflate the layout detached, optionally add it to the parent, and call bind,
 * which can also wrap a root inflated elsewhere. bind looks up all fourteen children, rows first
 * and labels second, and throws NullPointerException naming the first missing id, so a returned
 * binding holds no null view. Both bindings use the same R.id values for their shared entries, so
 * code handling either menu can rely only on the fields both declare.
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

public final class PopDataMenuDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bluetoothPrintLayout;

  /**
   * Together with chromatogramSettingText this exists only in the dark binding; code shared with
   * PopDataMenuBinding cannot reach it through a field both classes declare.
   */
  @NonNull
  public final LinearLayout chromatogramSettingLayout;

  @NonNull
  public final LinearLayout dataDisplaySettingLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout detectLimitCalcLayout;

  @NonNull
  public final LinearLayout importDataFromFileLayout;

  @NonNull
  public final LinearLayout syncLayout;

  /**
   * Labels are required children of their own, found by id and not through their rows.
   */
  @NonNull
  public final CustomFontTextView bluetoothPrintText;

  @NonNull
  public final CustomFontTextView chromatogramSettingText;

  @NonNull
  public final CustomFontTextView dataDisplaySettingText;

  @NonNull
  public final CustomFontTextView deleteText;

  @NonNull
  public final CustomFontTextView detectLimitCalcText;

  @NonNull
  public final CustomFontTextView importDataFromFileText;

  @NonNull
  public final CustomFontTextView syncText;

  /**
   * Private: only bind creates instances, after all fourteen lookups succeeded.
   */
  private PopDataMenuDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bluetoothPrintLayout,
      @NonNull LinearLayout chromatogramSettingLayout,
      @NonNull LinearLayout dataDisplaySettingLayout, @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout detectLimitCalcLayout,
      @NonNull LinearLayout importDataFromFileLayout, @NonNull LinearLayout syncLayout,
      @NonNull CustomFontTextView bluetoothPrintText,
      @NonNull CustomFontTextView chromatogramSettingText,
      @NonNull CustomFontTextView dataDisplaySettingText, @NonNull CustomFontTextView deleteText,
      @NonNull CustomFontTextView detectLimitCalcText,
      @NonNull CustomFontTextView importDataFromFileText, @NonNull CustomFontTextView syncText) {
    this.rootView = rootView;
    this.bluetoothPrintLayout = bluetoothPrintLayout;
    this.chromatogramSettingLayout = chromatogramSettingLayout;
    this.dataDisplaySettingLayout = dataDisplaySettingLayout;
    this.deleteLayout = deleteLayout;
    this.detectLimitCalcLayout = detectLimitCalcLayout;
    this.importDataFromFileLayout = importDataFromFileLayout;
    this.syncLayout = syncLayout;
    this.bluetoothPrintText = bluetoothPrintText;
    this.chromatogramSettingText = chromatogramSettingText;
    this.dataDisplaySettingText = dataDisplaySettingText;
    this.deleteText = deleteText;
    this.detectLimitCalcText = detectLimitCalcText;
    this.importDataFromFileText = importDataFromFileText;
    this.syncText = syncText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDataMenuDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDataMenuDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_data_menu_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDataMenuDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order sets which id is reported: rows run first, so a missing ll_sync is named before a
      // missing txt_bluetooth_print.
      id = R.id.ll_bluetooth_print;
      LinearLayout bluetoothPrintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPrintLayout == null) {
        break missingId;
      }

      // Checked second, between the bluetooth print and data display setting rows, so a layout
      // that has the bluetooth print row but no ll_chromatogram_setting fails at this check.
      id = R.id.ll_chromatogram_setting;
      LinearLayout chromatogramSettingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chromatogramSettingLayout == null) {
        break missingId;
      }

      id = R.id.ll_data_display_setting;
      LinearLayout dataDisplaySettingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataDisplaySettingLayout == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ll_detect_limit_calc;
      LinearLayout detectLimitCalcLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detectLimitCalcLayout == null) {
        break missingId;
      }

      id = R.id.ll_import_data_from_file;
      LinearLayout importDataFromFileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (importDataFromFileLayout == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout syncLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.txt_bluetooth_print;
      CustomFontTextView bluetoothPrintText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPrintText == null) {
        break missingId;
      }

      // The label order mirrors the row order, with the chromatogram setting label second.
      id = R.id.txt_chromatogram_setting;
      CustomFontTextView chromatogramSettingText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (chromatogramSettingText == null) {
        break missingId;
      }

      id = R.id.txt_data_display_setting;
      CustomFontTextView dataDisplaySettingText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (dataDisplaySettingText == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      CustomFontTextView deleteText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.txt_detect_limit_calc;
      CustomFontTextView detectLimitCalcText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (detectLimitCalcText == null) {
        break missingId;
      }

      id = R.id.txt_import_data_from_file;
      CustomFontTextView importDataFromFileText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (importDataFromFileText == null) {
        break missingId;
      }

      id = R.id.txt_sync;
      CustomFontTextView syncText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new PopDataMenuDarkBinding((LinearLayout) rootView, bluetoothPrintLayout,
          chromatogramSettingLayout, dataDisplaySettingLayout, deleteLayout, detectLimitCalcLayout,
          importDataFromFileLayout, syncLayout, bluetoothPrintText, chromatogramSettingText,
          dataDisplaySettingText, deleteText, detectLimitCalcText, importDataFromFileText,
          syncText);
    }
    // id still holds the value set just before the failing lookup, e.g. R.id.txt_sync when only
    // that label is absent, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
