// Stand-in for the label SDK's field enums: whether a field was captured or only predicted, and what kind
// of content it holds (the engine bindings and the overlays address fields by these).
package com.belritra.datacapture.label.data

enum class LabelFieldState { CAPTURED, PREDICTED }

enum class LabelFieldType { BARCODE, TEXT, OBJECT, UNKNOWN }
