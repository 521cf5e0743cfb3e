/*
 * Binds the include_recycler_view_for_detect_limit_calc layout, a LinearLayout root with three
 * custom-font text views, to typed fields. Both inflate overloads end in bind. bind checks
 * txt_data, txt_index and txt_time in that order and throws NullPointerException naming the first
 * one missing. Otherwise it returns a binding with all three fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeRecyclerViewForDetectLimitCalcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView dataText;

  @NonNull
  public final CustomFontTextView indexText;

  @NonNull
  public final CustomFontTextView timeText;

  private IncludeRecyclerViewForDetectLimitCalcBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView dataText, @NonNull CustomFontTextView indexText,
      @NonNull CustomFontTextView timeText) {
    this.rootView = rootView;
    this.dataText = dataText;
    this.indexText = indexText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerViewForDetectLimitCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attaching inflates the root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerViewForDetectLimitCalcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; the view is attached below, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.include_recycler_view_for_detect_limit_calc, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerViewForDetectLimitCalcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id naming that view; the return inside is
    // reached only when all three exist.
    missingId: {
      id = R.id.txt_data;
      CustomFontTextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.txt_index;
      CustomFontTextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomFontTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new IncludeRecyclerViewForDetectLimitCalcBinding((LinearLayout) rootView, dataText,
          indexText, timeText);
    }
    // Example: if txt_index is absent, txt_data is found and id is left as R.id.txt_index. The
    // message ends in id/txt_index and txt_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
