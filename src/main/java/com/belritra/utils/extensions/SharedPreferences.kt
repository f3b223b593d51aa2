/*
 * edit runs block on a fresh Editor and then writes the changes asynchronously with apply.
 */
package com.belritra.utils.extensions

import android.content.SharedPreferences

inline fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
  edit().apply(block).apply()
}
