package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.annotations.j0_2;
import app.annotations.k0_2;

import cn.com.bravitia.app.R;

import p0.c_2;
import p0.d_2;

/**
 * Typed handles to the two text views of activity_term_of_service. They are built only through
 * bind, so both fields are non-null.
 */
public final class TermOfServiceBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final TextView txtContent;

  @j0_2
  public final TextView txtTitle;

  private TermOfServiceBinding(@j0_2 ConstraintLayout rootView, @j0_2 TextView txtContent,
      @j0_2 TextView txtTitle) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static TermOfServiceBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static TermOfServiceBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned and attached by hand. attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_term_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static TermOfServiceBinding bind(@j0_2 View rootView) {
    // Looks up every required view of activity_term_of_service by id; the first missing one
    // is reported by its resource name.
    int id;
    // id keeps the id tried last, so when both views are absent the message names txt_content.
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = d_2.a(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = d_2.a(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new TermOfServiceBinding((ConstraintLayout) rootView, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
