/*
 * Binds the views of pop_pyxis_data_menu: two LinearLayout rows, each paired with a text view,
 * under a LinearLayout root. inflate creates the tree and hands the root to bind. bind finds the
 * four children by id and returns them with the root in an immutable holder. A missing child ends
 * the search and raises a NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopPyxisDataMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDataDisplaySetting;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final CustomFontTextView txtDataDisplaySetting;

  @NonNull
  public final CustomFontTextView txtDelete;

  private PopPyxisDataMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDataDisplaySetting, @NonNull LinearLayout llDelete,
      @NonNull CustomFontTextView txtDataDisplaySetting, @NonNull CustomFontTextView txtDelete) {
    this.rootView = rootView;
    this.llDataDisplaySetting = llDataDisplaySetting;
    this.llDelete = llDelete;
    this.txtDataDisplaySetting = txtDataDisplaySetting;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPyxisDataMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPyxisDataMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so attachToParent true requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.pop_pyxis_data_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPyxisDataMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Searches run from ll_data_display_setting to txt_delete and stop at the first null; the id
    // then left in id is the one reported below.
    missingId: {
      id = R.id.ll_data_display_setting;
      LinearLayout llDataDisplaySetting = ViewBindings.findChildViewById(rootView, id);
      if (llDataDisplaySetting == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.txt_data_display_setting;
      CustomFontTextView txtDataDisplaySetting = ViewBindings.findChildViewById(rootView, id);
      if (txtDataDisplaySetting == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      CustomFontTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type than LinearLayout
      // throws ClassCastException here.
      return new PopPyxisDataMenuBinding((LinearLayout) rootView, llDataDisplaySetting, llDelete,
          txtDataDisplaySetting, txtDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
