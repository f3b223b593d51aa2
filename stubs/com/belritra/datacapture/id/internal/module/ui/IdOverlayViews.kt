// Stand-ins for the ID SDK's overlay views: the panel shown while a mobile document (mDL) is read
// over Bluetooth, with a cancel button, and the veil shown while documents are processed in the
// cloud. Plain views with their texts; the overlay adds and removes them.
package com.belritra.datacapture.id.internal.module.ui

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class MdocScanningView(context: Context) : FrameLayout(context) {

    interface Listener {
        fun onCancelClick()
        fun onBluetoothEnabled()
    }

    private var listener: Listener? = null
    private val message = TextView(context).apply { setTextColor(Color.WHITE); gravity = Gravity.CENTER }
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                listener?.onBluetoothEnabled()
            }
        }
    }
    private var receiverRegistered = false

    init {
        setBackgroundColor(Color.argb(204, 0, 0, 0))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(message)
            addView(Button(context).apply {
                text = "Cancel"
                setOnClickListener { listener?.onCancelClick() }
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
        if (listener == null) watchBluetooth(false)
    }

    fun setState(state: NativeMdocUiState) {
        visibility = if (state == NativeMdocUiState.HIDDEN) View.GONE else View.VISIBLE
        message.text = when (state) {
            NativeMdocUiState.BLUETOOTH_DISABLED -> "Turn on Bluetooth to read the mobile document."
            else -> "Reading the mobile document..."
        }
        watchBluetooth(state == NativeMdocUiState.BLUETOOTH_DISABLED)
    }

    private fun watchBluetooth(watch: Boolean) {
        if (watch == receiverRegistered) return
        if (watch) {
            context.registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        } else {
            context.unregisterReceiver(bluetoothReceiver)
        }
        receiverRegistered = watch
    }
}

class CloudProcessingView(context: Context) : FrameLayout(context) {
    init {
        setBackgroundColor(Color.argb(204, 0, 0, 0))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = "Processing the document..."
                setTextColor(Color.WHITE)
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
