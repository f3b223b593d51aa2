/*
 * Tracks whether the scanning toggle tooltip was already shown, per activity scope.
 */
package com.belritra.demoapp.modes.idscanning.data

import com.belritra.demoapp.GlobalPref
import com.belritra.demoapp.common.ActivityScope
import javax.inject.Inject

@ActivityScope
class IdScanningRepository @Inject constructor(
    private val globalPref: GlobalPref,
) {
    /**
     * Keeps no local copy; each read and write goes straight to GlobalPref.
     */
    var toggleScanningTooltipWasShown: Boolean
        get() = globalPref.idScanningToggleWasShown
        set(value) {
            globalPref.idScanningToggleWasShown = value
        }
}
