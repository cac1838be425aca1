/*
 * Declares what the multi-city header calls on its presenter, on top of deeplink context handling.
 * The calls cover leg edits, cell refresh, SearchConfig input, Bundle save and restore, and
 * showing the header fragment. MulticityPresenter implements it, and MulticityPresenterFactory
 * returns that presenter under this type.
 */
package net.brasaro.go.dayview.presenter

import android.os.Bundle
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.go.dayview.di.MulticityHeaderFragment
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler

interface MulticityView : DeeplinkContextHandler {
    fun restoreInstanceState(bundle: Bundle)
    fun setLegs(legs: List<SearchConfigLeg>)
    fun removeLeg(index: Int)
    fun addLeg()
    fun showMulticityState(state: MulticityHeaderFragment?)
    fun showMulticityStateUpdate(state: MulticityHeaderFragment?)
    fun setSearchConfig(searchConfig: SearchConfig)
    fun onSaveInstanceState(bundle: Bundle)
    fun refreshCells()
}
