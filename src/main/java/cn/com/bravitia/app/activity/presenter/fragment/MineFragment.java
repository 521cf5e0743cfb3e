package cn.com.bravitia.app.activity.presenter.fragment;

/**
 * The Mine tab of MainActivity: MinePresenter with MineView (version, current user, the links to
 * user management, logs, settings, BeiDou, terms and privacy, and logout).
 */
public class MineFragment extends MinePresenter {
}
