// Stand-in for the BlinkID core's ping (telemetry) manager and its storage and server client,
// as BlinkIdSdk, PingUtils, PingletTracker and PingRepository call them. Added pinglets are kept
// in memory; at a send point (only with a licence that has ping rights: never here) they go
// through PingRepository to the ping server, which can't be had: its stand-in always fails.
package com.microblink.core.ping

import android.content.Context
import com.microblink.core.ping.pinglets.Pinglet
import com.microblink.core.ping.pinglets.PingletEnvelope
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

enum class PingStatus { Success, Failure }

internal class PingStorage {
    class StorageStats(val totalSizeBytes: Long)

    private val envelopes = mutableListOf<PingletEnvelope>()

    @Synchronized fun storeEnvelope(envelope: PingletEnvelope) { envelopes += envelope }

    @Synchronized fun getStoredEnvelopes(): List<PingletEnvelope> = envelopes.toList()

    @Synchronized fun deleteStoredEnvelopes(toDelete: List<PingletEnvelope>) { envelopes.removeAll(toDelete) }

    @Synchronized fun getStorageStats() = StorageStats(envelopes.sumOf { it.pinglet.toString().length.toLong() })

    @Synchronized fun close() = envelopes.clear()
}

/** The ping server's client; the server can't be had, so every send fails. */
internal class PingService {
    private var serverUrl: String? = null

    fun setPingServerUrl(url: String) { serverUrl = url }

    fun sendEnvelope(envelope: PingletEnvelope) = PingStatus.Failure

    fun sendEnvelopes(envelopes: List<PingletEnvelope>) = PingStatus.Failure
}

class PingManager private constructor() {
    private val storage = PingStorage()
    private val repository = PingRepository(storage, PingService())
    private val scope = CoroutineScope(Dispatchers.IO)

    fun add(pinglet: Pinglet, sessionNumber: Int) {
        val envelope = PingletEnvelope(UUID.randomUUID().toString(), System.currentTimeMillis(), sessionNumber, pinglet)
        storage.storeEnvelope(envelope)
    }

    fun sendPinglets() {
        scope.launch { repository.retrySendEnvelopes() }
    }

    fun sendPingletsAsync(): Deferred<PingStatus> = scope.async { repository.retrySendEnvelopes() }

    fun retrySendPinglets(actionOnFinish: (() -> Unit)?) {
        scope.launch {
            repository.retrySendEnvelopes()
            actionOnFinish?.invoke()
        }
    }

    companion object {
        @Volatile
        private var instance: PingManager? = null

        @get:JvmName("currentInstanceOrNull")
        val instanceOrNull: PingManager? get() = instance

        @Synchronized
        fun registerSdkInitAndInitialize(context: Context) {
            if (instance == null) instance = PingManager()
        }

        @Synchronized
        fun registerSdkTerminate() {
            instance?.repository?.close()
            instance = null
        }

        fun getInstance(context: Context): PingManager {
            registerSdkInitAndInitialize(context)
            return instance!!
        }

        fun getInstanceOrNull(): PingManager? = instance
    }
}
