/*
 * Binds the dark data list screen, exposes its widgets through the RowViews getters and forwards
 * user actions to a DataPresenter that is set through onResult. initViews fills the fields from
 * the binding, registers clicks, builds two date pickers and hooks up the two switches.
 * onViewClick then either handles a tap locally, by clearing a field or opening a picker, or calls
 * the presenter. Three popup menus are inflated on demand and share the popupMenu field, and
 * several entries and rows are shown or hidden according to stored boolean preferences.
 */
package cn.com.bravitia.app.activity.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentDataDarkBinding;
import app.ui.views.ResultCallback;
import app.ui.views.RowViews;

import cn.com.norvotro.utils.DateUtils;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.ui.MenuPopup;
import cn.com.bravitia.app.ui.ScrollControlHorizontalScrollView;

import com.android.commonweight.CustomFontTextView;
import com.android.commonweight.pickerview.TimePickerView;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;
import com.bradania.library.mvp.view.ViewBase;

import java.util.Date;

public class PyxisDataView extends ViewBase implements RowViews, ResultCallback<PyxisDataView.DataPresenter> {
    /**
     * Fields receive binding properties with different names; for example, nameIcon holds
     * txtFirstTimeMark and searchText holds txtPlace. Go by the assignments in initViews, not by
     * the field names.
     */
    ImageView nameIcon;
    CustomFontTextView fileNameText;
    CustomFontTextView industryText;
    CustomFontTextView firstTimeText;
    CustomFontTextView nameText;
    CustomFontTextView placeText;
    CustomFontTextView searchText;
    CustomFontTextView meanValueText;
    CustomFontTextView amountText;
    CustomFontTextView operationText;
    ScrollControlHorizontalScrollView horizontalScroll;
    RecyclerView recyclerView;
    CustomFontTextView dataFileAnchor;
    CustomFontTextView generateAnchor;
    CustomFontTextView secondTimeText;
    CustomFontTextView sourceText;
    ImageView nameClearIcon;
    ImageView placeClearIcon;
    CheckBox firstMarkCheckBox;
    LinearLayout chromatogramLayout;
    LinearLayout timeLayout;
    SwitchCompat firstSwitch;
    LinearLayout factoryLayout;
    SwitchCompat secondSwitch;
    /**
     * Set only through onResult. onViewClick drops taps while it is null, but the switch, picker
     * and menu listeners call it directly, so it must be set before any of those fire.
     */
    private DataPresenter presenter;
    /**
     * Holds the last popup shown by any of the three menus. Each show replaces it, and each menu
     * listener dismisses it before dispatching.
     */
    private MenuPopup popupMenu;
    private TimePickerView firstTimePicker;
    private TimePickerView secondTimePicker;

    /**
     * One callback per action. Date callbacks carry the picked Date, and switch callbacks carry
     * the new checked state.
     */
    public interface DataPresenter {
        void onDetectLimitCalcClick();

        void onSecondTimeSelected(Date date);

        void onPlaybackClick();

        void onBluetoothPrintClick();

        void onSyncClick();

        void onSearchFileClick();

        void onQrCodeClick();

        void onDataSourceClick();

        void onNameClick();

        void onMeanValueClick();

        void onDeleteClick();

        void onSecondSwitchChanged(boolean checked);

        void onRefresh();

        void onIndustryClick();

        void onPlaceClick();

        void onCalibrationDataClick();

        void onImportDataFromFile();

        void onFirstTimeSelected(Date date);

        void onGenerateFileClick();

        void onAmountClick();

        void onSearchClick();

        void onFirstTimeMarkClick();

        void onPhotoFileClick();

        void onDataDisplaySettingClick();

        void onChromatogramSettingClick();

        void onFirstSwitchChanged(boolean checked);
    }

    private void bindDataFileMenuListeners(View menuView) {
        // A single shared listener serves the four entries; routing by view id happens in
        // onDataFileMenuClick.
        View.OnClickListener listener = clickedView -> onDataFileMenuClick(clickedView);
        menuView.findViewById(R.id.txt_photo_file).setOnClickListener(listener);
        menuView.findViewById(R.id.txt_data_file).setOnClickListener(listener);
        menuView.findViewById(R.id.txt_qc_data).setOnClickListener(listener);
        menuView.findViewById(R.id.txt_calibration_data).setOnClickListener(listener);
    }

