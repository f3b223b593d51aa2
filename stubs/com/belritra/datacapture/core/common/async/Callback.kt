// Stand-in for the capture SDK's asynchronous result callback.
package com.belritra.datacapture.core.common.async

fun interface Callback<T> {
    fun run(result: T)
}
