/*
 * Contract that turns SpaceTravelWidgetParams into a Fragment for embedding.
 */
package net.brasaro.spacetravel.contract.widget

import androidx.fragment.app.Fragment

interface SpaceTravelWidgetFactory {
    fun createWidget(widgetParams: SpaceTravelWidgetParams): Fragment
}
