/*
 * Wraps one inflated copy of the fragment_equipment_with_wifi_dark layout and exposes its named
 * child views as typed final fields, so callers can use them without doing their own lookups.
 * inflate inflates the layout and hands the resulting tree to bind. A tree inflated elsewhere can
 * go straight to bind. bind looks up every child by resource ID in a fixed order, then either
 * passes them all to the private constructor or throws, naming the first ID it could not find.
 * Once built, the object holds no other state: each field points into the same view tree, whose
 * top node getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * Only bind can create an instance, since the constructor is private, so a live object always has
 * all thirty-four child references set to views that were found.
 */
public final class EquipmentWithWifiBinding2 implements ViewBinding {
  /**
   * The layout's top node is kept private and exposed only through getRoot; bind casts the view it
   * was given to this type.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public field below is final, is set once in the constructor, and holds the descendant
   * whose ID matches its name in snake case; for example, btnDeviceDisconnect comes from
   * btn_device_disconnect.
   */
  @NonNull
  public final Button btnDeviceDisconnect;

  @NonNull
  public final Button btnPrintDisconnect;

  @NonNull
  public final Button btnPyxisDisconnect;

  @NonNull
  public final Button btnSmokeDetectorDisconnect;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchWifi;

  @NonNull
  public final RelativeLayout layoutPyxisDevice;

  @NonNull
  public final RelativeLayout layoutSmokeDetector;

  @NonNull
  public final RelativeLayout rlAnalyseDevice;

  /**
   * The field is declared as a LinearLayout, so bind accepts the view under rlayout_top only if it
   * is of that class.
   */
  @NonNull
  public final LinearLayout rlayoutTop;

  @NonNull
  public final RecyclerView ryUnPairedView;

  @NonNull
  public final RecyclerView ryWifiSsidView;

  @NonNull
  public final SwitchCompat scType;

  @NonNull
  public final CustomFontTextView txtAnalyseDeviceLabel;

  @NonNull
  public final CustomFontTextView txtAnalyseDeviceName;

  @NonNull
  public final CustomFontTextView txtName;

  @NonNull
  public final CustomFontTextView txtNameMark;

  @NonNull
  public final CustomFontTextView txtOpenBluetooth;

  @NonNull
  public final CustomFontTextView txtOpenGps;

  @NonNull
  public final CustomFontTextView txtPlace;

  @NonNull
  public final CustomFontTextView txtPlaceMark;

  @NonNull
  public final CustomFontTextView txtPrintDeviceLabel;

  @NonNull
  public final CustomFontTextView txtPrintDeviceName;

  @NonNull
  public final CustomFontTextView txtPyxisLabel;

  @NonNull
  public final CustomFontTextView txtPyxisName;

  @NonNull
  public final CustomFontTextView txtSearchContext;

  @NonNull
  public final CustomFontTextView txtSearchWifiState;

  @NonNull
  public final CustomFontTextView txtSmokeDetectorLabel;

  @NonNull
  public final CustomFontTextView txtSmokeDetectorName;

  @NonNull
  public final CustomFontTextView txtTop;

  @NonNull
  public final CustomFontTextView txtUnPairedMark;

  @NonNull
  public final CustomFontTextView txtUserInfo;

  @NonNull
  public final CustomFontTextView txtUserInfoMark;

  /**
   * Because this field is typed as a plain View, any view class under its ID satisfies bind.
   */
  @NonNull
  public final View viewVerticalSplit;

