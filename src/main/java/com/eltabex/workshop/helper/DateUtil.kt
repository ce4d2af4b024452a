/*
 * Builds named date ranges relative to the current day and turns timestamps into display strings.
 * Each range function reads today's date in zoneId, derives a start and an end LocalDate, and
 * stores both as strings formatted with the shared mFormatter in a new CalendarUtilInfo.
 * getHistory and isFuture both convert second-based timestamps to milliseconds and compare them
 * with the current time, so the two agree on what counts as future. The top-level formatters and
 * periods are mutable globals, so reassigning one changes the output of every function that reads
 * it.
 */
package com.eltabex.workshop.helper

import android.content.Context
import android.os.Build
import com.eltabex.workshop.models.CalendarUtilInfo
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Millisecond units for getHistory. They are Int values, and Long differences are compared with
 * and divided by them; for example, DAY_MILLIS is 86,400,000.
 */
private const val SECOND_MILLIS = 1000
private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
private const val DAY_MILLIS = 24 * HOUR_MILLIS

/**
 * Evaluated once at initialisation, so the range functions keep the zone that was the default at
 * that moment; the millis converters below instead read ZoneId.systemDefault() on each call.
 */
val zoneId: ZoneId = ZoneId.of(TimeZone.getDefault().id)
var mHistoryFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("EEE - dd MMM yyyy hh:mm a", Locale.getDefault())

/**
 * The locale is fixed from Locale.getDefault() when this is initialised; every range function
 * formats through it as a two-digit day, an abbreviated month name and a four-digit year.
 */
var mFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())

var mFormatterDMY: DateTimeFormatter =
    DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.getDefault())

var days_1: Period = Period.ofDays(1)
var days_3: Period = Period.ofDays(3)
var days_7: Period = Period.ofDays(7)
var days_30: Period = Period.ofDays(30)

/**
 * API 24 and above expose a locale list, so the first entry is used as the primary locale; older
 * versions only have the single deprecated locale field.
 */
fun Context.getLocaleFormatter(): DateTimeFormatter {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        DateTimeFormatter.ofPattern("dd MMM yyyy",resources.configuration.locales.get(0))
    else
        DateTimeFormatter.ofPattern("dd MMM yyyy", resources.configuration.locale)
}

