/*
 * Takes context maps with a reportErrors flag for later delivery to handlers; clear ends that
 * delivery.
 */
package net.brasaro.shell.coreanalytics

interface AsyncAnalyticsDispatcher {

    fun dispatch(context: Map<String, Any>, reportErrors: Boolean)

    fun clear()
}
