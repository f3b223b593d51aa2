// Stand-in for the capture SDK's collection helper that hands lists to its engine as ArrayLists.
package com.belritra.datacapture.core.internal.sdk.extensions

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
