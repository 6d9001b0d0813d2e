/*
 * Three pickers choose a day index, an hour and a ten-minute slot, all counted from today's
 * midnight captured when the dialog is built. The constructor rounds the start time up to a slot
 * and sets the pickers; confirm rebuilds a timestamp from them and pushes it forward to the
 * earliest bookable time before passing it to the listener.
 */
package com.cysaro.passenger.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cysaro.passenger.R;

import java.util.Calendar;

/**
 * 预约出发时间：今天起三天内，分钟以 10 分钟为单位；initialTime 为 0 时从现在起最早可约时间开始，早于它的选择取最早可约时间
 */
public class TimeSelectorDialog extends Dialog {
    /** 最早可预约时间：距现在的分钟数 **/
    private static final int EARLIEST_MINUTES = 30;
    private static final String[] MINUTES = {"00", "10", "20", "30", "40", "50"};

    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    private final Calendar mToday = Calendar.getInstance();

    public TimeSelectorDialog(Context context, String title, long initialTime, TimeSelectorListener listener) {
        super(context);
        setContentView(R.layout.dialog_time_selector);
        ((TextView) findViewById(R.id.tv_time_title)).setText(title);
        mDay = picker(R.id.np_day, context.getResources().getStringArray(R.array.time_selector_days));
        mHour = picker(R.id.np_hour, null);
        mHour.setMaxValue(23);
        mMinute = picker(R.id.np_minute, MINUTES);

        // The earliest time is fixed at construction, so a dialog left open keeps the same bound.
        long earliest = System.currentTimeMillis() + EARLIEST_MINUTES * 60 * 1000L;
        Calendar initial = Calendar.getInstance();
        initial.setTimeInMillis(Math.max(initialTime, earliest));
        // Adding 9 minutes and then dividing the minute by 10 rounds up to the next slot: 08:31
        // becomes 08:40 and shows 40, while 08:30 becomes 08:39 and stays at 30.
        initial.add(Calendar.MINUTE, 9);
        mToday.set(Calendar.HOUR_OF_DAY, 0);
        mToday.set(Calendar.MINUTE, 0);
        mToday.set(Calendar.SECOND, 0);
        mToday.set(Calendar.MILLISECOND, 0);
        // Whole days between midnight today and the start time: a start of tomorrow 10:00 is 34
        // hours away, so day 1. Values past the last day entry are clamped to it.
        int day = (int) ((initial.getTimeInMillis() - mToday.getTimeInMillis()) / (24 * 3600 * 1000L));
        mDay.setValue(Math.min(day, mDay.getMaxValue()));
        mHour.setValue(initial.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(initial.get(Calendar.MINUTE) / 10);

        findViewById(R.id.tv_time_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_time_confirm).setOnClickListener(v -> {
            dismiss();
            // Cloning keeps mToday at midnight for any later confirm.
            Calendar c = (Calendar) mToday.clone();
            c.add(Calendar.DAY_OF_YEAR, mDay.getValue());
            c.set(Calendar.HOUR_OF_DAY, mHour.getValue());
            c.set(Calendar.MINUTE, mMinute.getValue() * 10);
            // A time before the earliest bookable one becomes the first slot after it.
            while (c.getTimeInMillis() < earliest) c.add(Calendar.MINUTE, 10);
            // Example: with an earliest time of 08:47 and a pick of 08:20, the loop steps to
            // 08:30, 08:40 and stops at 08:50, which is reported.
            listener.selected(c.getTimeInMillis());
        });
    }

    private NumberPicker picker(int id, String[] values) {
        NumberPicker picker = (NumberPicker) findViewById(id);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        if (values != null) {
            picker.setMaxValue(values.length - 1);
            picker.setDisplayedValues(values);
        }
        return picker;
    }

    public interface TimeSelectorListener {
        void selected(long time);
    }
}
