/*
 * Startup task that, for a logged-out user, fires an access-token request as a side effect.
 */
package net.brasaro.identity.gateway

import io.reactivex.functions.Consumer
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.gateway.StartupTask

class AppStartIdentityGateway(
        private val authStateProvider: AuthStateProvider) : StartupTask {

    override val name: String
        get() = "AppStartIdentityGateway"

    override fun execute() {
        // Requests a token up front when nobody is logged in; the result is ignored.
        if (!authStateProvider.isLoggedIn()) {
            authStateProvider.getAccessToken()
                    .subscribe(NoOpStringConsumer, NoOpErrorConsumer)
        }
    }

    /**
     * Passing explicit consumers keeps RxJava from sending a failed token request to its global
     * error handler.
     */
    private object NoOpErrorConsumer : Consumer<Throwable> { override fun accept(t: Throwable?) {} }

    private object NoOpStringConsumer : Consumer<String> { override fun accept(t: String?) {} }
}
