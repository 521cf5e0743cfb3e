/*
 * Wraps the dialog_detect_limit_calc layout so callers can reach its seventeen child views as
 * typed, non-null fields instead of looking each one up by id. The two inflate methods build the
 * view tree from the layout resource, then hand its root to bind. bind looks up every required
 * child in a fixed order and stops at the first one it cannot find, throwing an exception that
 * names that view's resource. Only a fully resolved set of views ever reaches the private
 * constructor, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

public final class DetectLimitCalcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and set once by the constructor, so it keeps
   * pointing at the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout calcResultLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout generateFileLayout;

  @NonNull
  public final LinearLayout rowTitleLayout;

  /**
   * The list view for the dialog's rows; this binding only finds it, and any adapter or layout
   * manager must be attached by the caller.
   */
  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final CustomFontTextView cancelText;

  @NonNull
  public final CustomFontTextView dataTypeText;

  @NonNull
  public final CustomFontTextView equipmentSerialText;

  /**
   * This is the only field typed as ClearEditText, so bind will fail if the layout declares
   * txt_file_name with an unrelated view class.
   */
  @NonNull
  public final ClearEditText fileNameText;

  @NonNull
  public final CustomFontTextView generateCsvText;

  @NonNull
  public final CustomFontTextView generatePngText;

  @NonNull
  public final CustomFontTextView indexText;

  @NonNull
  public final CustomFontTextView printText;

  @NonNull
  public final CustomFontTextView resultText;

  @NonNull
  public final CustomFontTextView timeText;

  @NonNull
  public final CustomFontTextView titleEquipmentSerialText;

  @NonNull
  public final CustomFontTextView topText;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * argument has already been checked for null.
   */
  private DetectLimitCalcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout calcResultLayout, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout generateFileLayout, @NonNull LinearLayout rowTitleLayout,
      @NonNull RecyclerView dataRecyclerView, @NonNull CustomFontTextView cancelText,
      @NonNull CustomFontTextView dataTypeText, @NonNull CustomFontTextView equipmentSerialText,
      @NonNull ClearEditText fileNameText, @NonNull CustomFontTextView generateCsvText,
      @NonNull CustomFontTextView generatePngText, @NonNull CustomFontTextView indexText,
      @NonNull CustomFontTextView printText, @NonNull CustomFontTextView resultText,
      @NonNull CustomFontTextView timeText, @NonNull CustomFontTextView titleEquipmentSerialText,
      @NonNull CustomFontTextView topText) {
    this.rootView = rootView;
    this.calcResultLayout = calcResultLayout;
    this.buttonsLayout = buttonsLayout;
    this.generateFileLayout = generateFileLayout;
    this.rowTitleLayout = rowTitleLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.cancelText = cancelText;
    this.dataTypeText = dataTypeText;
    this.equipmentSerialText = equipmentSerialText;
    this.fileNameText = fileNameText;
    this.generateCsvText = generateCsvText;
    this.generatePngText = generatePngText;
    this.indexText = indexText;
    this.printText = printText;
    this.resultText = resultText;
    this.timeText = timeText;
    this.titleEquipmentSerialText = titleEquipmentSerialText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view on every call, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static DetectLimitCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetectLimitCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, which
    // is the view bind needs; the parent still supplies layout params when it is not null.
    View root = inflater.inflate(R.layout.dialog_detect_limit_calc, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so the same lookup and null checks apply whether the view was
    // inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static DetectLimitCalcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, and only a complete set of views falls
    // through to the constructor call at its end.
    missingId: {
      id = R.id.detect_limit_calc_result;
      // ViewBindings.findChildViewById searches the children of rootView for the id, so the root
      // view itself is never matched.
      LinearLayout calcResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (calcResultLayout == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.ll_generate_file;
      LinearLayout generateFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (generateFileLayout == null) {
        break missingId;
      }

      id = R.id.ll_row_title;
      LinearLayout rowTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      CustomFontTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_data_type;
      CustomFontTextView dataTypeText = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeText == null) {
        break missingId;
      }

      id = R.id.txt_equipment_serial_number;
      CustomFontTextView equipmentSerialText = ViewBindings.findChildViewById(rootView, id);
      if (equipmentSerialText == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      ClearEditText fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.txt_generate_csv;
      CustomFontTextView generateCsvText = ViewBindings.findChildViewById(rootView, id);
      if (generateCsvText == null) {
        break missingId;
      }

      id = R.id.txt_generate_png;
      CustomFontTextView generatePngText = ViewBindings.findChildViewById(rootView, id);
      if (generatePngText == null) {
        break missingId;
      }

      id = R.id.txt_index;
      CustomFontTextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.txt_print;
      CustomFontTextView printText = ViewBindings.findChildViewById(rootView, id);
      if (printText == null) {
        break missingId;
      }

      id = R.id.txt_result;
      CustomFontTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomFontTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.txt_title_equipment_serial_number;
      CustomFontTextView titleEquipmentSerialText = ViewBindings.findChildViewById(rootView, id);
      if (titleEquipmentSerialText == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout causes a
      // ClassCastException only once every child has been found.
      return new DetectLimitCalcBinding((ConstraintLayout) rootView, calcResultLayout,
          buttonsLayout, generateFileLayout, rowTitleLayout, dataRecyclerView, cancelText,
          dataTypeText, equipmentSerialText, fileNameText, generateCsvText, generatePngText,
          indexText, printText, resultText, timeText, titleEquipmentSerialText, topText);
    }
    // For example, if txt_print is missing, the first twelve lookups succeed, id still holds
    // R.id.txt_print, and that resource name goes into the message; lookups after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
