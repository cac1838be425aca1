package net.brasaro.go.inspiration.ui

import android.os.Parcelable
import io.reactivex.functions.Consumer
import net.brasaro.go.core.adapter.ResultsAdapter

/**
 * Display contract for the inspiration feed screen. Every method returns Unit, so user choices
 * come back only through the listener and onDismiss callbacks passed to showShareDialog.
 * showSearchResult receives the destination string and the two flags as given, without a
 * SearchConfig.
 */
interface InspirationFeedView {
    /**
     * Set empty state view visible or hidden
     *
     * @param isVisible whether the empty state view should be visible or not
     */
    fun setEmptyState(isVisible: Boolean)

    /**
     * Set loading status
     *
     * @param isLoading current loading status of the screen
     */
    fun setLoading(isLoading: Boolean)

    /**
     * Use this method to open an URL in a Custom Tab
     *
     * @param url The URL to open
     */
    fun openUrl(url: String)

    /**
     * Scroll to a specific element based on its position
     *
     * @param position The position of the element to scroll to
     */
    fun scrollToPosition(position: Int)

    /**
     * Show a share dialog
     *
     * @param title The title
     * @param shareableItems The items that could be shared and their icons
     * @param itemClickListener The listener that handles the user action and which item has been clicked
     * @param onDismiss Code to be executed when the dialog is dismissed
     */
    fun showShareDialog(
        title: CharSequence,
        shareableItems: List<Parcelable>,
        itemClickListener: ResultsAdapter.ItemClickListener,
        onDismiss: Consumer<Any?>
    )

    /**
     * Clear recycler view item selection, if any
     */
    fun clearSelection()

    /**
     * Show error
     *
     * @param message The error message to be shown
     */
    fun showMessage(message: String)

    /**
     * Execute a search
     */
    fun showSearchResult(destination: String, isReturn: Boolean, isAnytime: Boolean)
}
