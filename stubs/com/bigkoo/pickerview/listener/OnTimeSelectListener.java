// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), written from the
// app's calls: told the date chosen when the picker's confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
