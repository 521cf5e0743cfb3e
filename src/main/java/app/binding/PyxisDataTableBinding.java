/*
 * Wraps the activity_pyxis_data_table layout so callers can reach its thirty-one child views as
 * typed, non-null fields instead of looking each one up by id. The inflate methods create the view
 * tree from the layout resource and pass its root to bind. bind resolves each child in a fixed
 * order and stops at the first one it cannot find, reporting that view's resource name in an
 * exception. Only when every lookup succeeds does it call the private constructor, which copies
 * the views into final fields that callers then read directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.ScrollControlHorizontalScrollView;

import com.android.commonweight.CustomFontTextView;

public final class PyxisDataTableBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as the app's ScrollControlHorizontalScrollView rather than a platform scroll view, so
   * the layout must declare hsv_data with that exact class or a subclass.
   */
  @NonNull
  public final ScrollControlHorizontalScrollView dataScrollView;

  /**
   * The three ImageView fields are only located here; any images they show or click handling they
   * need is set by the caller.
   */
  @NonNull
  public final ImageView imageName;

  @NonNull
  public final ImageView imagePlace;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout titleRowLayout;

  /**
   * Shares the rv_data id with another layout's binding; the ids do not clash because each bind
   * searches only under its own root.
   */
  @NonNull
  public final RecyclerView dataRecyclerView;

  /**
   * The eight column views come in pairs, one mg_m3 and one ppm view for each of benzene,
   * ethylbenzene, toluene and xylene, and all are plain TextView rather than CustomFontTextView.
   */
  @NonNull
  public final TextView colBenzeneMgM3;

  @NonNull
  public final TextView colBenzenePpm;

  @NonNull
  public final TextView colEthylbenzeneMgM3;

  @NonNull
  public final TextView colEthylbenzenePpm;

  @NonNull
  public final TextView colTolueneMgM3;

  @NonNull
  public final TextView colToluenePpm;

  @NonNull
  public final TextView colXyleneMgM3;

  @NonNull
  public final TextView colXylenePpm;

  @NonNull
  public final CustomFontTextView actionText;

  @NonNull
  public final CustomFontTextView endTimeText;

  @NonNull
  public final CustomFontTextView firstTimeMarkText;

  @NonNull
  public final CustomFontTextView generateText;

  @NonNull
  public final CustomFontTextView nameText;

  /**
   * The nameText and namemarkText fields are bound to two separate ids, txt_name and
   * txt_name_mark, and the same holds for placeText and placemarkText.
   */
  @NonNull
  public final CustomFontTextView namemarkText;

  @NonNull
  public final CustomFontTextView placeText;

  @NonNull
  public final CustomFontTextView placemarkText;

  @NonNull
  public final CustomFontTextView printText;

  @NonNull
  public final CustomFontTextView searchText;

  @NonNull
  public final CustomFontTextView searchFileText;

  @NonNull
  public final CustomFontTextView secondTimeMarkText;

  @NonNull
  public final CustomFontTextView startTimeText;

  @NonNull
  public final CustomFontTextView syncText;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees that none
   * of the thirty-one arguments is null.
   */
  private PyxisDataTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ScrollControlHorizontalScrollView dataScrollView,
      @NonNull ImageView imageName, @NonNull ImageView imagePlace,
      @NonNull ImageView imageSecond, @NonNull LinearLayout dateLayout,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout titleRowLayout,
      @NonNull RecyclerView dataRecyclerView, @NonNull TextView colBenzeneMgM3,
      @NonNull TextView colBenzenePpm, @NonNull TextView colEthylbenzeneMgM3,
      @NonNull TextView colEthylbenzenePpm, @NonNull TextView colTolueneMgM3,
      @NonNull TextView colToluenePpm, @NonNull TextView colXyleneMgM3,
      @NonNull TextView colXylenePpm, @NonNull CustomFontTextView actionText,
      @NonNull CustomFontTextView endTimeText, @NonNull CustomFontTextView firstTimeMarkText,
      @NonNull CustomFontTextView generateText, @NonNull CustomFontTextView nameText,
      @NonNull CustomFontTextView namemarkText, @NonNull CustomFontTextView placeText,
      @NonNull CustomFontTextView placemarkText, @NonNull CustomFontTextView printText,
      @NonNull CustomFontTextView searchText, @NonNull CustomFontTextView searchFileText,
      @NonNull CustomFontTextView secondTimeMarkText, @NonNull CustomFontTextView startTimeText,
      @NonNull CustomFontTextView syncText) {
    // Each assignment stores a view already found under rootView, so every field refers to a
    // descendant of the root held here.
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dataScrollView = dataScrollView;
    this.imageName = imageName;
    this.imagePlace = imagePlace;
    this.imageSecond = imageSecond;
    this.dateLayout = dateLayout;
    this.detailLayout = detailLayout;
    this.titleRowLayout = titleRowLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.colBenzeneMgM3 = colBenzeneMgM3;
    this.colBenzenePpm = colBenzenePpm;
    this.colEthylbenzeneMgM3 = colEthylbenzeneMgM3;
    this.colEthylbenzenePpm = colEthylbenzenePpm;
    this.colTolueneMgM3 = colTolueneMgM3;
    this.colToluenePpm = colToluenePpm;
    this.colXyleneMgM3 = colXyleneMgM3;
    this.colXylenePpm = colXylenePpm;
    this.actionText = actionText;
    this.endTimeText = endTimeText;
    this.firstTimeMarkText = firstTimeMarkText;
    this.generateText = generateText;
    this.nameText = nameText;
    this.namemarkText = namemarkText;
    this.placeText = placeText;
    this.placemarkText = placemarkText;
    this.printText = printText;
    this.searchText = searchText;
    this.searchFileText = searchFileText;
    this.secondTimeMarkText = secondTimeMarkText;
    this.startTimeText = startTimeText;
    this.syncText = syncText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view on every call, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static PyxisDataTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PyxisDataTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not the parent, which is the view
    // bind expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pyxis_data_table, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same ordered lookups and null checks apply to views
    // inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static PyxisDataTableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found; only a complete set of views reaches the constructor call at the end.
    missingId: {
      id = R.id.checkbox;
      // ViewBindings.findChildViewById searches the children of rootView, so a view whose id
      // matches only the root itself is not found.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.hsv_data;
      ScrollControlHorizontalScrollView dataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dataScrollView == null) {
        break missingId;
      }

      id = R.id.img_name;
      ImageView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.img_place;
      ImageView imagePlace = ViewBindings.findChildViewById(rootView, id);
      if (imagePlace == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_row;
      LinearLayout titleRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRowLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      // Lookups run strictly in the listed order, so if two views are missing, only the earlier
      // one, such as a column view before a text view, is named in the exception.
      id = R.id.tv_col_benzene_mg_m3;
      TextView colBenzeneMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (colBenzeneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_col_benzene_ppm;
      TextView colBenzenePpm = ViewBindings.findChildViewById(rootView, id);
      if (colBenzenePpm == null) {
        break missingId;
      }

      id = R.id.tv_col_ethylbenzene_mg_m3;
      TextView colEthylbenzeneMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (colEthylbenzeneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_col_ethylbenzene_ppm;
      TextView colEthylbenzenePpm = ViewBindings.findChildViewById(rootView, id);
      if (colEthylbenzenePpm == null) {
        break missingId;
      }

      id = R.id.tv_col_toluene_mg_m3;
      TextView colTolueneMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (colTolueneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_col_toluene_ppm;
      TextView colToluenePpm = ViewBindings.findChildViewById(rootView, id);
      if (colToluenePpm == null) {
        break missingId;
      }

      id = R.id.tv_col_xylene_mg_m3;
      TextView colXyleneMgM3 = ViewBindings.findChildViewById(rootView, id);
      if (colXyleneMgM3 == null) {
        break missingId;
      }

      id = R.id.tv_col_xylene_ppm;
      TextView colXylenePpm = ViewBindings.findChildViewById(rootView, id);
      if (colXylenePpm == null) {
        break missingId;
      }

      id = R.id.txt_action;
      CustomFontTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      CustomFontTextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.txt_first_time_mark;
      CustomFontTextView firstTimeMarkText = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeMarkText == null) {
        break missingId;
      }

      id = R.id.txt_generate;
      CustomFontTextView generateText = ViewBindings.findChildViewById(rootView, id);
      if (generateText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomFontTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txt_name_mark;
      // For example, if txt_name_mark is missing, the first twenty-two lookups succeed, this
      // twenty-third returns null, and the exception names that resource while the eight lookups
      // after it are never tried.
      CustomFontTextView namemarkText = ViewBindings.findChildViewById(rootView, id);
      if (namemarkText == null) {
        break missingId;
      }

      id = R.id.txt_place;
      CustomFontTextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.txt_place_mark;
      CustomFontTextView placemarkText = ViewBindings.findChildViewById(rootView, id);
      if (placemarkText == null) {
        break missingId;
      }

      id = R.id.txt_print;
      CustomFontTextView printText = ViewBindings.findChildViewById(rootView, id);
      if (printText == null) {
        break missingId;
      }

      id = R.id.txt_search;
      CustomFontTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.txt_search_file;
      CustomFontTextView searchFileText = ViewBindings.findChildViewById(rootView, id);
      if (searchFileText == null) {
        break missingId;
      }

      id = R.id.txt_second_time_mark;
      CustomFontTextView secondTimeMarkText = ViewBindings.findChildViewById(rootView, id);
      if (secondTimeMarkText == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      CustomFontTextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.txt_sync;
      CustomFontTextView syncText = ViewBindings.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all thirty-one lookups succeed, so a root of
      // another class surfaces as a ClassCastException rather than a missing-view error.
      return new PyxisDataTableBinding((ConstraintLayout) rootView, checkbox, dataScrollView,
          imageName, imagePlace, imageSecond, dateLayout, detailLayout, titleRowLayout,
          dataRecyclerView, colBenzeneMgM3, colBenzenePpm, colEthylbenzeneMgM3,
          colEthylbenzenePpm, colTolueneMgM3, colToluenePpm, colXyleneMgM3, colXylenePpm,
          actionText, endTimeText, firstTimeMarkText, generateText, nameText, namemarkText,
          placeText, placemarkText, printText, searchText, searchFileText, secondTimeMarkText,
          startTimeText, syncText);
    }
    // getResourceName turns the numeric id held in id back into its resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
