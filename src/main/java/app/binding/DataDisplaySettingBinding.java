/*
 * Gives typed, final access to the views of the data display setting layout. The inflate overloads
 * build the view tree and pass its root to bind; bind can also be called on a tree the caller
 * already has. bind finds four required children in a fixed order and wraps the title bar in its
 * own binding. Only after every lookup succeeds does it call the private constructor, so a built
 * instance never holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * View Binding for R.layout.activity_data_display_setting
 */
public final class DataDisplaySettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView showDataView;

  /**
   * A nested binding rather than a raw view; the title bar's own children are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CustomFontTextView txtSelectAll;

  @NonNull
  public final CustomFontTextView txtText;

  private DataDisplaySettingBinding(@NonNull LinearLayout root, @NonNull RecyclerView showDataView,
      @NonNull TitleBarBinding titleBar, @NonNull CustomFontTextView txtSelectAll,
      @NonNull CustomFontTextView txtText) {
    this.root = root;
    this.showDataView = showDataView;
    this.titleBar = titleBar;
    this.txtSelectAll = txtSelectAll;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DataDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToParent false, so parent only supplies layout
    // parameters and the addView below does any attaching; parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_display_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataDisplaySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ry_show_data_view;
      RecyclerView showDataView = ViewBindings.findChildViewById(rootView, id);
      if (showDataView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.txt_select_all;
      CustomFontTextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      id = R.id.txt_text;
      CustomFontTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new DataDisplaySettingBinding((LinearLayout) rootView, showDataView,
          binding_titleBar, txtSelectAll, txtText);
    }
    // Reached only through a break, so id still names the first view not found; for example, if
    // txt_select_all is absent, the message names txt_select_all and not txt_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
