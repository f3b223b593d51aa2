/*
 * Adds no bindings of its own and only includes BarcodeCountModule in the graph.
 */
package com.belritra.demoapp.api.barcodecount;

@dagger.Module(
    includes = {
        BarcodeCountModule.class
    }
)
public final class HiltWrapper_BarcodeCountModule {
}
