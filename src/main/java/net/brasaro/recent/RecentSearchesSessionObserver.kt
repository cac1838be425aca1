package net.brasaro.recent

import net.brasaro.identity.LoginCallbacks
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler

internal class RecentSearchesSessionObserver(private val handler: RecentSearchesDataHandler) : LoginCallbacks {
    /**
     * On logout the handler is asked to load and then clear. On login it is only asked to load.
     */
    override fun onLoggedOut() {
        handler.load()
        handler.clear()
    }

    override fun onLoggedIn() {
        handler.load()
    }
}
