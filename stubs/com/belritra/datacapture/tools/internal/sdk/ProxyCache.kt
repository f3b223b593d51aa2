// Stand-in for the capture SDK's proxy cache: maps an engine object (or a proxy) to the one object standing for it
// on the other side, so repeated callbacks with the same engine object reach the same wrapper. Entries are keyed by
// class, tag and the key's identity.
package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

class ProxyCache {
    private class Key(val kClass: KClass<*>, val tag: Any?, val key: Any) {
        override fun equals(other: Any?) =
            other is Key && other.kClass == kClass && other.tag == tag && other.key === key

        override fun hashCode() = (kClass.hashCode() * 31 + (tag?.hashCode() ?: 0)) * 31 + System.identityHashCode(key)
    }

    private val entries = HashMap<Key, Any>()

    @Synchronized
    fun <T : Any> getOrPut(kClass: KClass<*>, tag: Any?, key: Any, factory: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return entries.getOrPut(Key(kClass, tag, key), factory) as T
    }

    fun <T : Any> getOrPut(kClass: KClass<*>, key: Any, factory: () -> T): T = getOrPut(kClass, null, key, factory)

    @Synchronized
    fun put(kClass: KClass<*>, tag: Any?, key: Any, value: Any) {
        entries[Key(kClass, tag, key)] = value
    }

    /** The value put under the key; an unknown key is an error of the caller. */
    @Synchronized
    fun require(kClass: KClass<*>, tag: Any?, key: Any): Any =
        entries[Key(kClass, tag, key)] ?: throw IllegalStateException("No ${kClass.simpleName} proxy for $key")

    fun require(kClass: KClass<*>, key: Any): Any = require(kClass, null, key)

    @JvmName("requireTyped")
    fun <K : Any, V> require(kClass: KClass<*>, tag: Any?, key: Any): V {
        @Suppress("UNCHECKED_CAST")
        return require(kClass, tag, key) as V
    }

    /** The key whose value is the given object. */
    @Synchronized
    fun requireByValue(kClass: KClass<*>, value: Any): Any =
        entries.entries.firstOrNull { it.key.kClass == kClass && it.value === value }?.key?.key
            ?: throw IllegalStateException("No ${kClass.simpleName} key for $value")
}

@JvmField
val globalProxyCache = ProxyCache()

fun getGlobalProxyCache(): ProxyCache = globalProxyCache
