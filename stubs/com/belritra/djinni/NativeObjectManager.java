// Stand-in for com.belritra.djinni.NativeObjectManager, the djinni support runtime under the SDK's package name (not
// served): it would free a C++ object once its Java proxy is collected. No native memory exists here (the engine is
// stood in for), so a registered proxy owns nothing to free.
package com.belritra.djinni;

public final class NativeObjectManager {
    private NativeObjectManager() {
    }

    public static void register(Object proxy, long nativeRef) {
    }
}
