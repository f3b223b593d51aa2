// Stand-in for the capture SDK's cards carousel data: one card per item (such as a label field), with its text.
package com.belritra.datacapture.core.internal.sdk.ui.cardscarousel

interface CardData {
    val itemId: String
    val text: String
}

/** A card whose text the user can edit; the focused card is the one being scanned or edited. */
data class EditableCardData(
    override val itemId: String,
    override val text: String,
    val isFocused: Boolean = false
) : CardData
