/*
 * Supplies a new WebViewDialogFragment on each get call, through one shared instance used by
 * create.
 */
package net.brasaro.shell.dialog

import androidx.fragment.app.DialogFragment
import javax.inject.Provider

internal class WebViewDialogFragmentProvider : Provider<DialogFragment> {
    companion object { val instance = WebViewDialogFragmentProvider() }
    override fun get(): DialogFragment = WebViewDialogFragment()
}
