// Stand-in for the capture SDK's subscription handle: cancelling it ends what it subscribed to.
package com.belritra.datacapture.core.internal.sdk.data

fun interface Subscription {
    fun cancel()
}
