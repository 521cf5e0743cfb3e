package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import app.annotations.j0_2;
import app.annotations.k0_2;

import p0.c_2;
import p0.d_2;

/**
 * Dark variant of the data menu. Besides the six entries bound by PopDataMenuBinding, it also
 * requires a chromatogram setting row and label, so fourteen views in all.
 */
public final class PopDataMenuDarkBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final LinearLayout bluetoothPrintLayout;

  @j0_2
  public final LinearLayout chromatogramSettingLayout;

  @j0_2
  public final LinearLayout dataDisplaySettingLayout;

  @j0_2
  public final LinearLayout deleteLayout;

  @j0_2
  public final LinearLayout detectLimitCalcLayout;

  @j0_2
  public final LinearLayout importDataFromFileLayout;

  @j0_2
  public final LinearLayout syncLayout;

  @j0_2
  public final CustomFontTextView bluetoothPrintText;

  @j0_2
  public final CustomFontTextView chromatogramSettingText;

  @j0_2
  public final CustomFontTextView dataDisplaySettingText;

  @j0_2
  public final CustomFontTextView deleteText;

  @j0_2
  public final CustomFontTextView detectLimitCalcText;

  @j0_2
  public final CustomFontTextView importDataFromFileText;

  @j0_2
  public final CustomFontTextView syncText;

  /**
   * Called only from bind, after all fourteen views were found non-null.
   */
  private PopDataMenuDarkBinding(@j0_2 LinearLayout rootView,
      @j0_2 LinearLayout bluetoothPrintLayout,
      @j0_2 LinearLayout chromatogramSettingLayout,
      @j0_2 LinearLayout dataDisplaySettingLayout, @j0_2 LinearLayout deleteLayout,
      @j0_2 LinearLayout detectLimitCalcLayout,
      @j0_2 LinearLayout importDataFromFileLayout, @j0_2 LinearLayout syncLayout,
      @j0_2 CustomFontTextView bluetoothPrintText,
      @j0_2 CustomFontTextView chromatogramSettingText,
      @j0_2 CustomFontTextView dataDisplaySettingText, @j0_2 CustomFontTextView deleteText,
      @j0_2 CustomFontTextView detectLimitCalcText,
      @j0_2 CustomFontTextView importDataFromFileText, @j0_2 CustomFontTextView syncText) {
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
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and its layout_ attributes are not
   * applied until it is added somewhere.
   */
  @j0_2
  public static PopDataMenuDarkBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attach false so layout params can come from parent without adding to it. addView
   * follows only when asked, and then parent must be non-null.
   */
  @j0_2
  public static PopDataMenuDarkBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_data_menu_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PopDataMenuDarkBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Rows first, then labels, each in this order. The first null exits with id set to that view,
    // so this order fixes the id that is reported.
    missingId: {
      id = R.id.ll_bluetooth_print;
      LinearLayout bluetoothPrintLayout = (LinearLayout) d_2.a(rootView, id);
      if (bluetoothPrintLayout == null) {
        break missingId;
      }

      // This is checked right after the bluetooth row. A layout missing both this row and any
      // later view reports ll_chromatogram_setting.
      id = R.id.ll_chromatogram_setting;
      LinearLayout chromatogramSettingLayout = (LinearLayout) d_2.a(rootView, id);
      if (chromatogramSettingLayout == null) {
        break missingId;
      }

      id = R.id.ll_data_display_setting;
      LinearLayout dataDisplaySettingLayout = (LinearLayout) d_2.a(rootView, id);
      if (dataDisplaySettingLayout == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout deleteLayout = (LinearLayout) d_2.a(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ll_detect_limit_calc;
      LinearLayout detectLimitCalcLayout = (LinearLayout) d_2.a(rootView, id);
      if (detectLimitCalcLayout == null) {
        break missingId;
      }

      id = R.id.ll_import_data_from_file;
      LinearLayout importDataFromFileLayout = (LinearLayout) d_2.a(rootView, id);
      if (importDataFromFileLayout == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout syncLayout = (LinearLayout) d_2.a(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.txt_bluetooth_print;
      CustomFontTextView bluetoothPrintText = (CustomFontTextView) d_2.a(rootView, id);
      if (bluetoothPrintText == null) {
        break missingId;
      }

      id = R.id.txt_chromatogram_setting;
      CustomFontTextView chromatogramSettingText = (CustomFontTextView) d_2.a(rootView, id);
      if (chromatogramSettingText == null) {
        break missingId;
      }

      id = R.id.txt_data_display_setting;
      CustomFontTextView dataDisplaySettingText = (CustomFontTextView) d_2.a(rootView, id);
      if (dataDisplaySettingText == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      CustomFontTextView deleteText = (CustomFontTextView) d_2.a(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.txt_detect_limit_calc;
      CustomFontTextView detectLimitCalcText = (CustomFontTextView) d_2.a(rootView, id);
      if (detectLimitCalcText == null) {
        break missingId;
      }

      id = R.id.txt_import_data_from_file;
      CustomFontTextView importDataFromFileText = (CustomFontTextView) d_2.a(rootView, id);
      if (importDataFromFileText == null) {
        break missingId;
      }

      id = R.id.txt_sync;
      CustomFontTextView syncText = (CustomFontTextView) d_2.a(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException, and only
      // after every child was found.
      return new PopDataMenuDarkBinding((LinearLayout) rootView, bluetoothPrintLayout,
          chromatogramSettingLayout, dataDisplaySettingLayout, deleteLayout, detectLimitCalcLayout,
          importDataFromFileLayout, syncLayout, bluetoothPrintText, chromatogramSettingText,
          dataDisplaySettingText, deleteText, detectLimitCalcText, importDataFromFileText,
          syncText);
    }
    // The message is built from the resource name of the failed id, e.g. "Missing required view
    // with ID: ...:id/ll_chromatogram_setting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
