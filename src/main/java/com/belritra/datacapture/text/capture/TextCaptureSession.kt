package com.belritra.datacapture.text.capture

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.text.data.CapturedText
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureSession

/**
 * Contains captured texts and related data.
 *
 * Note that this class shouldn't be instantiated by the user. It is passed to the
 * onTextCaptured callback method of the [TextCaptureListener] interface.
 */
@Mockable
class TextCaptureSession(getImpl: () -> NativeTextCaptureSession) :
    TextCaptureSessionProxy {

    /**
     * Frame sequence id.
     */
    override val frameSequenceId: Long
        get() = adapter.frameSequenceId

    /**
     * List of the texts which were captured by the last frame update.
     */
    override val newlyCapturedTexts: List<CapturedText>
        get() = adapter.newlyCapturedTexts

    /**
     * getImpl runs only on the first property read or toJson call, and only once. The default lazy
     * mode is synchronized.
     */
    private val adapter: TextCaptureSessionProxyAdapter by lazy {
        TextCaptureSessionProxyAdapter(getImpl())
    }

    override fun toJson(): String {
        return adapter.toJson()
    }
}
