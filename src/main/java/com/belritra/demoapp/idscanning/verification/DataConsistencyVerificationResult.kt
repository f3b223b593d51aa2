package com.belritra.demoapp.idscanning.verification

/** Whether the document's zones (visual, barcode, MRZ) agree in every check. */
data class DataConsistencyVerificationResult(val allChecksPassed: Boolean) : IdVerificationResult
