// Stand-in for the capture SDK's GL renderer thread (a renderer is not rebuilt): a handler thread whose message 1
// runs a surface task, which makes a SurfaceTexture of the task's size and hands it to the task's callback.
package com.belritra.datacapture.core.internal.module.gl

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.HandlerThread

class GlSurfaceTask(
    private val callback: (SurfaceTexture) -> Unit,
    private val width: Int,
    private val height: Int,
) : Runnable {
    override fun run() {
        callback(SurfaceTexture(0).apply { setDefaultBufferSize(width, height) })
    }
}

class GlContext {
    private val thread = HandlerThread("gl").apply { start() }
    val handler = Handler(thread.looper) { msg ->
        (msg.obj as? GlSurfaceTask)?.run()
        msg.what == 1
    }
}
