/*
 * Dialog with one NumberPicker that shows a list of strings; init loads the strings and picks the
 * starting row, and confirm dismisses and reports the chosen index with its string.
 */
package com.cysaro.passenger.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cysaro.passenger.R;

import java.util.List;

/**
 * 单列滚轮选择框
 */
public class SingleWheelDialog extends Dialog {

    private final NumberPicker mWheel;

    public SingleWheelDialog(Context context, String title, OnWheelSelectListener listener) {
        super(context);
        setContentView(R.layout.dialog_single_wheel);
        ((TextView) findViewById(R.id.tv_wheel_title)).setText(title);
        mWheel = (NumberPicker) findViewById(R.id.np_wheel);
        // Blocking descendant focus keeps the picker's text field from taking focus, so the
        // keyboard does not open for it.
        mWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        findViewById(R.id.tv_wheel_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_wheel_confirm).setOnClickListener(v -> {
            dismiss();
            int position = mWheel.getValue();
            // With a minimum of 0, the picker's value is the index into the displayed array.
            listener.onSelect(position, mWheel.getDisplayedValues()[position]);
        });
    }

    public SingleWheelDialog init(List<String> items, int selected) {
        // Displayed values are cleared before the range changes so the old array is never checked
        // against the new range; the list must hold at least one item, since the max becomes size
        // - 1.
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(items.size() - 1);
        mWheel.setDisplayedValues(items.toArray(new String[0]));
        mWheel.setWrapSelectorWheel(false);
        mWheel.setValue(selected);
        return this;
    }

    public interface OnWheelSelectListener {
        void onSelect(int position, String content);
    }
}
