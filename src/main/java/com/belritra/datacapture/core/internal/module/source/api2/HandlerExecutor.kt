/*
 * Runs each Runnable by posting it to the handler's thread; a null runnable is ignored.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.os.Handler
import java.util.concurrent.Executor

class HandlerExecutor(val handler: Handler) : Executor {

    override fun execute(runnable: Runnable?) {
        runnable?.let { handler.post(it) }
    }
}
