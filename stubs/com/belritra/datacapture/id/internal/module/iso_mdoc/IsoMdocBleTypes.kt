// Stand-ins for the ID engine's ISO mDL-over-Bluetooth bindings (djinni in the SDK) that the present
// IsoMdocBleBackend implements and calls: the errors, the engine's listener, the connection
// settings and the backend base class. Members as the backend uses them.
package com.belritra.datacapture.id.internal.module.iso_mdoc

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

enum class NativeIsoMdocBleError { CONNECTION_FAILED, WRITE_FAILED, BLUETOOTH_UNAVAILABLE }

interface NativeIsoMdocBleListener {
    fun onError(error: NativeIsoMdocBleError)
    fun onDataReceived(data: ByteArray)
    fun onConnected()
    fun onDisconnected()
    fun onJourneyStep(name: String, payload: NativeJsonValue)
    fun onRequirementsChecked(requirementsMet: Boolean)
}

class NativeIsoMdocBleSettings(
    val isPeripheralServerModeSupported: Boolean,
    val isClientCentralModeSupported: Boolean,
    val peripheralServerModeUuid: String?,
    val clientCentralModeUuid: String?,
    val identValue: ByteArray?,
)

abstract class NativeIsoMdocBleBackend {
    abstract fun isBluetoothSupported(): Boolean
    abstract fun connect(options: NativeIsoMdocBleSettings)
    abstract fun disconnect()
    abstract fun write(data: ByteArray)
    abstract fun checkRequirements()
    abstract fun setListener(delegate: NativeIsoMdocBleListener)
}
