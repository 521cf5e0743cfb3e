/*
 * A dialog for choosing a province and city, and for confirming through an export-style listener.
 * afterCreate reads province.json from the assets, parses it into RegionBean objects, and builds a
 * PickerView over them. The province/city field opens that picker. Confirm notifies the listener
 * and closes the dialog.
 */
package cn.com.bravitia.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.DialogLimitEditBinding;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.db.greendao.entry.LimitInfo;
import cn.com.bravitia.app.entry.RegionBean;
import cn.com.bravitia.app.utils.AssetReader;

import com.alibaba.fastjson.JSON;
import com.android.commonweight.CustomFontRadioButton;
import com.android.commonweight.CustomFontTextView;
import com.android.commonweight.pickerview.PickerView;
import com.bradania.library.develop.utils.other.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionPickerDialog extends BaseDialog {

    CustomFontTextView regionText;
    CustomFontTextView confirmText;
    CustomFontTextView hintText;

    private Context context;
    /**
     * Filled by parseRegions. The entry at index i of cities holds the city names of the entry at
     * index i here.
     */
    private List<RegionBean> regions = new ArrayList<>();
    private List<ArrayList<String>> cities = new ArrayList<>();
    private PickerView pickerView;
    /**
     * Declared with ExportFormatDialog's listener type. Confirm calls its two-string onConfirm.
     */
    private ExportFormatDialog.ExportListener listener;
    private LimitInfo limitInfo;

    public RegionPickerDialog(Context context, ExportFormatDialog.ExportListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Parses the asset JSON into RegionBean objects with fastjson. It then builds one list of city
     * names per region, in the same order, so a province index also selects its city list. Each
     * call appends to cities, so it is meant to run once.
     */
    private void parseRegions() {
        AssetReader reader = new AssetReader();
        String text = reader.readAsset(context, "province.json");
        regions = JSON.parseArray(text, RegionBean.class);
        for (int i = 0; i < regions.size(); i++) {
            ArrayList<String> regionStrList = new ArrayList<>();
            for (int j = 0; j < regions.get(i).getCityList().size(); j++) {
                regionStrList.add(regions.get(i).getCityList().get(j).getName());
            }
            // 将市级集合添加至集合
            cities.add(regionStrList);
        }
    }

    /**
     * Gives the drawable an h by h square size before setting it, because setCompoundDrawables
     * uses existing bounds.
     */
    private void setRadioIcon(CustomFontRadioButton view, int res, int dimen) {
        Drawable dr = ResourceUtils.getDrawable2(res);
        int h = (int) ResourceUtils.getDimension2(dimen);
        dr.setBounds(0, 0, h, h);
        view.setCompoundDrawables(dr, null, null, null);
    }

    @Override
    protected void afterCreate() {
        // Parsing must finish before the picker is created, because the picker is given the parsed
        // regions list.
        parseRegions();

        pickerView = new PickerView<>(context, false);
        pickerView.setOptions(regions);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void initView() {

        DialogLimitEditBinding binding = DialogLimitEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        regionText = binding.txtTop;
        confirmText = binding.txtConfirm;
        hintText = binding.txtPrint;

        // Tapping the province/city field opens the picker through onRegionClick.
        binding.editProvinceCity.setOnClickListener(this::onRegionClick);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified only when checkClickInterval() passes and a listener
                // exists. It receives empty strings for both arguments, and the dialog is closed.
                if (checkClickInterval()) {
                    if (listener != null) {
                        listener.onConfirm("", "");
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * pickerView is assigned in afterCreate, so this handler needs afterCreate to have run before
     * the field is tapped.
     */
    public void onRegionClick(View v) {
        switch (v.getId()) {
            case R.id.edit_province_city:
                pickerView.show();
                break;
        }
    }

    @Override
    protected void setupWindow() {

    }

    /**
     * Stores the LimitInfo on the dialog; nothing in this class reads it.
     */
    public void setLimitInfo(LimitInfo limitInfo) {
        this.limitInfo = limitInfo;
    }

    public interface RegionListener {
        void onConfirm(String region, String value);
    }
}
