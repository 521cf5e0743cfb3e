/*
 * Binds the six text views of the include_recycler_view_for_select_file_item_log layout: a file
 * name plus delete, preview, print, send and share texts under a RelativeLayout root. inflate
 * creates the tree and passes its root to bind. bind looks the views up in a fixed order and
 * either builds the binding or throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

public final class SelectFileItemLogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final CustomFontTextView deleteText;

    @NonNull
    public final CustomFontTextView fileNameText;

    @NonNull
    public final CustomFontTextView previewText;

    @NonNull
    public final CustomFontTextView printText;

    @NonNull
    public final CustomFontTextView sendText;

    @NonNull
    public final CustomFontTextView shareText;

    /**
     * Called only from bind. All six parameters share one type, so the argument order in that call
     * alone decides which view lands in which field.
     */
    private SelectFileItemLogBinding(@NonNull RelativeLayout rootLayout,
            @NonNull CustomFontTextView deleteText, @NonNull CustomFontTextView fileNameText,
            @NonNull CustomFontTextView previewText, @NonNull CustomFontTextView printText,
            @NonNull CustomFontTextView sendText, @NonNull CustomFontTextView shareText) {
        this.rootLayout = rootLayout;
        this.deleteText = deleteText;
        this.fileNameText = fileNameText;
        this.previewText = previewText;
        this.printText = printText;
        this.sendText = sendText;
        this.shareText = shareText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SelectFileItemLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false keeps the parent's layout params without attaching the view; the root
     * is added afterwards only when attachToParent is true, and then the parent must be non-null.
     */
    @NonNull
    public static SelectFileItemLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_recycler_view_for_select_file_item_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectFileItemLogBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // Example: if txt_preview is missing, txt_delete and txt_file_name are found, id becomes
        // R.id.txt_preview, and the break skips the return. The message then names txt_preview,
        // and txt_print, txt_send and txt_share are never checked.
        missingId: {
            id = R.id.txt_delete;
            CustomFontTextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.txt_file_name;
            CustomFontTextView fileNameText = ViewBindings.findChildViewById(rootView, id);
            if (fileNameText == null) {
                break missingId;
            }

            id = R.id.txt_preview;
            CustomFontTextView previewText = ViewBindings.findChildViewById(rootView, id);
            if (previewText == null) {
                break missingId;
            }

            id = R.id.txt_print;
            CustomFontTextView printText = ViewBindings.findChildViewById(rootView, id);
            if (printText == null) {
                break missingId;
            }

            id = R.id.txt_send;
            CustomFontTextView sendText = ViewBindings.findChildViewById(rootView, id);
            if (sendText == null) {
                break missingId;
            }

            id = R.id.txt_share;
            CustomFontTextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails with ClassCastException here, only after
            // every lookup has passed.
            return new SelectFileItemLogBinding((RelativeLayout) rootView, deleteText, fileNameText,
                    previewText, printText, sendText, shareText);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
