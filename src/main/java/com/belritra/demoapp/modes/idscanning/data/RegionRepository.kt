package com.belritra.demoapp.modes.idscanning.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The region whose documents the ID scanning screen offers; it starts with the US and Canada. */
class RegionRepository {

    private val _regionChanges = MutableStateFlow<Region>(Region.UsOrCanada)
    val regionChanges: StateFlow<Region> = _regionChanges

    val currentRegion: Region
        get() = _regionChanges.value

    fun setCurrentRegion(region: Region) {
        _regionChanges.value = region
    }
}
