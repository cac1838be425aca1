package kotlinx.serialization.o

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/**
 * A [b] with the given tables: contextual serializers by class, polymorphic serializers by base
 * class and subclass, the same by base class and serial name, and per base class a provider for
 * names found in neither.
 */
internal fun a(
    class2Serializer: Map<KClass<*>, KSerializer<*>>,
    polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    polyBase2DefaultProvider: Map<KClass<*>, (String) -> DeserializationStrategy<out Any>?>
): b = MapBackedModule(class2Serializer, polyBase2Serializers, polyBase2NamedSerializers, polyBase2DefaultProvider)

@Suppress("UNCHECKED_CAST")
private class MapBackedModule(
    private val class2Serializer: Map<KClass<*>, KSerializer<*>>,
    private val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    private val polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    private val polyBase2DefaultProvider: Map<KClass<*>, (String) -> DeserializationStrategy<out Any>?>
) : b() {

    override fun a(collector: c) {
        class2Serializer.forEach { (kclass, serializer) ->
            collector.b(kclass as KClass<Any>, serializer as KSerializer<Any>)
        }
        polyBase2Serializers.forEach { (baseClass, classMap) ->
            classMap.forEach { (actualClass, serializer) ->
                collector.a(baseClass as KClass<Any>, actualClass as KClass<Any>, serializer as KSerializer<Any>)
            }
        }
        polyBase2DefaultProvider.forEach { (baseClass, provider) ->
            collector.c(baseClass as KClass<Any>, provider as (String) -> DeserializationStrategy<out Any>)
        }
    }

    override fun <T : Any> b(kclass: KClass<T>): KSerializer<T>? =
        class2Serializer[kclass] as? KSerializer<T>

    override fun <Base : Any> d(baseClass: KClass<in Base>, value: Base): SerializationStrategy<Base>? {
        // A value that is not an instance of the base class has no serializer under it.
        if (!baseClass.isInstance(value)) return null
        return polyBase2Serializers[baseClass]?.get(value::class) as? SerializationStrategy<Base>
    }

    override fun <Base : Any> c(baseClass: KClass<in Base>, serializedClassName: String): DeserializationStrategy<out Base>? {
        val registered = polyBase2NamedSerializers[baseClass]?.get(serializedClassName) as? KSerializer<out Base>
        if (registered != null) return registered
        return polyBase2DefaultProvider[baseClass]?.invoke(serializedClassName) as? DeserializationStrategy<out Base>
    }
}
