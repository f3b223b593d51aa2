// Stand-in for the capture SDK's augmenters: they keep one augmentation (a container view) per tracked object of
// an overlay (its host), add, update and remove them as the tracked objects come and go, and the animated kind
// moves each view to its object's place in the view and fades it in.
package com.belritra.datacapture.core.internal.sdk.ui.overlay

import android.view.View
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/** The views shown for one tracked object. */
class Augmentation(val trackingId: String, val containerView: View?)

fun interface Transformation {
    fun transform(quadrilateral: Quadrilateral): Quadrilateral
}

/** What an augmenter's host reads from one tracking update: the ids of the objects tracked now. */
class TrackedObjectAugmenterReadData(val activeIdentifiers: Collection<String>)

abstract class TrackedObjectAugmenter<T>(val host: Host, repositoryPrefix: Long = 0L) {
    interface Host {
        fun postDelayed(delayMillis: Long, action: () -> Unit)

        fun mapFrameQuadrilateralToView(quadrilateral: Quadrilateral): Quadrilateral
    }

    fun interface Factory {
        fun forHost(host: Host, value: Long): TrackedObjectAugmenter<*>
    }

    class DataStore {
        private val lock = ReentrantReadWriteLock()

        fun <R> withReadLock(action: () -> R): R = lock.read(action)

        fun <R> withWriteLock(action: () -> R): R = lock.write(action)
    }

    protected val dataStore = DataStore()
    protected val augmentations = LinkedHashMap<String, Augmentation>()
    protected val trackedObjects = LinkedHashMap<String, T>()

    abstract fun T.getTrackingId(): String

    /**
     * Adds an augmentation (with the view that viewFor gives) for each new active object, updates those of known
     * ones, and removes those of the inactive objects.
     */
    fun update(active: Collection<T>, inactive: Collection<T>, viewFor: (T) -> View?) {
        val added = ArrayList<Augmentation>()
        val updated = ArrayList<Augmentation>()
        val removed = ArrayList<Augmentation>()
        dataStore.withWriteLock {
            for (item in active) {
                val id = item.getTrackingId()
                trackedObjects[id] = item
                val known = augmentations[id]
                if (known != null) updated += known
                else Augmentation(id, viewFor(item)).also { augmentations[id] = it; added += it }
            }
            for (item in inactive) {
                val id = item.getTrackingId()
                trackedObjects.remove(id)
                augmentations.remove(id)?.let { removed += it }
            }
        }
        added.forEach(::onAugmentationAdded)
        updated.forEach(::onAugmentationUpdated)
        removed.forEach(::onAugmentationRemoved)
    }

    open fun correctViewPositions(transformation: Transformation) = Unit

    open fun onAugmentationAdded(augmentation: Augmentation) = Unit

    open fun onAugmentationRemoved(augmentation: Augmentation) = Unit

    open fun onAugmentationUpdated(augmentation: Augmentation) = Unit

    open fun onHostAttachedToWindow() = Unit

    open fun onHostDetachedFromWindow() = Unit
}

abstract class AnimatedTrackedObjectAugmenter<T>(
    host: Host,
    private val appearingAnimationDuration: Long
) : TrackedObjectAugmenter<T>(host) {

    abstract fun T.getViewLocation(transformation: Transformation): Quadrilateral

    /** Moves each view so that it is centred on its object's location in the view. */
    override fun correctViewPositions(transformation: Transformation) {
        dataStore.withReadLock {
            for ((id, augmentation) in augmentations) {
                val view = augmentation.containerView ?: continue
                val item = trackedObjects[id] ?: continue
                val q = item.getViewLocation(transformation)
                val corners = listOf(q.topLeft, q.topRight, q.bottomRight, q.bottomLeft)
                view.x = corners.sumOf { it.x.toDouble() }.toFloat() / 4 - view.width / 2f
                view.y = corners.sumOf { it.y.toDouble() }.toFloat() / 4 - view.height / 2f
            }
        }
    }

    override fun onAugmentationAdded(augmentation: Augmentation) {
        augmentation.containerView?.apply {
            alpha = 0f
            animate().alpha(1f).setDuration(appearingAnimationDuration).start()
        }
    }
}
