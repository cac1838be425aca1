/*
 * Shows messages as a vertical stack of rows, one MessageView per item.
 */
package net.brasaro.hokkaido.ui.views.messages

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import net.brasaro.hokkaido.presentation.model.MessageItem

/**
 * Custom [LinearLayout] that displays a list of messages
 */

class MessageListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    init {
        orientation = VERTICAL
    }

    /**
     * Every call drops all current children and adds a freshly bound MessageView per item in list
     * order; an empty list leaves the view blank.
     */
    fun setMessages(messages: List<MessageItem>) {
        this.removeAllViews()

        messages.forEach { messageItem ->
            val messageView = MessageView(context)
            messageView.bind(messageItem)
            addView(messageView)
        }
    }
}
