// Stand-in for the capture SDK's check, when a module starts, that a library it needs is in the app: the class
// provider loads a class of that library, and a missing class stops the start with a message naming both.
package com.belritra.datacapture.core.internal.sdk.init

object DependencyChecker {
    const val DESIGN = "com.belritra.datacapture:design"

    @JvmStatic
    fun ensureAvailable(dependency: String, requiredBy: String, classProvider: () -> Any) {
        try {
            classProvider()
        } catch (e: NoClassDefFoundError) {
            throw IllegalStateException("$requiredBy needs $dependency in the app's dependencies.", e)
        }
    }
}
