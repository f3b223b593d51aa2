/*
 * Keeps a license token that lives in native code valid. The token is built from a license key.
 * When the token needs server permission, or its lease is close to running out, a permission
 * response is fetched through BaltazarService, cached in BaltazarStorage, and submitted to native
 * code, which produces a rebuilt token. Native calls and token rebuilds run on processingQueue.
 * Network requests run on Dispatchers.IO, either blocking the caller with one retry or as a
 * background Deferred that a later call can await. Storage records when the last response arrived
 * and when one was last submitted, and comparing the two decides whether the cached response is
 * worth submitting.
 */
package com.microblink.core.license

import android.content.Context
import android.util.Log
import com.microblink.core.InvalidLicenseKeyException
import com.microblink.core.NativeLibraryLoader
import com.microblink.core.RemoteLicenseCheckException
import com.microblink.core.license.baltazar.BaltazarService
import com.microblink.core.license.baltazar.BaltazarService.Companion.BaltazarRequest
import com.microblink.core.license.baltazar.BaltazarService.Companion.BaltazarResponse
import com.microblink.core.license.baltazar.BaltazarStorage
import com.microblink.core.utils.MbLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * processingQueue is the dispatcher for every native initialize, submit and token-pointer read, so
 * these calls run in sequence on it.
 */
