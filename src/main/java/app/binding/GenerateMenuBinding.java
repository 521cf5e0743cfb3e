/*
 * Binds pop_generate_menu_dark and keeps two LinearLayouts and two CustomFontTextViews found by
 * id. inflate builds the tree, and bind looks up the four ids in order. bind returns an instance
 * only when all four exist, and otherwise throws with the first missing id's name.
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

/**
 * Instances come only from bind, through the private constructor, so each of the four public
 * fields refers to a view that was found under the root.
 */
public final class GenerateMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGenerateFile;

  @NonNull
  public final LinearLayout llGenerateQrCode;

  @NonNull
  public final CustomFontTextView txtGenerateFile;

  @NonNull
  public final CustomFontTextView txtGenerateQrCode;

  private GenerateMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGenerateFile,
      @NonNull LinearLayout llGenerateQrCode, @NonNull CustomFontTextView txtGenerateFile,
      @NonNull CustomFontTextView txtGenerateQrCode) {
    this.rootView = rootView;
    this.llGenerateFile = llGenerateFile;
    this.llGenerateQrCode = llGenerateQrCode;
    this.txtGenerateFile = txtGenerateFile;
    this.txtGenerateQrCode = txtGenerateQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that root is the inflated layout itself. A true
   * attachToParent then adds it to parent, which must not be null in that case.
   */
  @NonNull
  public static GenerateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_generate_menu_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go ll_generate_file, ll_generate_qr_code, txt_generate_file, txt_generate_qr_code.
    // If the second and fourth are both absent, id still holds ll_generate_qr_code when the block
    // is left, so that name is reported.
    missingId: {
      id = R.id.ll_generate_file;
      LinearLayout llGenerateFile = ViewBindings.findChildViewById(rootView, id);
      if (llGenerateFile == null) {
        break missingId;
      }

      id = R.id.ll_generate_qr_code;
      LinearLayout llGenerateQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llGenerateQrCode == null) {
        break missingId;
      }

      id = R.id.txt_generate_file;
      CustomFontTextView txtGenerateFile = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateFile == null) {
        break missingId;
      }

      id = R.id.txt_generate_qr_code;
      CustomFontTextView txtGenerateQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateQrCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type throws ClassCastException here.
      return new GenerateMenuBinding((LinearLayout) rootView, llGenerateFile, llGenerateQrCode,
          txtGenerateFile, txtGenerateQrCode);
    }
    // Only an unfound view reaches this point, and the message carries its resource name.
    // getResourceName itself throws Resources.NotFoundException for an id these resources do not
    // define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
