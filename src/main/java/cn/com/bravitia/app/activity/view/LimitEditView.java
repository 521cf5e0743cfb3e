/*
 * Binds a limit editing form and reports cancel, save and back taps to a LimitEditListener. The
 * form has a title bar, a three-way analysis mode radio group, limit inputs and a
 * province-city-district picker. initViews wires a radio listener that shows the rows for the
 * chosen mode and clears their text, plus a city picker whose choice is written into the city
 * text. Cancel, confirm and the city text are handled by onTextClick, while back and confirm are
 * also registered with ViewBase and reach onViewClick.
 */
package cn.com.bravitia.app.activity.view;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.binding.LimitEditBinding;
import app.binding.TitleBarBinding;
import app.ui.views.ActionHandler;
import app.ui.views.BaseViews;
import app.ui.views.ResultCallback;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.android.commonweight.CustomFontTextView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.bradania.library.mvp.view.ViewBase;

public class LimitEditView extends ViewBase implements BaseViews,
        ResultCallback<LimitEditView.LimitEditListener> {

    ImageButton backButton;
    CustomFontTextView leftText;
    CustomFontTextView rightText;
    CustomFontTextView confirmText;
    CustomFontTextView cancelText;
    RadioGroup radioGroup;
    RadioButton radioOne;
    RadioButton radioTwo;
    RadioButton radioThree;
    LinearLayout firstLayout;
    LinearLayout secondLayout;
    LinearLayout thirdLayout;

    /**
     * firstInput holds editDistrict, thirdInput editLimitTotalHydrocarbon, secondInput
     * editLimitMethane and fourthInput editLimitUnMethane, as assigned in initViews.
     */
    ClearEditText firstInput;
    ClearEditText thirdInput;
    ClearEditText secondInput;
    ClearEditText fourthInput;

    /**
     * cityText shows the chosen location. cityPicker is created in initViews, so getCityPicker
     * returns null before then.
     */
    CustomFontTextView cityText;
    CityPickerView cityPicker;

    //回调
    private LimitEditListener callback;

    /**
     * 点击事件
     *
     * @param view 控件
     */
    public void onTextClick(View view) {
        // Handles taps set directly on cityText, cancelText and confirmText. Unlike onViewClick,
        // it has no isFastClick guard and no null check, so callback must already be set when
        // cancel or confirm is tapped.
        switch (view.getId()) {
            case R.id.edit_province_city:
                cityPicker.showCityPicker();
                break;
            case R.id.txt_cancel:
                callback.onCancelClick();
                break;
            case R.id.txt_confirm:
                callback.onSave();
                break;
        }
    }


    @Override
    public void initViews() {
        super.initViews();
        LimitEditBinding binding = LimitEditBinding.bind(getContentView());
        //titlebar绑定
        TitleBarBinding titleBarBinding = binding.titleBar;
        backButton = titleBarBinding.btnBack;
        leftText = titleBarBinding.txtCloseBtn;
        rightText = titleBarBinding.txtBaseTitle;
        //内容区绑定
        confirmText = binding.txtConfirm;
        cancelText = binding.txtCancel;
        radioGroup = binding.rgAnalyseMode;
        radioOne = binding.rbTotalHydrocarbon;
        radioTwo = binding.rbMethane;
        radioThree = binding.rbUnMethane;
        firstLayout = binding.llLimitTotalHydrocarbon;
        secondLayout = binding.llLimitMethane;
        thirdLayout = binding.llUnMethane;
        cityText = binding.editProvinceCity;
        firstInput = binding.editDistrict;
        thirdInput = binding.editLimitTotalHydrocarbon;
        secondInput = binding.editLimitMethane;
        fourthInput = binding.editLimitUnMethane;

        //省市区点击事件
        cityText.setOnClickListener(this::onTextClick);
        //取消点击事件
        cancelText.setOnClickListener(this::onTextClick);
        //保存点击事件
        confirmText.setOnClickListener(this::onTextClick);
        //设置监听
        setOnClickListeners(this, R.id.btn_back, R.id.txt_confirm);


        // Each mode change shows the rows for that mode, sets which input ends keyboard entry, and
        // clears the three limit inputs so values from the previous mode are not kept. The
        // district input is left as it is.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mode one shows only the total hydrocarbon row, so its input gets the Done
                // action.
                if (checkedId == radioOne.getId()) {
                    firstLayout.setVisibility(View.VISIBLE);
                    secondLayout.setVisibility(View.GONE);
                    thirdLayout.setVisibility(View.GONE);
                    thirdInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    //清空各个输入框数据
                    thirdInput.setText("");
                    secondInput.setText("");
                    fourthInput.setText("");
                } else if (checkedId == radioTwo.getId()) {
                    // Mode two shows only the methane row, whose input gets the Done action.
                    firstLayout.setVisibility(View.GONE);
                    secondLayout.setVisibility(View.VISIBLE);
                    thirdLayout.setVisibility(View.GONE);
                    secondInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    //清空各个输入框数据
                    thirdInput.setText("");
                    secondInput.setText("");
                    fourthInput.setText("");
                } else if (checkedId == radioThree.getId()) {
                    // Mode three shows all three rows. Next on the first two inputs and Done on
                    // the last moves the keyboard from total hydrocarbon to methane to the last
                    // limit input.
                    firstLayout.setVisibility(View.VISIBLE);
                    secondLayout.setVisibility(View.VISIBLE);
                    thirdLayout.setVisibility(View.VISIBLE);

                    // The actions are set on every change because thirdInput and secondInput end
                    // entry in modes one and two but must pass focus on in mode three.
                    thirdInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    secondInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    fourthInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    //清空各个输入框数据
                    thirdInput.setText("");
                    secondInput.setText("");
                    fourthInput.setText("");
                }
            }

        });

        //初始化
        cityPicker = new CityPickerView();
        // The picker is set up with the activity and a default CityConfig before any tap can show
        // it.
        cityPicker.init(activity);
        CityConfig cityConfig = new CityConfig.Builder().build();
        cityPicker.setConfig(cityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                Log.d("---++++","89800---+++");
                //省份
                String name = province.getName();
                //城市
                String name1 = city.getName();
                //地区
                String name2 = district.getName();
                // The three names are joined with hyphens, so province A, city B and district C
                // give "A-B-C", which replaces the text in cityText.
                String storeAddress = String.format("%s-%s-%s", name, name1, name2);
                cityText.setText(storeAddress);
            }
        });

    }


    @Override
    protected void onViewClick(int rid, View view) {
        super.onViewClick(rid, view);
        // Only back and confirm reach this method, and only when isFastClick() returns true and a
        // callback is set.
        if (!isFastClick()) {
            return;
        }
        if (callback != null) {
            switch (rid) {
                // Back maps to ActionHandler.onConfirm, not to onCancelClick.
                case R.id.btn_back:
                    callback.onConfirm();
                    break;
                case R.id.txt_confirm:
                    callback.onSave();
                    break;
            }
        }
    }

    public ClearEditText getFirstInput() {
        return firstInput;
    }

    public ClearEditText getSecondInput() {
        return secondInput;
    }

    public ClearEditText getThirdInput() {
        return thirdInput;
    }

    public ClearEditText getFourthInput() {
        return fourthInput;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_edit;
    }

    public CityPickerView getCityPicker() {
        return cityPicker;
    }

    public RadioButton getRadioTwo() {
        return radioTwo;
    }

    public RadioButton getRadioOne() {
        return radioOne;
    }

    public RadioButton getRadioThree() {
        return radioThree;
    }

    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    public CustomFontTextView getCityText() {
        return cityText;
    }

    /**
     * Replaces the callback used by both click paths.
     */
    @Override
    public void setListener(LimitEditListener listener) {
        this.callback = listener;
    }

    /**
     * Swaps the picker that a city tap shows. The new picker gets none of the config or the
     * selection listener set in initViews, so the caller must set those up.
     */
    public void setCityPicker(CityPickerView cityPicker) {
        this.cityPicker = cityPicker;
    }

    @Override
    public CustomFontTextView getTitleView() {
        return rightText;
    }

    @Override
    public CustomFontTextView getSubtitleView() {
        return leftText;
    }

    @Override
    public ImageButton getCloseButton() {
        return backButton;
    }

    /**
     * Confirm calls onSave and the cancel text calls onCancelClick, while back goes to the
     * inherited onConfirm.
     */
    public interface LimitEditListener extends ActionHandler {

        void onSave();

        void onCancelClick();
    }
}
