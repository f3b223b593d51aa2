package com.belritra.datacapture.label.internal

import android.widget.RelativeLayout
import com.belritra.datacapture.design.util.isDeviceAtLeastLarge
import com.belritra.datacapture.core.internal.sdk.extensions.isTallAspectRatio
import com.belritra.datacapture.core.internal.sdk.extensions.removeAllRules

/**
 * Runs on every fields panel size change: it forwards the size first, then re-anchors the loading
 * container, status bar and buttons bar.
 */
internal class PanelSizeChangeReference(
    private val receiver: ValidationFlowLayout,
) : (Int, Int) -> Unit {

    override fun invoke(width: Int, height: Int) {
        receiver.onPanelSizeChanged?.invoke(width, height)

        receiver.loadingContainer.view.apply {
            this.layoutParams = receiver.layoutButtonsRules(
                receiver.loadingContainer.view.layoutParams as RelativeLayout.LayoutParams,
            )
        }

        receiver.statusBar.view.apply {
            this.layoutParams =
                receiver.layoutButtonsRules(
                    receiver.statusBar.view.layoutParams as RelativeLayout.LayoutParams,
                )
        }

        receiver.buttonsBar.view.apply {
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            // Cleared first because the two branches add different rules; a leftover START_OF
            // would otherwise combine with ALIGN_PARENT_END.
            layoutParams.removeAllRules()
            val useInRowButtons = receiver.context.isDeviceAtLeastLarge() ||
                receiver.isTallAspectRatio
            // On large devices or tall screens, the buttons span the full width above the fields.
            // Otherwise they sit start-aligned beside the fields and above buttonsAnchorView.
            if (useInRowButtons) {
                layoutParams.addRule(
                    RelativeLayout.ABOVE,
                    receiver.fieldsAnchorView.id,
                )
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            } else {
                layoutParams.addRule(
                    RelativeLayout.ALIGN_PARENT_START,
                )
                layoutParams.addRule(
                    RelativeLayout.START_OF,
                    receiver.fieldsAnchorView.id,
                )
                layoutParams.addRule(
                    RelativeLayout.ABOVE,
                    receiver.buttonsAnchorView.id,
                )
            }
            // Reassigning the params makes the view request a new layout.
            this.layoutParams = layoutParams
        }
    }
}
