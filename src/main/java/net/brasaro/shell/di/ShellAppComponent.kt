/*
 * Gathers the shell's module component interfaces (base, UI, logging, networking interceptors,
 * analytics, navigation, deeplinks, localization and internal) into one injector contract. An
 * implementation must satisfy every inherited member as well as the two declared here.
 */
package net.brasaro.shell.di

import net.brasaro.shell.base.di.ShellBaseAppComponent
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsAppComponent
import net.brasaro.shell.deeplinking.di.DeeplinkAppComponent
import net.brasaro.shell.localization.di.LocalizationAppComponent
import net.brasaro.shell.logging.di.LoggingAppComponent
import net.brasaro.shell.navigation.di.NavigationAppComponent
import net.brasaro.shell.networking.interceptors.di.NetworkingInterceptorsAppComponent
import net.brasaro.shell.ui.base.GoFragmentBase
import net.brasaro.shell.ui.di.UiAppComponent
import net.brasaro.shell.util.datetime.CurrentTime

/**
 * Define the dependency injector interface
 */
interface ShellAppComponent : ShellBaseAppComponent,
    UiAppComponent,
    LoggingAppComponent,
    NetworkingInterceptorsAppComponent,
    ShellCoreAnalyticsAppComponent,
    ShellInternalAppComponent,
    NavigationAppComponent,
    DeeplinkAppComponent,
    LocalizationAppComponent {
    /**
     * Takes an existing fragment and returns nothing, so the implementation acts on the instance
     * passed in rather than creating one.
     */
    fun injectShellFragmentBase(fragment: GoFragmentBase)

    /**
     * Exposes the CurrentTime dependency directly to code that holds the component.
     */
    fun getCurrentTime(): CurrentTime
}
