/*
 * Runs with a GlContext and builds a GlSurfaceTask sized from config. The task carries a
 * SurfaceTextureCallback that holds this renderer's handler, request, callback, subscription and
 * texture index. The task is then sent as message 1 to the GL context's handler, so the work runs
 * on that handler's thread and not on the caller's.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.os.Handler
import com.belritra.datacapture.core.internal.module.gl.GlContext
import com.belritra.datacapture.core.internal.module.gl.GlSurfaceTask
import com.belritra.datacapture.core.internal.sdk.data.Subscription

internal class GlSurfaceRenderer(
    private val config: SurfaceSize,
    private val handler: Handler,
    private val request: RenderRequest,
    private val callback: SurfaceRenderCallback,
    private val renderSubscription: Subscription,
    private val textureIndex: Int
) : (GlContext) -> Unit {
    override fun invoke(glContext: GlContext) {
        val task = GlSurfaceTask(
            SurfaceTextureCallback(
                handler,
                request,
                callback,
                renderSubscription,
                textureIndex
            ),
            config.width,
            config.height
        )
        // Message 1 hands the surface task to the GL thread.
        val glHandler = glContext.handler
        // The task travels as the message object.
        glHandler.sendMessage(glHandler.obtainMessage(1, task))
    }
}
