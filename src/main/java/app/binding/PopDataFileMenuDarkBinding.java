/*
 * Gives typed access to the pop_data_file_menu_dark layout: three LinearLayout groups and four
 * CustomFontTextView labels under a LinearLayout root. inflate hands the built tree to bind. bind
 * resolves all seven children by ID in a fixed order and throws on the first one absent. Instances
 * exist only through bind, so every public field of a returned binding refers to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class PopDataFileMenuDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDataFile;

  /**
   * Found under the resource ID ll__photo_file, with a double underscore, unlike the IDs of its
   * sibling groups. If that ID changes in the layout, the lookup in bind must change with it.
   */
  @NonNull
  public final LinearLayout llPhotoFile;

  @NonNull
  public final LinearLayout llQcData;

  @NonNull
  public final CustomFontTextView txtCalibrationData;

  @NonNull
  public final CustomFontTextView txtDataFile;

  @NonNull
  public final CustomFontTextView txtPhotoFile;

  @NonNull
  public final CustomFontTextView txtQcData;

  private PopDataFileMenuDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDataFile, @NonNull LinearLayout llPhotoFile,
      @NonNull LinearLayout llQcData, @NonNull CustomFontTextView txtCalibrationData,
      @NonNull CustomFontTextView txtDataFile, @NonNull CustomFontTextView txtPhotoFile,
      @NonNull CustomFontTextView txtQcData) {
    this.rootView = rootView;
    this.llDataFile = llDataFile;
    this.llPhotoFile = llPhotoFile;
    this.llQcData = llQcData;
    this.txtCalibrationData = txtCalibrationData;
    this.txtDataFile = txtDataFile;
    this.txtPhotoFile = txtPhotoFile;
    this.txtQcData = txtQcData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDataFileMenuDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDataFileMenuDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so the inflater returns the layout's root; the parent, when given,
    // only shapes the root's layout parameters until the add below.
    View root = inflater.inflate(R.layout.pop_data_file_menu_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDataFileMenuDarkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported below.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing child's ID for the
    // message after the block. If several children are absent, only the first in this order is
    // reported: groups first, then labels.
    missingId: {
      id = R.id.ll_data_file;
      LinearLayout llDataFile = ViewBindings.findChildViewById(rootView, id);
      if (llDataFile == null) {
        break missingId;
      }

      // The ID's double underscore must match the layout exactly; a differing name would leave
      // this lookup null and make bind throw, naming ll__photo_file.
      id = R.id.ll__photo_file;
      LinearLayout llPhotoFile = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoFile == null) {
        break missingId;
      }

      id = R.id.ll_qc_data;
      LinearLayout llQcData = ViewBindings.findChildViewById(rootView, id);
      if (llQcData == null) {
        break missingId;
      }

      id = R.id.txt_calibration_data;
      CustomFontTextView txtCalibrationData = ViewBindings.findChildViewById(rootView, id);
      if (txtCalibrationData == null) {
        break missingId;
      }

      id = R.id.txt_data_file;
      CustomFontTextView txtDataFile = ViewBindings.findChildViewById(rootView, id);
      if (txtDataFile == null) {
        break missingId;
      }

      id = R.id.txt_photo_file;
      CustomFontTextView txtPhotoFile = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoFile == null) {
        break missingId;
      }

      id = R.id.txt_qc_data;
      CustomFontTextView txtQcData = ViewBindings.findChildViewById(rootView, id);
      if (txtQcData == null) {
        break missingId;
      }

      // Reached only after all seven children are found; the cast needs the root to be a
      // LinearLayout.
      return new PopDataFileMenuDarkBinding((LinearLayout) rootView, llDataFile, llPhotoFile,
          llQcData, txtCalibrationData, txtDataFile, txtPhotoFile, txtQcData);
    }
    // Reached only through a break; getResourceName gives the readable resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
