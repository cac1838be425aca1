/*
 * Builds and shows the two kill-switch dialogs on a given DialogListener, each with the
 * kill-switch header image and set not dismissible. Each dialog carries a tag, and
 * KillSwitchPresenter repeats these tag strings to route positive button clicks back to the right
 * action.
 */
package net.brasaro.shell.deprecation

import net.brasaro.shell.R
import net.brasaro.shell.dialog.DialogListener
import net.brasaro.shell.dialog.ImageDialogFragment

class KillSwitchDialogFactory {
    fun showDeprecatedAppDialog(contextListener: DialogListener) {
        ImageDialogFragment.create(DEPRECATED_APP_DIALOG_TAG).title.withKeyId(R.string.key_label_killswitch_deprecatedapptitle).message.withKeyId(R.string.key_label_killswitch_deprecatedappmessage).positiveButton.withKeyId(R.string.key_label_killswitch_deprecatedappactionbutton).also {
            it.setHeaderImageId(R.drawable.ic_killswitch)
            it.setDismissible(false)
        }.showInView(contextListener)
    }

    fun showDeprecatedOsDialog(contextListener: DialogListener) {
        // Unlike the app dialog, this one sets no message, only a title and a positive button.
        ImageDialogFragment.create(DEPRECATED_OS_DIALOG_TAG).title.withKeyId(R.string.key_label_killswitch_deprecatedostitle).positiveButton.withKeyId(R.string.key_label_killswitch_deprecatedosactionbutton).also {
            it.setHeaderImageId(R.drawable.ic_killswitch)
            it.setDismissible(false)
        }.showInView(contextListener)
    }

    companion object {
        /**
         * These values must stay equal to KillSwitchPresenter's copies, or clicks fall through to
         * the default handler there.
         */
        private const val DEPRECATED_APP_DIALOG_TAG = "deprecated_app_version_kill_switch_dialog_tag"
        private const val DEPRECATED_OS_DIALOG_TAG = "deprecated_os_version_kill_switch_dialog_tag"
    }
}
