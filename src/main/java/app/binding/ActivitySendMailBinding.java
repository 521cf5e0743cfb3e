/*
 * Binds R.layout.activity_send_mail to typed fields: two ClearEditText inputs, three
 * CustomFontTextView labels and a nested TitleBarBinding. bind checks six ids in a fixed order and
 * stops at the first one absent, reporting it by resource name. The title bar is found as a plain
 * View and handed to TitleBarBinding.bind, which wraps it. The inflate overloads only build the
 * view tree and delegate to bind.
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

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

public final class ActivitySendMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editContext;

  /**
   * Holds a binding built from the view under R.id.title_bar rather than that view itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CustomFontTextView txtRecipient;

  @NonNull
  public final CustomFontTextView txtRecipientMark;

  @NonNull
  public final ClearEditText editSubject;

  @NonNull
  public final CustomFontTextView txtSubjectMark;

  private ActivitySendMailBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editContext, @NonNull TitleBarBinding titleBar,
      @NonNull CustomFontTextView txtRecipient, @NonNull CustomFontTextView txtRecipientMark,
      @NonNull ClearEditText editSubject, @NonNull CustomFontTextView txtSubjectMark) {
    this.rootView = rootView;
    this.editContext = editContext;
    this.titleBar = titleBar;
    this.txtRecipient = txtRecipient;
    this.txtRecipientMark = txtRecipientMark;
    this.editSubject = editSubject;
    this.txtSubjectMark = txtSubjectMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached; the
    // caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout parameters from it; attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.activity_send_mail, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_context;
      ClearEditText editContext = ViewBindings.findChildViewById(rootView, id);
      if (editContext == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception from
      // TitleBarBinding.bind comes before the recipient and subject ids are checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.txt_recipient;
      CustomFontTextView txtRecipient = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipient == null) {
        break missingId;
      }

      id = R.id.txt_recipient_mark;
      CustomFontTextView txtRecipientMark = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientMark == null) {
        break missingId;
      }

      // The editSubject field is filled from the view with id R.id.txt_subject, so the layout must
      // keep that id for this lookup to succeed.
      id = R.id.txt_subject;
      ClearEditText editSubject = ViewBindings.findChildViewById(rootView, id);
      if (editSubject == null) {
        break missingId;
      }

      id = R.id.txt_subject_mark;
      CustomFontTextView txtSubjectMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectMark == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivitySendMailBinding((LinearLayout) rootView, editContext, binding_titleBar,
          txtRecipient, txtRecipientMark, editSubject, txtSubjectMark);
    }
    // id still holds the value set just before the failed lookup, for example
    // R.id.txt_recipient_mark if only that view is absent, so its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
