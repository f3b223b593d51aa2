// Stand-in for the capture SDK's preview surface rendering (a renderer is not rebuilt): a render request that can be
// cancelled, the callback that gets the preview SurfaceTexture, and the renderer that holds it while it renders.
package com.belritra.datacapture.core.internal.module.source.api2

import android.graphics.SurfaceTexture
import com.belritra.datacapture.core.internal.sdk.data.Subscription

class SurfaceSize(val width: Int, val height: Int)

class RenderRequest {
    @Volatile
    var cancelled = false
}

interface RenderCallback

class SurfaceRenderCallback(
    val renderer: SurfaceRenderer,
    val request: RenderRequest,
    val renderSubscription: Subscription,
    val onSurfaceTexture: (SurfaceTexture) -> Unit,
) : RenderCallback

class RenderHolder(val subscription: Subscription, val surfaceTexture: SurfaceTexture, val textureIndex: Int) {
    fun release() {
        subscription.cancel()
        surfaceTexture.release()
    }
}

class SurfaceRenderer {
    var holder: RenderHolder? = null

    companion object {
        /** Hands the holder's surface texture on, unless the request was cancelled meanwhile. */
        fun startRendering(
            renderer: SurfaceRenderer,
            request: RenderRequest,
            subscription: Subscription,
            onSurfaceTexture: (SurfaceTexture) -> Unit,
        ) {
            val holder = renderer.holder ?: return
            if (request.cancelled) {
                renderer.holder = null
                holder.release()
            } else {
                onSurfaceTexture(holder.surfaceTexture)
            }
        }
    }
}
