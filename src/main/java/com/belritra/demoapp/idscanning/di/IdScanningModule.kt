/*
 * Wires the ID scanning abstractions to their implementations for Dagger: verification goes to
 * IdVerificationImpl, scanning control goes to IdCaptureAndCameraController, and the overlay,
 * results, settings and state interfaces all go to SdkIdScanning.
 */
package com.belritra.demoapp.idscanning.di

import com.belritra.demoapp.idscanning.IdCaptureAndCameraController
import com.belritra.demoapp.idscanning.IdCaptureOverlayProvider
import com.belritra.demoapp.idscanning.IdCaptureResults
import com.belritra.demoapp.idscanning.IdCaptureSettingsUpdater
import com.belritra.demoapp.idscanning.IdCaptureStateProvider
import com.belritra.demoapp.idscanning.ScanningController
import com.belritra.demoapp.idscanning.SdkIdScanning
import com.belritra.demoapp.idscanning.verification.IdVerification
import com.belritra.demoapp.idscanning.verification.IdVerificationImpl

import dagger.Binds
import dagger.Module

/**
 * Has no provider methods of its own, so including Bindings means that installing this module also
 * installs every binding below.
 */
@Module(includes = [IdScanningModule.Bindings::class])
class IdScanningModule {

    @Module
    interface Bindings {

        @Binds
        fun bindIdVerification(impl: IdVerificationImpl): IdVerification

        @Binds
        fun bindsIdCaptureOverlayProvider(impl: SdkIdScanning): IdCaptureOverlayProvider

        @Binds
        fun bindsScanningController(impl: IdCaptureAndCameraController): ScanningController

        @Binds
        fun bindsIdCaptureResults(impl: SdkIdScanning): IdCaptureResults

        @Binds
        fun bindsIdCaptureSettingsUpdater(impl: SdkIdScanning): IdCaptureSettingsUpdater

        @Binds
        fun bindsIdCaptureStateProvider(impl: SdkIdScanning): IdCaptureStateProvider
    }
}
