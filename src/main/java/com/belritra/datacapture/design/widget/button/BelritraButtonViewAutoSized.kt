/*
 * Button view whose size category follows the device: REGULAR when `isDeviceAtLeastLarge` holds
 * for its context, SMALL otherwise.
 */
package com.belritra.datacapture.design.widget.button

import android.content.Context
import android.util.AttributeSet
import com.belritra.datacapture.design.util.isDeviceAtLeastLarge

class BelritraButtonViewAutoSized @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BelritraButtonView(context, attrs, defStyleAttr) {

    /**
     * Worked out from the context on every read, so any value assigned to it is dropped.
     */
    override var sizeCategory: BelritraButtonSizeCategory
        get() =
            if (context.isDeviceAtLeastLarge()) {
                BelritraButtonSizeCategory.REGULAR
            } else {
                BelritraButtonSizeCategory.SMALL
            }
        set(category) {}

    /**
     * Narrows `_view` to this subclass type.
     */
    override val _view: BelritraButtonViewAutoSized
        get() = this
}
