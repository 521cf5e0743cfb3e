/*
 * Lets the user view, create or edit a method: its configuration fields, its temperature-ramp
 * steps and its PID settings, with the steps drawn as a line chart. onCreate picks the service
 * from a preference flag and loads either the default method or a named one. The result becomes
 * currentMethod, and fillFields copies it into the form and the steps list. Fields are checked
 * when they lose focus and checked again on save. saveMethod writes the form back into
 * currentMethod, wraps it, converts it to JSON with Gson and sends it. When the name was changed,
 * checkDuplicateName runs first and calls saveMethod(true) only if no method already has that
 * name.
 */
package cn.com.bravitia.app.activity.pyxis;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.adapter.PyxisStepAdapter;
import cn.com.bravitia.app.engine.GestureLogger;
import cn.com.bravitia.app.entry.BasePyxisData;
import cn.com.bravitia.app.entry.HighlightData;
import cn.com.bravitia.app.entry.pyxis.LoginResult;
import cn.com.bravitia.app.entry.pyxis.PyxisMethod;
import cn.com.bravitia.app.entry.pyxis.PyxisMethodList;
import cn.com.bravitia.app.entry.pyxis.SetMethodWrapper;
import cn.com.bravitia.app.network.LocalPyxisService;
import cn.com.bravitia.app.network.PyxisApiClient;
import cn.com.bravitia.app.network.PyxisService;
import cn.com.bravitia.app.ui.BackButtonClearFocusEditText;
import cn.com.bravitia.app.ui.CommonDialog;
import cn.com.bravitia.app.ui.ValueMarkerView;

import app.binding.EditMethodBinding;

import com.android.commonweight.CustomFontTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.bradania.library.develop.utils.other.ResourceUtils;
import com.bradania.library.develop.utils.ui.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Three intent extras set the page mode: whether the method is new, whether it may be edited, and
 * which method name to load.
 */
public class EditMethodActivity extends AppCompatActivity {
	
	/**
	 * When true, the default method is loaded and the copy button is shown. The name field is not
	 * filled and the module id is set to "0" on save. A successful save sets RESULT_OK. Absent
	 * means false.
	 */
	public static final String EXTRA_IS_NEW_KEY = "EXTRA_IS_NEW";
	/**
	 * When false, the inputs are disabled, the add and save buttons are hidden, the adapter is
	 * told the list is read-only, and back leaves without a prompt. Absent means true.
	 */
	public static final String EXTRA_IS_EDITABLE_KEY = "EXTRA_IS_EDITABLE";
	/**
	 * Name passed to loadMethod when EXTRA_IS_NEW is false.
	 */
	public static final String EXTRA_NAME_KEY = "EXTRA_NAME";
	
	/**
	 * Label of the chart data set built from the steps; updateChart looks it up by this label to
	 * remove the old curve before it adds a new one.
	 */
	private static final String STEP_LABEL = "step";

	/**
	 * Set once in onCreate to either the remote client or the local service; every request in this
	 * class goes through it.
	 */
	private PyxisService apiService;
	/**
	 * Holds every subscription made here, so onDestroy can dispose of any pending request and its
	 * callbacks never reach a finished activity.
	 */
	private CompositeDisposable disposables;
	/**
	 * Shown in onCreate until the first load callback dismisses it, and shown again for the
	 * copy-list and duplicate-name requests.
	 */
	private ProgressDialog progressDialog;

	CustomFontTextView copyMethodButton;
	BackButtonClearFocusEditText nameEdit;
	CustomFontTextView measureUnitButton;
	BackButtonClearFocusEditText totalCycleTimeEdit;
	BackButtonClearFocusEditText injectionTimeEdit;
	BackButtonClearFocusEditText baseTempEdit;
	BackButtonClearFocusEditText manifoldTempEdit;
	BackButtonClearFocusEditText desorptionTempEdit;
	BackButtonClearFocusEditText preheatTimeEdit;
	BackButtonClearFocusEditText cleaningTimeEdit;
	BackButtonClearFocusEditText samplingVolumeEdit;
	BackButtonClearFocusEditText rampStabilizationEdit;
	RecyclerView stepList;
	LineChart chart;
	CustomFontTextView addStepButton;
	BackButtonClearFocusEditText pidSamplingDelayEdit;
	BackButtonClearFocusEditText samplingDurationEdit;
	CustomFontTextView samplingRateButton;
	CustomFontTextView pidGainButton;
	CustomFontTextView saveButton;

	/**
	 * Stays null until a load succeeds. Most handlers return early while it is null. A copy-source
	 * selection replaces it completely through loadMethod.
	 */
	private PyxisMethod.Method currentMethod;
	/**
	 * Working copy of the ramp steps, edited in place by the adapter callbacks and the add button
	 * and never reassigned. fillFields refills it and saveMethod hands it to currentMethod. Every
	 * step's start temperature is kept equal to the previous step's end temperature.
	 */
	private final List<PyxisMethod.Stepramp> steps = new ArrayList<>();

	private PyxisStepAdapter stepAdapter;
	
