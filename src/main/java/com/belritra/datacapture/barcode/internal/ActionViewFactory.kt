/*
 * Each call makes a fresh ViewBuilder and invokes it with the wrapper's containing-view context.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View

internal class ActionViewFactory(
    private val wrapper: ViewWrapper
) : () -> View {

    override fun invoke(): View = ViewBuilder(wrapper).invoke(wrapper.viewContainer.containingView.context)
}
