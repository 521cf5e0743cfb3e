/*
 * Feeds a ViewPager2 from a list of fragments that were built beforehand: createFragment returns
 * the instance stored at the given position instead of constructing one, and the page count is the
 * list size.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class CalibrationLogPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public CalibrationLogPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fm, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
