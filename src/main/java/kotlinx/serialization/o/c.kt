package kotlinx.serialization.o

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer

/**
 * Receives the contents of a [b] when it is passed to [b.a].
 */
public interface c {
    /**
     * Sub is bounded by Base, so a serializer can only be registered under a base class its type
     * extends.
     */
    public fun <Base : Any, Sub : Base> a(baseKClass: KClass<Base>, actualKClass: KClass<Sub>, actualSerializer: KSerializer<Sub>)
    public fun <Base : Any> c(baseClass: KClass<Base>, provider: (String) -> DeserializationStrategy<out Base>)
    public fun <T : Any> b(forClass: KClass<T>, serializer: KSerializer<T>)
}
