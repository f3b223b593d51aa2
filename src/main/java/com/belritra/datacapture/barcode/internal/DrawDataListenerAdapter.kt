/*
 * Passes only the data of each DrawData to the wrapped callback.
 */
package com.belritra.datacapture.barcode.internal

internal class DrawDataListenerAdapter(private val callback: (Any?) -> Unit) : Function1<DrawData, Unit> {

    override fun invoke(drawData: DrawData) {
        callback(drawData.data)
    }
}
