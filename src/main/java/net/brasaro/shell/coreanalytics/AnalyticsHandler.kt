/*
 * Destination for analytics context maps; AsyncAnalyticsDispatcherImpl calls send once for each
 * dispatched event.
 */
package net.brasaro.shell.coreanalytics

interface AnalyticsHandler {

    val tag: String?

    fun send(context: Map<String, @JvmSuppressWildcards Any>)
}
