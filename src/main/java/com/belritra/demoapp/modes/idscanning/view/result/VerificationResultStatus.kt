/*
 * Closed set of check outcomes. Each one carries the drawable resource that
 * VerificationResultItemView shows as the row icon.
 */
package com.belritra.demoapp.modes.idscanning.view.result

import androidx.annotation.DrawableRes
import com.belritra.demoapp.R

sealed class VerificationResultStatus(@DrawableRes val icon: Int) {
    data object Success : VerificationResultStatus(icon = R.drawable.ic_verification_success)
    data object Error : VerificationResultStatus(icon = R.drawable.ic_verification_error)
    data object Warning : VerificationResultStatus(icon = R.drawable.ic_verification_warning)
}