    private void bindGenerateMenuListeners(View menuView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
                switch (view.getId()) {
                    // Generating a file also shows a long toast after the presenter call returns.
                    case R.id.txt_generate_file:
                        presenter.onGenerateFileClick();
                        ToastUtils.showTextToastLongTime("file");
                        break;
                    case R.id.txt_generate_qr_code:
                        presenter.onQrCodeClick();
                        break;
                    default:
                        break;
                }
            }
        };
        menuView.findViewById(R.id.txt_generate_file).setOnClickListener(listener);
        menuView.findViewById(R.id.txt_generate_qr_code).setOnClickListener(listener);
    }

    private void bindSwitchListeners() {
        // Fires on every checked change, including ones set from code, so a presenter that calls
        // setChecked on getAutoSwitch or getEnableSwitch gets a callback too.
        firstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                presenter.onFirstSwitchChanged(isChecked);
            }
        });
        secondSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                presenter.onSecondSwitchChanged(isChecked);
            }
        });
    }

    /**
     * Builds both date-time pickers with the same settings, except for title, start flag and
     * callback; both are cancelable and non-cyclic.
     */
    private void initTimePickers() {
        Date currentDate = new Date();
        // Both pickers allow years from maxYear - 20 to maxYear, which for a current year Y is Y -
        // 19 through Y + 1.
        int maxYear = DateUtils.getYear(currentDate) + 1;
        int currentMonth = DateUtils.getMonth(currentDate);
        int currentDay = DateUtils.getDay(currentDate);

        // 第一个时间选择器
        firstTimePicker = new TimePickerView(this.activity, TimePickerView.Type.ALL, true);
        firstTimePicker.setTitle(ResourceUtils.getString(R.string.text_please_select_first_time));
        firstTimePicker.setCyclic(false);
        firstTimePicker.setCancelable(true);
        firstTimePicker.setRange(maxYear - 20, maxYear);
        firstTimePicker.setTime(currentDate, false);
        // The picker only reports the chosen date, and storing or displaying it is left to the
        // presenter.
        firstTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onFirstTimeSelected(date);
            }
        });

        // 第二个时间选择器
        secondTimePicker = new TimePickerView(this.activity, TimePickerView.Type.ALL, true);
        secondTimePicker.setTitle(ResourceUtils.getString(R.string.text_please_select_second_time));
        secondTimePicker.setCyclic(false);
        secondTimePicker.setCancelable(true);
        secondTimePicker.setRange(maxYear - 20, maxYear);
        secondTimePicker.setTime(currentDate, true);
        secondTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                presenter.onSecondTimeSelected(date);
            }
        });
    }

    /**
     * Both the QC data entry and the calibration entry call onCalibrationDataClick, while the data
     * file entry calls onSearchFileClick.
     */
    private void onDataFileMenuClick(View view) {
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        switch (view.getId()) {
            case R.id.txt_calibration_data:
                presenter.onCalibrationDataClick();
                break;
            case R.id.txt_data_file:
                presenter.onSearchFileClick();
                break;
            case R.id.txt_photo_file:
                presenter.onPhotoFileClick();
                break;
            case R.id.txt_qc_data:
                presenter.onCalibrationDataClick();
                break;
            default:
                break;
        }
    }

    private void showDataFileMenu() {
        // The menu is inflated fresh on every open, so its listeners and visibilities are set
        // again each time.
        View menuView = LayoutInflater.from(activity).inflate(R.layout.pop_data_file_menu_dark, null);
        bindDataFileMenuListeners(menuView);
        MenuPopup.Builder builder = new MenuPopup.Builder(activity);
        // Dropped below the data file anchor at offset (-50, 20); the generate menu uses (0, 20)
        // under its own anchor.
        popupMenu = builder.setContentView(menuView).create().showAsDropDown(dataFileAnchor, -50, 20);
    }

    private void showGenerateMenu() {
        View menuView = LayoutInflater.from(activity).inflate(R.layout.pop_generate_menu_dark, null);
        bindGenerateMenuListeners(menuView);
        MenuPopup.Builder builder = new MenuPopup.Builder(activity);
        popupMenu = builder.setContentView(menuView).create().showAsDropDown(generateAnchor, 0, 20);
    }

    private void bindDataMenuListeners(View menuView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
                // Each entry dismisses the popup first and then calls exactly one presenter
                // method.
                switch (view.getId()) {
                    case R.id.ll_chromatogram_setting:
                        presenter.onChromatogramSettingClick();
                        break;
                    case R.id.txt_bluetooth_print:
                        presenter.onBluetoothPrintClick();
                        break;
                    case R.id.txt_data_display_setting:
                        presenter.onDataDisplaySettingClick();
                        break;
                    case R.id.txt_delete:
                        presenter.onDeleteClick();
                        break;
                    case R.id.txt_detect_limit_calc:
                        presenter.onDetectLimitCalcClick();
                        break;
                    case R.id.txt_import_data_from_file:
                        presenter.onImportDataFromFile();
                        break;
                    case R.id.txt_sync:
                        presenter.onSyncClick();
                        break;
                    default:
                        break;
                }
            }
        };

        // Delete is visible only when the factory-mode preference is true. Its listener is set
        // either way, but a GONE view cannot be tapped.
        boolean isFactoryMode = PreferenceUtils.getBoolean2(this.activity, "Setting_enable_factory_pattern_key", false);
        menuView.findViewById(R.id.txt_delete).setVisibility(isFactoryMode ? View.VISIBLE : View.GONE);
        menuView.findViewById(R.id.txt_delete).setOnClickListener(listener);
        menuView.findViewById(R.id.txt_bluetooth_print).setOnClickListener(listener);
        menuView.findViewById(R.id.txt_detect_limit_calc).setOnClickListener(listener);
        menuView.findViewById(R.id.txt_data_display_setting).setOnClickListener(listener);
        menuView.findViewById(R.id.txt_sync).setOnClickListener(listener);
        menuView.findViewById(R.id.txt_import_data_from_file).setOnClickListener(listener);

        // The chromatogram row follows its preference on every open: shown when true, hidden when
        // false or absent.
        if (PreferenceUtils.getBooleanOrFalse(this.activity, "ENABLE_CHROMATOGRAM_KEY")) {
            menuView.findViewById(R.id.ll_chromatogram_setting).setVisibility(View.VISIBLE);
        } else {
            menuView.findViewById(R.id.ll_chromatogram_setting).setVisibility(View.GONE);
        }
        menuView.findViewById(R.id.ll_chromatogram_setting).setOnClickListener(listener);
    }

    private void showDataMenu() {
        View menuView = LayoutInflater.from(activity).inflate(R.layout.pop_data_menu_dark, null);
        // The sync row is only ever made visible here; when the preference is false, it keeps
        // whatever visibility the layout gives it.
        if (PreferenceUtils.getBooleanOrFalse(this.activity, "ENABLE_SYNC_OPTION_KEY")) {
            menuView.findViewById(R.id.ll_sync).setVisibility(View.VISIBLE);
        }
        bindDataMenuListeners(menuView);
        MenuPopup.Builder builder = new MenuPopup.Builder(activity);
        // Anchored under the operation label at offset (0, 20).
        popupMenu = builder.setContentView(menuView).create().showAsDropDown(operationText, 0, 20);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_dark;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Binds to the already inflated root, so the fields reference the widgets on screen.
        FragmentDataDarkBinding binding = FragmentDataDarkBinding.bind(getRootView());
        nameIcon = binding.txtFirstTimeMark;
        fileNameText = binding.txtFirstTime;
        industryText = binding.txtSecondTime;
        firstTimeText = binding.txtSearch;
        nameText = binding.txtName;
        placeText = binding.txtIndustry;
        searchText = binding.txtPlace;
        meanValueText = binding.txtDataSource;
        amountText = binding.txtMeanValue;
        operationText = binding.txtOperation;
        horizontalScroll = binding.hsvData;
        recyclerView = binding.ryDataView;
        dataFileAnchor = binding.txtSearchFile;
        generateAnchor = binding.txtSend;
        secondTimeText = binding.txtPlayback;
        sourceText = binding.txtAmount;
        nameClearIcon = binding.imgName;
        placeClearIcon = binding.imgPlace;
        firstMarkCheckBox = binding.checkbox;
        chromatogramLayout = binding.llColumn;
        timeLayout = binding.llEmpty;
        firstSwitch = binding.switchMean;
        factoryLayout = binding.layoutHj1331;
        secondSwitch = binding.switchHj1331;

        // Only these ids reach onViewClick through this registration, so a new switch case also
        // needs its id added here.
        setOnClickListeners(this, R.id.txt_first_time, R.id.txt_second_time, R.id.txt_name, R.id.txt_place, R.id.txt_industry,
                R.id.txt_data_source, R.id.txt_mean_value, R.id.txt_search, R.id.txt_operation, R.id.txt_send,
                R.id.txt_search_file, R.id.txt_playback, R.id.img_name, R.id.img_place, R.id.txt_amount,
                R.id.txt_first_time_mark, R.id.ll_chromatogram_setting);

        // Pickers and switch listeners are set up after the field assignments, because
        // bindSwitchListeners dereferences firstSwitch and secondSwitch.
        initTimePickers();
        bindSwitchListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a picker that is currently showing is dismissed and has its field cleared; a closed
        // one keeps its reference.
        if (this.firstTimePicker.isShowing()) {
            this.firstTimePicker.dismiss();
            this.firstTimePicker = null;
        }
        if (this.secondTimePicker.isShowing()) {
            this.secondTimePicker.dismiss();
            this.secondTimePicker = null;
        }
    }

    @Override
    protected void onViewClick(int viewId, View view) {
        super.onViewClick(viewId, view);
        // Dispatch happens only when isFastClick() returns true and a presenter is set. Otherwise,
        // even the local actions below are skipped.
        if (isFastClick()) {
            DataPresenter presenter = this.presenter;
            if (presenter != null) {
                switch (viewId) {
                    case R.id.img_name:
                        // The clear icons act locally. The name icon empties getName() and hides
                        // itself, and the place icon empties getDateText(), the view bound from
                        // txtPlace, and hides placeClearIcon.
                        getName().setText(null);
                        nameClearIcon.setVisibility(View.GONE);
                        break;
                    case R.id.img_place:
                        getDateText().setText(null);
                        placeClearIcon.setVisibility(View.GONE);
                        break;
                    case R.id.txt_amount:
                        presenter.onAmountClick();
                        break;
                    case R.id.txt_data_source:
                        presenter.onDataSourceClick();
                        break;
                    case R.id.txt_first_time:
                        // The guard stops a repeated tap from showing the same picker twice. The
                        // chosen date comes back through the picker listener, not through this
                        // method.
                        if (!this.firstTimePicker.isShowing()) {
                            this.firstTimePicker.show();
                        }
                        break;
                    case R.id.txt_first_time_mark:
                        presenter.onFirstTimeMarkClick();
                        break;
                    case R.id.txt_industry:
                        presenter.onIndustryClick();
                        break;
                    case R.id.txt_mean_value:
                        presenter.onMeanValueClick();
                        break;
                    case R.id.txt_name:
                        presenter.onNameClick();
                        break;
                    case R.id.txt_operation:
                        // The operation, search-file and send labels open popup menus instead of
                        // calling the presenter directly.
                        showDataMenu();
                        break;
                    case R.id.txt_place:
                        presenter.onPlaceClick();
                        break;
                    case R.id.txt_playback:
                        presenter.onPlaybackClick();
                        break;
                    case R.id.txt_search:
                        presenter.onSearchClick();
                        break;
                    case R.id.txt_search_file:
                        showDataFileMenu();
                        break;
                    case R.id.txt_second_time:
                        if (!this.secondTimePicker.isShowing()) {
                            this.secondTimePicker.show();
                        }
                        break;
                    case R.id.txt_send:
                        showGenerateMenu();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onResult(DataPresenter result) {
        // Receiving the presenter through ResultCallback is how it gets installed, and a later
        // call replaces it.
        this.presenter = result;
    }

    /**
     * The RowViews getters expose the bound widgets under role names; for example, getStatusText
     * returns the view from txtSearch. Check the initViews assignments to know which widget each
     * getter returns.
     */
    @Override
    public ImageView getIconView() {
        return this.placeClearIcon;
    }

    @Override
    public CustomFontTextView getDescriptionView() {
        return this.placeText;
    }

    @Override
    public LinearLayout getActionRow() {
        return this.timeLayout;
    }

    @Override
    public CustomFontTextView getStatusText() {
        return this.firstTimeText;
    }

    @Override
    public CustomFontTextView getTitleText() {
        return this.meanValueText;
    }

    @Override
    public CustomFontTextView getName() {
        return this.nameText;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public LinearLayout getFooterRow() {
        return this.chromatogramLayout;
    }

    @Override
    public LinearLayout getHeaderRow() {
        return this.factoryLayout;
    }

    /**
     * Always returns null, as getNoteText does, so callers of these two roles must handle null.
     */
    @Override
    public CustomFontTextView getPriceText() {
        return null;
    }

    @Override
    public ScrollControlHorizontalScrollView getScrollView() {
        return this.horizontalScroll;
    }

    @Override
    public CustomFontTextView getCountText() {
        return this.amountText;
    }

    @Override
    public CustomFontTextView getLabelText() {
        return this.industryText;
    }

    @Override
    public CustomFontTextView getDateText() {
        return this.searchText;
    }

    @Override
    public CheckBox getSelectBox() {
        return this.firstMarkCheckBox;
    }

    /**
     * getEnableSwitch returns secondSwitch and getAutoSwitch returns firstSwitch. Changing their
     * checked state triggers the presenter callbacks bound in bindSwitchListeners.
     */
    @Override
    public SwitchCompat getEnableSwitch() {
        return this.secondSwitch;
    }

    /**
     * Returns the label bound from txtFirstTime, not amountText.
     */
    @Override
    public CustomFontTextView getAmountText() {
        return this.fileNameText;
    }

    @Override
    public CustomFontTextView getNoteText() {
        return null;
    }

    @Override
    public ImageView getThumbView() {
        return this.nameClearIcon;
    }

    @Override
    public SwitchCompat getAutoSwitch() {
        return this.firstSwitch;
    }
}
