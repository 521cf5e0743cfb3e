/*
 * Binds a layout with a title bar and a recycler list, hands those views out through the getters,
 * and turns taps on the back button and close text into calls on an action handler. The handler
 * arrives through onResult; taps before that are ignored. The view fields stay null until
 * initViews has run.
 */
package cn.com.bravitia.app.activity.view;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonRecyclerViewBinding;
import app.binding.TitleBarBinding;
import app.ui.views.ActionHandler;
import app.ui.views.RecyclerViews;
import app.ui.views.ResultCallback;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.mvp.view.ViewBase;

/**
 * layout支持{@link CommonRecyclerViewBinding}
 */

public class CommonRecyclerActivity extends ViewBase implements RecyclerViews, ResultCallback<ActionHandler> {

    //from xml
    ImageButton backButton;
    CustomFontTextView closeText;
    CustomFontTextView titleText;
    RecyclerView recyclerView;


    private ActionHandler presenter;

    @Override
    public void initViews() {
        super.initViews();

        CommonRecyclerViewBinding binding = CommonRecyclerViewBinding.bind(getRootView());
        TitleBarBinding viewBinding=binding.titleBar;
        this.backButton = viewBinding.btnBack;

        this.closeText =viewBinding.txtCloseBtn;
        this.titleText = viewBinding.txtBaseTitle;

        this.recyclerView = binding.recyclerView;

        // Routes taps on both title-bar ids to onViewClick below.
        setOnClickListeners(this, R.id.btn_back, R.id.txt_close_btn);
    }

    @Override
    protected void onViewClick(int viewId, View view) {
        super.onViewClick(viewId, view);
        // A tap reaches the handler only when isFastClick() returns true and onResult has already
        // stored a handler; otherwise nothing past the superclass call happens.
        if (this.isFastClick()) {
            if (this.presenter != null) {
                if (viewId == R.id.btn_back) {
                    // The back button maps to onConfirm and the close text to onDismiss.
                    this.presenter.onConfirm();
                } else if (viewId == R.id.txt_close_btn) {
                    this.presenter.onDismiss();
                }
            }
        }
    }

    @Override
    public void onResult(ActionHandler result) {
        this.presenter = result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public CustomFontTextView getTitleView() {
        return this.titleText;
    }

    @Override
    public CustomFontTextView getSubtitleView() {
        // The subtitle slot is filled by the close text view from the title bar.
        return this.closeText;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public ImageButton getCloseButton() {
        // The close-button slot is filled by the back button.
        return this.backButton;
    }
}
