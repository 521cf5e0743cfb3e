/*
 * Gives typed access to the include_recycler_view_for_pyxis_data_rtl layout. It holds a checkbox,
 * text views for identifying details and time, and a ppm view and an mg/m3 view for each of four
 * compounds. inflate builds the tree and passes the root to bind. bind checks each required id in
 * turn and constructs the binding only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the missing resource. The layout field is the root itself rather
 * than a looked-up child, so it and getRoot return one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PyxisDataRtlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layout;

  /**
   * Each compound's ppm and mg/m3 readings sit in separate views with separate ids. The layout
   * must declare both for bind to succeed.
   */
  @NonNull
  public final TextView tvBenzeneMgM3;

  @NonNull
  public final TextView tvBenzenePpm;

  @NonNull
  public final TextView tvEthylbenzeneMgM3;

  @NonNull
  public final TextView tvEthylbenzenePpm;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTolueneMgM3;

  @NonNull
  public final TextView tvToluenePpm;

  @NonNull
  public final TextView tvXyleneMgM3;

  @NonNull
  public final TextView tvXylenePpm;

  /**
   * Private, so construction goes through bind, which passes the root twice: once as rootView and
   * once as layout.
   */
  private PyxisDataRtlBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout layout, @NonNull TextView tvBenzeneMgM3,
      @NonNull TextView tvBenzenePpm, @NonNull TextView tvEthylbenzeneMgM3,
      @NonNull TextView tvEthylbenzenePpm, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTime, @NonNull TextView tvTolueneMgM3,
      @NonNull TextView tvToluenePpm, @NonNull TextView tvXyleneMgM3,
      @NonNull TextView tvXylenePpm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layout = layout;
    this.tvBenzeneMgM3 = tvBenzeneMgM3;
    this.tvBenzenePpm = tvBenzenePpm;
    this.tvEthylbenzeneMgM3 = tvEthylbenzeneMgM3;
    this.tvEthylbenzenePpm = tvEthylbenzenePpm;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTime = tvTime;
    this.tvTolueneMgM3 = tvTolueneMgM3;
    this.tvToluenePpm = tvToluenePpm;
    this.tvXyleneMgM3 = tvXyleneMgM3;
    this.tvXylenePpm = tvXylenePpm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PyxisDataRtlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PyxisDataRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // Passing parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.include_recycler_view_for_pyxis_data_rtl, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PyxisDataRtlBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view not found. The
    // checkbox is checked first, then the tv_ ids in the order written. If tv_location and tv_name
    // are both absent, only tv_location is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root view itself is exposed as the layout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_benzene_mg_m3;
      TextView tvBenzeneMgM3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenzeneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_benzene_ppm;
      TextView tvBenzenePpm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenzenePpm == null) {
        break missingId;
      }

      id = R.id.tv_ethylbenzene_mg_m3;
      TextView tvEthylbenzeneMgM3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEthylbenzeneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_ethylbenzene_ppm;
      TextView tvEthylbenzenePpm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEthylbenzenePpm == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toluene_mg_m3;
      TextView tvTolueneMgM3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTolueneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_toluene_ppm;
      TextView tvToluenePpm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToluenePpm == null) {
        break missingId;
      }

      id = R.id.tv_xylene_mg_m3;
      TextView tvXyleneMgM3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXyleneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_xylene_ppm;
      TextView tvXylenePpm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXylenePpm == null) {
        break missingId;
      }

      // rootView is cast again for the root field. A root that is not a LinearLayout would already
      // have thrown ClassCastException at the earlier cast for layout, right after the checkbox
      // check.
      return new PyxisDataRtlBinding((LinearLayout) rootView, checkbox, layout, tvBenzeneMgM3,
          tvBenzenePpm, tvEthylbenzeneMgM3, tvEthylbenzenePpm, tvLocation, tvName, tvSerialNumber,
          tvTime, tvTolueneMgM3, tvToluenePpm, tvXyleneMgM3, tvXylenePpm);
    }
    // Runs only after a break. The numeric id becomes a package:type/name string so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
