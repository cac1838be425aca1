/*
 * Supplies the text of each cell's underlying model as the key by which LocaleComparator orders
 * picker cells for the locale.
 */
package net.brasaro.app.presentation.settings

import net.brasaro.app.presentation.settings.cells.SelectorCellModel
import net.brasaro.go.common.util.comparator.LocaleComparator

internal object SortKeyExtractor : LocaleComparator.KeyExtractor<SelectorCellModel<*>> {
    override fun extractKey(cell: SelectorCellModel<*>): Comparable<*> {
        return cell.model.toString()
    }
}
