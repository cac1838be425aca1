/*
 * Navigation requests for a booking: open a plain URL, or open a browser that submits a form.
 */
package net.brasaro.carhire.bookingdetails

import net.brasaro.shell.ui.view.webview.form.FormParam

sealed class NavigationEvent {
    data class StartBrowser(val bookUrl: String) : NavigationEvent()
    data class StartBrowserWithFormRedirect(val formParam: FormParam) : NavigationEvent()
}
