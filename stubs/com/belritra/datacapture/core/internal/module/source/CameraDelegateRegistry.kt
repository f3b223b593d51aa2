// Stand-in for the capture engine's camera delegate registry: one delegate factory per Android camera API (no engine
// here: a factory only names its API).
package com.belritra.datacapture.core.internal.module.source

class CameraDelegateFactory(val api: NativeCameraApi)

interface CameraDelegateProvider {
    fun getCameraDelegateFactory(api: NativeCameraApi): CameraDelegateFactory
}

class CameraDelegateRegistry private constructor() : CameraDelegateProvider {
    private val factories = HashMap<NativeCameraApi, CameraDelegateFactory>()

    @Synchronized
    override fun getCameraDelegateFactory(api: NativeCameraApi) = factories.getOrPut(api) { CameraDelegateFactory(api) }

    companion object {
        @JvmStatic
        val instance = CameraDelegateRegistry()
    }
}
