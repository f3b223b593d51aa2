// Stand-in for the capture SDK's helper that tells whether the app ships a crash reporter (looked up by class name).
package com.belritra.datacapture.core.internal.module.utils

internal object OptionalDependencies {
    val crashlytics = lazy {
        runCatching { Class.forName("com.google.firebase.crashlytics.FirebaseCrashlytics") }.isSuccess
    }
}
