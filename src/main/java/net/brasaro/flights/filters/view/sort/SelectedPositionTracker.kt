/*
 * Reports the new selected index of a sort item list when it differs from the old one.
 */
package net.brasaro.flights.filters.view.sort

internal object SelectedPositionTracker {
    fun notifySelectionChange(
        old: List<SortItem>,
        new: List<SortItem>,
        onSelectedPositionChanged: (position: Int) -> Unit
    ) {
        val oldSelectedIndex = findSelectedIndex(old)
        // Fires only when both lists have a selected item at different indices, counting the
        // lowest selected index: old at 0 and new at 2 reports 2, and no selection on either side
        // reports nothing.
        if (oldSelectedIndex != null) {
            val newSelectedIndex = findSelectedIndex(new)
            if (newSelectedIndex != null) {
                if (newSelectedIndex != oldSelectedIndex) {
                    onSelectedPositionChanged(newSelectedIndex)
                }
            }
        }
    }

    private fun findSelectedIndex(list: List<SortItem>?): Int? =
        list
            ?.withIndex()
            ?.filter { (_, item) -> item.isSelected }
            ?.map { (index, _) -> index }
            ?.firstOrNull()
}
