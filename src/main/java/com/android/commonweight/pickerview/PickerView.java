package com.android.commonweight.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item from each of up to three columns, shown by their toString(). With linkage the
 * second column lists the entries of secondOptions at the first column's position, and the
 * third those of thirdOptions at the first two positions; without it every column is a plain
 * list. Confirming hands the picked items (null for a column not in use) to the listener.
 */
public class PickerView<T> {

    public interface OnSelectListener<T> {
        void onSelect(T item1, T item2, T item3);
    }

    private final PickerDialog picker;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> firstOptions;
    private List secondOptions;
    private List thirdOptions;
    private boolean linkage;
    private int timeSetting;
    private OnSelectListener<T> onSelectListener;

    /**
     * @param isDialog true shows the picker in the middle of the screen, false at the bottom
     */
    public PickerView(Context context, boolean isDialog) {
        picker = new PickerDialog(context, isDialog, new PickerDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(picked(0), picked(1), picked(2));
                }
            }
        });
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = picker.addWheel(context);
            wheels[i].setVisibility(View.GONE);
        }
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
                if (linkage) {
                    fill(1, columnItems(1), 0);
                    fill(2, columnItems(2), 0);
                }
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
                if (linkage) {
                    fill(2, columnItems(2), 0);
                }
            }
        });
    }

    public void setTitle(String title) {
        picker.titleView.setText(title);
    }

    /**
     * Kept as given; the picker shows no time.
     */
    public void setTimeSetting(int timeSetting) {
        this.timeSetting = timeSetting;
    }

    public void setOptions(List<T> options) {
        setOptions(options, null, null, false);
    }

    public void setOptions(ArrayList firstOptions, ArrayList secondOptions, boolean linkage) {
        setOptions(firstOptions, secondOptions, null, linkage);
    }

    @SuppressWarnings("unchecked")
    public void setOptions(List firstOptions, List secondOptions, List thirdOptions, boolean linkage) {
        this.firstOptions = firstOptions;
        this.secondOptions = secondOptions;
        this.thirdOptions = thirdOptions;
        this.linkage = linkage;
        fill(0, firstOptions, 0);
        fill(1, columnItems(1), 0);
        fill(2, columnItems(2), 0);
    }

    public void setSelectedIndex(int first) {
        setSelectedIndex(first, 0, 0);
    }

    public void setSelectedIndex(int first, int second) {
        setSelectedIndex(first, second, 0);
    }

    public void setSelectedIndex(int first, int second, int third) {
        select(0, first);
        if (linkage) {
            fill(1, columnItems(1), 0);
        }
        select(1, second);
        if (linkage) {
            fill(2, columnItems(2), 0);
        }
        select(2, third);
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setOnSelectListener(OnSelectListener<T> listener) {
        this.onSelectListener = listener;
    }

    public void show() {
        picker.dialog.show();
    }

    private List columnItems(int column) {
        if (column == 1) {
            return linkage ? (List) at(secondOptions, wheels[0].getValue()) : secondOptions;
        }
        if (column == 2) {
            return linkage ? (List) at((List) at(thirdOptions, wheels[0].getValue()), wheels[1].getValue())
                    : thirdOptions;
        }
        return firstOptions;
    }

    private static Object at(List list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fill(int column, List items, int selected) {
        NumberPicker wheel = wheels[column];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // The displayed values must never be shorter than the range, so the range shrinks first.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(selected, labels.length - 1));
        wheel.setVisibility(View.VISIBLE);
    }

    private void select(int column, int index) {
        NumberPicker wheel = wheels[column];
        if (wheel.getVisibility() == View.VISIBLE && index >= 0 && index <= wheel.getMaxValue()) {
            wheel.setValue(index);
        }
    }

    @SuppressWarnings("unchecked")
    private T picked(int column) {
        if (wheels[column].getVisibility() != View.VISIBLE) {
            return null;
        }
        return (T) at(columnItems(column), wheels[column].getValue());
    }
}
