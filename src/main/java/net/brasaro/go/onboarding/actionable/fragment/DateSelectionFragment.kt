/*
 * Inflates the date step's layout and names the screen; it takes no arguments, so newInstance only
 * calls the constructor.
 */
package net.brasaro.go.onboarding.actionable.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.brasaro.go.R
import net.brasaro.go.core.fragment.base.GoFragmentBase

/**
 * The actionable onboarding's first step: when to travel (one way or return).
 */
class DateSelectionFragment : GoFragmentBase() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to its container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_actionable_onboarding_date_selection, container, false)

    override fun getName(): String = "ActionableOnboardingDateSelection"

    companion object {
        @JvmStatic
        fun newInstance(): DateSelectionFragment = DateSelectionFragment()
    }
}
