/*
 * Runtime exception whose message names the camera position that was not found.
 */
package com.belritra.demoapp.scanning.camera

import com.belritra.datacapture.core.source.CameraPosition

class CameraUnavailableException(position: CameraPosition) :
    RuntimeException("No $position camera for this device")
