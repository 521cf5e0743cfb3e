/*
 * Inflates the line_marker_view_dark layout, or wraps an already inflated copy, and exposes its
 * triangle image, time label and content layout as final fields. bind resolves the three children
 * by id, in that order, before the private constructor runs, and getRoot returns the
 * LinearLayoutCompat root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class LineMarkerDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView triangleIcon;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final LinearLayout content;

  private LineMarkerDarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView triangleIcon, @NonNull TextView labelTime, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.triangleIcon = triangleIcon;
    this.labelTime = labelTime;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LineMarkerDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineMarkerDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.line_marker_view_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineMarkerDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_triangle;
      ImageView triangleIcon = ViewBindings.findChildViewById(rootView, id);
      if (triangleIcon == null) {
        break missingId;
      }

      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException at this assignment instead of reaching the
      // missing-view path.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws.
      return new LineMarkerDarkBinding((LinearLayoutCompat) rootView, triangleIcon, labelTime,
          content);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
