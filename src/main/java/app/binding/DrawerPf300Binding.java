/*
 * Binds the views of the drawer_pf300 layout to typed fields. These are six row containers, three
 * radio buttons, a radio group, a title and thirteen custom-font texts, plus the root exposed
 * twice. The inflate overloads build the layout and hand its root to bind. bind runs twenty-four
 * lookups in a fixed order, casts the root, and passes everything to the private constructor. The
 * first missing child aborts bind with a NullPointerException naming it, so a returned binding has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerPf300Binding implements ViewBinding {
  /**
   * Root returned by getRoot; rootLayout below refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analysisModeLayout;

  @NonNull
  public final LinearLayout districtLayout;

  @NonNull
  public final LinearLayout limitMethaneLayout;

  @NonNull
  public final LinearLayout limitTotalHydrocarbonLayout;

  @NonNull
  public final LinearLayout provinceCityLayout;

  @NonNull
  public final LinearLayout unMethaneLayout;

  @NonNull
  public final RadioButton methaneRadio;

  @NonNull
  public final RadioButton totalHydrocarbonRadio;

  @NonNull
  public final RadioButton unMethaneRadio;

  /**
   * Bound independently of the three radio buttons; bind does not check how those buttons are
   * placed relative to this group.
   */
  @NonNull
  public final RadioGroup analyseModeGroup;

  /**
   * Not looked up: bind fills it by casting the root, so it is the same object as rootView and is
   * non-null whenever the binding exists.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as a plain TextView rather than CustomFontTextView like the other texts.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomFontTextView analyseModeLabel;

  @NonNull
  public final CustomFontTextView clearText;

  @NonNull
  public final CustomFontTextView confirmText;

  @NonNull
  public final CustomFontTextView districtText;

  @NonNull
  public final CustomFontTextView districtLabel;

  @NonNull
  public final CustomFontTextView limitMethaneText;

  @NonNull
  public final CustomFontTextView limitMethaneLabel;

  @NonNull
  public final CustomFontTextView limitTotalHydrocarbonText;

  @NonNull
  public final CustomFontTextView limitTotalHydrocarbonLabel;

  /**
   * Its row container is unMethaneLayout, whose id ll_un_methane lacks the limit_ part that
   * txt_limit_un_methane has.
   */
  @NonNull
  public final CustomFontTextView limitUnMethaneText;

  @NonNull
  public final CustomFontTextView limitUnMethaneLabel;

  @NonNull
  public final CustomFontTextView provinceCityText;

  @NonNull
  public final CustomFontTextView provinceCityLabel;

  /**
   * Private, so instances come only from bind; all twenty-five public fields are set once here and
   * stay fixed.
   */
  private DrawerPf300Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analysisModeLayout, @NonNull LinearLayout districtLayout,
      @NonNull LinearLayout limitMethaneLayout, @NonNull LinearLayout limitTotalHydrocarbonLayout,
      @NonNull LinearLayout provinceCityLayout, @NonNull LinearLayout unMethaneLayout,
      @NonNull RadioButton methaneRadio, @NonNull RadioButton totalHydrocarbonRadio,
      @NonNull RadioButton unMethaneRadio, @NonNull RadioGroup analyseModeGroup,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull CustomFontTextView analyseModeLabel, @NonNull CustomFontTextView clearText,
      @NonNull CustomFontTextView confirmText, @NonNull CustomFontTextView districtText,
      @NonNull CustomFontTextView districtLabel, @NonNull CustomFontTextView limitMethaneText,
      @NonNull CustomFontTextView limitMethaneLabel,
      @NonNull CustomFontTextView limitTotalHydrocarbonText,
      @NonNull CustomFontTextView limitTotalHydrocarbonLabel,
      @NonNull CustomFontTextView limitUnMethaneText,
      @NonNull CustomFontTextView limitUnMethaneLabel,
      @NonNull CustomFontTextView provinceCityText,
      @NonNull CustomFontTextView provinceCityLabel) {
    this.rootView = rootView;
    this.analysisModeLayout = analysisModeLayout;
    this.districtLayout = districtLayout;
    this.limitMethaneLayout = limitMethaneLayout;
    this.limitTotalHydrocarbonLayout = limitTotalHydrocarbonLayout;
    this.provinceCityLayout = provinceCityLayout;
    this.unMethaneLayout = unMethaneLayout;
    this.methaneRadio = methaneRadio;
    this.totalHydrocarbonRadio = totalHydrocarbonRadio;
    this.unMethaneRadio = unMethaneRadio;
    this.analyseModeGroup = analyseModeGroup;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.analyseModeLabel = analyseModeLabel;
    this.clearText = clearText;
    this.confirmText = confirmText;
    this.districtText = districtText;
    this.districtLabel = districtLabel;
    this.limitMethaneText = limitMethaneText;
    this.limitMethaneLabel = limitMethaneLabel;
    this.limitTotalHydrocarbonText = limitTotalHydrocarbonText;
    this.limitTotalHydrocarbonLabel = limitTotalHydrocarbonLabel;
    this.limitUnMethaneText = limitUnMethaneText;
    this.limitUnMethaneLabel = limitUnMethaneLabel;
    this.provinceCityText = provinceCityText;
    this.provinceCityLabel = provinceCityLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerPf300Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerPf300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only lends layout parameters, and the check
    // below attaches.
    View root = inflater.inflate(R.layout.drawer_pf300, parent, false
    );
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerPf300Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block with id holding that view's id. The return at the
    // end of the block is reached only when all twenty-four lookups succeed.
    missingId: {
      // The lookup order decides which view is reported when several are missing. The row layouts
      // come first, so a missing ll_district is reported even if txt_confirm is also absent.
      id = R.id.ll_analysis_mode;
      LinearLayout analysisModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisModeLayout == null) {
        break missingId;
      }

      id = R.id.ll_district;
      LinearLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.ll_limit_methane;
      LinearLayout limitMethaneLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitMethaneLayout == null) {
        break missingId;
      }

      id = R.id.ll_limit_total_hydrocarbon;
      LinearLayout limitTotalHydrocarbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitTotalHydrocarbonLayout == null) {
        break missingId;
      }

      id = R.id.ll_province_city;
      LinearLayout provinceCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceCityLayout == null) {
        break missingId;
      }

      id = R.id.ll_un_methane;
      LinearLayout unMethaneLayout = ViewBindings.findChildViewById(rootView, id);
      if (unMethaneLayout == null) {
        break missingId;
      }

      // Each radio button is found from the root by its own id, not through analyseModeGroup.
      id = R.id.rb_methane;
      RadioButton methaneRadio = ViewBindings.findChildViewById(rootView, id);
      if (methaneRadio == null) {
        break missingId;
      }

      id = R.id.rb_total_hydrocarbon;
      RadioButton totalHydrocarbonRadio = ViewBindings.findChildViewById(rootView, id);
      if (totalHydrocarbonRadio == null) {
        break missingId;
      }

      id = R.id.rb_un_methane;
      RadioButton unMethaneRadio = ViewBindings.findChildViewById(rootView, id);
      if (unMethaneRadio == null) {
        break missingId;
      }

      id = R.id.rg_analyse_mode;
      RadioGroup analyseModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (analyseModeGroup == null) {
        break missingId;
      }

      // The cast sits between lookups and leaves id unchanged. A root that is not a RelativeLayout
      // throws ClassCastException here, after ten children were found, and never reaches the
      // missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The lookup result is assigned to TextView, so a view under tv_title whose type is
      // unrelated throws ClassCastException instead of being reported as missing.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_analyse_mode_label;
      CustomFontTextView analyseModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (analyseModeLabel == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      CustomFontTextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      CustomFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.txt_district;
      CustomFontTextView districtText = ViewBindings.findChildViewById(rootView, id);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.txt_district_label;
      CustomFontTextView districtLabel = ViewBindings.findChildViewById(rootView, id);
      if (districtLabel == null) {
        break missingId;
      }

      id = R.id.txt_limit_methane;
      CustomFontTextView limitMethaneText = ViewBindings.findChildViewById(rootView, id);
      if (limitMethaneText == null) {
        break missingId;
      }

      id = R.id.txt_limit_methane_label;
      CustomFontTextView limitMethaneLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitMethaneLabel == null) {
        break missingId;
      }

      id = R.id.txt_limit_total_hydrocarbon;
      CustomFontTextView limitTotalHydrocarbonText = ViewBindings.findChildViewById(rootView, id);
      if (limitTotalHydrocarbonText == null) {
        break missingId;
      }

      id = R.id.txt_limit_total_hydrocarbon_label;
      CustomFontTextView limitTotalHydrocarbonLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitTotalHydrocarbonLabel == null) {
        break missingId;
      }

      id = R.id.txt_limit_un_methane;
      CustomFontTextView limitUnMethaneText = ViewBindings.findChildViewById(rootView, id);
      if (limitUnMethaneText == null) {
        break missingId;
      }

      id = R.id.txt_limit_un_methane_label;
      CustomFontTextView limitUnMethaneLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitUnMethaneLabel == null) {
        break missingId;
      }

      id = R.id.txt_province_city;
      CustomFontTextView provinceCityText = ViewBindings.findChildViewById(rootView, id);
      if (provinceCityText == null) {
        break missingId;
      }

      id = R.id.txt_province_city_label;
      CustomFontTextView provinceCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (provinceCityLabel == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside rootLayout, so both fields refer to one view.
      return new DrawerPf300Binding((RelativeLayout) rootView, analysisModeLayout, districtLayout,
          limitMethaneLayout, limitTotalHydrocarbonLayout, provinceCityLayout, unMethaneLayout,
          methaneRadio, totalHydrocarbonRadio, unMethaneRadio, analyseModeGroup, rootLayout,
          titleText, analyseModeLabel, clearText, confirmText, districtText, districtLabel,
          limitMethaneText, limitMethaneLabel, limitTotalHydrocarbonText, limitTotalHydrocarbonLabel,
          limitUnMethaneText, limitUnMethaneLabel, provinceCityText, provinceCityLabel);
    }
    // Example: if txt_limit_methane is absent, the sixteen lookups before it succeed and id is
    // left as R.id.txt_limit_methane. The message names that resource, and the eight later ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
