// Stand-in for the capture SDK's settings of the actions offered on a counted code that is not in the list.
package com.belritra.datacapture.barcode.count.ui.view

class BarcodeCountNotInListActionSettings
