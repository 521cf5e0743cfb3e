/*
 * Gives typed, final access to the ten required views of the data range setting layout, including
 * an included title bar held as a nested binding. The inflate overloads build the tree and
 * delegate to bind, which resolves each view by id in declaration order. If one lookup fails, it
 * stops there and reports that id instead of returning a partly filled object. The fields are
 * final and set once in the private constructor, so any instance reflects the tree it was bound to
 * and does not see views added or replaced later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * View Binding for R.layout.activity_data_range_setting
 */
public final class DataRangeSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout to match the layout's top
   * element.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CustomFontTextView btnAddRange;

  @NonNull
  public final CustomFontTextView btnSaveRange;

  @NonNull
  public final CheckBox cbIsIncludeMaxInRange;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView etDesc;

  @NonNull
  public final LinearLayout llColumnTitle;

  @NonNull
  public final RecyclerView rvRange;

  /**
   * Holds the binding of the included title bar, not the include's root view.
   */
  @NonNull
  public final TitleBarBinding topBar;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRange;

  private DataRangeSettingBinding(@NonNull ConstraintLayout root,
      @NonNull CustomFontTextView btnAddRange, @NonNull CustomFontTextView btnSaveRange,
      @NonNull CheckBox cbIsIncludeMaxInRange, @NonNull TextView etDesc,
      @NonNull LinearLayout llColumnTitle, @NonNull RecyclerView rvRange,
      @NonNull TitleBarBinding topBar, @NonNull TextView tvMin, @NonNull TextView tvNum,
      @NonNull TextView tvRange) {
    this.root = root;
    this.btnAddRange = btnAddRange;
    this.btnSaveRange = btnSaveRange;
    this.cbIsIncludeMaxInRange = cbIsIncludeMaxInRange;
    this.etDesc = etDesc;
    this.llColumnTitle = llColumnTitle;
    this.rvRange = rvRange;
    this.topBar = topBar;
    this.tvMin = tvMin;
    this.tvNum = tvNum;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DataRangeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataRangeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps one code path for both cases; when
    // attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_data_range_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataRangeSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; the first null ends the
      // block, so later ids are never searched.
      id = R.id.btn_add_range;
      CustomFontTextView btnAddRange = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRange == null) {
        break missingId;
      }

      id = R.id.btn_save_range;
      CustomFontTextView btnSaveRange = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRange == null) {
        break missingId;
      }

      id = R.id.cb_is_include_max_in_range;
      CheckBox cbIsIncludeMaxInRange = ViewBindings.findChildViewById(rootView, id);
      if (cbIsIncludeMaxInRange == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextView etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.ll_column_title;
      LinearLayout llColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (llColumnTitle == null) {
        break missingId;
      }

      id = R.id.rv_range;
      RecyclerView rvRange = ViewBindings.findChildViewById(rootView, id);
      if (rvRange == null) {
        break missingId;
      }

      // The include is first found as a plain View, then TitleBarBinding.bind wraps it before the
      // remaining lookups continue.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TitleBarBinding binding_topBar = TitleBarBinding.bind(topBar);

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new DataRangeSettingBinding((ConstraintLayout) rootView, btnAddRange, btnSaveRange,
          cbIsIncludeMaxInRange, etDesc, llColumnTitle, rvRange, binding_topBar, tvMin, tvNum,
          tvRange);
    }
    // id holds the last value assigned before the break; for example, a missing tv_min gives a
    // message naming tv_min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
