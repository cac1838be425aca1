package net.brasaro.nid.presenter

import net.brasaro.nid.view.AuthView

/**
 * Presenter of the authenticated web view: opens the screen's url once the view is attached and
 * hands the share menu back to the view.
 */
class AuthPresenter(private val url: String) {

    private var view: AuthView? = null

    fun attachView(view: AuthView) {
        this.view = view
        view.loadUrl(url)
    }

    fun onShareClicked() {
        view?.shareUrl()
    }

    /**
     * The page signals that its script ran; the page stays as it is.
     */
    fun onJavascriptEvaluated() {
    }
}
