/*
 * Property delegate for a CircleHighlight's nullable icon, starting at null, that pushes changed
 * values to the highlight's icon view through runOnMainThread.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CircleHighlightIconObserver(
    private val highlight: CircleHighlight,
) : ObservableProperty<BelritraIcon?>(null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: BelritraIcon?,
        newValue: BelritraIcon?,
    ) {
        // Equal reassignments are skipped, and a null icon view drops the update.
        if (oldValue != newValue) {
            highlight.iconView?.runOnMainThread(IconImageUpdater(newValue))
        }
    }
}
