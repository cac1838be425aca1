/*
 * Opens the booking providers screen from a parent fragment and picks between two versions
 * according to a remote string setting. Version 1 is created by a factory and shown through the
 * hosting activity. Version 2 maps the parameters to the new type and is shown in the parent's
 * child fragment manager under a fixed tag, replacing any earlier instance.
 */
package net.brasaro.flights.config.providers2

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.brasaro.flights.config.R
import net.brasaro.flights.config.logic.bookingproviders.ProvidersFragmentFactory
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams
import net.brasaro.flights.config.navigation2.ProvidersNavParamsMapper
import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams
import net.brasaro.flights.partners.presentation.SelbeNoFragment
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavView
import app.selbeno.presentation.SelbeNoPresenterProvider

class ProvidersNavigator(
    private val providersV1FragmentFactory: ProvidersFragmentFactory,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val mapV1ToV2NavigationParams: ProvidersNavParamsMapper,
    private val selbeNoFragmentFactory: SelbeNoPresenterProvider,
) {

    fun navigate(
        parent: Fragment,
        params: ProvidersNavParams
    ) {
        // A fragment that is not attached to an activity has nothing to navigate from, so the call
        // silently does nothing.
        val activity = parent.activity ?: return

        val providersVersion = acgConfigurationRepository.getString(R.string.config_flights_config_providers_screen_version)
        // Only the exact string "V2" selects the new screen; values such as "v2" go to V1.
        if (providersVersion != "V2") {
            navigateToV1Pss(activity, parent, params)
        } else {
            navigateToV2Pss(parent, mapV1ToV2NavigationParams(params))
        }
    }

    private fun navigateToV1Pss(
        activity: FragmentActivity,
        parent: Fragment,
        params: ProvidersNavParams
    ) {
        Log.d("FCToProvidersNavigator", "Navigate to V1 PSS")

        val fragment = providersV1FragmentFactory.createFragment(params)

        // The parent becomes the target fragment with request code -1.
        fragment.setTargetFragment(parent, -1)
        (activity as GlobalNavView).showFragment(fragment)
    }

    private fun navigateToV2Pss(
        parent: Fragment,
        params: SelbeNoNavigationParams
    ) {
        Log.d("FCToProvidersNavigator", "Navigate to V2 PSS")

        val parentChildFragmentManager = parent.childFragmentManager

        // Drop a previously shown V2 screen before showing a new one
        val existing: Fragment? = parentChildFragmentManager.findFragmentByTag("Providers_V2_tag")
        // Only a fragment of the V2 type under this tag is removed; a different fragment holding
        // the tag is left in place.
        if (existing is SelbeNoFragment) {
            parentChildFragmentManager
                .beginTransaction()
                .remove(existing)
                .commit()
        }

        // Shows the new screen under the same tag that the lookup above uses, so the next
        // navigation can find it and replace it.
        selbeNoFragmentFactory
            .createPresenter(params)
            .show(parentChildFragmentManager, "Providers_V2_tag")
    }
}
