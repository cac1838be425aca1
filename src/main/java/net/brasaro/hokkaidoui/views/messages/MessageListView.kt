/*
 * Renders a list of message models as a vertical stack of card-wrapped MessageView rows. Each
 * showMessages call rebuilds every row from scratch. Each row's open callback is wrapped so that
 * it also passes that row's index in the list. The caller therefore learns both which message was
 * opened and its purpose string.
 */
package net.brasaro.hokkaidoui.views.messages

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import net.brasaro.hokkaido.contract.widgets.card.BaseCardView
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.MessageUiModel

class MessageListView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStylesAttr: Int = 0) : LinearLayout(
    context,
    attributeSet,
    defStylesAttr
) {
    init {
        orientation = VERTICAL
    }

    /**
     * Wraps one message view in a new BaseCardView that fills the width and sizes to its content.
     * The small spacing dimension is used as both its top and bottom margin. LinearLayout does not
     * merge neighbouring margins, so two cards end up twice that margin apart.
     */
    private fun wrapWithMargins(messageView: MessageView): BaseCardView {
        val overlayContainer = BaseCardView(context)
        val lp = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val margin = overlayContainer.resources.getDimensionPixelSize(R.dimen.bpkSpacingSm)
        lp.setMargins(0, margin, 0, margin)
        overlayContainer.layoutParams = lp
        overlayContainer.setContentView(messageView)
        return overlayContainer
    }

    fun showMessages(messages: List<MessageUiModel>, onMessageOpened: (position: Int, purpose: String) -> Unit) {
        // Clearing first makes repeated calls replace the rows instead of adding to them. An empty
        // list leaves the view with no children.
        removeAllViews()
        messages.forEachIndexed { position, message ->
            val messageView = MessageView(context)
            // The lambda captures this iteration's position, so opening the third message reports
            // position 2 along with its purpose.
            messageView.bind(message, onMessageOpened = { purpose ->
                onMessageOpened.invoke(position, purpose)
            })
            addView(wrapWithMargins(messageView))
        }
    }
}
