/*
 * Lets the user edit a list of measurement range bands, stored as JSON in preferences and shown
 * through DataRangeAdapter. Each band's max is the next band's min, and the last entry is a
 * sentinel whose min is the overall upper bound shown in the range text. Adapter callbacks, the
 * add dialog and the inclusive checkbox all edit rangeItems in place and set modified. Only the
 * save button writes the list back and clears that flag, and pressing back while modified is set
 * asks for confirmation before discarding changes.
 */
package cn.com.bravitia.app.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.DataRangeAdapter;
import cn.com.bravitia.app.entry.DataRangeItem;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.ui.InputMaxValueDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DataRangeSettingActivity extends AppCompatActivity {

    /**
     * Ordered bands in which adjacent entries share a boundary; the list is replaced wholesale
     * when stored JSON exists, so every listener below reads the field rather than a captured
     * list.
     */
    private List<DataRangeItem> rangeItems = new ArrayList<>();
    private DataRangeAdapter adapter;
    /**
     * Prints up to three decimals without trailing zeros, e.g. 10000.0 as 10000 and 12.5 as 12.5.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.###");

    /**
     * Set by every edit path and cleared only by save; it decides whether back needs confirmation.
     */
    private boolean modified;

    @Override
    public void onBackPressed() {
        if (!modified) {
            super.onBackPressed();
            return;
        }
        // With unsaved edits, confirming finishes without saving and cancelling does not finish
        // the page.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setMessage("确认退出该页面？当前修改将不会保存");
        dialog.setButtonMode(1);
        dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
            @Override
            public void onConfirm(CommonDialog dialog) {
                finish();
            }

            @Override
            public void onCancel(CommonDialog dialog) {
                dialog.onStop2();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_data_range_setting);

        TextView titleTv = findViewById(R.id.txt_base_title);
        titleTv.setText("量程设置");
        RecyclerView recyclerView = findViewById(R.id.rv_range);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The empty default means nothing has been saved yet, which selects the five built-in
        // entries.
        final String rangeJson = PreferenceUtils.getString2(this, "DATA_RANGE_KEY", "");
        if (rangeJson == null || rangeJson.isEmpty()) {
            rangeItems.add(new DataRangeItem(0, 10, "0～10mgC/m³", true));
            rangeItems.add(new DataRangeItem(10, 100, "0～100mgC/m³", true));
            rangeItems.add(new DataRangeItem(100, 1000, "0～1000mgC/m³", true));
            rangeItems.add(new DataRangeItem(1000, 10000, "0～10000mgC/m³", true));
            // Sentinel entry: its min of 10000 is the overall upper bound, and it carries no real
            // max.
            rangeItems.add(new DataRangeItem(10000, 0, "/", true));
        } else {
            Type type = new TypeToken<ArrayList<DataRangeItem>>() {
            }.getType();
            rangeItems = new Gson().fromJson(rangeJson, type);
        }
        final TextView text = findViewById(R.id.tv_range);
        // With the defaults this reads 0 ~ 10000, taken from the sentinel's min.
        text.setText("量程范围：0 ~ " + decimalFormat.format(rangeItems.get(rangeItems.size() - 1).getMin()));

        final CheckBox checkBox = findViewById(R.id.cb_is_include_max_in_range);
        // The first item's flag stands for all of them, since the checkbox handler sets every item
        // to the same value.
        final boolean inclusive = rangeItems.get(0).isIncludeMaxInRange();
        checkBox.setChecked(inclusive);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The adapter and every item are updated together, so the rows and the saved JSON
                // agree.
                adapter.setInclusive(b);
                for (DataRangeItem item : rangeItems) {
                    item.setIncludeMaxInRange(b);
                }
                modified = true;
            }
        });
        adapter = new DataRangeAdapter(rangeItems, inclusive, new DataRangeAdapter.DataRangeListener() {
            @Override
            public void onMaxChanged(int index, float newMax) {
                // The second-to-last band has only the sentinel after it, so its max only needs to
                // exceed its own min; on rejection the row is redrawn to drop the typed value.
                if (index == rangeItems.size() - 2 && newMax <= rangeItems.get(index).getMin()) {
                    adapter.notifyItemChanged(index);
                    if (newMax <= rangeItems.get(index).getMin()) {
                        ToastUtils.showTextToastLongTime("最大值需大于该量程段最小值");
                    }
                } else if (index != rangeItems.size() - 2 && (newMax <= rangeItems.get(index).getMin() || newMax >= rangeItems.get(index + 1).getMax())) {
                    adapter.notifyItemChanged(index);
                    if (newMax <= rangeItems.get(index).getMin()) {
                        ToastUtils.showTextToastLongTime("最大值需大于该量程段最小值");
                    }
                    if (newMax >= rangeItems.get(index + 1).getMax()) {
                        ToastUtils.showTextToastLongTime("最大值需小于下一量程段最小值");
                    }
                } else {
                    // On acceptance the next entry's min follows the new boundary so the bands
                    // stay contiguous; for the second-to-last band that entry is the sentinel, so
                    // the overall bound and the range text change too.
                    rangeItems.get(index).setMax(newMax);
                    rangeItems.get(index + 1).setMin(newMax);
                    adapter.notifyItemChanged(index + 1);
                    if (index == rangeItems.size() - 2) {
                        text.setText("量程范围：0 ~ " + decimalFormat.format(newMax));
                    }
                }
                modified = true;
            }

            @Override
            public void onDescChanged(int index, String newDesc) {
                rangeItems.get(index).setDesc(newDesc);
                modified = true;
            }

            @Override
            public void onDelete(final int index) {
                // Refuses when only one band plus the sentinel remains.
                if (rangeItems.size() == 2) {
                    return;
                }

                // When the first band is removed, its successor now starts at 0.
                if (index == 0) {
                    rangeItems.get(index + 1).setMin(0);
                } else if (index == rangeItems.size() - 2) {
                    final float min = rangeItems.get(index).getMin();
                    rangeItems.get(index + 1).setMin(min);
                    text.setText("量程范围：0 ~ " + decimalFormat.format(min));
                } else {
                    // When a middle band is removed, the previous band stretches to the removed
                    // band's max, which already equals the next band's min.
                    final float max = rangeItems.get(index).getMax();
                    rangeItems.get(index - 1).setMax(max);
                }
                rangeItems.remove(index);
                // The whole list is refreshed because neighbouring boundaries and all later
                // positions shift.
                adapter.notifyDataSetChanged();
                modified = true;
            }
        });
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_add_range).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is given the current overall bound, the sentinel's min, as the new
                // band's lower edge.
                new InputMaxValueDialog(DataRangeSettingActivity.this, rangeItems.get(rangeItems.size() - 1).getMin(), new InputMaxValueDialog.ValueConfirmListener() {
                    @Override
                    public void onConfirm(float max, final String desc) {
                        // The new max must exceed the current bound; otherwise nothing changes.
                        if (max <= rangeItems.get(rangeItems.size() - 1).getMin()) {
                            ToastUtils.showTextToastLongTime("最大值需大于" + rangeItems.get(rangeItems.size() - 1).getMin());
                            return;
                        }
                        // With bound 10000, entering 20000 inserts band 10000~20000 just before
                        // the sentinel, whose min becomes 20000.
                        final int last = rangeItems.size() - 1;
                        final float min = rangeItems.get(last).getMin();
                        rangeItems.get(last).setMin(max);
                        adapter.notifyItemChanged(last);
                        text.setText("量程范围：0 ~ " + decimalFormat.format(max));
                        adapter.notifyItemChanged(last - 1);
                        // The new band takes the checkbox's current inclusive flag, so it matches
                        // the rest.
                        rangeItems.add(last, new DataRangeItem(min, max, desc, checkBox.isChecked()));
                        adapter.notifyItemInserted(last);
                        modified = true;
                    }
                }).show();
            }
        });
        findViewById(R.id.btn_save_range).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole list, sentinel included, is written as JSON under the same key that
                // onCreate reads.
                PreferenceUtils.putString(DataRangeSettingActivity.this, "DATA_RANGE_KEY", new Gson().toJson(rangeItems));
                ToastUtils.showTextToastGCST(getString(R.string.text_change_setting_need_restart));
                modified = false;
            }
        });
    }
}
