// Stand-in for the capture SDK's Kotlin name for its asynchronous callback (same type as common.async.Callback).
package com.belritra.datacapture.core.extensions

typealias Callback<T> = com.belritra.datacapture.core.common.async.Callback<T>
