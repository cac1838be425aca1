/*
 * Shows the origin step's layout and keeps the navigation parameter that newInstance puts in its
 * arguments. Its key has the same value as DestinationSelectionFragment's, but each fragment has
 * its own Bundle, so the two never collide.
 */
package net.brasaro.go.onboarding.actionable.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.brasaro.app.entity.onboard.ActionableOnboardingOriginSelectionNavigationParam
import net.brasaro.go.R
import net.brasaro.go.core.fragment.base.GoFragmentBase

/**
 * The actionable onboarding's origin step, for the dates chosen before it (kept in its arguments).
 */
class OriginSelectionFragment : GoFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_actionable_onboarding_origin_selection, container, false)

    override fun getName(): String = "ActionableOnboardingOriginSelection"

    companion object {
        private const val KEY_NAVIGATION_PARAM = "NavigationParam"

        @JvmStatic
        fun newInstance(navigationParam: ActionableOnboardingOriginSelectionNavigationParam): OriginSelectionFragment {
            val fragment = OriginSelectionFragment()
            // Fragment arguments are kept across re-creation, so the parameter is still there
            // after the system rebuilds the fragment.
            fragment.arguments = Bundle().apply { putParcelable(KEY_NAVIGATION_PARAM, navigationParam) }
            return fragment
        }
    }
}
