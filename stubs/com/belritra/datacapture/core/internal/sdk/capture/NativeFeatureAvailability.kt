// Stand-in for the capture SDK engine's answer whether a feature (such as AR overlays) is available to a context.
package com.belritra.datacapture.core.internal.sdk.capture

class NativeFeatureAvailability
