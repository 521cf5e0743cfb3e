/*
 * Lets the user choose which fields and units a printed report includes. initData builds the field
 * list from fixed start and end time entries plus the measurement names in the first stored
 * PF550Data record. It marks each field as checked from the selection saved under PRINT_DATA_KEY
 * and shows the list in a three-column grid; the unit check boxes are restored from, and written
 * back to, their own preferences. onDismiss saves the whole list and returns the checked names to
 * a caller that started the screen through a start helper and matches REQUEST_PRINT_SELECT with
 * RESULT_PRINT_SELECTED.
 */
package cn.com.bravitia.app.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.activity.view.PrintConfigView;
import cn.com.bravitia.app.adapter.PrintSelectAdapter2;
import cn.com.bravitia.app.base.BaseMVPActivity;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF550Data;
import cn.com.bravitia.app.db.greendaodemo.db.PF550DataDao;
import cn.com.bravitia.app.entry.MeasureData;
import cn.com.bravitia.app.entry.PrintBean;
import cn.com.bravitia.app.utils.JsonUtils;

import com.alibaba.fastjson.JSONException;
import com.bradania.library.develop.utils.other.Logger;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.other.TextFormatUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 打印
 */
public class PrintActivity extends BaseMVPActivity<PrintConfigView> implements PrintConfigView.PrintConfigCallback {


