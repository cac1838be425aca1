/*
 * Sealed base type extended by the EmptyFilterItem, GroupItem and InlineFilterItem list entries.
 */
package net.brasaro.carhire.listitems

sealed class CarHireListItem
