/*
 * Extension functions that find a capability inside a stack of nested context wrappers and drive
 * it: they clear or set the category, or apply a priority around one batch of writes.
 */
@file:JvmName("AnalyticsContextUtils")

package net.brasaro.shell.coreanalytics.contextbuilding.wrapper

// Walks down the chain of wrapped contexts until one of type T is found.
private inline fun <reified T> Map<String, Any?>.to(): T? = run Top@{

    var current: Map<String, Any?>? = this
    while (current != null) {
        // The type test runs before unwrapping, so the outermost match wins. A map that is neither
        // T nor a wrapper ends the search, and callers then do nothing.
        if (current is T) {
            return@Top current
        }
        if (current is AnalyticsContextWrapper) {
            current = current.context
        } else {
            return@Top null
        }
    }
    null
}

fun Map<String, Any?>.reset() {
    this.to<CategoryHolder>()?.reset()
}

fun Map<String, Any?>.setCategory(category: String?) {
    this.to<CategoryHolder>()?.setCurrentCategory(category)
}

/**
 * The filler receives this outer map, so its writes pass through every wrapper. Afterwards the
 * priority is cleared, and later writes fall back to the default priority.
 */
fun Map<String, Any?>.withPriority(priority: Int, contextFiller: (Map<String, Any?>) -> Unit) {
    val holder = this.to<PriorityHolder>()
    holder?.setPriority(priority)
    contextFiller(this)
    holder?.reset()
}
