// Stand-in for the capture SDK engine's context object: the engine side of one DataCaptureContext, handed to
// engine factories (such as the parser's) that bind to a context.
package com.belritra.datacapture.core.internal.sdk.capture

import com.belritra.datacapture.core.capture.DataCaptureContext

class NativeDataCaptureContext internal constructor(val context: DataCaptureContext)
