// Stand-in for the capture SDK's helper that runs a caller's callback when an engine future is done.
package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture

fun NativeWrappedFuture.andThen(whenDone: Runnable?) {
    if (whenDone != null) whenDone(whenDone)
}
