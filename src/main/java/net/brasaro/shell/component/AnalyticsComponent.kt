/*
 * Adds a SetupPhase-to-DeferredTask map over configuration and identity access.
 */
package net.brasaro.shell.component

import net.brasaro.shell.gateway.DeferredTask
import net.brasaro.shell.gateway.SetupPhase

interface AnalyticsComponent : ConfigComponent, IdentityComponent {
    val eventMap: Map<SetupPhase, DeferredTask>
}
