// Stand-in for the Belritra SDK's BarContext (its internal networking context): holds the application context
// that RealConnectivity reads. Called members only.
package com.belritra.internal.sdk.bar

import android.content.Context

object BarContext {
    lateinit var applicationContext: Context
}
