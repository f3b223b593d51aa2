package com.belritra.demoapp.api.core

import kotlinx.coroutines.flow.Flow

/**
 * A capture mode's results as a stream; the mode's API and its use cases hand it on by delegation.
 */
interface ScanningResults<T> {
    val results: Flow<T>
}
