/*
 * Gives typed access to the activity_webview layout: a RelativeLayout root holding a back button,
 * a MatrixImageView and a WebView. inflate builds the tree and hands it to bind. bind finds the
 * three children by ID and, if one is absent, throws before any binding is built, naming the first
 * missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.MatrixImageView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MatrixImageView fileImg;

  @NonNull
  public final WebView web;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageButton btnBack,
      @NonNull MatrixImageView fileImg, @NonNull WebView web) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.btnBack = btnBack;
    this.fileImg = fileImg;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; when attachToParent is true, parent
    // must be non-null because it is added to just below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported below.
    int id;
    // id is set before each lookup, so a break leaves the missing child's ID for the message
    // below. For example, if file_img is absent, btn_back is found, the break happens at file_img,
    // and that name is reported.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any child is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.file_img;
      MatrixImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, contentLayout, btnBack, fileImg,
          web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
