/*
 * One row of verification output; the view hides supportingText when it is blank.
 */
package com.belritra.demoapp.modes.idscanning.view.result

data class VerificationResultItem(
    val status: VerificationResultStatus,
    val text: String,
    val supportingText: String? = null,
    val hasCheckBeenPerformed: Boolean,
    val isSignificant: Boolean
)
