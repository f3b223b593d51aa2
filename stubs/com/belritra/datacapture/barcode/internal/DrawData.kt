// Stand-in for the capture SDK's draw data: the payload an overlay hands on to be drawn.
package com.belritra.datacapture.barcode.internal

class DrawData(val data: Any?)
