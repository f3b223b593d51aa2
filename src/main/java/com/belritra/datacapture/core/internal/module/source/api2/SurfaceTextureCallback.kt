/*
 * Receives a SurfaceTexture and posts a lambda to the given handler, which wraps the texture with
 * the render subscription and texture index in a RenderHolder. If the request is cancelled by the
 * time the lambda runs, the holder is released; otherwise the holder is attached to the callback's
 * renderer and rendering starts.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.graphics.SurfaceTexture
import android.os.Handler
import com.belritra.datacapture.core.internal.sdk.data.Subscription

internal class SurfaceTextureCallback(
    private val handler: Handler,
    private val request: RenderRequest,
    private val callback: SurfaceRenderCallback,
    private val renderSubscription: Subscription,
    private val textureIndex: Int
) : (SurfaceTexture) -> Unit {

    override fun invoke(surfaceTexture: SurfaceTexture) {
        handler.post(
            dispatchSurface(
                request,
                callback,
                renderSubscription,
                surfaceTexture,
                textureIndex
            )
        )
    }

    private companion object {
        /**
         * Returns a lambda and does not run it, so request.cancelled is checked when the handler
         * runs the lambda, not when invoke is called.
         */
        fun dispatchSurface(
            request: RenderRequest,
            callback: RenderCallback,
            renderSubscription: Subscription,
            surfaceTexture: SurfaceTexture,
            textureIndex: Int
        ) = {
            val holder = RenderHolder(
                subscription = renderSubscription,
                surfaceTexture = surfaceTexture,
                textureIndex = textureIndex
            )

            if (request.cancelled) {
                holder.release()
            } else {
                // The callback must be a SurfaceRenderCallback or this cast throws. startRendering
                // takes the request and subscription stored on that callback, not the ones passed
                // in here.
                val surfaceCallback = callback as SurfaceRenderCallback
                val renderer = surfaceCallback.renderer
                // The holder is set on the renderer before rendering is started.
                renderer.holder = holder
                SurfaceRenderer.startRendering(
                    renderer,
                    surfaceCallback.request,
                    surfaceCallback.renderSubscription,
                    surfaceCallback.onSurfaceTexture
                )
            }
        }
    }
}
