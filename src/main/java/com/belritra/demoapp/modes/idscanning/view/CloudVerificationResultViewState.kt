/*
 * Two view-state shapes with resources already resolved: a button with processing flag and label,
 * and a result with text and icon.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.graphics.drawable.Drawable

interface CloudVerificationResultViewState {
    class Button(
        val isProcessing: Boolean,
        val buttonText: String
    ) : CloudVerificationResultViewState

    class Result(
        val resultText: String,
        val resultIcon: Drawable
    ) : CloudVerificationResultViewState
}
