/*
 * Binds the fragment_data_dark layout to 35 typed view fields plus its LinearLayout root. inflate
 * builds the view tree and passes the root to bind. bind fetches each required view by id in a
 * fixed sequence and stops at the first absent one, reporting its resource name. Otherwise bind
 * passes every view positionally to the private constructor. The instance is read-only after that:
 * all fields are final and set once, and getRoot hands back the same LinearLayout every time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.ScrollControlHorizontalScrollView;

import com.android.commonweight.CustomFontTextView;

public final class FragmentDataDarkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The lookup's generic return is cast to this scroll view class on assignment, so a view of
   * another class under hsv_data fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ScrollControlHorizontalScrollView hsvData;

  @NonNull
  public final ImageView imgIndustry;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgPlace;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final CustomFontTextView industry;

  @NonNull
  public final LinearLayout layoutHj1331;

  @NonNull
  public final LinearLayout layoutMean;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Only located here. This class sets neither an adapter nor a layout manager on it, so whoever
   * holds the binding must do so before it can show rows.
   */
  @NonNull
  public final RecyclerView ryDataView;

  @NonNull
  public final CustomFontTextView samplePlace;

  /**
   * No listeners are attached to either switch in this class. Any checked-state handling has to be
   * registered by the caller after bind returns.
   */
  @NonNull
  public final SwitchCompat switchHj1331;

  @NonNull
  public final SwitchCompat switchMean;

  @NonNull
  public final CustomFontTextView txtAmount;

  @NonNull
  public final CustomFontTextView txtDataSource;

  @NonNull
  public final CustomFontTextView txtFirstTime;

  @NonNull
  public final ImageView txtFirstTimeMark;

  @NonNull
  public final CustomFontTextView txtIndustry;

  @NonNull
  public final CustomFontTextView txtIndustryMark;

  @NonNull
  public final CustomFontTextView txtMeanValue;

  @NonNull
  public final CustomFontTextView txtName;

  @NonNull
  public final CustomFontTextView txtNameMark;

  @NonNull
  public final CustomFontTextView txtOperation;

  @NonNull
  public final CustomFontTextView txtPlace;

  @NonNull
  public final CustomFontTextView txtPlaceMark;

  @NonNull
  public final CustomFontTextView txtPlayback;

  @NonNull
  public final CustomFontTextView txtSearch;

  @NonNull
  public final CustomFontTextView txtSearchFile;

  @NonNull
  public final CustomFontTextView txtSecondTime;

  @NonNull
  public final CustomFontTextView txtSecondTimeMark;

  @NonNull
  public final CustomFontTextView txtSend;

  @NonNull
  public final CustomFontTextView txtTitleBdTime;

  /**
   * Private and reached only from bind. It takes 36 positional parameters, many of them sharing a
   * type, so reordering arguments at the call in bind would compile and quietly assign views to
   * the wrong fields.
   */
  private FragmentDataDarkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ScrollControlHorizontalScrollView hsvData, @NonNull ImageView imgIndustry,
      @NonNull ImageView imgName, @NonNull ImageView imgPlace, @NonNull ImageView imgSecond,
      @NonNull CustomFontTextView industry, @NonNull LinearLayout layoutHj1331,
      @NonNull LinearLayout layoutMean, @NonNull LinearLayout llColumn,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView ryDataView, @NonNull CustomFontTextView samplePlace,
      @NonNull SwitchCompat switchHj1331, @NonNull SwitchCompat switchMean,
      @NonNull CustomFontTextView txtAmount, @NonNull CustomFontTextView txtDataSource,
      @NonNull CustomFontTextView txtFirstTime, @NonNull ImageView txtFirstTimeMark,
      @NonNull CustomFontTextView txtIndustry, @NonNull CustomFontTextView txtIndustryMark,
      @NonNull CustomFontTextView txtMeanValue, @NonNull CustomFontTextView txtName,
      @NonNull CustomFontTextView txtNameMark, @NonNull CustomFontTextView txtOperation,
      @NonNull CustomFontTextView txtPlace, @NonNull CustomFontTextView txtPlaceMark,
      @NonNull CustomFontTextView txtPlayback, @NonNull CustomFontTextView txtSearch,
      @NonNull CustomFontTextView txtSearchFile, @NonNull CustomFontTextView txtSecondTime,
      @NonNull CustomFontTextView txtSecondTimeMark, @NonNull CustomFontTextView txtSend,
      @NonNull CustomFontTextView txtTitleBdTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.hsvData = hsvData;
    this.imgIndustry = imgIndustry;
    this.imgName = imgName;
    this.imgPlace = imgPlace;
    this.imgSecond = imgSecond;
    this.industry = industry;
    this.layoutHj1331 = layoutHj1331;
    this.layoutMean = layoutMean;
    this.llColumn = llColumn;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.ryDataView = ryDataView;
    this.samplePlace = samplePlace;
    this.switchHj1331 = switchHj1331;
    this.switchMean = switchMean;
    this.txtAmount = txtAmount;
    this.txtDataSource = txtDataSource;
    this.txtFirstTime = txtFirstTime;
    this.txtFirstTimeMark = txtFirstTimeMark;
    this.txtIndustry = txtIndustry;
    this.txtIndustryMark = txtIndustryMark;
    this.txtMeanValue = txtMeanValue;
    this.txtName = txtName;
    this.txtNameMark = txtNameMark;
    this.txtOperation = txtOperation;
    this.txtPlace = txtPlace;
    this.txtPlaceMark = txtPlaceMark;
    this.txtPlayback = txtPlayback;
    this.txtSearch = txtSearch;
    this.txtSearchFile = txtSearchFile;
    this.txtSecondTime = txtSecondTime;
    this.txtSecondTimeMark = txtSecondTimeMark;
    this.txtSend = txtSend;
    this.txtTitleBdTime = txtTitleBdTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root then has default layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attachment
    // happens through addView below, which keeps bind working on the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_data_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step stores the id before looking it up, so when a break leaves the block, id names
    // the view that failed. For example, if img_place and txt_send are both absent, the run stops
    // at img_place, the fifth lookup, and txt_send is never checked.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.hsv_data;
      ScrollControlHorizontalScrollView hsvData = ViewBindings.findChildViewById(rootView, id);
      if (hsvData == null) {
        break missingId;
      }

      id = R.id.img_industry;
      ImageView imgIndustry = ViewBindings.findChildViewById(rootView, id);
      if (imgIndustry == null) {
        break missingId;
      }

      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.img_place;
      ImageView imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.industry;
      CustomFontTextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.layout_hj_1331;
      // Both layout_hj_1331 and layout_mean are required containers. This class does not change
      // their visibility, so showing or hiding them is left to the caller.
      LinearLayout layoutHj1331 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHj1331 == null) {
        break missingId;
      }

      id = R.id.layout_mean;
      LinearLayout layoutMean = ViewBindings.findChildViewById(rootView, id);
      if (layoutMean == null) {
        break missingId;
      }

      id = R.id.ll_column;
      LinearLayout llColumn = ViewBindings.findChildViewById(rootView, id);
      if (llColumn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // ll_content and ll_empty are fetched independently and both must exist. The binding does
      // not choose which one is visible.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ry_data_view;
      RecyclerView ryDataView = ViewBindings.findChildViewById(rootView, id);
      if (ryDataView == null) {
        break missingId;
      }

      id = R.id.sample_place;
      CustomFontTextView samplePlace = ViewBindings.findChildViewById(rootView, id);
      if (samplePlace == null) {
        break missingId;
      }

      id = R.id.switch_hj_1331;
      SwitchCompat switchHj1331 = ViewBindings.findChildViewById(rootView, id);
      if (switchHj1331 == null) {
        break missingId;
      }

      id = R.id.switch_mean;
      SwitchCompat switchMean = ViewBindings.findChildViewById(rootView, id);
      if (switchMean == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      CustomFontTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_data_source;
      CustomFontTextView txtDataSource = ViewBindings.findChildViewById(rootView, id);
      if (txtDataSource == null) {
        break missingId;
      }

      id = R.id.txt_first_time;
      CustomFontTextView txtFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTime == null) {
        break missingId;
      }

      id = R.id.txt_first_time_mark;
      // Assigned as ImageView, unlike the surrounding txt_ lookups. If the view under
      // txt_first_time_mark is a text view, the implicit cast throws ClassCastException here.
      ImageView txtFirstTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTimeMark == null) {
        break missingId;
      }

      id = R.id.txt_industry;
      CustomFontTextView txtIndustry = ViewBindings.findChildViewById(rootView, id);
      if (txtIndustry == null) {
        break missingId;
      }

      id = R.id.txt_industry_mark;
      CustomFontTextView txtIndustryMark = ViewBindings.findChildViewById(rootView, id);
      if (txtIndustryMark == null) {
        break missingId;
      }

      id = R.id.txt_mean_value;
      CustomFontTextView txtMeanValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMeanValue == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomFontTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_mark;
      CustomFontTextView txtNameMark = ViewBindings.findChildViewById(rootView, id);
      if (txtNameMark == null) {
        break missingId;
      }

      id = R.id.txt_operation;
      CustomFontTextView txtOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtOperation == null) {
        break missingId;
      }

      id = R.id.txt_place;
      CustomFontTextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txt_place_mark;
      CustomFontTextView txtPlaceMark = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceMark == null) {
        break missingId;
      }

      id = R.id.txt_playback;
      CustomFontTextView txtPlayback = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayback == null) {
        break missingId;
      }

      id = R.id.txt_search;
      CustomFontTextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_search_file;
      CustomFontTextView txtSearchFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchFile == null) {
        break missingId;
      }

      id = R.id.txt_second_time;
      CustomFontTextView txtSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTime == null) {
        break missingId;
      }

      id = R.id.txt_second_time_mark;
      // Fetched as CustomFontTextView, while txt_first_time_mark above is fetched as ImageView.
      // Code handling both marks cannot treat them as the same type.
      CustomFontTextView txtSecondTimeMark = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTimeMark == null) {
        break missingId;
      }

      id = R.id.txt_send;
      CustomFontTextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txt_title_bd_time;
      CustomFontTextView txtTitleBdTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBdTime == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed. The LinearLayout cast is the last check, and a
      // root of another class throws ClassCastException rather than the NullPointerException
      // below.
      return new FragmentDataDarkBinding((LinearLayout) rootView, checkbox, hsvData, imgIndustry,
          imgName, imgPlace, imgSecond, industry, layoutHj1331, layoutMean, llColumn, llContent,
          llEmpty, ryDataView, samplePlace, switchHj1331, switchMean, txtAmount, txtDataSource,
          txtFirstTime, txtFirstTimeMark, txtIndustry, txtIndustryMark, txtMeanValue, txtName,
          txtNameMark, txtOperation, txtPlace, txtPlaceMark, txtPlayback, txtSearch, txtSearchFile,
          txtSecondTime, txtSecondTimeMark, txtSend, txtTitleBdTime);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message shows
    // the id's name from the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so any caller holding a binding can rely on
    // every public field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
