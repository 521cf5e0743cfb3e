/*
 * Gives typed access to the views of the dialog_end_qc layout. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by id
 * and either returns a complete binding or throws, naming the first id it could not find.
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

import com.android.commonweight.CustomFontTextView;

public final class EndQcDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child, so container and getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomFontTextView txtCancel;

  @NonNull
  public final CustomFontTextView txtDialogTitle;

  @NonNull
  public final CustomFontTextView txtMessage;

  @NonNull
  public final CustomFontTextView txtSubmit;

  @NonNull
  public final View viewMiddle;

  private EndQcDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CustomFontTextView txtCancel, @NonNull CustomFontTextView txtDialogTitle,
      @NonNull CustomFontTextView txtMessage, @NonNull CustomFontTextView txtSubmit,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.container = container;
    this.txtCancel = txtCancel;
    this.txtDialogTitle = txtDialogTitle;
    this.txtMessage = txtMessage;
    this.txtSubmit = txtSubmit;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndQcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndQcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, since true would make inflate return the parent instead of
    // the layout root; the parent still supplies layout params. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_end_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndQcDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so only
    // the first missing view is reported, checked in the order txt_cancel, txt_dialog_title,
    // txt_message, txt_submit, view_middle.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txt_cancel;
      CustomFontTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      CustomFontTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_message;
      CustomFontTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      CustomFontTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      return new EndQcDialogBinding((LinearLayout) rootView, container, txtCancel, txtDialogTitle,
          txtMessage, txtSubmit, viewMiddle);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
