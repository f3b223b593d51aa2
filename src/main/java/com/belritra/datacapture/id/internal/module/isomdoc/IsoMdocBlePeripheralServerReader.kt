/*
 * Acts as a BLE GATT peripheral. It opens a GATT server with one primary service holding state,
 * client-to-server, server-to-client and ident characteristics, advertises that service's UUID,
 * and waits for a central to connect and write the start signal. connect() blocks on three futures
 * in a fixed order: service added, advertising started, start signal received. Each wait is
 * bounded by Timeout. Only one central is tracked at a time, in connectedDevice. Writes to
 * client2Server are passed to onIncomingChunk, while sendChunk sends notifications whose outcomes
 * reach writeResults through onNotificationSent. disconnect() stops advertising, notifies the end
 * byte 0x02 and closes the server.
 */
package com.belritra.datacapture.id.internal.module.isomdoc

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.ParcelUuid
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleListener
import com.belritra.datacapture.id.internal.module.isomdoc.IsoMdocBleReader.Companion.Descriptors
import com.belritra.datacapture.id.internal.module.isomdoc.IsoMdocBleReader.Companion.MDocReaderServiceCharacteristics
import com.belritra.datacapture.id.internal.module.isomdoc.IsoMdocBleReader.Companion.Timeout
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException

/**
 * The opt-in is needed for ByteArray.toHexString, which the write-request log lines use.
 * serviceUuid is both the advertised UUID and the hosted service's UUID, and ident is served as
 * read-only bytes from the ident characteristic.
 */
