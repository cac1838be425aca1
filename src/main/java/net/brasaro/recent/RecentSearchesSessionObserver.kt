package net.brasaro.recent

import net.brasaro.identity.LoginCallbacks
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler

internal class RecentSearchesSessionObserver(private val handler: RecentSearchesDataHandler) : LoginCallbacks {
    /**
     * On login success the handler is asked to load and then clear. On failure it is only asked to
     * load.
     */
    override fun onSuccess() {
        handler.load()
        handler.clear()
    }

    override fun onFailure() {
        handler.load()
    }
}
