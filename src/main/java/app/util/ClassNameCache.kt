/*
 * Memoizes each class's JVM binary name in a shared concurrent map.
 */
package app.util

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.nameOf(): String =
    cache.getOrPut(this) { this.java.name }
