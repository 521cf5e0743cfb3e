/*
 * Binds a list row from the login_log_fragment_list_item layout with six TextViews. inflate
 * creates the row and delegates to bind, which looks up each label by id. bind stops at the first
 * absent one and throws with its resource name. Otherwise it returns a binding whose public final
 * fields give direct access to the labels.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class LoginLogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private LoginLogItemBinding(@NonNull LinearLayout root, @NonNull TextView tvNew,
      @NonNull TextView tvOld, @NonNull TextView tvParam, @NonNull TextView tvSerial,
      @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.root = root;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvParam = tvParam;
    this.tvSerial = tvSerial;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row without container layout params; the three-argument form sizes it
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, since parent is used only for
    // layout params during inflation.
    View root = inflater.inflate(R.layout.login_log_fragment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming the view that was not found.
    int id;
    // Lookups follow the order tv_new, tv_old, tv_param, tv_serial, tv_time, tv_user. The reported
    // id is the earliest missing one in that sequence, so with tv_old and tv_user both absent only
    // tv_old is named.
    missingId: {
      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_param;
      TextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LoginLogItemBinding((LinearLayout) rootView, tvNew, tvOld, tvParam, tvSerial,
          tvTime, tvUser);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
