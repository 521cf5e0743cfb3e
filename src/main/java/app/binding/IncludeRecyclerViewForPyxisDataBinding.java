/*
 * Binds the include_recycler_view_for_pyxis_data layout: a LinearLayout root holding one CheckBox
 * and twelve TextViews. inflate builds the tree and passes its root to bind. bind looks up each
 * child by id, stopping at the first missing one to report its resource name. Otherwise bind hands
 * all views to the private constructor. The root is stored twice, as rootView and as llContainer,
 * because bind uses the root itself as the container rather than searching for it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class IncludeRecyclerViewForPyxisDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both. Changes made
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The MgM3 and Ppm fields come in pairs for benzene, ethylbenzene, toluene and xylene. This
   * class sets no text on any of them, so filling them is left to the caller.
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
   * Private and called only from bind. Twelve consecutive TextView parameters are matched by
   * position, so reordering them at the call site compiles but mislabels fields.
   */
  private IncludeRecyclerViewForPyxisDataBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout llContainer, @NonNull TextView tvBenzeneMgM3,
      @NonNull TextView tvBenzenePpm, @NonNull TextView tvEthylbenzeneMgM3,
      @NonNull TextView tvEthylbenzenePpm, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTime, @NonNull TextView tvTolueneMgM3,
      @NonNull TextView tvToluenePpm, @NonNull TextView tvXyleneMgM3, @NonNull TextView tvXylenePpm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llContainer = llContainer;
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
  public static IncludeRecyclerViewForPyxisDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps default layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerViewForPyxisDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params only. Attaching is done by addView below, so bind always
    // gets the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_recycler_view_for_pyxis_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerViewForPyxisDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is assigned before each lookup. If tv_time and tv_xylene_ppm are both absent, the
    // break happens at tv_time and only that name appears in the message.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up and cannot trigger
      // the missing-view path. The cast also runs before the remaining lookups, so a root that is
      // not a LinearLayout throws ClassCastException even if later views are missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_benzene_mg_m3;
      TextView tvBenzeneMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBenzeneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_benzene_ppm;
      TextView tvBenzenePpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBenzenePpm == null) {
        break missingId;
      }

      id = R.id.tv_ethylbenzene_mg_m3;
      TextView tvEthylbenzeneMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEthylbenzeneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_ethylbenzene_ppm;
      TextView tvEthylbenzenePpm = ViewBindings.findChildViewById(rootView, id);
      if (tvEthylbenzenePpm == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toluene_mg_m3;
      TextView tvTolueneMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTolueneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_toluene_ppm;
      TextView tvToluenePpm = ViewBindings.findChildViewById(rootView, id);
      if (tvToluenePpm == null) {
        break missingId;
      }

      id = R.id.tv_xylene_mg_m3;
      TextView tvXyleneMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (tvXyleneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_xylene_ppm;
      TextView tvXylenePpm = ViewBindings.findChildViewById(rootView, id);
      if (tvXylenePpm == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the identical cast above has
      // already succeeded.
      return new IncludeRecyclerViewForPyxisDataBinding((LinearLayout) rootView, checkbox,
          llContainer, tvBenzeneMgM3, tvBenzenePpm, tvEthylbenzeneMgM3, tvEthylbenzenePpm,
          tvLocation, tvName, tvSerialNumber, tvTime, tvTolueneMgM3, tvToluenePpm, tvXyleneMgM3,
          tvXylenePpm);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
