package net.brasaro.shell.ui.view

import android.view.View
import androidx.annotation.StringRes
import net.brasaro.backpack.snackbar.BpkSnackbar

/**
 * Instances are made only through create, since both constructors are private.
 */
@Deprecated("Use BpkSnackbar")
class GoSnackbar private constructor(private val anchorView: View, localisedMessage: String, duration: Int) {
    /**
     * Built as soon as this object is constructed; message and duration are fixed from then on.
     */
    private val snackbar: BpkSnackbar = BpkSnackbar.make(anchorView, localisedMessage, duration)

    /**
     * The resource is resolved once, through the anchor's context, at construction.
     */
    private constructor(anchorView: View, @StringRes messageId: Int, duration: Int) : this(anchorView, anchorView.context.getString(messageId), duration)

    fun setAction(@StringRes textId: Int, listener: View.OnClickListener) {
        snackbar.setAction(anchorView.context.getString(textId)) { listener.onClick(it) }
    }

    fun show() {
        snackbar.show()
    }

    companion object {
        /**
         * Creates a snackbar whose message is read from a string resource.
         *  @param anchor The view to find a parent from.
         *  @param messageId The resource Id of the string resource to use as the snackbar text.
         *  @param length How long to display the message.
         */
        @JvmStatic
        fun create(anchor: View, @StringRes messageId: Int, length: Int): GoSnackbar {
            // length is passed unchanged as the duration.
            return GoSnackbar(anchor, messageId, length)
        }
    }
}
