/*
 * Gives typed access to the activity_file_display layout, whose LinearLayout root holds a
 * MatrixImageView and a SuperFileView. bind finds both by ID, the image first, and throws naming
 * the first one missing. A returned binding therefore has both fields set.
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
import cn.com.bravitia.app.ui.MatrixImageView;
import cn.com.bravitia.app.ui.superfileview.SuperFileView;

public final class FileDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MatrixImageView fileImg;

  @NonNull
  public final SuperFileView superFileView;

  private FileDisplayBinding(@NonNull LinearLayout rootView, @NonNull MatrixImageView fileImg,
      @NonNull SuperFileView superFileView) {
    this.rootView = rootView;
    this.fileImg = fileImg;
    this.superFileView = superFileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here and is joined below when asked, in
    // which case it must be non-null.
    View root = inflater.inflate(R.layout.activity_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDisplayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported below.
    int id;
    // id records each ID before its lookup. If both children are absent, the break happens at
    // file_img, so only that name is reported.
    missingId: {
      id = R.id.file_img;
      MatrixImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.super_file_view;
      SuperFileView superFileView = ViewBindings.findChildViewById(rootView, id);
      if (superFileView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new FileDisplayBinding((LinearLayout) rootView, fileImg, superFileView);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
