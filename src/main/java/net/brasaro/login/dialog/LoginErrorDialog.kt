/*
 * Builds an alert overlay for a login failure and shows it only when asked. The constructor maps
 * the LoginError kind to a title and a message string. It fills the overlay with that text, a
 * close icon and a single OK button that dismisses it. Nothing appears until show() is called.
 */
package net.brasaro.login.dialog

import android.content.Context
import net.brasaro.backpack.button.BpkButton
import net.brasaro.login.R
import net.brasaro.login.presentation.viewstate.LoginError

class LoginErrorDialog(
        context: Context,
        errorDialogType: LoginError
) {

    /**
     * Property initializers and init blocks run in declaration order, so the overlay exists before
     * the init block below fills it.
     */
    private val dialog = net.brasaro.backpack.overlay.BpkOverlay(context, net.brasaro.backpack.overlay.BpkOverlay.OverlayType.ALERT)

    init {
        when (errorDialogType) {
            LoginError.InvalidCredentials -> showInvalidCredentialsDialog(context)
            LoginError.NetworkError -> showNetworkErrorDialog(context)
            LoginError.EmailNotVerified -> showEmailNotVerifiedDialog(context)
            LoginError.ServerError -> showServerErrorDialog(context)
        }
    }

    private fun showInvalidCredentialsDialog(context: Context) {
        showDialog(
                context.getString(R.string.key_tid_error_loginerrordialogtitle),
                context.getString(R.string.key_tid_error_loginerrordialogmessage),
                context.getString(R.string.key_label_common_ok)
        )
    }

    private fun showEmailNotVerifiedDialog(context: Context) {
        showDialog(
                context.getString(R.string.key_tid_error_noresendverifydialogtitle),
                context.getString(R.string.key_tid_error_noresendverifydialogmessage),
                context.getString(R.string.key_label_common_ok)
        )
    }

    private fun showNetworkErrorDialog(context: Context) {
        showDialog(
                context.getString(R.string.key_common_error_nonetworkdialogtitle),
                context.getString(R.string.key_common_error_nonetworkdialogmessage),
                context.getString(R.string.key_label_common_ok)
        )
    }

    /**
     * ServerError reuses the no-network title and message, so users see the same text for both
     * kinds of error.
     */
    private fun showServerErrorDialog(context: Context) {
        showDialog(
                context.getString(R.string.key_common_error_nonetworkdialogtitle),
                context.getString(R.string.key_common_error_nonetworkdialogmessage),
                context.getString(R.string.key_label_common_ok)
        )
    }

    private fun showDialog(
            title: String,
            description: String,
            actionButtonText: String
    ) {

        // Inside apply the receiver is this same overlay, so the explicit dialog references point
        // to the same object.
        dialog.apply {
            title.let { dialog.setTitle(it) }
            description.let { dialog.setDescription(it) }
            dialog.setIcon(net.brasaro.backpack.overlay.BpkOverlay.IconStyle(R.drawable.bpk_close,
            R.color.bpkPanjin))

            // The constructor parameter is not visible in member functions, so context here
            // resolves through the apply receiver to the overlay's own context.
            val actionButton = BpkButton(context).apply {
                text = actionButtonText
                // The button's only action is to close the overlay.
                setOnClickListener { dialog.dismiss() }
            }

            dialog.addActionButton(actionButton)
        }
    }

    fun show() {
        dialog.show()
    }
}
