/*
 * Writes the error cause into an analytics context under the ErrorCause key, writing an empty
 * string when the cause is null.
 */
package net.brasaro.pricealerts.analytics

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class ErrorCauseContext(private val errorCause: String?) : ExtensionDataProvider {
    override fun fillContext(context: MutableMap<String, Any>) {
        context["ErrorCause"] = errorCause.orEmpty()
    }
}
