/*
 * Wraps a DatePickerDialog whose start date and bounds come from setters, not from a Bundle.
 * setCustomArguments and both bounds must be set before the dialog is created, because
 * onCreateDialog reads the calendar and both dates without checking for null.
 */
package com.telnorel.haryana.candidate.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/** Shows a DatePickerDialog on the given date, within the given bounds, and reports the pick. */
public class SelectDateDialogFragment extends DialogFragment {
    private Context context;
    private DatePickerDialog.OnDateSetListener listener;
    private Calendar calendar;
    private Date minDate;
    private Date maxDate;

    public void setCustomArguments(Context context, DatePickerDialog.OnDateSetListener listener, Calendar calendar) {
        this.context = context;
        this.listener = listener;
        this.calendar = calendar;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.MONTH counts from zero, which is also what DatePickerDialog takes, so March is
        // passed as 2 unchanged.
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The bounds are given as epoch milliseconds.
        dialog.getDatePicker().setMinDate(minDate.getTime());
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        return dialog;
    }
}
