/*
 * Extensions over java.util.Date and Calendar. Dates are shifted through a GregorianCalendar in
 * the default time zone and locale, and converted to LocalDate in the system zone. The comparison
 * and difference helpers read single calendar fields of two Calendars.
 */
package com.belritra.utils.extensions

import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * A new Date() is taken at each read, so the same instance can flip from false to true as time
 * passes.
 */
val Date.isInPast get() = this.before(Date())

fun Date.toCalendar(): Calendar {
  // The addDays and addHours helpers build on this calendar, so their results follow the device's
  // default zone.
  val calendar = GregorianCalendar()
  calendar.time = this
  return calendar
}

fun Date.addDays(days: Int): Date {
  val calendar = toCalendar()
  calendar.add(Calendar.DATE, days)
  return calendar.time
}

fun Date.addHours(hours: Int): Date {
  val calendar = toCalendar()
  // Calendar.add carries into larger fields, so adding 30 hours to a Monday at 10:00 gives Tuesday
  // at 16:00.
  calendar.add(Calendar.HOUR, hours)
  return calendar.time
}

fun Date.subtractHours(hours: Int): Date = addHours(-hours)

fun Date.toLocalDate(): LocalDate =
  toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * Each of these compares one field only, so isMonthTheSame is also true for the same month in
 * different years.
 */
fun isYearTheSame(date1: Calendar, date2: Calendar): Boolean =
  date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)

fun isMonthTheSame(date1: Calendar, date2: Calendar): Boolean =
  date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH)

fun isDayTheSame(date1: Calendar, date2: Calendar): Boolean =
  date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH)

fun getYearDifference(today: Calendar, otherDate: Calendar): Int {
  // Example: the years differ by 5, both dates are in month 5, today is day 10 and otherDate is
  // day 12. The day-of-year gap of 2 is not above 3, so the else branch drops the result to 4.
  var diffYear = today.get(Calendar.YEAR) - otherDate.get(Calendar.YEAR)
  // One year less while otherDate's day of the year has not been reached yet
  if (otherDate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) > 3 ||
      otherDate.get(Calendar.MONTH) > today.get(Calendar.MONTH)) {
    diffYear--
  } else if (otherDate.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
      otherDate.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)) {
    diffYear--
  }

  return diffYear
}

/**
 * This ignores the year and can be negative, e.g. month 1 minus month 4 gives -3.
 */
fun getMonthDifferenceInTheSameYear(today: Calendar, otherDate: Calendar): Int =
  today.get(Calendar.MONTH) - otherDate.get(Calendar.MONTH)

fun getDayDifferenceInTheSameMonth(today: Calendar, otherDate: Calendar): Int =
  today.get(Calendar.DAY_OF_MONTH) - otherDate.get(Calendar.DAY_OF_MONTH)
