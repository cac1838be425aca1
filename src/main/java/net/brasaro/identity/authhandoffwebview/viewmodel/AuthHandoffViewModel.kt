/*
 * Moves an auth handoff screen through view states. It starts in Initial, emits LoadUrl once the
 * URL has passed through the resolver inside the given scope, and emits LoadBridges with the fixed
 * bridge map on request. Cancelling the scope in onCleared stops a URL resolution still in
 * progress.
 */
package net.brasaro.identity.authhandoffwebview.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.identity.UrlResolver
import net.brasaro.shell.bridge.BridgeHandler
import net.brasaro.shell.bridge.BridgeName
import net.brasaro.shell.base.ViewStateModel
import okhttp3.HttpUrl.Companion.toHttpUrl

class AuthHandoffViewModel(
    private val url: String,
    private val bridges: Map<BridgeName, BridgeHandler>,
    private val authHandoffUrlDecorator: UrlResolver,
    private val viewModelScope: CoroutineScope
) : ViewStateModel<AuthHandoffState>(INITIAL_STATE) {

    fun loadAuthHandoffUrl() {
        viewModelScope.launch {
            // toHttpUrl throws IllegalArgumentException for a string that is not a valid http or
            // https URL, and that happens inside the launched coroutine.
            val decoratedUrl = authHandoffUrlDecorator.resolveUrl(url.toHttpUrl()).toString()
            viewState = AuthHandoffState.LoadUrl(decoratedUrl)
        }
    }

    fun loadBridges() {
        viewState = AuthHandoffState.LoadBridges(bridges)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending resolveUrl, so no LoadUrl state is set after the model is cleared.
        viewModelScope.cancel()
    }

    companion object {
        @JvmField
        val INITIAL_STATE = AuthHandoffState.Initial
    }
}
