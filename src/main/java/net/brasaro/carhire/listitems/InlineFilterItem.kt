/*
 * Filter row whose enabled state comes from invoking the isEnabled lambda, not from a stored flag.
 */
package net.brasaro.carhire.listitems

data class InlineFilterItem(val filterType: InlineFilterType, val isEnabled: () -> Boolean) : CarHireListItem()
