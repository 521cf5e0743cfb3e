/*
 * Binds the password-entry dialog's views: an editable password field and its containing row,
 * cancel and confirm labels, and a top label, all under a RelativeLayout root. Both inflate
 * overloads inflate the dialog layout and pass its root to bind, which can also wrap a view the
 * caller already has. bind looks up the five children in field order and returns an immutable
 * holder only when every one is present, otherwise it throws naming the first missing id. The
 * binding itself reads no input; callers use editWifiPwd and the two action labels to drive the
 * dialog.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontEditText;
import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding inflated from R.layout.dialog_input_wifi_pwd.
 */
public final class WifiPwdDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CustomFontEditText editWifiPwd;

    @NonNull
    public final LinearLayout llEditWifiPwd;

    @NonNull
    public final CustomFontTextView txtCancel;

    @NonNull
    public final CustomFontTextView txtConfirm;

    @NonNull
    public final CustomFontTextView txtTop;

    /**
     * Private; bind is the sole caller and has null-checked each view.
     */
    private WifiPwdDialogBinding(@NonNull RelativeLayout root, @NonNull CustomFontEditText editWifiPwd,
                                 @NonNull LinearLayout llEditWifiPwd, @NonNull CustomFontTextView txtCancel,
                                 @NonNull CustomFontTextView txtConfirm, @NonNull CustomFontTextView txtTop) {
        this.root = root;
        this.editWifiPwd = editWifiPwd;
        this.llEditWifiPwd = llEditWifiPwd;
        this.txtCancel = txtCancel;
        this.txtConfirm = txtConfirm;
        this.txtTop = txtTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WifiPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout_ attributes are not applied; a dialog
        // window typically supplies its own sizing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiPwdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater receives false so it returns the dialog root itself; the parent, when
        // present, only shapes layout params, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.dialog_input_wifi_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiPwdDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break carries the failing id out; with
        // edit_wifi_pwd present but ll_edit_wifi_pwd missing, the message names ll_edit_wifi_pwd
        // and the remaining labels are never looked up.
        missingId: {
            id = R.id.edit_wifi_pwd;
            CustomFontEditText editWifiPwd = ViewBindings.findChildViewById(rootView, id);
            if (editWifiPwd == null) {
                break missingId;
            }

            id = R.id.ll_edit_wifi_pwd;
            LinearLayout llEditWifiPwd = ViewBindings.findChildViewById(rootView, id);
            if (llEditWifiPwd == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            CustomFontTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_confirm;
            CustomFontTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirm == null) {
                break missingId;
            }

            id = R.id.txt_top;
            CustomFontTextView txtTop = ViewBindings.findChildViewById(rootView, id);
            if (txtTop == null) {
                break missingId;
            }

            // The dialog's root element must be a RelativeLayout or this cast throws
            // ClassCastException.
            return new WifiPwdDialogBinding((RelativeLayout) rootView, editWifiPwd, llEditWifiPwd, txtCancel, txtConfirm,
                    txtTop);
        }
        // Builds a readable message from the failing id's resource name; an id without a resource
        // entry makes getResourceName throw Resources.NotFoundException instead.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
