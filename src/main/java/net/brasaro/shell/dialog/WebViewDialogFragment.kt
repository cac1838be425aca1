/*
 * Builds an alert whose custom view holds a WebView and a spinner, then loads a URL taken from the
 * fragment arguments. SpinnerProgressChromeClient ties the spinner to page progress.
 * BaseDialogFragment adds the buttons, click callbacks and cancel rules after addUi returns the
 * builder.
 */
package net.brasaro.shell.dialog

import android.view.LayoutInflater
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.shell.contract.R
import net.brasaro.shell.dialog.alert.DialogArgKeys
import net.brasaro.shell.dialog.alert.DialogBuilder
import net.brasaro.shell.dialog.base.BaseDialogFragment

/**
 * Creates an alert dialog with a WebView inside
 */
open class WebViewDialogFragment : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun create(tag: String): DialogBuilder = DialogBuilder(tag, WebViewDialogFragmentProvider.instance)
    }

    override fun addUi(builder: AlertDialog.Builder): AlertDialog.Builder {
        val inflater: LayoutInflater = requireActivity().layoutInflater
        val layoutView = inflater.inflate(R.layout.dialog_webview_with_spinner, null)
        // Both ids must exist in the inflated layout, since each lookup uses !! and throws if the
        // view is missing.
        val dialogWebView: WebView = layoutView.findViewById<WebView>(R.id.dialogWebView)!!
        val dialogSpinner: BpkSpinner = layoutView.findViewById<BpkSpinner>(R.id.dialogSpinner)!!

        builder.setView(layoutView)

        with(dialogWebView) {
            settings.javaScriptEnabled = true
            webChromeClient = SpinnerProgressChromeClient(dialogSpinner)
        }
        val UrlKey = DialogArgKeys.urlKey
        // The URL comes from the text key, then the keyIdKey resource, then the viewIdKey
        // resource; if none is set, nothing is loaded and the WebView stays empty.
        activity?.let { activity ->
            arguments?.let { arguments ->
                val message = arguments.getCharSequence(UrlKey.textKey())?.toString() ?: getId(arguments, UrlKey.keyIdKey())?.let { resourceId ->
                    activity.getString(resourceId)
                }?.toString() ?: getId(arguments, UrlKey.viewIdKey())?.let { resourceId ->
                    getString(resourceId).toString()
                } ?: return@let

                dialogWebView.loadUrl(message)
            }
        }

        return builder
    }
}
