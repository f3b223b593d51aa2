// Stand-in for the BlinkID licence token that LicenseManager, BlinkIdSdk and PingUtils read.
// The token is the native engine's verdict on a key; that engine is absent and no key is made,
// so every token built here is invalid and grants nothing (the licence check stays in force).
package com.microblink.core.license

import com.microblink.core.ping.pinglets.SdkInitStart

enum class LicenseState { Valid, Invalid, RequiresServerPermission }

class LicenseToken internal constructor(
    val status: Status,
    val isOnline: Boolean,
    val permissionInfo: PermissionInfo,
    val product: SdkInitStart.Product,
    val buildVersion: String,
    val licenseId: String,
    val licensee: String,
    val applicationIds: List<String>,
    val licenseRights: LicenseRights,
) {
    class Status(val licenseState: LicenseState, val error: String?)

    class PermissionInfo(val issue: Issue?, val leaseTimeLeft: Long)

    class LicenseRights(val hasPing: Boolean)

    /** Why the lease server's permission did not unlock the token. */
    enum class Issue {
        PermissionDenied;

        companion object {
            fun fromStatus(status: Int): Issue? = entries.getOrNull(status)
        }
    }

    fun hasRecoverableIssue(): Boolean = permissionInfo.issue != null

    companion object {
        internal fun fromNativeLicenseTokenPointer(nativePointer: Long, issue: Issue?) = LicenseToken(
            Status(LicenseState.Invalid, "No BlinkID engine to verify the license key"),
            isOnline = false,
            permissionInfo = PermissionInfo(issue, 0L),
            product = SdkInitStart.Product.BLINKID,
            buildVersion = "",
            licenseId = "",
            licensee = "",
            applicationIds = emptyList(),
            licenseRights = LicenseRights(hasPing = false),
        )
    }
}
