// Stand-in for the capture SDK's TrackedBarcode, a code followed from frame to frame (no tracking engine).
package com.belritra.datacapture.barcode.batch.data

interface TrackedBarcode
