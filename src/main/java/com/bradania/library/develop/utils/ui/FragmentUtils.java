/*
 * Makes one fragment the only visible one among all the fragments a FragmentManager holds, doing
 * every hide, show or add in a single transaction that is committed at the end. An existing
 * fragment is looked up first: showFragment looks it up by tag and showFragmentOfClass by exact
 * class. If one is found it is shown and the rest are hidden; otherwise a new one is added to the
 * container while all others are hidden. commit() only schedules the transaction, so
 * getFragments() does not yet reflect the change when the call returns.
 */
package com.bradania.library.develop.utils.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradania.library.develop.utils.other.Logger;

import java.util.List;

/**
 * 对Fragment进行简单管理：显示目标Fragment，隐藏其他Fragment。
 */
public class FragmentUtils {

    /**
     * Private constructor, since the class has only static methods.
     */
    private FragmentUtils() {
    }

    /**
     * 显示Fragment;
     *
     * @param fragmentManager FragmentManager;
     * @param containerViewId 要显示的Container的id;
     * @param fragment        要show() 的Fragment;
     * @param fragmentTag     要显示的Fragment的tag;
     */
    public static void showFragment(FragmentManager fragmentManager, int containerViewId, Fragment fragment, String fragmentTag) {
        // The list holds every fragment this manager knows, not only those in containerViewId, so
        // fragments in other containers are hidden as well.
        List<Fragment> fragments = fragmentManager.getFragments();
        Fragment fragmentLocal = fragmentManager.findFragmentByTag(fragmentTag);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragmentLocal == null) {
            if (fragments != null) {
                for (Fragment fragment2 : fragments) {
                    fragmentTransaction.hide(fragment2);
                }
            }
            // The add is in the same transaction as the hides, so after commit the new fragment is
            // the only one shown. When a fragment with this tag already exists, the passed
            // fragment is not used at all.
            fragmentTransaction.add(containerViewId, fragment, fragmentTag);
        } else {
            for (Fragment fragment2 : fragments) {
                if (fragment2 == fragmentLocal) {
                    fragmentTransaction.show(fragment2);
                } else {
                    fragmentTransaction.hide(fragment2);
                }
            }
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示Fragment;
     * 这里面不加Fragment的tag，默认为class。
     *
     * @param fragmentManager FragmentManager;
     * @param containerViewId 要显示的Container的id;
     * @param clz             要显示的Fragment的class;
     */
    public static void showFragmentOfClass(FragmentManager fragmentManager, int containerViewId, Class clz) {
        List<Fragment> fragments = fragmentManager.getFragments();
        Fragment fragmentLocal = null;
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // This is an exact class match, so subclasses do not count; if several fragments
                // match, the last one in the list wins.
                if (fragment.getClass() == clz) {
                    fragmentLocal = fragment;
                }
            }
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragmentLocal == null) {
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    fragmentTransaction.hide(fragment);
                }
            }
            try {
                // newInstance needs an accessible no-argument constructor. The fragment is added
                // without a tag, which is why later calls find it by class. If creation fails, the
                // error is logged and the transaction still commits with only the hides.
                fragmentTransaction.add(containerViewId, (Fragment) clz.newInstance());
            } catch (InstantiationException e) {
                Logger.error("e", e);
            } catch (IllegalAccessException e) {
                Logger.error("e", e);
            }
        } else {
            for (Fragment fragment : fragments) {
                if (fragment == fragmentLocal) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        fragmentTransaction.commit();
    }
}
