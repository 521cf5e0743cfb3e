/*
 * Holds typed references to every view of the dialog_choose_import_file layout, so callers need no
 * repeated lookups. Either inflate method produces the root view and passes it to bind. bind looks
 * up each child by ID and calls the private constructor only when all nine are found; otherwise it
 * throws, naming the first missing ID. The resulting object never changes, and the root is reached
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class ChooseImportFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView cancelButton;

  @NonNull
  public final CustomFontTextView importButton;

  @NonNull
  public final CustomFontTextView upFolderButton;

  @NonNull
  public final RadioButton localStorageRadio;

  @NonNull
  public final RadioButton usbRadio;

  @NonNull
  public final RadioGroup driveGroup;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final CustomFontTextView topText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ChooseImportFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView cancelButton, @NonNull CustomFontTextView importButton,
      @NonNull CustomFontTextView upFolderButton, @NonNull RadioButton localStorageRadio,
      @NonNull RadioButton usbRadio, @NonNull RadioGroup driveGroup,
      @NonNull RecyclerView fileList, @NonNull TextView pathText,
      @NonNull CustomFontTextView topText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.importButton = importButton;
    this.upFolderButton = upFolderButton;
    this.localStorageRadio = localStorageRadio;
    this.usbRadio = usbRadio;
    this.driveGroup = driveGroup;
    this.fileList = fileList;
    this.pathText = pathText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseImportFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because an attaching inflater would return
    // the parent rather than this layout's root, which bind needs. Passing parent still lets the
    // inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_choose_import_file, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseImportFileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the ID of the lookup just tried, so the message names the first view that was missing.
    missingId: {
      id = R.id.btn_cancel;
      CustomFontTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_import;
      CustomFontTextView importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.btn_up_folder;
      CustomFontTextView upFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (upFolderButton == null) {
        break missingId;
      }

      id = R.id.rb_local_storage;
      RadioButton localStorageRadio = ViewBindings.findChildViewById(rootView, id);
      if (localStorageRadio == null) {
        break missingId;
      }

      id = R.id.rb_usb;
      RadioButton usbRadio = ViewBindings.findChildViewById(rootView, id);
      if (usbRadio == null) {
        break missingId;
      }

      id = R.id.rg_drive;
      RadioGroup driveGroup = ViewBindings.findChildViewById(rootView, id);
      if (driveGroup == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even when all nine children exist.
      return new ChooseImportFileBinding((ConstraintLayout) rootView, cancelButton, importButton,
          upFolderButton, localStorageRadio, usbRadio, driveGroup, fileList, pathText, topText);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing btn_import
    // gives a message ending in id/btn_import.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
