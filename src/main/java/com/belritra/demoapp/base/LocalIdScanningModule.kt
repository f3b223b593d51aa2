/*
 * Wires the ID-scanning objects: an upload validation repository built with MAX_UPLOAD, a frame
 * converter, a tooltip manager, and the DataCaptureContextProvider interface. None of these
 * provider methods is scoped, so the objects constructed here are new for each injection.
 */
package com.belritra.demoapp.base

import com.belritra.demoapp.common.data.BelritraFrameConverter
import com.belritra.demoapp.idscanning.DataCaptureContextProvider
import com.belritra.demoapp.modes.idscanning.data.DataCaptureContextRepository
import com.belritra.demoapp.modes.idscanning.data.ScanIdImageUploadValidationRepository
import com.belritra.demoapp.modes.idscanning.view.TooltipManager
import dagger.Module
import dagger.Provides

@Module
class LocalIdScanningModule {
    companion object {
        /**
         * The only value passed to the ScanIdImageUploadValidationRepository constructor.
         */
        private const val MAX_UPLOAD = 3
    }

    @Provides
    fun scanIdImageUploadValidationRepository(): ScanIdImageUploadValidationRepository {
        return ScanIdImageUploadValidationRepository(MAX_UPLOAD)
    }

    @Provides
    fun belritraFrameConverter(): BelritraFrameConverter {
        return BelritraFrameConverter()
    }

    @Provides
    fun providesDataCaptureContextProvider(
        dataCaptureContextRepository: DataCaptureContextRepository
    ): DataCaptureContextProvider {
        // Exposes the repository under its DataCaptureContextProvider type, so consumers asking
        // for the interface get whatever instance Dagger supplies for
        // DataCaptureContextRepository.
        return dataCaptureContextRepository
    }

    @Provides
    fun providesTooltipManager(): TooltipManager {
        return TooltipManager()
    }
}
