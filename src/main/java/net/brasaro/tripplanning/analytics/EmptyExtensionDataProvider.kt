package net.brasaro.tripplanning.analytics

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

/**
 * Holds no state, so one shared instance serves every call.
 */
internal object EmptyExtensionDataProvider : ExtensionDataProvider {
    override fun fillContext(map: MutableMap<String?, Any?>?) {
        // Adds no extension data; used for errors logged without a throwable.
    }
}