fun getToday(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.format(mFormatter).toString()
    calendarUtilInfo.toDate = today.format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * The one-day Period rolls over month and year boundaries, so start and end are always the same
 * single day.
 */
fun getYesterday(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.minus(days_1).format(mFormatter).toString()
    calendarUtilInfo.toDate = today.minus(days_1).format(mFormatter).toString()
    return calendarUtilInfo
}

fun getTomorrow(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.plus(days_1).format(mFormatter).toString()
    calendarUtilInfo.toDate = today.plus(days_1).format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * with(MONDAY) moves within the ISO Monday-to-Sunday week, so on a Sunday the start is six days
 * back, and on a Monday it is today itself.
 */
fun getThisWeekStart(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.with(DayOfWeek.MONDAY).format(mFormatter).toString()
    calendarUtilInfo.toDate = today.format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * The end is Monday plus six days, the Sunday that closes the current week; on a Sunday the start
 * and end coincide.
 */
fun getThisWeekEnd(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.format(mFormatter).toString()
    calendarUtilInfo.toDate = today.with(DayOfWeek.MONDAY).plusDays(6).format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * Shifting back a week and then snapping to Monday gives the whole previous calendar week for any
 * weekday; on a Wednesday the start is nine days earlier.
 */
fun getLastWeek(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val monday = today.minusWeeks(1).with( DayOfWeek.MONDAY )
    val sunday = monday.plusDays( 6 )
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = monday.format(mFormatter).toString()
    calendarUtilInfo.toDate = sunday.format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * The same approach going forward; on a Wednesday, next Monday is five days ahead.
 */
fun getNextWeek(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val monday = today.plusWeeks(1).with( DayOfWeek.MONDAY )
    val sunday = monday.plusDays( 6 )
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = monday.format(mFormatter).toString()
    calendarUtilInfo.toDate = sunday.format(mFormatter).toString()
    return calendarUtilInfo
}

fun getThisMonth(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.withDayOfMonth(1).format(mFormatter).toString()
    calendarUtilInfo.toDate = today.format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * monday and sunday here hold the first and last day of the previous month. lengthOfMonth handles
 * lengths of 28 to 31 days and leap years, and minusMonths crosses a year boundary.
 */
fun getLastMonth(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val monday = today.minusMonths(1).withDayOfMonth(1)
    val sunday = today.minusMonths(1).withDayOfMonth(today.minusMonths(1).lengthOfMonth())
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = monday.format(mFormatter).toString()
    calendarUtilInfo.toDate = sunday.format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * Covers the three whole months before the current one, from day 1 of the month three back to the
 * last day of last month; with today in month 5, the range is months 2 to 4.
 */
fun getLast3Months(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val monday = today.minusMonths(3).withDayOfMonth(1)
    val sunday = today.minusMonths(1).withDayOfMonth(today.minusMonths(1).lengthOfMonth())
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = monday.format(mFormatter).toString()
    calendarUtilInfo.toDate = sunday.format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * The same shape as getLast3Months, spanning six whole months and leaving out the current month.
 */
fun getLast6Months(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val monday = today.minusMonths(6).withDayOfMonth(1)
    val sunday = today.minusMonths(1).withDayOfMonth(today.minusMonths(1).lengthOfMonth())
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = monday.format(mFormatter).toString()
    calendarUtilInfo.toDate = sunday.format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * The day count comes from a Calendar in the default zone and is then applied to today's
 * LocalDate, giving today through the last day of this month.
 */
fun getThisMonthEnd(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    val days =
        Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
    calendarUtilInfo.fromDate = today.format(mFormatter).toString()
    calendarUtilInfo.toDate = today.withDayOfMonth(days).format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * The end is seven days after today, so the range spans eight calendar dates when both ends are
 * counted.
 */
fun getNext7Days(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.format(mFormatter).toString()
    calendarUtilInfo.toDate = today.plus(days_7).format(mFormatter).toString()
    return calendarUtilInfo
}

fun getNext30Days(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.format(mFormatter).toString()
    calendarUtilInfo.toDate = today.plus(days_30).format(mFormatter).toString()
    return calendarUtilInfo
}

fun getNext3Days(): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.format(mFormatter).toString()
    calendarUtilInfo.toDate = today.plus(days_3).format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * Returns the range from three days before today through today.
 */
fun getLastLifetimeDays(context: Context): CalendarUtilInfo {
    val today = LocalDate.now(zoneId)
    val calendarUtilInfo = CalendarUtilInfo()
    calendarUtilInfo.fromDate = today.minus(days_3).format(mFormatter).toString()
    calendarUtilInfo.toDate = today.format(mFormatter).toString()
    return calendarUtilInfo
}

/**
 * Converts epoch millis to the device's current zone and keeps only the date through mFormatter,
 * so the time of day is dropped.
 */
fun millsToLocalDateTime(millis: Long): String {
    val instant: Instant = Instant.ofEpochMilli(millis)
    return instant.atZone(ZoneId.systemDefault()).toLocalDateTime().format(mFormatter).toString()
}

/**
 * The same conversion, using the numeric day-month-year pattern.
 */
fun millsToDMY(millis: Long): String {
    val instant: Instant = Instant.ofEpochMilli(millis)
    return instant.atZone(ZoneId.systemDefault()).toLocalDateTime().format(mFormatterDMY).toString()
}

private fun currentDate(): Date {
    val calendar = Calendar.getInstance()
    return calendar.time
}

/**
 * Returns a relative phrase such as "5 minutes ago" or "After 3 hours", based on the gap between
 * the date and now; the future or past wording is chosen by the same test isFuture uses.
 */
fun getHistory(date: Date): String {
    var time = date.time
    // Values below 10^12 are treated as seconds; for example, 1,700,000,000 becomes
    // 1,700,000,000,000 ms.
    if (time < 1000000000000L) {
        // if timestamp given in seconds, convert to millis
        time *= 1000
    }
    val now = currentDate().time
    if (time > now || time <= 0) {
        var diff = time - now
        // The buckets are checked smallest first, so each branch only sees gaps at least as large
        // as the previous limit; 90 minutes gives "After an hour", and 5 hours gives "After 5
        // hours".
        val history = if (diff < MINUTE_MILLIS) {
            "Right now"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "After a minute"
        } else if (diff < 60 * MINUTE_MILLIS) {
            "After " + diff / MINUTE_MILLIS + " minutes"
        } else if (diff < 120 * MINUTE_MILLIS) {
            "After an hour"
        } else if (diff < 24 * HOUR_MILLIS) {
            "After " + diff / HOUR_MILLIS + " hours"
        } else if (diff < 48 * HOUR_MILLIS) {
            "Tomorrow"
        } else {
            // Past 48 hours the gap becomes whole days, with a month counted as 30 days and a year
            // as 360; 400 days gives 400/30 = 13, then 13/12 = 1 year.
            diff = diff / DAY_MILLIS
            if (diff < 30) {
                "After " + diff + " days"
            } else if (diff < 365) {
                "After " + diff / 30 + " month"
            } else {
                "After " + diff / 30 / 12 + " year"
            }
        }
        return history
    } else {
        // Mirrors the future branch with the subtraction reversed so the gap is non-negative; 30
        // to 364 days print as whole 30-day months, so 95 days gives "3 month ago".
        val diff = now - time
        val history = if (diff < MINUTE_MILLIS) {
            "Moments ago"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "A minute ago"
        } else if (diff < 60 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + " minutes ago"
        } else if (diff < 120 * MINUTE_MILLIS) {
            "An hour ago"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + " hours ago"
        } else if (diff < 48 * HOUR_MILLIS) {
            "Yesterday"
        } else {
            val diffDay = diff / DAY_MILLIS
            if (diffDay < 30) {
                diffDay.toString() + " days ago"
            } else if (diffDay < 365) {
                (diffDay / 30).toString() + " month ago"
            } else {
                (diffDay / 30 / 12).toString() + " year ago"
            }
        }
        return history
    }
}

/**
 * Applies the same seconds conversion and condition as getHistory, so a date reported as future
 * here gets getHistory's "After" wording.
 */
fun isFuture(date: Date): Boolean {
    var time = date.time
    if (time < 1000000000000L) {
        // if timestamp given in seconds, convert to millis
        time *= 1000
    }
    val now = currentDate().time
    return time > now || time <= 0
}

private fun dateToLocale(): String {
    return ""
}