  /**
   * Stores each argument unchanged; since nothing outside the class can call this, bind's null
   * checks are the only thing behind the NonNull annotations.
   */
  private EquipmentWithWifiBinding2(@NonNull RelativeLayout root,
      @NonNull Button btnDeviceDisconnect, @NonNull Button btnPrintDisconnect,
      @NonNull Button btnPyxisDisconnect, @NonNull Button btnSmokeDetectorDisconnect,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSearchWifi,
      @NonNull RelativeLayout layoutPyxisDevice, @NonNull RelativeLayout layoutSmokeDetector,
      @NonNull RelativeLayout rlAnalyseDevice, @NonNull LinearLayout rlayoutTop,
      @NonNull RecyclerView ryUnPairedView, @NonNull RecyclerView ryWifiSsidView,
      @NonNull SwitchCompat scType, @NonNull CustomFontTextView txtAnalyseDeviceLabel,
      @NonNull CustomFontTextView txtAnalyseDeviceName, @NonNull CustomFontTextView txtName,
      @NonNull CustomFontTextView txtNameMark, @NonNull CustomFontTextView txtOpenBluetooth,
      @NonNull CustomFontTextView txtOpenGps, @NonNull CustomFontTextView txtPlace,
      @NonNull CustomFontTextView txtPlaceMark,
      @NonNull CustomFontTextView txtPrintDeviceLabel,
      @NonNull CustomFontTextView txtPrintDeviceName, @NonNull CustomFontTextView txtPyxisLabel,
      @NonNull CustomFontTextView txtPyxisName,
      @NonNull CustomFontTextView txtSearchContext,
      @NonNull CustomFontTextView txtSearchWifiState,
      @NonNull CustomFontTextView txtSmokeDetectorLabel,
      @NonNull CustomFontTextView txtSmokeDetectorName, @NonNull CustomFontTextView txtTop,
      @NonNull CustomFontTextView txtUnPairedMark, @NonNull CustomFontTextView txtUserInfo,
      @NonNull CustomFontTextView txtUserInfoMark, @NonNull View viewVerticalSplit) {
    this.root = root;
    this.btnDeviceDisconnect = btnDeviceDisconnect;
    this.btnPrintDisconnect = btnPrintDisconnect;
    this.btnPyxisDisconnect = btnPyxisDisconnect;
    this.btnSmokeDetectorDisconnect = btnSmokeDetectorDisconnect;
    this.imgSearch = imgSearch;
    this.imgSearchWifi = imgSearchWifi;
    this.layoutPyxisDevice = layoutPyxisDevice;
    this.layoutSmokeDetector = layoutSmokeDetector;
    this.rlAnalyseDevice = rlAnalyseDevice;
    this.rlayoutTop = rlayoutTop;
    this.ryUnPairedView = ryUnPairedView;
    this.ryWifiSsidView = ryWifiSsidView;
    this.scType = scType;
    this.txtAnalyseDeviceLabel = txtAnalyseDeviceLabel;
    this.txtAnalyseDeviceName = txtAnalyseDeviceName;
    this.txtName = txtName;
    this.txtNameMark = txtNameMark;
    this.txtOpenBluetooth = txtOpenBluetooth;
    this.txtOpenGps = txtOpenGps;
    this.txtPlace = txtPlace;
    this.txtPlaceMark = txtPlaceMark;
    this.txtPrintDeviceLabel = txtPrintDeviceLabel;
    this.txtPrintDeviceName = txtPrintDeviceName;
    this.txtPyxisLabel = txtPyxisLabel;
    this.txtPyxisName = txtPyxisName;
    this.txtSearchContext = txtSearchContext;
    this.txtSearchWifiState = txtSearchWifiState;
    this.txtSmokeDetectorLabel = txtSmokeDetectorLabel;
    this.txtSmokeDetectorName = txtSmokeDetectorName;
    this.txtTop = txtTop;
    this.txtUnPairedMark = txtUnPairedMark;
    this.txtUserInfo = txtUserInfo;
    this.txtUserInfoMark = txtUserInfoMark;
    this.viewVerticalSplit = viewVerticalSplit;
  }

  /**
   * Returns the RelativeLayout given to the constructor, which is the view passed to bind or the
   * one inflate produced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is left unattached.
   */
  @NonNull
  public static EquipmentWithWifiBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is Nullable, but when attachToParent is true it must be non-null, because addView
   * is then called on it.
   */
  @NonNull
  public static EquipmentWithWifiBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root both to search its children and to cast it to
    // RelativeLayout. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_equipment_with_wifi_dark, parent, false);
    // Adding the view by hand after inflation ends the same way as attachToRoot true, while root
    // keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws on a missing view, the inflated tree is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, for example the one inflate builds above.
   * Lookups run in field order, and each writes its resource ID into id before searching, so a
   * failed lookup leaves its own ID behind. Example: if both img_search and txt_top are absent,
   * img_search is checked first and is the one reported.
   */
  @NonNull
  public static EquipmentWithWifiBinding2 bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A labeled block rather than a loop: break missingId skips the remaining lookups and the
    // return and lands on the error code after the block, with id still holding the ID that
    // failed.
    missingId: {
      // findChildViewById searches the descendants of rootView; a null result means no descendant
      // has this ID.
      id = R.id.btn_device_disconnect;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException here rather than reaching the missing-view
      // error.
      Button btnDeviceDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_print_disconnect;
      Button btnPrintDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_pyxis_disconnect;
      Button btnPyxisDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnPyxisDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_smoke_detector_disconnect;
      Button btnSmokeDetectorDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnSmokeDetectorDisconnect == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_wifi;
      ImageView imgSearchWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchWifi == null) {
        break missingId;
      }

