/*
 * Shows one message as a header, an HTML-formatted body and an optional link-style action button,
 * all from a layout inflated at construction. Call bind before the view is shown: it fills the
 * texts and wires both the whole view and the button to openMessage. openMessage opens the
 * message's URL in a web dialog when there is one, then reports the message purpose to the caller.
 */
package net.brasaro.hokkaidoui.views.messages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.MessageUiModel
import net.brasaro.hokkaidoui.views.common.findActivity
import net.brasaro.shell.dialog.WebViewDialogFragment

class MessageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStylesAttr: Int = 0) : ConstraintLayout(
    context,
    attributeSet,
    defStylesAttr
) {
    init {
        // The layout is inflated into this view itself, which lets the findViewById calls in bind
        // find the title, body and button children. bind relies on this, since it asserts them
        // non-null with !!.
        inflate(context, R.layout.hokkaido_message_view, this)
    }

    /**
     * The two effects are independent: a dialog opens only when url is non-null, but the callback
     * runs whether or not there is a url.
     */
    private fun openMessage(message: MessageUiModel, onMessageOpened: ((purpose: String) -> Unit)?) {
        message.url?.let { showUrlDialog(it) }

        onMessageOpened?.invoke(message.purpose)
    }

    /**
     * Builds a web dialog tagged "MessageViewDialog" with a close button and the given url. It is
     * shown in the activity reached from this view's context.
     */
    private fun showUrlDialog(url: String) =
        WebViewDialogFragment
            .create("MessageViewDialog")
            .negativeButton
            .withKeyId(R.string.key_label_common_close)
            .url.withText(url)
            .showInActivity(context.findActivity())

    fun bind(message: MessageUiModel, onMessageOpened: ((purpose: String) -> Unit)? = null) {
        setOnClickListener { openMessage(message, onMessageOpened) }
        findViewById<BpkText>(R.id.titleText)!!.text = message.header
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so the body string is parsed as HTML markup
        // before display.
        findViewById<BpkText>(R.id.bodyText)!!.text = androidx.core.text.HtmlCompat.fromHtml(message.body, 0)
        val button = findViewById<BpkButtonLink>(R.id.actionButton)!!
        // The button is hidden when the text is null or empty. An empty string is still non-null,
        // so the block below sets its text and listener while it stays gone.
        button.visibility = if (message.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        message.buttonText?.let { brandButton ->
            button.text = brandButton
            button.setOnClickListener { openMessage(message, onMessageOpened) }
        }
        // The accessibility description joins the header and the unformatted body string with a
        // space.
        contentDescription = message.header + " " + message.body
    }
}
