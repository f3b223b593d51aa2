/*
 * Owns the single process-wide BlinkID SDK instance: the companion's initializeSdk builds it,
 * checks or downloads resources, verifies the license, and calls the native load before publishing
 * it in sdkInstance. Each instance owns a single-thread processingQueue, which is shared with
 * LicenseManager and every scanning session, so all native work runs in order on one thread.
 * Sessions register in activeSessions when created and leave through unregisterSession. close
 * shuts down the sessions, terminates the native side, flushes pinglets, clears sdkInstance and
 * closes the queue, and it runs only once. initMutex keeps initialization and termination from
 * overlapping.
 */
package com.microblink.blinkid.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.microblink.blinkid.core.session.BlinkIdScanningSession
import com.microblink.blinkid.core.session.BlinkIdSessionSettings
import com.microblink.blinkid.core.utils.ping.retrySendPingletsIfAllowed
import com.microblink.blinkid.core.utils.ping.sendPingletsIfAllowed
import com.microblink.blinkid.core.utils.ping.sendPingletsIfAllowedAsync
import com.microblink.core.CorruptedAssetsException
import com.microblink.core.InitErrorBuilder
import com.microblink.core.NativeLibraryLoader
import com.microblink.core.ResourceDownloadException
import com.microblink.core.SdkInitializationException
import com.microblink.core.license.LicenseManager
import com.microblink.core.license.LicenseToken
import com.microblink.core.network.NetworkConnectivityChecker
import com.microblink.core.ping.PingManager
import com.microblink.core.ping.config.PingRetrySendTriggerPoint
import com.microblink.core.ping.config.PingSendTriggerPoint
import com.microblink.core.ping.pinglets.SdkInitStart
import com.microblink.core.ping.util.PingletTracker
import com.microblink.core.ping.util.exceptions.PingGlobalExceptionHandler
import com.microblink.core.resources.ResourceChecker
import com.microblink.core.resources.ResourceDownloader
import com.microblink.core.utils.MbLog
import com.microblink.core.utils.UserIdProvider
import com.microblink.core.utils.localFilesPath
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The constructor is private, so instances come only from initializeSdk. A failed initialization
 * releases its queue and network callback before any caller sees the instance.
 */
