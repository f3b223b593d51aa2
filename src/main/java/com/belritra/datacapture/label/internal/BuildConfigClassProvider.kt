/*
 * Singleton function that returns the design module's BuildConfig Class object on each call.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.design.BuildConfig
import kotlin.jvm.internal.Lambda

object BuildConfigClassProvider :
    Lambda<Any>(0),
    Function0<Any> {

    override fun invoke(): Any = BuildConfig::class.java
}
