/*
 * Exposes typed handles to a folder list row: a file-name label and four action labels for delete,
 * send, upload and view, all inside a RelativeLayout root. Both inflate overloads send the freshly
 * inflated root to bind, which is also the entry point for a view created elsewhere. bind looks up
 * the five labels in field order and returns an immutable holder only when all are present,
 * otherwise it throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for the include_recycler_view_for_select_folder layout.
 */
public final class SelectFolderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CustomFontTextView txtDelete;

    @NonNull
    public final CustomFontTextView txtFileName;

    @NonNull
    public final CustomFontTextView txtSend;

    @NonNull
    public final CustomFontTextView txtUpload;

    @NonNull
    public final CustomFontTextView txtView;

    /**
     * Only bind calls this, so each argument has already passed its null check.
     */
    private SelectFolderBinding(@NonNull RelativeLayout root, @NonNull CustomFontTextView txtDelete,
                                @NonNull CustomFontTextView txtFileName, @NonNull CustomFontTextView txtSend,
                                @NonNull CustomFontTextView txtUpload, @NonNull CustomFontTextView txtView) {
        this.root = root;
        this.txtDelete = txtDelete;
        this.txtFileName = txtFileName;
        this.txtSend = txtSend;
        this.txtUpload = txtUpload;
        this.txtView = txtView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater cannot build layout params, so the root's layout_
        // attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attachment is deliberately left to the addView below so the method returns the row root
        // itself; when attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.include_recycler_view_for_select_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectFolderBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the failure path knows which label was missing; if
        // txt_delete and txt_file_name resolve but txt_send does not, id equals txt_send at the
        // break.
        missingId: {
            id = R.id.txt_delete;
            CustomFontTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtDelete == null) {
                break missingId;
            }

            id = R.id.txt_file_name;
            CustomFontTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
            if (txtFileName == null) {
                break missingId;
            }

            id = R.id.txt_send;
            CustomFontTextView txtSend = ViewBindings.findChildViewById(rootView, id);
            if (txtSend == null) {
                break missingId;
            }

            id = R.id.txt_upload;
            CustomFontTextView txtUpload = ViewBindings.findChildViewById(rootView, id);
            if (txtUpload == null) {
                break missingId;
            }

            id = R.id.txt_view;
            CustomFontTextView txtView = ViewBindings.findChildViewById(rootView, id);
            if (txtView == null) {
                break missingId;
            }

            // The row's root element must be a RelativeLayout or this cast throws
            // ClassCastException.
            return new SelectFolderBinding((RelativeLayout) rootView, txtDelete, txtFileName, txtSend, txtUpload, txtView);
        }
        // getResourceName renders the id as package:type/name for a readable message, and throws
        // Resources.NotFoundException if the id has no entry.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
