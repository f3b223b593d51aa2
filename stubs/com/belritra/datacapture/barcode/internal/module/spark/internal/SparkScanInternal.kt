// Stand-in for the capture SDK's internal side of SparkScan (no engine); the callers only hand it on.
package com.belritra.datacapture.barcode.internal.module.spark.internal

class SparkScanInternal
