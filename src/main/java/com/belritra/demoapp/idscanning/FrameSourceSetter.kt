/*
 * Lets a frame source be set, with a completion callback defaulting to a no-op.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.core.source.FrameSource

interface FrameSourceSetter {

    fun setFrameSource(
        frameSource: FrameSource,
        whenDone: () -> Unit = {}
    )

}
