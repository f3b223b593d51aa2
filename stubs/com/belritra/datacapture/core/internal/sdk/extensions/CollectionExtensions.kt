// Stand-in for the capture SDK's collection helper that hands lists to its engine as ArrayLists.
package com.belritra.datacapture.core.internal.sdk.extensions

fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())

/** An engine list that may be absent, as a list. */
fun <T> ArrayList<T>?.orEmpty(): List<T> = this ?: emptyList()
