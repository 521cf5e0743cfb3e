/*
 * Shows up to four integrated peaks from a PeakIntegrationResp, each with its area and time, and
 * offers accept, discard and cancel buttons. initView fills the rows once from the stored
 * response, so setPeakResult only replaces the stored object and does not refresh rows already
 * shown. Accept and discard go to PeakResultListener. Cancel just closes the dialog.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.entry.PeakIntegrationResp;

import java.util.List;
import java.util.Locale;

import app.binding.DialogCalibrateResultBinding;

public class PeakIntegrationDialog extends BaseDialog {

    TextView acceptButton, cancelButton, discardButton;
    TextView peak0Area, peak0Time, labelOne;
    TextView peak1Area, peak1Time, labelTwo;
    TextView peak2Area, peak2Time, labelThree;
    TextView peak3Area, peak3Time, labelFour;

    private PeakIntegrationResp peakResult;
    private PeakResultListener listener;

    public PeakIntegrationDialog(Context context, PeakIntegrationResp peakResult, PeakResultListener listener) {
        super(context);
        this.peakResult = peakResult;
        this.listener = listener;
    }

    public void setPeakResult(PeakIntegrationResp peakResult) {
        this.peakResult = peakResult;
    }

    @Override
    protected void initView() {

        DialogCalibrateResultBinding binding = DialogCalibrateResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        acceptButton = binding.tvAccept;
        // The field names cross the binding names here. onClick dispatches on view ids, so
        // behavior follows the layout's ids, not these fields.
        cancelButton = binding.tvDiscard;
        discardButton = binding.tvCancel;

        peak0Area = binding.tvPeakArea0;
        peak0Time = binding.tvPeakTime0;
        labelOne = binding.tvSensitivity0;

        peak1Area = binding.tvPeakArea1;
        peak1Time = binding.tvPeakTime1;
        labelTwo = binding.tvSensitivity1;

        peak2Area = binding.tvPeakArea2;
        peak2Time = binding.tvPeakTime2;
        labelThree = binding.tvSensitivity2;

        peak3Area = binding.tvPeakArea3;
        peak3Time = binding.tvPeakTime3;
        labelFour = binding.tvSensitivity3;

        acceptButton.setOnClickListener(this::onClick);
        cancelButton.setOnClickListener(this::onClick);
        discardButton.setOnClickListener(this::onClick);

        // peakResult and its values must be non-null here. Each peak fills the row matching its
        // getId(), not its list position. Ids outside 0 to 3 are skipped, a row with no peak keeps
        // its layout text, and a duplicate id overwrites the earlier one.
        List<PeakIntegrationResp.Peak> peaks = peakResult.getValues().getPeak();

        for (PeakIntegrationResp.Peak pr : peaks) {

            int index = pr.getId();

            switch (index) {

                case 0: {
                    // Two decimals in the default locale, so some locales use a comma separator.
                    peak0Area.setText(String.format(Locale.getDefault(), "%.2f", pr.getArea()));
                    // getRtheight() is divided by 1000 before formatting, e.g. 12340 shows as
                    // "12.34".
                    peak0Time.setText(String.format(Locale.getDefault(), "%.2f", pr.getRtheight() / (1000F)));
                    break;
                }
                case 1: {
                    peak1Area.setText(String.format(Locale.getDefault(), "%.2f", pr.getArea()));
                    peak1Time.setText(String.format(Locale.getDefault(), "%.2f", pr.getRtheight() / (1000F)));
                    break;
                }
                case 2: {
                    peak2Area.setText(String.format(Locale.getDefault(), "%.2f", pr.getArea()));
                    peak2Time.setText(String.format(Locale.getDefault(), "%.2f", pr.getRtheight() / (1000F)));
                    break;
                }
                case 3: {
                    peak3Area.setText(String.format(Locale.getDefault(), "%.2f", pr.getArea()));
                    peak3Time.setText(String.format(Locale.getDefault(), "%.2f", pr.getRtheight() / (1000F)));
                    break;
                }
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_accept: {
                // Accept leaves the dialog open, and the listener decides what happens next.
                listener.onAccept();
                break;
            }
            case R.id.tv_discard: {
                // Discard notifies the listener and then closes. Cancel closes without notifying
                // anyone.
                listener.onDiscard();
                dismiss();
                break;
            }
            case R.id.tv_cancel: {
                dismiss();
                break;
            }
        }
    }

    @Override
    protected void afterCreate() {
        // Do nothing
    }

    @Override
    protected void setupWindow() {
        // Do nothing
    }

    public interface PeakResultListener {

        void onAccept();

        void onDiscard();
    }
}
