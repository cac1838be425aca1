/*
 * HostPageFragment casts the app graph to this interface to get a HostPageComponent builder, so
 * the graph must implement it.
 */
package net.brasaro.hostpagesample.navigation

import net.brasaro.hostpagesample.page.HostPageComponent

interface HostPageSampleAppComponent {
    fun createComponentBuilder(): HostPageComponent.Builder
}
