/*
 * Builds the reject/accept popover annotation for the barcode that the receiver's notInListHandler
 * currently holds, and passes it to the completion callback. The item must be a TrackedBarcodeItem
 * whose cacheKey matches the key of the handler's trackedBarcode; any other item completes with
 * null. For each button, the icon handler may supply a custom icon for the current color scheme;
 * otherwise a built-in icon for that scheme is used. Button text and content descriptions come
 * from notInListActionSettings. The annotation appears on barcode scan, and its clicks go to a
 * listener that holds both buttons, the handler and the item.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.icon.DefaultBarcodeCountIcons
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.core.data.ClusterExpectationStatus

internal class AnnotationRequestReference(
    private val receiver: BarcodeCountAnnotationProvider
) : (BarcodeCountAugmentedItem, (PopoverAnnotation?) -> Unit) -> Unit {
    override fun invoke(
        augmentedItem: BarcodeCountAugmentedItem,
        completion: (PopoverAnnotation?) -> Unit
    ) {
        // Inside these scopes, unqualified names such as iconHandler, colorScheme,
        // notInListActionSettings and trackedBarcode resolve against the handler first and then
        // the receiver.
        with(receiver) {
            with(notInListHandler) {
                // Uses the same scheme as TrackedBarcodeKeys, so a held barcode with globalId 7
                // gives "barcode_7"; with no held barcode the key is null.
                val trackedBarcodeCacheKey =
                    trackedBarcode?.let { TrackedBarcodeKeys.key(it) }
                if (augmentedItem !is TrackedBarcodeItem ||
                    augmentedItem.cacheKey != trackedBarcodeCacheKey
                ) {
                    // The caller still gets an answer here, null meaning no popover for this item.
                    completion(null)
                    return
                }
                val notInListBarcode = augmentedItem.trackedBarcode
                val rejectButtonCountStatus = CountHighlightStatus.Rejected
                // Both icon lookups pass NOT_EVALUATED as the cluster status, so only the
                // highlight status tells the two buttons apart.
                val customRejectIcon = iconHandler.getIcon(
                    notInListBarcode,
                    rejectButtonCountStatus,
                    ClusterExpectationStatus.NOT_EVALUATED
                )?.iconForColorScheme(colorScheme)
                // As an expression, this when must cover every color scheme; adding a scheme needs
                // its own fallback branch here and in the accept icon below.
                val rejectBelritraIcon = when (colorScheme) {
                    NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> {
                        customRejectIcon ?: DefaultBarcodeCountIcons.defaultRejected
                    }
                    NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> {
                        customRejectIcon ?: DefaultBarcodeCountIcons.accessibleRejected
                    }
                }
                val rejectButton = PopoverAnnotationButton(
                    rejectBelritraIcon,
                    notInListActionSettings.rejectButtonText
                )
                val rejectButtonContentDescription = notInListActionSettings
                    .rejectButtonContentDescription
                rejectButton.setContentDescription(rejectButtonContentDescription)

                val acceptButtonCountStatus = CountHighlightStatus.Accepted
                val customAcceptIcon = iconHandler.getIcon(
                    notInListBarcode,
                    acceptButtonCountStatus,
                    ClusterExpectationStatus.NOT_EVALUATED
                )?.iconForColorScheme(colorScheme)
                val acceptBelritraIcon = when (colorScheme) {
                    NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> {
                        customAcceptIcon ?: DefaultBarcodeCountIcons.defaultAccepted
                    }
                    NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> {
                        customAcceptIcon ?: DefaultBarcodeCountIcons.accessibleAccepted
                    }
                }
                val acceptButton = PopoverAnnotationButton(
                    acceptBelritraIcon,
                    notInListActionSettings.acceptButtonText
                )
                val acceptButtonContentDescription = notInListActionSettings
                    .acceptButtonContentDescription
                acceptButton.setContentDescription(acceptButtonContentDescription)

                // Reject comes before accept in the button list, and the item's toString() is
                // passed as the third argument.
                val annotation = PopoverAnnotation(
                    augmentedItem,
                    listOf(rejectButton, acceptButton),
                    augmentedItem.toString()
                )
                annotation.setTrigger(AnnotationTrigger.BARCODE_SCAN)
                // The listener receives both button instances, so it must be given the same
                // objects that are placed in the annotation.
                annotation.setListener(
                    AnnotationClickListener(
                        rejectButton,
                        notInListHandler,
                        augmentedItem,
                        acceptButton
                    )
                )
                completion(annotation)
            }
        }
    }
}
