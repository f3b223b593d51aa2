/*
 * Acts as a callback that posts a column refresh to the layout's message queue, so the refresh
 * runs later on the view's thread rather than inside the caller.
 */
package com.belritra.datacapture.label.internal

internal class PostLayoutRefresh(
    val layout: ValidationFlowLayout
) : () -> Unit {
    override fun invoke() {
        postUpdate()
    }

    fun postUpdate() {
        layout.post { updateLayout(layout) }
    }

    companion object {
        private fun updateLayout(layout: ValidationFlowLayout) {
            val fieldsView = layout.fieldsLayout
            val newColumnCount = layout.columnCount()
            // The fields view is rebuilt only when the computed column count differs from its
            // current one. The fields layout update runs in either case.
            if (fieldsView.columnCount != newColumnCount) {
                fieldsView.columnCount = newColumnCount
                fieldsView.rebuild()
            }
            with(layout) { layout.updateFieldsLayout() }
        }
    }
}