class BlinkIdSdk private constructor(
    applicationContext: Context,
    private val resourcesPath: String
) : AutoCloseable {

    /**
     * This dispatcher has one thread, so native calls, license work and session work never run at
     * the same time. It is closed in close() or when initialization fails, and nothing can be
     * dispatched to it after that.
     */
    private val processingQueue = newSingleThreadContext("ProcessingQueue")
    internal val licenseManager = LicenseManager(applicationContext.applicationContext, processingQueue)
    /**
     * Flipped once by compareAndSet in close(), so explicit close, closeAndDeleteCachedAssets and
     * finalize together run the shutdown body at most once.
     */
    private val isClosing = AtomicBoolean(false)
    /**
     * Every access is synchronized on the set itself, because sessions are added on
     * processingQueue but may be removed from other threads.
     */
    private val activeSessions = mutableSetOf<BlinkIdScanningSession>()

    private val mainHandler = Handler(Looper.getMainLooper())
    private val applicationContext = applicationContext.applicationContext
    /**
     * Whenever connectivity returns, it retries sending any stored pinglets. The handle must be
     * unregistered on close and on init failure.
     */
    private val networkCallbackHandle = NetworkConnectivityChecker.registerNetworkAvailableCallback(applicationContext) {
        retrySendPingletsIfAllowed(PingRetrySendTriggerPoint.NetworkBecomesAvailable)
    }

    init {
        // Loads the native library before nativeLoadSession or nativeTerminate can be called on
        // this instance.
        NativeLibraryLoader.ensureNativeLibraryLoaded()
    }

    companion object {

        /**
         * Serializes initialization against termination, so sdkInstance is never set and cleared
         * at the same time.
         */
        private val initMutex = Mutex()
        /**
         * This observer overrides nothing. It is added after a successful init and removed in
         * close().
         */
        private val processLifecycleObserver = object : DefaultLifecycleObserver {}

        /**
         * It is non-null only after internalInitialize and loadSession have both succeeded, and
         * close() sets it back to null.
         */
        var sdkInstance: BlinkIdSdk? = null
            private set

        /**
         * The first check skips the lock when an instance already exists. The second check, under
         * initMutex, covers concurrent callers: the later caller gets the instance the first one
         * built instead of building a second. Any failure is returned as Result.failure, not
         * thrown.
         */
        suspend fun initializeSdk(context: Context, settings: BlinkIdSdkSettings): Result<BlinkIdSdk> {
            sdkInstance?.let {
                return Result.success(it)
            }

            var createdQueue: ExecutorCoroutineDispatcher? = null
            var createdInstance: BlinkIdSdk? = null
            val result = runCatching {
                initMutex.withLock {
                    sdkInstance?.let {
                        return@withLock it
                    }

                    PingManager.registerSdkInitAndInitialize(context)
                    PingletTracker.SdkInit.trackSdkInitStart(context, SdkInitStart.Product.BLINKID, UserIdProvider.getUserId(context))

                    val applicationContext = context.applicationContext
                    val resourcesPath = if (settings.downloadResources) {
                        // resources are downloaded into a local folder
                        context.localFilesPath(settings.resourceLocalFolder)
                    } else {
                        // assume resources are included in assets and are located in resourceLocalFolder
                        settings.resourceLocalFolder
                    }

                    val sdkInstance = BlinkIdSdk(applicationContext, resourcesPath)
                    // These are captured before anything that can throw, so onFailure can release
                    // the queue and network callback of a half-built instance.
                    createdQueue = sdkInstance.processingQueue
                    createdInstance = sdkInstance

                    sdkInstance.internalInitialize(context, settings)

                    // Load session to validate sdk state
                    sdkInstance.loadSession()

                    // The instance is published only after the native session load has confirmed
                    // it is usable.
                    this.sdkInstance = sdkInstance
                    sdkInstance
                }
            }
                .onFailure {
                    PingletTracker.Error.trackNonFatal(context, it, 0)
                    // Cleanup on failure: unregister the network callback, close the queue, then
                    // register termination with PingManager. Each step is skipped when
                    // construction never got that far.
                    createdInstance?.networkCallbackHandle?.unregister()
                    createdQueue?.close()
                    PingManager.registerSdkTerminate()
                }

            // On failure, the lifecycle observer and crash handler are never registered.
            val sdk = result.getOrElse { return Result.failure(it) }

            withContext(Dispatchers.Main) {
                // Lifecycle observers have to be added on the main thread
                ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
            }

            // On an unrecoverable crash, pending pinglets are sent asynchronously.
            PingGlobalExceptionHandler.register {
                sendPingletsIfAllowedAsync(PingSendTriggerPoint.UnrecoverableCrash)
            }

            retrySendPingletsIfAllowed(PingRetrySendTriggerPoint.SdkInitialization)

            return Result.success(sdk)
        }
    }

    private suspend fun loadSession() {
        withContext(processingQueue) {
            // Runs on processingQueue like other native calls. A result of 0 means success, and
            // any other value is turned into a SdkInitializationException that fails
            // initializeSdk.
            val result = nativeLoadSession(resourcesPath, UserIdProvider.getUserId(applicationContext))
            if (result != 0L) {
                throw SdkInitializationException(InitErrorBuilder.fromNativeLoadError(result))
            }
        }
    }

    /**
     * Shutdown order is sessions first (within a shared 1000 ms limit), then native termination,
     * pinglet flush and callback removal under initMutex. Exceptions are logged and never
     * rethrown.
     */
    override fun close() {
        if (isClosing.compareAndSet(false, true)) {
            // Remove lifecycle observer - this must run on main thread
            mainHandler.post {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
            }

            // Use runBlocking to ensure synchronous completion
            try {
                // This blocks the calling thread until shutdown finishes on processingQueue, so
                // close() returns only after termination.
                runBlocking(processingQueue) {
                    // Get a snapshot of active sessions
                    val sessionsToClose: List<BlinkIdScanningSession>
                    synchronized(activeSessions) {
                        // Copying the set lets sessions remove themselves during closeSuspending
                        // without changing the collection being iterated.
                        sessionsToClose = activeSessions.toList()
                    }

                    // Close all active sessions with timeout
                    if (sessionsToClose.isNotEmpty()) {

                        // Logging happens only when the configured level's ordinal reaches
                        // Information.
                        if (MbLog.logLevel.ordinal >= MbLog.LogLevel.Information.ordinal) {
                            val tag = MbLog.getTag("BlinkIdSdk")
                            val message = "Closing ${sessionsToClose.size} active session(s) during SDK shutdown"
                            Log.i(tag, message, null)
                            MbLog.printToWriter(MbLog.LogLevel.Information, tag, message, null)
                        }

                        // Sessions close one after another. A failure is logged and does not stop
                        // the rest from closing.
                        val closeJob = launch {
                            sessionsToClose.forEach { session ->
                                runCatching {
                                    session.closeSuspending()
                                }.onFailure { error ->
                                    if (MbLog.logLevel.ordinal >= MbLog.LogLevel.WarningsAndErrors.ordinal) {
                                        val tag = MbLog.getTag("BlinkIdSdk")
                                        Log.e(tag, "Error closing session during SDK shutdown", error)
                                        MbLog.printToWriter(
                                            MbLog.LogLevel.WarningsAndErrors,
                                            tag,
                                            "Error closing session during SDK shutdown",
                                            error
                                        )
                                    }
                                }
                            }
                        }

                        // Wait for all sessions to close with timeout - 1000ms
                        try {
                            // The 1000 ms covers all sessions together, not each one. With three
                            // slow sessions, whatever is still running at 1000 ms is cancelled.
                            withTimeout(1000) {
                                closeJob.join()
                            }
                        } catch (_: TimeoutCancellationException) {
                            if (MbLog.logLevel.ordinal >= MbLog.LogLevel.WarningsAndErrors.ordinal) {
                                val tag = MbLog.getTag("BlinkIdSdk")
                                Log.w(
                                    tag,
                                    "Timeout closing sessions - Session(s) still active. Proceeding with SDK termination.",
                                    null
                                )
                                MbLog.printToWriter(
                                    MbLog.LogLevel.WarningsAndErrors,
                                    tag,
                                    "Timeout closing sessions - Session(s) still active. Proceeding with SDK termination.",
                                    null
                                )
                            }
                            closeJob.cancel()
                        }
                    }

                    // Proceed with normal SDK termination
                    initMutex.withLock {
                        // Holding initMutex keeps a concurrent initializeSdk from starting until
                        // termination has finished.
                        try {
                            nativeTerminate()

                            PingGlobalExceptionHandler.unregister()
                            sendPingletsIfAllowed(PingSendTriggerPoint.SdkTermination)
                            // PingManager.registerSdkTerminate is passed as the callback for this
                            // retry, so it is not called directly here.
                            retrySendPingletsIfAllowed(PingRetrySendTriggerPoint.SdkTermination) {
                                PingManager.registerSdkTerminate()
                            }

                            // Unregister network callback
                            networkCallbackHandle.unregister()
                        } finally {
                            // In finally, so the instance is cleared and the queue released even
                            // if nativeTerminate or the ping calls throw.
                            sdkInstance = null
                            processingQueue.close()
                        }
                    }
                }
            } catch (_: CancellationException) {
                // A CancellationException from runBlocking is treated as the SDK already being
                // closed and is logged only at Debug level.
                if (MbLog.logLevel.ordinal >= MbLog.LogLevel.Debug.ordinal) {
                    val tag = MbLog.getTag("BlinkIdSdk")
                    Log.d(tag, "Sdk is already closed!", null)
                    MbLog.printToWriter(MbLog.LogLevel.Debug, tag, "Sdk is already closed!", null)
                }
            } catch (e: Exception) {
                // Handle unexpected errors
                if (MbLog.logLevel.ordinal >= MbLog.LogLevel.WarningsAndErrors.ordinal) {
                    val tag = MbLog.getTag("BlinkIdSdk")
                    Log.w(tag, "Unexpected error during SDK shutdown", e)
                    MbLog.printToWriter(MbLog.LogLevel.WarningsAndErrors, tag, "Unexpected error during SDK shutdown", e)
                }
            }

        }
    }

    /**
     * The directory at resourcesPath is removed only after close() has terminated the native side
     * that uses it.
     */
    fun closeAndDeleteCachedAssets() {
        close()
        File(resourcesPath).deleteRecursively()
    }

    /**
     * Resources are verified before the license. In asset mode, missing assets throw
     * CorruptedAssetsException. In download mode, only the missing cached files are downloaded,
     * and any that still fail throw ResourceDownloadException.
     */
    @Throws(IOException::class)
    internal suspend fun internalInitialize(context: Context, settings: BlinkIdSdkSettings) {
        val missingResources = if (!settings.downloadResources) {
            // files are included in assets, so only the assets are checked
            ResourceChecker.checkAssets(context, settings.resourceLocalFolder)
                .also {
                    if (it.isNotEmpty()) {
                        throw CorruptedAssetsException(it)
                    }
                }
        } else {
            ResourceChecker.checkCachedResources(context, settings.resourceLocalFolder)
                .also {
                    if (it.isNotEmpty()) {
                        val failedDownloads = ResourceDownloader(
                            settings.resourceRequestTimeout
                        ).downloadResources(it, context, settings.resourceLocalFolder, settings.resourceDownloadUrl)
                        if (failedDownloads.isNotEmpty()) {
                            throw ResourceDownloadException(failedDownloads)
                        }
                    }
                }
        }

        // A null licensee or proxy URL is passed on as an empty string.
        licenseManager.setAndVerifyLicense(context, settings.licenseKey, settings.licensee.orEmpty(), settings.microblinkProxyUrl.orEmpty())
    }

    /**
     * The session is created on processingQueue and recorded in activeSessions, so close() can
     * shut it down.
     */
    suspend fun createScanningSession(
        sessionSettings: BlinkIdSessionSettings = BlinkIdSessionSettings()
    ): BlinkIdScanningSession = withContext(processingQueue) {
        return@withContext BlinkIdScanningSession.create(
            sessionSettings,
            processingQueue,
            resourcesPath,
            UserIdProvider.getUserId(applicationContext)
        ).also {
            synchronized(activeSessions) {
                activeSessions.add(it)
            }
        }
    }

    /**
     * Removing a session that is absent does nothing.
     */
    internal fun unregisterSession(session: BlinkIdScanningSession) {
        synchronized(activeSessions) {
            activeSessions.remove(session)
        }
    }

    /**
     * Delegates to close(). The isClosing flag makes this a no-op after an explicit close.
     */
    fun finalize() {
        this.close()
    }

    /**
     * Read straight from licenseManager each time it is accessed.
     */
    val licenseToken: LicenseToken
        get() = licenseManager.licenseToken

    /**
     * Delegates the lease refresh to licenseManager.refreshBaltazarToken.
     */
    suspend fun refreshLicenseLease() {
        licenseManager.refreshBaltazarToken()
    }

    /**
     * Implemented in the native library loaded in init.
     */
    @Suppress("KotlinJniMissingFunction")
    private external fun nativeLoadSession(assetsPath: String, userId: String): Long

    @Suppress("KotlinJniMissingFunction")
    private external fun nativeTerminate()
}
