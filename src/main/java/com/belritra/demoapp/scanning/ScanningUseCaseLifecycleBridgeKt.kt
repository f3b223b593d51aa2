/*
 * Public way to wrap a ScanningUseCase in a lifecycle bridge, defaulting to FULL. The bridge's
 * constructor is internal, and JvmName fixes the Java class name.
 */
@file:JvmName("ScanningUseCaseLifecycleBridgeKt")

package com.belritra.demoapp.scanning

import kotlinx.coroutines.CoroutineScope

fun ScanningUseCase.lifecycleBridgeUsing(
    coroutineScope: CoroutineScope,
    lifecycleBridgeLevel: LifecycleBridgeLevel = LifecycleBridgeLevel.FULL
): ScanningUseCaseLifecycleBridge {
    return ScanningUseCaseLifecycleBridge(
        this,
        coroutineScope,
        lifecycleBridgeLevel
    )
}
