package net.brasaro.nid.view

/**
 * The authenticated web view screen as its presenter drives it.
 */
interface AuthView {

    fun loadUrl(url: String)

    /**
     * Shows a page fetched by the presenter; relative links resolve against baseUrl.
     */
    fun showHtml(html: String, baseUrl: String)

    fun shareUrl()
}
