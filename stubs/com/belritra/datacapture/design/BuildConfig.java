// Stand-in for the build configuration class of the capture SDK's design library (its UI kit), which modules load
// to check that the library is in the app.
package com.belritra.datacapture.design;

public final class BuildConfig {
}
