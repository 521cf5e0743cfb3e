package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * Binds R.layout.activity_print, the printer configuration screen of PrintConfigView, rooted at a
 * LinearLayout. titleBar binds the included eq_base_title_bar; futureGenerationsText has the id
 * txt_future_generations that PrintConfigView listens on; the other ids are the field names in
 * snake case.
 */
public final class ActivityPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView closeText;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CustomFontTextView futureGenerationsText;

  @NonNull
  public final RecyclerView printerList;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityPrintBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView closeText,
      @NonNull CheckBox firstCheckBox,
      @NonNull CustomFontTextView futureGenerationsText,
      @NonNull RecyclerView printerList,
      @NonNull CheckBox secondCheckBox,
      @NonNull CheckBox thirdCheckBox,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.firstCheckBox = firstCheckBox;
    this.futureGenerationsText = futureGenerationsText;
    this.printerList = printerList;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_text;
      CustomFontTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.cb_print_unit_text_ppm;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.txt_future_generations;
      CustomFontTextView futureGenerationsText = ViewBindings.findChildViewById(rootView, id);
      if (futureGenerationsText == null) {
        break missingId;
      }

      id = R.id.printer_list;
      RecyclerView printerList = ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.cb_print_unit_text_mg_m3;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.third_check_box;
      CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

      return new ActivityPrintBinding((LinearLayout) rootView, closeText, firstCheckBox,
          futureGenerationsText, printerList, secondCheckBox, thirdCheckBox, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
