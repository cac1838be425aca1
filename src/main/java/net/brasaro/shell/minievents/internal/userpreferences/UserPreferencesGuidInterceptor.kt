package net.brasaro.shell.minievents.internal.userpreferences

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.ReadinessFilter

class UserPreferencesGuidInterceptor : ReadinessFilter() {

    /**
     * Precondition for transform: updateGuid must have run first, or reading this lateinit throws.
     */
    private lateinit var currentGuid: String

    /**
     * The interceptor becomes ready when it receives a first UserPreferences guid
     */
    fun updateGuid(guid: String) {
        currentGuid = guid

        // Ready is set only once; later guids just replace the stamped value.
        if (!ready) ready = true
    }

    /**
     * Every time we transform a minievent we stamp its header with the guid
     * of the last UserPreferences minievent received
     */
    override fun transform(minievent: MiniEvent) = minievent.apply { header.userPreferencesGuid = currentGuid }
}
