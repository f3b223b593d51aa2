// Stand-in for the capture SDK engine's component object (a parser or another part added to a context by id).
package com.belritra.datacapture.core.internal.sdk.component

open class NativeDataCaptureComponent(val identifier: String)
