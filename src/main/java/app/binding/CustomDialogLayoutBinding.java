/*
 * Binds the views of custom_dialog_layout: an edit text, a radio group and four radio buttons held
 * under a LinearLayout root. inflate builds the tree and passes its root to bind, which finds each
 * child by id in a fixed order and wraps them all in an immutable holder. The first absent id
 * stops the search, and its resource name goes into the thrown NullPointerException. Both inflate
 * overloads end in bind, so a tree built elsewhere can be bound the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RadioButton option0;

  @NonNull
  public final RadioButton option15;

  @NonNull
  public final RadioButton option5;

  @NonNull
  public final RadioButton optionOther;

  @NonNull
  public final RadioGroup radioGroup;

  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull RadioButton option0, @NonNull RadioButton option15, @NonNull RadioButton option5,
      @NonNull RadioButton optionOther, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.editText = editText;
    this.option0 = option0;
    this.option15 = option15;
    this.option5 = option5;
    this.optionOther = optionOther;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching happens separately so bind
    // sees the same root either way; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Each step assigns id before searching, so a break leaves id naming exactly the missing view;
    // for example if option_15 is absent, editText and option_0 were already found and the message
    // names option_15.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.option_0;
      RadioButton option0 = ViewBindings.findChildViewById(rootView, id);
      if (option0 == null) {
        break missingId;
      }

      id = R.id.option_15;
      RadioButton option15 = ViewBindings.findChildViewById(rootView, id);
      if (option15 == null) {
        break missingId;
      }

      id = R.id.option_5;
      RadioButton option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option_other;
      RadioButton optionOther = ViewBindings.findChildViewById(rootView, id);
      if (optionOther == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Even after all six children are found, this cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CustomDialogLayoutBinding((LinearLayout) rootView, editText, option0, option15,
          option5, optionOther, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
