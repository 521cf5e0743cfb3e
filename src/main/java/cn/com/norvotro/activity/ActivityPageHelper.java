package cn.com.norvotro.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that are open, in the order they were entered.
 */
public class ActivityPageHelper {

    private static final List<Activity> PAGES = new ArrayList<>();

    private ActivityPageHelper() {
    }

    /**
     * @param pageType the kind of page; the app passes 0 for every screen
     */
    public static synchronized void onPageEnter(Activity activity, int pageType) {
        if (!PAGES.contains(activity)) {
            PAGES.add(activity);
        }
    }

    public static synchronized void onPageExit(Activity activity, int pageType) {
        PAGES.remove(activity);
    }
}
