/*
 * Form for adding or editing one limit record (LimitInfo) for a province/city and district, which
 * it hands back to the caller without touching the database. initData reads the request type and,
 * for edits, the record used to prefill the form. onSave validates the fields, fills the record
 * according to the selected analysis radio, stamps a time and returns the record with RESULT_CODE
 * and the request type echoed back. initData and onSave share limitInfo, so an edit changes the
 * same object that was passed in.
 */
package cn.com.bravitia.app.activity.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.LimitEditView;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.db.greendao.entry.LimitInfo;
import cn.com.bravitia.app.engine.CommonUtils;

import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.util.Date;

public class LimitEditActivity extends BaseMVPActivity<LimitEditView> implements LimitEditView.LimitEditListener {
    /**
     * Request code the caller checks; a returned result is recognised by RESULT_CODE rather than
     * by RESULT_OK.
     */
    public static final int REQUEST_CODE = 5011;
    public static final int RESULT_CODE = 5012;
    public static final String EXTRA_REQUEST_TYPE = "limit_request_type";
    public static final String EXTRA_REQUEST_DATA = "limit_request_data";
    public static final String EXTRA_RESULT_DATA = "limit_result_data";
    public static final String EXTRA_RESULT_TYPE = "limit_result_type";
    /**
     * Request type from the intent ("0" add, "1" edit), echoed back in EXTRA_RESULT_TYPE; it stays
     * null when the extra is missing.
     */
    private String requestType;
    private LimitInfo limitInfo;

    @Override
    public void onSave() {
        // Form fields map as follows: the first input is the district, the second methane, the
        // third total hydrocarbon and the fourth non-methane.
        String city = view.getCityText().getText().toString();
        String district = view.getFirstInput().getText().toString();
        String total = view.getThirdInput().getText().toString();
        String methane = view.getSecondInput().getText().toString();
        String unMethane = view.getFourthInput().getText().toString();

        // A new record is created for adds; for edits the record passed in is changed in place.
        if (limitInfo == null) {
            limitInfo = new LimitInfo();
        }
        // 保存限制值，并返回上一页， 并且将分析传理类型传输过去
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_limit_province_tip));
            return;
        }
        limitInfo.setProvinceCity(city);

        if (TextUtils.isEmpty(district)) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_limit_district_tip));
            return;
        }
        limitInfo.setDistrict(district);

        // Each analysis type keeps only its own limit and sets the others to zero, except
        // non-methane, which also keeps the other two when they parse. If no radio is checked, no
        // case runs and the record keeps its earlier limits and type.
        switch (view.getRadioGroup().getCheckedRadioButtonId()) {
            case R.id.rb_total_hydrocarbon:
                if (TextUtils.isEmpty(total)) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_limit_total_hydrocarbon_tip));
                    return;
                }

                if (!CommonUtils.isDecimal(total)) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.toast_error_no_number));
                    return;
                }

                // Example: total "12.5" with this radio gives total 12.5, methane 0, non-methane 0
                // and type "0".
                limitInfo.setTotalHydrocarbonLimit(Float.valueOf(total));
                limitInfo.setMethaneLimit(0.0F);
                limitInfo.setUnMethaneLimit(0.0F);
                limitInfo.setAnalysisTyp("0");
                break;
            case R.id.rb_methane:
                if (TextUtils.isEmpty(methane)) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_limit_methane_tip));
                    return;
                }

                if (!CommonUtils.isDecimal(methane)) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.toast_error_no_number));
                    return;
                }

                // 甲烷时值不能是NUll
                limitInfo.setTotalHydrocarbonLimit(0.0F);
                limitInfo.setMethaneLimit(Float.valueOf(methane));
                limitInfo.setUnMethaneLimit(0.0F);
                limitInfo.setAnalysisTyp("1");
                break;
            case R.id.rb_un_methane:
                if (TextUtils.isEmpty(unMethane)) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_limit_un_methane_tip));
                    return;
                }

                if (!CommonUtils.isDecimal(unMethane)) {
                    ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.toast_error_no_number));
                    return;
                }


                // 非甲烷时可以有一个为NUll
                limitInfo.setUnMethaneLimit(Float.valueOf(unMethane));
                // Optional here: an empty or non-decimal entry is stored as 0 instead of rejecting
                // the save.
                if (!CommonUtils.isDecimal(total)) {
                    limitInfo.setTotalHydrocarbonLimit(0.0F);
                } else {
                    limitInfo.setTotalHydrocarbonLimit(Float.valueOf(total));
                }

                if (!CommonUtils.isDecimal(methane)) {
                    limitInfo.setMethaneLimit(0.0F);
                } else {
                    limitInfo.setMethaneLimit(Float.valueOf(methane));
                }
                limitInfo.setAnalysisTyp("2");
                break;
        }


        // A record without createTime is treated as new; otherwise only updateTime changes.
        if (limitInfo.getCreateTime() == null) {
            limitInfo.setCreateTime(new Date());
        } else {
            limitInfo.setUpdateTime(new Date());
        }
        // The launching intent carries the result, so its request extras travel back alongside the
        // new ones.
        Intent intent = getIntent();
        intent.putExtra(EXTRA_RESULT_DATA, limitInfo);
        intent.putExtra(EXTRA_RESULT_TYPE, requestType);
        activity.setResult(RESULT_CODE, intent);
        finish();
    }

    @Override
    public void initView() {
        view.setListener(this);
        view.getTitleView().setText(ResourceUtils.getString3(R.string.text_limit_editing));
        view.getCloseButton().setVisibility(View.VISIBLE);
    }

    /**
     * Only request type "1" with a LimitInfo extra fills the form. In every other case limitInfo
     * stays null, and onSave creates a new record.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) return;
        // 请求类型：0 添加，1 编辑
        String type = intent.getStringExtra(EXTRA_REQUEST_TYPE);
        if (TextUtils.isEmpty(type)) return;
        requestType = type;
        if (!TextUtils.equals(requestType, "1")) {
            return;
        }

        LimitInfo info = (LimitInfo) intent.getSerializableExtra(EXTRA_REQUEST_DATA);
        if (info == null) {
            return;
        }
        limitInfo = info;
        // A type value other than "0", "1" or "2" selects no radio.
        if (!TextUtils.isEmpty(limitInfo.getAnalysisTyp())) {
            switch (limitInfo.getAnalysisTyp()) {
                case "0":
                    view.getRadioOne().setChecked(true);
                    break;
                case "1":
                    view.getRadioTwo().setChecked(true);
                    break;
                case "2":
                    view.getRadioThree().setChecked(true);
                    break;
            }
        }
        if (!TextUtils.isEmpty(info.getProvinceCity()))
            view.getCityText().setText(info.getProvinceCity());
        if (!TextUtils.isEmpty(info.getDistrict()))
            view.getFirstInput().setText(info.getDistrict());
        // Zero stands for unset, so a zero limit leaves its field empty; a non-zero float is shown
        // through string concatenation, for example 12.5f appears as "12.5".
        if (info.getMethaneLimit() != 0.0f)
            view.getSecondInput().setText(info.getMethaneLimit() + "");
        if (info.getUnMethaneLimit() != 0.0f)
            view.getFourthInput().setText(info.getUnMethaneLimit() + "");
        if (info.getTotalHydrocarbonLimit() != 0.0f)
            view.getThirdInput().setText(info.getTotalHydrocarbonLimit() + "");
    }

    @Override
    public void onConfirm() {
        // Finishes without setting a result, unlike onSave.
        finish();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onCancelClick() {
        // Also finishes without a result, so the caller's RESULT_CODE check fails and nothing is
        // stored.
        finish();
    }
}
