package net.brasaro.shell.coreanalytics.wrapper

/**
 * Can optionally replace existing values, but only if they have been set with **and** equal or higher
 * than what is set via [PriorityHolder.setPriority]
 */
class PriorityAwareAnalyticsContextWrapper(override val context: MutableMap<String, Any>): MutableMap<String, Any> by context, AnalyticsContextWrapper, PriorityHolder {

    private var priority: Int? = null
    private val priorities = mutableMapOf<String, Int>()

    /**
     * Example: a key put at priority 5 rejects later plain puts, which count as 0, but accepts any
     * put at 5 or more. A rejected put returns null. Plain puts never change the recorded
     * priority.
     */
    override fun put(key: String, value: Any): Any? {
        val contextPriority = priority ?: 0
        val currentKeyPriority = priorities.getOrElse(key) { 0 } ?: 0
        if(contextPriority < currentKeyPriority) {
            return null
        }
        if (priority != null) priorities[key] = contextPriority
        return context.put(key, value)
    }

    /**
     * Routed through put so each entry is checked.
     */
    override fun putAll(from: Map<out String, Any>) {
        for ((key, value) in from) {
            put(key, value)
        }
    }

    override fun setPriority(priority: Int) {
        this.priority = priority
    }

    /**
     * Recorded per-key priorities survive reset.
     */
    override fun reset() {
        this.priority = null
    }
}