@OptIn(ExperimentalStdlibApi::class)
internal class IsoMdocBlePeripheralServerReader(
    private val context: Context,
    handler: Handler,
    listener: NativeIsoMdocBleListener,
    private val serviceUuid: UUID,
    private val ident: ByteArray
) : IsoMdocBleReader(handler, listener) {

    private val manager: BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    /**
     * Stays null until startGattServer runs; every later use dereferences it with !!, so connect()
     * must have opened the server first.
     */
    private var gattServer: BluetoothGattServer? = null
    /**
     * stopAdvertising must receive the same callback instance that was given to startAdvertising,
     * so it is kept here.
     */
    private lateinit var advertiseCallback: AdvertiseCallback
    private var advertiser: BluetoothLeAdvertiser? = null
    /**
     * The four characteristics are built in startGattServer, and the callback below matches
     * incoming requests against these exact objects.
     */
    private lateinit var characteristicState: BluetoothGattCharacteristic
    private lateinit var characteristicClient2Server: BluetoothGattCharacteristic
    private lateinit var characteristicServer2Client: BluetoothGattCharacteristic
    private lateinit var characteristicIdent: BluetoothGattCharacteristic
    /**
     * Written from GATT callback threads and read by sendChunk and sendEndSignal on other threads.
     * Changes are made under the callback object's lock.
     */
    @Volatile
    private var connectedDevice: BluetoothDevice? = null

    /**
     * Each future is completed once from a callback and awaited in connect().
     */
    private val advertiseFuture = CompletableFuture<Unit>()
    private val startSignalFuture = CompletableFuture<Unit>()
    private val gattServiceAdded = CompletableFuture<Unit>()

    /**
     * Blocks the calling thread until a central has connected and written the start byte, or until
     * any step fails or times out.
     */
    override fun connect() {
        try {
            if (!manager.adapter.isEnabled) {
                throw BluetoothDisabledException()
            }

            // Throws immediately if the server cannot be opened or the service cannot be queued.
            startGattServer()
            // addService only queues the service; onServiceAdded completes or fails this future.
            gattServiceAdded.get(
                Timeout.AMOUNT,
                Timeout.UNIT
            )
            // Advertising starts only after the service is registered, so a central that connects
            // after seeing the UUID finds the characteristics in place.
            startAdvertising()
            advertiseFuture.get(
                Timeout.AMOUNT,
                Timeout.UNIT
            )
            // Completed by the 0x01 write on the state characteristic, or failed with
            // DisconnectedException when the tracked device drops.
            startSignalFuture.get(
                Timeout.AMOUNT,
                Timeout.UNIT
            )
        } catch (e: TimeoutException) {
            // A timeout in any of the three waits becomes a ConnectionTimeoutException that keeps
            // the original as its cause.
            throw ConnectionTimeoutException().also {
                it.initCause(e)
            }
        } catch (e: ExecutionException) {
            // Unwraps the exception a callback stored in a future, such as
            // AdvertiseFailureException or AddServiceFailureException, so callers see it directly;
            // the wrapper itself is rethrown if it has no cause.
            throw e.cause ?: e
        }
    }

    private fun startAdvertising() {
        SdcLog.d("Starting advertising [${Thread.currentThread().name}]")
        listener.logJourneyStep("advertising", "state" to "starting")
        // A null advertiser means peripheral advertising is not available on this adapter.
        advertiser = manager.adapter.bluetoothLeAdvertiser
            ?: throw PeripheralNotAvailableException()
        advertiseCallback = object : AdvertiseCallback() {
            override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
                SdcLog.d("Advertising started successfully [${Thread.currentThread().name}]")
                listener.logJourneyStep("advertising", "state" to "started successfully")
                advertiseFuture.complete(Unit)
            }

            override fun onStartFailure(errorCode: Int) {
                super.onStartFailure(errorCode)
                SdcLog.e(
                    "Failed to start advertising [${Thread.currentThread().name}] " +
                        "errorCode=$errorCode"
                )
                // Failing the future makes connect() rethrow this exception through the
                // ExecutionException branch.
                advertiseFuture.completeExceptionally(
                    AdvertiseFailureException("Advertising failed with error $errorCode")
                )
            }
        }
        // The outcome arrives asynchronously in advertiseCallback and is awaited through
        // advertiseFuture.
        advertiser!!.startAdvertising(
            advertiseSettings(),
            advertiseData(),
            advertiseCallback
        )
    }

    /**
     * Uses low-latency mode, connectable, and a timeout of 0, which means no time limit;
     * advertising therefore runs until it is stopped by the start signal or disconnect().
     */
    private fun advertiseSettings(): AdvertiseSettings {
        return AdvertiseSettings.Builder()
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
            .setConnectable(true)
            .setTimeout(0)
            .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
            .build()
    }

    /**
     * The advertisement carries only the service UUID, which is what a central can filter on; the
     * TX power level is left out.
     */
    private fun advertiseData(): AdvertiseData {
        return AdvertiseData.Builder()
            .setIncludeTxPowerLevel(false)
            .addServiceUuid(ParcelUuid(serviceUuid))
            .build()
    }

    private fun startGattServer() {
        SdcLog.d("Starting GATT server [${Thread.currentThread().name}]")
        listener.logJourneyStep("gatt_server", "state" to "starting")
        // callback is a property declared further down, but it is initialized during construction,
        // so it is set by the time connect() reaches this point.
        gattServer = manager.openGattServer(context, callback) ?: throw OpenGattServerFailureException()
        SdcLog.d("GATT server opened [${Thread.currentThread().name}]")
        listener.logJourneyStep("gatt_server", "state" to "opened")

        // State accepts writes without response for the start (0x01) and end (0x02) bytes, and can
        // notify; its CCCD lets the central subscribe.
        characteristicState = BluetoothGattCharacteristic(
            MDocReaderServiceCharacteristics.state,
            PROPERTY_NOTIFY or PROPERTY_WRITE_NO_RESPONSE,
            PERMISSION_WRITE
        ).apply { addDescriptor(cccd()) }
        // Client-to-server is write-only with no descriptor; every chunk from the central arrives
        // through this characteristic.
        characteristicClient2Server = BluetoothGattCharacteristic(
            MDocReaderServiceCharacteristics.client2Server,
            PROPERTY_WRITE_NO_RESPONSE,
            PERMISSION_WRITE
        )
        // Server-to-client is the notify channel sendChunk uses, so it also gets a CCCD.
        characteristicServer2Client = BluetoothGattCharacteristic(
            MDocReaderServiceCharacteristics.server2Client,
            PROPERTY_NOTIFY,
            PERMISSION_WRITE
        ).apply { addDescriptor(cccd()) }
        // Ident is read-only; its bytes come from ident in onCharacteristicReadRequest, not from a
        // stored value.
        characteristicIdent = BluetoothGattCharacteristic(
            MDocReaderServiceCharacteristics.ident,
            PROPERTY_READ,
            PERMISSION_READ
        )

        val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(characteristicState)
        service.addCharacteristic(characteristicClient2Server)
        service.addCharacteristic(characteristicServer2Client)
        service.addCharacteristic(characteristicIdent)

        // false means the request was not even queued. true only means queued, and the real result
        // arrives in onServiceAdded.
        if (!gattServer!!.addService(service)) {
            SdcLog.e("Failed to add GATT service [${Thread.currentThread().name}]")
            throw AddServiceFailureException("Failed to add GATT service")
        }
        SdcLog.d(
            "GATT service added successfully [${Thread.currentThread().name}] " +
                "serviceUuid=${serviceUuid}"
        )
        listener.logJourneyStep("gatt_server", "state" to "started successfully")
    }

    /**
     * A new descriptor is built on each call because a descriptor can be attached to only one
     * characteristic. It starts with notifications disabled.
     */
    private fun cccd(): BluetoothGattDescriptor {
        return BluetoothGattDescriptor(
            Descriptors.cccd,
            BluetoothGattDescriptor.PERMISSION_WRITE
        ).also {
            it.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        }
    }

    /**
     * Returns false when no central is tracked. Otherwise it returns whether the notification was
     * accepted for sending; with confirm=true the delivery outcome arrives later in
     * onNotificationSent.
     */
    override fun sendChunk(chunk: ByteArray): Boolean {
        val device = connectedDevice ?: return false
        return gattServer!!.notifyCharacteristicChangedCompat(
            device,
            characteristicServer2Client,
            true,
            chunk
        )
    }

    /**
     * Order: stop advertising, send the end byte while the server is still open, then close. When
     * this runs from the disconnect path in the callback, connectedDevice has already been
     * cleared, so no end byte is sent.
     */
    override fun disconnect() {
        SdcLog.d("disconnect [${Thread.currentThread().name}]")
        advertiser?.stopAdvertising(advertiseCallback)
        sendEndSignal()
        gattServer?.close()
    }

    /**
     * Does nothing without a tracked device; the result of the notify is ignored.
     */
    private fun sendEndSignal() {
        val device = connectedDevice ?: return
        // End signal
        gattServer!!.notifyCharacteristicChangedCompat(
            device,
            characteristicState,
            false,
            byteArrayOf(0x02)
        )
    }

    /**
     * On API 33 and above, the overload that takes the value directly is used and its status code
     * is compared with SUCCESS. On older versions the value is first stored on the characteristic,
     * and then the deprecated boolean overload is called on gattServer, which is the same server
     * as the receiver in every call here.
     */
    private fun BluetoothGattServer.notifyCharacteristicChangedCompat(
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        confirm: Boolean,
        value: ByteArray
    ): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return notifyCharacteristicChanged(device, characteristic, confirm, value) ==
                BluetoothStatusCodes.SUCCESS
        } else {
            @Suppress("DEPRECATION")
            characteristic.value = value
            @Suppress("DEPRECATION")
            return gattServer!!.notifyCharacteristicChanged(device, characteristic, confirm)
        }
    }

    /**
     * Handles all server events, rejecting requests from any device other than connectedDevice
     * where the session requires it.
     */
    private val callback = object : BluetoothGattServerCallback() {

        override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
            SdcLog.d(
                "onConnectionStateChange " +
                    "[${Thread.currentThread().name}] " +
                    "device=${device.address}, " +
                    "status=$status, " +
                    "newState=$newState"
            )
            listener.logJourneyStep("connection", "state" to newState)
            when (newState) {
                // The first device to connect becomes the session device; any later connection is
                // cancelled while one is tracked.
                BluetoothProfile.STATE_CONNECTED -> synchronized(this) {
                    if (connectedDevice == null) {
                        connectedDevice = device
                    } else {
                        SdcLog.d(
                            "Rejecting additional connection attempt " +
                                "from device=${device.address} " +
                                "as device=${connectedDevice?.address} is already connected " +
                                "[${Thread.currentThread().name}]"
                        )
                        gattServer!!.cancelConnection(device)
                    }
                }
                // Only the tracked device's disconnect ends the session. It fails the start-signal
                // wait and queues a Failure so a sender waiting in writeResults does not hang. It
                // then clears the device and posts teardown to the handler rather than running it
                // inside the callback.
                BluetoothProfile.STATE_DISCONNECTED -> synchronized(this) {
                    if (connectedDevice == device) {
                        startSignalFuture.completeExceptionally(DisconnectedException())
                        writeResults.offer(WriteResult.Failure, Timeout.AMOUNT, Timeout.UNIT)
                        connectedDevice = null
                        handler.post { disconnect() }
                    }
                }
                else -> Unit // Ignore intermediate states (until final states appear)
            }
        }

        override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
            SdcLog.d(
                "onMtuChanged [${Thread.currentThread().name}] " +
                    "device=${device.address}, " +
                    "mtu=$mtu"
            )
            if (!isConnectedDevice(device)) return
            // Stored on the base reader; MTU changes from untracked devices are ignored.
            this@IsoMdocBlePeripheralServerReader.mtu = mtu
        }

        override fun onDescriptorWriteRequest(
            device: BluetoothDevice,
            requestId: Int,
            descriptor: BluetoothGattDescriptor,
            preparedWrite: Boolean,
            responseNeeded: Boolean,
            offset: Int,
            value: ByteArray
        ) {
            SdcLog.d(
                "onDescriptorWriteRequest [${Thread.currentThread().name}] " +
                    "device=${device.address}, " +
                    "requestId=$requestId, " +
                    "descriptor=${descriptor.uuid}, " +
                    "preparedWrite=$preparedWrite, " +
                    "responseNeeded=$responseNeeded, " +
                    "offset=$offset, " +
                    "value=${value.toHexString()}"
            )
            // The response is sent before the device check, so a CCCD write from any device is
            // acknowledged.
            if (responseNeeded) {
                gattServer!!.sendResponse(
                    device,
                    requestId,
                    BluetoothGatt.GATT_SUCCESS,
                    offset,
                    null
                )
            }
            // A device that is not the session device and subscribes to state is sent the end byte
            // straight away.
            if (!isConnectedDevice(device)
                && descriptor.characteristic == characteristicState
            ) {
                SdcLog.d("Sending END signal to not connected device=${device.address}.")
                gattServer!!.notifyCharacteristicChangedCompat(
                    device,
                    characteristicState,
                    false,
                    byteArrayOf(0x02)
                )
            }
        }

        override fun onCharacteristicWriteRequest(
            device: BluetoothDevice,
            requestId: Int,
            characteristic: BluetoothGattCharacteristic,
            preparedWrite: Boolean,
            responseNeeded: Boolean,
            offset: Int,
            value: ByteArray
        ) {
            SdcLog.d(
                "onCharacteristicWriteRequest [${Thread.currentThread().name}] " +
                    "device=${device.address}, " +
                    "requestId=$requestId, " +
                    "characteristic=${characteristic.uuid}, " +
                    "preparedWrite=$preparedWrite, " +
                    "responseNeeded=$responseNeeded, " +
                    "offset=$offset, " +
                    "value=${value.toHexString()}"
            )
            // Only client2Server and state accept writes; a write to any other characteristic gets
            // GATT_REQUEST_NOT_SUPPORTED.
            val responseCode = when (characteristic) {
                characteristicClient2Server -> {
                    onClient2ServerCharacteristicWriteRequest(device, preparedWrite, value)
                }
                characteristicState -> {
                    onStateCharacteristicWriteRequest(device, value)
                }
                else -> {
                    BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED
                }
            }
            // Writes without response arrive with responseNeeded false, so nothing is sent back
            // for them.
            if (responseNeeded) {
                gattServer!!.sendResponse(device, requestId, responseCode, offset, null)
            }
        }

        /**
         * @return the GATT response code.
         */
        private fun onStateCharacteristicWriteRequest(
            device: BluetoothDevice,
            value: ByteArray
        ): Int {
            SdcLog.d(
                "onStateCharacteristicWriteRequest " +
                    "[${Thread.currentThread().name}] " +
                    "device=${device.address}, " +
                    "value=${value.toHexString()}"
            )

            // Signals from an untracked device are refused, so only the session device can start
            // or end the session.
            if (!isConnectedDevice(device)) return BluetoothGatt.GATT_FAILURE

            return when {
                // Start signal
                value.contentEquals(byteArrayOf(0x01)) -> {
                    // Once the session device sends 0x01, advertising stops, and connect() returns
                    // through startSignalFuture.
                    advertiser!!.stopAdvertising(advertiseCallback)
                    startSignalFuture.complete(Unit)
                    BluetoothGatt.GATT_SUCCESS
                }
                // End signal
                value.contentEquals(byteArrayOf(0x02)) -> {
                    // Cancelling the connection leads to onConnectionStateChange with
                    // DISCONNECTED, which carries out the session teardown.
                    gattServer!!.cancelConnection(device)
                    BluetoothGatt.GATT_SUCCESS
                }
                else -> {
                    BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED
                }
            }
        }

        /**
         * @return the GATT response code.
         */
        private fun onClient2ServerCharacteristicWriteRequest(
            device: BluetoothDevice,
            preparedWrite: Boolean,
            value: ByteArray
        ): Int {
            SdcLog.d(
                "onStateCharacteristicWriteRequest " +
                    "[${Thread.currentThread().name}] " +
                    "device=${device.address}, " +
                    "preparedWrite=$preparedWrite, " +
                    "value=${value.toHexString()}"
            )
            // Writes from other devices are refused, and empty or prepared (queued long) writes
            // are rejected. Only whole single writes reach onIncomingChunk.
            if (!isConnectedDevice(device)) return BluetoothGatt.GATT_FAILURE
            if (value.isEmpty()) return BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED
            if (preparedWrite) return BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED
            onIncomingChunk(value)
            return BluetoothGatt.GATT_SUCCESS
        }

        // Long reads arrive as repeated requests with a rising offset, so each response carries
        // ident from that offset to the end. For example, with a 16-byte ident, offset 10 returns
        // bytes 10 to 15 and offset 16 returns GATT_INVALID_OFFSET. An empty ident makes every
        // read fail with GATT_INVALID_OFFSET.
        override fun onCharacteristicReadRequest(
            device: BluetoothDevice,
            requestId: Int,
            offset: Int,
            characteristic: BluetoothGattCharacteristic
        ) {
            SdcLog.d(
                "onCharacteristicReadRequest [${Thread.currentThread().name}] " +
                    "device=${device.address}, " +
                    "requestId=$requestId, " +
                    "offset=$offset, " +
                    "characteristic=${characteristic.uuid}"
            )
            val (status, value) = when (characteristic) {
                characteristicIdent -> {
                    if (offset >= ident.size) {
                        BluetoothGatt.GATT_INVALID_OFFSET to null
                    } else {
                        BluetoothGatt.GATT_SUCCESS to ident.copyOfRange(offset, ident.size)
                    }
                }
                else -> {
                    BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED to null
                }
            }
            // Read requests always get a response, including failures, with a null value when
            // there is no data.
            gattServer!!.sendResponse(device, requestId, status, offset, value)
        }

        override fun onNotificationSent(device: BluetoothDevice, status: Int) {
            SdcLog.d(
                "onNotificationSent [${Thread.currentThread().name}] " +
                    "device=${device.address}, " +
                    "status=$status"
            )
            // Each notification result for the connected device goes into writeResults, pairing
            // with the confirm=true sends in sendChunk.
            if (!isConnectedDevice(device)) return
            // Exactly one result is queued per notification event from the session device; each
            // offer waits up to Timeout for room in writeResults.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                writeResults.offer(WriteResult.Success, Timeout.AMOUNT, Timeout.UNIT)
            } else {
                writeResults.offer(WriteResult.Failure, Timeout.AMOUNT, Timeout.UNIT)
            }
        }

        override fun onServiceAdded(status: Int, service: BluetoothGattService) {
            SdcLog.d("onServiceAdded: status=$status, uuid=${service.uuid}")
            // Both the status and the UUID must match serviceUuid for this future to succeed; any
            // other outcome fails it with the details.
            if (status == BluetoothGatt.GATT_SUCCESS && service.uuid == serviceUuid) {
                gattServiceAdded.complete(Unit)
            } else {
                gattServiceAdded.completeExceptionally(
                    AddServiceFailureException(
                        "Failure in onServiceAdded -" +
                            " Status: $status" +
                            " - Expected UUID: $serviceUuid" +
                            " - Actual UUID: ${service.uuid}"
                    )
                )
            }
        }

        // Uses the same lock as the connection-state handler, so the comparison never sees a
        // half-finished change of connectedDevice.
        private fun isConnectedDevice(device: BluetoothDevice): Boolean {
            val isConnectedDevice = synchronized(this) {
                connectedDevice == device
            }
            if (!isConnectedDevice) {
                SdcLog.d(
                    "Ignoring request from another device " +
                        "[${Thread.currentThread().name}] " +
                        "device=${device.address}"
                )
            }
            return isConnectedDevice
        }
    }

    /**
     * These exceptions reach callers of connect(), either thrown directly or unwrapped from a
     * failed future.
     */
    private class PeripheralNotAvailableException : ConnectionException()

    private class AdvertiseFailureException(message: String) : ConnectionException(message)

    private class OpenGattServerFailureException : ConnectionException()

    /**
     * Unlike the other three, this one is internal rather than private, so it is visible outside
     * this class within the module.
     */
    internal class AddServiceFailureException(message: String) : ConnectionException(message)
}
