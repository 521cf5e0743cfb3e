/*
 * Binds the pop_data_menu layout, a LinearLayout root with six LinearLayout rows and six
 * CustomFontTextView labels: bluetooth print, data display setting, delete, detect limit calc,
 * import data from file and sync. The inflate overloads inflate the layout detached, optionally
 * add it to the parent, and call bind, which can also wrap a root inflated elsewhere. bind finds
 * all twelve children or throws NullPointerException naming the first missing one, so a returned
 * binding has no null field. The ids match those bound by PopDataMenuDarkBinding, whose layout
 * adds a chromatogram setting pair.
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

public final class PopDataMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers, found by id independently of the labels; bind does not check that a label lies
   * inside the row of the same name.
   */
  @NonNull
  public final LinearLayout bluetoothPrintLayout;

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
   * Labels named after the rows above; each is a separate required child, so a layout lacking any
   * of them fails bind.
   */
  @NonNull
  public final CustomFontTextView bluetoothPrintText;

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
   * Private: bind is the only caller, so every field has passed its null check.
   */
  private PopDataMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bluetoothPrintLayout,
      @NonNull LinearLayout dataDisplaySettingLayout, @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout detectLimitCalcLayout,
      @NonNull LinearLayout importDataFromFileLayout, @NonNull LinearLayout syncLayout,
      @NonNull CustomFontTextView bluetoothPrintText,
      @NonNull CustomFontTextView dataDisplaySettingText, @NonNull CustomFontTextView deleteText,
      @NonNull CustomFontTextView detectLimitCalcText,
      @NonNull CustomFontTextView importDataFromFileText, @NonNull CustomFontTextView syncText) {
    this.rootView = rootView;
    this.bluetoothPrintLayout = bluetoothPrintLayout;
    this.dataDisplaySettingLayout = dataDisplaySettingLayout;
    this.deleteLayout = deleteLayout;
    this.detectLimitCalcLayout = detectLimitCalcLayout;
    this.importDataFromFileLayout = importDataFromFileLayout;
    this.syncLayout = syncLayout;
    this.bluetoothPrintText = bluetoothPrintText;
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
  public static PopDataMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDataMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_data_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDataMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // All six ll_ rows are checked before any txt_ label, so if ll_sync and txt_delete are both
      // missing the message names ll_sync.
      id = R.id.ll_bluetooth_print;
      LinearLayout bluetoothPrintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPrintLayout == null) {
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

      // Label lookups start here, in the same order as the rows.
      id = R.id.txt_bluetooth_print;
      CustomFontTextView bluetoothPrintText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPrintText == null) {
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

      // The LinearLayout cast runs only after all twelve lookups passed, so a root of another type
      // throws ClassCastException here.
      return new PopDataMenuBinding((LinearLayout) rootView, bluetoothPrintLayout,
          dataDisplaySettingLayout, deleteLayout, detectLimitCalcLayout, importDataFromFileLayout,
          syncLayout, bluetoothPrintText, dataDisplaySettingText, deleteText, detectLimitCalcText,
          importDataFromFileText, syncText);
    }
    // getResourceName expands the id held at the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
