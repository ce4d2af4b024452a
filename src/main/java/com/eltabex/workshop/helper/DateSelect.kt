/*
 * Shows Material date and time pickers over a SupportActivity and reports the user's pick as
 * formatted text through a listener callback. Each function builds a fresh picker, registers a
 * positive-button listener and shows the picker on the activity's supportFragmentManager. Nothing
 * is reported if the user dismisses the picker.
 */
package com.eltabex.workshop.helper

import android.content.Context
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.interfaces.DateSelectListener
import com.eltabex.workshop.interfaces.TimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * mContext must be a SupportActivity, or the cast at show time fails. If pastDate is true, choices
 * are limited to dates before now; if false, to dates after now.
 */
fun selectDate(
    mContext: Context, mDateSelectListener: DateSelectListener, pastDate: Boolean
) {
    val datePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
        .setTitleText("Select date")
        .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        .setCalendarConstraints(
            if (pastDate) {
                CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
                    .build()
            } else {
                CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now()).build()
            }
        )
        .build()

    // The picker returns UTC midnight of the chosen day, so its year, month and day are copied
    // onto a cleared local calendar. In UTC-5, 5 March 00:00 UTC is 4 March 19:00 local time, and
    // copying the fields gives 5 March local midnight instead.
    datePicker.addOnPositiveButtonClickListener { selection ->
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCalendar.timeInMillis = selection
        val localCalendar = Calendar.getInstance()
        localCalendar.clear()
        localCalendar.set(
            utcCalendar.get(Calendar.YEAR),
            utcCalendar.get(Calendar.MONTH),
            utcCalendar.get(Calendar.DAY_OF_MONTH)
        )
        mDateSelectListener.onSelected(millsToDMY(localCalendar.timeInMillis))
    }

    datePicker.show((mContext as SupportActivity).supportFragmentManager, datePicker.toString())
}

fun selectTime(
    mContext: Context, mTimeSelectListener: TimeSelectListener
) {
    val calendar = Calendar.getInstance()

    val timePicker = MaterialTimePicker.Builder()
        .setTitleText("Select time")
        .setTimeFormat(TimeFormat.CLOCK_12H)
        .build()

    timePicker.addOnPositiveButtonClickListener {
        // timePicker.hour runs from 0 to 23 even on the 12-hour clock face. For example, hour 14
        // and minute 5 format as "02:05" followed by the locale's PM marker.
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
        calendar.set(Calendar.MINUTE, timePicker.minute)
        val simpleDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        mTimeSelectListener.onSelected(simpleDateFormat.format(calendar.time))
    }

    timePicker.show((mContext as SupportActivity).supportFragmentManager, timePicker.toString())
}
