// Stand-in for the capture SDK's overlay interface: what a DataCaptureView shows over the camera preview.
package com.belritra.datacapture.core.ui.overlay

interface DataCaptureOverlay
