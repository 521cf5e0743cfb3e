// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), written from the app's calls:
// a dialog with a wheel (NumberPicker) for each shown field of the date, inside the builder's range; confirm
// hands the date to the listener, cancel calls the cancel listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder builder) {
        this.options = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int containerId = context.getResources().getIdentifier("content_container", "id", context.getPackageName());
        if (containerId != 0) {
            container.setId(containerId);
        }

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);
        container.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        Calendar now = clamp(Calendar.getInstance());
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker p = new NumberPicker(context);
            p.setWrapSelectorWheel(builder.cyclic);
            switch (FIELDS[i]) {
                case Calendar.YEAR:
                    p.setMinValue(builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900);
                    p.setMaxValue(builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100);
                    break;
                // Months always span 1 to 12 and days 1 to 31 here, whereas the library narrows
                // these wheels at the range's first and last year and month and to each month's
                // length. This stub instead caps the day in getSelectedDate, so 31 picked in April
                // becomes 30.
                case Calendar.MONTH:
                    p.setMinValue(1);
                    p.setMaxValue(12);
                    break;
                case Calendar.DAY_OF_MONTH:
                    p.setMinValue(1);
                    p.setMaxValue(31);
                    break;
                case Calendar.HOUR_OF_DAY:
                    p.setMinValue(0);
                    p.setMaxValue(23);
                    break;
                default:
                    p.setMinValue(0);
                    p.setMaxValue(59);
                    break;
            }
            p.setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            pickers[i] = p;
            if (i < builder.type.length && builder.type[i]) {
                wheels.addView(p);
            }
        }
        container.addView(wheels);
        dialog.setContentView(container);

        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dialog.dismiss();
        });
        submit.setOnClickListener(v -> {
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(getSelectedDate().getTime(), v);
            }
            dialog.dismiss();
        });
    }

    private Calendar clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) {
            return (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && c.after(options.endDate)) {
            return (Calendar) options.endDate.clone();
        }
        return c;
    }

    /** The date the wheels show, kept inside the range. */
    private Calendar getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1,
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(c);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }
}
