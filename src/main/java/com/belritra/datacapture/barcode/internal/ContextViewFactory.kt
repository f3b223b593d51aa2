/*
 * Adapts a ViewProvider to a Context-to-View function by delegating to its createView.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View

internal class ContextViewFactory(
    private val factory: ViewProvider
) : Function1<Context, View> {

    override fun invoke(context: Context): View = factory.createView(context)
}
