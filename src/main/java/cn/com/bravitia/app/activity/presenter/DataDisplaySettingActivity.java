/*
 * Lets the user pick which measurement columns are shown, saves the choice as a JSON string list
 * under "DATA_DISPLAY_SETTING_KEY_KEY", and returns it to the caller. onCreate builds the
 * candidate unit list from feature switches in preferences. loadSettings then turns that list into
 * PrintBean rows, checked according to the saved list, and PrintSelectAdapter2 shows them in a
 * three-column grid. The click handler finishes without saving on back, writes and returns the
 * checked names on confirm, and toggles all rows on select-all. Loading and the adapter callback
 * each fall back to checking ppm when neither ppm nor mg/m3 is selected.
 */
package cn.com.bravitia.app.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataDisplaySettingBinding;
import app.binding.TitleBarBinding;

import cn.com.norvotro.utils.JsonUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.PrintSelectAdapter2;
import cn.com.bravitia.app.entry.PrintBean;

import com.alibaba.fastjson.JSONException;
import com.android.commonweight.CustomFontTextView;
import com.bradania.library.develop.utils.other.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataDisplaySettingActivity extends AppCompatActivity {
    /**********************************************内部传出参数Key*****************************************************/
    public static final String EXTRA_LISTS = "mLists";

    /*****************************************内部传出标记*****************************************************/
    public static final int REQUEST_CODE = 5011;
    /***********************************************基本变量对象*********************************************************/
    ImageButton closeButton;
    CustomFontTextView titleView;
    CustomFontTextView confirmButton;
    /***********************************************视图变量*********************************************************/
    CustomFontTextView selectAllButton;
    RecyclerView recyclerView;
    //UI 变量
    private PrintSelectAdapter2 adapter;
    /**
     * Row models rebuilt by loadSettings and changed in place by select-all; the adapter receives
     * this same list through setItems.
     */
    private List<PrintBean> beans = new ArrayList<>();

    // 数据变量
    private List<String> units;

    public static void startFromFragment(Fragment fragment){
        fragment.startActivityForResult(new Intent(fragment.getActivity(), DataDisplaySettingActivity.class), REQUEST_CODE);
    }
    public static void startFromActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, DataDisplaySettingActivity.class), REQUEST_CODE);
    }

    /**
     * Rebuilds beans from units: a row is checked when its name equals an entry of the saved list.
     * If parsing fails, the list stays empty and only the ppm fallback applies. Example: saved
     * [mg/m3] checks only the mg/m3 row; nothing saved adds ppm, so only ppm is checked.
     */
    private void loadSettings() {
        if(!beans.isEmpty()) {
            beans.clear();
        }

        // 从本地设置加载信息
        List<String> lists = new ArrayList<>();
        String json = PreferenceUtils.getString2(this, "DATA_DISPLAY_SETTING_KEY_KEY", "");
        if(!TextUtils.isEmpty(json)) {
            try {
                lists = JsonUtils.parseList(json, String.class);
            } catch (JSONException e) {
                Logger.logError("json to PrintBean", e);
            }
        }

        // ppm和mg/m3都未选择时默认选择ppm
        if(!lists.contains(getString(R.string.text_ppm)) && !lists.contains(getString(R.string.text_mg_m3))) {
            lists.add(getString(R.string.text_ppm));
        }


        for(String unit : units) {
            PrintBean bean = new PrintBean();
            bean.setName(unit);
            // Row order comes from units, not from the saved list, and saved names that are not in
            // units are ignored.
            if(!lists.isEmpty()) {
                for(String list : lists) {
                    if(unit.equals(list)) {
                        bean.setCheck(true);
                        break;
                    }
                }
            } else {
                bean.setCheck(false);
            }

            beans.add(bean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DataDisplaySettingBinding binding = DataDisplaySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 1 初始化控件
        TitleBarBinding titleBar = binding.titleBar;
        closeButton = titleBar.btnBack;
        titleView = titleBar.txtBaseTitle;
        confirmButton = titleBar.txtCloseBtn;
        selectAllButton = binding.txtSelectAll;
        recyclerView = binding.showDataView;

        closeButton.setOnClickListener(this::click);
        confirmButton.setOnClickListener(this::click);
        selectAllButton.setOnClickListener(this::click);

        // 2 初始化数据代码
        confirmButton.setText(getString(R.string.text_dialog_confirm));

        confirmButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.text_data_display_setting));

        // 原值，mg/m3，vol，稀释比例，是否有烟尘排放速率
        units = new ArrayList<>(Arrays.asList(getString(R.string.text_ppm),
                getString(R.string.text_mg_m3)));


        // 根据设置显示
        if(PreferenceUtils.getBoolean2(this, "ENABLE_DILUTION_RATIO_KEY", false)) {
            units.add(getString(R.string.text_undiluted_value));
        }

        if(PreferenceUtils.getBoolean2(this, "ENABLE_VOL_UNIT_KEY", false)) {
            // Inserted at index 2 so the vol row sits right after mg/m3 even when the undiluted
            // entry was already appended: with both flags on, the order is ppm, mg/m3, vol,
            // undiluted.
            units.add(2, getString(R.string.text_vol_value));
        }

        if(PreferenceUtils.getBoolean2(this, "ENABLE_SMOKE_DETECTOR_KEY", false)) {
            // 添加烟气检测默认参数
            units.addAll(Arrays.asList(getString(R.string.text_smoke_state), getString(R.string.dry_state_concentration),
                    getString(R.string.standard_dry_flow_quantity), getString(R.string.emission_quantity), getString(R.string.sampling_flow)));
        }


        // Must run after units is complete and before setItems below.
        loadSettings();
        // Called when a row is toggled; if an uncheck leaves neither ppm nor mg/m3 checked, ppm is
        // checked again. The lambda reads the adapter field, which is assigned before any click
        // can fire it.
        adapter = new PrintSelectAdapter2(this, (title, check) -> {
            if(!check
                    && !adapter.isItemChecked(getString(R.string.text_ppm)) && !adapter.isItemChecked(getString(R.string.text_mg_m3))) {
                adapter.setItemChecked(getString(R.string.text_ppm), true);
            }
        });

        final int spanCount = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setItems(beans);
    }

    /**
     * Shared handler for back, confirm and select-all; selectAll is local and is worked out on
     * each select-all press from the button label.
     */
    public void click(View v) {
        boolean selectAll = false;
        switch (v.getId()) {
            // 返回
            case R.id.btn_back: {
                finish();
            }
            break;
            case R.id.txt_close_btn: {
                // Collects checked names from the adapter's items in display order; an empty
                // result is saved as an empty JSON list, and the next loadSettings then defaults
                // to ppm.
                ArrayList<String> lists = new ArrayList<>();
                for(PrintBean bean : adapter.getItems()) {
                    if(bean.isCheck()) {
                        lists.add(bean.getName());
                    }
                }

                // 保存至本地
                PreferenceUtils.putString(this, "DATA_DISPLAY_SETTING_KEY_KEY", JsonUtils.toJsonString(lists));
                // The launching intent is reused to carry the result, so any extras it arrived
                // with are returned as well.
                Intent data = getIntent();
                data.putExtra(EXTRA_LISTS, lists);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
            break;
            case R.id.txt_select_all: {
                // The button label holds the toggle state: when it shows text_future_generations,
                // the press checks every row and relabels the button to text_cancel; otherwise it
                // clears rows and relabels it back.
                if (getString(R.string.text_future_generations).equals(selectAllButton.getText().toString().trim())) {
                    selectAllButton.setText(getString(R.string.text_cancel));
                    selectAll = true;
                } else {
                    selectAll = false;
                    selectAllButton.setText(getString(R.string.text_future_generations));
                }


                for(PrintBean bean : beans) {
                    // When clearing, the row named text_mgc_m3_value keeps its current state; when
                    // selecting, every row is checked. Flags are written directly on beans rather
                    // than through the adapter callback, so the ppm fallback is not applied here.
                    if(!selectAll && bean.getName().equals(getString(R.string.text_mgc_m3_value))) {
                        // 取消全选时保留此项的状态
                    } else {
                        bean.setCheck(selectAll);
                    }
                }

                // Pushes the same changed list again so the grid redraws.
                adapter.setItems(beans);
            }
            break;
        }
    }
}
