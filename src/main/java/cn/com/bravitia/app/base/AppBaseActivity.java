package cn.com.bravitia.app.base;

import cn.com.norvotro.activity.BaseActivity;

/**
 * 这个类没有添加功能
 */
public abstract class AppBaseActivity extends BaseActivity {
}
