package net.brasaro.identity.ui.view

/**
 * The auth hand-off web view as its presenter drives it.
 */
interface AuthHandoffWebViewView {

    fun loadUrl(url: String)
}
