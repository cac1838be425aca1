/*
 * A home-screen entry view that opens trip planning in the WHEN_FLOW flow with COMBINED_SEARCH
 * launch mode when it is tapped anywhere. Its init builds a Dagger component from the platform
 * component's navigation helper and injects itself. It then inflates its layout and attaches the
 * tap listener.
 */
package net.brasaro.app.presentation.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import javax.inject.Inject

import net.brasaro.app.di.home.CombinedSearchEntryComponent
import net.brasaro.app.di.home.DaggerCombinedSearchEntryComponent
import net.brasaro.go.R
import net.brasaro.go.platform.dagger.PlatformComponent
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.navigation.ShellNavigationHelper as ShellConfig
import net.brasaro.shell.navigation.param.tripplanning.LaunchMode2
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningFlow
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam

class CombinedSearchEntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    @Inject
    internal lateinit var shellNavigationHelper: ShellConfig

    private val component: CombinedSearchEntryComponent

    init {
        val builder = DaggerCombinedSearchEntryComponent.builder()
        builder.shellConfig(ComponentLocator.locate<PlatformComponent>(context.applicationContext).shellNavigationHelper())
        component = builder.build()
        // Injection must finish before any tap, because reading the lateinit shellNavigationHelper
        // while it is still unset throws.
        component.inject(this)
        // Because this view is passed as the root, the inflated children are attached inside the
        // frame itself.
        LayoutInflater.from(context).inflate(R.layout.view_combined_search_entry, this)
        // The listener sits on the whole frame, so a tap anywhere on it navigates.
        setOnClickListener {
            shellNavigationHelper.navigateToTripPlanning(context, TripPlanningNavigationParam(TripPlanningFlow.WHEN_FLOW, LaunchMode2.COMBINED_SEARCH))
        }
    }
}
