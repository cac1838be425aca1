/*
 * Supplies a new MessageDialogFragment on each get call, through one shared instance used by
 * create.
 */
package net.brasaro.shell.dialog

import androidx.fragment.app.DialogFragment
import javax.inject.Provider

internal class MessageDialogFragmentProvider : Provider<DialogFragment> {
    companion object { val instance = MessageDialogFragmentProvider() }
    override fun get(): DialogFragment = MessageDialogFragment()
}
