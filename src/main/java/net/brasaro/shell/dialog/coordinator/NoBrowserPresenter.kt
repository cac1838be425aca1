/*
 * Fills a NoBrowserView with resolved strings and sends the user to the app store. bindView acts
 * only while a view is attached and picks buttons from navigateToBrowser's result. openStoreSearch
 * passes the current view, possibly null, and a search-term string to the navigator.
 */
package net.brasaro.shell.dialog.coordinator

import net.brasaro.go.R
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.shell.system.navigation.ExternalNavigator

class NoBrowserPresenter(
    private val storeNavigator: ExternalNavigator,
    private val stringResources: StringResources
) : ViewAttachmentPresenter<NoBrowserView>() {

    private fun resolveString(stringId: Int): String = stringResources.getString(stringId)

    fun bindView() {
        view?.let { view ->
            view.setTitle(resolveString(R.string.key_browser_not_installed_error_title))
            view.setMessage(resolveString(R.string.key_browser_not_installed_error_message))

            // True gives a cancel button plus an action button. False gives a lone OK button,
            // which in the fragment still triggers openStoreSearch.
            if (storeNavigator.navigateToBrowser(view)) {
                view.setNegativeButton(resolveString(R.string.key_label_common_cancel))
                view.setPositiveButton(resolveString(R.string.key_label_killswitch_deprecatedappactionbutton))
            } else {
                view.setPositiveButton(resolveString(R.string.key_common_okcaps))
            }
        }
    }

    fun openStoreSearch() {
        storeNavigator.navigateToSearchTermOnAppStore(
            view,
            stringResources.getString(R.string.key_browser_search_term)
        )
    }
}
