/*
 * Displays one quality-control group, chosen by the folder name passed in the intent. The screen
 * shows the group's gas details, a start image and an end image loaded from the group's data
 * folder, and the group's PF300 records in a list, newest first. Storage permission must be
 * granted before anything loads: onCreate either loads at once or asks for it, after a rationale
 * dialog when Android advises one. onRequestPermissionsResult then finishes loading on a grant or
 * closes the screen otherwise. loadQcGroupData fills the list and uses the newest record to choose
 * which unit and undiluted columns to show, and click opens the same two images in a full-screen
 * browser.
 */
package cn.com.bravitia.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.binding.QcGroupDataBinding;

import cn.com.norvotro.utils.FileExportUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.DataListItemAdapter;
import cn.com.bravitia.app.base.DisplaySizes;
import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.PF300Data;
import cn.com.bravitia.app.db.greendao.entry.QcGroupData;
import cn.com.bravitia.app.db.greendaodemo.db.PF300DataDao;
import cn.com.bravitia.app.db.greendaodemo.db.QcGroupDataDao;
import cn.com.bravitia.app.engine.ImageBrowserLoader;
import cn.com.bravitia.app.ui.CommonDialog;

import com.android.commonweight.CustomFontTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

public class QcGroupDataActivity extends AppCompatActivity {
    /**
     * This intent extra carries the group name, which is the lookup key for the group and its
     * records and also the name of the image folder.
     */
    public static final String EXTRA_FOLDER_NAME = "folder_name";
    ImageButton backButton;
    CustomFontTextView titleText;
    CustomFontTextView groupNameText;
    CustomFontTextView qcTypeText;
    CustomFontTextView gasNumText;
    CustomFontTextView zeroGasNumLabel;
    CustomFontTextView gasConcentrationText;
    CustomFontTextView zeroConcentrationLabel;
    CustomFontTextView expiryDateText;
    ImageView ivStart;
    ImageView ivEnd;
    CustomFontTextView txtColumnSyncState;
    RecyclerView rvDataView;
    /**
     * This is set in loadQcGroupData and reused by click to build the image paths, so the images
     * open correctly only after loading has run.
     */
    private String folderName;
    /**
     * The adapter is created only once storage permission is granted and is null until then, which
     * onRequestPermissionsResult checks.
     */
    private DataListItemAdapter dataListItemAdapter;
    /**
     * Holds the group's records, newest first, as handed to the adapter.
     */
    private List<PF300Data> pf300DataList = new ArrayList<>();
    CustomFontTextView standardGasTypeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        QcGroupDataBinding binding = QcGroupDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        backButton = binding.titleBar.btnBack;
        titleText = binding.titleBar.txtBaseTitle;
        groupNameText = binding.tvQcGroupName;
        qcTypeText = binding.tvQcType;
        zeroGasNumLabel = binding.titleGasNum;
        gasNumText = binding.tvGasNum;
        standardGasTypeText = binding.tvStandardGasType;
        zeroConcentrationLabel = binding.titleGasConcentration;
        gasConcentrationText = binding.tvGasConcentration;
        expiryDateText = binding.tvExpiryDate;
        ivStart = binding.ivStart;
        ivEnd = binding.ivEnd;
        txtColumnSyncState = binding.txtColumnSyncState;
        rvDataView = binding.rvDataView;

