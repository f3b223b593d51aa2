// Stand-in for the capture SDK's BarcodeCountIcon: the icon a counted code shows, one for the default and one for
// the accessible colour scheme.
package com.belritra.datacapture.barcode.count.ui.icon

import com.belritra.datacapture.core.ui.icon.BelritraIcon

class BarcodeCountIcon(val defaultIcon: BelritraIcon, val accessibleIcon: BelritraIcon)
