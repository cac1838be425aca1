/*
 * Pairs a view type with an ItemModel predicate and a Context-based view builder.
 */
package net.brasaro.hokkaido.contract.widgets.api

import android.content.Context
import android.view.View
import net.brasaro.hokkaido.contract.widgets.model.ItemModel

interface WidgetDelegate<V : View> : ViewTypeAware {
    val filter: (ItemModel) -> Boolean
    val content: (Context) -> V
}
