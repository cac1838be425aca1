/*
 * Base RecyclerView holder that wraps any content view in a BaseCardView and forwards item clicks
 * to an optional Context-receiver callback.
 */
package net.brasaro.hokkaido.contract.widgets.card

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.hokkaido.contract.core.results.model.ResultItem

abstract class WidgetViewHolder(
    view: View,
    var onItemClicked: (Context.(Int, ResultItem) -> Unit?)? = null
) : RecyclerView.ViewHolder(
    createCardView(view)
) {

    open fun bind(widgetPosition: Int, widgetModel: ResultItem) {
        itemView.setOnClickListener { onItemClicked?.invoke(it.context, widgetPosition, widgetModel) }
    }

    /**
     * The cast holds because the superclass receives createCardView's result, so this is the view
     * passed to the constructor.
     */
    val contentView = (itemView as BaseCardView).contentView

    companion object {
        fun createCardView(view: View): BaseCardView {
            val parent = BaseCardView(view.context)
            parent.setContentView(view)
            return parent
        }
    }
}
