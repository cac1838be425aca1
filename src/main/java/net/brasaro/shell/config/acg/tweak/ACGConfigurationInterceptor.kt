/*
 * Declares a source of integer-keyed boolean, string and object configuration values, with a
 * has-check for each getter, a setter for an id-to-name map, and a numeric priority.
 */
package net.brasaro.shell.config.acg.tweak

interface ACGConfigurationInterceptor {

    enum class InterceptorPriority(val priorityNumber: Int) {
        DetoxManagerPriority(1),
        OverrideConfigFromDeeplinkPriority(2),
        TweakManagerPriority(3),
        JekyllPriority(4)
    }

    fun setConfigNameMap(map: Map<Int, String>)

    fun getBoolConfiguration(id: Int): Boolean
    fun hasBooleanConfiguration(id: Int): Boolean

    fun getStringConfiguration(id: Int): String
    fun hasStringConfiguration(id: Int): Boolean

    fun <T> getObjectConfiguration(id: Int, clazz: Class<T>): T?
    fun hasObjectConfiguration(id: Int): Boolean

    fun getPriority(): Int
}
