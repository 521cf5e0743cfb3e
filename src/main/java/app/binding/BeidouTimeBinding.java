/*
 * Gives typed access to the views of the activity_beidou_time layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id in a
 * fixed order and wraps the title bar in a TitleBarBinding. Only then does it call the private
 * constructor, so an instance exists only when all eleven references were found. Otherwise bind
 * throws a NullPointerException naming the missing resource, and getRoot hands back the
 * LinearLayout that holds every child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BeidouTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSatellites;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvBearing;

  @NonNull
  public final TextView tvBeidouTime;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvSatelliteCount;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvUtcTime;

  @NonNull
  public final CustomFontTextView txtGetBdTime;

  /**
   * Private, so instances come only from bind, directly or through inflate, after each argument
   * has passed its null check.
   */
  private BeidouTimeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSatellites,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvAltitude,
      @NonNull TextView tvBearing, @NonNull TextView tvBeidouTime, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongitude, @NonNull TextView tvSatelliteCount,
      @NonNull TextView tvSpeed, @NonNull TextView tvUtcTime,
      @NonNull CustomFontTextView txtGetBdTime) {
    this.rootView = rootView;
    this.rvSatellites = rvSatellites;
    this.titleBar = titleBar;
    this.tvAltitude = tvAltitude;
    this.tvBearing = tvBearing;
    this.tvBeidouTime = tvBeidouTime;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvSatelliteCount = tvSatelliteCount;
    this.tvSpeed = tvSpeed;
    this.tvUtcTime = tvUtcTime;
    this.txtGetBdTime = txtGetBdTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeidouTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeidouTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot
    // stays false because inflating with true would return the parent, not the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_beidou_time, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, so a
      // caller asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeidouTimeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Before each lookup, id is set to the resource being searched. A break leaves it holding that
    // resource, and code past the block reads it. For example, if tv_speed and tv_utc_time are
    // both absent, the break happens at tv_speed and only that name is reported.
    missingId: {
      id = R.id.rv_satellites;
      RecyclerView rvSatellites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSatellites == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs right after the null check, so any exception from TitleBarBinding.bind surfaces here,
      // before the remaining ids are checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_altitude;
      TextView tvAltitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_bearing;
      TextView tvBearing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBearing == null) {
        break missingId;
      }

      id = R.id.tv_beidou_time;
      TextView tvBeidouTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeidouTime == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_satellite_count;
      TextView tvSatelliteCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSatelliteCount == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_utc_time;
      TextView tvUtcTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUtcTime == null) {
        break missingId;
      }

      id = R.id.txt_get_bd_time;
      CustomFontTextView txtGetBdTime = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGetBdTime == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout. Any other root type gives a
      // ClassCastException here, even though every lookup passed.
      return new BeidouTimeBinding((LinearLayout) rootView, rvSatellites, binding_titleBar,
          tvAltitude, tvBearing, tvBeidouTime, tvLatitude, tvLongitude, tvSatelliteCount, tvSpeed,
          tvUtcTime, txtGetBdTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
