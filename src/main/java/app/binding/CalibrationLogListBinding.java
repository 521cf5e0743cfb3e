/*
 * Holds typed references to twelve child views of calibration_log_fragment_list: two
 * LinearLayouts, a ProgressBar, a RecyclerView and eight TextViews. inflate builds the tree and
 * passes its root to bind. bind finds each id in turn under that root and constructs the object
 * only when all twelve are present. Otherwise it throws with the resource name of the first
 * missing id. After that single lookup pass, callers reach every view through the public final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and it guarantees that
 * each field holds a view actually found under the root.
 */
public final class CalibrationLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressEmpty;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView, so the code that owns the
   * binding must install them before any rows can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEquipmentSerialNumber;

  @NonNull
  public final TextView tvNewValue;

  @NonNull
  public final TextView tvOldValue;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView txtEmptyHint;

  /**
   * Stores the arguments without checking them, and relies on bind having already rejected every
   * null lookup.
   */
  private CalibrationLogListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar progressEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEquipmentSerialNumber,
      @NonNull TextView tvNewValue, @NonNull TextView tvOldValue, @NonNull TextView tvSerial,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUser,
      @NonNull TextView txtEmptyHint) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llTitle = llTitle;
    this.progressEmpty = progressEmpty;
    this.recyclerView = recyclerView;
    this.tvEquipmentSerialNumber = tvEquipmentSerialNumber;
    this.tvNewValue = tvNewValue;
    this.tvOldValue = tvOldValue;
    this.tvSerial = tvSerial;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.txtEmptyHint = txtEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root is free-standing and its layout_*
   * attributes do not produce LayoutParams.
   */
  @NonNull
  public static CalibrationLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself, not parent. Attaching
    // is done separately below, only when requested.
    View root = inflater.inflate(R.layout.calibration_log_fragment_list, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers asking for
    // attachment must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationLogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run from ll_empty to txt_empty_hint, and the first absent id ends the block. With
    // both recyclerView and txt_empty_hint missing, for example, the message names recyclerView,
    // because id is not reassigned after the break.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.progress_empty;
      ProgressBar progressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (progressEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_equipment_serial_number;
      TextView tvEquipmentSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentSerialNumber == null) {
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

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.txt_empty_hint;
      TextView txtEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyHint == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a root of another type surfaces as
      // ClassCastException, not as a missing-view error.
      return new CalibrationLogListBinding((LinearLayout) rootView, llEmpty, llTitle, progressEmpty,
          recyclerView, tvEquipmentSerialNumber, tvNewValue, tvOldValue, tvSerial, tvTime, tvTitle,
          tvUser, txtEmptyHint);
    }
    // Converts the last id assigned before the break into its readable resource name. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
