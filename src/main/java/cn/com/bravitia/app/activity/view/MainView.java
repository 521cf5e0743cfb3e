/*
 * Drives a four-tab bottom bar that marks one tab as selected, tells a MainListener which tab was
 * chosen, and swaps fragments in a content frame. Both taps and selectTab go through
 * updateTabSelection, which sets the selected state and then calls the matching listener method.
 * setListener must be called before any tab is selected, since the listener is used without a null
 * check. switchFragment needs initViews to have stored the container id first.
 */
package cn.com.bravitia.app.activity.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.binding.ActivityMainBinding;

import cn.com.bravitia.app.R;

import com.bradania.library.develop.utils.ui.FragmentUtils;
import com.bradania.library.mvp.view.ViewBase;

/**
 * 主页面
 */
public class MainView extends ViewBase {

    /**
     * 点击事件回调接口
     */
    private MainListener listener;
    LinearLayout equipmentTab;
    LinearLayout viewTab;
    LinearLayout dataTab;
    LinearLayout mineTab;
    FrameLayout contentLayout;
    /**
     * Id of the frame that fragments are shown in; it stays 0 until initViews sets it.
     */
    private int contentId;

    /**
     * 更新选中状态并通知界面更新
     *
     * @param rid 标签控件id
     */
    private void updateTabSelection(int rid) {
        // Exactly one tab ends up selected when rid is a tab id. Any other id clears all four tabs
        // and calls no listener method.
        equipmentTab.setSelected(rid == R.id.ll_tab_equipment);
        viewTab.setSelected(rid == R.id.ll_tab_view);
        dataTab.setSelected(rid == R.id.ll_tab_data);
        mineTab.setSelected(rid == R.id.ll_tab_mine);
        switch (rid) {
            case R.id.ll_tab_equipment:
                listener.onEquipmentTab();
                break;
            case R.id.ll_tab_view:
                listener.onViewTab();
                break;
            case R.id.ll_tab_data:
                listener.onDataTab();
                break;
            case R.id.ll_tab_mine:
                listener.onMineTab();
                break;
        }
    }

    /**
     * 选择标签
     *
     * @param which 索引
     */
    public void selectTab(int which) {
        // Indexes 0 to 3 map to the tabs in bar order. Any other value, such as -1 or 4, falls
        // back to the view tab and calls onViewTab.
        switch (which) {
            case 0:
                updateTabSelection(R.id.ll_tab_equipment);
                break;
            case 1:
                updateTabSelection(R.id.ll_tab_view);
                break;
            case 2:
                updateTabSelection(R.id.ll_tab_data);
                break;
            case 3:
                updateTabSelection(R.id.ll_tab_mine);
                break;
            default:
                updateTabSelection(R.id.ll_tab_view);
                break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        ActivityMainBinding binding = ActivityMainBinding.bind(getContentView());
        equipmentTab = binding.llTabEquipment;
        viewTab = binding.llTabView;
        dataTab = binding.llTabData;
        mineTab = binding.llTabMine;
        contentLayout = binding.flayoutContent;
        contentId = R.id.flayout_content;
        //点击事件
        setOnClickListeners(this, R.id.ll_tab_equipment, R.id.ll_tab_view, R.id.ll_tab_data, R.id.ll_tab_mine);
    }

    @Override
    protected void onViewClick(int rid, View view) {
        super.onViewClick(rid, view);
        // There is no isFastClick guard here, so tapping the tab that is already selected calls
        // its listener method again.
        updateTabSelection(rid);
    }

    //切换fragment
    public void switchFragment(FragmentManager fragmentManager, Class fClass) {
        // Shows the fragment of fClass inside the content frame through FragmentUtils, using the
        // id captured in initViews.
        FragmentUtils.showFragmentOfClass(fragmentManager, contentId, fClass);
    }

    /**
     * 设置回调
     *
     * @param listener 回调实现类
     */
    public void setListener(MainListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    public interface MainListener {

        void onDataTab();


        void onEquipmentTab();

        void onViewTab();


        void onMineTab();
    }
}
