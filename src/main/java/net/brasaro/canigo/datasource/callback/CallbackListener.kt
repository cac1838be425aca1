/*
 * A map view reports URL selections and close requests through these callbacks.
 */
package net.brasaro.canigo.datasource.callback

interface CallbackListener {
    fun onUrlSelected(url: String)

    fun onCloseRequested()
}
