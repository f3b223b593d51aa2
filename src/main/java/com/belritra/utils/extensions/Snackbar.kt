/*
 * Invokes the lambda with the dismiss event code each time the Snackbar is dismissed, whether by
 * action, timeout, swipe or code.
 */
package com.belritra.utils.extensions

import com.google.android.material.snackbar.Snackbar

fun Snackbar.addDismissCallback(callback: (event: Int) -> Unit) {
  addCallback(object : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
      callback.invoke(event)
    }
  })
}
