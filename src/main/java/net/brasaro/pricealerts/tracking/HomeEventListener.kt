/*
 * Callback through which a recent-searches fragment reports a home event.
 */
package net.brasaro.pricealerts.tracking

import net.brasaro.home.contract.RecentSearchesFragment

interface HomeEventListener {

    fun onHomeEvent(sender: RecentSearchesFragment)
}
