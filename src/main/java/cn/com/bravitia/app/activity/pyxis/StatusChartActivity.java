/*
 * Polls the Pyxis device's real-time values and shows the module temperature, column temperature
 * and PID signal while the device reports it is running. onCreate makes the first request. The
 * success handler and the error handler each post a 4-second delayed refresh, which calls
 * loadRtValues again, so polling continues as a chain of single requests. Subscriptions are
 * collected in a CompositeDisposable that onDestroy disposes.
 */
package cn.com.bravitia.app.activity.pyxis;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.StatusChartBinding;
import cn.com.norvotro.utils.PreferenceUtils;
import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.RtValues;
import cn.com.bravitia.app.network.PyxisClient;
import cn.com.bravitia.app.network.PyxisService;
import cn.com.bravitia.app.network.PyxisTestClient;

import com.android.commonweight.CustomFontTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * <pre>
 *     desc   : Pyxis 实时状态
 * </pre>
 */

public class StatusChartActivity extends AppCompatActivity {

    ImageButton backButton; // 返回按钮
    CustomFontTextView titleText; // 頁面标题
    TextView moduleTempText, columnTempText, pidSignalText;
    /**
     * Each poll adds a new subscription here, so the container grows by one entry per poll.
     */
    private CompositeDisposable disposables;
    private PyxisService apiService;

    /**
     * 从服务器拉取系统状态
     */
    private void loadRtValues() {
        disposables.add(apiService.getRtValues()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateRtValues, this::onRtValuesError));
    }

    /**
     * 更新系统状态信息，4秒后再次拉取
     */
    private void updateRtValues(RtValues rtValues) throws Exception {
        // Unlike the settings screen, this check is case-sensitive, so only exactly "OK" counts as
        // success.
        if (rtValues.getStatus().equals("OK")) {
            if (rtValues.getValues().getStatus().equals("eRunning")) {
                moduleTempText.setText(getString(R.string.module_temp, rtValues.getValues().getPreconcTemp()));
                columnTempText.setText(getString(R.string.column_temp, rtValues.getValues().getColumnTemp()));
                // The signal is scaled by 1000 and truncated toward zero by the int cast. For
                // example, 0.0123 becomes 12 and -0.0019 becomes -1.
                int pidSignal = (int) (rtValues.getValues().getPidsignal() * 1000);
                pidSignalText.setText(getString(R.string.pid_signal, pidSignal));
            } else {
                // Any state other than "eRunning" blanks all three fields with two spaces rather
                // than leaving stale readings.
                moduleTempText.setText("  ");
                columnTempText.setText("  ");
                pidSignalText.setText("  ");
            }
        } else {
            moduleTempText.setText("  ");
            columnTempText.setText("  ");
            pidSignalText.setText("  ");
        }
        // The next poll is scheduled 4 seconds later. onRtValuesError also schedules the next
        // poll after an error.
        Handler handler = new Handler();
        // new Handler() binds to the looper of the current thread, which is the main thread here
        // because results are observed there.
        handler.postDelayed(StatusChartActivity.this::refresh, 4000);
    }

    /**
     * 拉取系统状态出错
     */
    private void onRtValuesError(Throwable throwable) throws Exception {
        Log.e("getRTValues", throwable.getClass().getSimpleName() + ", " + throwable.getMessage());
        // Only network failures blank the readings; other errors keep the last values on screen.
        if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            moduleTempText.setText("  ");
            columnTempText.setText("  ");
            pidSignalText.setText("  ");
        }
        // The next poll is scheduled whatever the error type, so polling continues through
        // failures.
        Handler handler = new Handler();
        handler.postDelayed(StatusChartActivity.this::refresh, 4000);
    }

    /**
     * Only the back button is wired to this method, and it finishes the activity.
     */
    public void click(View v) {
        if (R.id.btn_back == v.getId()) { // 返回按钮
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusChartBinding binding = StatusChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        backButton = binding.titleBar.btnBack;
        titleText = binding.titleBar.txtBaseTitle;

        moduleTempText = binding.tvModuleTemp;
        columnTempText = binding.tvColumnTemp;
        pidSignalText = binding.tvPidSignal;

        backButton.setOnClickListener(this::click);

        backButton.setVisibility(View.VISIBLE);
        titleText.setText("实时状态");

        //获取网络数据
        apiService = PreferenceUtils.getBooleanOrFalse(
                this, "PYXIS_ENABLE_TEST_API_KEY")
                ? PyxisTestClient.getService()
                : PyxisClient.getService();
        disposables = new CompositeDisposable();
        // Only this first poll is started directly; every later poll comes from the delayed
        // refresh.
        loadRtValues();
    }

    @Override
    protected void onDestroy() {
        // The isDisposed check skips disposal when the container has already been disposed.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    /**
     * Target of the delayed posts in both result handlers; each call starts exactly one new
     * request.
     */
    private void refresh() {
        loadRtValues();
    }
}
