/*
 * Holds typed references to the views of the pop_data_file_menu layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up three LinearLayout rows and
 * three CustomFontTextView labels by id and fails fast if any is absent. The resulting object
 * never changes after construction: callers read its public final fields and place getRoot()
 * wherever the menu is shown.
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

public final class DataFileMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llDataFile;

  @NonNull
  public final LinearLayout llPhotoFile;

  @NonNull
  public final LinearLayout llQcData;

  @NonNull
  public final CustomFontTextView txtDataFile;

  @NonNull
  public final CustomFontTextView txtPhotoFile;

  @NonNull
  public final CustomFontTextView txtQcData;

  /**
   * Only bind calls this, after each lookup has returned non-null, so none of the fields can be
   * null.
   */
  private DataFileMenuBinding(@NonNull LinearLayout root, @NonNull LinearLayout llDataFile,
      @NonNull LinearLayout llPhotoFile, @NonNull LinearLayout llQcData,
      @NonNull CustomFontTextView txtDataFile, @NonNull CustomFontTextView txtPhotoFile,
      @NonNull CustomFontTextView txtQcData) {
    this.root = root;
    this.llDataFile = llDataFile;
    this.llPhotoFile = llPhotoFile;
    this.llQcData = llQcData;
    this.txtDataFile = txtDataFile;
    this.txtPhotoFile = txtPhotoFile;
    this.txtQcData = txtQcData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DataFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from parent
    // without attaching it. Attaching happens below only on request, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_data_file_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataFileMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming the view that was not found.
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names the first
    // one. For example, if both ll_qc_data and txt_qc_data are gone, id still holds ll_qc_data
    // when the block exits.
    missingId: {
      id = R.id.ll_data_file;
      LinearLayout llDataFile = ViewBindings.findChildViewById(rootView, id);
      if (llDataFile == null) {
        break missingId;
      }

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

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException here instead of a missing-view error.
      return new DataFileMenuBinding((LinearLayout) rootView, llDataFile, llPhotoFile, llQcData,
          txtDataFile, txtPhotoFile, txtQcData);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
