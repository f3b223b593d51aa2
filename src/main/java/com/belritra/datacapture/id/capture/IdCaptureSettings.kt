/*
 * Exposes ID capture configuration as Kotlin properties that hold no state of their own: every
 * getter and setter goes through _impl(), which returns the native settings object the proxy
 * adapter was built with, so each read reflects the native object's current value. Per-image-type
 * flags are handled by the same adapter. setProperty and getProperty give keyed access to extra
 * settings, with license key and licensee routed to dedicated native calls. equals and hashCode
 * read the same set of values live from the native object, so changing a setting changes both.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.data.Duration
import com.belritra.datacapture.id.data.IdAnonymizationMode
import com.belritra.datacapture.id.data.IdFieldType
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

class IdCaptureSettings(
    impl: NativeIdCaptureSettings,
) : IdCaptureSettingsProxy {

    /**
     * Starts from a freshly created native settings object rather than wrapping an existing one.
     */
    constructor() :
        this(NativeIdCaptureSettings.create())

    /**
     * Converted from the native list on every read, so this class keeps no copy; the setter
     * converts the given list to native form before handing it over.
     */
    var acceptedDocuments: List<IdCaptureDocument>
        get() = _impl().getAcceptedDocuments().toPublicImpl()
        set(value) = _impl().setAcceptedDocuments(value.toNativeImpl())

    var rejectedDocuments: List<IdCaptureDocument>
        get() = _impl().getRejectedDocuments().toPublicImpl()
        set(value) = _impl().setRejectedDocuments(value.toNativeImpl())

    var anonymizeDefaultFields: Boolean
        get() = _impl().shouldAnonymizeDefaultFields()
        set(value) = _impl().setAnonymizeDefaultFields(value)

    var rejectVoidedIds: Boolean
        get() = _impl().shouldRejectVoidedIds()
        set(value) {
            _impl().setRejectVoidedIds(value)
        }

    var rejectExpiredIds: Boolean
        get() = _impl().shouldRejectExpiredIds()
        set(value) {
            _impl().setRejectExpiredIds(value)
        }

    var rejectForgedAamvaBarcodes: Boolean
        get() = _impl().shouldRejectForgedAamvaBarcodes()
        set(value) {
            _impl().setRejectForgedAamvaBarcodes(value)
        }

    var rejectNotRealIdCompliant: Boolean
        get() = _impl().shouldRejectNotRealIdCompliant()
        set(value) {
            _impl().setRejectNotRealIdCompliant(value)
        }

    var rejectInconsistentData: Boolean
        get() = _impl().shouldRejectInconsistentData()
        set(value) {
            _impl().setRejectInconsistentData(value)
        }

    /**
     * Null is passed straight through in both directions; this class supplies no default age.
     */
    var rejectHolderBelowAge: Int?
        get() = _impl().shouldRejectHolderBelowAge()
        set(value) {
            _impl().setRejectHolderBelowAge(value)
        }

    /**
     * The native duration is wrapped in Duration on read and unwrapped on write; null maps to null
     * either way.
     */
    var rejectIdsExpiringIn: Duration?
        get() = _impl().shouldRejectIdsExpiringIn()?.let { Duration.forNativeImpl(it) }
        set(value) {
            _impl().setRejectIdsExpiringIn(value?.nativeImpl)
        }

    var scanner: IdCaptureScanner
        get() = _impl().scannerType.toPublic()
        set(value) {
            _impl().setScannerType(value.toNative())
        }

    var anonymizationMode: IdAnonymizationMode
        get() = _impl().anonymizationMode
        set(value) {
            _impl().setAnonymizationMode(value)
        }

    var rejectionTimeoutSeconds: Int
        get() = _impl().rejectionTimeoutSeconds()
        set(value) {
            _impl().setRejectionTimeoutSeconds(value)
        }

    /**
     * The native call gets the document split into its region and its native document form,
     * together with the field type.
     */
    fun addAnonymizedField(document: IdCaptureDocument, fieldType: IdFieldType) {
        _impl().addAnonymizedField(document.region, document.toNativeDocument(), fieldType)
    }

    fun removeAnonymizedField(document: IdCaptureDocument, fieldType: IdFieldType) {
        _impl().removeAnonymizedField(document.region, document.toNativeDocument(), fieldType)
    }

    fun clearAnonymizedFields() {
        _impl().clearAnonymizedFields()
    }

    var notifyOnSideCapture: Boolean
        get() = _impl().shouldNotifyOnSideCapture()
        set(value) {
            _impl().setNotifyOnSideCapture(value)
        }

    var decodeBackOfEuropeanDrivingLicense: Boolean
        get() = _impl().shouldDecodeEuropeanDlBack()
        set(value) {
            _impl().setDecodeEuropeanDlBack(value)
        }

    /* ProxyAdapter start */

    private val proxyAdapter = IdCaptureSettingsProxyAdapter(impl)

    /**
     * Every property getter and setter in this class reaches the native settings through this
     * call.
     */
    @NativeImpl
    override fun _impl(): NativeIdCaptureSettings = proxyAdapter._impl()

    /**
     * The adapter keeps one flag per image type; equals and hashCode walk every IdImageType entry
     * through the getter below.
     */
    @ProxyFunction
    override fun setShouldPassImageTypeToResult(type: IdImageType, value: Boolean) =
        proxyAdapter.setShouldPassImageTypeToResult(type, value)

    @ProxyFunction
    override fun getShouldPassImageTypeToResult(type: IdImageType): Boolean =
        proxyAdapter.getShouldPassImageTypeToResult(type)

    /* ProxyAdapter end */

    fun setProperty(key: String, value: Any) {
        // We special handle some properties since we need to ensure their correct setting.

        if (key == KEY_LICENSE_KEY) {
            // A non-String value throws ClassCastException here; a String value also goes on to
            // setStringProperty below, because nothing returns early.
            _impl().setLicenseKey(value as String)
        } else if (key == KEY_LICENSEE) {
            _impl().setLicensee(value as String)
        }

        // For other properties, it's fine to know the passed value is at least of the correct type.

        if (value is String) {
            // Values of any other type, such as Long or Double, match none of these branches and
            // are not stored.
            _impl().setStringProperty(key, value)
        } else if (value is Int) {
            _impl().setIntProperty(key, value)
        } else if (value is Boolean) {
            _impl().setBoolProperty(key, value)
        }
    }

    /**
     * The two license keys use their dedicated getters and the two flag keys are read only as
     * Boolean; any other key tries string, then int, then boolean, and the first non-null result
     * is returned.
     */
    fun getProperty(key: String): Any? = when (key) {
        KEY_LICENSE_KEY -> _impl().licenseKey
        KEY_LICENSEE -> _impl().licensee
        KEY_OVERLAY_ANIMATIONS -> _impl().getBoolProperty(key)
        KEY_LEGACY_VIEWFINDER -> _impl().getBoolProperty(key)
        else -> _impl().getStringProperty(key) ?: _impl().getIntProperty(key) ?: _impl().getBoolProperty(key)
    }

    /**
     * Keys with dedicated handling in setProperty or getProperty; all four are also compared in
     * equals and hashed in hashCode.
     */
    companion object {
        private const val KEY_LICENSE_KEY = "licenseKey"
        private const val KEY_LICENSEE = "licensee"
        private const val KEY_OVERLAY_ANIMATIONS = "overlayAnimationsEnabled"
        private const val KEY_LEGACY_VIEWFINDER = "legacyIDCaptureViewfinderStyle"
    }

    /**
     * Compares every property listed here, read live from both native objects, plus the four keyed
     * properties and the pass-to-result flag of each IdImageType entry; fields added with
     * addAnonymizedField are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdCaptureSettings) return false
        return acceptedDocuments == other.acceptedDocuments &&
            rejectedDocuments == other.rejectedDocuments &&
            scanner == other.scanner &&
            anonymizationMode == other.anonymizationMode &&
            anonymizeDefaultFields == other.anonymizeDefaultFields &&
            rejectVoidedIds == other.rejectVoidedIds &&
            decodeBackOfEuropeanDrivingLicense == other.decodeBackOfEuropeanDrivingLicense &&
            rejectExpiredIds == other.rejectExpiredIds &&
            rejectNotRealIdCompliant == other.rejectNotRealIdCompliant &&
            rejectForgedAamvaBarcodes == other.rejectForgedAamvaBarcodes &&
            rejectInconsistentData == other.rejectInconsistentData &&
            rejectHolderBelowAge == other.rejectHolderBelowAge &&
            rejectIdsExpiringIn == other.rejectIdsExpiringIn &&
            rejectionTimeoutSeconds == other.rejectionTimeoutSeconds &&
            notifyOnSideCapture == other.notifyOnSideCapture &&
            getProperty(KEY_LICENSE_KEY) == other.getProperty(KEY_LICENSE_KEY) &&
            getProperty(KEY_LICENSEE) == other.getProperty(KEY_LICENSEE) &&
            getProperty(KEY_LEGACY_VIEWFINDER) == other.getProperty(KEY_LEGACY_VIEWFINDER) &&
            getProperty(KEY_OVERLAY_ANIMATIONS) == other.getProperty(KEY_OVERLAY_ANIMATIONS) &&
            IdImageType.entries.all {
                getShouldPassImageTypeToResult(it) == other.getShouldPassImageTypeToResult(it)
            }
    }

    /**
     * Hashes the same values in the same order as equals, so equal settings give equal hashes.
     * Example: the seed is 31 * 17 = 527, and an empty acceptedDocuments list hashes to 1, giving
     * 528 before the next field. Null values contribute 0.
     */
    override fun hashCode(): Int {
        var result = 31 * 17 + acceptedDocuments.hashCode()
        result = 31 * result + rejectedDocuments.hashCode()
        result = 31 * result + scanner.hashCode()
        result = 31 * result + anonymizationMode.hashCode()
        result = 31 * result + anonymizeDefaultFields.hashCode()
        result = 31 * result + rejectVoidedIds.hashCode()
        result = 31 * result + decodeBackOfEuropeanDrivingLicense.hashCode()
        result = 31 * result + rejectExpiredIds.hashCode()
        result = 31 * result + rejectNotRealIdCompliant.hashCode()
        result = 31 * result + rejectForgedAamvaBarcodes.hashCode()
        result = 31 * result + rejectInconsistentData.hashCode()
        result = 31 * result + (rejectHolderBelowAge?.hashCode() ?: 0)
        result = 31 * result + (rejectIdsExpiringIn?.hashCode() ?: 0)
        result = 31 * result + rejectionTimeoutSeconds.hashCode()
        result = 31 * result + notifyOnSideCapture.hashCode()
        result = 31 * result + (getProperty(KEY_LICENSE_KEY)?.hashCode() ?: 0)
        result = 31 * result + (getProperty(KEY_LICENSEE)?.hashCode() ?: 0)
        result = 31 * result + (getProperty(KEY_LEGACY_VIEWFINDER)?.hashCode() ?: 0)
        result = 31 * result + (getProperty(KEY_OVERLAY_ANIMATIONS)?.hashCode() ?: 0)
        // The order of IdImageType.entries fixes the order in which the flags enter the hash.
        IdImageType.entries.forEach {
            result = 31 * result + getShouldPassImageTypeToResult(it).hashCode()
        }
        return result
    }
}
