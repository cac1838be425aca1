/*
 * Shows an alert dialog with a title, a message and one positive button, all read from string
 * resources. Tapping the button runs the supplied callback.
 */
package net.brasaro.shell.install

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import net.brasaro.shell.R
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.util.ui.findFragmentActivity

internal class InvalidInstallationDialog(
    private val stringResources: StringResources
) {

    fun show(dialogHost: Any, onGoToGooglePlay: () -> Unit) {
        // The host must resolve to a FragmentActivity; otherwise requireNotNull throws
        // IllegalArgumentException.
        val activity = requireNotNull(dialogHost.findFragmentActivity())
        val alertDialogBuilder = AlertDialog.Builder(activity)


        alertDialogBuilder.setTitle(stringResources.getString(R.string.key_label_appbundle_installationinvalidpopup_title))
        alertDialogBuilder.setMessage(stringResources.getString(R.string.key_label_appbundle_installationinvalidpopup_message))

        alertDialogBuilder.setPositiveButton(stringResources.getString(R.string.key_label_appbundle_installationinvalidpopup_cta), GoToGooglePlayClickListener(onGoToGooglePlay))

        alertDialogBuilder.show()
    }

    /**
     * Adapts the Kotlin callback to the dialog click listener and ignores which dialog and button
     * triggered it.
     */
    private class GoToGooglePlayClickListener(
        private val onGoToGooglePlay: () -> Unit
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            onGoToGooglePlay()
        }
    }
}
