/*
 * Binds the run status list layout: a RecyclerView for entries, a row of column heading TextViews
 * under a title layout, and an empty state made of a layout, a ProgressBar and a hint text.
 * inflate loads the layout and passes its root to bind. bind resolves all 13 children in a fixed
 * order before constructing, so callers can use any field without a null check. getRoot returns
 * the outer LinearLayout as the view to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RunStatusFragmentListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. The layout's root element must be a LinearLayout, or bind
   * throws ClassCastException instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ProgressBar emptyProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView equipmentSerialNumberText;

  @NonNull
  public final TextView newValueText;

  @NonNull
  public final TextView oldValueText;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateContentText;

  @NonNull
  public final TextView userText;

  @NonNull
  public final TextView emptyHintText;

  /**
   * Only bind calls this, with views it has already checked. Ten of the parameters are TextViews,
   * so arguments in the wrong order would compile and map headings to the wrong fields.
   */
  private RunStatusFragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout titleLayout,
      @NonNull ProgressBar emptyProgress, @NonNull RecyclerView recyclerView,
      @NonNull TextView equipmentSerialNumberText, @NonNull TextView newValueText,
      @NonNull TextView oldValueText, @NonNull TextView serialText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView updateContentText, @NonNull TextView userText,
      @NonNull TextView emptyHintText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.titleLayout = titleLayout;
    this.emptyProgress = emptyProgress;
    this.recyclerView = recyclerView;
    this.equipmentSerialNumberText = equipmentSerialNumberText;
    this.newValueText = newValueText;
    this.oldValueText = oldValueText;
    this.serialText = serialText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.updateContentText = updateContentText;
    this.userText = userText;
    this.emptyHintText = emptyHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunStatusFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunStatusFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout's
    // root, which bind needs for its cast and lookups. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.run_status_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunStatusFragmentListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup breaks out, it names the view that could not be
    // found.
    int id;
    // The first lookup that returns null leaves this block and skips the constructor. For example,
    // if ll_empty and ll_title resolve but progress_empty does not, id is R.id.progress_empty when
    // the exception is built.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.progress_empty;
      ProgressBar emptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgress == null) {
        break missingId;
      }

      // The found view is cast to RecyclerView on assignment. A view of another class under this
      // ID throws ClassCastException here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_equipment_serial_number;
      TextView equipmentSerialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (equipmentSerialNumberText == null) {
        break missingId;
      }

      id = R.id.tv_new_value;
      TextView newValueText = ViewBindings.findChildViewById(rootView, id);
      if (newValueText == null) {
        break missingId;
      }

      id = R.id.tv_old_value;
      TextView oldValueText = ViewBindings.findChildViewById(rootView, id);
      if (oldValueText == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView serialText = ViewBindings.findChildViewById(rootView, id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView updateContentText = ViewBindings.findChildViewById(rootView, id);
      if (updateContentText == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.txt_empty_hint;
      TextView emptyHintText = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintText == null) {
        break missingId;
      }

      // Runs only once every lookup has produced a non-null view.
      return new RunStatusFragmentListBinding((LinearLayout) rootView, emptyLayout, titleLayout,
          emptyProgress, recyclerView, equipmentSerialNumberText, newValueText, oldValueText,
          serialText, timeText, titleText, updateContentText, userText, emptyHintText);
    }
    // Converts the ID to its resource name so the message names the missing view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
