/*
 * Collects a cross-sectional area in one of three ways (a circle diameter, a rectangle's two
 * sides, or an area typed directly) and reports it as a float through AreaResultListener. initView
 * binds the input fields and routes both buttons to onClick, so the fields stay null until the
 * dialog's view is built. Confirm validates and computes the value, passes it to the listener and
 * dismisses. Cancel notifies the listener and dismisses.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.com.bravitia.app.R;

import com.android.commonweight.ClearEditText;
import com.bradania.library.develop.utils.ui.ToastUtils;

import app.binding.SectionalAreaSetBinding;

public class AreaInputDialog extends BaseDialog {

    /**
     * Bound in initView from the inflated layout; null before that.
     */
    ClearEditText diameterInput, widthInput, lengthInput, areaInput;
    private final AreaResultListener listener;

    private final Context context;
    private int selectedIndex;

    public AreaInputDialog(Context context, AreaResultListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void initView() {

        SectionalAreaSetBinding binding = SectionalAreaSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        diameterInput = binding.circleEdit;
        widthInput = binding.cuboidWidthEdit;
        lengthInput = binding.cuboidHeightEdit;
        areaInput = binding.directAreaEdit;

        // Both buttons share onClick, which picks the action by view id.
        binding.confirmText.setOnClickListener(this::onClick);
        binding.cancelText.setOnClickListener(this::onClick);

        setCancelable(true);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.txt_cancel: {

                // The listener is told about the cancel before the dialog closes.
                listener.onCancel();

                dismiss();
                break;
            }

            case R.id.txt_confirm: {

                // Returns without any action when checkClickInterval() reports false.
                if (!checkClickInterval()) {
                    return;
                }

                if (listener == null) {
                    return;
                }

                float rs = 0;

                // Null text becomes an empty string, so the emptiness checks below treat a missing
                // value and blank input the same way.
                String dia = diameterInput.getText() == null ? "" : diameterInput.getText().toString();
                String len = lengthInput.getText() == null ? "" : lengthInput.getText().toString();
                String wid = widthInput.getText() == null ? "" : widthInput.getText().toString();
                String are = areaInput.getText() == null ? "" : areaInput.getText().toString();

                // Exactly one of length and width filled is rejected and the dialog stays open.
                // When both are empty, the check passes and the diameter or direct area is used.
                if ((!TextUtils.isEmpty(len) && TextUtils.isEmpty(wid))
                        || (TextUtils.isEmpty(len) && !TextUtils.isEmpty(wid))) {

                    ToastUtils.showTextToast("请输入矩形的长宽值");
                    return;
                }

                // Priority is diameter, then rectangle, then direct area; lower sources are
                // ignored when a higher one is filled. If all are empty, 0 is reported.
                // Non-numeric text shows a toast and keeps the dialog open.
                try {
                if (!TextUtils.isEmpty(dia)) {

                    // Circle area is (d/2)^2 with pi taken as 3.14F, e.g. "10" gives 5 * 5 * 3.14
                    // = 78.5.
                    rs = (Float.parseFloat(dia) / 2) * (Float.parseFloat(dia) / 2) * 3.14F;
                } else if (!TextUtils.isEmpty(len) && !TextUtils.isEmpty(wid)) {

                    // For example, length "4" and width "2.5" give 10.0.
                    rs = Float.parseFloat(len) * Float.parseFloat(wid) * 1;

                } else if (!TextUtils.isEmpty(are)) {

                    rs = Float.parseFloat(are);
                }
                } catch (NumberFormatException e) {
                    ToastUtils.showTextToast("请输入有效数值");
                    return;
                }

                // rs is still 0 here when every field was empty.
                listener.onAreaCalculated(rs);
                dismiss();

                break;
            }
        }
    }

    @Override
    protected void afterCreate() {

    }

    @Override
    protected void setupWindow() {

    }

    public interface AreaResultListener {

        void onAreaCalculated(float area);

        void onCancel();
    }
}
