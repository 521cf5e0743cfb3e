/*
 * Static helpers that show a date picker or a time picker and write the chosen value as text into
 * a given TextView, or show a two-button alert. Each call builds and shows a new dialog and
 * returns nothing.
 */
package com.bradania.library.develop.utils.ui.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Android提示窗口工具类
 */
public class DialogUtils {

    private DialogUtils(){}

    /**
     * 日期选择框 <br>
     */
    public static void showDatePicker(final Context context, final String format, final TextView textView) {
        // Shared with the listener: it seeds the picker with today's date and then receives the
        // pick, keeping its current time of day.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                // The pattern is parsed only when a date is set, so a bad format throws then, not
                // when the dialog opens.
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                // DatePicker months are 0-based like Calendar's, so a March pick arrives as 2 and
                // is passed through unchanged.
                calendar.set(year, month, dayOfMonth);
                textView.setText(sdf.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 时分选择框 <br>
     */
    public static void showTimePicker(final Context context,final TextView tv) {
        // Seeds the picker with the current hour and minute; the trailing false opens it in
        // 12-hour mode while the text below uses the 24-hour pattern.
        final Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // "HH" is the 24-hour clock, so 13:05 and 01:05 show as "13:05" and "01:05".
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                // Only hour and minute are set; the date part stays today's and the pattern does
                // not show it.
                calendar.set(Calendar.HOUR_OF_DAY,hourOfDay);
                calendar.set(Calendar.MINUTE,minute);
                tv.setText(sdf.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    /**
     * Neither the dialog nor the builder is returned, so callers react only through the two
     * listeners.
     */
    public static void showAlertDialog(Context context, String title, String positiveText, String negativeText,
            DialogInterface.OnClickListener onPositiveClick, DialogInterface.OnClickListener onNegativeClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton(positiveText, onPositiveClick);
        builder.setNegativeButton(negativeText, onNegativeClick);
        builder.show();
    }

}
