/*
 * Runs when the fields panel changes size. It first forwards the new width and height to the
 * layout's onPanelSizeChanged callback. It then reapplies layout params to the semitransparent
 * container, the validation flow container and the buttons row. The first two take their rules
 * from the layout's layoutButtons extension. The buttons row's rules are rebuilt here, either as a
 * full-width row above the fields or as a start-aligned block beside them.
 */
package com.belritra.datacapture.label.internal

import android.widget.RelativeLayout
import com.belritra.datacapture.design.util.isDeviceAtLeastLarge
import com.belritra.datacapture.core.internal.sdk.extensions.isTallAspectRatio
import com.belritra.datacapture.core.internal.sdk.extensions.removeAllRules

internal class PanelSizeChangeReference(
    private val receiver: ValidationFlowLayout,
) : (Int, Int) -> Unit {

    override fun invoke(width: Int, height: Int) {
        receiver.onPanelSizeChanged?.invoke(width, height)

        receiver.semitransparentContainer.apply {
            // layoutButtons is an extension declared inside ValidationFlowLayout, so it is only
            // reachable within with(receiver). Assigning layoutParams back makes the view request
            // a new layout.
            this.layoutParams = with(receiver) {
                (receiver.semitransparentContainer.layoutParams as RelativeLayout.LayoutParams).layoutButtons()
            }
        }

        receiver.validationFlowContainer.apply {
            this.layoutParams =
                with(receiver) {
                    (receiver.validationFlowContainer.layoutParams as RelativeLayout.LayoutParams).layoutButtons()
                }
        }

        receiver.buttonsLayout.buttonsRootView.apply {
            // Requires the buttons row to be a child of a RelativeLayout.
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            // Clears the previous rules first, so a rule from the other mode, such as START_OF,
            // does not linger after the mode switches.
            layoutParams.removeAllRules()
            val useInRowButtons = receiver.context.isDeviceAtLeastLarge() ||
                isTallAspectRatio()
            // On large devices or tall screens, the buttons span the full width above the fields.
            // Otherwise they sit start-aligned beside the fields and above keyboardInsetView.
            if (useInRowButtons) {
                layoutParams.addRule(
                    RelativeLayout.ABOVE,
                    receiver.fieldsScrollView.id,
                )
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            } else {
                layoutParams.addRule(
                    RelativeLayout.ALIGN_PARENT_START,
                )
                layoutParams.addRule(
                    RelativeLayout.START_OF,
                    receiver.fieldsScrollView.id,
                )
                layoutParams.addRule(
                    RelativeLayout.ABOVE,
                    receiver.keyboardInsetView.id,
                )
            }
            // Assigning the params back is what triggers a new layout pass for the changed rules.
            this.layoutParams = layoutParams
        }
    }
}
