/*
 * Wraps the calibration-log screen's view tree so callers get typed, non-null handles to its tab
 * strip, title bar and pager instead of doing their own id lookups. Both inflate overloads end in
 * bind, and bind can also be handed a root that was inflated elsewhere. bind resolves every
 * required child in a fixed order and either builds the immutable holder or throws, so a
 * constructed instance never holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.bravitia.app.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for the activity_calibration_log layout.
 */
public final class CalibrationLogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private CalibrationLogBinding(@NonNull LinearLayout root, @NonNull TabLayout tabLayout,
                                  @NonNull TitleBarBinding titleBar, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CalibrationLogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent to build layout params from, so the
        // root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalibrationLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root;
        // attaching happens separately below, so with attachToParent true the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_calibration_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalibrationLogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves this block it still holds
        // the id that failed; if tabLayout and title_bar resolve but viewPager2 does not, the
        // message names viewPager2.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The included title bar is found as a plain View and converted into its own binding,
            // which is stored instead of the raw view.
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

            id = R.id.viewPager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new CalibrationLogBinding((LinearLayout) rootView, tabLayout, titleBar, viewPager);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