      id = R.id.layout_pyxis_device;
      RelativeLayout layoutPyxisDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPyxisDevice == null) {
        break missingId;
      }

      id = R.id.layout_smoke_detector;
      RelativeLayout layoutSmokeDetector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmokeDetector == null) {
        break missingId;
      }

      id = R.id.rl_analyse_device;
      RelativeLayout rlAnalyseDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlAnalyseDevice == null) {
        break missingId;
      }

      id = R.id.rlayout_top;
      // rlayout_top must resolve to a LinearLayout, the type this local and its field declare.
      LinearLayout rlayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutTop == null) {
        break missingId;
      }

      id = R.id.ry_un_paired_view;
      RecyclerView ryUnPairedView = ViewBindings.findChildViewById(rootView, id);
      if (ryUnPairedView == null) {
        break missingId;
      }

      id = R.id.ry_wifi_ssid_view;
      RecyclerView ryWifiSsidView = ViewBindings.findChildViewById(rootView, id);
      if (ryWifiSsidView == null) {
        break missingId;
      }

      id = R.id.sc_type;
      SwitchCompat scType = ViewBindings.findChildViewById(rootView, id);
      if (scType == null) {
        break missingId;
      }

      id = R.id.txt_analyse_device_label;
      CustomFontTextView txtAnalyseDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalyseDeviceLabel == null) {
        break missingId;
      }

      id = R.id.txt_analyse_device_name;
      CustomFontTextView txtAnalyseDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalyseDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomFontTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_mark;
      CustomFontTextView txtNameMark = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMark == null) {
        break missingId;
      }

      id = R.id.txt_open_bluetooth;
      CustomFontTextView txtOpenBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenBluetooth == null) {
        break missingId;
      }

      id = R.id.txt_open_gps;
      CustomFontTextView txtOpenGps = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenGps == null) {
        break missingId;
      }

      id = R.id.txt_place;
      CustomFontTextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txt_place_mark;
      CustomFontTextView txtPlaceMark = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceMark == null) {
        break missingId;
      }

      id = R.id.txt_print_device_label;
      CustomFontTextView txtPrintDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintDeviceLabel == null) {
        break missingId;
      }

      id = R.id.txt_print_device_name;
      CustomFontTextView txtPrintDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_pyxis_label;
      CustomFontTextView txtPyxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPyxisLabel == null) {
        break missingId;
      }

      id = R.id.txt_pyxis_name;
      CustomFontTextView txtPyxisName = ViewBindings.findChildViewById(rootView, id);
      if (txtPyxisName == null) {
        break missingId;
      }

      id = R.id.txt_search_context;
      CustomFontTextView txtSearchContext = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchContext == null) {
        break missingId;
      }

      id = R.id.txt_search_wifi_state;
      CustomFontTextView txtSearchWifiState = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchWifiState == null) {
        break missingId;
      }

      id = R.id.txt_smoke_detector_label;
      CustomFontTextView txtSmokeDetectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSmokeDetectorLabel == null) {
        break missingId;
      }

      id = R.id.txt_smoke_detector_name;
      CustomFontTextView txtSmokeDetectorName = ViewBindings.findChildViewById(rootView, id);
      if (txtSmokeDetectorName == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      id = R.id.txt_un_paired_mark;
      CustomFontTextView txtUnPairedMark = ViewBindings.findChildViewById(rootView, id);
      if (txtUnPairedMark == null) {
        break missingId;
      }

      id = R.id.txt_user_info;
      CustomFontTextView txtUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtUserInfo == null) {
        break missingId;
      }

      id = R.id.txt_user_info_mark;
      CustomFontTextView txtUserInfoMark = ViewBindings.findChildViewById(rootView, id);
      if (txtUserInfoMark == null) {
        break missingId;
      }

      id = R.id.view_vertical_split;
      // Since this local is typed View, this lookup can fail only when the ID is absent, never
      // because of the view's class.
      View viewVerticalSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalSplit == null) {
        break missingId;
      }

      // Reached only after every lookup has found a view. The cast also requires the bound view
      // itself to be a RelativeLayout; otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new EquipmentWithWifiBinding2((RelativeLayout) rootView, btnDeviceDisconnect,
          btnPrintDisconnect, btnPyxisDisconnect, btnSmokeDetectorDisconnect, imgSearch,
          imgSearchWifi, layoutPyxisDevice, layoutSmokeDetector, rlAnalyseDevice, rlayoutTop,
          ryUnPairedView, ryWifiSsidView, scType, txtAnalyseDeviceLabel, txtAnalyseDeviceName,
          txtName, txtNameMark, txtOpenBluetooth, txtOpenGps, txtPlace, txtPlaceMark,
          txtPrintDeviceLabel, txtPrintDeviceName, txtPyxisLabel, txtPyxisName, txtSearchContext,
          txtSearchWifiState, txtSmokeDetectorLabel, txtSmokeDetectorName, txtTop, txtUnPairedMark,
          txtUserInfo, txtUserInfoMark, viewVerticalSplit);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message
    // identifies the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns no binding; a caller that wants to handle a layout lacking a view must
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
