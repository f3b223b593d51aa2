/*
 * Exposes the repository's current region as a read/write property and its changes as a flow;
 * every read and write passes straight through to the repository with nothing cached here.
 */
package com.belritra.demoapp.modes.idscanning.domain

import com.belritra.demoapp.modes.idscanning.data.Region
import com.belritra.demoapp.modes.idscanning.data.RegionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegionChangeUseCase @Inject constructor(
    private val regionRepository: RegionRepository
) {
    val currentRegionChanges: Flow<Region>
        get() = regionRepository.regionChanges

    var currentRegion: Region
        get() = regionRepository.currentRegion
        set(value) {
            regionRepository.setCurrentRegion(value)
        }
}
