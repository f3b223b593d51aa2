/*
 * Reads a column by name, returning a fallback value when the column does not exist.
 */
package com.belritra.utils.extensions

import android.database.Cursor

fun Cursor.getIntByColumn(columnName: String): Int {
    val index = getColumnIndex(columnName)
    // A missing column returns -1, which cannot be told apart from a stored -1.
    return if (index == -1) index else getInt(index)
}

fun Cursor.getStringByColumn(columnName: String): String {
    val index = getColumnIndex(columnName)
    // A missing column and a SQL NULL both give an empty string.
    return if (index == -1) "" else getString(index) ?: ""
}
