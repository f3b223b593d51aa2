/*
 * Drives an mDoc data exchange over BLE on top of the connect, disconnect and sendChunk hooks a
 * subclass supplies. Calls to start, sendMessage and stop, and incoming chunks, are all posted to
 * one Handler, so they run one at a time in posting order on its thread. Outgoing messages are
 * split into flagged chunks, and each write waits for its result in writeResults. Incoming chunks
 * are joined in pendingWrite until a last-chunk flag arrives.
 */
package com.belritra.datacapture.id.internal.module.isomdoc

import android.os.Handler
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleError
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleListener
import java.io.ByteArrayOutputStream
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

internal abstract class IsoMdocBleReader(
    private val handler: Handler,
    protected val listener: NativeIsoMdocBleListener,
) {
    /**
     * Capped at Mtu.MAX: setting 600 stores 517 and logs a warning, while values at or below the
     * cap are stored unchanged.
     */
    protected var mtu: Int = Mtu.DEFAULT
        set(value) {
            field = value.coerceAtMost(Mtu.MAX)

            if (value > Mtu.MAX) {
                SdcLog.w("Requested MTU ($field) exceeds maximum allowed size (${Mtu.MAX}). Using ${Mtu.MAX} instead.")
            }
        }
    fun start() {
        handler.post {
            try {
                connect()
                listener.onConnected()
            } catch (connectionException: ConnectionException) {
                // Disconnect runs before the error is reported, and the listener gets
                // CONNECTION_FAILED instead of onConnected.
                SdcLog.d("Connection failed: $connectionException")
                disconnect()
                listener.logError(
                    NativeIsoMdocBleError.CONNECTION_FAILED,
                    connectionException.toString()
                )
                listener.onError(NativeIsoMdocBleError.CONNECTION_FAILED)
            }
        }
    }

    protected abstract fun connect()

    protected abstract fun disconnect()

    protected sealed class WriteResult {
        data object Success : WriteResult()
        data object Failure : WriteResult()
    }

    /**
     * Capacity one: it holds the outcome of a single outstanding chunk write, which sendMessage
     * takes before it sends the next chunk.
     */
    protected val writeResults = ArrayBlockingQueue<WriteResult>(1)

    fun sendMessage(data: ByteArray) {
        handler.post {
            // Chunks go out strictly one after another. The handler thread blocks in the poll
            // below, so other posted work, including incoming chunks, waits until the message
            // finishes or fails.
            makeChunks(data).forEach { chunk ->
                listener.logJourneyStep("send_chunk", "size" to chunk.size)
                if (!sendChunk(chunk)) {
                    listener.logError(NativeIsoMdocBleError.WRITE_FAILED, "sendChunk failed")
                    listener.onError(NativeIsoMdocBleError.WRITE_FAILED)
                    return@post
                }
                // Waits up to 5 seconds. A null result means no outcome arrived in time and is
                // handled like a Failure, so the remaining chunks are dropped.
                val writeResult = writeResults.poll(Timeout.AMOUNT, Timeout.UNIT)
                if (writeResult == null || writeResult is WriteResult.Failure) {
                    listener.logError(NativeIsoMdocBleError.WRITE_FAILED, "Write result polling failed")
                    listener.onError(NativeIsoMdocBleError.WRITE_FAILED)
                    return@post
                }
            }
        }
    }

    // Splits data into chunks according to the mDoc BLE protocol.
    //
    // - Each chunk is sent as a single BLE write.
    // - Each chunk starts with one byte of chunk header:
    //   '0x01': indicates following chunk is not last chunk
    //   '0x00': indicates following is last chunk or the only chunk
    private fun makeChunks(data: ByteArray): List<ByteArray> {
        if (data.isEmpty()) return listOf()

        // With the default MTU of 23 this gives 23 - 5 - 1 = 17 payload bytes per chunk.
        val payloadSize = mtu - Mtu.HEADER_OVERHEAD - 1 /* chunk flag */
        // Ceiling division: 40 bytes at 17 per chunk gives (40 + 16) / 17 = 3 chunks of 17, 17 and
        // 6 bytes, flagged 0x01, 0x01 and 0x00.
        val numChunks = (data.size + payloadSize - 1) / payloadSize
        return data.asList().chunked(payloadSize).mapIndexed { index, bytes ->
            val isLast = index == numChunks - 1
            val flag = if (isLast) Chunk.LAST else Chunk.NOT_LAST
            byteArrayOf(flag) + bytes.toByteArray()
        }
    }

    protected abstract fun sendChunk(chunk: ByteArray): Boolean

    /**
     * Collects the payloads of a multi-chunk incoming message and is null between messages. It is
     * only touched on the handler thread.
     */
    private var pendingWrite: ByteArrayOutputStream? = null

    protected fun onIncomingChunk(value: ByteArray) {
        handler.post {
            handleIncomingChunk(value)
        }
    }

    private fun handleIncomingChunk(value: ByteArray) {
        listener.logJourneyStep("receive_chunk", "size" to value.size)
        // An empty value carries no flag, so it is dropped without touching the buffer.
        if (value.isEmpty()) return

        val flag = value[0]
        val chunk = value.copyOfRange(1, value.size)

        val buffer = pendingWrite ?: ByteArrayOutputStream().also { pendingWrite = it }
        buffer.write(chunk)

        // Any flag other than LAST counts as a continuation. On LAST the joined bytes are
        // delivered and the buffer is reset for the next message.
        if (flag == Chunk.LAST) {
            listener.onDataReceived(buffer.toByteArray())
            pendingWrite = null
        }
    }

    fun stop() {
        handler.post {
            disconnect()
            listener.onDisconnected()
        }
    }

    /**
     * This base type is what start catches, so every subclass thrown from connect is reported as
     * CONNECTION_FAILED.
     */
    internal open class ConnectionException(message: String = "") : Exception(message)

    protected class ConnectionTimeoutException : ConnectionException()
    protected class BluetoothDisabledException : ConnectionException()
    protected class DisconnectedException : ConnectionException()

    companion object {
        object Timeout {
            const val AMOUNT = 5L
            val UNIT = TimeUnit.SECONDS
        }

        object Chunk {
            const val NOT_LAST = 0x01.toByte()
            const val LAST = 0x00.toByte()
        }

        object Mtu {
            const val DEFAULT = 23 // BLE standard default MTU
            const val HEADER_OVERHEAD = 5
            const val MAX = 517 // Upper limit defined by spec
        }

        // GATT Characteristic UUIDs
        object MDocServiceCharacteristics {
            val state = "00000001-A123-48CE-896B-4C76973373E6".asUuid()
            val client2Server = "00000002-A123-48CE-896B-4C76973373E6".asUuid()
            val server2Client = "00000003-A123-48CE-896B-4C76973373E6".asUuid()
        }

        object MDocReaderServiceCharacteristics {
            val state = "00000005-A123-48CE-896B-4C76973373E6".asUuid()
            val client2Server = "00000006-A123-48CE-896B-4C76973373E6".asUuid()
            val server2Client = "00000007-A123-48CE-896B-4C76973373E6".asUuid()
            val ident = "00000008-A123-48CE-896B-4C76973373E6".asUuid()
        }

        object Descriptors {
            val cccd = "00002902-0000-1000-8000-00805F9B34FB".asUuid()
        }

        // BLE connection status signal values
        object ConnectionStatusSignal {
            const val START = 0x01.toByte()
            const val END = 0x02.toByte()
        }
    }
}
