// Stand-in for the capture SDK engine's deserializer objects: the engine sides of a mode's, a component's, a
// location selection's and a viewfinder's deserializer.
package com.belritra.datacapture.core.internal.module.serialization

open class NativeDataCaptureModeDeserializer

open class NativeDataCaptureComponentDeserializer

open class NativeLocationSelectionDeserializer

open class NativeViewfinderDeserializer
