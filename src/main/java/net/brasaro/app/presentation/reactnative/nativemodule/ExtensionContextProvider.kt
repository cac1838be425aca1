/*
 * Edits the analytics context map in a fixed order: it optionally drops "CurrentPage", then sets
 * "ErrorType" when one is given, then merges the fields from React Native.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

/**
 * Adds the context fields sent from React Native to the analytics context.
 */
internal class ExtensionContextProvider(
    private val shouldRemoveCurrentPage: Boolean,
    private val errorType: String?,
    private val context: Map<String, Any>
) : ExtensionDataProvider {

    override fun fillContext(map: MutableMap<String, Any>) {
        if (shouldRemoveCurrentPage) {
            map.remove("CurrentPage")
        }

        errorType?.also {
            map.put("ErrorType", it)
        }

        // Merged last, so a JS field named "CurrentPage" or "ErrorType" overrides what the earlier
        // steps did.
        map.putAll(context)
    }
}
