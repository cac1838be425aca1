/*
 * Inflates a page whose one button asks the hosting activity's OnboardingNavigator, when one is
 * found, to open trip planning.
 */
package net.brasaro.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.brasaro.onboarding.R
import net.brasaro.onboarding.navigation.OnboardingNavigator
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningFlow
import net.brasaro.shell.ui.base.GoFragmentBase

/**
 * The onboarding's plan-your-trip page: its call to action opens trip planning, in the when flow,
 * through the host's OnboardingNavigator.
 */
class PlanYourTripFragment : GoFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_plan_your_trip, container, false)
        // getFragmentListener may return null when no OnboardingNavigator is found for the
        // activity; the safe call then makes the tap do nothing.
        root.findViewById<View>(R.id.plan_your_trip_cta)!!.setOnClickListener {
            getFragmentListener(requireActivity(), OnboardingNavigator::class.java)?.showTripPlanning(TripPlanningFlow.WHEN_FLOW)
        }
        return root
    }

    /**
     * A fixed name, not read from resources as a title would be.
     */
    override fun getName(): String = "PlanYourTrip"

    companion object {
        /**
         * Java callers can write PlanYourTripFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): PlanYourTripFragment = PlanYourTripFragment()
    }
}
