/*
 * Builds the Cartesian product of a collection and an iterable, either as pairs or as transformed
 * values, keeping this collection's order on the outside.
 */
package com.belritra.utils.extensions

fun <T1, T2> Collection<T1>.combine(other: Iterable<T2>): List<Pair<T1, T2>> {
    return combine(other) { first, second -> Pair(first, second) }
}

fun <T1, T2, R> Collection<T1>.combine(other: Iterable<T2>, transformer: (T1, T2) -> R): List<R> {
    // For example, [1,2] with [a,b] gives (1,a),(1,b),(2,a),(2,b); if either side is empty, the
    // result is empty.
    return fold(mutableListOf()) { result: MutableList<R>, parent: T1 ->
        val list = other.map { child ->
            transformer(parent, child)
        }
        result.addAll(list)
        result
    }
}
