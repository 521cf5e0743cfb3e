/*
 * Binds one row of the include_recycler_file_chooser layout, exposing an icon, a name label and
 * the row container. inflate passes the inflated root to bind, which throws with the first absent
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class FileChooserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  private FileChooserItemBinding(@NonNull LinearLayout root, @NonNull ImageView iconView,
      @NonNull LinearLayout container, @NonNull TextView nameText) {
    this.root = root;
    this.iconView = iconView;
    this.container = container;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FileChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.include_recycler_file_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileChooserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // No id lookup here: the container field is the root view itself, so container and getRoot()
      // return the same LinearLayout. The cast throws ClassCastException for any other root type.
      // Because it sits between the two lookups, a wrong root type with iv_icon present fails here
      // before tv_name is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // root and container receive the same object.
      return new FileChooserItemBinding((LinearLayout) rootView, iconView, container, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
