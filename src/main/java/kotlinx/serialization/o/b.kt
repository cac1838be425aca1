/*
 * Sealed base with one public method that hands its contents to a collector, and three internal
 * lookups whose nullable results let a subclass report that nothing matches.
 */
package kotlinx.serialization.o

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/**
 * Holds contextual serializers and the bindings used for polymorphic serialization.
 */
public sealed class b {
    public abstract fun a(collector: c)

    /**
     * Keyed by class alone, unlike the two lookups below, which also take a base class.
     */
    internal abstract fun <T : Any> b(kclass: KClass<T>): KSerializer<T>?
    internal abstract fun <Base : Any> d(baseClass: KClass<in Base>, value: Base): SerializationStrategy<Base>?
    internal abstract fun <Base : Any> c(baseClass: KClass<in Base>, serializedClassName: String): DeserializationStrategy<out Base>?
}