	/**
	 * Single click handler for the title-bar back button and every action button. Each editing
	 * action is ignored until currentMethod has loaded.
	 */
	public void click(View view) {
		switch (view.getId()) {
			case R.id.btn_copy_method:
				loadCopySourceList();
				break;
			case R.id.btn_save:
				if (currentMethod == null) {
					break;
				}
				// A changed name is saved as a new method only after checkDuplicateName finds no
				// method with that name. An unchanged name saves directly under the current name.
				if (nameEdit.getText()==null || !nameEdit.getText().toString().equals(currentMethod.getName())) {
					checkDuplicateName(nameEdit.getText().toString());
				} else {
					saveMethod(false);
				}
				break;
			case R.id.btn_measure_unit:
				if (currentMethod == null) {
					break;
				}
				// The position picked in this list is mapped to a unit code by onUnitSelected, so
				// the order of the three labels must match that switch and fillFields.
				new AlertDialog.Builder(this)
						.setTitle("请选择测量单位")
						.setAdapter(new ArrayAdapter<>(
								this,
								android.R.layout.select_dialog_singlechoice,
								new String[] { "ppm", "ppb", "mgC/m3" }),
								this::onUnitSelected)
						.setNegativeButton("取消", EditMethodActivity::dismissUnitDialog)
						.show();
				break;
			case R.id.btn_add_step:
				if (currentMethod == null) {
					break;
				}
				// The last step's end temperature is read first, so at least one step must exist.
				// It is passed twice to the new step together with "20", so the new step carries
				// on from where the ramp ends.
				String last = steps.get(steps.size()-1).getEndtemp();
				steps.add(new PyxisMethod.Stepramp("20", last, last));
				// The adapter is told about the one inserted row at the new last index, then the
				// chart is rebuilt from the whole list.
				stepAdapter.notifyItemInserted(steps.size()-1);
				updateChart();
				break;
			case R.id.btn_sampling_rate:
				if (currentMethod == null) {
					break;
				}
				// onSamplingRateSelected stores the label of the chosen row as text, so these
				// labels are the values that get sent.
				new AlertDialog.Builder(this)
						.setTitle("请选择采样率")
						.setAdapter(new ArrayAdapter<>(
								this,
								android.R.layout.select_dialog_singlechoice,
								new String[] { "250", "500", "1000" }),
								this::onSamplingRateSelected)
						.setNegativeButton("取消", EditMethodActivity::dismissSamplingDialog)
						.show();
				break;
			case R.id.btn_pid_gain:
				if (currentMethod == null) {
					break;
				}
				// As with the sampling rate, the chosen label itself is stored as the PID gain.
				new AlertDialog.Builder(this)
						.setTitle("请选择 PID 获得")
						.setAdapter(new ArrayAdapter<>(
										this,
										android.R.layout.select_dialog_singlechoice,
										new String[] { "1", "2", "4", "8" }),
								this::onPidGainSelected)
						.setNegativeButton("取消", EditMethodActivity::dismissPidDialog)
						.show();
				break;
			// Routed through onBackPressed so the title-bar button gets the same exit prompt as
			// the system back key.
			case R.id.btn_back:
				this.onBackPressed();
				break;
		}
	}

