@file:JvmName("PrintStackTraceInDebugKt")

package com.belritra.demoapp.utility

// Stack traces are not printed in this build.
internal fun Throwable.printStackTraceInDebug() {
}

@JvmName("printStackTraceInDebugOf")
internal fun printStackTraceInDebug(throwable: Throwable) = throwable.printStackTraceInDebug()
