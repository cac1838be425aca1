/*
 * Describes how cached messages appear as widgets in a results list. The index mapper reads the
 * cache through MessageCacheReader each time it runs, turns every message into a UI model through
 * MessageMapper, and keys each model by its position. The view factory builds a holder around a
 * new MessageView, and that holder binds the models the mapper produced. Because the cache is read
 * at call time, the widgets show whatever the writer stored last.
 */
package net.brasaro.hokkaido.messages.cache

import android.view.ViewGroup
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.api.TrackingRegistry
import net.brasaro.hokkaido.contract.widgets.api.WidgetConfig
import net.brasaro.hokkaido.contract.widgets.card.WidgetViewHolder
import net.brasaro.hokkaido.contract.widgets.card.viewtype.ViewType
import net.brasaro.hokkaido.features.commons.view.mapper.MessageMapper
import net.brasaro.hokkaidoui.model.MessageUiModel
import net.brasaro.hokkaidoui.views.messages.MessageView

class MessageViewDelegate(
    private val messagesCacheProvider: MessageCacheReader,
    private val mapMessageToMessageUiModel: MessageMapper
) : WidgetConfig {

    override val viewType: ViewType = ViewType.Dynamic.DynamicItem

    // Places every cached message at its own index; no messages gives an empty map.
    private val messagesToWidgets = { _: List<ResultItem> ->
        messagesCacheProvider.getMessages()
            .takeIf { it.isNotEmpty() }
            ?.mapIndexed { index, message -> index to mapMessageToMessageUiModel(message) }?.toMap()
            ?: emptyMap()
    }

    /**
     * The incoming result list is ignored, and positions follow only the set's iteration order.
     * For example, a cache with two messages yields keys 0 and 1.
     */
    override val indexMapper
    : (List<ResultItem>) -> Map<Int, ResultItem>
        get() = messagesToWidgets


    object MessageViewHolderFactory {

        class MessageViewHolder(parent: ViewGroup, view: MessageView) : WidgetViewHolder(view) {
            override fun bind(index: Int, widgetModel: ResultItem) {
                // This cast throws if the item at this position is not a MessageUiModel, so this
                // holder relies on receiving only the models built by the index mapper.
                val model = widgetModel as MessageUiModel
                (contentView as MessageView).bind(model)
            }
        }

        fun createViewHolder(
            parent: ViewGroup,
            isMinifyEnabled: Boolean,
            trackingRegistry: TrackingRegistry
        ): WidgetViewHolder {
            // The view is built from the parent's context, which gives it the parent's theme and
            // resources.
            return MessageViewHolder(parent, MessageView(parent.context))
        }
    }

    private val viewHolderFactory: (
        parent: ViewGroup,
        isMinifyEnabled: Boolean,
        trackingRegistry: TrackingRegistry
    ) -> WidgetViewHolder = MessageViewHolderFactory::createViewHolder

    /**
     * The getter returns the same stored function reference on every access and does not build a
     * new lambda.
     */
    override val viewFactory
    : (
        parent: ViewGroup,
        isMinifyEnabled: Boolean,
        trackingRegistry: TrackingRegistry
    ) -> WidgetViewHolder
        get() = viewHolderFactory
}
