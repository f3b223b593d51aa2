// Stand-in for the capture SDK engine's viewfinder: the engine side of a Viewfinder.
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder

import com.belritra.datacapture.core.ui.viewfinder.Viewfinder

class NativeViewfinder(val viewfinder: Viewfinder)
