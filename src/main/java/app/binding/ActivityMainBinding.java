/*
 * Gives typed access to eighteen child views of the activity_main layout plus its RelativeLayout
 * root. The inflate overloads create the view tree and pass it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks each child up by resource id in a fixed
 * order and builds the instance only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. All references are final and set once in the
 * private constructor, so a binding never changes after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.bravitia.app.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    /**
     * Each public field below holds the child found under the matching id and is named by
     * camel-casing that id, e.g. R.id.cl_bottom_tab gives clBottomTab and R.id.divider_1 gives
     * divider1.
     */
    @NonNull
    public final ConstraintLayout clBottomTab;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final FrameLayout flRedBlink;
    @NonNull
    public final FrameLayout flayoutContent;
    @NonNull
    public final ImageView ivTabData;
    @NonNull
    public final ImageView ivTabEquipment;
    @NonNull
    public final ImageView ivTabMine;
    @NonNull
    public final ImageView ivTabView;
    @NonNull
    public final LinearLayout llTabData;
    @NonNull
    public final LinearLayout llTabEquipment;
    @NonNull
    public final LinearLayout llTabMine;
    @NonNull
    public final LinearLayout llTabView;
    @NonNull
    public final TextView tvTabData;
    @NonNull
    public final TextView tvTabEquipment;
    @NonNull
    public final TextView tvTabMine;
    @NonNull
    public final TextView tvTabView;

    private ActivityMainBinding(@NonNull RelativeLayout root,
            @NonNull ConstraintLayout clBottomTab,
            @NonNull View divider1,
            @NonNull View divider2,
            @NonNull View divider3,
            @NonNull FrameLayout flRedBlink,
            @NonNull FrameLayout flayoutContent,
            @NonNull ImageView ivTabData,
            @NonNull ImageView ivTabEquipment,
            @NonNull ImageView ivTabMine,
            @NonNull ImageView ivTabView,
            @NonNull LinearLayout llTabData,
            @NonNull LinearLayout llTabEquipment,
            @NonNull LinearLayout llTabMine,
            @NonNull LinearLayout llTabView,
            @NonNull TextView tvTabData,
            @NonNull TextView tvTabEquipment,
            @NonNull TextView tvTabMine,
            @NonNull TextView tvTabView) {
        this.root = root;
        this.clBottomTab = clBottomTab;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.flRedBlink = flRedBlink;
        this.flayoutContent = flayoutContent;
        this.ivTabData = ivTabData;
        this.ivTabEquipment = ivTabEquipment;
        this.ivTabMine = ivTabMine;
        this.ivTabView = ivTabView;
        this.llTabData = llTabData;
        this.llTabEquipment = llTabEquipment;
        this.llTabMine = llTabMine;
        this.llTabView = llTabView;
        this.tvTabData = tvTabData;
        this.tvTabEquipment = tvTabEquipment;
        this.tvTabMine = tvTabMine;
        this.tvTabView = tvTabView;
    }

    /**
     * Returns the rootView passed to bind, typed as RelativeLayout instead of View so callers need
     * no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * rootView need not be attached or come from inflate. It must have the eighteen ids somewhere
     * below it and must itself be a RelativeLayout; the type is checked last, by the cast in the
     * return.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Any null lookup breaks out of this block and skips every later lookup. Since id is set
        // before each lookup, it still names the failing view afterwards. For example, with
        // divider_2 absent, cl_bottom_tab and divider_1 resolve, the third lookup returns null,
        // and the code below reports R.id.divider_2.
        missingId: {
            id = R.id.cl_bottom_tab;
            // findChildViewById searches rootView's descendants, not rootView itself, so giving
            // the root one of these ids does not satisfy the lookup.
            ConstraintLayout clBottomTab = ViewBindings.findChildViewById(rootView, id);
            if (clBottomTab == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.fl_red_blink;
            FrameLayout flRedBlink = ViewBindings.findChildViewById(rootView, id);
            if (flRedBlink == null) {
                break missingId;
            }

            id = R.id.flayout_content;
            FrameLayout flayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (flayoutContent == null) {
                break missingId;
            }

            id = R.id.iv_tab_data;
            ImageView ivTabData = ViewBindings.findChildViewById(rootView, id);
            if (ivTabData == null) {
                break missingId;
            }

            id = R.id.iv_tab_equipment;
            ImageView ivTabEquipment = ViewBindings.findChildViewById(rootView, id);
            if (ivTabEquipment == null) {
                break missingId;
            }

            id = R.id.iv_tab_mine;
            ImageView ivTabMine = ViewBindings.findChildViewById(rootView, id);
            if (ivTabMine == null) {
                break missingId;
            }

            id = R.id.iv_tab_view;
            ImageView ivTabView = ViewBindings.findChildViewById(rootView, id);
            if (ivTabView == null) {
                break missingId;
            }

            id = R.id.ll_tab_data;
            LinearLayout llTabData = ViewBindings.findChildViewById(rootView, id);
            if (llTabData == null) {
                break missingId;
            }

            id = R.id.ll_tab_equipment;
            LinearLayout llTabEquipment = ViewBindings.findChildViewById(rootView, id);
            if (llTabEquipment == null) {
                break missingId;
            }

            id = R.id.ll_tab_mine;
            LinearLayout llTabMine = ViewBindings.findChildViewById(rootView, id);
            if (llTabMine == null) {
                break missingId;
            }

            id = R.id.ll_tab_view;
            LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
            if (llTabView == null) {
                break missingId;
            }

            id = R.id.tv_tab_data;
            TextView tvTabData = ViewBindings.findChildViewById(rootView, id);
            if (tvTabData == null) {
                break missingId;
            }

            id = R.id.tv_tab_equipment;
            TextView tvTabEquipment = ViewBindings.findChildViewById(rootView, id);
            if (tvTabEquipment == null) {
                break missingId;
            }

            id = R.id.tv_tab_mine;
            TextView tvTabMine = ViewBindings.findChildViewById(rootView, id);
            if (tvTabMine == null) {
                break missingId;
            }

            id = R.id.tv_tab_view;
            TextView tvTabView = ViewBindings.findChildViewById(rootView, id);
            if (tvTabView == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. A rootView that is not a
            // RelativeLayout fails here with ClassCastException rather than with the missing-id
            // error.
            return new ActivityMainBinding((RelativeLayout) rootView, clBottomTab, divider1,
                    divider2, divider3, flRedBlink, flayoutContent, ivTabData, ivTabEquipment,
                    ivTabMine, ivTabView, llTabData, llTabEquipment, llTabMine, llTabView,
                    tvTabData, tvTabEquipment, tvTabMine, tvTabView);
        }
        // getResourceName gives the id in its full package:type/entry form, so the message names
        // the view as the layout does rather than by its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent and leaves the view detached, so layout_ attributes on the
     * layout's root have no parent LayoutParams to be resolved into.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because inflate would otherwise
        // return parent instead of the new view. A non-null parent still supplies the LayoutParams
        // type for the root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing id throws while the view already sits in
        // parent.
        return bind(root);
    }
}
