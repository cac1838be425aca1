/*
 * Lists the analytics and logging objects that a process-level component exposes, from Grappler
 * helpers, device and traveller identity providers and an error event factory to last-page storage
 * and several loggers.
 */
package net.brasaro.shell.coreanalytics.di

import net.brasaro.shell.coreanalytics.errorhandling.GeneralErrorEventFactory
import net.brasaro.shell.coreanalytics.grappler.GrapplerAnalyticsHelper
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.DeviceGuidProvider
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.TravellerIdentityProvider
import net.brasaro.shell.coreanalytics.logging.CompositeLogger
import net.brasaro.shell.coreanalytics.logging.LateInitLogger
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.crashes.LastPageStorage

interface ShellCoreAnalyticsProcessComponent {
    fun grapplerAnalyticsHelper(): GrapplerAnalyticsHelper
    /**
     * Three logger accessors sit side by side, so callers can ask for the general Logger or
     * directly for the composite or late-init variant.
     */
    fun logger(): Logger
    fun lastPageStorage(): LastPageStorage
    fun compositeLogger(): CompositeLogger
    fun lateInitLogger(): LateInitLogger
    fun deviceGuidProvider(): DeviceGuidProvider
    fun travellerIdentityProvider(): TravellerIdentityProvider
    fun generalErrorEventFactory(): GeneralErrorEventFactory
}
