/*
 * guard calls runnable with target only when target is non-null, and otherwise does nothing.
 */
package com.belritra.utils.extensions

fun <O, T> O.guard(target: T?, runnable: (T) -> Unit) {
  target?.let(runnable)
}
