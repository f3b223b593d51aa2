/*
 * Stores and checks EULA acceptance as a version number kept in GlobalPref.
 */
package com.belritra.demoapp.eula

import com.belritra.demoapp.GlobalPref

class EulaRepository(
    private val globalPref: GlobalPref,
    private val currentEulaVersion: Int,
) {

    fun acceptWithCurrentVersion() {
        globalPref.lastAcceptedEulaVersion = currentEulaVersion
    }

    /**
     * A stored version at or above the current one counts as accepted: stored 3 with current 2
     * passes, while stored 1 fails.
     */
    fun isCurrentVersionValid() =
        globalPref.lastAcceptedEulaVersion >= currentEulaVersion
}
