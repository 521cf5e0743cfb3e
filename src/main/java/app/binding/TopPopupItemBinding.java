/*
 * Gives typed access to the single text view of a top popup item, whose root is a RelativeLayout.
 * inflate builds the view and passes it to bind, which finds popup_tv and fails with that id's
 * name if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

/**
 * View Binding for R.layout.top_popup_item
 */
public final class TopPopupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The field name differs from the layout id popup_tv; searches by id have to use popup_tv.
   */
  @NonNull
  public final TextView popupText;

  private TopPopupItemBinding(@NonNull RelativeLayout root, @NonNull TextView popupText) {
    this.root = root;
    this.popupText = popupText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.top_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPopupItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.popup_tv;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      // The cast requires the item's root element to be a RelativeLayout.
      return new TopPopupItemBinding((RelativeLayout) rootView, popupText);
    }
    // With a single lookup, the only id this message can name is popup_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
