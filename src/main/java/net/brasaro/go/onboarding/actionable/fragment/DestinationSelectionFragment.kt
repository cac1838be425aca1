/*
 * Shows the destination step and fills its subtitle with the chosen origin's name. newInstance
 * stores the navigation parameter in the arguments under KEY_NAVIGATION_PARAM, and navigationParam
 * reads it back from there on every access rather than caching it.
 */
package net.brasaro.go.onboarding.actionable.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.brasaro.app.entity.onboard.ActionableOnboardingDestinationSelectionNavigationParam
import net.brasaro.go.R
import net.brasaro.go.core.fragment.base.GoFragmentBase

/**
 * The actionable onboarding's destination step, for the dates and origin chosen before it (kept in
 * its arguments); its subtitle names the origin.
 */
class DestinationSelectionFragment : GoFragmentBase() {

    /**
     * requireArguments throws without arguments and the !! throws when the key is absent, so the
     * fragment must be built through newInstance.
     */
    val navigationParam: ActionableOnboardingDestinationSelectionNavigationParam
        get() = requireArguments().getParcelable(KEY_NAVIGATION_PARAM)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_actionable_onboarding_destination_selection, container, false)
        // The origin name is the format argument of key_onboarding_whereto_fromplace, so that
        // string must keep a placeholder for it.
        root.findViewById<TextView>(R.id.actionable_onboarding_destination_from)!!.text =
                getString(R.string.key_onboarding_whereto_fromplace, navigationParam.selectedOrigin.name)
        return root
    }

    override fun getName(): String = "ActionableOnboardingDestinationSelection"

    companion object {
        private const val KEY_NAVIGATION_PARAM = "NavigationParam"

        @JvmStatic
        fun newInstance(navigationParam: ActionableOnboardingDestinationSelectionNavigationParam): DestinationSelectionFragment {
            val fragment = DestinationSelectionFragment()
            fragment.arguments = Bundle().apply { putParcelable(KEY_NAVIGATION_PARAM, navigationParam) }
            return fragment
        }
    }
}
