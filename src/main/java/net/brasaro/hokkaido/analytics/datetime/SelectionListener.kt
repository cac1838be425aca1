/*
 * Callback that receives an ItemModel together with an integer requestCode.
 */
package net.brasaro.hokkaido.analytics.datetime

import net.brasaro.hokkaido.contract.widgets.model.ItemModel

interface SelectionListener {
    fun onResult(requestCode: Int, item: ItemModel)
}
