/*
 * Flattens an optional nested map into one level, prefixing each key path with "Meta". For
 * example, {a:{b:1},c:2} gives Meta-a-b=1 and Meta-c=2, and a null input gives an empty map.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapping

import net.brasaro.app.domain.common.mapping.Mapper

class MetaMapFlattener : Mapper<Map<String, Any?>?, Map<String, Any?>> {
    // Nested maps are flattened into keys joined with "-"
    private fun flattenInto(bag: MutableMap<String, Any?>, key: String, value: Any?) {
        // An empty nested map adds no entry at all.
        if (value is Map<*, *>) {
            for ((key1, value1) in value) {
                flattenInto(bag, "$key-$key1", value1)
            }
        } else {
            bag[key] = value
        }
    }

    override fun map(from: Map<String, Any?>?): Map<String, Any?> {
        val bag = mutableMapOf<String, Any?>()
        if (from != null) {
            flattenInto(bag, "Meta", from)
        }
        return bag
    }
}
