/*
 * Declares a configuration source that reports, per resource id, whether it holds a boolean or
 * string override and returns it, plus a numeric priority.
 */
package net.brasaro.shell.acg.tweak

interface ACGConfigurationInterceptor {
    enum class InterceptorPriority(val priorityNumber:Int){
        DetoxManagerPriority(1),
        TweakManagerPriority(2),
        JekyllPriority(3)
    }
    fun getPriority(): Int
    fun hasBooleanConfiguration(id: Int): Boolean
    fun getBoolConfiguration(id: Int): Boolean
    fun hasStringConfiguration(id: Int): Boolean
    fun getStringConfiguration(id: Int): String?
    fun setConfigNameMap(map: Map<Int, String>)
}
