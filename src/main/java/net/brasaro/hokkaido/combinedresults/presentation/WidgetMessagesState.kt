package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.hokkaidoui.model.MessageUiModel

/**
 * Pending, NoMessages and Failed all expose an empty messages list, so readers need not check the
 * subtype. The cause in Failed may be null.
 */
sealed class WidgetMessagesState(open val messages: List<MessageUiModel>) : SearchStateBase() {

    object Pending : WidgetMessagesState(emptyList())

    object NoMessages : WidgetMessagesState(emptyList())

    data class Failed(val error: Throwable? = null) : WidgetMessagesState(emptyList())

    data class PartialResults(override val messages: List<MessageUiModel>) : WidgetMessagesState(messages)

    data class Completed(override val messages: List<MessageUiModel>) : WidgetMessagesState(messages)

}
