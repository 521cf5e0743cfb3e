package com.android.commonweight.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and time to the minute with year, month, day, hour and minute wheels. Confirming
 * hands the picked time to the listener and closes the picker.
 */
public class TimePickerView {

    public enum Type {
        /** Year, month, day, hour and minute. */
        ALL
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final PickerDialog picker;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private OnTimeSelectListener onTimeSelectListener;

    /**
     * @param isDialog true shows the picker in the middle of the screen, false at the bottom
     */
    public TimePickerView(Context context, Type type, boolean isDialog) {
        picker = new PickerDialog(context, isDialog, new PickerDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelect(getPickedTime());
                }
            }
        });
        yearWheel = picker.addWheel(context);
        monthWheel = picker.addWheel(context);
        dayWheel = picker.addWheel(context);
        hourWheel = picker.addWheel(context);
        minuteWheel = picker.addWheel(context);
        Calendar now = Calendar.getInstance();
        yearWheel.setMinValue(now.get(Calendar.YEAR));
        yearWheel.setMaxValue(now.get(Calendar.YEAR));
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        dayWheel.setMinValue(1);
        hourWheel.setMinValue(0);
        hourWheel.setMaxValue(23);
        minuteWheel.setMinValue(0);
        minuteWheel.setMaxValue(59);
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearWheel.setOnValueChangedListener(monthLength);
        monthWheel.setOnValueChangedListener(monthLength);
        updateDayRange();
        setTime(now.getTime(), false);
    }

    public void setTitle(String title) {
        picker.titleView.setText(title);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setCyclic(boolean cyclic) {
        yearWheel.setWrapSelectorWheel(cyclic);
        monthWheel.setWrapSelectorWheel(cyclic);
        dayWheel.setWrapSelectorWheel(cyclic);
        hourWheel.setWrapSelectorWheel(cyclic);
        minuteWheel.setWrapSelectorWheel(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        picker.dialog.setCancelable(cancelable);
    }

    /**
     * The years offered, both ends included.
     */
    public void setRange(int startYear, int endYear) {
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        updateDayRange();
    }

    /**
     * Shows the day of date, at 00:00 or, when endOfDay is true, at 23:59.
     */
    public void setTime(Date date, boolean endOfDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        yearWheel.setValue(calendar.get(Calendar.YEAR));
        monthWheel.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDayRange();
        dayWheel.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hourWheel.setValue(endOfDay ? 23 : 0);
        minuteWheel.setValue(endOfDay ? 59 : 0);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.onTimeSelectListener = listener;
    }

    public void show() {
        picker.dialog.show();
    }

    public void dismiss() {
        picker.dialog.dismiss();
    }

    public boolean isShowing() {
        return picker.dialog.isShowing();
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date getPickedTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue(),
                hourWheel.getValue(), minuteWheel.getValue(), 0);
        return calendar.getTime();
    }
}
