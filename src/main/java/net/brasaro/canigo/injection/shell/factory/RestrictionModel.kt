/*
 * One list row: id, name, open status and whether it is selected.
 */
package net.brasaro.canigo.injection.shell.factory

import net.brasaro.canigo.entity.OpenStatus

data class RestrictionModel(
    val id: String,
    val name: String,
    val status: OpenStatus,
    val checked: Boolean = false
)
