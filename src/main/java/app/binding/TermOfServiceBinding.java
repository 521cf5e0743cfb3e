/*
 * Binds the two text views of activity_term_of_service the same way: inflate, then bind, which
 * builds the object only when both ids are found and otherwise throws for the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermOfServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance, and both fields are non-null.
   */
  private TermOfServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_term_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermOfServiceBinding bind(@NonNull View rootView) {
    // Looks up every required view of activity_term_of_service by id; the first missing one
    // is reported by its resource name.
    int id;
    // A failed lookup breaks out to the throw with id still set. If txt_content is missing,
    // txt_title is never checked.
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TermOfServiceBinding((ConstraintLayout) rootView, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
