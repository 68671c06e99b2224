/*
 * Shows the year, month and day wheels as platform NumberPickers in an AlertDialog built by
 * WheelPicker, whereas AndroidPicker's DatePicker draws its own WheelView in a popup at the bottom
 * of the screen.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in, written from this app's callers, for DatePicker of the AndroidPicker library: a dialog
 * with year, month and day wheels (today preselected, its year kept within the range); 确定 gives
 * the listener the year and the zero-padded month and day, e.g. "1990", "05", "21".
 */
public class DatePicker extends WheelPicker {
    private int startYear = 1900;
    private int endYear = 2100;
    private OnYearMonthDayPickListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected NumberPicker[] makeWheels() {
        Calendar today = Calendar.getInstance();
        int year = Math.max(startYear, Math.min(endYear, today.get(Calendar.YEAR)));

        String[] years = new String[endYear - startYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (startYear + i) + "年";
        }
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = pad(i + 1) + "月";
        }
        yearWheel = newWheel();
        monthWheel = newWheel();
        dayWheel = newWheel();
        setLabels(yearWheel, years, year - startYear);
        setLabels(monthWheel, months, today.get(Calendar.MONTH));
        setDays(today.get(Calendar.DAY_OF_MONTH) - 1);

        // the number of days follows the year and month
        NumberPicker.OnValueChangeListener refresh = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setDays(dayWheel.getValue());
            }
        };
        yearWheel.setOnValueChangedListener(refresh);
        monthWheel.setOnValueChangedListener(refresh);
        return new NumberPicker[]{yearWheel, monthWheel, dayWheel};
    }

    private void setDays(int index) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + yearWheel.getValue(), monthWheel.getValue(), 1);
        String[] days = new String[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = pad(i + 1) + "日";
        }
        setLabels(dayWheel, days, index);
    }

    private static String pad(int n) {
        return String.format(Locale.US, "%02d", n);
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(startYear + yearWheel.getValue()),
                    pad(monthWheel.getValue() + 1), pad(dayWheel.getValue() + 1));
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
