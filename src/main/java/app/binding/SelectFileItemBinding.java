/*
 * Binds one item layout: a RelativeLayout root holding two LinearLayouts and nine text views. An
 * item is created either through inflate, which can attach it to a parent, or by passing an
 * already inflated root to bind. Both paths end in bind, which requires all eleven child views,
 * constructs the binding only when every one is found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;

/**
 * Fields are public and final, so callers read the views directly. Each binding stays tied to the
 * one root it was built from.
 */
public final class SelectFileItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llFileInfo;

    @NonNull
    public final LinearLayout llRightActions;

    @NonNull
    public final CustomFontTextView txtCreateTime;

    @NonNull
    public final CustomFontTextView txtDelete;

    @NonNull
    public final CustomFontTextView txtFileName;

    @NonNull
    public final CustomFontTextView txtIndex;

    @NonNull
    public final CustomFontTextView txtPreview;

    @NonNull
    public final CustomFontTextView txtPrint;

    @NonNull
    public final CustomFontTextView txtSend;

    @NonNull
    public final CustomFontTextView txtShare;

    @NonNull
    public final CustomFontTextView txtUser;

    /**
     * Reached only from bind after all lookups succeed. Nine of the parameters share the
     * CustomFontTextView type, so the argument order in bind is the only thing that keeps each
     * field on its own view.
     */
    private SelectFileItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFileInfo,
            @NonNull LinearLayout llRightActions, @NonNull CustomFontTextView txtCreateTime,
            @NonNull CustomFontTextView txtDelete, @NonNull CustomFontTextView txtFileName,
            @NonNull CustomFontTextView txtIndex, @NonNull CustomFontTextView txtPreview,
            @NonNull CustomFontTextView txtPrint, @NonNull CustomFontTextView txtSend,
            @NonNull CustomFontTextView txtShare, @NonNull CustomFontTextView txtUser) {
        this.rootView = rootView;
        this.llFileInfo = llFileInfo;
        this.llRightActions = llRightActions;
        this.txtCreateTime = txtCreateTime;
        this.txtDelete = txtDelete;
        this.txtFileName = txtFileName;
        this.txtIndex = txtIndex;
        this.txtPreview = txtPreview;
        this.txtPrint = txtPrint;
        this.txtSend = txtSend;
        this.txtShare = txtShare;
        this.txtUser = txtUser;
    }

    /**
     * Returns the root already cast in bind, typed as RelativeLayout instead of View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached item with no parent, so root layout attributes are not applied against a
     * parent. The caller attaches the view itself.
     */
    @NonNull
    public static SelectFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the item itself. Attaching,
        // when requested, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.include_recycler_view_for_select_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs eleven lookups among the children of rootView in field order and stops at the first
     * null. For example, an item that has every view except txt_preview and txt_user fails on
     * txt_preview, the earlier of the two, and txt_user is never searched for.
     */
    @NonNull
    public static SelectFileItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then named in the exception.
        int id;
        // A break jumps past the return to the exception code below, with id still set to the
        // lookup that failed.
        missingId: {
            id = R.id.ll_file_info;
            LinearLayout llFileInfo = ViewBindings.findChildViewById(rootView, id);
            if (llFileInfo == null) {
                break missingId;
            }

            id = R.id.ll_right_actions;
            LinearLayout llRightActions = ViewBindings.findChildViewById(rootView, id);
            if (llRightActions == null) {
                break missingId;
            }

            id = R.id.txt_create_time;
            CustomFontTextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCreateTime == null) {
                break missingId;
            }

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

            id = R.id.txt_index;
            CustomFontTextView txtIndex = ViewBindings.findChildViewById(rootView, id);
            if (txtIndex == null) {
                break missingId;
            }

            id = R.id.txt_preview;
            CustomFontTextView txtPreview = ViewBindings.findChildViewById(rootView, id);
            if (txtPreview == null) {
                break missingId;
            }

            id = R.id.txt_print;
            CustomFontTextView txtPrint = ViewBindings.findChildViewById(rootView, id);
            if (txtPrint == null) {
                break missingId;
            }

            id = R.id.txt_send;
            CustomFontTextView txtSend = ViewBindings.findChildViewById(rootView, id);
            if (txtSend == null) {
                break missingId;
            }

            id = R.id.txt_share;
            CustomFontTextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            id = R.id.txt_user;
            CustomFontTextView txtUser = ViewBindings.findChildViewById(rootView, id);
            if (txtUser == null) {
                break missingId;
            }

            // rootView is cast only after every lookup succeeds. A root that contains all the ids
            // but is not a RelativeLayout fails here with ClassCastException rather than the
            // missing-view message.
            return new SelectFileItemBinding((RelativeLayout) rootView, llFileInfo, llRightActions, txtCreateTime, txtDelete, txtFileName, txtIndex, txtPreview, txtPrint, txtSend, txtShare, txtUser);
        }
        // id is the lookup that failed, so the message names that view, e.g.
        // "cn.com.bravitia.app:id/txt_share".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so no field of a constructed binding is
        // ever null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
