/*
 * Binds the activity_tcp_send layout: two Buttons, two EditTexts and a log TextView under a
 * LinearLayout root. Both inflate overloads inflate the layout and call bind, which resolves the
 * five children in order and builds the binding only if none is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.bravitia.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TcpSendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final Button sendAsciiButton;

  @NonNull
  public final EditText instrumentIpEdit;

  @NonNull
  public final EditText instrumentPortEdit;

  @NonNull
  public final TextView logText;

  /**
   * Only bind reaches this constructor, passing five views it has already checked.
   */
  private TcpSendActivityBinding(@NonNull LinearLayout rootView, @NonNull Button connectButton,
      @NonNull Button sendAsciiButton, @NonNull EditText instrumentIpEdit,
      @NonNull EditText instrumentPortEdit, @NonNull TextView logText) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.sendAsciiButton = sendAsciiButton;
    this.instrumentIpEdit = instrumentIpEdit;
    this.instrumentPortEdit = instrumentPortEdit;
    this.logText = logText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcpSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcpSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the branch below adds the view itself. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tcp_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcpSendActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id set to that lookup. If btn_connect and btn_send_ascii
    // resolve but et_instrument_ip does not, the exception names et_instrument_ip and the later
    // ids are never checked.
    missingId: {
      id = R.id.btn_connect;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.btn_send_ascii;
      Button sendAsciiButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAsciiButton == null) {
        break missingId;
      }

      id = R.id.et_instrument_ip;
      EditText instrumentIpEdit = ViewBindings.findChildViewById(rootView, id);
      if (instrumentIpEdit == null) {
        break missingId;
      }

      id = R.id.et_instrument_port;
      EditText instrumentPortEdit = ViewBindings.findChildViewById(rootView, id);
      if (instrumentPortEdit == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView logText = ViewBindings.findChildViewById(rootView, id);
      if (logText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five children were found.
      return new TcpSendActivityBinding((LinearLayout) rootView, connectButton, sendAsciiButton,
          instrumentIpEdit, instrumentPortEdit, logText);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
