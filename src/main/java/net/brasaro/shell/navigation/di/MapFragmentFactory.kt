/*
 * Builds fragments from a map of page id to constructor lambda. When no lambda is registered, it
 * falls back to MissingFragmentProvider.
 */
package net.brasaro.shell.navigation.di

import android.os.Bundle
import androidx.fragment.app.Fragment

class MapFragmentFactory(
    private val fragmentFactories: Map<FragmentPageId, (Any?) -> Fragment>,
    private val missingFragmentProvider: MissingFragmentProvider
) :
    FragmentFactory {
    override fun createFragment(fragmentCreationParam: FragmentCreationParam): Fragment {
        val fragmentFactory = fragmentFactories[fragmentCreationParam.fragmentCode]
        val fragment = fragmentFactory?.invoke(fragmentCreationParam.navigationParam)
            ?: missingFragmentProvider.createMissingFragment(fragmentCreationParam)
        // Keeps any arguments the lambda set and adds the RUM params on top, so existing arguments
        // are merged rather than replaced.
        val args = fragment.arguments ?: Bundle()
        args.putParcelable("navigationRumParams", fragmentCreationParam.navigationRumParams)
        fragment.arguments = args
        return fragment
    }
}
