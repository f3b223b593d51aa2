// Stand-in for the capture SDK's view controls: the Control interface, the torch switch and the camera switch.
// Each control is a plain button that a DataCaptureView holds.
package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.view.View
import android.widget.Button
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.module.ui.control.torch.OneShotFrameSourceListener
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView
import java.lang.ref.WeakReference

interface Control {
    val _view: View
    fun _onAnchorChanged(anchor: Anchor) = Unit
    fun _onDataCaptureViewChanged(dataCaptureView: DataCaptureView?) = Unit
    fun _onFrameSourceChanged(frameSource: FrameSource?) = Unit

    /** A group holds child controls; a view's control layout keeps one control of each class. */
    val _isControlGroup: Boolean
        get() = false
    val _childControls: List<Control>
        get() = emptyList()
    fun _onRemoveControl() = Unit
    fun _removeChildControl(controlClass: Class<*>) = Unit
    fun _removeChildControl(control: Control) = Unit
}

/** Shown once the camera is on and has a torch; a tap switches the torch on or off. */
class TorchSwitchControl(context: Context) : Control {
    private val button = Button(context).apply {
        text = "Torch"
        visibility = View.GONE
        setOnClickListener(TorchToggleAction(this@TorchSwitchControl).let { action -> View.OnClickListener { action() } })
    }
    override val _view: View
        get() = button

    var camera: Camera? = null
        private set

    override fun _onFrameSourceChanged(frameSource: FrameSource?) {
        camera = frameSource as? Camera
        button.post { button.visibility = View.GONE }
        frameSource?.addListener(
            OneShotFrameSourceListener(WeakReference(this), setOf(FrameSourceState.ON), TorchFrameSourceAction.instance)
        )
    }

    internal fun onFrameSourceStarted(frameSource: FrameSource) {
        val available = (frameSource as? Camera)?.isTorchAvailable == true
        button.post {
            button.visibility = if (available) View.VISIBLE else View.GONE
            button.isSelected = camera?.desiredTorchState == TorchState.ON
        }
    }

    internal fun toggleTorchOnOff(camera: Camera) {
        camera.desiredTorchState = if (camera.desiredTorchState == TorchState.ON) TorchState.OFF else TorchState.ON
        button.isSelected = camera.desiredTorchState == TorchState.ON
    }
}

/** A tap makes the other camera the context's frame source, in the state the current one had. */
class CameraSwitchControl(context: Context, private val primary: Camera, private val secondary: Camera) : Control {
    private val button = Button(context).apply {
        text = "Camera"
        setOnClickListener(CameraToggleAction(this@CameraSwitchControl).let { action -> View.OnClickListener { action() } })
    }
    override val _view: View
        get() = button
    private var dataCaptureView = WeakReference<DataCaptureView>(null)
    private var current: Camera? = null

    override fun _onDataCaptureViewChanged(dataCaptureView: DataCaptureView?) {
        this.dataCaptureView = WeakReference(dataCaptureView)
    }

    override fun _onFrameSourceChanged(frameSource: FrameSource?) {
        current = frameSource as? Camera
        button.post { CameraSwitchUpdateAction(this)() }
    }

    internal fun update() {
        button.visibility = if (current == primary || current == secondary) View.VISIBLE else View.GONE
    }

    internal fun toggleCamera() {
        val context = dataCaptureView.get()?.dataCaptureContext ?: return
        val from = current ?: return
        val to = if (from == primary) secondary else primary
        val state = from.desiredState
        from.switchToDesiredState(FrameSourceState.OFF)
        context.setFrameSource(to)
        to.switchToDesiredState(state)
    }
}
