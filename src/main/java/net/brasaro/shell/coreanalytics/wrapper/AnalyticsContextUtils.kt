package net.brasaro.shell.coreanalytics.wrapper

/**
 * Traverses the potentially wrapped map and looks for a [CategoryHolder] to use. This can be different for
 * each layer in wrapping that exists. Use when you want to define a category
 * of events you are about to add to the analytics context. All events sent after
 * this property is set will be put inside the Category you are defining until
 * you either define a new category or you call [CategoryHolder.reset].
 * @param category The category name.
 */
fun Map<String, Any>.setCategory(category: String?) {
    this.to<CategoryHolder>()?.setCurrentCategory(category)
}

fun Map<String, Any>.reset() {
    this.to<CategoryHolder>()?.reset()
}

/**
 * The priority covers only puts made inside contextFiller. It is cleared to null afterwards, not
 * restored to an earlier value.
 */
fun Map<String, Any>.withPriority(priority: Int, contextFiller: Map<String, Any>.() -> Unit) {
    this.apply {
        val priorityHolder = this.to<PriorityHolder>()
        priorityHolder?.setPriority(priority)
        contextFiller()
        priorityHolder?.reset()
    }
}

/**
 * Walks down the wrapper chain and returns the first layer that is a T. For example, a priority
 * wrapper around a category wrapper, queried for CategoryHolder, yields the inner layer. A layer
 * that is neither a T nor a wrapper ends the walk with null.
 */
private inline fun <reified T> Map<String, Any>.to(): T? {
    var result: Map<String, Any>? = this
    while(result !is T) {
        result = (result as? AnalyticsContextWrapper)?.context?: return null
    }
    return result
}
