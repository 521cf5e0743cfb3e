/*
 * Binds one row of the include_recycler_view_for_limit_setting_item layout. The row is a
 * LinearLayout root with nine text views for the analyse type, province-city and district, the
 * methane, un-methane and total hydrocarbon limits, the create and update times, and a delete
 * label. inflate builds the root and defers to bind, which looks up each child by ID in a fixed
 * order. The private constructor runs only when all nine exist. A missing child ends binding with
 * a NullPointerException naming its ID, so a row never holds a partial set of views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class LimitSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView analyseTypeText;

  @NonNull
  public final CustomFontTextView createTimeText;

  @NonNull
  public final CustomFontTextView deleteText;

  @NonNull
  public final CustomFontTextView districtText;

  @NonNull
  public final CustomFontTextView methaneLimitText;

  @NonNull
  public final CustomFontTextView provinceCityText;

  @NonNull
  public final CustomFontTextView totalHydrocarbonLimitText;

  @NonNull
  public final CustomFontTextView unMethaneLimitText;

  @NonNull
  public final CustomFontTextView updateTimeText;

  /**
   * Private, so bind is the only creator, which keeps every public field non-null.
   */
  private LimitSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView analyseTypeText, @NonNull CustomFontTextView createTimeText,
      @NonNull CustomFontTextView deleteText, @NonNull CustomFontTextView districtText,
      @NonNull CustomFontTextView methaneLimitText, @NonNull CustomFontTextView provinceCityText,
      @NonNull CustomFontTextView totalHydrocarbonLimitText,
      @NonNull CustomFontTextView unMethaneLimitText, @NonNull CustomFontTextView updateTimeText) {
    this.rootView = rootView;
    this.analyseTypeText = analyseTypeText;
    this.createTimeText = createTimeText;
    this.deleteText = deleteText;
    this.districtText = districtText;
    this.methaneLimitText = methaneLimitText;
    this.provinceCityText = provinceCityText;
    this.totalHydrocarbonLimitText = totalHydrocarbonLimitText;
    this.unMethaneLimitText = unMethaneLimitText;
    this.updateTimeText = updateTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach: the root is returned detached, without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when requested, since the inflater would otherwise return the
    // parent instead of the row root that bind expects.
    View root = inflater.inflate(R.layout.include_recycler_view_for_limit_setting_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first null breaks out with id still set to that
    // lookup's ID. For example, if txt_district and txt_update_time were both missing, only
    // txt_district is reported, because the block exits at the fourth lookup.
    missingId: {
      id = R.id.txt_analyse_type;
      CustomFontTextView analyseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (analyseTypeText == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      CustomFontTextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      CustomFontTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.txt_district;
      CustomFontTextView districtText = ViewBindings.findChildViewById(rootView, id);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.txt_methane_limit;
      CustomFontTextView methaneLimitText = ViewBindings.findChildViewById(rootView, id);
      if (methaneLimitText == null) {
        break missingId;
      }

      id = R.id.txt_province_city;
      CustomFontTextView provinceCityText = ViewBindings.findChildViewById(rootView, id);
      if (provinceCityText == null) {
        break missingId;
      }

      id = R.id.txt_total_hydrocarbon_limit;
      CustomFontTextView totalHydrocarbonLimitText = ViewBindings.findChildViewById(rootView, id);
      if (totalHydrocarbonLimitText == null) {
        break missingId;
      }

      id = R.id.txt_un_methane_limit;
      CustomFontTextView unMethaneLimitText = ViewBindings.findChildViewById(rootView, id);
      if (unMethaneLimitText == null) {
        break missingId;
      }

      id = R.id.txt_update_time;
      CustomFontTextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      return new LimitSettingItemBinding((LinearLayout) rootView, analyseTypeText, createTimeText,
          deleteText, districtText, methaneLimitText, provinceCityText, totalHydrocarbonLimitText,
          unMethaneLimitText, updateTimeText);
    }
    // Builds the message from the resource's full name rather than its raw integer, so the failing
    // ID is readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
