/*
 * Acts as a Bluetooth LE central that finds a peripheral advertising `serviceUuid`, connects over
 * GATT, and prepares the mdoc service for chunked data exchange. `connect()` blocks and runs a
 * fixed sequence: scan, wait for the link, discover services, request the MTU, enable
 * notifications on state and then on server2client, and write the start signal. Each step starts
 * one asynchronous GATT call and then waits on its own `CompletableFuture`, which the `callback`
 * object completes or fails. A disconnect of the current GATT fails every pending future at once.
 * After setup, `sendChunk` writes to client2server and each write outcome is offered to
 * `writeResults`, while server2client notifications are handed to `onIncomingChunk`.
 */
package com.belritra.datacapture.id.internal.module.isomdoc

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.ParcelUuid
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleListener
import com.belritra.datacapture.id.internal.module.isomdoc.IsoMdocBleReader.Companion.Descriptors
import com.belritra.datacapture.id.internal.module.isomdoc.IsoMdocBleReader.Companion.MDocServiceCharacteristics
import com.belritra.datacapture.id.internal.module.isomdoc.IsoMdocBleReader.Companion.Timeout
import java.lang.Thread.currentThread
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException

@OptIn(ExperimentalStdlibApi::class)
internal class IsoMdocBleCentralClientReader(
    private val context: Context,
    handler: Handler,
    listener: NativeIsoMdocBleListener,
    private val serviceUuid: UUID
) : IsoMdocBleReader(handler, listener) {

    private val manager = context.getSystemService(BluetoothManager::class.java)

    /**
     * These three are assigned together in `onServicesDiscovered`, and only when the service has
     * all three. Reading them before discovery succeeds throws, so `disconnect` checks
     * `isInitialized` first.
     */
    private lateinit var characteristicState: BluetoothGattCharacteristic
    private lateinit var characteristicClient2Server: BluetoothGattCharacteristic
    private lateinit var characteristicServer2Client: BluetoothGattCharacteristic

    /**
     * The adapter is fetched again on each access. The `!!` throws if the device has no Bluetooth
     * adapter.
     */
    private val scanner: BluetoothLeScanner
        get() {
            val adapter: BluetoothAdapter = manager.adapter!!
            return adapter.bluetoothLeScanner
        }
    /**
     * Holds the active scan callback. The identity check in `onScanResult` and the reset to null
     * make sure only the first matching device is connected.
     */
    private var scanCallback: ScanCallback? = null

    /**
     * Each step future is completed once and never reset. A second `connect()` on the same
     * instance would see these earlier outcomes rather than new ones.
     */
    private val scanFuture = CompletableFuture<Unit>()
    private val waitForConnectionFuture = CompletableFuture<Unit>()
    private val discoverServiceFuture = CompletableFuture<Unit>()
    private val requestMtuFuture = CompletableFuture<Unit>()
    private val requestNotificationsOnStateFuture = CompletableFuture<Unit>()
    private val requestNotificationsOnServer2ClientFuture = CompletableFuture<Unit>()
    private val sendConnectionStartSignalFuture = CompletableFuture<Unit>()

    /**
     * Collected so that a disconnect can fail every step still pending. `completeExceptionally`
     * has no effect on futures that have already completed.
     */
    private val connectionFutures = listOf(
        scanFuture,
        waitForConnectionFuture,
        discoverServiceFuture,
        requestMtuFuture,
        requestNotificationsOnStateFuture,
        requestNotificationsOnServer2ClientFuture,
        sendConnectionStartSignalFuture
    )

    /**
     * Set when the scan finds a device. It is cleared to null by the disconnect branch of
     * `callback` after the GATT is closed.
     */
    private var gatt: BluetoothGatt? = null

    /**
     * Blocks the calling thread. Each step waits for its callback before the next call is made, so
     * only one GATT operation is in flight at a time. Each wait is bounded by `Timeout.AMOUNT`, so
     * in the worst case the total wait is seven timeouts.
     */
    override fun connect() {
        try {
            SdcLog.d("Starting connection [${currentThread().name}]")

            if (!manager.adapter.isEnabled) throw BluetoothDisabledException()

            scan()
            // This future completes once `connectGatt` has been issued, not once the link is up.
            // That is why a separate wait for the connection follows.
            scanFuture.get(Timeout.AMOUNT, Timeout.UNIT)

            waitForConnectionFuture.get(Timeout.AMOUNT, Timeout.UNIT)

            discoverService()
            discoverServiceFuture.get(Timeout.AMOUNT, Timeout.UNIT)

            requestMtu()
            requestMtuFuture.get(Timeout.AMOUNT, Timeout.UNIT)

            requestNotificationsOnState()
            requestNotificationsOnStateFuture.get(Timeout.AMOUNT, Timeout.UNIT)

            requestNotificationOnServer2Client()
            requestNotificationsOnServer2ClientFuture.get(Timeout.AMOUNT, Timeout.UNIT)

            sendConnectionStartSignal()
            sendConnectionStartSignalFuture.get(Timeout.AMOUNT, Timeout.UNIT)

            SdcLog.d("Connection completed successfully [${currentThread().name}]")
        } catch (e: TimeoutException) {
            // A timeout in any step is reported as `ConnectionTimeoutException`, with the original
            // exception kept as its cause.
            throw ConnectionTimeoutException().apply { initCause(e) }
        } catch (e: ExecutionException) {
            // Unwraps the failure so the caller sees the exception passed to
            // `completeExceptionally`, for example `DisconnectedException` or
            // `MisconfiguredServiceException`.
            throw e.cause ?: e
        }
    }

    private fun scan() {
        SdcLog.d("Starting scan [${currentThread().name}] serviceUuid=$serviceUuid")
        listener.logJourneyStep("scanning", "state" to "starting")

        scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // `CALLBACK_TYPE_ALL_MATCHES` can deliver further results after the first match.
                // Once `scanCallback` is replaced or cleared, those results return here and are
                // ignored.
                if (scanCallback !== this) return
                SdcLog.d("Scan result received [${currentThread().name}] device=${result.device.address}")

                listener.logJourneyStep("scanning", "state" to "done")
                scanner.stopScan(this)
                scanCallback = null
                // Uses a direct connection (`autoConnect` false) over the LE transport. Connection
                // progress then arrives through `callback`.
                gatt = result.device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
                scanFuture.complete(Unit)
            }

            override fun onScanFailed(errorCode: Int) {
                SdcLog.e("Scan failed [${currentThread().name}] errorCode=$errorCode")
                // Fails the scan step, so `connect()` rethrows this `ScanFailedException`.
                scanFuture.completeExceptionally(ScanFailedException("Scan failed with error $errorCode"))
            }
        }

        // The filter limits results to devices advertising `serviceUuid`. Low-latency mode trades
        // power use for faster discovery.
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(serviceUuid)).build()
        val settings = ScanSettings.Builder()
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        scanner.startScan(mutableListOf(filter), settings, scanCallback)
    }

    private fun discoverService() {
        SdcLog.d("Discovering services [${currentThread().name}]")
        gatt!!.discoverServices()
    }

    private fun requestMtu() {
        SdcLog.d("Requesting MTU [${currentThread().name}]")
        // The platform may grant a smaller MTU than 517. `onMtuChanged` records whatever value it
        // reports.
        gatt!!.requestMtu(517)
    }

    private fun requestNotificationsOnState() {
        SdcLog.d("Requesting notifications on state characteristic [${currentThread().name}]")
        requestNotifications(characteristicState)
    }

    private fun requestNotificationOnServer2Client() {
        SdcLog.d("Requesting notifications on server2client characteristic [${currentThread().name}]")
        requestNotifications(characteristicServer2Client)
    }

    /**
     * Both steps are needed: `setCharacteristicNotification` only enables local delivery, while
     * writing the CCCD asks the peer to send notifications. The step completes later in
     * `onDescriptorWrite`.
     */
    private fun requestNotifications(characteristic: BluetoothGattCharacteristic) {
        if (!gatt!!.setCharacteristicNotification(characteristic, true)) {
            throw NotificationsDisabledException("BluetoothGatt.setCharacteristicNotification failed")
        }

        val descriptor = characteristic.getDescriptor(Descriptors.cccd)
            ?: throw MisconfiguredServiceException("Null cccd")

        if (!writeDescriptorCompat(gatt!!, descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            throw NotificationsDisabledException("BluetoothGatt.writeDescriptorCompat failed")
        }
    }

    private fun sendConnectionStartSignal() {
        SdcLog.d("Sending connection start signal [${currentThread().name}]")
        val signal = byteArrayOf(0x01) // START_SIGNAL

        // The step completes through the state branch of `onCharacteristicWrite`, not through this
        // return value. This return value only reports whether the write could be started.
        val success = writeCharacteristicCompat(gatt!!, characteristicState, signal, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
        if (!success) {
            SdcLog.e("Failed to send connection start signal [${currentThread().name}]")
            throw StartSignalFailedException("Failed to send connection start signal")
        }
    }

    /**
     * `true` only means the write was accepted for sending. The actual outcome arrives later in
     * `onCharacteristicWrite` as a `Success` or `Failure` offered to `writeResults`.
     */
    override fun sendChunk(chunk: ByteArray): Boolean {
        return writeCharacteristicCompat(
            gatt!!,
            characteristicClient2Server,
            chunk,
            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        )
    }

    /**
     * The end signal is written only if discovery succeeded, and its result is ignored. Closing
     * the GATT and clearing `gatt` happen when the disconnected state arrives in `callback`.
     */
    override fun disconnect() {
        SdcLog.d("disconnect [${currentThread().name}]")
        gatt?.let { gatt ->
            if (::characteristicState.isInitialized) {
                val signal = byteArrayOf(0x02) // END_SIGNAL
                writeCharacteristicCompat(gatt, characteristicState, signal, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
            }
            gatt.disconnect()
        }
        manager.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        scanCallback = null
    }

    /**
     * On API 33 and later, the returned status code is compared with `GATT_SUCCESS`. Older
     * versions store the value on the descriptor and use the boolean-returning call.
     */
    private fun writeDescriptorCompat(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, value: ByteArray): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeDescriptor(descriptor, value) == BluetoothGatt.GATT_SUCCESS
        } else {
            @Suppress("DEPRECATION")
            descriptor.value = value
            @Suppress("DEPRECATION")
            gatt.writeDescriptor(descriptor)
        }
    }

    /**
     * Uses the same version split as `writeDescriptorCompat`, but for characteristic writes, with
     * the write type passed only on API 33 and later.
     */
    private fun writeCharacteristicCompat(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, writeType: Int): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeCharacteristic(characteristic, value, writeType) == BluetoothGatt.GATT_SUCCESS
        } else {
            @Suppress("DEPRECATION")
            characteristic.value = value
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(characteristic)
        }
    }

    /**
     * Clears the GATT cache through the hidden BluetoothGatt.refresh method.
     */
    private fun refresh(gatt: BluetoothGatt) {
        // Any failure, including the hidden method being absent, is logged and swallowed so that
        // connecting continues.
        try {
            val refresh = gatt.javaClass.getMethod("refresh")
            val result = refresh.invoke(gatt) as Boolean
            SdcLog.d("BluetoothGatt refresh GATT status: $result")
        } catch (e: Exception) {
            SdcLog.d("Failed to refresh GATT - $e")
        }
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            SdcLog.d("onConnectionStateChange [${currentThread().name}] device=${gatt.device.address}, status=$status, newState=$newState")
            listener.logJourneyStep("connection", "state" to newState)
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // The cache is cleared before discovery so that `discoverServices` reads the
                // peer's current service table.
                refresh(gatt)
                waitForConnectionFuture.complete(Unit)
            }
            // The check against the current `gatt` ignores disconnects from any other GATT
            // instance. It fails all pending steps and offers a `Failure` so a reader of
            // `writeResults` receives a result.
            if (newState == BluetoothProfile.STATE_DISCONNECTED && this@IsoMdocBleCentralClientReader.gatt == gatt) {
                connectionFutures.forEach { it.completeExceptionally(DisconnectedException()) }
                writeResults.offer(WriteResult.Failure, Timeout.AMOUNT, Timeout.UNIT)
                gatt.close()

                this@IsoMdocBleCentralClientReader.gatt = null
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            SdcLog.d("onServicesDiscovered [${currentThread().name}] device=${gatt.device.address}, status=$status, services: ${gatt.services.map { it.uuid }}")
            // Any non-success status fails discovery, and the characteristic fields are left
            // untouched.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                discoverServiceFuture.completeExceptionally(MisconfiguredServiceException("Invalid GATT status in onServicesDiscovered: $status"))
                return
            }

            val service = gatt.getService(serviceUuid) ?: run {
                discoverServiceFuture.completeExceptionally(MisconfiguredServiceException("Null service"))
                return
            }

            val characteristicState: BluetoothGattCharacteristic? = service.getCharacteristic(MDocServiceCharacteristics.state)
            val characteristicClient2Server: BluetoothGattCharacteristic? = service.getCharacteristic(MDocServiceCharacteristics.client2Server)
            val characteristicServer2Client: BluetoothGattCharacteristic? = service.getCharacteristic(MDocServiceCharacteristics.server2Client)

            // All three characteristics are required. If any is missing, the fields stay
            // unassigned and `connect()` rethrows `MisconfiguredServiceException`.
            if (characteristicState == null || characteristicClient2Server == null || characteristicServer2Client == null) {
                discoverServiceFuture.completeExceptionally(MisconfiguredServiceException("Null characteristic"))
                return
            }

            this@IsoMdocBleCentralClientReader.characteristicState = characteristicState
            this@IsoMdocBleCentralClientReader.characteristicClient2Server = characteristicClient2Server
            this@IsoMdocBleCentralClientReader.characteristicServer2Client = characteristicServer2Client
            discoverServiceFuture.complete(Unit)
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            SdcLog.d("onMtuChanged [${currentThread().name}] device=${gatt.device.address}, mtu=$mtu, status=$status")
            // The MTU is stored only on success. The step completes either way, so a rejected
            // request keeps the previous `mtu` and the connection still proceeds.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                this@IsoMdocBleCentralClientReader.mtu = mtu
            }
            requestMtuFuture.complete(Unit)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            SdcLog.d("onDescriptorWrite [${currentThread().name}] device=${gatt.device.address}, descriptor=${descriptor.uuid}, status=$status")

            // Only CCCD writes are handled. The owning characteristic decides which notification
            // step settles, and writes for any other characteristic are ignored.
            if (descriptor.uuid == Descriptors.cccd) {
                val characteristic = descriptor.characteristic

                val future = when (characteristic) {
                    characteristicState -> requestNotificationsOnStateFuture
                    characteristicServer2Client -> requestNotificationsOnServer2ClientFuture
                    else -> return
                }

                if (status == BluetoothGatt.GATT_SUCCESS) {
                    future.complete(Unit)
                } else {
                    future.completeExceptionally(NotificationsDisabledException("Invalid GATT status in onDescriptorWrite: $status"))
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            SdcLog.d("onCharacteristicWrite [${currentThread().name}] device=${gatt.device.address}, characteristic=${characteristic.uuid}, status=$status")

            // The END_SIGNAL write in `disconnect` also lands in the state branch. Completing the
            // already-finished start-signal future then has no effect.
            when (characteristic) {
                characteristicState -> {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        sendConnectionStartSignalFuture.complete(Unit)
                    } else {
                        sendConnectionStartSignalFuture.completeExceptionally(StartSignalFailedException("Invalid GATT status in onCharacteristicWrite: $status"))
                    }
                }
                characteristicClient2Server -> {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        writeResults.offer(WriteResult.Success, Timeout.AMOUNT, Timeout.UNIT)
                    } else {
                        writeResults.offer(WriteResult.Failure, Timeout.AMOUNT, Timeout.UNIT)
                    }
                }
            }
        }

        // The callback used before API 33 forwards the characteristic's stored value to the
        // overload below, so both platform paths share the same handling.
        @Deprecated("Deprecated in Tiramisu")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            SdcLog.d("onCharacteristicChanged (deprecated) [${currentThread().name}] device=${gatt.device.address}, characteristic=${characteristic.uuid}, value=${characteristic.value.toHexString()}")
            @Suppress("DEPRECATION")
            onCharacteristicChanged(gatt, characteristic, characteristic.value)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            SdcLog.d("onCharacteristicChanged [${currentThread().name}] device=${gatt.device.address}, characteristic=${characteristic.uuid}, value=${value.toHexString()}")

            when (characteristic) {
                // Only server2client notifications are passed on as incoming chunks. State
                // notifications are logged and go no further.
                characteristicServer2Client -> onIncomingChunk(value)
            }
        }
    }

    /**
     * Each step failure has its own `ConnectionException` subtype, and `connect()` rethrows it
     * unwrapped to the caller.
     */
    private class ScanFailedException(message: String) : ConnectionException(message)
    class MisconfiguredServiceException(message: String) : ConnectionException(message)
    class NotificationsDisabledException(message: String) : ConnectionException(message)
    class StartSignalFailedException(message: String) : ConnectionException(message)
}