	/**
	 * In editable mode, leaving asks for confirmation because edits are held only in memory until
	 * saved. Confirm finishes the activity and cancel closes only the dialog. In read-only mode
	 * the page closes at once.
	 */
	@Override
	public void onBackPressed() {
		if (getIntent().getBooleanExtra(EXTRA_IS_EDITABLE_KEY, true)) {
			final CommonDialog commonDialog = new CommonDialog(this);
			commonDialog.setMessage("确认退出该页面？当前修改将不会保存");
			commonDialog.setButtonMode(1);
			commonDialog.setConfirmListener(new CommonDialog.ConfirmListener() {
				@Override
				public void onConfirm(CommonDialog commonDialog) {
					finish();
				}

				@Override
				public void onCancel(CommonDialog commonDialog) {
					commonDialog.onStop2();
				}
			});

			commonDialog.show();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Setup order matters: views and listeners first, then the adapter, then initChart, which
	 * installs the empty LineData that updateChart adds to. Only after that is the first load
	 * started, whose callback calls fillFields and updateChart.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keep the screen on
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		EditMethodBinding binding = EditMethodBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		this.copyMethodButton = binding.btnCopyMethod;
		this.nameEdit = binding.etName;
		this.measureUnitButton = binding.btnMeasureUnit;
		this.totalCycleTimeEdit = binding.etTotalCycleTime;
		this.injectionTimeEdit = binding.etInjectionTime;
		this.baseTempEdit = binding.etBaseTemp;
		this.manifoldTempEdit = binding.etManifoldTemp;
		this.desorptionTempEdit = binding.etDesorptionTemp;
		this.preheatTimeEdit = binding.etPreheatTime;
		this.cleaningTimeEdit = binding.etCleaningTime;
		this.samplingVolumeEdit = binding.etSamplingVolume;
		this.rampStabilizationEdit = binding.etRampStabilization;
		this.stepList = binding.rvStep;
		this.chart = binding.stepChart;
		this.addStepButton = binding.btnAddStep;
		this.pidSamplingDelayEdit = binding.etPidSamplingDelay;
		this.samplingDurationEdit = binding.etSamplingDuration;
		this.samplingRateButton = binding.btnSamplingRate;
		this.pidGainButton = binding.btnPidGain;
		this.saveButton = binding.btnSave;

		// The back button and all action buttons share click(), which switches on the view id.
		binding.titleBar.btnBack.setOnClickListener(this::click);
		saveButton.setOnClickListener(this::click);
		copyMethodButton.setOnClickListener(this::click);
		measureUnitButton.setOnClickListener(this::click);
		addStepButton.setOnClickListener(this::click);
		samplingRateButton.setOnClickListener(this::click);
		pidGainButton.setOnClickListener(this::click);

		findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
		CustomFontTextView tv = (CustomFontTextView) findViewById(R.id.txt_base_title);
		// The title reads "新增方法" for a new method and "编辑方法" otherwise. Only a new method offers
		// copying from an existing one.
		tv.setText((this.getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false) ? "新增" : "编辑") +"方法");
		copyMethodButton.setVisibility(this.getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false) ? View.VISIBLE : View.GONE);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading_msg));
		progressDialog.setIndeterminate(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(true);
		// Cancelable, so the user can dismiss the spinner if the load takes long. The load
		// callbacks dismiss it in every case.
		progressDialog.show();

		// On the keyboard's Done action the field gives up focus, which triggers the focus-loss
		// check.
		TextView.OnEditorActionListener focusChangeListener = this::onEditorAction;
		
		// Read-only mode disables every input and picker and hides the add and save buttons. The
		// listeners below are still attached.
		if (!getIntent().getBooleanExtra(EXTRA_IS_EDITABLE_KEY, true)) {
			this.nameEdit.setEnabled(false);
			this.totalCycleTimeEdit.setEnabled(false);
			this.injectionTimeEdit.setEnabled(false);
			this.baseTempEdit.setEnabled(false);
			this.manifoldTempEdit.setEnabled(false);
			this.desorptionTempEdit.setEnabled(false);
			this.preheatTimeEdit.setEnabled(false);
			this.cleaningTimeEdit.setEnabled(false);
			this.samplingVolumeEdit.setEnabled(false);
			this.samplingVolumeEdit.setEnabled(false);
			this.rampStabilizationEdit.setEnabled(false);
			this.pidSamplingDelayEdit.setEnabled(false);
			this.samplingDurationEdit.setEnabled(false);
			this.copyMethodButton.setEnabled(false);
			this.measureUnitButton.setEnabled(false);
			this.pidGainButton.setEnabled(false);
			this.samplingRateButton.setEnabled(false);

			this.addStepButton.setVisibility(View.GONE);
			this.saveButton.setVisibility(View.GONE);
		}
		
		this.nameEdit.setOnEditorActionListener(focusChangeListener);
		this.totalCycleTimeEdit.setOnEditorActionListener(focusChangeListener);
		this.injectionTimeEdit.setOnEditorActionListener(focusChangeListener);
		this.baseTempEdit.setOnEditorActionListener(focusChangeListener);
		this.manifoldTempEdit.setOnEditorActionListener(focusChangeListener);
		this.desorptionTempEdit.setOnEditorActionListener(focusChangeListener);
		this.preheatTimeEdit.setOnEditorActionListener(focusChangeListener);
		this.cleaningTimeEdit.setOnEditorActionListener(focusChangeListener);
		this.samplingVolumeEdit.setOnEditorActionListener(focusChangeListener);
		this.rampStabilizationEdit.setOnEditorActionListener(focusChangeListener);
		this.pidSamplingDelayEdit.setOnEditorActionListener(focusChangeListener);
		this.samplingDurationEdit.setOnEditorActionListener(focusChangeListener);
		
		// Each field is checked when it loses focus, so a bad value is reverted before the user
		// moves on.
		View.OnFocusChangeListener finishListener = this::onFocusChanged;
		this.nameEdit.setOnFocusChangeListener(finishListener);
		this.totalCycleTimeEdit.setOnFocusChangeListener(finishListener);
		this.injectionTimeEdit.setOnFocusChangeListener(finishListener);
		this.baseTempEdit.setOnFocusChangeListener(finishListener);
		this.manifoldTempEdit.setOnFocusChangeListener(finishListener);
		this.desorptionTempEdit.setOnFocusChangeListener(finishListener);
		this.preheatTimeEdit.setOnFocusChangeListener(finishListener);
		this.cleaningTimeEdit.setOnFocusChangeListener(finishListener);
		this.samplingVolumeEdit.setOnFocusChangeListener(finishListener);
		this.rampStabilizationEdit.setOnFocusChangeListener(finishListener);
		this.pidSamplingDelayEdit.setOnFocusChangeListener(finishListener);
		this.samplingDurationEdit.setOnFocusChangeListener(finishListener);
		
		stepList.setLayoutManager(new LinearLayoutManager(this));
		// The three callbacks change the steps list and then rebuild the chart. The delete and
		// end-temperature callbacks also keep the chain intact: each step starts at the previous
		// step's end temperature.
		stepAdapter = new PyxisStepAdapter(new PyxisStepAdapter.OnStepListener() {
			@Override
			public void onStepDelete(int position) {
				// the following step takes over the start temperature of the removed one
				if (position != steps.size()-1) {
					// Example: steps 30→60, 60→90 and 90→120 with the middle one deleted. The last
					// step first takes the start value 60, giving 30→60 and then 60→120. This must
					// happen before the removal, while position+1 still points at the following
					// step.
					steps.get(position + 1).setStarttemp(steps.get(position).getStarttemp());
					stepAdapter.notifyItemChanged(position + 1);
				}
				// The row is removed only after its neighbour has been updated, because removing
				// it shifts every later index down by one.
				steps.remove(position);
				stepAdapter.notifyItemRemoved(position);
				updateChart();
			}

			@Override
			public void onEndTempChanged(int position, String newTemp) {
				// Both values are parsed as integers. An end below the start is rejected, and
				// rebinding the row puts the stored value back in the view.
				if (Integer.parseInt(newTemp) < Integer.parseInt(steps.get(position).getStarttemp())) {
					stepAdapter.notifyItemChanged(position);
					ToastUtils.showTextToastLongTime("结束温度需不低于开始温度");
					return;
				}
				steps.get(position).setEndtemp(newTemp);
				stepAdapter.notifyItemChanged(position);

				// The new end becomes the next step's start. If the next step would now end below
				// its start, its end is raised to match. Example: 30→60 then 60→80, with the first
				// end set to 100, gives 30→100 then 100→100.
				if (position != steps.size()-1) {
					steps.get(position + 1).setStarttemp(newTemp);
					if (Integer.parseInt(newTemp) > Integer.parseInt(steps.get(position + 1).getEndtemp()))
						steps.get(position + 1).setEndtemp(newTemp);
					stepAdapter.notifyItemChanged(position + 1);
				}
				updateChart();
			}

			@Override
			public void onTimeChanged(int position, String newDuration) {
				// The duration is stored as text. The chart uses it to place every later step
				// along the x axis.
				steps.get(position).setTime(newDuration);
				stepAdapter.notifyItemChanged(position);
				updateChart();
			}
		}, getIntent().getBooleanExtra(EXTRA_IS_EDITABLE_KEY, true));
		stepList.setAdapter(stepAdapter);
		initChart();
		
		// When the stored preference flag is true the remote client is used; otherwise the local
		// service is used.
		apiService = PreferenceUtils.getBooleanOrFalse(this, "PYXIS_ENABLE_TEST_API_KEY") ? PyxisApiClient.getInstance() :
				LocalPyxisService.getInstance();
		disposables = new CompositeDisposable();
		
		// A new method starts from the service's default method. Otherwise the method named in the
		// intent is loaded.
		if (getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false)) {
			loadDefaultMethod();
		} else {
			loadMethod(getIntent().getStringExtra(EXTRA_NAME_KEY));
		}
	}

	/**
	 * Disposing stops callbacks from pending requests running against views that no longer exist.
	 */
	@Override
	protected void onDestroy() {
		if (!disposables.isDisposed()) {
			disposables.dispose();
		}
		super.onDestroy();
	}
	
	/**
	 * Called when a reply says the token is invalid. It only refreshes the stored token and does
	 * not repeat the failed request, so the user must try the action again.
	 */
	private void login() {
		disposables.add(apiService.login()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onLoginResult, this::onLoginError));
	}
	
	private void onLoginResult(LoginResult loginResult) throws Exception {
		// Status is compared with "ok" ignoring case. On any other status the reason is shown and
		// the stored token is left unchanged.
		if (!loginResult.getStatus().toLowerCase().equals("ok")) {
			ToastUtils.showTextToast("登录失败，请重启应用："+loginResult.getDesc());
			return;
		}
		// Later requests read this key with getLong2 and default to -1 when it has never been
		// stored.
		PreferenceUtils.putLong(this, "PYXIS_TOKEN_KEY", loginResult.getValues().getToken().intValue());
		Log.i("pyxis login", "token updated");
	}
	
	/**
	 * Only connect, timeout and unknown-host errors show a toast; any other error is only logged.
	 * The other error handlers in this class follow the same pattern.
	 */
	private void onLoginError(Throwable error) throws Exception {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		Log.e("pyxis login", error.getClass().getSimpleName()+", "+error.getMessage());
		if (error instanceof ConnectException || error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
			ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
		}
	}

	/**
	 * Used both for the first load in edit mode and for loading a copy source. Both routes end in
	 * onMethodLoaded, which replaces currentMethod and refills the form.
	 */
	private void loadMethod(String name) {
		disposables.add(apiService.getMethod(name)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onMethodLoaded, this::onMethodError));
	}
	
	private void onMethodLoaded(PyxisMethod method) throws Exception {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// A status other than "ok" returns quietly. If this was the first load, currentMethod
		// stays null and the editing actions stay inactive.
		if (!method.getStatus().toLowerCase().equals("ok")) {
			return;
		}
		
		// The form is rebuilt from the newly loaded method, discarding edits that were not saved.
		currentMethod = method.getValues().getMethod();
		fillFields();
	}
	
	private void onMethodError(Throwable error) throws Exception {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		Log.e("getMethod", error.getClass().getSimpleName()+", "+error.getMessage());
		if (error instanceof ConnectException || error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
			ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
		}
	}

	private void loadDefaultMethod() {
		disposables.add(apiService.getDefaultMethod()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onDefaultMethodLoaded, this::onDefaultMethodError));
	}
	
	/**
	 * Same handling as onMethodLoaded, for the default method used when creating one.
	 */
	private void onDefaultMethodLoaded(PyxisMethod method) throws Exception {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (!method.getStatus().toLowerCase().equals("ok")) {
			return;
		}
		
		currentMethod = method.getValues().getMethod();
		fillFields();
	}
	
	private void onDefaultMethodError(Throwable error) throws Exception {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		Log.e("getDefaultMethod", error.getClass().getSimpleName()+", "+error.getMessage());
		if (error instanceof ConnectException || error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
			ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
		}
	}
	
	/**
	 * Requests the list of methods the user can copy from, with the stored token (or -1) and the
	 * "N" argument. The result is offered in a picker.
	 */
	private void loadCopySourceList() {
		if (progressDialog != null) {
			progressDialog.show();
		}
		
		this.disposables.add(apiService.getMethodList(PreferenceUtils.getLong2(this, "PYXIS_TOKEN_KEY", -1), "N")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onCopyListLoaded, this::onNonCalibListError));
	}
	
	private void onCopyListLoaded(PyxisMethodList methodList) throws Exception {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		// An invalid-token reply is checked before the status. It starts a new login and asks the
		// user to repeat the action.
		if (methodList.getDesc().toLowerCase().contains("invalid token")) {
			login();
			ToastUtils.showTextToast(getString(R.string.text_pyxis_device_action_error));
			return;
		}

		if (!methodList.getStatus().toLowerCase().equals("ok")) {
			ToastUtils.showTextToast(methodList.getDesc());
			return;
		}
		
		// Names are kept in server order, so the position picked in the dialog indexes straight
		// into this list.
		final List<String> names = new ArrayList<>();
		for (PyxisMethodList.Method method : methodList.getValues().getMethods()) {
			names.add(method.getName());
		}
		new AlertDialog.Builder(this)
				.setTitle("请选择方法")
				.setAdapter(new ArrayAdapter<>(
								this,
								android.R.layout.select_dialog_singlechoice,
					names), (dialog, item) -> onCopyMethodSelected(names, dialog, item))
				.setNegativeButton("取消", EditMethodActivity::dismissCopyDialog).show();
	}
	
	/**
	 * Error path for the copy-source list; it has the same network-error handling as the others.
	 */
	private void onNonCalibListError(Throwable error) throws Exception {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		Log.e("getNonCalibMethodList", error.getClass().getSimpleName()+", "+error.getMessage());
		if (error instanceof ConnectException || error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
			ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
		}
	}

	/**
	 * The button shows the chosen source name. Loading it replaces currentMethod and refills every
	 * field except the name, because fillFields skips the name for a new method.
	 */
	private void onCopyMethodSelected(List<String> names, DialogInterface dialog, int which) {
		copyMethodButton.setText(names.get(which));
		loadMethod(names.get(which));
	}

	/**
	 * List positions 0, 1 and 2 are stored as unit codes "0", "1" and "2", the same mapping
	 * fillFields reads back. The code is written into currentMethod at once rather than at save.
	 */
	private void onUnitSelected(DialogInterface dialog, int which) {
		switch (which) {
			case 0:
				measureUnitButton.setText("ppm");
				currentMethod.getModule().getBaseparameters().getConfigparam().setMeasureunit("0");
				break;
			case 1:
				measureUnitButton.setText("ppb");
				currentMethod.getModule().getBaseparameters().getConfigparam().setMeasureunit("1");
				break;
			case 2:
				measureUnitButton.setText("mgC/m3");
				currentMethod.getModule().getBaseparameters().getConfigparam().setMeasureunit("2");
				break;
		}
	}

	/**
	 * Cancel handler for the unit picker; it only closes the dialog and changes nothing.
	 */
	private static void dismissUnitDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	private void onSamplingRateSelected(DialogInterface dialog, int which) {
		switch (which) {
			case 0:
				samplingRateButton.setText("250");
				break;
			case 1:
				samplingRateButton.setText("500");
				break;
			case 2:
				samplingRateButton.setText("1000");
				break;
		}
		// The value is read back from the button text, so what is stored always matches what is
		// shown. A position outside the switch re-stores the current text.
		currentMethod.getModule().getBaseparameters().getPidparameters().setPidsamplinginterval(samplingRateButton.getText().toString());
	}

	private static void dismissSamplingDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	/**
	 * Positions 0 to 3 map to gains 1, 2, 4 and 8. As with the sampling rate, the shown text is
	 * stored right away.
	 */
	private void onPidGainSelected(DialogInterface dialog, int which) {
		switch (which) {
			case 0:
				pidGainButton.setText("1");
				break;
			case 1:
				pidGainButton.setText("2");
				break;
			case 2:
				pidGainButton.setText("4");
				break;
			case 3:
				pidGainButton.setText("8");
				break;
		}
		currentMethod.getModule().getBaseparameters().getPidparameters().setPidgain(pidGainButton.getText().toString());
	}

	private static void dismissPidDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	private static void dismissCopyDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	/**
	 * Copies currentMethod into the form and the steps list. A unit code other than "0", "1" or
	 * "2" leaves the button text as it was. In new-method mode the name field is left alone, so a
	 * typed name survives a copy.
	 */
	private void fillFields() {
		if (!getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false)) {
			nameEdit.setText(currentMethod.getName());
		}
		switch (currentMethod.getModule().getBaseparameters().getConfigparam().getMeasureunit()) {
			case "0":
				measureUnitButton.setText("ppm");
				break;
			case "1":
				measureUnitButton.setText("ppb");
				break;
			case "2":
				measureUnitButton.setText("mgC/m3");
		}
		
		totalCycleTimeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getTotcycletime());
		injectionTimeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getInjectiontime());
		baseTempEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getBasetemp());
		manifoldTempEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getManifoldtemp());
		desorptionTempEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getPrecondesorptiontemp());
		preheatTimeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getPreheatingtime());
		cleaningTimeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getCleaningdelay());
		samplingVolumeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getSamplingvolume());
		rampStabilizationEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getRampstabilization());
		// The list is emptied and refilled rather than replaced, so the object that the callbacks
		// and the adapter use stays the same.
		steps.clear();
		steps.addAll(currentMethod.getModule().getBaseparameters().getTemperatureramp().getStepramp());
		stepAdapter.setSteps(steps);
		// The chart is redrawn here because the steps and the total cycle time it reads have both
		// just changed.
		updateChart();
		pidSamplingDelayEdit.setText(currentMethod.getModule().getBaseparameters().getPidparameters().getPidsamplingstartdelay());
		samplingDurationEdit.setText(currentMethod.getModule().getBaseparameters().getPidparameters().getPidsamplingtime());
		samplingRateButton.setText(currentMethod.getModule().getBaseparameters().getPidparameters().getPidsamplinginterval());
		pidGainButton.setText(currentMethod.getModule().getBaseparameters().getPidparameters().getPidgain());
	}

	/**
	 * Turns the steps into chart points: each step adds (elapsed time, start temperature), and the
	 * last end temperature is then held flat. Example: steps of 20 at 30→60 and 40 at 60→90, with
	 * total cycle time 300, give (0,30), (20,60), (60,90), (300,90) and (350,90). Needs at least
	 * one step, integer text and a loaded currentMethod.
	 */
	private void updateChart() {
		// replace the previously drawn step curve
		if (((LineData) chart.getData()).getDataSetByLabel(STEP_LABEL, true) != null) {
			((LineData) chart.getData()).removeDataSet(((LineData) chart.getData()).getDataSetByLabel(STEP_LABEL, true));
		}

		List<Entry> stepEntries = new ArrayList<>();

		// Running sum of step times, which gives the x position of each step's start.
		int pre = 0;
		for (int i = 0; i < steps.size(); i++) {
			PyxisMethod.Stepramp step = steps.get(i);
			stepEntries.add(new Entry(pre, Integer.parseInt(step.getStarttemp())));
			pre += Integer.parseInt(step.getTime());
		}
		// hold the last end temperature until 50 past the total cycle time
		stepEntries.add(new Entry(pre, Integer.parseInt(steps.get(steps.size() - 1).getEndtemp())));
		// The total cycle time is read from currentMethod, not from the field, so an edited value
		// shows in the chart only after it has been saved into the method.
		stepEntries.add(new Entry(Integer.parseInt(currentMethod.getModule().getBaseparameters().getConfigparam().getTotcycletime()),
				Integer.parseInt(steps.get(steps.size() - 1).getEndtemp())));
		stepEntries.add(new Entry(Integer.parseInt(currentMethod.getModule().getBaseparameters().getConfigparam().getTotcycletime())+50,
				Integer.parseInt(steps.get(steps.size() - 1).getEndtemp())));

		LineDataSet stepDataSet = new LineDataSet(stepEntries, STEP_LABEL);

		final int colorDarkGreen = ResourceUtils.getColor2(R.color.color_green);
		stepDataSet.setCircleRadius(2f);
		stepDataSet.setLineWidth(2f);
		stepDataSet.setDrawCircles(false);
		stepDataSet.setColor(colorDarkGreen);
		stepDataSet.setCircleColor(colorDarkGreen);
		stepDataSet.setHighLightColor(colorDarkGreen);
		stepDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
		stepDataSet.setDrawValues(false);

		((LineData) chart.getData()).addDataSet(stepDataSet);
		// The y axis starts at the first step's start temperature instead of the 0 set in
		// initChart, so the curve fills the chart height.
		chart.getAxisLeft().setAxisMinimum(Integer.parseInt(steps.get(0).getStarttemp()));
		// The zoom is reset and the data and the chart are told to recompute, so the new curve is
		// measured and drawn before the animation starts.
		chart.fitScreen();
		((LineData) chart.getData()).notifyDataChanged();
		chart.notifyDataSetChanged();
		chart.animateX(800);
	}

	/**
	 * On Done, focus moves to the unit button and the field is cleared of focus, which fires
	 * onFocusChanged. Returning true consumes the action; other actions return false and keep
	 * their default handling.
	 */
	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		switch (actionId) {
			case EditorInfo.IME_ACTION_DONE:
				measureUnitButton.requestFocus();
				v.clearFocus();
				return true;
		}
		return false;
	}
	
	private void onFocusChanged(View view, boolean hasFocus) {
		// Only focus loss is checked. Before a method has loaded there is nothing to restore from,
		// so nothing is checked.
		if (hasFocus || currentMethod == null) {
			return;
		}
		EditText v = (EditText) view;
		// An empty field is refused and refilled from currentMethod.
		if (v.getText() == null || v.getText().length() == 0) {
			ToastUtils.showTextToastLongTime("该值不可为空");
			restoreFieldText(v);
			return;
		}
		// The name is text, so it is given a placeholder 0. Every other field must hold text that
		// Integer.parseInt accepts.
		int inputInt = v.getId() == R.id.et_name ? 0 : Integer.parseInt(v.getText().toString());
		switch (view.getId()) {
			case R.id.et_name:
				// Names may contain only ASCII letters, digits and underscores, and must be at
				// least one character long.
				if (!v.getText().toString().matches("^[a-zA-Z0-9_]+$")) {
					ToastUtils.showTextToastLongTime("名称仅可使用英文字母、数字及下划线");
					restoreFieldText(v);
				}
				break;
			case R.id.et_total_cycle_time:
				// Each range below is inclusive at both ends. Example: a total cycle time of 150
				// is under 200, so a toast is shown and the field goes back to the method's value.
				// These ranges are repeated in saveMethod, so change them in both places.
				if (inputInt < 200 || inputInt > 700) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_injection_time:
				if (inputInt < 10 || inputInt > 40) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_base_temp:
				if (inputInt < 30 || inputInt > 80) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_manifold_temp:
				if (inputInt < 30 || inputInt > 120) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_desorption_temp:
				if (inputInt < 90 || inputInt > 120) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_preheat_time:
				if (inputInt < 2 || inputInt > 20) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_cleaning_time:
				if (inputInt < 120 || inputInt > 300) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_sampling_volume:
				if (inputInt < 50 || inputInt > 3000) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_ramp_stabilization:
				if (inputInt < 50 || inputInt > 400) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_pid_sampling_delay:
				if (inputInt < 0 || inputInt > 120) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			case R.id.et_sampling_duration:
				if (inputInt < 300 || inputInt > 600) {
					ToastUtils.showTextToastLongTime("超出限值");
					restoreFieldText(v);
				}
				break;
			// Any other view given this listener is always refused. restoreFieldText has no case
			// for such a view, so its text stays as it is.
			default:
				ToastUtils.showTextToastLongTime("超出限值");
				restoreFieldText(v);
				break;
		}
	}
	
	/**
	 * Puts back the value from currentMethod, which holds the loaded value or the one from the
	 * last save. It does not restore the previously typed text. For a new method the name is
	 * cleared instead.
	 */
	private void restoreFieldText(TextView v) {
		switch (v.getId()) {
			case R.id.et_name:
				if (getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false)) {
					nameEdit.setText("");
				} else {
					nameEdit.setText(currentMethod.getName());
				}
				break;
			case R.id.et_total_cycle_time:
				totalCycleTimeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getTotcycletime());
				break;
			case R.id.et_injection_time:
				injectionTimeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getInjectiontime());
				break;
			case R.id.et_base_temp:
				baseTempEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getBasetemp());
				break;
			case R.id.et_manifold_temp:
				manifoldTempEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getManifoldtemp());
				break;
			case R.id.et_desorption_temp:
				desorptionTempEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getPrecondesorptiontemp());
				break;
			case R.id.et_preheat_time:
				preheatTimeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getPreheatingtime());
				break;
			case R.id.et_cleaning_time:
				cleaningTimeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getCleaningdelay());
				break;
			case R.id.et_sampling_volume:
				samplingVolumeEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getSamplingvolume());
				break;
			case R.id.et_ramp_stabilization:
				rampStabilizationEdit.setText(currentMethod.getModule().getBaseparameters().getConfigparam().getRampstabilization());
				break;
			case R.id.et_pid_sampling_delay:
				pidSamplingDelayEdit.setText(currentMethod.getModule().getBaseparameters().getPidparameters().getPidsamplingstartdelay());
				break;
			case R.id.et_sampling_duration:
				samplingDurationEdit.setText(currentMethod.getModule().getBaseparameters().getPidparameters().getPidsamplingtime());
				break;
		}
	}
	
	/**
	 * Requests the full method list with the "A" argument so that a changed name can be checked
	 * against all existing names before saving.
	 */
	private void checkDuplicateName(String name) {
		if (progressDialog != null) {
			progressDialog.show();
		}
		this.disposables.add(apiService.getMethodList(PreferenceUtils.getLong2(this, "PYXIS_TOKEN_KEY", -1), "A")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> this.onMethodListChecked(name, list), this::onMethodListError));
	}
	
	private void onMethodListChecked(String name, PyxisMethodList methodList) throws Exception {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		// Same invalid-token handling as the copy list: log in again and ask the user to retry,
		// without saving.
		if (methodList.getDesc().toLowerCase().contains("invalid token")) {
			this.login();
			ToastUtils.showTextToast(getString(R.string.text_pyxis_device_action_error));
			return;
		}

		if (!methodList.getStatus().toLowerCase().equals("ok")) {
			ToastUtils.showTextToast(methodList.getDesc());
			return;
		}
		
		// Names are compared exactly and are case-sensitive. Any match stops the save with a
		// toast. If none matches, the method is saved under the new name.
		for (PyxisMethodList.Method m : methodList.getValues().getMethods()) {
			if (name.equals(m.getName())) {
				ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_method_name_exist));
				return;
			}
		}
		saveMethod(true);
	}
	
	private void onMethodListError(Throwable error) throws Exception {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		Log.e("getMethodList", error.getClass().getSimpleName()+", "+error.getMessage());
		if (error instanceof ConnectException || error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
			ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
		}
	}

	/**
	 * Called directly when the name is unchanged, or with true after the duplicate check has
	 * passed. It repeats every field rule from onFocusChanged, then writes the form into
	 * currentMethod and sends it.
	 */
	private void saveMethod(boolean shouldNewMethod) {
		if (nameEdit.getText() == null || nameEdit.getText().length() == 0) {
			ToastUtils.showTextToastLongTime("名称不得为空");
			return;
		}
		if (!nameEdit.getText().toString().matches("^[a-zA-Z0-9_]+$")) {
			ToastUtils.showTextToastLongTime("名称仅可使用英文字母、数字及下划线");
			return;
		}
		
		// Same rules and ranges as onFocusChanged, checked in this order. The first field that
		// fails stops the save with a toast, and nothing has been written into currentMethod at
		// that point.
		EditText[] fields = {totalCycleTimeEdit, injectionTimeEdit, baseTempEdit, manifoldTempEdit, desorptionTempEdit,
				preheatTimeEdit, cleaningTimeEdit, samplingVolumeEdit, rampStabilizationEdit, pidSamplingDelayEdit,
				samplingDurationEdit};
		for (EditText f : fields) {
			if (f.getText() == null || f.getText().length() == 0) {
				ToastUtils.showTextToastLongTime("值不得为空");
				return;
			}
			int value = Integer.parseInt(f.getText().toString());
			switch (f.getId()) {
				case R.id.et_total_cycle_time:
					if (value < 200 || value > 700) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_injection_time:
					if (value < 10 || value > 40) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_base_temp:
					if (value < 30 || value > 80) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_manifold_temp:
					if (value < 30 || value > 120) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_desorption_temp:
					if (value < 90 || value > 120) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_preheat_time:
					if (value < 2 || value > 20) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_cleaning_time:
					if (value < 120 || value > 300) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_sampling_volume:
					if (value < 50 || value > 3000) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_ramp_stabilization:
					if (value < 50 || value > 400) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_pid_sampling_delay:
					if (value < 0 || value > 120) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
				case R.id.et_sampling_duration:
					if (value < 300 || value > 600) {
						ToastUtils.showTextToastLongTime("超出限值");
						return;
					}
					break;
			}
		}
		
		// The form is copied into currentMethod only after every check has passed. The unit,
		// sampling rate and gain were already written when they were picked.
		currentMethod.getModule().getBaseparameters().getConfigparam().setTotcycletime(totalCycleTimeEdit.getText().toString());
		currentMethod.getModule().getBaseparameters().getConfigparam().setInjectiontime(injectionTimeEdit.getText().toString());
		currentMethod.getModule().getBaseparameters().getConfigparam().setBasetemp(baseTempEdit.getText().toString());
		currentMethod.getModule().getBaseparameters().getConfigparam().setManifoldtemp(manifoldTempEdit.getText().toString());
		currentMethod.getModule().getBaseparameters().getConfigparam().setPrecondesorptiontemp(desorptionTempEdit.getText().toString());
		currentMethod.getModule().getBaseparameters().getConfigparam().setPreheatingtime(preheatTimeEdit.getText().toString());
		currentMethod.getModule().getBaseparameters().getConfigparam().setCleaningdelay(cleaningTimeEdit.getText().toString());
		currentMethod.getModule().getBaseparameters().getConfigparam().setSamplingvolume(samplingVolumeEdit.getText().toString());
		currentMethod.getModule().getBaseparameters().getConfigparam().setRampstabilization(rampStabilizationEdit.getText().toString());
		// The step count is sent as text next to the list. The working list itself is attached, so
		// later edits to it also change the method.
		currentMethod.getModule().getBaseparameters().getTemperatureramp().setNumstep(steps.size() + "");
		currentMethod.getModule().getBaseparameters().getTemperatureramp().setStepramp(steps);
		currentMethod.getModule().getBaseparameters().getPidparameters().setPidsamplingstartdelay(pidSamplingDelayEdit.getText().toString());
		currentMethod.getModule().getBaseparameters().getPidparameters().setPidsamplingtime(samplingDurationEdit.getText().toString());
		
		SetMethodWrapper method = new SetMethodWrapper();
		method.setToken(PreferenceUtils.getLong2(this, "PYXIS_TOKEN_KEY", -1));
		// When saving as new, both the wrapper and the method take the typed name. Otherwise the
		// method's own name is used, which the name field already matches.
		method.setName(shouldNewMethod ? nameEdit.getText().toString() : currentMethod.getName());
		if (shouldNewMethod) {
			currentMethod.setName(nameEdit.getText().toString());
		}
		method.setType(1);
		method.setIndex(0);
		PyxisMethod.Values values = new PyxisMethod.Values();
		// A new method is sent with module id "0".
		if (this.getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false)) {
			currentMethod.getModule().setId("0");
		}
		values.setMethod(currentMethod);
		method.setValues(values);
		Gson gson = new Gson();
		// The whole wrapper, including the token and the full method, is sent as one JSON string.
		String content = gson.toJson(method);
		this.disposables.add(apiService.setMethodFile(content)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(data -> this.onSetMethodResult(shouldNewMethod, data), error -> this.onSetMethodError(shouldNewMethod, error)));
	}
	
	/**
	 * An invalid token triggers a new login and keeps the page open with its edits. A status other
	 * than "ok" shows the reason and the page stays open. On success RESULT_OK is set only for a
	 * new or renamed method; a plain edit finishes without setting a result.
	 */
	private void onSetMethodResult(boolean shouldNewMethod, BasePyxisData data) throws Exception {
		if (data.getDesc().toLowerCase().contains("invalid token")) {
			this.login();
			ToastUtils.showTextToast(getString(R.string.text_pyxis_device_action_error));
			return;
		}

		Log.i("setMethod", data.getStatus()+"");
		if (!data.getStatus().toLowerCase().equals("ok")) {
			ToastUtils.showTextToastLongTime("修改失败，请重试："+data.getDesc());
			return;
		}
		ToastUtils.showTextToastLongTime(this.getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false) ? "添加成功" : "修改成功");
		if (this.getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false) || shouldNewMethod) {
			setResult(RESULT_OK);
		}
		finish();
	}
	
	/**
	 * Network errors show the device-request toast. Every other error except the one below also
	 * shows a failure message that includes the error text.
	 */
	private void onSetMethodError(boolean shouldNewMethod, Throwable error) throws Exception {
		Log.e("setMethod", error.getClass().getSimpleName()+", "+error.getMessage());
		if (error instanceof ConnectException || error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
			ToastUtils.showTextToastLongTime(getString(R.string.text_pyxis_device_request_error));
		}
		// a response that cannot be parsed as JSON is treated as a successful save
		if (error.getClass().getSimpleName().equals("MalformedJsonException")) {
			ToastUtils.showTextToastLongTime(this.getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false) ? "添加成功" : "修改成功");
			if (this.getIntent().getBooleanExtra(EXTRA_IS_NEW_KEY, false) || shouldNewMethod) {
				setResult(RESULT_OK);
			}
			finish();
		} else {
			ToastUtils.showTextToastLongTime("修改失败，请重试："+error.getMessage());
		}
	}
	
	/**
	 * Prepares an empty chart that updateChart fills. Setting an empty LineData now lets
	 * updateChart cast it and add data sets to it without checking for null.
	 */
	private void initChart() {
		// disable description text
		chart.getDescription().setEnabled(false);
		chart.setNoDataText("无数据");
		chart.setPinchZoom(true);

		// add empty data
		chart.setData(new LineData());

		XAxis xl = chart.getXAxis();
		xl.setPosition(XAxis.XAxisPosition.BOTTOM);
		xl.setDrawGridLines(false);
		xl.setGridLineWidth(2f);

		YAxis leftAxis = chart.getAxisLeft();

		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setEnabled(false);

		// Starting value only; updateChart replaces it with the first step's start temperature.
		leftAxis.setAxisMinimum(0f);
		// A custom legend with no entries, so no legend items appear.
		chart.getLegend().setCustom(new LegendEntry[0]);
		MarkerView mv = new ValueMarkerView(EditMethodActivity.this, R.layout.pyxis_marker_view);
		mv.setChartView(chart);
		chart.setMarker(mv);
		chart.notifyDataSetChanged();
		chart.invalidate();
		chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

			@Override
			public void onValueSelected(Entry e, Highlight h) {
				// A selected point gets a label "温度T:" with its temperature as a whole number.
				// Points at x = 0, such as the first step's start, get no label.
				if (e.getX() != 0) {
					e.setData(new HighlightData("温度T:" + (int) e.getY(), e.getY()));
				}
			}

			@Override
			public void onNothingSelected() {

			}
		});


		chart.setOnChartGestureListener(new GestureLogger() {

			@Override
			public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
				super.onChartGestureEnd(me, lastPerformedGesture);
				// After a fling any highlighted point is cleared, so the marker does not stay on
				// screen. Other gestures keep the highlight.
				if (lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
					chart.highlightValues(new Highlight[0]);
				}
			}
		});
	}
}
