/*
 * Connects a native mdoc BLE backend to Android Bluetooth. connect picks a reader role from the
 * settings, builds either a central-client or a peripheral-server reader that runs on one shared
 * background handler, and starts it. Every reader callback goes through a single forwarding
 * listener, which reposts it to the main thread for whatever delegate setListener installed;
 * callbacks that run while no delegate is set are dropped. A receiver registered in connect turns
 * Bluetooth being switched off into an error, and disconnect unregisters it and stops the reader.
 * connection is set by connect and cleared only in the listener's onDisconnected.
 */
package com.belritra.datacapture.id.internal.module.isomdoc

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.belritra.datacapture.core.internal.sdk.extensions.safeRegisterReceiver
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.id.internal.module.areBluetoothPermissionsGranted
import com.belritra.datacapture.id.internal.module.isBluetoothSupported
import com.belritra.datacapture.id.internal.module.isEnabled
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleBackend
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleError
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleListener
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleSettings

internal class IsoMdocBleBackend(private val context: Context) : NativeIsoMdocBleBackend() {
    private companion object {
        private const val TRANSPORT_HANDLER_THREAD_NAME = "com.belritra.data-capture-bluetooth-transport"
    }

    /**
     * The thread is created and started on first access, so a backend that never builds a reader
     * starts no thread, and every reader built later shares this one looper.
     */
    private val handler: Handler by lazy {
        val handlerThread = HandlerThread(TRANSPORT_HANDLER_THREAD_NAME).also { it.start() }
        Handler(handlerThread.looper)
    }

    /**
     * Non-null while a reader exists; connect refuses to build a second one until onDisconnected
     * clears this.
     */
    private var connection: IsoMdocBleReader? = null
    /**
     * Null when the service is unavailable; checkRequirements then treats Bluetooth as disabled,
     * and peripheral mode counts as unsupported.
     */
    private val manager: BluetoothManager? =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

