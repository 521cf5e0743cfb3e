/*
 * Gives typed access to the include_recycler_pyxis_method layout: a LinearLayout root holding
 * delete and edit controls and three TextViews. bind looks up the five children in field order and
 * stops at the first missing one, reporting its resource name in a NullPointerException. Because
 * inflate can attach to a parent, the same binding can hold either a standalone tree or one placed
 * in a container.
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

import com.android.commonweight.CustomFontTextView;

public final class IncludeRecyclerPyxisMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView btnDelete;

  @NonNull
  public final CustomFontTextView btnEdit;

  @NonNull
  public final TextView tvCalibrated;

  @NonNull
  public final TextView tvIsActive;

  @NonNull
  public final TextView tvName;

  private IncludeRecyclerPyxisMethodBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView btnDelete, @NonNull CustomFontTextView btnEdit,
      @NonNull TextView tvCalibrated, @NonNull TextView tvIsActive, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.tvCalibrated = tvCalibrated;
    this.tvIsActive = tvIsActive;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerPyxisMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not applied, so a container
    // that needs them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerPyxisMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this call, so the inflater returns this layout's root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.include_recycler_pyxis_method, parent, false);
    // When true, parent must be non-null, and the root is added with the layout parameters built
    // from it just above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerPyxisMethodBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported below.
    int id;
    // id is set before each lookup so the exception below can name the missing child. For example,
    // if tv_is_active is absent, btn_delete, btn_edit and tv_calibrated are found first, and
    // tv_is_active is the name reported.
    missingId: {
      id = R.id.btn_delete;
      CustomFontTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      CustomFontTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_calibrated;
      TextView tvCalibrated = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrated == null) {
        break missingId;
      }

      id = R.id.tv_is_active;
      TextView tvIsActive = ViewBindings.findChildViewById(rootView, id);
      if (tvIsActive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new IncludeRecyclerPyxisMethodBinding((LinearLayout) rootView, btnDelete, btnEdit,
          tvCalibrated, tvIsActive, tvName);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
