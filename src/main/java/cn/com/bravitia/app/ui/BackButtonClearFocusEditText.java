/*
 * Keeps an edit text from staying focused after the Back key is used to close the soft keyboard.
 * The check runs in onKeyPreIme, which sees the key before the input method does.
 */
package cn.com.bravitia.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自定义androidx AppCompatEditText，获得焦点时按下返回键会清除焦点
 */
public class BackButtonClearFocusEditText extends AppCompatEditText {
    public BackButtonClearFocusEditText(Context context) {
        super(context);
    }



    public BackButtonClearFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackButtonClearFocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Focus is cleared only on the key-up half of Back, so the press is acted on once. The
     * superclass result is still returned, so the key is not consumed here and the input method
     * can also react to it.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
