/*
 * Holds two storage figures, a capacity and an available amount, both as Long.
 */
package com.belritra.demoapp.utility

internal data class StorageInfo(val capacity: Long, val available: Long)
