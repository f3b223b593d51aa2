package com.belritra.datacapture.id.internal.module.isomdoc

/**
 * Marks functions that are meant to run on the data capture context thread.
 */
@Target(AnnotationTarget.FUNCTION)
internal annotation class DataCaptureContextThread
