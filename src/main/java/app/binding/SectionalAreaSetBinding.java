/*
 * Binds the dialog_sectional_area_set layout: four ClearEditText inputs, four LinearLayout groups
 * and three CustomFontTextView texts under a RelativeLayout root. Both inflate overloads funnel
 * into bind, which resolves the eleven children in the order edits, layouts, texts. bind builds
 * the binding only if all of them exist. A missing child aborts binding with a
 * NullPointerException carrying the resource name of the first id that failed, so half-built
 * bindings never reach callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionalAreaSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Input fields, resolved first from the edit_* ids.
   */
  @NonNull
  public final ClearEditText circleEdit;

  @NonNull
  public final ClearEditText cuboidHeightEdit;

  @NonNull
  public final ClearEditText cuboidWidthEdit;

  @NonNull
  public final ClearEditText directAreaEdit;

  /**
   * Group layouts resolved from the ll_* ids, each one a separate required lookup.
   */
  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final LinearLayout cuboidLayout;

  @NonNull
  public final LinearLayout cuboidWidthLayout;

  @NonNull
  public final LinearLayout directAreaLayout;

  /**
   * Text views with txt_* ids, checked last; titleText comes from txt_top.
   */
  @NonNull
  public final CustomFontTextView cancelText;

  @NonNull
  public final CustomFontTextView confirmText;

  @NonNull
  public final CustomFontTextView titleText;

  /**
   * Private; the assignments below keep every reference bind supplied for the life of the binding.
   */
  private SectionalAreaSetBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText circleEdit, @NonNull ClearEditText cuboidHeightEdit,
      @NonNull ClearEditText cuboidWidthEdit, @NonNull ClearEditText directAreaEdit,
      @NonNull LinearLayout circleLayout, @NonNull LinearLayout cuboidLayout,
      @NonNull LinearLayout cuboidWidthLayout, @NonNull LinearLayout directAreaLayout,
      @NonNull CustomFontTextView cancelText, @NonNull CustomFontTextView confirmText,
      @NonNull CustomFontTextView titleText) {
    this.rootView = rootView;
    this.circleEdit = circleEdit;
    this.cuboidHeightEdit = cuboidHeightEdit;
    this.cuboidWidthEdit = cuboidWidthEdit;
    this.directAreaEdit = directAreaEdit;
    this.circleLayout = circleLayout;
    this.cuboidLayout = cuboidLayout;
    this.cuboidWidthLayout = cuboidWidthLayout;
    this.directAreaLayout = directAreaLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionalAreaSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionalAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so when attachToParent is true the view is added by addView
    // below. parent must then be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_sectional_area_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionalAreaSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every failed check breaks here with id already set to the failing lookup. For instance, if
    // edit_circle through ll_cuboid resolve but ll_cuboid_width does not, six views were found,
    // the seventh lookup breaks out, and the exception names ll_cuboid_width.
    missingId: {
      id = R.id.edit_circle;
      ClearEditText circleEdit = ViewBindings.findChildViewById(rootView, id);
      if (circleEdit == null) {
        break missingId;
      }

      id = R.id.edit_cuboid_height;
      ClearEditText cuboidHeightEdit = ViewBindings.findChildViewById(rootView, id);
      if (cuboidHeightEdit == null) {
        break missingId;
      }

      id = R.id.edit_cuboid_width;
      ClearEditText cuboidWidthEdit = ViewBindings.findChildViewById(rootView, id);
      if (cuboidWidthEdit == null) {
        break missingId;
      }

      id = R.id.edit_direct_area;
      ClearEditText directAreaEdit = ViewBindings.findChildViewById(rootView, id);
      if (directAreaEdit == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.ll_cuboid;
      LinearLayout cuboidLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuboidLayout == null) {
        break missingId;
      }

      id = R.id.ll_cuboid_width;
      LinearLayout cuboidWidthLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuboidWidthLayout == null) {
        break missingId;
      }

      id = R.id.ll_direct_area;
      LinearLayout directAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (directAreaLayout == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      CustomFontTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txt_top;
      CustomFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root must be a RelativeLayout or
      // the cast throws.
      return new SectionalAreaSetBinding((RelativeLayout) rootView, circleEdit, cuboidHeightEdit,
          cuboidWidthEdit, directAreaEdit, circleLayout, cuboidLayout, cuboidWidthLayout,
          directAreaLayout, cancelText, confirmText, titleText);
    }
    // Throwing here instead of returning null keeps bind's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
