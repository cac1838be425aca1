/*
 * Builds a message alert from the fragment arguments and places the message in an inflated custom
 * view. The title and the message each come from a text value, or else from one of two string
 * resource id keys. BaseDialogFragment calls addUi first while it builds the dialog, and supplies
 * the buttons, click callbacks and cancel rules. onResume later makes links inside the message
 * view clickable.
 */
package net.brasaro.shell.dialog

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import net.brasaro.shell.contract.R
import net.brasaro.shell.dialog.alert.DialogArgKeys
import net.brasaro.shell.dialog.alert.DialogBuilder
import net.brasaro.shell.dialog.base.BaseDialogFragment
import net.brasaro.shell.ui.view.GoBpkTextView

/**
 * Alert dialog that is used for messages
 */
open class MessageDialogFragment : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun create(tag: String): DialogBuilder = DialogBuilder(tag, MessageDialogFragmentProvider.instance)
    }

    override fun addUi(builder: AlertDialog.Builder): AlertDialog.Builder {
        val titleKey = DialogArgKeys.titleKey
        // Title lookup order is text, then the keyIdKey resource, then the viewIdKey resource; the
        // first hit wins, and with none of them the dialog has no title.
        activity?.let { activity ->
            arguments?.let { arguments ->
                // Add title
                arguments.getCharSequence(titleKey.textKey())?.let { text ->
                    setBpkTitle(builder, text)
                } ?: getId(arguments, titleKey.keyIdKey())?.let { resourceId ->
                    setBpkTitle(builder, activity.getString(resourceId))
                } ?: getId(arguments, titleKey.viewIdKey())?.let { resourceId ->
                    setBpkTitle(builder, getString(resourceId))
                }
            }
        }

        val messageKey = DialogArgKeys.messageKey
        // If none of the three message keys resolves, return@let skips inflation, so no custom
        // view is set and onResume finds no message view to update.
        activity?.let { activity ->
            arguments?.let { arguments ->
                val message = arguments.getCharSequence(messageKey.textKey()) ?: getId(arguments, messageKey.keyIdKey())?.let { resourceId ->
                    activity.getString(resourceId)
                } ?: getId(arguments, messageKey.viewIdKey())?.let { resourceId ->
                    getString(resourceId)
                } ?: return@let

                LayoutInflater.from(builder.context).inflate(
                    R.layout.dialog_message, null
                ).apply {
                    // The layout must contain this id, since the !! throws otherwise.
                    findViewById<GoBpkTextView>(R.id.dialog_message)!!.text = message
                    builder.setView(this)
                }
            }
        }

        return builder
    }

    /**
     * Runs in onResume because the dialog's views exist by then. It makes links clickable in
     * the custom R.id.dialog_message view, and does nothing if that view is absent.
     */
    override fun onResume() {
        super.onResume()
        dialog?.findViewById<TextView>(R.id.dialog_message)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
