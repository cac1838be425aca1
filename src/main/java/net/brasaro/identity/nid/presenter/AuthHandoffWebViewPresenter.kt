/*
 * Loads its URL into the view as soon as the view is attached. It also accepts a refresh token
 * from page JavaScript and passes it to IdentityManager to refresh the access token. Both the
 * result and any error go to no-op consumers, so the page gets no feedback.
 */
package net.brasaro.identity.nid.presenter

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import io.reactivex.functions.Consumer

import net.brasaro.identity.IdentityManager
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.identity.ui.view.AuthHandoffWebViewView
import net.brasaro.shell.ui.presenter.base.BasePresenter

class AuthHandoffWebViewPresenter(private val identityManager: IdentityManager,
                                  private val url: String)
    : BasePresenter<AuthHandoffWebViewView>() {

    override fun onViewAttached() {
        view()?.loadUrl(url)
    }

    /**
     * Exposed to JavaScript.
     */
    @Keep
    @JavascriptInterface
    @SuppressLint("CheckResult")
    fun onUserAuthenticated(refreshToken: String) {
        // Runs on the WebView's JavaScript bridge thread. The entry point records that this login
        // came through the handoff bridge.
        identityManager
                .refreshAccessToken(refreshToken, LoginEntryPoint.AUTH_HANDOFF_BRIDGE)
                .subscribe(SuccessConsumer, ErrorConsumer)
    }

    companion object {

        private object SuccessConsumer: Consumer<String> {
            override fun accept(it: String?) {
                // The result is ignored.
            }
        }

        private object ErrorConsumer: Consumer<Throwable> {
            override fun accept(it: Throwable?) {
                // Errors are ignored.
            }
        }

    }
}
