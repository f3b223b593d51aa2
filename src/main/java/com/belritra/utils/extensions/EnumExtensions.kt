/*
 * Maps arrays or collections of enum constants, in order, to String arrays of their raw names or
 * of names passed through toTitleCase or toNameCase.
 */
package com.belritra.utils.extensions

/**
 * A property getter, so every access builds a new array.
 */
val <T : Enum<*>> Array<out T>.names: Array<String>
  get() = map { it.name }.toTypedArray()

fun <T : Enum<*>> Array<out T>.getNamesTitleCased(): Array<String> =
  map { it.name.toTitleCase() }.toTypedArray()

val <T : Enum<*>> Array<out T>.namesNameCased: Array<String>
  get() = map { it.name.toNameCase() }.toTypedArray()

fun <T : Enum<*>> Collection<T>.getNames(): Array<String> =
  map { it.name }.toTypedArray()

fun <T : Enum<*>> Collection<T>.getNamesTitleCased(): Array<String> =
  map { it.name.toTitleCase() }.toTypedArray()

fun <T : Enum<*>> Collection<T>.getNamesNameCased(): Array<String> =
  map { it.name.toNameCase() }.toTypedArray()
