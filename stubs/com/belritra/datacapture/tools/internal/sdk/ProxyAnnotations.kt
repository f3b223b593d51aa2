// Stand-in for the capture SDK's proxy-generator annotations (the maker's SDK can't be had).
// They only mark code; nothing reads them here.
package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

annotation class ProxyFunction(val nativeName: String = "", val property: String = "")

annotation class ProxyAdapter(val value: KClass<*> = Any::class)

annotation class ProxyReversedAdapter(val value: KClass<*> = Any::class, val owner: KClass<*> = Any::class)

annotation class NativeImpl

annotation class ProxyCacheResult

annotation class ProxyConverter

annotation class ProxyConverterFactory(val includes: Array<KClass<*>> = [])

annotation class ProxyBaseClass(val value: KClass<*> = Any::class)

enum class ProxyGetterKind { WITH_SETTER }

annotation class ProxyGetter(val kind: ProxyGetterKind = ProxyGetterKind.WITH_SETTER)

annotation class ProxySetter