    // Forwards all callbacks to the current delegate on the main thread.
    private val listener = object : NativeIsoMdocBleListener {
        // Read inside each posted block rather than at call time, so a delegate installed before
        // the block runs still receives the event.
        var delegate: NativeIsoMdocBleListener? = null
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun onError(error: NativeIsoMdocBleError) {
            mainThreadHandler.post {
                val listener = delegate
                listener?.onError(error)
            }
        }

        override fun onDataReceived(data: ByteArray) {
            mainThreadHandler.post {
                val listener = delegate
                listener?.onDataReceived(data)
            }
        }

        override fun onConnected() {
            mainThreadHandler.post {
                val listener = delegate
                listener?.onConnected()
            }
        }

        override fun onDisconnected() {
            // Cleared on the calling thread before posting, so a connect that arrives right after
            // can build a new reader without waiting for the main thread.
            connection = null
            mainThreadHandler.post {
                val listener = delegate
                listener?.onDisconnected()
            }
        }

        override fun onJourneyStep(name: String, payload: NativeJsonValue) {
            mainThreadHandler.post {
                val listener = delegate
                listener?.onJourneyStep(name, payload)
            }
        }

        override fun onRequirementsChecked(requirementsMet: Boolean) {
            mainThreadHandler.post {
                val listener = delegate
                listener?.onRequirementsChecked(requirementsMet)
            }
        }
    }

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED != intent.action) return
            // The Int.MIN_VALUE default means a missing extra matches no branch; only STATE_OFF is
            // acted on and other transitions are ignored.
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
            when (state) {
                BluetoothAdapter.STATE_OFF -> {
                    SdcLog.d("Bluetooth has been disabled")
                    listener.logJourneyStep(
                        "bluetooth",
                        "enabled" to false
                    )
                    // The reader is not stopped here; the delegate only learns of the error, on
                    // the main thread.
                    listener.onError(NativeIsoMdocBleError.BLUETOOTH_UNAVAILABLE)
                }
            }
        }
    }

    override fun isBluetoothSupported(): Boolean = isBluetoothSupported(context)

    override fun connect(options: NativeIsoMdocBleSettings) {
        // For example, a second connect while a reader is live logs and reports CONNECTION_FAILED
        // and leaves the first reader running.
        if (connection != null) {
            SdcLog.d("Connection Failed: Existing connection")
            listener.logError(
                NativeIsoMdocBleError.CONNECTION_FAILED,
                "Existing connection"
            )
            listener.onError(NativeIsoMdocBleError.CONNECTION_FAILED)
            return
        }
        // Absent UUIDs are logged as empty strings because the payload map only holds non-null
        // values.
        listener.logJourneyStep(
            "connection",
            mapOf(
                "isPeripheralServerModeSupported" to options.isPeripheralServerModeSupported,
                "isClientCentralModeSupported" to options.isClientCentralModeSupported,
                "peripheralServerModeUuid" to (options.peripheralServerModeUuid ?: ""),
                "clientCentralModeUuid" to (options.clientCentralModeUuid ?: "")
            )
        )
        SdcLog.d(
            "IsoMdocBleSettings - " +
            "isPeripheralServerModeSupported: ${options.isPeripheralServerModeSupported} - " +
            "isClientCentralModeSupported: ${options.isClientCentralModeSupported} - " +
            "peripheralServerModeUuid: ${options.peripheralServerModeUuid} - " +
            "clientCentralModeUuid: ${options.clientCentralModeUuid}"
        )
        // Registered before the role is chosen, so it stays registered even when no reader starts,
        // until disconnect.
        context.safeRegisterReceiver(
            bluetoothReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        // If peripheral server mode is supported, this side acts as central client; client central
        // mode needs this device to advertise. For example, with both flags true the client role
        // wins, and with only client central mode but no advertiser the result is
        // CONNECTION_FAILED.
        when {
            options.isPeripheralServerModeSupported -> connectAsClient(options)
            options.isClientCentralModeSupported && isPeripheralServerModeSupported() ->
                connectAsServer(options)
            else -> {
                listener.logError(
                    NativeIsoMdocBleError.CONNECTION_FAILED,
                    "Unsupported connection mode"
                )
                listener.onError(NativeIsoMdocBleError.CONNECTION_FAILED)
            }
        }
    }

    private fun connectAsClient(options: NativeIsoMdocBleSettings) {
        // A missing UUID reports CONNECTION_FAILED and returns from connectAsClient, leaving
        // connection null.
        val readerIdentServerUuid = (options.peripheralServerModeUuid ?: run {
            listener.logError(
                NativeIsoMdocBleError.CONNECTION_FAILED,
                "Missing peripheral server mode UUID"
            )
            listener.onError(NativeIsoMdocBleError.CONNECTION_FAILED)
            return
        }).asUuid()
        connection = IsoMdocBleCentralClientReader(
            context,
            handler,
            listener,
            readerIdentServerUuid
        )
        connection?.start()
    }

    private fun connectAsServer(options: NativeIsoMdocBleSettings) {
        val clientCentralModeUuid = options.clientCentralModeUuid ?: run {
            listener.logError(
                NativeIsoMdocBleError.CONNECTION_FAILED,
                "Missing client central mode UUID"
            )
            listener.onError(NativeIsoMdocBleError.CONNECTION_FAILED)
            return
        }
        // Both values are checked before the UUID is parsed, so a missing ident value fails even
        // when the UUID is present.
        val identValue = options.identValue ?: run {
            listener.logError(NativeIsoMdocBleError.CONNECTION_FAILED, "Missing ident value")
            listener.onError(NativeIsoMdocBleError.CONNECTION_FAILED)
            return
        }
        val peripheralClientUuid = clientCentralModeUuid.asUuid()
        connection = IsoMdocBlePeripheralServerReader(
            context,
            handler,
            listener,
            peripheralClientUuid,
            identValue
        )
        connection?.start()
    }

    private fun isPeripheralServerModeSupported(): Boolean {
        // A null advertiser, whether from a missing adapter or from the adapter, counts as no
        // peripheral support.
        return manager?.adapter?.bluetoothLeAdvertiser != null
    }

    override fun disconnect() {
        listener.logJourneyStep("disconnection")
        // The receiver may not be registered; failures are ignored.
        runCatching { context.unregisterReceiver(bluetoothReceiver) }

        connection?.stop()
        // Checked after stop: with no reader, onDisconnected is raised here so the delegate still
        // hears of the disconnection; otherwise the reader's own callback is left to report it.
        if (connection == null) {
            listener.onDisconnected()
        }
    }

    override fun write(data: ByteArray) {
        // Data is silently dropped when no reader exists.
        connection?.sendMessage(data)
    }

    override fun checkRequirements() {
        val permissionsGranted = areBluetoothPermissionsGranted(context)
        val bluetoothEnabled = manager?.isEnabled() ?: false

        SdcLog.d("BLE availability - Enabled: $bluetoothEnabled - Permissions granted: $permissionsGranted")
        // Computed on the caller's thread but delivered to the delegate later, on the main thread.
        listener.onRequirementsChecked(bluetoothEnabled && permissionsGranted)
    }

    override fun setListener(delegate: NativeIsoMdocBleListener) {
        listener.delegate = delegate
    }
}
