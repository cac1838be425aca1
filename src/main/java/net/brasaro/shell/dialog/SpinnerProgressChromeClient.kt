package net.brasaro.shell.dialog

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import net.brasaro.backpack.spinner.BpkSpinner

/**
 * Small helper class to drive the loading spinner view during page transitions
 */
class SpinnerProgressChromeClient(private val spinner: BpkSpinner) : WebChromeClient() {

    /**
     * Progress runs from 0 to 100. At 49 the spinner is visible and at 50 it is gone. It reappears
     * only if a later load reports progress below 50.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Shows the spinner while the page is below 50% loaded
        spinner.visibility = when (newProgress < 50) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
}
