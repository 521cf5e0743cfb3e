/*
 * Wraps the inflated calibration_log_fragment_list_item layout and keeps a typed reference to each
 * of its eight TextViews, so callers skip repeated findViewById lookups. Both inflate methods
 * build the view tree and hand its root to bind. bind looks up every required id in a fixed order.
 * It returns a fully populated instance, or throws an exception that names the first id it could
 * not find. All fields are final and are set once, in the private constructor.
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

/**
 * Only bind can create instances, because the constructor is private, and bind calls it only after
 * every lookup has returned a view, so no field is ever null.
 */
public final class CalibrationLogItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEquipmentSerialNumber;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUser;

  private CalibrationLogItemBinding2(@NonNull LinearLayout rootView,
      @NonNull TextView tvEquipmentSerialNumber, @NonNull TextView tvNew, @NonNull TextView tvOld,
      @NonNull TextView tvParam, @NonNull TextView tvSerial, @NonNull TextView tvTime,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvEquipmentSerialNumber = tvEquipmentSerialNumber;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvParam = tvParam;
    this.tvSerial = tvSerial;
    this.tvTime = tvTime;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to produce
   * LayoutParams from, and the view is not attached anywhere.
   */
  @NonNull
  public static CalibrationLogItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalibrationLogItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind must search. A non-null parent still supplies the
    // LayoutParams type for that root.
    View root = inflater.inflate(R.layout.calibration_log_fragment_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalibrationLogItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order, so when several ids are absent, the earliest one is
    // reported. For example, with both tv_new and tv_user missing, the block exits while id still
    // holds tv_new, and that name goes into the message.
    missingId: {
      id = R.id.tv_equipment_serial_number;
      TextView tvEquipmentSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_param;
      TextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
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

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Every child lookup succeeds before this cast, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new CalibrationLogItemBinding2((LinearLayout) rootView, tvEquipmentSerialNumber,
          tvNew, tvOld, tvParam, tvSerial, tvTime, tvUpdateContent, tvUser);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
