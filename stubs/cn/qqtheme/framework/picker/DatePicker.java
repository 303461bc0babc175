// Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework): picks a year and month (mode YEAR_MONTH) between a
// start and an end month, reporting them as "yyyy" and "MM".
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    private final int mode;
    private int startYear = 2010, startMonth = 1;
    private int endYear = 2030, endMonth = 12;
    private int selectedYear = -1, selectedMonth = -1;
    private boolean resetWhileWheel = true;
    private OnYearMonthPickListener onYearMonthPickListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setResetWhileWheel(boolean reset) {
        this.resetWhileWheel = reset;
    }

    public void setRangeStart(int year, int month) {
        this.startYear = year;
        this.startMonth = month;
    }

    public void setRangeEnd(int year, int month) {
        this.endYear = year;
        this.endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        this.selectedYear = year;
        this.selectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.onYearMonthPickListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(currentYear());
    }

    public String getSelectedMonth() {
        return String.format(Locale.US, "%02d", currentMonth());
    }

    private int currentYear() {
        int year = selectedYear < 0 ? startYear : selectedYear;
        return Math.max(startYear, Math.min(endYear, year));
    }

    private int currentMonth() {
        int year = currentYear();
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        int month = selectedMonth < 0 ? min : selectedMonth;
        return Math.max(min, Math.min(max, month));
    }

    private void updateMonthRange() {
        int year = currentYear();
        monthWheel.setMinValue(year == startYear ? startMonth : 1);
        monthWheel.setMaxValue(year == endYear ? endMonth : 12);
        if (resetWhileWheel && selectedMonth >= 0) {
            monthWheel.setValue(currentMonth());
        }
        selectedMonth = monthWheel.getValue();
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        yearWheel = newWheel();
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        yearWheel.setValue(currentYear());
        monthWheel = newWheel();
        selectedYear = currentYear();
        updateMonthRange();
        monthWheel.setValue(currentMonth());
        selectedMonth = monthWheel.getValue();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = newVal;
            updateMonthRange();
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedMonth = newVal);
        layout.addView(yearWheel, wheelParams());
        layout.addView(monthWheel, wheelParams());
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (onYearMonthPickListener != null) {
            onYearMonthPickListener.onDatePicked(getSelectedYear(), getSelectedMonth());
        }
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
