/*
 * Contributes no bindings of its own and just includes SparkScanModule.
 */
package com.belritra.demoapp.api.sparkscan;

@dagger.Module(
    includes = {
        SparkScanModule.class
    }
)
public final class HiltWrapper_SparkScanModule {
}
