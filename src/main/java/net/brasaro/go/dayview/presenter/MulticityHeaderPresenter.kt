/*
 * Contract for the multi-city header presenter. It saves and restores state through a Bundle,
 * pushes cell lists to the fragment, and turns added or removed legs into new leg lists.
 */
package net.brasaro.go.dayview.presenter

import android.os.Bundle
import net.brasaro.go.core.presenter.base.FragmentPresenterBase
import net.brasaro.go.dayview.fragment.MulticityHeaderFragment
import net.brasaro.go.platform.flights.parameter.SearchConfigLeg

interface MulticityHeaderPresenter : FragmentPresenterBase<MulticityHeaderFragment>{

    override fun onSaveInstanceState(bundle: Bundle)
    override fun onLoadInstanceState(bundle: Bundle)
    fun onViewStarted()
    fun setSearchConfigLegs(legs: List<SearchConfigLeg>)
    fun addNewLeg()
    fun removeLeg(adapterPosition: Int)


}
