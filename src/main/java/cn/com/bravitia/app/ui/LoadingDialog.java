/*
 * A reference-counted loading dialog with a spinning image. Each onStart2 call adds one pending
 * task and shows the dialog. Each onStop2 call removes one, and the last removal dismisses it. The
 * spinner animation runs only while the dialog is started.
 */
package cn.com.bravitia.app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.com.bravitia.app.R;
import app.lifecycle.StartStopListener;

public class LoadingDialog extends Dialog implements StartStopListener {

    private Context context;
    private ImageView spinnerView;
    /**
     * The number of onStart2 calls not yet matched by onStop2. It never drops below zero.
     */
    private int pendingCount = 0;

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.progress_dialog, null);
        spinnerView = (ImageView) view.findViewById(R.id.img);
        setContentView(view);

        // Starts non-cancelable, so the back key cannot close the dialog while tasks are still
        // pending.
        setTouchCancelable(false);
    }

    @Override
    public void onStart2() {
        // Example: two starts raise the count to 2 and show the dialog once. The first stop lowers
        // it to 1 and the dialog stays. The second stop lowers it to 0 and dismisses it.
        pendingCount++;
        if (!isShowing()) {
            this.show();
        }
    }

    @Override
    public void onStop2() {
        // The positive-count check makes an extra onStop2 at zero do nothing, so the count cannot
        // go negative and a later start still shows the dialog.
        if (pendingCount > 0 && --pendingCount == 0 && isShowing()) {
            this.dismiss();
        }
    }

    public void setTouchCancelable(boolean cancelable) {
        if (cancelable) {
            this.setCancelable(true);
            // When cancelable, the back key closes the dialog but touches outside it do not.
            this.setCanceledOnTouchOutside(false);
        } else {
            this.setCancelable(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The animation is loaded again on every start, so it also runs after the dialog is
        // dismissed and shown again. onStop clears it.
        Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        spinnerView.setAnimation(rotateAnim);
    }

    @Override
    protected void onStop() {
        super.onStop();
        spinnerView.clearAnimation();
    }
}
