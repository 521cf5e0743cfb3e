/*
 * Binds the activity_method_list screen: a ConstraintLayout root with a title LinearLayout, a
 * RecyclerView and an included title bar. bind resolves these in order. For the title bar, it
 * finds the included root view, binds it through TitleBarBinding and exposes that nested binding
 * as a field.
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

public final class MethodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView methodList;

  /**
   * Nested binding for the included title bar; its back button and texts are reached through this
   * object rather than directly.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private MethodListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout titleLayout,
      @NonNull RecyclerView methodList, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.methodList = methodList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when requested, so bind gets the screen's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MethodListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_method;
      RecyclerView methodList = ViewBindings.findChildViewById(rootView, id);
      if (methodList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, because it is handed to TitleBarBinding.bind rather than stored
      // directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This call can throw on its own. If the included bar lacks one of its children,
      // TitleBarBinding.bind raises the NullPointerException and names that inner ID instead of
      // title_bar. It also requires the included root to be a RelativeLayout.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new MethodListBinding((ConstraintLayout) rootView, titleLayout, methodList,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
