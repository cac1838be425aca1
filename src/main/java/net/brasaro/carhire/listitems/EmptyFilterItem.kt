/*
 * Stateless singleton list entry, so every use is the same instance.
 */
package net.brasaro.carhire.listitems

object EmptyFilterItem : CarHireListItem()
