/*
 * Empty Fragment subclass giving the app's fragments one shared base type.
 */
package cn.com.bravitia.app.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
