// Stand-in for the capture SDK engine's location selection: the engine side of a LocationSelection.
package com.belritra.datacapture.core.internal.sdk.area

import com.belritra.datacapture.core.area.LocationSelection

class NativeLocationSelection(val locationSelection: LocationSelection)
