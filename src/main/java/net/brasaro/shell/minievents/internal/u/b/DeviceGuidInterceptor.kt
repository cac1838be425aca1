package net.brasaro.shell.minievents.internal.u.b

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventFilter

/**
 * Interceptor that sets the device's GUID to every [MiniEvent] that is dispatched
 *
 * @param deviceGuidProvider that provides the device's GUID
 */
internal class DeviceGuidInterceptor(private val deviceGuidProvider: () -> String) : MiniEventFilter {
    override fun filter(minievent: MiniEvent): MiniEvent {
        // The provider is called for every event, so a changed GUID reaches all later events.
        minievent.header.setDeviceGuid(deviceGuidProvider.invoke())
        return minievent
    }
}
