/*
 * Backs a list-with-search screen for choosing a name or place. It binds the title bar, a result
 * list, a search input and an add prompt, and passes back, close and add taps to a
 * SelectNameCallback set through onResult. Getters hand the list, input and panels to the
 * callback's owner.
 */
package cn.com.bravitia.app.activity.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.mvp.view.ViewBase;

import app.binding.SelectNameOrPlaceBinding;
import app.binding.TitleBarBinding;
import app.ui.views.ActionHandler;
import app.ui.views.ListSearchViews;
import app.ui.views.ResultCallback;

public class SelectNameOrPlaceView extends ViewBase implements ListSearchViews, ResultCallback<SelectNameOrPlaceView.SelectNameCallback> {

    ImageButton backButton;
    CustomFontTextView titleText;
    CustomFontTextView confirmText;
    RecyclerView resultList;
    CustomFontTextView addText;
    ClearEditText searchInput;
    RelativeLayout searchPanel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_name_or_place_view;
    }

    @Override
    public void initViews() {
        super.initViews();
        SelectNameOrPlaceBinding mViewBinding = SelectNameOrPlaceBinding.bind(getRootView());
        TitleBarBinding titleBinding = mViewBinding.titleBar;
        backButton = titleBinding.btnBack;
        // titleText holds the title bar's right-hand text and confirmText holds the centre title.
        // getTitleView returns the centre title, and getSubtitleView returns the right-hand text.
        titleText = titleBinding.txtCloseBtn;
        confirmText = titleBinding.txtBaseTitle;
        resultList = mViewBinding.ryDataView;
        addText = mViewBinding.txtAdd;
        searchInput = mViewBinding.editContext;
        searchPanel = mViewBinding.rlayoutAddContext;
        setOnClickListeners(this, R.id.btn_back, R.id.txt_close_btn, R.id.txt_add);
    }

    @Override
    protected void onViewClick(int id, View view) {
        super.onViewClick(id, view);
        // Clicks are handled only when isFastClick() is true and a callback exists. Back reports
        // onConfirm, the right-hand text reports onDismiss, and the add prompt reports onAddClick.
        if (!isFastClick()) return;
        if (callback == null) return;
        switch (id) {
            case R.id.btn_back:
                callback.onConfirm();
                break;
            case R.id.txt_close_btn:
                callback.onDismiss();
                break;
            case R.id.txt_add:
                callback.onAddClick();
                break;
        }
    }

    @Override
    public CustomFontTextView getHintLabel() {
        return addText;
    }

    @Override
    public ClearEditText getQueryInput() {
        return searchInput;
    }

    @Override
    public CustomFontTextView getTitleView() {
        return confirmText;
    }

    @Override
    public CustomFontTextView getSubtitleView() {
        return titleText;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return resultList;
    }

    @Override
    public RelativeLayout getEmptyPanel() {
        // The empty panel handed out here is the layout's add-content panel.
        return searchPanel;
    }

    @Override
    public ImageButton getCloseButton() {
        return backButton;
    }

    /**
     * Null until onResult runs; onViewClick checks it before dispatching.
     */
    private SelectNameCallback callback;

    @Override
    public void onResult(SelectNameCallback callback) {
        this.callback = callback;
    }


    public interface SelectNameCallback extends ActionHandler {

        /**
         * 添加按钮的点击事件
         */
        void onAddClick();
    }
}
