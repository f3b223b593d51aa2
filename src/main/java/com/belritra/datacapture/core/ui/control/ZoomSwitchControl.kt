package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.module.extensions.almostEquals
import com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom.InternalZoomListener
import com.belritra.datacapture.core.internal.module.ui.control.zoom.ZoomControlIcons
import com.belritra.datacapture.core.internal.sdk.extensions.bitmapFromResource
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.ui.DataCaptureView
import java.lang.ref.WeakReference

@Suppress("UnusedPrivateMember", "UNUSED_VARIABLE")
class ZoomSwitchControl(context: Context) : Control {

    internal val view = ZoomSwitchControlView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCallback(ExpandToggleAction(this@ZoomSwitchControl))
    }

    private val orientationProperty = OrientationProperty(view)
    private val alwaysExpandedProperty = AlwaysExpandedProperty(view)
    private val expandedProperty = ExpandedProperty(view)
    private val accessibilityLabelProperty = AccessibilityLabelProperty(view)

    /**
     * Held weakly so this control does not keep the DataCaptureView alive; it starts empty until
     * _onDataCaptureViewChanged supplies a view.
     */
    private var dataCaptureViewRef: WeakReference<DataCaptureView> = WeakReference(null)

    /**
     * Null while no camera range is known; selectZoomLevel then passes the requested level through
     * without clamping.
     */
    private var zoomRange: ClosedFloatingPointRange<Float>? = null
    /**
     * Stores the level as requested, not clamped, so it can be clamped again whenever a new range
     * arrives.
     */
    private var currentZoomLevel: Float = 0f
    private var currentCamera: Camera? = null

    /**
     * Kept in a field so the same instance can be removed from the previous camera in
     * setCurrentCamera.
     */
    private val zoomListener: InternalZoomListener = object : InternalZoomListener {
        override fun onZoomLevelChanged(camera: Camera, oldZoomLevel: Float, newZoomLevel: Float) {
            // Camera callbacks may arrive on any thread, so view updates are posted to the main
            // thread.
            view.runOnMainThread(ZoomLevelChangedAction(this@ZoomSwitchControl, newZoomLevel))
        }

        override fun onZoomLevelsChanged(camera: Camera, zoomLevels: Set<Float>) {
            view.runOnMainThread(ZoomLevelsChangedAction(this@ZoomSwitchControl, zoomLevels))
        }
    }

    /**
     * The selected zoom level that user has chosen with the control. Note that
     * this does not necessarily equal the actual zoom factor of the camera.
     */
    val selectedZoomLevel: Float
        get() = view.selectedZoomLevel()

    /**
     * The zoom switch control's orientation on the screen.
     */
    var orientation: ZoomSwitchOrientation
        get() = orientationProperty.get()
        set(value) {
            orientationProperty.set(value)
        }

    /**
     * This value sets whether the zoom switch is always expanded or not.
     */
    var isAlwaysExpanded: Boolean
        get() = alwaysExpandedProperty.get()
        set(value) {
            alwaysExpandedProperty.set(value)
        }

    /**
     * This value sets whether the control is expanded or not.
     */
    var isExpanded: Boolean
        get() = expandedProperty.get()
        set(value) {
            expandedProperty.set(value)
        }

    /**
     *  Sets the zoom level of the control.
     *
     *  Returns the actually selected zoom level, which might differ from the chosen zoom level if the chosen zoom level is outside the
     *  zoom level range reported camera, in which case it's clamped to min/max
     */
    fun selectZoomLevel(zoomLevel: Float): Float {
        // The requested level is kept unclamped so it can be clamped again when the zoom range changes.
        currentZoomLevel = zoomLevel
        // With a range of 1..4, a request of 6 selects and returns 4. Without a range, 6 is
        // returned unchanged.
        val clampedZoomLevel = zoomRange?.let { zoomLevel.coerceIn(it) } ?: zoomLevel
        view.setSelectedZoomLevel(clampedZoomLevel)
        return clampedZoomLevel
    }

    /**
     * Image of the button in zoomed in state.
     */
    @Deprecated("Replaced by dynamic zoom levels")
    var zoomedInImage: Bitmap
        get() = zoomImages.zoomOutIcon
        set(value) {
            zoomImages.zoomOutIcon = value
        }

    /**
     * Image of the button in zoomed in state when pressed.
     */
    @Deprecated("Replaced by dynamic zoom levels")
    var zoomedInPressedImage: Bitmap
        get() = zoomImages.zoomOutHighlightedIcon
        set(value) {
            zoomImages.zoomOutHighlightedIcon = value
        }

    /**
     * Image of the button in zoomed out state.
     */
    @Deprecated("Replaced by dynamic zoom levels")
    var zoomedOutImage: Bitmap
        get() = zoomImages.zoomInIcon
        set(value) {
            zoomImages.zoomInIcon = value
        }

    /**
     * Image of the button in zoomed out state when pressed.
     */
    @Deprecated("Replaced by dynamic zoom levels")
    var zoomedOutPressedImage: Bitmap
        get() = zoomImages.zoomInHighlightedIcon
        set(value) {
            zoomImages.zoomInHighlightedIcon = value
        }

    /**
     *  Sets the image of the button in zoomed out state from a drawable resource.
     *
     * @param resId The resource identifier of the image.
     */
    @Deprecated("Replaced by dynamic zoom levels")
    fun setZoomedOutImage(@DrawableRes resId: Int) {
        zoomedOutImage = bitmapFromResource(resId)
    }

    /**
     *  Sets the image of the button in zoomed out state when pressed from a drawable resource.
     *
     * @param resId The resource identifier of the icon.
     */
    @Deprecated("Replaced by dynamic zoom levels")
    fun setZoomedOutPressedImage(@DrawableRes resId: Int) {
        zoomedOutPressedImage = bitmapFromResource(resId)
    }

    /**
     *  Sets the image of the button in zoomed in state from a drawable resource.
     *
     * @param resId The resource identifier of the image.
     */
    @Deprecated("Replaced by dynamic zoom levels")
    fun setZoomedInImage(@DrawableRes resId: Int) {
        zoomedInImage = bitmapFromResource(resId)
    }

    /**
     *  Sets the image of the button in zoomed in state when pressed from a drawable resource.
     *
     * @param resId The resource identifier of the icon.
     */
    @Deprecated("Replaced by dynamic zoom levels")
    fun setZoomedInPressedImage(@DrawableRes resId: Int) {
        zoomedInPressedImage = bitmapFromResource(resId)
    }

    @Deprecated("Replaced by dynamic zoom levels")
    val defaultZoomedInImage: Bitmap
        get() = bitmapFromResource(zoomImages.defaults.zoomOutIconResId)

    @Deprecated("Replaced by dynamic zoom levels")
    val defaultZoomedInPressedImage: Bitmap
        get() = bitmapFromResource(zoomImages.defaults.zoomOutHighlightedIconResId)

    @Deprecated("Replaced by dynamic zoom levels")
    val defaultZoomedOutImage: Bitmap
        get() = bitmapFromResource(zoomImages.defaults.zoomInIconResId)

    @Deprecated("Replaced by dynamic zoom levels")
    val defaultZoomedOutPressedImage: Bitmap
        get() = bitmapFromResource(zoomImages.defaults.zoomInHighlightedIconResId)

    /**
     *   Accessibility label of the control.
     */
    var accessibilityLabel: String
        get() = accessibilityLabelProperty.get()
        set(value) {
            accessibilityLabelProperty.set(value)
        }

    /**
     * Declared after the deprecated image accessors that use it. This is fine because their
     * getters and setters only read it when called, after construction has finished.
     */
    private val zoomImages: ZoomControlIcons = ZoomControlIcons()

    /**
     * Accessibility hint of the control when it is zoomed out.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @Deprecated("Replaced by dynamic zoom levels")
    var contentDescriptionWhenZoomedOut: String = view.context.getString(R.string.sc_cd_zoom_control)

    /**
     * Accessibility hint of the control when it is zoomed in.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @Deprecated("Replaced by dynamic zoom levels")
    var contentDescriptionWhenZoomedIn: String = view.context.getString(R.string.sc_cd_zoom_control)

    /**
     * @suppress
     */
    internal val _isHorizontal: Boolean
        get() = view.isHorizontal()

    /**
     * @suppress
     */
    override fun _onAnchorChanged(anchor: Anchor) {
        view.setAnchor(anchor)
    }

    /**
     * @suppress
     */
    override fun _onDataCaptureViewChanged(dataCaptureView: DataCaptureView?) {
        // A null view clears the reference, so onZoomLevelChanged then does nothing.
        dataCaptureViewRef = WeakReference(dataCaptureView)
    }

    /**
     * @suppress
     */
    override fun _onFrameSourceChanged(frameSource: FrameSource?) {
        // The camera switch is applied on the main thread because it updates the view.
        view.runOnMainThread(FrameSourceChangedAction(this, frameSource))
    }

    /**
     * @suppress
     */
    override val _view: View
        get() = view

    /**
     * Forwards a user's selection to the DataCaptureView. Nothing happens if that view was
     * released or has no _impl.
     */
    internal fun onZoomLevelChanged(zoomLevel: Float) {
        dataCaptureViewRef.get()?.let {
            val saneViewImpl = it._impl() ?: return
            saneViewImpl.performUiTriggeredZoomSelection(zoomLevel)
        }
    }

    internal fun setCurrentCamera(camera: Camera?) {
        // Same camera: nothing to do. Re-running would re-register the listener and collapse the
        // control.
        if (currentCamera == camera) return
        // Unregister from the old camera before registering with the new one, so only the current
        // camera drives the control.
        currentCamera?.let {
            it._removeWeakZoomListener(zoomListener)
        }
        camera?.let {
            it._addWeakZoomListener(zoomListener)
        }
        currentCamera = camera
        // The range must be set before selectZoomLevel so the camera's current zoom factor is
        // clamped to it.
        zoomRange = camera?._impl()?.cameraInfo?.availableZoomRange?.let { range -> range.min..range.max }
        camera?._impl()?.let {
            // Selecting first sets currentZoomLevel, which updateZoomLevels then re-applies
            // clamped to the range.
            selectZoomLevel(it.zoomFactor)
            updateZoomLevels(it.zoomLevels.toSet())
        }
        // A camera change always leaves the control collapsed.
        isExpanded = false
    }

    /**
     * Builds the levels shown to the user. Without a camera the set is empty and the control is
     * hidden.
     */
    internal fun updateZoomLevels(zoomLevels: Set<Float>) {
        val sortedZoomLevels = zoomLevels.toSortedSet()

        val newValues =
            currentCamera?.let {
                val availableZoomRange = it._impl().cameraInfo.availableZoomRange
                val range = availableZoomRange.min..availableZoomRange.max
                zoomRange = range

                // Clamping can create duplicates. With range 1..4, levels {0.5, 1, 2, 8} become
                // [1, 1, 2, 4].
                val clamped = sortedZoomLevels.map { level -> level.coerceIn(range) }.sorted()
                val accumulator = mutableListOf<Float>()
                for (v in clamped) {
                    // Compares against the last kept value, so a run of nearly equal levels keeps
                    // only its first. The example above yields {1, 2, 4}.
                    if (accumulator.isNotEmpty() && almostEquals(accumulator.last(), v)) {
                        continue
                    }
                    accumulator.add(v)
                }
                // toSet keeps list order, so the levels stay ascending.
                val result = accumulator.toSet()
                // Re-clamps the stored request against the possibly new range.
                view.setSelectedZoomLevel(currentZoomLevel.coerceIn(range))
                result
            } ?: run {
                zoomRange = null
                setOf()
            }

        view.setZoomLevels(newValues)
        // With zero or one level there is nothing to switch between, so the control is hidden.
        view.visibility = if (newValues.size > 1) View.VISIBLE else View.GONE
    }

    companion object
}
