/*
 * Data class list entry wrapping one Group; its equality follows the Group's equals.
 */
package net.brasaro.carhire.listitems

import net.brasaro.carhire.domain.model.Group

data class GroupItem(val group: Group) : CarHireListItem()
