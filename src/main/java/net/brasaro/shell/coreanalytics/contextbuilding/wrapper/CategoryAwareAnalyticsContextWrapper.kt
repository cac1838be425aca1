/*
 * Records which category each written key belongs to, while passing the write through to the inner
 * map. A caller sets a category, writes keys, then resets. Each put made in between adds the key
 * to a sorted set under that category, inside a Raw__Categories map stored in the same context.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.wrapper

import java.util.TreeSet

class CategoryAwareAnalyticsContextWrapper(
    override val context: MutableMap<String, Any?>
) : MutableMap<String, Any?> by context, CategoryHolder, AnalyticsContextWrapper {

    private var currentCategory: String? = null

    // Returns the value under key if it is a T, otherwise stores and returns a new default value.
    private inline fun <K, V, reified T : V> MutableMap<K, V>.getOrPutInstance(key: K, defaultValue: () -> T): T {
        val value = get(key)
        if (value != null && value is T) {
            return value
        }
        val created = defaultValue()
        put(key, created)
        return created
    }

    /**
     * Writes to context directly rather than through put, so the index entry itself is never
     * categorized. With no current category, or an empty one, nothing is recorded.
     */
    private fun putCategory(key: String) {
        currentCategory?.takeIf { it.isNotEmpty() }?.also { currentCategory ->
            val propertiesToCategories = context.getOrPutInstance(PROPERTY_NAME) {
                LinkedHashMap<String, Any>()
            }

            // Keys under one category stay sorted and unique: writing From and then Date under
            // category x gives {x: [Date, From]}.
            propertiesToCategories.getOrPutInstance(currentCategory) {
                sortedSetOf(naturalOrder<String>())
            }.add(key)
        }
    }

    override fun setCurrentCategory(currentCategory: String?) {
        // Null or empty input is ignored, so the previous category stays in force until reset.
        if (!currentCategory.isNullOrEmpty()) {
            this.currentCategory = currentCategory
        }
    }

    override fun reset() {
        currentCategory = null
    }

    override fun put(key: String, value: Any?): Any? {
        putCategory(key)
        return context.put(key, value)
    }

    /**
     * Routed through put so that each key is categorized; the delegated putAll would skip that
     * step.
     */
    override fun putAll(from: Map<out String, Any?>) {
        for ((key, value) in from) {
            put(key, value)
        }
    }

    companion object {
        val PROPERTY_NAME = "Raw__Categories"
    }
}
