/*
 * Edit text that shows a clear button in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when that button area is tapped. Both icons are captured once at
 * construction. After that, focus changes and every text change call updateDrawables, which
 * rebuilds the compound drawables from the stored icons and the current iconMode. In iconMode 1
 * the left icon is shown and hidden together with the clear button. An optional callback receives
 * each focus change after the icons are updated.
 */
package com.android.commonweight;

import cn.com.bravitia.app.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

//带清除按钮的输入框
public class ClearEditText extends CustomFontEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Icon placed in the right slot when shown. It comes from the layout's drawableRight, or from
     * resources if none was set.
     */
    private Drawable clearDrawable;

    /**
     * Left icon used by iconMode 1. It stays null when a drawableRight was set without a
     * drawableLeft.
     */
    private Drawable startDrawable;

    /**
     * Last focus state reported to onFocusChange. onTextChanged shows the clear icon only while
     * this is true.
     */
    private boolean focused;

    private int iconMode = 0;//图标模式 0 只切换清除图标 1 显示清除图标时同时显示左侧图标

    private FocusChangeCallback focusChangeCallback;

    public void setFocusChangeCallback(FocusChangeCallback callback) {
        this.focusChangeCallback = callback;
    }

    public interface  FocusChangeCallback {
        void onFocusChange(View v, boolean hasFocus);
    }
    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }
    }

    private void initView() {
        //获取EditText的DrawableRight和DrawableLeft
        clearDrawable = getCompoundDrawables()[2];
        startDrawable = getCompoundDrawables()[0];
        // When no drawableRight was given, both icons come from resources, and this replaces any
        // drawableLeft read above.
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.clear_edit_text_clear, null);
            startDrawable = getResources().getDrawable(R.drawable.clear_edit_text_start, null);
        }
        // setCompoundDrawables draws a drawable only if its bounds are already set, so each one
        // present is sized to its intrinsic width and height here.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        if (startDrawable != null) {
            startDrawable.setBounds(0, 0, startDrawable.getIntrinsicWidth(), startDrawable.getIntrinsicHeight());
        }
        //默认隐藏右图标,即清除按钮
        updateDrawables(false,iconMode);

        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来表示点击
     * 当我们按下的位置在EditText的宽度 - 图标到控件右边的间距 - 图标的宽度和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向上没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The tap counts only while the clear icon is actually displayed.
            if (getCompoundDrawables()[2] != null) {
                // The hit band starts 30 px left of the right padding area and ends at the inner
                // edge of the plain right padding. With width 600, total right padding 80 and
                // plain right padding 20, a release at x between 490 and 580 clears the text.
                boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()-30)) &&
                        (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth) {
                    // Clearing fires onTextChanged, which hides the icon again while focused.
                    setText("");
                }
            }
        }
        // The event is still passed on, so the release is also handled as a normal touch.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            updateDrawables(getText().length() > 0, iconMode);
        } else {
            // Losing focus always hides the clear button, even when text is present.
            updateDrawables(false,iconMode);
        }
        if (focusChangeCallback != null) {
            focusChangeCallback.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void updateDrawables(boolean showClear, int iconMode) {
        // Stored so later focus and text events reuse the mode passed here.
        this.iconMode = iconMode;
        Drawable right = (showClear ? clearDrawable : null);
        if (iconMode == 1) {

            // In mode 1 the left slot follows showClear, so both icons appear and vanish together.
            // The top and bottom slots are kept as they are.
            setCompoundDrawables((showClear ? startDrawable : null), getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        } else {
            // Other modes keep whatever is in the left slot now.
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        }
    }

    /**
     * 设置晃动动画
     */
    public void shake() {
        // Uses five swings over one second.
        setAnimation(createShakeAnimation(5));
    }

    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation createShakeAnimation(int counts) {
        // CycleInterpolator turns the 0 to 10 px move into a sine wave. With counts 5 the view
        // swings between -10 and +10 px five times within the 1000 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while unfocused leaves the icons unchanged; onFocusChange sets them when focus
        // arrives.
        if (focused)
        {
            updateDrawables(s.length() > 0,iconMode);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
