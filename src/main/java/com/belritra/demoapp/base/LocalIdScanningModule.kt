package com.belritra.demoapp.base

import com.belritra.demoapp.modes.idscanning.data.ScanIdImageUploadValidationRepository
import dagger.Module
import dagger.Provides

@Module
class LocalIdScanningModule {
    companion object {
        /**
         * One fixed cap handed to every upload validation repository this module provides.
         */
        private const val MAX_UPLOAD = 3
    }

    @Provides
    fun scanIdImageUploadValidationRepository(): ScanIdImageUploadValidationRepository {
        return ScanIdImageUploadValidationRepository(MAX_UPLOAD)
    }
}
