package com.microblink.core.ping

import com.microblink.core.ping.pinglets.PingletEnvelope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PingRepository(
    private val pingStorage: PingStorage,
    private val pingService: PingService
) {
    // Track envelope IDs that are currently being sent to prevent duplicates
    private val envelopesBeingSent = ConcurrentHashMap<String, Boolean>()

    private suspend fun checkStorageAndCleanup() {
        val totalSize = pingStorage.getStorageStats().totalSizeBytes
        if (totalSize > MAX_STORAGE_SIZE_BYTES) {
            // Sorted oldest first, so take() removes the oldest envelopes.
            val allEnvelopes = pingStorage.getStoredEnvelopes().sortedBy { it.timestamp }

            // Delete oldest 10% to make room
            val countToDelete = (allEnvelopes.size * CLEANUP_PERCENTAGE / 100).coerceAtLeast(MIN_CLEANUP_COUNT)
            // Example: 35 envelopes give 35 * 10 / 100 = 3. With fewer than 10 envelopes the
            // integer result is 0, which is raised to 1.
            val envelopesToDelete = allEnvelopes.take(countToDelete)
            pingStorage.deleteStoredEnvelopes(envelopesToDelete)
        }
    }

    private suspend fun sendEnvelopesInBatches (envelopes: List<PingletEnvelope>, maxBatchSize: Int): PingStatus {
        // chunked rejects sizes below 1. The recursion only halves sizes above 1, so it never
        // passes 0 itself.
        if (maxBatchSize <= 0) {
            return PingStatus.Failure
        }

        var result = PingStatus.Success

        // Partition envelopes into batches
        val batches = envelopes.chunked(maxBatchSize)

        for (batch in batches) {
            // Filter out envelopes that are already being sent
            val envelopesToSend = batch.filter { envelope ->
                envelopesBeingSent.putIfAbsent(envelope.id, true) == null
            }

            // Skip this batch if all envelopes are already being sent
            if (envelopesToSend.isEmpty()) {
                // Batches skipped because every envelope is already claimed count as success.
                continue
            }

            val sendResult = try {
                if (envelopesToSend.size == 1) {
                    pingService.sendEnvelope(envelopesToSend.first())
                } else {
                    pingService.sendEnvelopes(envelopesToSend)
                }
            } catch (e: Exception) {
                // Remove from tracking map when the sending attempt throws
                envelopesToSend.forEach { envelope ->
                    envelopesBeingSent.remove(envelope.id)
                }
                throw e
            }

            if (sendResult == PingStatus.Success) {
                // Delete only this batch after successful send, then remove it from tracking map
                try {
                    pingStorage.deleteStoredEnvelopes(envelopesToSend)
                } finally {
                    envelopesToSend.forEach { envelope ->
                        envelopesBeingSent.remove(envelope.id)
                    }
                }
            } else {
                // Remove from tracking map after sending attempt
                envelopesToSend.forEach { envelope ->
                    envelopesBeingSent.remove(envelope.id)
                }

                // Split into smaller batches
                val batchResult = if (maxBatchSize > 1) {
                    // Retries only the failed envelopes at half the size, e.g. 20 → 10 → 5 → 2 →
                    // 1; a failure at size 1 is final. Their IDs were released above, so the
                    // recursive call can claim them again.
                    sendEnvelopesInBatches(envelopesToSend, maxBatchSize / 2)
                } else {
                    sendResult
                }

                // A failing batch does not stop later batches; the method returns the last
                // non-success status.
                if (batchResult != PingStatus.Success) {
                    result = batchResult
                }
            }
        }
        return result
    }

    internal fun close() {
        pingStorage.close()
        envelopesBeingSent.clear()
    }

    suspend fun retrySendEnvelopes(): PingStatus = withContext(Dispatchers.IO) {
        return@withContext try {
            val storedEnvelopes = pingStorage.getStoredEnvelopes()
            if (storedEnvelopes.isEmpty()) {
                return@withContext PingStatus.Success
            }

            // Filter out envelopes that are currently being sent to prevent duplicates
            val envelopesToSend = storedEnvelopes.filter { envelope ->
                !envelopesBeingSent.containsKey(envelope.id)
            }

            if (envelopesToSend.isEmpty()) {
                return@withContext PingStatus.Success
            }

            // Start with maxBatchSize and divide by 2 after each failure
            sendEnvelopesInBatches(envelopesToSend, MAX_BATCH_SIZE)
        } catch (e: Exception) {
            PingStatus.Failure
        }
    }

    suspend fun sendEnvelopeRetryable(envelope: PingletEnvelope): PingStatus = withContext(Dispatchers.IO) {
        return@withContext try {
            // Check storage and cleanup if needed
            checkStorageAndCleanup()

            // Store envelope before sending
            pingStorage.storeEnvelope(envelope)

            // Check if this envelope is already being sent (prevent duplicates)
            if (envelopesBeingSent.putIfAbsent(envelope.id, true) != null) {
                // The envelope is already stored, so the send in progress or a later retry
                // delivers it.
                return@withContext PingStatus.Success // Already being sent
            }

            val status = pingService.sendEnvelope(envelope)

            // On failure the envelope stays stored for retrySendEnvelopes to pick up.
            if (status == PingStatus.Success) {
                pingStorage.deleteStoredEnvelopes(listOf(envelope))
            }

            // Remove from tracking map
            envelopesBeingSent.remove(envelope.id)

            status
        } catch (e: Exception) {
            // Remove from tracking map on error
            envelopesBeingSent.remove(envelope.id)
            PingStatus.Failure
        }
    }

    // Overrides the ping service URL
    internal fun setPingProxyUrl(url: String) {
        pingService.setPingServerUrl(url)
    }

    companion object {
        // Stored size above which the oldest envelopes are cleaned up
        private const val MAX_STORAGE_SIZE_BYTES = 50L * 1024 * 1024

        // Cleanup percentage and minimum count
        private const val CLEANUP_PERCENTAGE = 10
        private const val MIN_CLEANUP_COUNT = 1

        // Maximum batch size for sending envelopes to server
        private const val MAX_BATCH_SIZE = 20
    }
}
