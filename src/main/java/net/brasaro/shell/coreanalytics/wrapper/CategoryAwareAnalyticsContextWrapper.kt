/*
 * Wraps a mutable analytics context, delegating map operations to it, and while a category is set
 * records each key written through put or putAll in a sorted set for that category, kept in a map
 * stored inside the context under PROPERTY_NAME.
 */
package net.brasaro.shell.coreanalytics.wrapper

import net.brasaro.shell.coreanalytics.logging.AnalyticsProperties
import java.util.LinkedHashMap
import java.util.TreeSet

/**
 * Can optionally put keys in a sorted set, under last defined category.
 */
class CategoryAwareAnalyticsContextWrapper constructor(
    override val context: MutableMap<String, Any>
) : MutableMap<String, Any> by context, AnalyticsContextWrapper, CategoryHolder {

    companion object {
        val PROPERTY_NAME = AnalyticsProperties.Raw + AnalyticsProperties.Categories
    }

    private var currentCategory: String? = null

    override fun put(key: String, value: Any): Any? {
        putCategory(key)
        return context.put(key, value)
    }

    override fun putAll(from: Map<out String, Any>) {
        for ((key, value) in from) {
            put(key, value)
        }
    }

    override fun setCurrentCategory(currentCategory: String?) {
        // Null or empty input is ignored and the previous category stays; only reset clears it.
        if (currentCategory.isNullOrEmpty()) return
        this.currentCategory = currentCategory
    }

    override fun reset() {
        this.currentCategory = null
    }

    private fun putCategory(key: String) {
        if (currentCategory.isNullOrEmpty()) return

        // Called on the wrapped context, not this wrapper, so the category map entry itself is
        // never recorded under a category.
        val categoryMap =  context.getOrPutInstance(PROPERTY_NAME) { LinkedHashMap<String, TreeSet<String>>() }
        val categorySet = categoryMap.getOrPutInstance(currentCategory!!) { sortedSetOf<String>() }
        categorySet.add(key)
    }

    private inline fun <K, V, reified T: V?> MutableMap<K, V>.getOrPutInstance(key:K, defaultValue: () -> T): T {
        var instance = get(key)
        // A missing value, or one of another class, is replaced by a fresh default.
        if (instance !is T) {
            instance = defaultValue()
            put(key, instance as V)
        }
        return instance
    }
}
