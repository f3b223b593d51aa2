// Stand-in for com.snapchat.djinni.NativeObjectManager of the djinni support library, which no registry here serves:
// it would free a C++ object once its Java proxy is collected. No native memory exists here (the engine is stood in
// for), so a registered proxy owns nothing to free.
package com.snapchat.djinni;

public final class NativeObjectManager {
    private NativeObjectManager() {
    }

    public static void register(Object proxy, long nativeRef) {
    }
}
