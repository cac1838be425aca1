package net.brasaro.identity.gateway

import io.reactivex.functions.Consumer
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.startup.gateway.StartupTask

class AppStartIdentityGateway(
        private val authStateProvider: AuthStateProvider) : StartupTask {

    override fun getName(): String {
        return "AppStartIdentityGateway"
    }

    override fun execute() {
        // Requests a token up front when nobody is logged in; the result is ignored.
        if (!authStateProvider.isLoggedIn()) {
            // The error consumer keeps a failed token request from reaching RxJava's global error
            // handler, which an unhandled error would otherwise hit.
            authStateProvider.accessToken2
                    .subscribe(NoOpStringConsumer, NoOpErrorConsumer)
        }
    }

    private object NoOpErrorConsumer : Consumer<Throwable> { override fun accept(t: Throwable?) {} }

    private object NoOpStringConsumer : Consumer<String> { override fun accept(t: String?) {} }
}
