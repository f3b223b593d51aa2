/*
 * Carries a date as day, month and year, each kept both as a boxed Integer and as a String, in an
 * immutable holder with getters and a toString.
 */
package com.belritra.datacapture.label.internal.module.data;

public final class NativeLabelDateResult {
    /*package*/ final Integer day;
    /*package*/ final Integer month;
    /*package*/ final Integer year;
    /*package*/ final String dayStr;
    /*package*/ final String monthStr;
    /*package*/ final String yearStr;

    /**
     * Stores each argument unchanged with no checks, so any part may be null.
     */
    public NativeLabelDateResult(Integer day, Integer month, Integer year, String dayStr, String monthStr, String yearStr) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.dayStr = dayStr;
        this.monthStr = monthStr;
        this.yearStr = yearStr;
    }

    public Integer getDay() {
        return day;
    }

    public String getDayStr() {
        return dayStr;
    }

    public Integer getMonth() {
        return month;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public Integer getYear() {
        return year;
    }

    public String getYearStr() {
        return yearStr;
    }

    @Override
    public String toString() {
        // String concatenation writes a null part as "null", so day 5 with no month gives
        // "day=5,month=null,...".
        return "NativeLabelDateResult{"
            + "day=" + day
            + ",month=" + month
            + ",year=" + year
            + ",dayStr=" + dayStr
            + ",monthStr=" + monthStr
            + ",yearStr=" + yearStr
            + "}";
    }
}
