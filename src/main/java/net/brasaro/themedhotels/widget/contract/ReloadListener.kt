package net.brasaro.themedhotels.widget.contract

/**
 * Implement this interface to listen to data reload
 */
interface ReloadListener {
    /**
     * Called when the widget should load its data again.
     */
    fun onReload()
}