        backButton.setOnClickListener(this::click);
        ivStart.setOnClickListener(this::click);
        ivEnd.setOnClickListener(this::click);
        titleText.setText(ResourceUtils.getString(R.string.text_qc_data));
        backButton.setVisibility(View.VISIBLE);
        // The sync-state column header stays hidden unless the sync option preference is on.
        if (PreferenceUtils.getBooleanOrFalse(this, "ENABLE_SYNC_OPTION_KEY")) {
            txtColumnSyncState.setVisibility(View.VISIBLE);
        }

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only write access is checked here, but the direct request below also asks for read
        // access.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // Android advises a rationale after an earlier denial; the dialog then either closes
            // the screen or repeats the request for write access alone.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setMessage(ResourceUtils.getString(R.string.storage_permissions_remind));
                dialog.setButtonMode(1);
                dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                    @Override
                    public void onCancel(CommonDialog dialog) {
                        dialog.onStop2();
                        QcGroupDataActivity.this.finish();
                    }

                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        dialog.onStop2();
                        // DisplaySizes.sizeLarge serves as the request code, and
                        // onRequestPermissionsResult proceeds only when that same value comes
                        // back.
                        ActivityCompat.requestPermissions(QcGroupDataActivity.this, permissions, DisplaySizes.sizeLarge);
                    }
                });
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, DisplaySizes.sizeLarge);
            }
        } else {
            // Permission is already held, so the list is built and loaded straight away with no
            // callback round trip.
            dataListItemAdapter = new DataListItemAdapter(this, true, true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvDataView.setLayoutManager(linearLayoutManager);
            rvDataView.setAdapter(dataListItemAdapter);
            Drawable d = ContextCompat.getDrawable(this, R.drawable.fast_scroll_thumb);
            new FastScrollerBuilder(rvDataView).setThumbDrawable(d).build();
            rvDataView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            loadQcGroupData();
        }
    }

    private void loadQcGroupData() {
        Intent intent = getIntent();
        // A missing extra leaves folderName null, so the group query finds no row and the screen
        // closes below.
        folderName = intent.getStringExtra(EXTRA_FOLDER_NAME);
        // unique() expects at most one group per name.
        QcGroupData qcGroupData = ((HKApplication) getApplication()).getDaoSession().getQcGroupDataDao().queryBuilder()
                .where(QcGroupDataDao.Properties.groupName.eq(folderName)).unique();
        if (qcGroupData == null) {
            ToastUtils.showTextToastGCST("质控组数据有误，无法查询");
            finish();
            return;
        }

        // The image path is the data directory plus the folder name, then the folder name again
        // with a suffix; for folder G1 it ends in G1/G1-start.png. The placeholder shows while
        // loading, and a missing or unreadable file shows the launcher icon.
        Glide.with(QcGroupDataActivity.this).asDrawable().load(new File(FileExportUtils.DATA_DIR + folderName).getAbsolutePath() + "/" + folderName + "-start.png")
                .apply(new RequestOptions().fitCenter().
                        error(R.mipmap.ic_launcher).
                        placeholder(R.drawable.huankong))
                .into(ivStart);

        Glide.with(QcGroupDataActivity.this).asDrawable().load(new File(FileExportUtils.DATA_DIR + folderName).getAbsolutePath() + "/" + folderName + "-end.png")
                .apply(new RequestOptions().fitCenter().
                        error(R.mipmap.ic_launcher).
                        placeholder(R.drawable.huankong))
                .into(ivEnd);

        groupNameText.setText(qcGroupData.getGroupName());
        // Type 1 is shown as standard gas and any other value as zero gas; type 2 also renames the
        // number and concentration labels.
        qcTypeText.setText(qcGroupData.getQcType().equals("1") ? "标气" : "零气");
        // An empty value leaves the text view unchanged.
        if (!qcGroupData.getGasNum().isEmpty()) {
            gasNumText.setText(qcGroupData.getGasNum());
        }
        if (qcGroupData.getQcType().equals("2")) {
            zeroGasNumLabel.setText("零气号：");
            zeroConcentrationLabel.setText("零气浓度：");
        }
        if (qcGroupData.getQcType().equals("1")) {
            standardGasTypeText.setVisibility(View.VISIBLE);
            // Only the METHANE value shows as methane; any other value is shown as propane.
            standardGasTypeText.setText("标气类型：" + (qcGroupData.getStandardGasType().equals("METHANE") ? "甲烷" : "丙烷"));
        } else {
            standardGasTypeText.setVisibility(View.GONE);
        }
        if (!qcGroupData.getGasConcentration().isEmpty()) {
            // The concentration and its unit are joined with no space between them.
            gasConcentrationText.setText(qcGroupData.getGasConcentration() + qcGroupData.getGasConcentrationUnit());
        }
        if (!qcGroupData.getGasExpiryDate().isEmpty()) {
            expiryDateText.setText(qcGroupData.getGasExpiryDate());
        }
        List<PF300Data> list = ((HKApplication) getApplication()).getDaoSession().getPF300DataDao().queryBuilder()
                .where(PF300DataDao.Properties.qcGroupNameProperty.eq(folderName))
                .orderDesc(PF300DataDao.Properties.timeProperty).build().list();
        if (list != null) {
            pf300DataList.addAll(list);
        }
        if (pf300DataList.isEmpty()) {
            ToastUtils.showTextToastGCST(ResourceUtils.getString(R.string.text_temporarily_no_data));
        } else {
            // The newest record alone decides the columns for the whole list. Its unit picks the
            // mgC/m3 or the ppmCH4 columns, and undiluted columns appear only when its dilution
            // ratio is non-zero and the dilution preference is on. Example: unit mgC/m3 with ratio
            // 0 shows the three mgC columns and hides every undiluted column and the ratio column.
            boolean isMgC_m3Unit = pf300DataList.get(0).getUnit().equals(getString(R.string.text_mgc_m3));
            boolean enableDiluted = pf300DataList.get(0).getDilutionRatio() != 0
                    && PreferenceUtils.getBoolean2(this, "ENABLE_DILUTION_RATIO_KEY", false);
            findViewById(R.id.txt_column_total_hydrocarbon_mgc_m3).setVisibility(isMgC_m3Unit ? View.VISIBLE : View.GONE);
            findViewById(R.id.txt_column_methane_mgc_m3).setVisibility(isMgC_m3Unit ? View.VISIBLE : View.GONE);
            findViewById(R.id.txt_column_unmethane_mgc_m3).setVisibility(isMgC_m3Unit ? View.VISIBLE : View.GONE);

            findViewById(R.id.txt_column_total_hydrocarbon_mgc_m3_undiluted).setVisibility(isMgC_m3Unit && enableDiluted ? View.VISIBLE : View.GONE);
            findViewById(R.id.txt_column_methane_mgc_m3_undiluted).setVisibility(isMgC_m3Unit && enableDiluted ? View.VISIBLE : View.GONE);
            findViewById(R.id.txt_column_unmethane_mgc_m3_undiluted).setVisibility(isMgC_m3Unit && enableDiluted ? View.VISIBLE : View.GONE);

            findViewById(R.id.txt_column_total_hydrocarbon_ppmCH4).setVisibility(isMgC_m3Unit ? View.GONE : View.VISIBLE);
            findViewById(R.id.txt_column_methane_ppmCH4).setVisibility(isMgC_m3Unit ? View.GONE : View.VISIBLE);
            findViewById(R.id.txt_column_unmethane_ppmCH4).setVisibility(isMgC_m3Unit ? View.GONE : View.VISIBLE);

            findViewById(R.id.txt_column_total_hydrocarbon_ppmCH4_undiluted).setVisibility(!isMgC_m3Unit && enableDiluted ? View.VISIBLE : View.GONE);
            findViewById(R.id.txt_column_methane_ppmCH4_undiluted).setVisibility(!isMgC_m3Unit && enableDiluted ? View.VISIBLE : View.GONE);
            findViewById(R.id.txt_column_unmethane_ppmCH4_undiluted).setVisibility(!isMgC_m3Unit && enableDiluted ? View.VISIBLE : View.GONE);
            findViewById(R.id.txt_column_dilution_ratio).setVisibility(enableDiluted ? View.VISIBLE : View.GONE);

            // The adapter gets the value label for the chosen unit and, when dilution is shown,
            // the undiluted label.
            String unit = getString(isMgC_m3Unit ? R.string.text_mgc_m3_value : R.string.text_ppmCH4_value);
            String undiluted = enableDiluted ? getString(R.string.text_undiluted_value) : "";
            dataListItemAdapter.setUnitLabels(Arrays.asList(unit, undiluted));
            dataListItemAdapter.updateDisplaySettings(true, false);
            dataListItemAdapter.setData(pf300DataList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, an empty result or a denial ends at the finish below.
        if (requestCode == DisplaySizes.sizeLarge && permissions.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 授权后列表尚未初始化
                if (dataListItemAdapter == null) {
                    dataListItemAdapter = new DataListItemAdapter(this, true, true);
                    rvDataView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rvDataView.setAdapter(dataListItemAdapter);
                }
                // Loading runs only on a grant and after the adapter exists, since loadQcGroupData
                // hands its data to the adapter.
                loadQcGroupData();
                return;
            }
        }
        finish();
    }

    public void click(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.iv_start || id == R.id.iv_end) {
            com.maning.imagebrowserlibrary.MNImageBrowser.with(this)
                    .setCurrentPosition(view.getId() == R.id.iv_start ? 0 : 1)
                    .setImageEngine(new ImageBrowserLoader())
                    .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                    .setIndicatorTextSize(22)
                    .setIndicatorTextColor("#EEEEEE")
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Landscape)
                    .setImageList(new ArrayList<>(Arrays.asList(
                            new File(FileExportUtils.DATA_DIR + folderName).getAbsolutePath() + "/" + folderName + "-start.png",
                            new File(FileExportUtils.DATA_DIR + folderName).getAbsolutePath() + "/" + folderName + "-end.png")))
                    .show();
        }
    }
}
