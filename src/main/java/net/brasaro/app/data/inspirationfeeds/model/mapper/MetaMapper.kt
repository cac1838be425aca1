/*
 * Flattens a possibly nested map into one level, joining keys with hyphens under the prefix Meta.
 * For example, {a: {b: 1}, c: 2} gives Meta-a-b = 1 and Meta-c = 2. A null input gives an empty
 * map.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper

import net.brasaro.app.domain.common.model.Mapper

class MetaMapper : Mapper<Map<String, Any?>?, Map<String, Any?>> {

    override fun map(from: Map<String, Any?>?): Map<String, Any?> {
        val paramsMap = mutableMapOf<String, Any?>()
        from?.let {
            flattenMap(paramsMap, "Meta", it)
        }
        return paramsMap
    }

    private fun flattenMap(paramsMap: MutableMap<String, Any?>, key: String, value: Any?) {

        // An empty nested map adds no entry, while null and non-map values are stored as they are.
        if (value is Map<*, *>) {
            for ((k, v) in value) {
                flattenMap(paramsMap, "$key-$k", v)
            }
        }
        else {
            paramsMap[key] = value
        }
    }
}
