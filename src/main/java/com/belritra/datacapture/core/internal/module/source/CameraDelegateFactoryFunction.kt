/*
 * Adapts the shared CameraDelegateRegistry instance into a function from a NativeCameraApi to its
 * CameraDelegateFactory.
 */
package com.belritra.datacapture.core.internal.module.source

class CameraDelegateFactoryFunction : (NativeCameraApi) -> CameraDelegateFactory {

    private val receiver: CameraDelegateProvider = CameraDelegateRegistry.instance

    override fun invoke(api: NativeCameraApi): CameraDelegateFactory {
        return receiver.getCameraDelegateFactory(api)
    }
}
