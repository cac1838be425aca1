/*
 * For protobuf minievents whose message is a UserPreferences, passes the header guid to the shared
 * interceptor. The filter returns the same event object and leaves its contents as they are.
 */
package net.brasaro.shell.minievents.internal.userpreferences

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventFilter
import net.brasaro.minievents.contract.ProtobufMiniEvent
import net.brasaro.schemas.Clients

class UserPreferencesEnricher(
    private val userPreferencesInterceptor: UserPreferencesGuidInterceptor
) : MiniEventFilter {

    /**
     * Every time a [Clients.UserPreferences] minievent comes in updates its guid to the [UserPreferencesGuidInterceptor]
     */
    override fun filter(minievent: MiniEvent) = minievent.apply {
        (minievent as? ProtobufMiniEvent)?.run {
            // Binary messages and other protobuf types pass through without touching the
            // interceptor.
            if (message is Clients.UserPreferences) {
                userPreferencesInterceptor.updateGuid(header.guid)
            }
        }
    }
}
