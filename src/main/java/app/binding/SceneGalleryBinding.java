/*
 * Holds typed references to the scene gallery screen's list, its nested title bar binding and two
 * text actions, all under a LinearLayout root. inflate builds the layout and passes it to bind,
 * which checks four ids in order and throws an exception naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class SceneGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Not a view but the binding for an included layout; its own child views are reached through
   * this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtComplete;

  private SceneGalleryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImage,
      @NonNull TitleBarBinding titleBar, @NonNull CustomFontTextView txtCancel,
      @NonNull CustomFontTextView txtComplete) {
    this.rootView = rootView;
    this.rvImage = rvImage;
    this.titleBar = titleBar;
    this.txtCancel = txtCancel;
    this.txtComplete = txtComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other screen's inflate: parent only supplies layout params, and
    // attaching happens afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The included title bar is found as a plain View and then wrapped by TitleBarBinding.bind,
      // so that binding runs its own lookups inside this sub-tree before txt_cancel is checked.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.txt_cancel;
      CustomFontTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_complete;
      CustomFontTextView txtComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtComplete == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; otherwise ClassCastException follows
      // even after all children were found.
      return new SceneGalleryBinding((LinearLayout) rootView, rvImage, binding_titleBar, txtCancel,
          txtComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
