// Stand-in for the capture SDK's ContextStatus: the status a DataCaptureContext reports to its listeners.
package com.belritra.datacapture.core.common

class ContextStatus(val code: Int, val message: String, val isValid: Boolean)
