package com.valdelin.app.Helper.PersianDatePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.valdelin.app.Helper.Convertor.CalendarTool;
import com.valdelin.app.Helper.Convertor.DateConverter;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar;
import com.valdelin.app.databinding.PersianDatePickerBinding;

import java.util.Date;

/**
 * Iranian date picker: year, month and day wheels from the persian_date_picker layout, with the
 * chosen date written out in full under them. It starts at today's date.
 */
public class PersianDatePicker extends LinearLayout {

    private static final int MIN_YEAR = 1300;
    private static final int MAX_YEAR = 1500;

    private final PersianDatePickerBinding binding;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersianDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PersianDatePickerBinding.inflate(LayoutInflater.from(context), this, true);

        binding.yearNumberPicker.setMinValue(MIN_YEAR);
        binding.yearNumberPicker.setMaxValue(MAX_YEAR);

        DateConverter names = new DateConverter();
        String[] months = new String[12];
        for (int i = 0; i < 12; i++)
            months[i] = names.FarsiMonth(i + 1);
        binding.monthNumberPicker.setMinValue(1);
        binding.monthNumberPicker.setMaxValue(12);
        binding.monthNumberPicker.setDisplayedValues(months);

        binding.dayNumberPicker.setMinValue(1);
        binding.dayNumberPicker.setMaxValue(31);

        // A year or month change can shorten the month, so the day range follows it.
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
                updateDescription();
            }
        };
        binding.yearNumberPicker.setOnValueChangedListener(onChange);
        binding.monthNumberPicker.setOnValueChangedListener(onChange);
        binding.dayNumberPicker.setOnValueChangedListener(onChange);

        setDisplayDate(new Date());
    }

    /**
     * The date on the wheels, at the current time of day.
     */
    public PersianCalendar getDisplayPersianDate() {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setPersianDate(binding.yearNumberPicker.getValue(),
                binding.monthNumberPicker.getValue(),
                binding.dayNumberPicker.getValue());
        return calendar;
    }

    /**
     * Turns the wheels to the Iranian date of a Gregorian date.
     */
    public void setDisplayDate(Date date) {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setTime(date);
        binding.yearNumberPicker.setValue(calendar.getPersianYear());
        binding.monthNumberPicker.setValue(calendar.getPersianMonth());
        updateDays();
        binding.dayNumberPicker.setValue(calendar.getPersianDay());
        updateDescription();
    }

    private void updateDays() {
        // NumberPicker moves a value above the new maximum down to it.
        binding.dayNumberPicker.setMaxValue(CalendarTool.iranianMonthLength(
                binding.yearNumberPicker.getValue(), binding.monthNumberPicker.getValue()));
    }

    private void updateDescription() {
        binding.descriptionTextView.setText(getDisplayPersianDate().getPersianLongDate());
    }
}