    /**
     * Field entries shown by the adapter; filled only by loadPrintData, which initData calls once.
     */
    private List<PrintBean> printBeans = new ArrayList<>();
    /**
     * Begins with the start and end time labels; loadPrintData appends the measurement names after
     * them.
     */
    private List<String> printItemNames = new ArrayList<>(Arrays.asList(ResourceUtils.getString3(R.string.text_data_start_time),ResourceUtils.getString3(R.string.text_data_end_time)));
    private PrintSelectAdapter2 printAdapter;
    private PF550DataDao pf550DataDao;
    public static final int REQUEST_PRINT_SELECT = 5001;
    public static final int RESULT_PRINT_SELECTED = 5002;
    public static final String EXTRA_LISTS = "mLists";

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PrintActivity.class), REQUEST_PRINT_SELECT);
    }

    public static void start(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), PrintActivity.class), REQUEST_PRINT_SELECT);
    }

    private void loadPrintData() {
        pf550DataDao = ((HKApplication) activity.getApplication()).getDaoSession().getPf550DataDao();
        List<PF550Data> pf550Data = pf550DataDao.queryBuilder().list();
        // With no stored record the method returns before building any entries, so the grid stays
        // empty and onDismiss shows the select-data toast instead of returning.
        if (pf550Data == null || pf550Data.size() == 0) {
            return;
        }
        PF550Data pf550Data1 = pf550Data.get(0);
        // Only the first record's measurement list is used to name the fields.
        List<MeasureData> measureDataList = JsonUtils.toList(pf550Data1.getPyxisList(), MeasureData.class);
        pf550Data1.setMeasureDataList(measureDataList);
        if (measureDataList != null && measureDataList.size() > 0) {
            for (int i = 0; i < measureDataList.size(); i++) {
                MeasureData measureData = measureDataList.get(i);
                printItemNames.add(measureData.getChineseName());
            }
        }
        if (!printBeans.isEmpty()) {
            printBeans.clear();
        }

        //获取处理好的数据
        List<PrintBean> printBeansSaved = new ArrayList<>();
        String json = PreferenceUtils.getString2(activity, "PRINT_DATA_KEY", "");
        // A saved selection takes precedence over the defaults; if it fails to parse, the empty
        // list stays and each field starts unchecked.
        if (!TextUtils.isEmpty(json)) {
            try {
                printBeansSaved = cn.com.norvotro.utils.JsonHelper.parseList(json, PrintBean.class);
            } catch (JSONException e) {
                Logger.error("json to PrintBean", e);
            }
        } else {
            // With nothing saved, the only default is a checked undiluted-value entry when the
            // dilution ratio is enabled; it checks a field only if a field has exactly that name.
            boolean ratioEnabled = PreferenceUtils.getBoolean2(this, "ENABLE_DILUTION_RATIO_KEY", false);
            if (ratioEnabled) {
                PrintBean ratioBean = new PrintBean();
                ratioBean.setName(ResourceUtils.getString3(R.string.text_undiluted_value));
                ratioBean.setCheck(true);
                printBeansSaved.add(ratioBean);
            }
        }

        // Matching is by exact name, so a saved checked entry whose field no longer exists is
        // dropped, and a field missing from the saved list starts unchecked.
        for (String itemName:printItemNames){
            PrintBean bean=new PrintBean();
            bean.setName(itemName);
            if (!printBeansSaved.isEmpty()) {
                for (PrintBean savedBean : printBeansSaved) {
                    if (itemName.equals(savedBean.getName())&&savedBean.isCheck()) {
                        bean.setCheck(true);
                        break;
                    }

                }
            } else {
                bean.setCheck(false);
            }
            printBeans.add(bean);
        }
        //如果开始时间和结束时间都没选中，那么就把开始时间自动选择
        int checkCount = 0;
        // Counts how many of the two time fields are checked; a saved selection with only the end
        // time checked gives 1 and changes nothing, while 0 forces the start time on.
        for (PrintBean bean : printBeans) {
            if (TextFormatUtils.allEqualIgnoreCase(bean.getName(), ResourceUtils.getString3(R.string.text_data_start_time)) && bean.isCheck()) {
                checkCount++;
            }
            if (TextFormatUtils.allEqualIgnoreCase(bean.getName(), ResourceUtils.getString3(R.string.text_data_end_time)) && bean.isCheck()) {
                checkCount++;
            }
        }
        if (checkCount < 1) {
            for (PrintBean bean : printBeans) {
                if (TextFormatUtils.allEqualIgnoreCase(bean.getName(), ResourceUtils.getString3(R.string.text_data_start_time))) {
                    bean.setCheck(true);
                }
            }
        }

    }

    /**
     * The two main unit boxes are matched by view id, the CH4 box by the instance taken from the
     * view.
     */
    private void onUnitCheckChanged(CompoundButton checkBox, boolean checked) {
        if (checkBox.getId() == R.id.cb_print_unit_text_ppm) {
            PreferenceUtils.putBoolean(this, "PRINT_UNIT_PPM_KEY", checked);
        }
        if (checkBox.getId() == R.id.cb_print_unit_text_mg_m3) {
            PreferenceUtils.putBoolean(this, "PRINT_UNIT_MG_M3_KEY", checked);
        }
        if (checkBox == view.getMgM3Ch4CheckBox()) {
            PreferenceUtils.putBoolean(this, "PRINT_UNIT_MGM3CH4_KEY", checked);
        }
        // 如果两个单位都没有选，则自动选择第一个
        if (!view.getPpmCheckBox().isChecked() &&
                !view.getMgM3CheckBox().isChecked()) {
            // At least one of ppm and mg/m3 must stay checked: unchecking ppm while mg/m3 is off
            // turns ppm back on, which re-enters this listener for the ppm box.
            view.getPpmCheckBox().setChecked(true);
            PreferenceUtils.putBoolean(this, "PRINT_UNIT_PPM_KEY", true);
        }
    }

    @Override
    public void onFutureGenerationsChanged(boolean checked) {
        // Checks or unchecks every field at once and resends the list to the adapter.
        for (PrintBean bean : printBeans) {
            bean.setCheck(checked);
        }
        printAdapter.setItems(printBeans);
    }

    @Override
    public void onDismiss() {
        // The adapter's list is what gets saved and returned, so toggles made in the grid are
        // included.
        List<PrintBean> beans = printAdapter.getItems();
        if (beans.isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString3(R.string.text_please_select_data_for_printer_config));
        } else {
            // The whole list, checked and unchecked, is saved so the next visit restores each
            // field's state.
            PreferenceUtils.putString(activity, "PRINT_DATA_KEY", cn.com.norvotro.utils.JsonHelper.toJsonString(printAdapter.getItems()));
            ArrayList<String> lists = new ArrayList<>();
            for (PrintBean endBean : printAdapter.getItems()) {
                if (endBean.isCheck()) {
                    lists.add(endBean.getName());
                }
            }
            // The data-time label is always appended after the checked names, even when no field
            // is checked.
            lists.add(ResourceUtils.getString3(R.string.text_data_time));
            // The launching intent is reused as the result, so the caller gets back its own extras
            // plus EXTRA_LISTS.
            final Intent data = getIntent();
            data.putExtra(EXTRA_LISTS, lists);
            activity.setResult(RESULT_PRINT_SELECTED, data);
            finish();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // Closes without setting RESULT_PRINT_SELECTED, so the caller receives no selection.
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Entries have to be built before the adapter receives them below.
        loadPrintData();
        printAdapter = new PrintSelectAdapter2(activity);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().setAdapter(printAdapter);
        printAdapter.setItems(printBeans);

        // Check states are restored before the listener is attached, so restoring them writes
        // nothing back; ppm defaults to on, the other two units to off.
        view.getPpmCheckBox().setChecked(PreferenceUtils.getBoolean2(this, "PRINT_UNIT_PPM_KEY", true));
        view.getMgM3CheckBox().setChecked(PreferenceUtils.getBoolean2(this, "PRINT_UNIT_MG_M3_KEY", false));
        view.getMgM3Ch4CheckBox().setChecked(PreferenceUtils.getBoolean2(this, "PRINT_UNIT_MGM3CH4_KEY", false));

        CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> onUnitCheckChanged(buttonView, isChecked);
        view.getPpmCheckBox().setOnCheckedChangeListener(checkedChangeListener);
        view.getMgM3CheckBox().setOnCheckedChangeListener(checkedChangeListener);
        view.getMgM3Ch4CheckBox().setOnCheckedChangeListener(checkedChangeListener);

    }

    @Override
    public void initViews() {
        view.onResult(this);
    }
}
