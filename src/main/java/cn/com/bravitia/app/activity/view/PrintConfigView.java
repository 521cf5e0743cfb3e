/*
 * Backs the printer configuration screen. It binds a title bar, a printer list and three unit
 * check boxes, and passes title-bar taps and a generations toggle to a PrintConfigCallback set
 * through onResult. The list and check boxes are handed out through getters, so the callback's
 * owner reads and fills them.
 */
package cn.com.bravitia.app.activity.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;

import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.mvp.view.ViewBase;

import app.binding.ActivityPrintBinding;
import app.binding.TitleBarBinding;
import app.ui.views.ActionHandler;
import app.ui.views.ListPageViews;
import app.ui.views.ResultCallback;

public class PrintConfigView extends ViewBase implements ListPageViews, ResultCallback<PrintConfigView.PrintConfigCallback> {

    ImageButton backButton;
    CustomFontTextView titleText;
    CustomFontTextView confirmText;
    CustomFontTextView closeText;
    CustomFontTextView futureGenerationsText;
    RecyclerView printerList;
    CheckBox ppmCheckBox;
    CheckBox mgM3CheckBox;
    CheckBox mgM3Ch4CheckBox;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_print;
    }

    @Override
    public void initViews() {
        super.initViews();
        ActivityPrintBinding mViewBinding = ActivityPrintBinding.bind(getRootView());
        TitleBarBinding titleBinding = mViewBinding.titleBar;
        backButton = titleBinding.btnBack;
        titleText = titleBinding.txtBaseTitle;
        confirmText = titleBinding.txtCloseBtn;
        closeText = mViewBinding.closeText;
        futureGenerationsText = mViewBinding.futureGenerationsText;
        printerList = mViewBinding.printerList;
        ppmCheckBox = mViewBinding.ppmCheckBox;
        mgM3CheckBox = mViewBinding.mgM3CheckBox;
        mgM3Ch4CheckBox = mViewBinding.mgM3Ch4CheckBox;
        // These ids are routed to onViewClick. The title bar's right-hand text is relabelled as
        // confirm and made visible along with the back button.
        setOnClickListeners(this, R.id.btn_back, R.id.txt_close_btn, R.id.txt_future_generations);
        confirmText.setText(ResourceUtils.getString(R.string.text_dialog_confirm));
        confirmText.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        titleText.setText(ResourceUtils.getString(R.string.text_printer_config));
    }

    @Override
    protected void onViewClick(int id, View view) {
        super.onViewClick(id, view);
        // Clicks are handled only when isFastClick() is true and a callback has been set.
        if (!isFastClick()) return;
        if (callback == null) return;
        switch (id) {
            // The back button reports onConfirm, and the title bar's right-hand text reports
            // onDismiss.
            case R.id.btn_back:
                callback.onConfirm();
                break;
            case R.id.txt_close_btn:
                callback.onDismiss();
                break;
            case R.id.txt_future_generations:
                // The toggle keeps its state in its label. When the label shows the generations
                // text, the toggle turns on and the label switches to the cancel text. Otherwise
                // it turns off and the label switches back. The new state goes to the callback,
                // and trimming lets padded text still match.
                String text = futureGenerationsText.getText().toString().trim();
                boolean checked;
                if (ResourceUtils.getString(R.string.text_future_generations).equals(text)) {
                    checked = true;
                    futureGenerationsText.setText(ResourceUtils.getString(R.string.text_cancel));
                } else {
                    checked = false;
                    futureGenerationsText.setText(ResourceUtils.getString(R.string.text_future_generations));
                }
                callback.onFutureGenerationsChanged(checked);
                break;
        }
    }

    @Override
    public CustomFontTextView getTitleLabel() {
        // getTitleLabel returns closeText from the body, not the title-bar text.
        return closeText;
    }

    @Override
    public ImageButton getCloseButton() {
        return backButton;
    }

    @Override
    public CustomFontTextView getTitleView() {
        return titleText;
    }

    @Override
    public CustomFontTextView getSubtitleView() {
        // There is no subtitle on this screen, so callers get null here.
        return null;
    }


    public CheckBox getMgM3Ch4CheckBox() {
        return mgM3Ch4CheckBox;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return printerList;
    }

    public CheckBox getMgM3CheckBox() {
        return mgM3CheckBox;
    }

    public CheckBox getPpmCheckBox() {
        return ppmCheckBox;
    }

    /**
     * Null until onResult runs, which is why onViewClick checks it.
     */
    private PrintConfigCallback callback;

    @Override
    public void onResult(PrintConfigCallback callback) {
        this.callback = callback;
    }

    public interface PrintConfigCallback extends ActionHandler {

        /**
         * 点击传代的回调
         */
        void onFutureGenerationsChanged(boolean enable);
    }
}
