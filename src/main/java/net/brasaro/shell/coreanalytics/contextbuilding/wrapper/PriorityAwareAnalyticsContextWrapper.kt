/*
 * Guards keys against being overwritten by lower-priority writes. A caller sets a priority,
 * writes, then resets. Each accepted write made while a priority is set records that priority for
 * the key. A later write with a lower priority is dropped and returns null instead of the previous
 * value.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.wrapper

class PriorityAwareAnalyticsContextWrapper(override val context: MutableMap<String, Any?>) :
    MutableMap<String, Any?> by context, PriorityHolder, AnalyticsContextWrapper {

    private var priority: Int? = null
    /**
     * A key that was never written with a priority counts as 0, and entries are never removed.
     */
    private val priorities: MutableMap<String, Int> = mutableMapOf()

    override fun reset() {
        priority = null
    }

    override fun setPriority(priority: Int) {
        this.priority = priority
    }

    override fun put(key: String, value: Any?): Any? {
        // Example: a put at priority 2 records 2, and a later put with no priority (0) is then
        // dropped. A negative priority cannot write even a fresh key, since -1 < 0.
        val editingPriority = priority ?: 0
        val exisitngPriority = priorities[key] ?: 0

        return if (editingPriority >= exisitngPriority) {
            if (priority != null) {
                priorities[key] = editingPriority
            }
            context.put(key, value)
        } else {
            null
        }
    }

    override fun putAll(from: Map<out String, Any?>) {
        for ((key, value) in from) {
            put(key, value)
        }
    }
}
