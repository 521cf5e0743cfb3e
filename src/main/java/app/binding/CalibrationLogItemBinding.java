/*
 * Holds typed references to the five text views of the item_calibration_log layout and to its
 * LinearLayout root. Both inflate overloads end in bind, and callers with an already inflated view
 * can call bind directly. bind looks each child up by id in a fixed order and builds the holder
 * only when all five are found; otherwise it throws a NullPointerException naming the first id it
 * could not find. After construction the holder keeps no other state and its references never
 * change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class CalibrationLogItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesignator;

  @NonNull
  public final TextView tvNewValue;

  @NonNull
  public final TextView tvOldValue;

  @NonNull
  public final TextView tvTime;

  private CalibrationLogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDesignator, @NonNull TextView tvNewValue, @NonNull TextView tvOldValue,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDesignator = tvDesignator;
    this.tvNewValue = tvNewValue;
    this.tvOldValue = tvOldValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalibrationLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and parent (when given) only supplies layout params. Attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_calibration_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationLogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // one. For example, if tv_designator and tv_time are both absent, the block stops at
    // tv_designator and only that id is reported.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_designator;
      TextView tvDesignator = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignator == null) {
        break missingId;
      }

      id = R.id.tv_new_value;
      TextView tvNewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewValue == null) {
        break missingId;
      }

      id = R.id.tv_old_value;
      TextView tvOldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOldValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CalibrationLogItemBinding((LinearLayout) rootView, tvDate, tvDesignator,
          tvNewValue, tvOldValue, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
