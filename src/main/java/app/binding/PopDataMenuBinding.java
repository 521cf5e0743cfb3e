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
 * Binds the data menu popup: six row layouts and the six labels inside them. bind fails unless all
 * twelve are present.
 */
public final class PopDataMenuBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final LinearLayout bluetoothPrintLayout;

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
   * Private. Instances come only from bind, which has already checked every argument for null.
   */
  private PopDataMenuBinding(@j0_2 LinearLayout rootView,
      @j0_2 LinearLayout bluetoothPrintLayout,
      @j0_2 LinearLayout dataDisplaySettingLayout, @j0_2 LinearLayout deleteLayout,
      @j0_2 LinearLayout detectLimitCalcLayout,
      @j0_2 LinearLayout importDataFromFileLayout, @j0_2 LinearLayout syncLayout,
      @j0_2 CustomFontTextView bluetoothPrintText,
      @j0_2 CustomFontTextView dataDisplaySettingText, @j0_2 CustomFontTextView deleteText,
      @j0_2 CustomFontTextView detectLimitCalcText,
      @j0_2 CustomFontTextView importDataFromFileText, @j0_2 CustomFontTextView syncText) {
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
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached, and its layout_ attributes have no parent
   * to apply to.
   */
  @j0_2
  public static PopDataMenuBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here. When attachToParent is true, the root is added afterwards with
   * addView, which needs a non-null parent.
   */
  @j0_2
  public static PopDataMenuBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_data_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static PopDataMenuBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Row layouts are checked before labels, in this order. The first null decides which id the
    // exception names.
    missingId: {
      id = R.id.ll_bluetooth_print;
      LinearLayout bluetoothPrintLayout = (LinearLayout) d_2.a(rootView, id);
      if (bluetoothPrintLayout == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // all children were found.
      return new PopDataMenuBinding((LinearLayout) rootView, bluetoothPrintLayout,
          dataDisplaySettingLayout, deleteLayout, detectLimitCalcLayout, importDataFromFileLayout,
          syncLayout, bluetoothPrintText, dataDisplaySettingText, deleteText, detectLimitCalcText,
          importDataFromFileText, syncText);
    }
    // The message is built from the resource name of the failed id, e.g. "Missing required view
    // with ID: ...:id/txt_sync".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
