/*
 * Presenter for MineView whose initData ignores the incoming Bundle and loads nothing.
 */
package cn.com.bravitia.app.activity.presenter.fragment;

import android.os.Bundle;

import cn.com.bravitia.app.activity.view.MineView;
import cn.com.bravitia.app.base.BaseLftPresenter;

public class MinePresenter extends BaseLftPresenter<MineView> {

    @Override
    protected void initData(Bundle bundle) {

    }


}
