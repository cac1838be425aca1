/*
 * Pairs a generator with the Class it accepts, so a caller holding only a Class can get it back
 * typed. get rejects any other Class with IllegalArgumentException.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator

/**
 * Holds a generator for a given type.
 */
class TypedGenerator<T : Any>(val type: Class<T>, private val generator: UriGenerator<T>) {

    operator fun <V> get(forType: Class<V>): UriGenerator<V> {
        if (forType != type) {
            throw IllegalArgumentException("Type has a different class. Stored: $type " +
                "Param: $forType")
        }

        @Suppress("UNCHECKED_CAST")
        return generator as UriGenerator<V>
    }
}