internal class LicenseManager(
    private val applicationContext: Context,
    private val processingQueue: ExecutorCoroutineDispatcher,
) {

    /**
     * Synchronized accessors are needed because the token is replaced from processingQueue while
     * other threads read it; reading before setAndVerifyLicense throws
     * UninitializedPropertyAccessException.
     */
    @get:Synchronized
    @set:Synchronized
    lateinit var licenseToken: LicenseToken

    private val baltazarStorage: BaltazarStorage = BaltazarStorage(applicationContext)
    /**
     * Holds only the most recently started background request; null until one is started.
     */
    private var backgroundJobResult: Deferred<Result<BaltazarResponse>>? = null

    init {
        // Must run before any external function below is called.
        NativeLibraryLoader.ensureNativeLibraryLoaded()
    }

    private fun getLicenseTokenState(): LicenseState {
        // Converts the native integer by position in LicenseState.entries, so the enum order must
        // match the native numbering; a value outside the range throws IndexOutOfBoundsException.
        return LicenseState.entries[nativeGetLicenseTokenState()]
    }

    /**
     * Asks native code for the state instead of reading licenseToken.status, so it reflects the
     * current native token.
     */
    suspend fun onScanningStarted() {
        when (getLicenseTokenState()) {
            LicenseState.Invalid -> handleLicenseError(licenseToken.status.error)
            LicenseState.Valid -> {
                // Check for online license token expiry soon (at this point license token is still useable )
                if (licenseToken.isOnline && isLicenseExpirySoon()) {
                    val level = MbLog.LogLevel.Information
                    if (MbLog.logLevel.ordinal >= level.ordinal) {
                        val tag = MbLog.getTag(TAG)
                        Log.i(tag, "License expiry soon", null)
                        MbLog.printToWriter(level, tag, "License expiry soon", null)
                    }
                    // Check if background job is still running
                    if (backgroundJobResult?.isActive == true) return
                    // A cached response is used only if it arrived after the last submit;
                    // otherwise a fresh background request is started.
                    val jsonResponse = baltazarStorage.getLastServerResponse()
                    val haveNewerResponse = haveNewerResponseThanLastSubmit()
                    // Stored response was already submitted or storage is empty
                    if (!haveNewerResponse || jsonResponse == null) {
                        doBaltazarRequestInBackgroundAndStoreResponse()
                    } else {
                        // Submitting replaces licenseToken, so the checks below read the rebuilt
                        // token.
                        unlockLicenseToken(jsonResponse)

                        // License still not valid after unlock - do blocking request
                        if (licenseToken.status.licenseState == LicenseState.Valid) {
                            // The unlock worked but the new lease is also short, so a refresh is
                            // started without blocking the caller.
                            if (isLicenseExpirySoon()) {
                                doBaltazarRequestInBackgroundAndStoreResponse()
                            }
                        } else {
                            // The token is no longer usable, so the caller waits for the network,
                            // with one retry allowed.
                            withContext(Dispatchers.IO) {
                                doBaltazarRequestAndCheckResponse(true)
                            }
                        }
                    }
                }
            }
            // Prefers the result of a request that is still running over anything in storage.
            LicenseState.RequiresServerPermission -> {
                // Wait for background request to finish
                backgroundJobResult?.let {
                    if (it.isActive) {
                        // The background job catches its own exceptions into a Result, so await
                        // returns a failure instead of throwing one.
                        it.await().let { result ->
                            if (result.isSuccess) {
                                val baltazarResponse = result.getOrThrow()
                                if (baltazarResponse.isSuccess) {
                                    // unlock with new response
                                    unlockLicenseToken(baltazarResponse.jsonString!!)
                                } else {
                                    throw RemoteLicenseCheckException("Unable to do remote licence check.")
                                }

                                // Even after a successful submit, native code may report an issue;
                                // its enum name becomes the exception message.
                                licenseToken.permissionInfo.issue?.let { issue ->
                                    throw RemoteLicenseCheckException(issue.name)
                                }
                            }

                            result.exceptionOrNull()?.let { e ->
                                throw RemoteLicenseCheckException(e.message!!)
                            }
                            // Returns only after an active job has been awaited; if the job had
                            // already finished, the code falls through and uses its stored
                            // response.
                            return
                        }
                    }
                }
                // background job not running, we will try to unlock with any response in storage
                val jsonResponse = baltazarStorage.getLastServerResponse() ?: return
                // Example: response time 1000 and submit time 990 means the cached response gets
                // submitted; equal times mean it was already used, so the check fails.
                if (haveNewerResponseThanLastSubmit()) {
                    // now unlock with stored response
                    unlockLicenseToken(jsonResponse)
                } else {
                    // stored response was already submitted - fail
                    throw RemoteLicenseCheckException("Unable to do remote licence check.")
                }

                // License still not valid after unlock - do blocking request
                if (licenseToken.status.licenseState == LicenseState.Valid) {
                    if (isLicenseExpirySoon()) {
                        doBaltazarRequestInBackgroundAndStoreResponse()
                    }
                } else {
                    withContext(Dispatchers.IO) {
                        doBaltazarRequestAndCheckResponse(true)
                    }
                }
            }
        }
    }

    /**
     * Checks the Kotlin-side token status rather than asking native code for the state.
     */
    suspend fun verifyLicenseToken() {
        if (!this@LicenseManager::licenseToken.isInitialized) {
            // Throws, so the when below never runs on an uninitialized token.
            handleLicenseError("License unlock failed")
        }
        when (licenseToken.status.licenseState) {
            LicenseState.Invalid -> {
                handleLicenseError(licenseToken.status.error)
            }

            LicenseState.Valid -> {
                // Check for online license token expiry soon (at this point license token is still useable)
                if (licenseToken.isOnline && isLicenseExpirySoon()) {
                    doBaltazarRequestInBackgroundAndStoreResponse()
                }
            }

            // Unlike onScanningStarted, this path submits any cached response without comparing
            // timestamps.
            LicenseState.RequiresServerPermission -> {
                // Almost identical to onScanningStarted, but without background job handling
                val jsonResponse = baltazarStorage.getLastServerResponse()
                jsonResponse?.let {
                    unlockLicenseToken(it)
                }
                // Do blocking request in case of:
                // Empty storage
                // Server issue found
                if (jsonResponse == null || licenseToken.permissionInfo.issue != null) {
                    // After this request, the cached response and submit times are replaced.
                    withContext(Dispatchers.IO) {
                        doBaltazarRequestAndCheckResponse(true)
                    }
                } else { // Storage has response which we submitted & no server issue detected
                    // A proactive refresh keeps the lease from running out during later use.
                    if (isLicenseExpirySoon()) {
                        // Do proactive background request
                        doBaltazarRequestInBackgroundAndStoreResponse()
                    }
                }
            }
        }
    }

    /**
     * Initialization runs on processingQueue, but verification runs on the caller's context.
     */
    suspend fun setAndVerifyLicense(
        context: Context,
        licenseKey: String,
        licensee: String,
        microblinkProxyUrl: String
    ) {
        withContext(processingQueue) {
            // An empty licensee selects the native variant that takes only the key.
            val licenseTokenPointer =
                if (licensee.isEmpty()) {
                    nativeInitializeReturnTokenPointer(
                        context,
                        licenseKey
                    )
                } else {
                    nativeInitializeWithLicenseeReturnTokenPointer(
                        context,
                        licenseKey,
                        licensee
                    )
                }

            // No server issue is known yet, so null is passed.
            licenseToken =
                LicenseToken.fromNativeLicenseTokenPointer(licenseTokenPointer, null)
        }
        verifyLicenseToken()
    }

    /**
     * Forces a blocking server check whatever the current token state.
     */
    suspend fun refreshBaltazarToken() {
        withContext(Dispatchers.IO) {
            doBaltazarRequestAndCheckResponse(true)
        }
    }

    private fun handleLicenseError(error: String?) {
        // A null native error message falls back to a generic message.
        throw InvalidLicenseKeyException(error ?: "Invalid license key exception")
    }

    /**
     * canRetry = true allows exactly one repeat. For example, two network failures in a row end
     * with RemoteLicenseCheckException("Network error."), and two unsuccessful responses in a row
     * end with "Unable to do remote licence check."
     */
    private suspend fun doBaltazarRequestAndCheckResponse(canRetry: Boolean) {
        val result = runCatching {
            val baltazarRequest = BaltazarRequest(
                licenseToken.product.name,
                licenseToken.buildVersion,
                licenseToken.licenseId,
                licenseToken.licensee,
                licenseToken.applicationIds,
                applicationContext.packageName
            )
            BaltazarService.baltazarCheckStatus(baltazarRequest)
        }
        result.onSuccess { baltazarResponse ->
            if (baltazarResponse.isSuccess) {
                // Caching first and then submitting leaves the submit time at or after the
                // response time, so haveNewerResponseThanLastSubmit then returns false for this
                // response.
                storeBaltazarResponseToCache(baltazarResponse)
                unlockLicenseToken(baltazarResponse.jsonString!!)

                // Check license status, if still invalid throw exception
                if (licenseToken.hasRecoverableIssue()) {
                    // If an issue persists after the retry, its name is thrown as
                    // InvalidLicenseKeyException rather than a remote-check error.
                    if (canRetry) { // Retry the same
                        doBaltazarRequestAndCheckResponse(false)
                    } else {
                        handleLicenseError(licenseToken.permissionInfo.issue!!.name)
                    }
                }
            } else {
                if (canRetry) { // Retry the same
                    doBaltazarRequestAndCheckResponse(false)
                } else {
                    throw RemoteLicenseCheckException("Unable to do remote licence check.")
                }
            }
            // Non-local return from the inline onSuccess lambda, which ends the method on any
            // successful call.
            return
        }
        result.onFailure {
            val level = MbLog.LogLevel.WarningsAndErrors
            if (MbLog.logLevel.ordinal >= level.ordinal) {
                val tag = MbLog.getTag(TAG)
                Log.e(tag, "Baltazar request failed", null)
                MbLog.printToWriter(level, tag, "Baltazar request failed", null)
            }
            // This handles exceptions from building the request or from the service call itself.
            if (canRetry) { // Retry the same
                doBaltazarRequestAndCheckResponse(false)
            } else {
                throw RemoteLicenseCheckException("Network error.")
            }
        }
    }

    /**
     * Runs in a new scope that is not tied to any caller, so it can outlive the call that started
     * it. Failures are only logged; the stored Deferred lets onScanningStarted skip duplicate
     * requests or await this one.
     */
    private fun doBaltazarRequestInBackgroundAndStoreResponse() {
        backgroundJobResult = CoroutineScope(Dispatchers.IO).async {
            runCatching {
                doBaltazarRequest(true)
            }.onSuccess { response ->
                storeBaltazarResponseToCache(response)
            }.onFailure {
                val level = MbLog.LogLevel.WarningsAndErrors
                if (MbLog.logLevel.ordinal >= level.ordinal) {
                    val tag = MbLog.getTag(TAG)
                    Log.e(tag, "Baltazar background request fail", null)
                    MbLog.printToWriter(level, tag, "Baltazar background request fail", null)
                }
            }
        }
    }

    private suspend fun unlockLicenseToken(jsonResponse: String) {
        withContext(processingQueue) {
            // Native code returns -1 when the response raises no issue; any other value is mapped
            // through Issue.fromStatus.
            val issueEnum = nativeSubmitServerPermission(jsonResponse)
            // The submit time is stored in epoch seconds, the same unit as the response time, so
            // the two can be compared.
            baltazarStorage.storeBaltazarServerSubmitTime(
                TimeUnit.MILLISECONDS.toSeconds(
                    System.currentTimeMillis()
                )
            )
            var issue: LicenseToken.Issue? = null
            if (issueEnum != -1) {
                issue = LicenseToken.Issue.fromStatus(issueEnum)
            }
            val licenseTokenPointer =
                nativeGetLicenseTokenPointer()
            // The token is rebuilt from the current native pointer, carrying the issue found by
            // this submit.
            licenseToken =
                LicenseToken.fromNativeLicenseTokenPointer(licenseTokenPointer, issue)
        }
    }

    private suspend fun storeBaltazarResponseToCache(
        baltazarResponse: BaltazarResponse
    ) {
        // Unsuccessful responses are never cached, so storage only holds responses that can be
        // submitted.
        if (baltazarResponse.isSuccess.not()) return

        baltazarStorage.storeBaltazarServerResponseTime(
            TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis()
            )
        )
        baltazarStorage.storeBaltazarResponse(baltazarResponse.jsonString!!)
    }

    /**
     * Returns the response even when isSuccess is false; only an exception triggers the single
     * retry, and a second exception is rethrown to the caller.
     */
    private suspend fun doBaltazarRequest(canRetry: Boolean): BaltazarResponse {
        val result = runCatching {
            val baltazarRequest = BaltazarRequest(
                licenseToken.product.name,
                licenseToken.buildVersion,
                licenseToken.licenseId,
                licenseToken.licensee,
                licenseToken.applicationIds,
                applicationContext.packageName
            )
            BaltazarService.baltazarCheckStatus(baltazarRequest)
        }
        result.onSuccess { baltazarResponse ->
            return baltazarResponse
        }
        return if (canRetry) {
            doBaltazarRequest(false)
        } else {
            result.getOrThrow()
        }
    }

    // Stored server response is newer than the last one submitted to native
    private suspend fun haveNewerResponseThanLastSubmit(): Boolean {
        // Both values are epoch seconds written by storeBaltazarResponseToCache and
        // unlockLicenseToken.
        val lastServerResponseTime = baltazarStorage.getLastServerResponseTime()
        return lastServerResponseTime > baltazarStorage.getLastServerSubmitTime()
    }

    private fun isLicenseExpirySoon(): Boolean {
        // Example: a lease ending 100 seconds from now gives 100 < 180, so this returns true; an
        // already expired lease gives a negative value and also returns true.
        return leaseTimeLeftSeconds() < LEASE_EXPIRES_SOON_THRESHOLD_SEC
    }

    private fun leaseTimeLeftSeconds(): Long {
        val currentTimeSeconds =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // leaseTimeLeft is handled as an absolute epoch time in seconds, because the current time
        // is subtracted from it.
        return licenseToken.permissionInfo.leaseTimeLeft - currentTimeSeconds
    }

    /**
     * Returns a pointer to the native token as it is after the most recent submit.
     */
    private external fun nativeGetLicenseTokenPointer(): Long

    /**
     * Each initializer returns a pointer that LicenseToken.fromNativeLicenseTokenPointer reads.
     */
    private external fun nativeInitializeReturnTokenPointer(
        context: Context,
        licenseKey: String
    ): Long

    private external fun nativeInitializeWithLicenseeReturnTokenPointer(
        context: Context,
        licenseKey: String,
        licensee: String
    ): Long

    /**
     * The result is an index into LicenseState.entries.
     */
    private external fun nativeGetLicenseTokenState(): Int
    /**
     * Returns an issue code, or -1 when there is no issue.
     */
    private external fun nativeSubmitServerPermission(jsonResponse: String): Int

    companion object {
        /**
         * Passed through MbLog.getTag for both the Android log and MbLog's writer.
         */
        private const val TAG = "LicenseManager"

        // If lease expires less than this time, background request to baltazar is initiated
        const val LEASE_EXPIRES_SOON_THRESHOLD_SEC: Int = 180 // 3 minutes
    }
}
