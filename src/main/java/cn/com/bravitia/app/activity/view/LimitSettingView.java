/*
 * Binds a settings list screen made of a title bar and a RecyclerView, and turns back, confirm and
 * right-title taps into LimitSettingListener calls. initViews stores the views and registers the
 * three ids with ViewBase. onViewClick routes those ids only after a listener has been set through
 * setListener.
 */
package cn.com.bravitia.app.activity.view;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LimitSettingBinding;
import app.binding.TitleBarBinding;
import app.ui.views.ActionHandler;
import app.ui.views.BaseViews;
import app.ui.views.ResultCallback;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.mvp.view.ViewBase;

public class LimitSettingView extends ViewBase implements BaseViews,
        ResultCallback<LimitSettingView.LimitSettingListener> {

    ImageButton backButton;
    CustomFontTextView leftText;
    CustomFontTextView rightText;
    /**
     * The title bar's right-hand text, which is clickable; getRightTitleText lets the caller set
     * what it shows.
     */
    CustomFontTextView rightTitleText;
    /**
     * The list is filled by the caller through getRecyclerView; this class sets no adapter.
     */
    RecyclerView recyclerView;
    private LimitSettingListener listener;

    @Override
    public void initViews() {
        super.initViews();
        LimitSettingBinding binding = LimitSettingBinding.bind(getContentView());
        //titlebar绑定
        TitleBarBinding barBinding = binding.titleBar;
        backButton = barBinding.btnBack;
        leftText = barBinding.txtCloseBtn;
        rightText = barBinding.txtBaseTitle;
        rightTitleText = barBinding.txtRightTitle;
        //内容区绑定
        recyclerView = binding.ryDataView;
        //设置监听
        setOnClickListeners(this, R.id.btn_back, R.id.txt_confirm,R.id.txt_right_title);
    }

    @Override
    protected void onViewClick(int rid, View view) {
        super.onViewClick(rid, view);
        // Taps run only when isFastClick() returns true and a listener is set; all other taps are
        // dropped.
        if (!isFastClick()) {
            return;
        }
        if (listener != null) {
            switch (rid) {
                // Back calls ActionHandler.onConfirm, confirm calls onConfirmClick, and the right
                // title text acts as cancel.
                case R.id.btn_back:
                    listener.onConfirm();
                    break;
                case R.id.txt_confirm:
                    listener.onConfirmClick();
                    break;
                case R.id.txt_right_title:
                    listener.onCancel();
                    break;
            }
        }
    }

    public CustomFontTextView getRightTitleText() {
        return rightTitleText;
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    @Override
    public void setListener(LimitSettingListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_setting;
    }

    @Override
    public CustomFontTextView getTitleView() {
        return rightText;
    }

    @Override
    public CustomFontTextView getSubtitleView() {
        return leftText;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public ImageButton getCloseButton() {
        return backButton;
    }

    /**
     * onConfirmClick adds the confirm tap, while back and the right title use the inherited
     * onConfirm and onCancel.
     */
    public interface LimitSettingListener extends ActionHandler {
        void onConfirmClick();
    }
}
