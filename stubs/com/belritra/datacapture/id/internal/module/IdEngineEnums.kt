// Stand-ins for enums of the ID engine's bindings (djinni in the SDK) that present ID classes name.
package com.belritra.datacapture.id.internal.module

enum class NativeIdCaptureBackendErrorType { UNDEFINED, INITIALIZATION_ERROR, PARSING_ERROR }
